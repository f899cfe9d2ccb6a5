/* Stand-in for the r01m model library (not the real product): one level of a geocode (a country, a municipality, ...). */
package com.solmevo.r01m.objects.cataloguing.picks;

import java.io.Serializable;

public class R01MGeoElement implements Serializable {
    private String oid;
    private String name;

    public R01MGeoElement(String oid, String name) {
        this.oid = oid;
        this.name = name;
    }

    public String getOid() { return oid; }
    public String getName() { return name; }
}
