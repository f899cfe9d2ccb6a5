/* Stand-in for the r01m model library (not the real product): the calling user's context. */
package com.solmevo.r01m.context;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class R01MUserContext implements Serializable {
    public static final String MASTER_SYSTEM_PROFILE = "masterSystem";

    private String userName;
    private String userProfile;
    private String userLang;
    private Map userPortals = new HashMap();   // portal oid -> R01MPortal

    public R01MUserContext(String userName, String userProfile, String userLang) {
        this.userName = userName;
        this.userProfile = userProfile;
        this.userLang = userLang;
    }

    /** A master-system user may work on every portal. */
    public boolean isMasterSystem() { return MASTER_SYSTEM_PROFILE.equals(userProfile); }

    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserProfile() { return userProfile; }
    public String getUserLang() { return userLang; }
    public Map getUserPortals() { return userPortals; }
}
