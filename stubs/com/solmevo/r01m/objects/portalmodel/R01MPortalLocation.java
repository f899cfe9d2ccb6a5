/* Stand-in for the r01m model library (not the real product): where a portal's files are stored (server, repository, area, work area). */
package com.solmevo.r01m.objects.portalmodel;

import java.io.Serializable;

public class R01MPortalLocation implements Serializable {
    private String serverOid;
    private String dataRepositoryOid;
    private String areaOid;
    private String workAreaOid;

    public R01MPortalLocation() {}
    public R01MPortalLocation(String serverOid, String dataRepositoryOid, String areaOid, String workAreaOid) {
        this.serverOid = serverOid;
        this.dataRepositoryOid = dataRepositoryOid;
        this.areaOid = areaOid;
        this.workAreaOid = workAreaOid;
    }

    public String getServerOid() { return serverOid; }
    public void setServerOid(String serverOid) { this.serverOid = serverOid; }
    public String getDataRepositoryOid() { return dataRepositoryOid; }
    public void setDataRepositoryOid(String dataRepositoryOid) { this.dataRepositoryOid = dataRepositoryOid; }
    public String getAreaOid() { return areaOid; }
    public void setAreaOid(String areaOid) { this.areaOid = areaOid; }
    public String getWorkAreaOid() { return workAreaOid; }
    public void setWorkAreaOid(String workAreaOid) { this.workAreaOid = workAreaOid; }
}
