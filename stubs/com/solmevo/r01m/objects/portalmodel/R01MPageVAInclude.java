/* Stand-in for the r01m model library (not the real product): a visual-area slot of a page and the instance it shows. */
package com.solmevo.r01m.objects.portalmodel;

import java.io.Serializable;
import java.util.Date;

public class R01MPageVAInclude implements Serializable {
    private String oid;                 // include id (slot of the page / template)
    private String visualAreaOid;       // visual-area type
    private String instanceOid;         // referenced instance, may be empty
    private String lang;
    private boolean instanceReferenced; // the instance is shown in more than one page
    private Date lastDateRegeneration;

    public R01MPageVAInclude() {}
    public R01MPageVAInclude(String oid, String visualAreaOid, String instanceOid, String lang) {
        this.oid = oid;
        this.visualAreaOid = visualAreaOid;
        this.instanceOid = instanceOid;
        this.lang = lang;
    }

    public String getOid() { return oid; }
    public void setOid(String oid) { this.oid = oid; }
    public String getVisualAreaOid() { return visualAreaOid; }
    public void setVisualAreaOid(String visualAreaOid) { this.visualAreaOid = visualAreaOid; }
    public String getInstanceOid() { return instanceOid; }
    public void setInstanceOid(String instanceOid) { this.instanceOid = instanceOid; }
    public String getLang() { return lang; }
    public void setLang(String lang) { this.lang = lang; }
    public boolean isInstanceReferenced() { return instanceReferenced; }
    public void setInstanceReferenced(boolean instanceReferenced) { this.instanceReferenced = instanceReferenced; }
    public Date getLastDateRegeneration() { return lastDateRegeneration; }
    public void setLastDateRegeneration(Date lastDateRegeneration) { this.lastDateRegeneration = lastDateRegeneration; }

    public String toString() { return oid + "[" + visualAreaOid + "/" + lang + "] -> " + instanceOid; }
}
