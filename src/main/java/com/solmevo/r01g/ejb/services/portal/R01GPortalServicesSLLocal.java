/*
 * Declares the in-process operations of the portal services bean, which
 * R01GPortalServicesSLLocalHome.create() hands out. Most methods take the caller's R01MUserContext
 * first and declare R01MSecurityException next to R01MPortalModelException. The alias loaders, the
 * alias existence check, the parent-portal lookups and doLoadRunningPublications take no user
 * context. Lists and maps come back as raw List and Map, so these signatures don't fix the element
 * types and callers must cast what they read. No method declares RemoteException, because calls on
 * a local object stay inside the same JVM.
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

import java.util.List;
import java.util.Map;

import javax.ejb.EJBLocalObject;

/**
 * Local view of the portal services (pages, visual-area instances, aliases, categories, templates,
 * publication, finders, indexing).
 */
public interface R01GPortalServicesSLLocal extends EJBLocalObject {

	/**
	 * Takes the same parameters, returns the same boolean and declares the same exceptions as
	 * doDeleteCategory.
	 */
	public boolean deleteCategory(R01MUserContext userCtx, String portalOid, String categoryOid) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * Has the same signature as doDeleteTemplate; the template is named by templateId rather than
	 * by an oid.
	 */
	public boolean deleteTemplate(R01MUserContext userCtx, String portalOid, String templateId) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * Takes a page oid and a template oid and returns a raw Map, the same shape as
	 * doChangePageTemplate.
	 */
	public Map doAnalyzeTemplatePage(R01MUserContext userCtx, String pageOid, String templateOid) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * Takes the portal oid and a page oid and returns nothing, so a failure shows only through the
	 * declared exceptions.
	 */
	public void doChangeInitialPage(R01MUserContext userCtx, String portalOid, String pageOid) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * The catalog arrives as a raw List, so its element type isn't checked at compile time; unlike
	 * the category and template changes, this call can also fail with
	 * R01MPortalModelObjectsValidatorException.
	 */
	public void doChangePageCatalog(R01MUserContext userCtx, String pageOid, List structureCatalogation) throws R01MSecurityException, R01MPortalModelException, R01MPortalModelObjectsValidatorException;

	public void doChangePageCategory(R01MUserContext userCtx, String pageOid, String categoryOid) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * Declares the same exceptions as doChangePageCatalog but takes an R01MGeoPicks instead of a
	 * list.
	 */
	public void doChangePageGeoCatalog(R01MUserContext userCtx, String pageOid, R01MGeoPicks geoCatalogation) throws R01MSecurityException, R01MPortalModelException, R01MPortalModelObjectsValidatorException;

	/**
	 * Unlike doChangePageCategory, this returns a raw Map rather than nothing.
	 */
	public Map doChangePageTemplate(R01MUserContext userCtx, String pageOid, String templateOid) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * Takes only the alias, with no user context or portal oid, and declares no
	 * R01MSecurityException.
	 */
	public boolean doCheckAliasExistence(R01MURLAlias alias) throws R01MPortalModelException;

	/**
	 * Returns a String. Besides the validator exception it declares
	 * R01MDuplicateVisualAreaException, as doReferenceMigratedVisualAreaInstance and
	 * doSaveVisualAreaInstance also do; the source instance is given by oid and the new one only
	 * by newVAInstanceName.
	 */
	public String doCloneVisualAreaInstance(R01MUserContext userCtx, String portalOid, String pageOid, String vaIncludeId, String sourceVAInstanceOid, String newVAInstanceName) throws R01MSecurityException, R01MPortalModelException, R01MPortalModelObjectsValidatorException, R01MDuplicateVisualAreaException;

	/**
	 * The destination comes first (pageOidTo) and the source second (pageOidFrom), and
	 * doCopyVisualAreasFromPage uses the same order, so swapped arguments reverse the copy.
	 */
	public R01MPage doCopyPortalPage(R01MUserContext userCtx, String pageOidTo, String pageOidFrom) throws R01MSecurityException, R01MPortalModelException;

	public void doCopyVisualAreasFromPage(R01MUserContext userCtx, String pageOidTo, String pageOidFrom) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * Returns a boolean and takes the whole R01MURLAlias together with the portal oid, the same
	 * pair that doSaveAlias takes.
	 */
	public boolean doDeleteAlias(R01MUserContext userCtx, String portalOid, R01MURLAlias alias) throws R01MPortalModelException, R01MSecurityException;

