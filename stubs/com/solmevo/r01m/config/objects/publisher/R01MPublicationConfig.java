/* Stand-in for the r01m model library (not the real product): the publication settings of a storage work area. */
package com.solmevo.r01m.config.objects.publisher;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class R01MPublicationConfig implements Serializable {
    private Map allowedTargets = new HashMap();    // target oid -> R01MAllowedPublicationTarget

    public Map getAllowedTargets() { return allowedTargets; }
}
