/*
 * Declares the business and lifecycle contract of the portal services session bean as a WebLogic
 * enterprise bean interface. Most operations take an R01MUserContext and string oids for a portal,
 * page, category, template, visual area or instance. Most also declare R01MSecurityException and
 * R01MPortalModelException. The alias lookups, doCheckAliasExistence, doLoadRunningPublications
 * and the two parent-portal lookups take no user context. Collections come back as raw List and
 * Map, so callers cast the elements themselves. The ejb and session-context methods are EJB 2.x
 * container callbacks, not business operations.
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

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

/**
 * The interface and every method carry an abstract modifier, which the language already implies
 * for interfaces. Implementors only have to supply the listed methods.
 */
public abstract interface R01GPortalServicesSL_pphow2_Intf extends WLEnterpriseBean
{
	/**
	 * Has the same parameters, return type and throws list as doDeleteCategory. Nothing in this
	 * contract tells a caller which of the two to call.
	 */
	public abstract boolean deleteCategory(R01MUserContext userContext, String portalOid, String categoryOid) throws EJBException, R01MSecurityException, R01MPortalModelException;

	/**
	 * Matches doDeleteTemplate in parameters, return type and throws list, so the signatures alone
	 * don't tell the two apart.
	 */
	public abstract boolean deleteTemplate(R01MUserContext userContext, String portalOid, String templateOid) throws EJBException, R01MSecurityException, R01MPortalModelException;

	/**
	 * Returns a raw Map whose key and value types the signature leaves open, as
	 * doChangePageTemplate and doSavePortalPage also do.
	 */
	public abstract Map doAnalyzeTemplatePage(R01MUserContext userContext, String portalOid, String pageOid) throws EJBException, R01MSecurityException, R01MPortalModelException;

	public abstract void doChangeInitialPage(R01MUserContext userContext, String portalOid, String pageOid) throws EJBException, R01MSecurityException, R01MPortalModelException;

	/**
	 * Takes a raw List of labels and identifies the page by its oid alone, with no portal oid, as
	 * do the other doChangePage methods.
	 */
	public abstract void doChangePageCatalog(R01MUserContext userContext, String pageOid, List labels) throws EJBException, R01MSecurityException, R01MPortalModelException, R01MPortalModelObjectsValidatorException;

	public abstract void doChangePageCategory(R01MUserContext userContext, String pageOid, String categoryOid) throws EJBException, R01MSecurityException, R01MPortalModelException;

	/**
	 * Like doChangePageCatalog, adds R01MPortalModelObjectsValidatorException to the usual pair of
	 * security and model exceptions.
	 */
	public abstract void doChangePageGeoCatalog(R01MUserContext userContext, String pageOid, R01MGeoPicks geoPicks) throws EJBException, R01MSecurityException, R01MPortalModelException, R01MPortalModelObjectsValidatorException;

	public abstract Map doChangePageTemplate(R01MUserContext userContext, String pageOid, String templateOid) throws EJBException, R01MSecurityException, R01MPortalModelException;

	/**
	 * Takes only the alias, with no user context. It declares no R01MSecurityException, so a
	 * security failure can't reach the caller through this signature.
	 */
	public abstract boolean doCheckAliasExistence(R01MURLAlias alias) throws EJBException, R01MPortalModelException;

	/**
	 * Takes five String oids by position after the user context: portal, page, area, instance,
	 * target. Swapping any two still compiles, so the argument order must be checked by hand.
	 */
	public abstract String doCloneVisualAreaInstance(R01MUserContext userContext, String portalOid, String pageOid, String areaOid, String instanceOid, String targetOid) throws EJBException, R01MSecurityException, R01MPortalModelException, R01MPortalModelObjectsValidatorException, R01MDuplicateVisualAreaException;

	public abstract R01MPage doCopyPortalPage(R01MUserContext userContext, String portalOid, String pageOid) throws EJBException, R01MSecurityException, R01MPortalModelException;

	public abstract void doCopyVisualAreasFromPage(R01MUserContext userContext, String sourcePageOid, String targetPageOid) throws EJBException, R01MSecurityException, R01MPortalModelException;

	/**
	 * Leaves EJBException out of its throws list, as the other alias methods do. EJBException is
	 * unchecked, so callers can still receive it.
	 */
	public abstract boolean doDeleteAlias(R01MUserContext userContext, String portalOid, R01MURLAlias alias) throws R01MPortalModelException, R01MSecurityException;

	public abstract boolean doDeleteCategory(R01MUserContext userContext, String portalOid, String categoryOid) throws EJBException, R01MSecurityException, R01MPortalModelException;

	/**
	 * This is the only method in the interface that declares R01MDeletePageException.
	 */
	public abstract void doDeletePortalPage(R01MUserContext userContext, String pageOid) throws EJBException, R01MSecurityException, R01MPortalModelException, R01MDeletePageException;

