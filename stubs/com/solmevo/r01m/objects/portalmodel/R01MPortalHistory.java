/* Stand-in for the r01m model library (not the real product): one record of a page's history (what was done, by whom, when). */
package com.solmevo.r01m.objects.portalmodel;

import java.io.Serializable;
import java.util.Date;

public class R01MPortalHistory implements Serializable {
    private String pageOid;
    private String targetObjOid;
    private String targetObjName;
    private int targetObjType;      // 1: page
    private int action;             // 1 create, 2 update, 3 delete, 4 publish, 5 catalogue
    private String actionName;      // in the user's language
    private String author;
    private Date date;
    private String notes;
    public String getPageOid() { return pageOid; }
    public void setPageOid(String pageOid) { this.pageOid = pageOid; }
    public String getTargetObjOid() { return targetObjOid; }
    public void setTargetObjOid(String targetObjOid) { this.targetObjOid = targetObjOid; }
    public String getTargetObjName() { return targetObjName; }
    public void setTargetObjName(String targetObjName) { this.targetObjName = targetObjName; }
    public int getTargetObjType() { return targetObjType; }
    public void setTargetObjType(int targetObjType) { this.targetObjType = targetObjType; }
    public int getAction() { return action; }
    public void setAction(int action) { this.action = action; }
    public String getActionName() { return actionName; }
    public void setActionName(String actionName) { this.actionName = actionName; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public Date getDate() { return date; }
    public void setDate(Date date) { this.date = date; }
    public String getNotes() { return notes; }
    public void setNotes(String notes) { this.notes = notes; }
}
