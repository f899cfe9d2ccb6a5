/* Stand-in for the r01m model library (not the real product): a file or directory of a portal's data store. */
package com.solmevo.r01m.objects.datastore;

import java.io.Serializable;
import java.util.Date;

public class R01MDataStoreItem implements Serializable {
    private String name;            // file or directory name
    private String path;            // path relative to the portal's area
    private boolean directory;
    private long size;
    private Date lastModified;

    public R01MDataStoreItem() {}
    public R01MDataStoreItem(String name, String path, boolean directory, long size, Date lastModified) {
        this.name = name;
        this.path = path;
        this.directory = directory;
        this.size = size;
        this.lastModified = lastModified;
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public boolean isDirectory() { return directory; }
    public void setDirectory(boolean directory) { this.directory = directory; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public Date getLastModified() { return lastModified; }
    public void setLastModified(Date lastModified) { this.lastModified = lastModified; }

    public String toString() { return path + (directory ? "/" : " (" + size + " bytes)"); }
}
