/* Stand-in for the r01m model library (not the real product): criteria to select a page's history records. */
package com.solmevo.r01m.objects.portalmodel;

import java.io.Serializable;
import java.util.Date;

public class R01MPortalHistoryFilter implements Serializable {
    private Date afterDate;     // records up to this date ("Fecha hasta")
    private Date beforeDate;    // records from this date ("Fecha desde")
    private String author;
    private Integer action;     // history action code, null for any

    public Date getAfterDate() { return afterDate; }
    public void setAfterDate(Date afterDate) { this.afterDate = afterDate; }
    public Date getBeforeDate() { return beforeDate; }
    public void setBeforeDate(Date beforeDate) { this.beforeDate = beforeDate; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public Integer getAction() { return action; }
    public void setAction(Integer action) { this.action = action; }
}
