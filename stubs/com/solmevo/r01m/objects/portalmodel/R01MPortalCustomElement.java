/* Stand-in for the r01m model library (not the real product): a portal's alias descriptor (its URL aliases by domain and alias). */
package com.solmevo.r01m.objects.portalmodel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class R01MPortalCustomElement implements Serializable {
    private Map urlAliases = new HashMap();     // domain + alias -> R01MURLAlias

    public Map getUrlAliases() { return urlAliases; }
    public void setUrlAliases(Map urlAliases) { this.urlAliases = urlAliases; }
}
