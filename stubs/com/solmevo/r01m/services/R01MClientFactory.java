/* Stand-in for the r01m client API factory (not the real product): hands out the publisher, catalogue,
   storage configuration, portal configuration and portal model client APIs. */
package com.solmevo.r01m.services;

import com.solmevo.r01m.context.R01MUserContext;

public class R01MClientFactory {
	public static R01MPublisherAPI getPublisherAPI() {
		return new R01MPublisherAPI();
	}
	public static R01MCatalogAPI getCatalogAPI(final R01MUserContext userCtx) {
		return new R01MCatalogAPI();
	}
	public static R01MStorageConfigAPI getStorageConfigAPI() {
		return new R01MStorageConfigAPI();
	}
	public static R01MPortalConfigAPI getPortalConfigAPI() {
		return new R01MPortalConfigAPI();
	}
	public static R01MPortalModelAPI getPortalModelAPI(final R01MUserContext userCtx, final String portalOid) {
		return new R01MPortalModelAPI(userCtx, portalOid);
	}
}
