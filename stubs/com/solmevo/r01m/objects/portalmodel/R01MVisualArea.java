/* Stand-in for the r01m model library (not the real product): a visual-area type of the portal configuration. */
package com.solmevo.r01m.objects.portalmodel;

import java.io.Serializable;

public class R01MVisualArea implements Serializable {
    private String oid;

    public R01MVisualArea(String oid) { this.oid = oid; }

    public String getOid() { return oid; }
}
