/* Stand-in for the r01m model library (not the real product): an instance of a visual area (its name, languages, parameters, resources). */
package com.solmevo.r01m.objects.portalmodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.solmevo.r01f.util.StringUtils;
import com.solmevo.r01f.xml.marshalling.XOManager;
import com.solmevo.r01f.xml.marshalling.XOMarshallerException;
import com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException;
import com.solmevo.r01m.utils.R01MConstants;

public class R01MVisualAreaInstance implements Serializable, Comparable {
    private String oid;
    private String name;
    private String visualAreaOid;               // visual-area type
    private List languages = new ArrayList();   // language codes
    private Map params = new HashMap();         // "all" or a language -> (param name -> R01MParamInstance)
    private Map instanceResources = new HashMap(); // file name -> R01MResource

    /** An instance needs its oid, its name and its visual-area type. */
    public void validateObject() throws R01MPortalModelObjectsValidatorException {
        if (StringUtils.isEmptyString(oid)) throw new R01MPortalModelObjectsValidatorException("La instancia de área visual no tiene oid");
        if (StringUtils.isEmptyString(name)) throw new R01MPortalModelObjectsValidatorException("La instancia de área visual " + oid + " no tiene nombre");
        if (StringUtils.isEmptyString(visualAreaOid)) throw new R01MPortalModelObjectsValidatorException("La instancia de área visual " + oid + " no tiene tipo de área visual");
    }

    /** The instance as XML (portal model mapping). */
    public String getXML() throws XOMarshallerException {
        return XOManager.getXML(R01MConstants.PORTALMODEL_MAPFILE, this);
    }

    /** Instances sort by name, then by oid. */
    public int compareTo(Object o) {
        R01MVisualAreaInstance other = (R01MVisualAreaInstance)o;
        int c = String.valueOf(name).compareTo(String.valueOf(other.name));
        return c != 0 ? c : String.valueOf(oid).compareTo(String.valueOf(other.oid));
    }

    public String getOid() { return oid; }
    public void setOid(String oid) { this.oid = oid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getVisualAreaOid() { return visualAreaOid; }
    public void setVisualAreaOid(String visualAreaOid) { this.visualAreaOid = visualAreaOid; }
    public List getLanguages() { return languages; }
    public void setLanguages(List languages) { this.languages = languages; }
    public Map getParams() { return params; }
    public void setParams(Map params) { this.params = params; }
    public Map getInstanceResources() { return instanceResources; }
    public void setInstanceResources(Map instanceResources) { this.instanceResources = instanceResources; }
}
