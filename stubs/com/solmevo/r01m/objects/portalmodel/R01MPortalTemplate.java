/* Stand-in for the r01m model library (not the real product): a page template of a portal. */
package com.solmevo.r01m.objects.portalmodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class R01MPortalTemplate implements Serializable {
    private String oid;
    private Map visualAreas = new HashMap();      // include id -> R01MPageVAInclude (slots the template offers)
    private List templateResources = new ArrayList(); // R01MResource

    public String getOid() { return oid; }
    public void setOid(String oid) { this.oid = oid; }
    public Map getVisualAreas() { return visualAreas; }
    public void setVisualAreas(Map visualAreas) { this.visualAreas = visualAreas; }
    public List getTemplateResources() { return templateResources; }
    public void setTemplateResources(List templateResources) { this.templateResources = templateResources; }
}
