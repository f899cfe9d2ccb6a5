/* Stand-in for the r01m model library (not the real product): a packet of catalogue label changes sent by the catalogue system. */
package com.solmevo.r01m.config.objects.cataloguing;

import java.io.Serializable;
import java.util.List;

public class R01MChangesLabelsPacket implements Serializable {
    private String oid;
    private List operations;    // R01MChangesLabelOperation

    public R01MChangesLabelsPacket(String oid, List operations) {
        this.oid = oid;
        this.operations = operations;
    }

    public String getOid() { return oid; }
    public List getOperations() { return operations; }
}
