/* Stand-in for the r01m model library (not the real product): a repository a work area may publish to. */
package com.solmevo.r01m.config.objects.publisher;

import java.io.Serializable;

public class R01MAllowedPublicationTarget implements Serializable {
    private String targetOid;

    public R01MAllowedPublicationTarget(String targetOid) { this.targetOid = targetOid; }

    public String getTargetOid() { return targetOid; }
}
