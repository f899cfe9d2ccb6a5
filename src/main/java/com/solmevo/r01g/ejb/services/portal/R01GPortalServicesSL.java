/*
 * Declares the remote calls that R01GPortalServicesSLBean serves, and every method adds
 * RemoteException to the bean's throws list, as a remote EJB interface requires. The bean does not
 * implement this interface, so each method here needs a bean method with the same name and
 * parameter types, which then calls R01GPortalModelManager. Most calls take an R01MUserContext
 * first. The alias loaders, the two parent-portal lookups, doCheckAliasExistence and
 * doLoadRunningPublications take none.
 */
package com.solmevo.r01g.ejb.services.portal;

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

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * Remote view of the portal services (pages, visual-area instances, aliases, categories, templates,
 * publication, finders, indexing).
 */
public interface R01GPortalServicesSL extends EJBObject {

	/**
	 * Takes the same page and template identifiers as doChangePageTemplate and, like it, returns a
	 * Map built by the manager; nothing in the bean fills or checks the map.
	 */
	public Map doAnalyzeTemplatePage(R01MUserContext userCtx, String pageOid, String templateOid) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public void doChangeInitialPage(R01MUserContext userCtx, String portalOid, String pageOid) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * This is one of seven methods that declare R01MPortalModelObjectsValidatorException. The
	 * others are doChangePageGeoCatalog, doCloneVisualAreaInstance, doPublishPortalPage,
	 * doReferenceMigratedVisualAreaInstance, doSavePortalPage and doSaveVisualAreaInstance. The
	 * list is raw, so its element type is not checked at compile time.
	 */
	public void doChangePageCatalog(R01MUserContext userCtx, String pageOid, List structureCatalogation) throws R01MSecurityException, R01MPortalModelException, R01MPortalModelObjectsValidatorException, RemoteException;

	public void doChangePageCategory(R01MUserContext userCtx, String pageOid, String categoryOid) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public void doChangePageGeoCatalog(R01MUserContext userCtx, String pageOid, R01MGeoPicks geoCatalogation) throws R01MSecurityException, R01MPortalModelException, R01MPortalModelObjectsValidatorException, RemoteException;

	public Map doChangePageTemplate(R01MUserContext userCtx, String pageOid, String templateOid) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * Needs no user context and declares no R01MSecurityException, as is also true of
	 * doGetPageParentPortalOid and doGetVisualAreaParentPortalOid.
	 */
	public boolean doCheckAliasExistence(R01MURLAlias alias) throws R01MPortalModelException, RemoteException;

	/**
	 * Returns the String the manager produces. R01MDuplicateVisualAreaException is also declared
	 * by doReferenceMigratedVisualAreaInstance and doSaveVisualAreaInstance, each of which also
	 * takes a portal oid, a page oid and vaIncludeId.
	 */
	public String doCloneVisualAreaInstance(R01MUserContext userCtx, String portalOid, String pageOid, String vaIncludeId, String sourceVAInstanceOid, String newVAInstanceName) throws R01MSecurityException, R01MPortalModelException, R01MPortalModelObjectsValidatorException, R01MDuplicateVisualAreaException, RemoteException;

	/**
	 * The destination page comes first and the source second, and doCopyVisualAreasFromPage uses
	 * the same order.
	 */
	public R01MPage doCopyPortalPage(R01MUserContext userCtx, String pageOidTo, String pageOidFrom) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public void doCopyVisualAreasFromPage(R01MUserContext userCtx, String pageOidTo, String pageOidFrom) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public boolean doDeleteAlias(R01MUserContext userCtx, String portalOid, R01MURLAlias alias) throws R01MPortalModelException, R01MSecurityException, RemoteException;

