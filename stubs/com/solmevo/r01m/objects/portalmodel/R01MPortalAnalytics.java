/* Stand-in for the r01m model library (not the real product): a portal's page-tracking (analytics) settings. */
package com.solmevo.r01m.objects.portalmodel;

import java.io.Serializable;

public class R01MPortalAnalytics implements Serializable {
    private boolean activate;
    private String gaDomainName;
    private String trackingCode;

    public boolean isActivate() { return activate; }
    public void setActivate(boolean activate) { this.activate = activate; }
    public String getGaDomainName() { return gaDomainName; }
    public void setGaDomainName(String gaDomainName) { this.gaDomainName = gaDomainName; }
    public String getTrackingCode() { return trackingCode; }
    public void setTrackingCode(String trackingCode) { this.trackingCode = trackingCode; }
}