	public boolean doDeleteCategory(R01MUserContext userCtx, String portalOid, String categoryOid) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * The only method that declares R01MDeletePageException, so a failed page deletion has its own
	 * exception type besides the security and model ones.
	 */
	public void doDeletePortalPage(R01MUserContext userCtx, String pageOid) throws R01MSecurityException, R01MPortalModelException, R01MDeletePageException;

	public boolean doDeleteTemplate(R01MUserContext userCtx, String portalOid, String templateId) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * The search criteria come in an R01MSearchedPortalPage and the matches return as a raw List.
	 */
	public List doFindPortalPages(R01MUserContext userCtx, String portalOid, R01MSearchedPortalPage searchPagePortal) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * typeVAOid selects by visual-area type, whereas doFindPortalPagesWithVisualAreaInstance takes
	 * the oid of a single instance.
	 */
	public List doFindPortalPagesWithVisualArea(R01MUserContext userCtx, String portalOid, String typeVAOid) throws R01MSecurityException, R01MPortalModelException;

	public List doFindPortalPagesWithVisualAreaInstance(R01MUserContext userCtx, String portalOid, String instanceOid) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * Narrows the search within one portal by visual-area type oid and by internalName.
	 */
	public List doFindVisualAreaInstances(R01MUserContext userCtx, String portalOid, String typeVAOid, String internalName) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * Has the same signature as doPreparePageToBeIndexed: both return an R01MIndexablePortalPage
	 * for one page oid.
	 */
	public R01MIndexablePortalPage doGetIndexablePortalPage(R01MUserContext userCtx, String pageOid) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * Takes an R01MChangesLabelsPacket and returns a raw Map.
	 */
	public Map doGetOperationsGroupByPages(R01MUserContext userCtx, R01MChangesLabelsPacket changesPacket) throws R01MPortalModelException, R01MSecurityException;

	/**
	 * This lookup and doGetVisualAreaParentPortalOid take a bare oid with no user context and
	 * declare only R01MPortalModelException.
	 */
	public String doGetPageParentPortalOid(String pageOid) throws R01MPortalModelException;

	public String doGetVisualAreaParentPortalOid(String vaOid) throws R01MPortalModelException;

	/**
	 * This and the other alias loaders take only an oid and no user context, yet still declare
	 * R01MSecurityException.
	 */
	public List doLoadPageActiveAliases(String pageOid) throws R01MPortalModelException, R01MSecurityException;

	public List doLoadPageActiveAliasesOfPortal(String portalOid) throws R01MPortalModelException, R01MSecurityException;

	/**
	 * Returns a raw Map, whereas doLoadPageAliasesInState takes a single int state and returns a
	 * raw List; the portal-level pair doLoadPortalAliasesByState and doLoadPortalAliasesInState
	 * have the same shapes.
	 */
	public Map doLoadPageAliasesByState(String pageOid) throws R01MPortalModelException, R01MSecurityException;

	public List doLoadPageAliasesInState(String pageOid, int state) throws R01MPortalModelException, R01MSecurityException;

	/**
	 * Takes a user context but declares only R01MPortalModelException, the only user-context
	 * method here without R01MSecurityException.
	 */
	public Map doLoadPageVADescriptions(R01MUserContext userCtx, String pageOid) throws R01MPortalModelException;

	public List doLoadPageVALinks(R01MUserContext userCtx, String pageOid) throws R01MSecurityException, R01MPortalModelException;

	public List doLoadPortalActiveAliases(String portalOid) throws R01MPortalModelException, R01MSecurityException;

	public Map doLoadPortalAliasesByState(String portalOid) throws R01MPortalModelException, R01MSecurityException;

	public List doLoadPortalAliasesInState(String portalOid, int state) throws R01MPortalModelException, R01MSecurityException;

	public R01MPortalLocation doLoadPortalLocation(R01MUserContext userCtx, String portalOid) throws R01MSecurityException, R01MPortalModelException;

	public R01MPage doLoadPortalPage(R01MUserContext userCtx, String pageOid) throws R01MSecurityException, R01MPortalModelException;

	public List doLoadPortalPageHistory(R01MUserContext userCtx, String pageOid, R01MPortalHistoryFilter filter) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * Takes no arguments at all.
	 */
	public Map doLoadRunningPublications() throws R01MPortalModelException, R01MSecurityException;

