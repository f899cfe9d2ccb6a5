/* Stand-in for the r01m model library (not the real product): a parameter value of a visual-area instance. */
package com.solmevo.r01m.objects.portalmodel;

import java.io.Serializable;

public class R01MParamInstance implements Serializable {
    private String name;
    private String value;
    private boolean cdata;      // the value is free text (kept as CDATA)

    public R01MParamInstance() {}
    public R01MParamInstance(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /** Sets a free-text value. */
    public void setCDATAValue(String value) {
        this.value = value;
        this.cdata = true;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public boolean isCdata() { return cdata; }
    public void setCdata(boolean cdata) { this.cdata = cdata; }
}
