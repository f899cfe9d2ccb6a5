/*
 * Declares the basic checks on portal model objects that persistence back ends provide, each able
 * to throw R01GPortalModelPersistenceException. R01GEjbPortalModelLoader defines methods with
 * these signatures for the five oid existence checks (portal, page, VA instance, portal alias,
 * category). Those versions return false rather than throwing when the object is absent.
 */
package com.solmevo.r01g.gestorportal.dbhelppers.interfaces;

import com.solmevo.r01g.exceptions.R01GPortalModelPersistenceException;
import com.solmevo.r01m.objects.R01MURLAlias;

/**
 * Consultas basicas sobre los objetos del modelo de portal: existencia, portal al que pertenecen
 * y validacion de nombres internos.
 */
public interface R01GDBCoreModelObjsLoader {
	/**
	 * Goes from a child oid to the oid of the portal that holds it, for a page here and for a VA
	 * instance in the next method.
	 */
	public String executeLoadPagePortalOid(String pageOid) throws R01GPortalModelPersistenceException;
	public String executeLoadVAPortalOid(String vaInstanceOid) throws R01GPortalModelPersistenceException;
	public boolean executeCheckPortalExistence(String portalOid) throws R01GPortalModelPersistenceException;
	public boolean executeCheckPageExistence(String pageOid) throws R01GPortalModelPersistenceException;
	public boolean executeCheckVisualAreaInstanceExistence(String vaInstanceOid) throws R01GPortalModelPersistenceException;
	public boolean executeCheckPortalAliasExistence(String aliasOid) throws R01GPortalModelPersistenceException;
	public boolean executeCheckCategoryExistence(String categoryOid) throws R01GPortalModelPersistenceException;
	/**
	 * Template existence takes a portal oid along with the template id, so the same id is checked
	 * per portal.
	 */
	public boolean executeCheckTemplateExistence(String portalOid,String templateId) throws R01GPortalModelPersistenceException;
	public boolean executeCheckAliasExistence(R01MURLAlias alias) throws R01GPortalModelPersistenceException;
	public boolean executeValidatePage(String portalOid,String pageInternalName) throws R01GPortalModelPersistenceException;
	public boolean executeValidateVAInstance(String portalOid,String vaInternalName) throws R01GPortalModelPersistenceException;
	public boolean executeValidateVAInstanceOid(String portalOid,String vaInstanceOid,String vaInternalName) throws R01GPortalModelPersistenceException;
}
