/* Stand-in for the r01m model library (not the real product): one entry of a publication file list. */
package com.solmevo.r01m.objects.publisher;

import java.io.Serializable;

public class R01MPublicationResourceItem implements Serializable {
    public String type;         // "filedir"
    public String description;  // relative path of the file or directory

    public String toString() { return type + ":" + description; }
}
