/*
 * Serves every portal operation by calling the R01GPortalModelManager method of the same name with
 * the same arguments in the same order and returning its result. For deleteCategory,
 * deleteTemplate, saveCategory and saveTemplate it calls the do-prefixed manager method instead.
 * The checked exceptions each manager method declares flow straight to the caller, and only
 * doLoadPageVADescriptions changes an exception on the way. The class implements SessionBean
 * alone, not R01GPortalServicesSL, so the compiler does not hold its signatures to that interface;
 * adding a remote method means adding a matching method here by hand.
 */
package com.solmevo.r01g.ejb.services.portal;

import com.solmevo.r01g.services.R01GPortalModelManager;
import com.solmevo.r01m.config.objects.cataloguing.R01MChangesLabelsPacket;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MDeletePageException;
import com.solmevo.r01m.exceptions.R01MDuplicatePageException;
import com.solmevo.r01m.exceptions.R01MDuplicateVisualAreaException;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.R01MURLAlias;
import com.solmevo.r01m.objects.cataloguing.picks.R01MGeoPicks;
import com.solmevo.r01m.objects.portalmodel.R01MPage;
import com.solmevo.r01m.objects.portalmodel.R01MPortalCategory;
import com.solmevo.r01m.objects.portalmodel.R01MPortalHistoryFilter;
import com.solmevo.r01m.objects.portalmodel.R01MPortalLocation;
import com.solmevo.r01m.objects.portalmodel.R01MSearchedPortalPage;
import com.solmevo.r01m.objects.portalmodel.R01MVisualAreaInstance;
import com.solmevo.r01m.objects.searchengine.indexer.R01MIndexablePortalPage;

import java.util.List;
import java.util.Map;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Bean of the portal services (pages, visual-area instances, aliases, categories, templates,
 * publication, finders, indexing): each operation runs on R01GPortalModelManager with the arguments
 * it is given.
 */
public class R01GPortalServicesSLBean implements SessionBean {
	/**
	 * One manager per bean instance, built with the instance and used by every call the container
	 * sends to it. Being final, it is never replaced, and no callback creates or releases it.
	 */
	private final R01GPortalModelManager _manager = new R01GPortalModelManager();

	/**
	 * The context is not stored, so no method here can read caller or transaction details from it.
	 */
	public void setSessionContext(SessionContext ctx) {
	}

	/**
	 * There is nothing to create here, because the manager already exists when the container calls
	 * this method.
	 */
	public void ejbCreate() {
	}

	public void ejbRemove() {
	}

	/**
	 * The bean keeps no state besides the manager, so activation and passivation have nothing to
	 * restore or save.
	 */
	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	/**
	 * Makes the same manager call as doDeleteCategory; only the do-prefixed name appears on
	 * R01GPortalServicesSL.
	 */
	public boolean deleteCategory(R01MUserContext userCtx, String portalOid, String categoryOid) throws R01MSecurityException, R01MPortalModelException {
		return _manager.doDeleteCategory(userCtx, portalOid, categoryOid);
	}

	/**
	 * Mirrors doDeleteTemplate, including the boolean it returns.
	 */
	public boolean deleteTemplate(R01MUserContext userCtx, String portalOid, String templateId) throws R01MSecurityException, R01MPortalModelException {
		return _manager.doDeleteTemplate(userCtx, portalOid, templateId);
	}

	/**
	 * No validation of the oids happens here, so a null or unknown page or template is left to the
	 * manager to report.
	 */
	public Map doAnalyzeTemplatePage(R01MUserContext userCtx, String pageOid, String templateOid) throws R01MSecurityException, R01MPortalModelException {
		return _manager.doAnalyzeTemplatePage(userCtx, pageOid, templateOid);
	}

	public void doChangeInitialPage(R01MUserContext userCtx, String portalOid, String pageOid) throws R01MSecurityException, R01MPortalModelException {
		_manager.doChangeInitialPage(userCtx, portalOid, pageOid);
	}

