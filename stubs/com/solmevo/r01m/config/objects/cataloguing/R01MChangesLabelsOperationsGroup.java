/* Stand-in for the r01m model library (not the real product): the label changes that apply to one object, as XML. */
package com.solmevo.r01m.config.objects.cataloguing;

import java.io.Serializable;

public class R01MChangesLabelsOperationsGroup implements Serializable {
    private String objectOid;
    private int objectType;
    private String operationsGroupXML;      // an R01MChangesLabelsOperationsList (structures model mapping)

    public R01MChangesLabelsOperationsGroup(String objectOid, int objectType, String operationsGroupXML) {
        this.objectOid = objectOid;
        this.objectType = objectType;
        this.operationsGroupXML = operationsGroupXML;
    }

    public StringBuffer composeDebugInfo() {
        return new StringBuffer().append("Grupo de operaciones del objeto ").append(objectOid)
                                 .append(" (tipo ").append(objectType).append("):\n").append(operationsGroupXML);
    }

    public String getObjectOid() { return objectOid; }
    public String getOperationsGroupXML() { return operationsGroupXML; }
}
