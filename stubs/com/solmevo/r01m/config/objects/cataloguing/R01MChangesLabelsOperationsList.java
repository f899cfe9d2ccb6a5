/* Stand-in for the r01m model library (not the real product): the label changes of one operations group (the group's XML). */
package com.solmevo.r01m.config.objects.cataloguing;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class R01MChangesLabelsOperationsList implements Serializable {
    private List operations = new ArrayList();  // R01MChangesLabelOperation

    public R01MChangesLabelsOperationsList() {}
    public R01MChangesLabelsOperationsList(List operations) { this.operations = operations; }

    public List getOperations() { return operations; }
    public void setOperations(List operations) { this.operations = operations; }
}
