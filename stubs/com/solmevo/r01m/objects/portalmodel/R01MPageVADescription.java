/* Stand-in for the r01m model library (not the real product): a visual-area instance referenced by a page, as described by its record. */
package com.solmevo.r01m.objects.portalmodel;

import java.io.Serializable;
import java.util.Date;

public class R01MPageVADescription implements Serializable {
    private String oid;             // instance oid
    private String name;
    private String visualAreaOid;
    private Date lastModifiedDate;
    public String getOid() { return oid; }
    public void setOid(String oid) { this.oid = oid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getVisualAreaOid() { return visualAreaOid; }
    public void setVisualAreaOid(String visualAreaOid) { this.visualAreaOid = visualAreaOid; }
    public Date getLastModifiedDate() { return lastModifiedDate; }
    public void setLastModifiedDate(Date lastModifiedDate) { this.lastModifiedDate = lastModifiedDate; }
}
