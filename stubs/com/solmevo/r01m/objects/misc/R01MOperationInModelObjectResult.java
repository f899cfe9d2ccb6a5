/* Stand-in for the r01m model library (not the real product): the outcome of an operation on one model object. */
package com.solmevo.r01m.objects.misc;

import java.io.Serializable;

public class R01MOperationInModelObjectResult implements Serializable {
    private String oid;
    private int objType;
    private boolean operationOK;
    private String msg;

    public R01MOperationInModelObjectResult() {}
    public R01MOperationInModelObjectResult(String oid, int objType, boolean operationOK, String msg) {
        this.oid = oid;
        this.objType = objType;
        this.operationOK = operationOK;
        this.msg = msg;
    }

    public String getOid() { return oid; }
    public void setOid(String oid) { this.oid = oid; }
    public void setObjType(int objType) { this.objType = objType; }
    public boolean isOperationOK() { return operationOK; }
    public void setOperationOK(boolean operationOK) { this.operationOK = operationOK; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }

    public String toString() { return oid + " (tipo " + objType + "): " + (operationOK ? "OK" : "ERROR") + (msg != null ? " " + msg : ""); }
}
