/* Stand-in for the r01m model library (not the real product): the link of a page's visual-area slot to the instance it shows. */
package com.solmevo.r01m.objects.portalmodel;

import java.io.Serializable;

public class R01MPageVALink implements Serializable {
    private String includeOid;      // slot of the page
    private String visualAreaOid;   // visual-area type
    private String instanceOid;
    private String instanceName;
    private String lang;
    public String getIncludeOid() { return includeOid; }
    public void setIncludeOid(String includeOid) { this.includeOid = includeOid; }
    public String getVisualAreaOid() { return visualAreaOid; }
    public void setVisualAreaOid(String visualAreaOid) { this.visualAreaOid = visualAreaOid; }
    public String getInstanceOid() { return instanceOid; }
    public void setInstanceOid(String instanceOid) { this.instanceOid = instanceOid; }
    public String getInstanceName() { return instanceName; }
    public void setInstanceName(String instanceName) { this.instanceName = instanceName; }
    public String getLang() { return lang; }
    public void setLang(String lang) { this.lang = lang; }
}