	public abstract boolean doDeleteTemplate(R01MUserContext userContext, String portalOid, String templateOid) throws EJBException, R01MSecurityException, R01MPortalModelException;

	/**
	 * The search criteria travel in one R01MSearchedPortalPage object, and the matches come back
	 * as a raw List.
	 */
	public abstract List doFindPortalPages(R01MUserContext userContext, String portalOid, R01MSearchedPortalPage searchedPage) throws EJBException, R01MSecurityException, R01MPortalModelException;

	/**
	 * Looks pages up by a visual area oid, where the next method uses an instance oid. Both return
	 * a raw List.
	 */
	public abstract List doFindPortalPagesWithVisualArea(R01MUserContext userContext, String portalOid, String areaOid) throws EJBException, R01MSecurityException, R01MPortalModelException;

	public abstract List doFindPortalPagesWithVisualAreaInstance(R01MUserContext userContext, String portalOid, String instanceOid) throws EJBException, R01MSecurityException, R01MPortalModelException;

	public abstract List doFindVisualAreaInstances(R01MUserContext userContext, String portalOid, String pageOid, String areaOid) throws EJBException, R01MSecurityException, R01MPortalModelException;

	/**
	 * Same parameters and return type as doPreparePageToBeIndexed, but this one declares no
	 * EJBException.
	 */
	public abstract R01MIndexablePortalPage doGetIndexablePortalPage(R01MUserContext userContext, String pageOid) throws R01MSecurityException, R01MPortalModelException;

	public abstract Map doGetOperationsGroupByPages(R01MUserContext userContext, R01MChangesLabelsPacket changesPacket) throws EJBException, R01MPortalModelException, R01MSecurityException;

	/**
	 * Needs only the page oid: there is no user context and no security exception, as with
	 * doGetVisualAreaParentPortalOid.
	 */
	public abstract String doGetPageParentPortalOid(String pageOid) throws EJBException, R01MPortalModelException;

	public abstract String doGetVisualAreaParentPortalOid(String instanceOid) throws EJBException, R01MPortalModelException;

	public abstract List doLoadPageActiveAliases(String pageOid) throws R01MPortalModelException, R01MSecurityException;

	public abstract List doLoadPageActiveAliasesOfPortal(String portalOid) throws R01MPortalModelException, R01MSecurityException;

	/**
	 * Returns a Map, while doLoadPageAliasesInState takes one int state and returns a List.
	 */
	public abstract Map doLoadPageAliasesByState(String pageOid) throws R01MPortalModelException, R01MSecurityException;

	/**
	 * The state is a plain int, and the signature puts no range on it.
	 */
	public abstract List doLoadPageAliasesInState(String pageOid, int state) throws R01MPortalModelException, R01MSecurityException;

	public abstract Map doLoadPageVADescriptions(R01MUserContext userContext, String pageOid) throws EJBException, R01MPortalModelException;

	public abstract List doLoadPageVALinks(R01MUserContext userContext, String pageOid) throws EJBException, R01MSecurityException, R01MPortalModelException;

	public abstract List doLoadPortalActiveAliases(String portalOid) throws R01MPortalModelException, R01MSecurityException;

	public abstract Map doLoadPortalAliasesByState(String portalOid) throws R01MPortalModelException, R01MSecurityException;

	public abstract List doLoadPortalAliasesInState(String portalOid, int state) throws R01MPortalModelException, R01MSecurityException;

	public abstract R01MPortalLocation doLoadPortalLocation(R01MUserContext userContext, String pageOid) throws EJBException, R01MSecurityException, R01MPortalModelException;

	public abstract R01MPage doLoadPortalPage(R01MUserContext userContext, String pageOid) throws EJBException, R01MSecurityException, R01MPortalModelException;

	public abstract List doLoadPortalPageHistory(R01MUserContext userContext, String pageOid, R01MPortalHistoryFilter filter) throws EJBException, R01MSecurityException, R01MPortalModelException;

	/**
	 * One of the few operations that take no parameters at all.
	 */
	public abstract Map doLoadRunningPublications() throws R01MPortalModelException, R01MSecurityException;

	public abstract R01MVisualAreaInstance doLoadVisualAreaInstance(R01MUserContext userContext, String instanceOid) throws EJBException, R01MSecurityException, R01MPortalModelException;

	public abstract R01MIndexablePortalPage doPreparePageToBeIndexed(R01MUserContext userContext, String pageOid) throws EJBException, R01MSecurityException, R01MPortalModelException;

	public abstract void doPublishPortalAliases(R01MUserContext userContext, String portalOid, String environment) throws R01MPortalModelException, R01MSecurityException;

