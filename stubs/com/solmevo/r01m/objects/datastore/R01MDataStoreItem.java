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

    public R01MDataStoreItem(String name, String path, boolean directory, long size, Date lastModified) {
        this.name = name;
        this.path = path;
        this.directory = directory;
        this.size = size;
        this.lastModified = lastModified;
    }

    public String getName() { return name; }
    public String getPath() { return path; }
    public boolean isDirectory() { return directory; }
    public long getSize() { return size; }
    public Date getLastModified() { return lastModified; }
}
