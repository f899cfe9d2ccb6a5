/* Stand-in for the r01m model library (not the real product): a catalogue label put on an object (structure, label, role). */
package com.solmevo.r01m.objects.cataloguing;

import java.io.Serializable;

import com.solmevo.r01f.util.StringUtils;
import com.solmevo.r01m.exceptions.R01MContentModelObjectsValidatorException;

public class R01MStructureCatalog implements Serializable {
    public String structureOid;
    public String oid;          // label oid
    public String role;         // numeric role code

    public R01MStructureCatalog() {}
    public R01MStructureCatalog(String structureOid, String oid, String role) {
        this.structureOid = structureOid;
        this.oid = oid;
        this.role = role;
    }

    /** A catalogue entry needs its structure, its label and a numeric role. */
    public void validateObject() throws R01MContentModelObjectsValidatorException {
        if (StringUtils.isEmptyString(structureOid)) throw new R01MContentModelObjectsValidatorException("Catalogación sin estructura (etiqueta " + oid + ")");
        if (StringUtils.isEmptyString(oid)) throw new R01MContentModelObjectsValidatorException("Catalogación sin etiqueta en la estructura " + structureOid);
        try {
            Integer.parseInt(role);
        } catch (NumberFormatException nfEx) {
            throw new R01MContentModelObjectsValidatorException("El rol '" + role + "' de la etiqueta " + oid + " no es numérico");
        }
    }

    public StringBuffer debugInfo(String indent) {
        return new StringBuffer().append(indent).append("Estructura: ").append(structureOid)
                                 .append(", Etiqueta: ").append(oid).append(", Rol: ").append(role).append("\n");
    }

    public String getStructureOid() { return structureOid; }
    public void setStructureOid(String structureOid) { this.structureOid = structureOid; }
    public String getOid() { return oid; }
    public void setOid(String oid) { this.oid = oid; }
    public String getRole() { return role; }
    public void setRole(String role) { this.role = role; }
}