	public abstract void doPublishPortalPage(R01MUserContext userContext, R01MPage page) throws EJBException, R01MSecurityException, R01MPortalModelException, R01MPortalModelObjectsValidatorException;

	/**
	 * Takes the resources as a String array, next to a portal oid and an environment string.
	 */
	public abstract void doPublishPortalResources(R01MUserContext userContext, String portalOid, String environment, String[] resources) throws EJBException, R01MSecurityException, R01MPortalModelException;

	public abstract void doRedirectUrlPage(R01MUserContext userContext, String portalOid, String pageOid, String redirectUrl) throws EJBException, R01MSecurityException, R01MPortalModelException;

	/**
	 * Six positional String oids follow the user context, so an argument in the wrong place
	 * compiles unnoticed, as with doCloneVisualAreaInstance.
	 */
	public abstract void doReferenceMigratedVisualAreaInstance(R01MUserContext userContext, String portalOid, String pageOid, String areaOid, String instanceOid, String migratedOid) throws EJBException, R01MSecurityException, R01MPortalModelException, R01MPortalModelObjectsValidatorException, R01MDuplicateVisualAreaException;

	public abstract void doReferenceVisualAreaInstance(R01MUserContext userContext, String pageOid, String areaOid, String instanceOid) throws EJBException, R01MSecurityException, R01MPortalModelException;

	public abstract void doSaveAlias(R01MUserContext userContext, String portalOid, R01MURLAlias alias) throws R01MPortalModelException, R01MSecurityException;

	public abstract void doSaveCategory(R01MUserContext userContext, String portalOid, R01MPortalCategory category) throws EJBException, R01MSecurityException, R01MPortalModelException;

	/**
	 * Returns a raw Map. It is also the only method that declares R01MDuplicatePageException.
	 */
	public abstract Map doSavePortalPage(R01MUserContext userContext, R01MPage page) throws EJBException, R01MSecurityException, R01MDuplicatePageException, R01MPortalModelException, R01MPortalModelObjectsValidatorException;

	public abstract void doSaveTemplate(R01MUserContext userContext, String portalOid, String templateOid) throws EJBException, R01MSecurityException, R01MPortalModelException;

	public abstract void doSaveVisualAreaInstance(R01MUserContext userContext, String portalOid, String pageOid, String areaOid, R01MVisualAreaInstance instance) throws EJBException, R01MSecurityException, R01MPortalModelException, R01MDuplicateVisualAreaException, R01MPortalModelObjectsValidatorException;

	/**
	 * oldState comes before newState, and both are ints, so passing them in reverse compiles
	 * without warning. The same holds for doUpdatePortalAliasesState.
	 */
	public abstract void doUpdatePageAliasesState(R01MUserContext userContext, String pageOid, int oldState, int newState) throws R01MPortalModelException, R01MSecurityException;

	public abstract void doUpdatePortalAliasesState(R01MUserContext userContext, String portalOid, int oldState, int newState) throws R01MPortalModelException, R01MSecurityException;

	/**
	 * A container callback. Under EJB 2.x a stateless session instance is never passivated, so
	 * through a stateless home like the one in this package this method and ejbPassivate are not
	 * called.
	 */
	public abstract void ejbActivate() throws EJBException, RemoteException;

	/**
	 * Takes no arguments, matching the no-argument create on the local home. That home looks this
	 * method up by name with an empty parameter list.
	 */
	public abstract void ejbCreate() throws CreateException;

	public abstract void ejbPassivate() throws EJBException, RemoteException;

	/**
	 * The container calls this before it discards an instance.
	 */
	public abstract void ejbRemove() throws EJBException, RemoteException;

	public abstract boolean existsVisualAreaInstance(R01MUserContext userContext, String instanceOid) throws EJBException, R01MSecurityException, R01MPortalModelException;

	/**
	 * Returns a boolean and takes the portal oid along with the page oid.
	 */
	public abstract boolean isPagePublished(R01MUserContext userContext, String portalOid, String pageOid) throws EJBException, R01MSecurityException, R01MPortalModelException;

	/**
	 * Same parameters, return type and throws list as doSaveCategory.
	 */
	public abstract void saveCategory(R01MUserContext userContext, String portalOid, R01MPortalCategory category) throws EJBException, R01MSecurityException, R01MPortalModelException;

	/**
	 * Same parameters, return type and throws list as doSaveTemplate.
	 */
	public abstract void saveTemplate(R01MUserContext userContext, String portalOid, String templateOid) throws EJBException, R01MSecurityException, R01MPortalModelException;

	/**
	 * Under the EJB session bean lifecycle, the container passes in the SessionContext before it
	 * calls ejbCreate.
	 */
	public abstract void setSessionContext(SessionContext context) throws EJBException;

	/**
	 * Unlike setSessionContext, it takes no argument and declares no exception.
	 */
	public abstract void unsetSessionContext();
}
