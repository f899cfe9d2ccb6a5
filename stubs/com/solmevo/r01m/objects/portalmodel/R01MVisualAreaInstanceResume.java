/* Stand-in for the r01m model library (not the real product): the short form of a visual-area instance that finders return. */
package com.solmevo.r01m.objects.portalmodel;

import java.io.Serializable;

public class R01MVisualAreaInstanceResume implements Serializable {
    private String oid;
    private String name;
    private String visualAreaOid;

    public R01MVisualAreaInstanceResume(String oid, String name, String visualAreaOid) {
        this.oid = oid;
        this.name = name;
        this.visualAreaOid = visualAreaOid;
    }

    public String getOid() { return oid; }
    public String getName() { return name; }
    public String getVisualAreaOid() { return visualAreaOid; }
}
