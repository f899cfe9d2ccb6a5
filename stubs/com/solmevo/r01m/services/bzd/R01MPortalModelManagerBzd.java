/* Stand-in for the r01m model library (not the real product): the business interface of the portal model
   manager (implemented by R01GPortalModelManager), with the operations its clients call through it. */
package com.solmevo.r01m.services.bzd;

import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.portalmodel.R01MVisualAreaInstance;
import com.solmevo.r01m.objects.searchengine.indexer.R01MIndexablePortalPage;

public interface R01MPortalModelManagerBzd {
	public R01MVisualAreaInstance doLoadVisualAreaInstance(R01MUserContext userCtx, String vaInstanceOid) throws R01MPortalModelException, R01MSecurityException;
	public R01MIndexablePortalPage doPreparePageToBeIndexed(R01MUserContext userCtx, String pageOid) throws R01MSecurityException, R01MPortalModelException;
	public R01MIndexablePortalPage doGetIndexablePortalPage(R01MUserContext userCtx, String pageOid) throws R01MSecurityException, R01MPortalModelException;
}
