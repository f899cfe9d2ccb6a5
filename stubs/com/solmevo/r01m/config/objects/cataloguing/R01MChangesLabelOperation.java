/* Stand-in for the r01m model library (not the real product): one change of the catalogue labels and the object it applies to. */
package com.solmevo.r01m.config.objects.cataloguing;

import java.io.Serializable;

public class R01MChangesLabelOperation implements Serializable {
    private int operationType;      // 1 recatalogue, 2 replace, 3/4/6 remove (4 delete label), 5 add
    private String labelOid;
    private String sourceStructureOid;
    private int sourceRole;
    private String targetStructureOid;
    private int targetRole;
    private String objectOid;
    private int objectType;         // 1 page

    public StringBuffer composeDebugInfo(String indent) {
        return new StringBuffer().append(indent).append("Operación ").append(operationType)
                                 .append(": etiqueta ").append(labelOid)
                                 .append(", origen ").append(sourceStructureOid).append("/").append(sourceRole)
                                 .append(", destino ").append(targetStructureOid).append("/").append(targetRole)
                                 .append(", objeto ").append(objectOid).append(" (tipo ").append(objectType).append(")");
    }

    public int getOperationType() { return operationType; }
    public void setOperationType(int operationType) { this.operationType = operationType; }
    public String getLabelOid() { return labelOid; }
    public void setLabelOid(String labelOid) { this.labelOid = labelOid; }
    public String getSourceStructureOid() { return sourceStructureOid; }
    public void setSourceStructureOid(String sourceStructureOid) { this.sourceStructureOid = sourceStructureOid; }
    public int getSourceRole() { return sourceRole; }
    public void setSourceRole(int sourceRole) { this.sourceRole = sourceRole; }
    public String getTargetStructureOid() { return targetStructureOid; }
    public void setTargetStructureOid(String targetStructureOid) { this.targetStructureOid = targetStructureOid; }
    public int getTargetRole() { return targetRole; }
    public void setTargetRole(int targetRole) { this.targetRole = targetRole; }
    public String getObjectOid() { return objectOid; }
    public void setObjectOid(String objectOid) { this.objectOid = objectOid; }
    public int getObjectType() { return objectType; }
    public void setObjectType(int objectType) { this.objectType = objectType; }
}
