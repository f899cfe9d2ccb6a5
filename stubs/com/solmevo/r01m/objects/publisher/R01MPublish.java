/* Stand-in for the r01m model library (not the real product): a deployment known to the publisher system. */
package com.solmevo.r01m.objects.publisher;

import java.io.Serializable;

public class R01MPublish implements Serializable {
    private String oid;             // publication oid
    private String objectOid;
    private int objectType;
    private String repositoryOid;

    public String getOid() { return oid; }
    public void setOid(String oid) { this.oid = oid; }
    public String getObjectOid() { return objectOid; }
    public void setObjectOid(String objectOid) { this.objectOid = objectOid; }
    public int getObjectType() { return objectType; }
    public void setObjectType(int objectType) { this.objectType = objectType; }
    public String getRepositoryOid() { return repositoryOid; }
    public void setRepositoryOid(String repositoryOid) { this.repositoryOid = repositoryOid; }
}
