/* Stand-in for the r01m model library (not the real product): a page category of a portal. */
package com.solmevo.r01m.objects.portalmodel;

import java.io.Serializable;

public class R01MPortalCategory implements Serializable {
    private String oid;
    private String name;
    private String parentOid;

    public R01MPortalCategory(String oid, String name, String parentOid) {
        this.oid = oid;
        this.name = name;
        this.parentOid = parentOid;
    }

    public String getOid() { return oid; }
    public String getName() { return name; }
    public String getParentOid() { return parentOid; }
}
