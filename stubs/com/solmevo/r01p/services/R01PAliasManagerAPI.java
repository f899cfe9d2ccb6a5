/* Stand-in for the r01p alias manager client (not the real product). The real one rewrites the web servers'
   Apache rules for the friendly URLs (aliases) of a page or portal; here each request is kept in memory
   (readable by a caller) and logged. */
package com.solmevo.r01p.services;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.solmevo.r01f.log.R01FLog;

public class R01PAliasManagerAPI {
	/** Requests received, each {objectOid, objectType} with objectType 4 (page) or 3 (portal). */
	public static final List RULES_UPDATED = Collections.synchronizedList(new ArrayList());

	public void updateApacheRules(final String objectOid, final int objectType) {
		RULES_UPDATED.add(new Object[] {objectOid, Integer.valueOf(objectType)});
		R01FLog.to("r01p.aliasManager").info("ALIAS MANAGER >> Actualizar las reglas de Apache de los alias del objeto "
											 + objectOid + " de tipo " + objectType);
	}
}
