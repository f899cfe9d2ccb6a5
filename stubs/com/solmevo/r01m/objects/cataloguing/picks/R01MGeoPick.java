/* Stand-in for the r01m model library (not the real product): one geographic label (a place) of an object. */
package com.solmevo.r01m.objects.cataloguing.picks;

import java.io.Serializable;

public class R01MGeoPick implements Serializable {
    private String oid;
    private R01MGeocode geocode;

    public R01MGeoPick(String oid, R01MGeocode geocode) {
        this.oid = oid;
        this.geocode = geocode;
    }

    public String getOid() { return oid; }
    public void setOid(String oid) { this.oid = oid; }
    public R01MGeocode getGeocode() { return geocode; }
}
