/* Stand-in for the r01m model library (not the real product): search criteria for the pages of a portal (empty fields match any). */
package com.solmevo.r01m.objects.portalmodel;

import java.io.Serializable;

public class R01MSearchedPortalPage implements Serializable {
    private String internalName;
    private String name;
    private String description;
    private String templateId;
    private String categoryOid;

    public String getInternalName() { return internalName; }
    public void setInternalName(String internalName) { this.internalName = internalName; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getTemplateId() { return templateId; }
    public void setTemplateId(String templateId) { this.templateId = templateId; }
    public String getCategoryOid() { return categoryOid; }
    public void setCategoryOid(String categoryOid) { this.categoryOid = categoryOid; }
}
