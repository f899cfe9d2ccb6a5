/* Stand-in for the r01m model library (not the real product): the geographic catalogue of an object. */
package com.solmevo.r01m.objects.cataloguing.picks;

import java.io.Serializable;
import java.util.List;

public class R01MGeoPicks implements Serializable {
    private List geopicks;     // R01MGeoPick

    public R01MGeoPicks(List geopicks) { this.geopicks = geopicks; }

    public List getGeopicks() { return geopicks; }
}
