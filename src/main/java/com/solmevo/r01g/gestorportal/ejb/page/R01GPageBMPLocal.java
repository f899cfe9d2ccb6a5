/*
 * Local view of a page entity bean. It is obtained through R01GPageBMPLocalHome's create or
 * findByPrimaryKey. Every method except getPageObject takes the caller's R01MUserContext as its
 * first argument, ahead of the data to apply.
 */
package com.solmevo.r01g.gestorportal.ejb.page;

import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.cataloguing.picks.R01MGeoPicks;
import com.solmevo.r01m.objects.portalmodel.R01MPage;

import java.util.List;
import java.util.Map;

import javax.ejb.EJBLocalObject;

/**
 * Operations run against the page this local object was found or created for.
 */
public interface R01GPageBMPLocal extends EJBLocalObject {
	public R01MPage getPageObject();
	public void update(R01MUserContext userCtx,R01MPage page) throws R01MPortalModelException, R01MSecurityException;
	public void delete(R01MUserContext userCtx) throws R01MPortalModelException, R01MSecurityException;
	/**
	 * The target page is passed as a whole R01MPage, while copyVisualAreasFromPage takes the
	 * source page instead.
	 */
	public void copyAndUpdatePage(R01MUserContext userCtx,R01MPage pageTo) throws R01MPortalModelException, R01MSecurityException;
	public void copyVisualAreasFromPage(R01MUserContext userCtx,R01MPage pageFrom) throws R01MPortalModelException, R01MSecurityException;
	public void changePageCategory(R01MUserContext userCtx,String categoryOid) throws R01MPortalModelException, R01MSecurityException;
	/**
	 * The only operation that returns a value, as an untyped Map whose contents this interface
	 * does not fix.
	 */
	public Map changePageTemplate(R01MUserContext userCtx,String templateOid) throws R01MPortalModelException, R01MSecurityException;
	public void changeCatalogationPage(R01MUserContext userCtx,List structureCatalogation) throws R01MPortalModelException, R01MSecurityException;
	public void changeGeoCatalogationPage(R01MUserContext userCtx,R01MGeoPicks geoCatalogation) throws R01MPortalModelException, R01MSecurityException;
	/**
	 * Declares only R01MPortalModelException, so callers do not have to catch
	 * R01MSecurityException here.
	 */
	public void updatePublishPage(R01MUserContext userCtx,List publicationInfo) throws R01MPortalModelException;
	public void referenceVAInstance(R01MUserContext userCtx,String[][] vaIncludeIdInstanceOid) throws R01MPortalModelException, R01MSecurityException;
	/**
	 * Declares only R01MSecurityException and takes no page data, just the user context.
	 */
	public void setInitialPage(R01MUserContext userCtx) throws R01MSecurityException;
}