	/**
	 * The raw List goes to the manager as received, and the manager's
	 * R01MPortalModelObjectsValidatorException passes through unchanged.
	 */
	public void doChangePageCatalog(R01MUserContext userCtx, String pageOid, List structureCatalogation) throws R01MSecurityException, R01MPortalModelException, R01MPortalModelObjectsValidatorException {
		_manager.doChangePageCatalog(userCtx, pageOid, structureCatalogation);
	}

	public void doChangePageCategory(R01MUserContext userCtx, String pageOid, String categoryOid) throws R01MSecurityException, R01MPortalModelException {
		_manager.doChangePageCategory(userCtx, pageOid, categoryOid);
	}

	public void doChangePageGeoCatalog(R01MUserContext userCtx, String pageOid, R01MGeoPicks geoCatalogation) throws R01MSecurityException, R01MPortalModelException, R01MPortalModelObjectsValidatorException {
		_manager.doChangePageGeoCatalog(userCtx, pageOid, geoCatalogation);
	}

	/**
	 * Returns the manager's Map. Compare doAnalyzeTemplatePage, which receives the same three
	 * arguments.
	 */
	public Map doChangePageTemplate(R01MUserContext userCtx, String pageOid, String templateOid) throws R01MSecurityException, R01MPortalModelException {
		return _manager.doChangePageTemplate(userCtx, pageOid, templateOid);
	}

	/**
	 * Runs without a user context, so no caller identity reaches the manager for this check.
	 */
	public boolean doCheckAliasExistence(R01MURLAlias alias) throws R01MPortalModelException {
		return _manager.doCheckAliasExistence(alias);
	}

	/**
	 * All six arguments are passed in the same order, and the String returned is the manager's.
	 * Four checked exception types can reach the caller from here.
	 */
	public String doCloneVisualAreaInstance(R01MUserContext userCtx, String portalOid, String pageOid, String vaIncludeId, String sourceVAInstanceOid, String newVAInstanceName) throws R01MSecurityException, R01MPortalModelException, R01MPortalModelObjectsValidatorException, R01MDuplicateVisualAreaException {
		return _manager.doCloneVisualAreaInstance(userCtx, portalOid, pageOid, vaIncludeId, sourceVAInstanceOid, newVAInstanceName);
	}

	/**
	 * pageOidTo precedes pageOidFrom both here and in the manager call, so the order must match at
	 * every call site.
	 */
	public R01MPage doCopyPortalPage(R01MUserContext userCtx, String pageOidTo, String pageOidFrom) throws R01MSecurityException, R01MPortalModelException {
		return _manager.doCopyPortalPage(userCtx, pageOidTo, pageOidFrom);
	}

	public void doCopyVisualAreasFromPage(R01MUserContext userCtx, String pageOidTo, String pageOidFrom) throws R01MSecurityException, R01MPortalModelException {
		_manager.doCopyVisualAreasFromPage(userCtx, pageOidTo, pageOidFrom);
	}

	public boolean doDeleteAlias(R01MUserContext userCtx, String portalOid, R01MURLAlias alias) throws R01MPortalModelException, R01MSecurityException {
		return _manager.doDeleteAlias(userCtx, portalOid, alias);
	}

	/**
	 * Also reached through deleteCategory above, which makes the same manager call.
	 */
	public boolean doDeleteCategory(R01MUserContext userCtx, String portalOid, String categoryOid) throws R01MSecurityException, R01MPortalModelException {
		return _manager.doDeleteCategory(userCtx, portalOid, categoryOid);
	}

	/**
	 * R01MDeletePageException from the manager propagates, and no page is checked or loaded here
	 * first.
	 */
	public void doDeletePortalPage(R01MUserContext userCtx, String pageOid) throws R01MSecurityException, R01MPortalModelException, R01MDeletePageException {
		_manager.doDeletePortalPage(userCtx, pageOid);
	}

	public boolean doDeleteTemplate(R01MUserContext userCtx, String portalOid, String templateId) throws R01MSecurityException, R01MPortalModelException {
		return _manager.doDeleteTemplate(userCtx, portalOid, templateId);
	}

