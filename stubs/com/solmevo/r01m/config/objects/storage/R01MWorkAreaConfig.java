/* Stand-in for the r01m model library (not the real product): the configuration of a storage work area. */
package com.solmevo.r01m.config.objects.storage;

import java.io.Serializable;

import com.solmevo.r01m.config.objects.publisher.R01MPublicationConfig;

public class R01MWorkAreaConfig implements Serializable {
    private R01MPublicationConfig allowedPublicationTargetsConfig;

    public R01MWorkAreaConfig(R01MPublicationConfig allowedPublicationTargetsConfig) {
        this.allowedPublicationTargetsConfig = allowedPublicationTargetsConfig;
    }

    public R01MPublicationConfig getAllowedPublicationTargetsConfig() { return allowedPublicationTargetsConfig; }
}
