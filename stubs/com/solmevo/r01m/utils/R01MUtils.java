/* Stand-in for the r01m model library utilities (not the real product): new object identifiers. */
package com.solmevo.r01m.utils;

import java.util.UUID;

import com.solmevo.r01f.guids.GUIDDispenserException;

public class R01MUtils {
    /** A new unique oid of an application: the application code followed by 32 hex digits. */
    public static String generateNewOid(final String appCode) throws GUIDDispenserException {
        return appCode + UUID.randomUUID().toString().replaceAll("-", "");
    }
}
