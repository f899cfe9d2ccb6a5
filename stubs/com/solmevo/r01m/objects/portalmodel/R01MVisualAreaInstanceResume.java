/* Stand-in for the r01m model library (not the real product): the short form of a visual-area instance that finders return. */
package com.solmevo.r01m.objects.portalmodel;

import java.io.Serializable;

public class R01MVisualAreaInstanceResume implements Serializable, Comparable {
    private String oid;
    private String name;
    private String visualAreaOid;

    public R01MVisualAreaInstanceResume() {}
    public R01MVisualAreaInstanceResume(String oid, String name, String visualAreaOid) {
        this.oid = oid;
        this.name = name;
        this.visualAreaOid = visualAreaOid;
    }

    /** Sorted by name, then by oid. */
    public int compareTo(Object o) {
        R01MVisualAreaInstanceResume other = (R01MVisualAreaInstanceResume)o;
        int c = String.valueOf(name).compareTo(String.valueOf(other.name));
        return c != 0 ? c : String.valueOf(oid).compareTo(String.valueOf(other.oid));
    }

    public String getOid() { return oid; }
    public void setOid(String oid) { this.oid = oid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getVisualAreaOid() { return visualAreaOid; }
    public void setVisualAreaOid(String visualAreaOid) { this.visualAreaOid = visualAreaOid; }

    public String toString() { return oid + " (" + name + ")"; }
}