	public R01MVisualAreaInstance doLoadVisualAreaInstance(R01MUserContext userCtx, String vaInstanceOid) throws R01MSecurityException, R01MPortalModelException;

	public R01MIndexablePortalPage doPreparePageToBeIndexed(R01MUserContext userCtx, String pageOid) throws R01MSecurityException, R01MPortalModelException;

	public void doPublishPortalAliases(R01MUserContext userCtx, String portalOid, String repositoryOid) throws R01MPortalModelException, R01MSecurityException;

	/**
	 * Takes the whole R01MPage rather than an oid, as doSavePortalPage does, and can raise
	 * R01MPortalModelObjectsValidatorException.
	 */
	public void doPublishPortalPage(R01MUserContext userCtx, R01MPage page) throws R01MSecurityException, R01MPortalModelException, R01MPortalModelObjectsValidatorException;

	/**
	 * resourcesRelativePath is an array, so one call can carry several paths for the repository
	 * named by repositoryOid.
	 */
	public void doPublishPortalResources(R01MUserContext userCtx, String portalOid, String repositoryOid, String[] resourcesRelativePath) throws R01MSecurityException, R01MPortalModelException;

	public void doRedirectUrlPage(R01MUserContext userCtx, String portalOid, String pageOid, String redirectUrl) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * Compared with doReferenceVisualAreaInstance, this also takes portalOid and newVAInstanceName
	 * and adds the validator and duplicate-visual-area exceptions.
	 */
	public void doReferenceMigratedVisualAreaInstance(R01MUserContext userCtx, String portalOid, String pageOid, String vaIncludeId, String vaInstanceOid, String newVAInstanceName) throws R01MSecurityException, R01MPortalModelException, R01MPortalModelObjectsValidatorException, R01MDuplicateVisualAreaException;

	public void doReferenceVisualAreaInstance(R01MUserContext userCtx, String pageOid, String vaIncludeId, String vaInstanceOid) throws R01MSecurityException, R01MPortalModelException;

	public void doSaveAlias(R01MUserContext userCtx, String portalOid, R01MURLAlias alias) throws R01MPortalModelException, R01MSecurityException;

	public void doSaveCategory(R01MUserContext userCtx, String portalOid, R01MPortalCategory category) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * The only method that declares R01MDuplicatePageException; it returns a raw Map, while
	 * doPublishPortalPage returns nothing.
	 */
	public Map doSavePortalPage(R01MUserContext userCtx, R01MPage page) throws R01MSecurityException, R01MDuplicatePageException, R01MPortalModelException, R01MPortalModelObjectsValidatorException;

	public void doSaveTemplate(R01MUserContext userCtx, String portalOid, String templateId) throws R01MSecurityException, R01MPortalModelException;

	public void doSaveVisualAreaInstance(R01MUserContext userCtx, String portalOid, String pageOid, String vaIncludeId, R01MVisualAreaInstance vaInstance) throws R01MSecurityException, R01MPortalModelException, R01MDuplicateVisualAreaException, R01MPortalModelObjectsValidatorException;

	/**
	 * Takes two int states, initialState and State; doUpdatePortalAliasesState has the same shape
	 * at portal level.
	 */
	public void doUpdatePageAliasesState(R01MUserContext userCtx, String pageOid, int initialState, int State) throws R01MPortalModelException, R01MSecurityException;

	public void doUpdatePortalAliasesState(R01MUserContext userCtx, String portalOid, int initialState, int State) throws R01MPortalModelException, R01MSecurityException;

	/**
	 * Looks up by visualAreaOid and answers with a boolean.
	 */
	public boolean existsVisualAreaInstance(R01MUserContext userCtx, String visualAreaOid) throws R01MSecurityException, R01MPortalModelException;

	public boolean isPagePublished(R01MUserContext userCtx, String pageOid, String repositoryOid) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * Has the same parameters and exceptions as doSaveCategory.
	 */
	public void saveCategory(R01MUserContext userCtx, String portalOid, R01MPortalCategory category) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * Has the same parameters and exceptions as doSaveTemplate.
	 */
	public void saveTemplate(R01MUserContext userCtx, String portalOid, String templateId) throws R01MSecurityException, R01MPortalModelException;
}
