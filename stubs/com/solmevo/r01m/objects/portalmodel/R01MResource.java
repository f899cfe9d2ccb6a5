/* Stand-in for the r01m model library (not the real product): a resource file of a template or visual-area instance. */
package com.solmevo.r01m.objects.portalmodel;

import java.io.Serializable;

public class R01MResource implements Serializable {
    private String fileName;    // path of the file
    private int type;           // resource type (R01MPathHelpper resource types)

    public R01MResource() {}
    public R01MResource(String fileName, int type) {
        this.fileName = fileName;
        this.type = type;
    }

    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
