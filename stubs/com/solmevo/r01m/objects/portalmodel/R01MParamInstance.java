/* Stand-in for the r01m model library (not the real product): a parameter value of a visual-area instance. */
package com.solmevo.r01m.objects.portalmodel;

import java.io.Serializable;

public class R01MParamInstance implements Serializable {
    private String name;
    private String value;

    public R01MParamInstance() {}
    public R01MParamInstance(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /** Sets a free-text (CDATA) value. */
    public void setCDATAValue(String value) { this.value = value; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
