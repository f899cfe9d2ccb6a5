/* Stand-in for the r01m model library (not the real product): a call (class, method, param) to make at a publication step. */
package com.solmevo.r01m.objects.publisher;

import java.io.Serializable;

public class R01MPublishActionObject implements Serializable {
    private int step;               // publication step (0 prepare ... 3 post-publish)
    private String objectOid;
    private String actionClass;
    private String method;
    private String param;

    public int getStep() { return step; }
    public void setStep(int step) { this.step = step; }
    public String getObjectOid() { return objectOid; }
    public void setObjectOid(String objectOid) { this.objectOid = objectOid; }
    public String getActionClass() { return actionClass; }
    public void setActionClass(String actionClass) { this.actionClass = actionClass; }
    public String getMethod() { return method; }
    public void setMethod(String method) { this.method = method; }
    public String getParam() { return param; }
    public void setParam(String param) { this.param = param; }
}