	/**
	 * The search object is forwarded as given, and the List returned is the one the manager
	 * returns.
	 */
	public List doFindPortalPages(R01MUserContext userCtx, String portalOid, R01MSearchedPortalPage searchPagePortal) throws R01MSecurityException, R01MPortalModelException {
		return _manager.doFindPortalPages(userCtx, portalOid, searchPagePortal);
	}

	public List doFindPortalPagesWithVisualArea(R01MUserContext userCtx, String portalOid, String typeVAOid) throws R01MSecurityException, R01MPortalModelException {
		return _manager.doFindPortalPagesWithVisualArea(userCtx, portalOid, typeVAOid);
	}

	public List doFindPortalPagesWithVisualAreaInstance(R01MUserContext userCtx, String portalOid, String instanceOid) throws R01MSecurityException, R01MPortalModelException {
		return _manager.doFindPortalPagesWithVisualAreaInstance(userCtx, portalOid, instanceOid);
	}

	public List doFindVisualAreaInstances(R01MUserContext userCtx, String portalOid, String typeVAOid, String internalName) throws R01MSecurityException, R01MPortalModelException {
		return _manager.doFindVisualAreaInstances(userCtx, portalOid, typeVAOid, internalName);
	}

	public R01MIndexablePortalPage doGetIndexablePortalPage(R01MUserContext userCtx, String pageOid) throws R01MSecurityException, R01MPortalModelException {
		return _manager.doGetIndexablePortalPage(userCtx, pageOid);
	}

	/**
	 * Passes the packet together with the user context, whereas the labels listener bean sends its
	 * packet to a different manager without any context.
	 */
	public Map doGetOperationsGroupByPages(R01MUserContext userCtx, R01MChangesLabelsPacket changesPacket) throws R01MPortalModelException, R01MSecurityException {
		return _manager.doGetOperationsGroupByPages(userCtx, changesPacket);
	}

	/**
	 * Only an oid reaches the manager, with no context, as in doGetVisualAreaParentPortalOid.
	 */
	public String doGetPageParentPortalOid(String pageOid) throws R01MPortalModelException {
		return _manager.doGetPageParentPortalOid(pageOid);
	}

	public String doGetVisualAreaParentPortalOid(String vaOid) throws R01MPortalModelException {
		return _manager.doGetVisualAreaParentPortalOid(vaOid);
	}

	public List doLoadPageActiveAliases(String pageOid) throws R01MPortalModelException, R01MSecurityException {
		return _manager.doLoadPageActiveAliases(pageOid);
	}

	public List doLoadPageActiveAliasesOfPortal(String portalOid) throws R01MPortalModelException, R01MSecurityException {
		return _manager.doLoadPageActiveAliasesOfPortal(portalOid);
	}

	public Map doLoadPageAliasesByState(String pageOid) throws R01MPortalModelException, R01MSecurityException {
		return _manager.doLoadPageAliasesByState(pageOid);
	}

	/**
	 * The int state is not range-checked here, so whatever value arrives goes to the manager.
	 */
	public List doLoadPageAliasesInState(String pageOid, int state) throws R01MPortalModelException, R01MSecurityException {
		return _manager.doLoadPageAliasesInState(pageOid, state);
	}

	/**
	 * This is the only method that converts an exception. R01MSecurityException becomes an
	 * R01MPortalModelException built from the original's message and the original itself, so
	 * callers see a single type and the remote signature declares no security exception.
	 */
	public Map doLoadPageVADescriptions(R01MUserContext userCtx, String pageOid) throws R01MPortalModelException {
		try {
			return _manager.doLoadPageVADescriptions(userCtx, pageOid);
		} catch (R01MSecurityException secEx) {
			throw new R01MPortalModelException(secEx.getMessage(), secEx);
		}
	}

	/**
	 * Declares R01MSecurityException directly, unlike doLoadPageVADescriptions just above, so the
	 * two page loaders report that exception differently.
	 */
	public List doLoadPageVALinks(R01MUserContext userCtx, String pageOid) throws R01MSecurityException, R01MPortalModelException {
		return _manager.doLoadPageVALinks(userCtx, pageOid);
	}