	/**
	 * Returns the manager's boolean, as doDeleteAlias and doDeleteTemplate do. The bean's
	 * deleteCategory, deleteTemplate, saveCategory and saveTemplate make the same calls but are
	 * not declared here.
	 */
	public boolean doDeleteCategory(R01MUserContext userCtx, String portalOid, String categoryOid) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * This is the only method that declares R01MDeletePageException, so callers deleting pages
	 * must handle it besides the usual security and model exceptions.
	 */
	public void doDeletePortalPage(R01MUserContext userCtx, String pageOid) throws R01MSecurityException, R01MPortalModelException, R01MDeletePageException, RemoteException;

	public boolean doDeleteTemplate(R01MUserContext userCtx, String portalOid, String templateId) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * The finders return raw Lists, so their element types are decided by the manager and are not
	 * visible in these signatures.
	 */
	public List doFindPortalPages(R01MUserContext userCtx, String portalOid, R01MSearchedPortalPage searchPagePortal) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public List doFindPortalPagesWithVisualArea(R01MUserContext userCtx, String portalOid, String typeVAOid) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public List doFindPortalPagesWithVisualAreaInstance(R01MUserContext userCtx, String portalOid, String instanceOid) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public List doFindVisualAreaInstances(R01MUserContext userCtx, String portalOid, String typeVAOid, String internalName) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public R01MIndexablePortalPage doGetIndexablePortalPage(R01MUserContext userCtx, String pageOid) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * Takes the same R01MChangesLabelsPacket as R01GLabelsListenerSLLocal.doCreateOperationsGroup
	 * but also a user context. It goes to R01GPortalModelManager rather than
	 * R01GChangesLabelsOperationManager and declares portal-model and security exceptions instead
	 * of R01MCatalogException.
	 */
	public Map doGetOperationsGroupByPages(R01MUserContext userCtx, R01MChangesLabelsPacket changesPacket) throws R01MPortalModelException, R01MSecurityException, RemoteException;

	public String doGetPageParentPortalOid(String pageOid) throws R01MPortalModelException, RemoteException;

	public String doGetVisualAreaParentPortalOid(String vaOid) throws R01MPortalModelException, RemoteException;

	/**
	 * Declares R01MSecurityException even though no user context is passed, as the other alias
	 * loaders and doLoadRunningPublications also do.
	 */
	public List doLoadPageActiveAliases(String pageOid) throws R01MPortalModelException, R01MSecurityException, RemoteException;

	public List doLoadPageActiveAliasesOfPortal(String portalOid) throws R01MPortalModelException, R01MSecurityException, RemoteException;

	public Map doLoadPageAliasesByState(String pageOid) throws R01MPortalModelException, R01MSecurityException, RemoteException;

	/**
	 * The int state is passed through to the manager untouched, and its allowed values are not
	 * constrained by this interface.
	 */
	public List doLoadPageAliasesInState(String pageOid, int state) throws R01MPortalModelException, R01MSecurityException, RemoteException;

	/**
	 * Declares no R01MSecurityException because the bean rewraps it as R01MPortalModelException
	 * before it reaches the caller.
	 */
	public Map doLoadPageVADescriptions(R01MUserContext userCtx, String pageOid) throws R01MPortalModelException, RemoteException;

	public List doLoadPageVALinks(R01MUserContext userCtx, String pageOid) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public List doLoadPortalActiveAliases(String portalOid) throws R01MPortalModelException, R01MSecurityException, RemoteException;

	public Map doLoadPortalAliasesByState(String portalOid) throws R01MPortalModelException, R01MSecurityException, RemoteException;

	public List doLoadPortalAliasesInState(String portalOid, int state) throws R01MPortalModelException, R01MSecurityException, RemoteException;

	public R01MPortalLocation doLoadPortalLocation(R01MUserContext userCtx, String portalOid) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public R01MPage doLoadPortalPage(R01MUserContext userCtx, String pageOid) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * The filter object goes to the manager as given, and the bean applies no default when it is
	 * null.
	 */
	public List doLoadPortalPageHistory(R01MUserContext userCtx, String pageOid, R01MPortalHistoryFilter filter) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public Map doLoadRunningPublications() throws R01MPortalModelException, R01MSecurityException, RemoteException;

