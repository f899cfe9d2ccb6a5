/* Stand-in for the r01m model library (not the real product): the short form of a page that finders return. */
package com.solmevo.r01m.objects.portalmodel;

import java.io.Serializable;

public class R01MPageResume implements Serializable {
    private String oid;
    private String internalName;
    private String name;

    public R01MPageResume(String oid, String internalName, String name) {
        this.oid = oid;
        this.internalName = internalName;
        this.name = name;
    }

    public String getOid() { return oid; }
    public String getInternalName() { return internalName; }
    public String getName() { return name; }
}
