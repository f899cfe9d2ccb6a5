/* Stand-in for the r01m model library (not the real product): what the search engine indexes of a portal page. */
package com.solmevo.r01m.objects.searchengine.indexer;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class R01MIndexablePortalPage implements Serializable {
    private String oid;
    private String internalName;
    private String name;
    private String description;
    private Map contents = new HashMap();       // language -> indexable text

    public String getOid() { return oid; }
    public void setOid(String oid) { this.oid = oid; }
    public String getInternalName() { return internalName; }
    public void setInternalName(String internalName) { this.internalName = internalName; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public Map getContents() { return contents; }
    public void setContents(Map contents) { this.contents = contents; }
}