	public List doLoadPortalActiveAliases(String portalOid) throws R01MPortalModelException, R01MSecurityException {
		return _manager.doLoadPortalActiveAliases(portalOid);
	}

	public Map doLoadPortalAliasesByState(String portalOid) throws R01MPortalModelException, R01MSecurityException {
		return _manager.doLoadPortalAliasesByState(portalOid);
	}

	public List doLoadPortalAliasesInState(String portalOid, int state) throws R01MPortalModelException, R01MSecurityException {
		return _manager.doLoadPortalAliasesInState(portalOid, state);
	}

	/**
	 * Loads by portal oid with the caller's context, and the R01MPortalLocation returned is the
	 * manager's.
	 */
	public R01MPortalLocation doLoadPortalLocation(R01MUserContext userCtx, String portalOid) throws R01MSecurityException, R01MPortalModelException {
		return _manager.doLoadPortalLocation(userCtx, portalOid);
	}

	public R01MPage doLoadPortalPage(R01MUserContext userCtx, String pageOid) throws R01MSecurityException, R01MPortalModelException {
		return _manager.doLoadPortalPage(userCtx, pageOid);
	}

	public List doLoadPortalPageHistory(R01MUserContext userCtx, String pageOid, R01MPortalHistoryFilter filter) throws R01MSecurityException, R01MPortalModelException {
		return _manager.doLoadPortalPageHistory(userCtx, pageOid, filter);
	}

	/**
	 * Takes no arguments at all, and the Map comes straight from the manager.
	 */
	public Map doLoadRunningPublications() throws R01MPortalModelException, R01MSecurityException {
		return _manager.doLoadRunningPublications();
	}

	public R01MVisualAreaInstance doLoadVisualAreaInstance(R01MUserContext userCtx, String vaInstanceOid) throws R01MSecurityException, R01MPortalModelException {
		return _manager.doLoadVisualAreaInstance(userCtx, vaInstanceOid);
	}

	public R01MIndexablePortalPage doPreparePageToBeIndexed(R01MUserContext userCtx, String pageOid) throws R01MSecurityException, R01MPortalModelException {
		return _manager.doPreparePageToBeIndexed(userCtx, pageOid);
	}

	public void doPublishPortalAliases(R01MUserContext userCtx, String portalOid, String repositoryOid) throws R01MPortalModelException, R01MSecurityException {
		_manager.doPublishPortalAliases(userCtx, portalOid, repositoryOid);
	}

	/**
	 * Forwards the R01MPage object itself rather than an oid. doSavePortalPage takes the same two
	 * arguments but returns a Map.
	 */
	public void doPublishPortalPage(R01MUserContext userCtx, R01MPage page) throws R01MSecurityException, R01MPortalModelException, R01MPortalModelObjectsValidatorException {
		_manager.doPublishPortalPage(userCtx, page);
	}

	/**
	 * The path array is forwarded as a single argument, and it is not checked here for null or
	 * empty.
	 */
	public void doPublishPortalResources(R01MUserContext userCtx, String portalOid, String repositoryOid, String[] resourcesRelativePath) throws R01MSecurityException, R01MPortalModelException {
		_manager.doPublishPortalResources(userCtx, portalOid, repositoryOid, resourcesRelativePath);
	}

	/**
	 * The redirect URL string is forwarded unchecked along with both oids.
	 */
	public void doRedirectUrlPage(R01MUserContext userCtx, String portalOid, String pageOid, String redirectUrl) throws R01MSecurityException, R01MPortalModelException {
		_manager.doRedirectUrlPage(userCtx, portalOid, pageOid, redirectUrl);
	}

	public void doReferenceMigratedVisualAreaInstance(R01MUserContext userCtx, String portalOid, String pageOid, String vaIncludeId, String vaInstanceOid, String newVAInstanceName) throws R01MSecurityException, R01MPortalModelException, R01MPortalModelObjectsValidatorException, R01MDuplicateVisualAreaException {
		_manager.doReferenceMigratedVisualAreaInstance(userCtx, portalOid, pageOid, vaIncludeId, vaInstanceOid, newVAInstanceName);
	}

