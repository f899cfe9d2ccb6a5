/* Stand-in for the r01m portal model client API (not the real product): answers from this project's own
   portal model manager, through its business interface. */
package com.solmevo.r01m.services;

import com.solmevo.r01g.services.R01GPortalModelManager;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.portalmodel.R01MVisualAreaInstance;
import com.solmevo.r01m.objects.searchengine.indexer.R01MIndexablePortalPage;
import com.solmevo.r01m.services.bzd.R01MPortalModelManagerBzd;

public class R01MPortalModelAPI {
	private final R01MUserContext userCtx;
	private final R01MPortalModelManagerBzd manager = new R01GPortalModelManager();

	/** The portal oid names the portal's model server; this project serves every portal itself. */
	R01MPortalModelAPI(final R01MUserContext userCtx, final String portalOid) {
		this.userCtx = userCtx;
	}
	public R01MVisualAreaInstance loadVAInstance(final String vaInstanceOid) throws R01MPortalModelException, R01MSecurityException {
		return manager.doLoadVisualAreaInstance(userCtx, vaInstanceOid);
	}
	public R01MIndexablePortalPage preparePageToBeIndexed(final String pageOid) throws R01MSecurityException, R01MPortalModelException {
		return manager.doPreparePageToBeIndexed(userCtx, pageOid);
	}
}