	public R01MVisualAreaInstance doLoadVisualAreaInstance(R01MUserContext userCtx, String vaInstanceOid) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public R01MIndexablePortalPage doPreparePageToBeIndexed(R01MUserContext userCtx, String pageOid) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public void doPublishPortalAliases(R01MUserContext userCtx, String portalOid, String repositoryOid) throws R01MPortalModelException, R01MSecurityException, RemoteException;

	/**
	 * Takes a whole R01MPage rather than an oid, so the page data comes from the caller; for calls
	 * from another JVM the page must be serializable.
	 */
	public void doPublishPortalPage(R01MUserContext userCtx, R01MPage page) throws R01MSecurityException, R01MPortalModelException, R01MPortalModelObjectsValidatorException, RemoteException;

	/**
	 * The relative paths travel as one array together with the portal and repository oids, and an
	 * empty array is forwarded like any other.
	 */
	public void doPublishPortalResources(R01MUserContext userCtx, String portalOid, String repositoryOid, String[] resourcesRelativePath) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public void doRedirectUrlPage(R01MUserContext userCtx, String portalOid, String pageOid, String redirectUrl) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public void doReferenceMigratedVisualAreaInstance(R01MUserContext userCtx, String portalOid, String pageOid, String vaIncludeId, String vaInstanceOid, String newVAInstanceName) throws R01MSecurityException, R01MPortalModelException, R01MPortalModelObjectsValidatorException, R01MDuplicateVisualAreaException, RemoteException;

	public void doReferenceVisualAreaInstance(R01MUserContext userCtx, String pageOid, String vaIncludeId, String vaInstanceOid) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public void doSaveAlias(R01MUserContext userCtx, String portalOid, R01MURLAlias alias) throws R01MPortalModelException, R01MSecurityException, RemoteException;

	public void doSaveCategory(R01MUserContext userCtx, String portalOid, R01MPortalCategory category) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * This is the only method that declares R01MDuplicatePageException. It also returns a Map from
	 * the manager, unlike doPublishPortalPage, which takes the same arguments and returns nothing.
	 */
	public Map doSavePortalPage(R01MUserContext userCtx, R01MPage page) throws R01MSecurityException, R01MDuplicatePageException, R01MPortalModelException, R01MPortalModelObjectsValidatorException, RemoteException;

	public void doSaveTemplate(R01MUserContext userCtx, String portalOid, String templateId) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public void doSaveVisualAreaInstance(R01MUserContext userCtx, String portalOid, String pageOid, String vaIncludeId, R01MVisualAreaInstance vaInstance) throws R01MSecurityException, R01MPortalModelException, R01MDuplicateVisualAreaException, R01MPortalModelObjectsValidatorException, RemoteException;

	/**
	 * initialState and then State are handed on in that order. Swapping them at a call site still
	 * compiles but passes the wrong values to the manager.
	 */
	public void doUpdatePageAliasesState(R01MUserContext userCtx, String pageOid, int initialState, int State) throws R01MPortalModelException, R01MSecurityException, RemoteException;

	/**
	 * Uses the same argument order as doUpdatePageAliasesState, with a portal oid in place of the
	 * page oid.
	 */
	public void doUpdatePortalAliasesState(R01MUserContext userCtx, String portalOid, int initialState, int State) throws R01MPortalModelException, R01MSecurityException, RemoteException;

	public boolean existsVisualAreaInstance(R01MUserContext userCtx, String visualAreaOid) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * Needs the repository oid as well as the page oid, and the boolean is the manager's answer
	 * for that pair.
	 */
	public boolean isPagePublished(R01MUserContext userCtx, String pageOid, String repositoryOid) throws R01MSecurityException, R01MPortalModelException, RemoteException;
}