	public void doReferenceVisualAreaInstance(R01MUserContext userCtx, String pageOid, String vaIncludeId, String vaInstanceOid) throws R01MSecurityException, R01MPortalModelException {
		_manager.doReferenceVisualAreaInstance(userCtx, pageOid, vaIncludeId, vaInstanceOid);
	}

	public void doSaveAlias(R01MUserContext userCtx, String portalOid, R01MURLAlias alias) throws R01MPortalModelException, R01MSecurityException {
		_manager.doSaveAlias(userCtx, portalOid, alias);
	}

	public void doSaveCategory(R01MUserContext userCtx, String portalOid, R01MPortalCategory category) throws R01MSecurityException, R01MPortalModelException {
		_manager.doSaveCategory(userCtx, portalOid, category);
	}

	/**
	 * Returns the manager's Map, and this is the only method in this bean that declares
	 * R01MDuplicatePageException.
	 */
	public Map doSavePortalPage(R01MUserContext userCtx, R01MPage page) throws R01MSecurityException, R01MDuplicatePageException, R01MPortalModelException, R01MPortalModelObjectsValidatorException {
		return _manager.doSavePortalPage(userCtx, page);
	}

	public void doSaveTemplate(R01MUserContext userCtx, String portalOid, String templateId) throws R01MSecurityException, R01MPortalModelException {
		_manager.doSaveTemplate(userCtx, portalOid, templateId);
	}

	/**
	 * The whole R01MVisualAreaInstance object is passed after the portal, page and vaIncludeId
	 * arguments, in that order.
	 */
	public void doSaveVisualAreaInstance(R01MUserContext userCtx, String portalOid, String pageOid, String vaIncludeId, R01MVisualAreaInstance vaInstance) throws R01MSecurityException, R01MPortalModelException, R01MDuplicateVisualAreaException, R01MPortalModelObjectsValidatorException {
		_manager.doSaveVisualAreaInstance(userCtx, portalOid, pageOid, vaIncludeId, vaInstance);
	}

	/**
	 * initialState precedes State in both signatures, and the manager receives them in that order
	 * with no check here that they differ.
	 */
	public void doUpdatePageAliasesState(R01MUserContext userCtx, String pageOid, int initialState, int State) throws R01MPortalModelException, R01MSecurityException {
		_manager.doUpdatePageAliasesState(userCtx, pageOid, initialState, State);
	}

	public void doUpdatePortalAliasesState(R01MUserContext userCtx, String portalOid, int initialState, int State) throws R01MPortalModelException, R01MSecurityException {
		_manager.doUpdatePortalAliasesState(userCtx, portalOid, initialState, State);
	}

	/**
	 * Returns the manager's boolean for the given visual area oid, and no lookup happens here.
	 */
	public boolean existsVisualAreaInstance(R01MUserContext userCtx, String visualAreaOid) throws R01MSecurityException, R01MPortalModelException {
		return _manager.existsVisualAreaInstance(userCtx, visualAreaOid);
	}

	/**
	 * Answers for one page in one repository, and both oids go to the manager unchanged.
	 */
	public boolean isPagePublished(R01MUserContext userCtx, String pageOid, String repositoryOid) throws R01MSecurityException, R01MPortalModelException {
		return _manager.isPagePublished(userCtx, pageOid, repositoryOid);
	}

	/**
	 * Makes the same manager call as doSaveCategory and is not declared on R01GPortalServicesSL.
	 */
	public void saveCategory(R01MUserContext userCtx, String portalOid, R01MPortalCategory category) throws R01MSecurityException, R01MPortalModelException {
		_manager.doSaveCategory(userCtx, portalOid, category);
	}

	/**
	 * Makes the same manager call as doSaveTemplate and is not declared on R01GPortalServicesSL.
	 */
	public void saveTemplate(R01MUserContext userCtx, String portalOid, String templateId) throws R01MSecurityException, R01MPortalModelException {
		_manager.doSaveTemplate(userCtx, portalOid, templateId);
	}
}
