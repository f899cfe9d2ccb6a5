/* Stand-in for the r01m model library (not the real product): the visual-area configuration of the portals. */
package com.solmevo.r01m.config.objects.portalmodel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import com.solmevo.r01f.xmlproperties.XMLProperties;
import com.solmevo.r01m.utils.R01MConstants;

public class R01MVisualAreasConfig implements Serializable {
    private Map visualAreasRegeneration = new HashMap();   // visual-area oid -> R01MVisualArea (regenerated dynamically)

    /** The extension of the files generated for a visual area (setting visualAreasConfig/generatedFileExtension/<oid>). */
    public static String getGeneratedFileExtensionForVisualArea(String visualAreaOid, String defaultExt) {
        return XMLProperties.get(R01MConstants.API_APPCODE, "visualAreasConfig/generatedFileExtension/" + visualAreaOid, defaultExt);
    }

    public Map getVisualAreasRegeneration() { return visualAreasRegeneration; }
    public void setVisualAreasRegeneration(Map visualAreasRegeneration) { this.visualAreasRegeneration = visualAreasRegeneration; }
}
