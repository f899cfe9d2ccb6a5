/*
 * Declares page search queries over the portal model, each able to throw
 * R01GPortalModelPersistenceException, with results as raw Map, List or boolean values.
 */
package com.solmevo.r01g.gestorportal.dbhelppers.interfaces;

import com.solmevo.r01g.exceptions.R01GPortalModelPersistenceException;

import java.util.List;
import java.util.Map;

/**
 * Buscadores de paginas del modelo de portal
 */
public interface R01GDBPortalFindersLoader {
	public Map executeNumberPagesWithVisualAreasInstances(String pageOid) throws R01GPortalModelPersistenceException;
	public boolean executePagesWithCategory(String categoryOid) throws R01GPortalModelPersistenceException;
	/**
	 * The template id is paired with a portal oid, as in the template existence check of
	 * R01GDBCoreModelObjsLoader.
	 */
	public boolean executePagesWithTemplate(String portalOid,String templateId) throws R01GPortalModelPersistenceException;
	public List findPortalPagesWithCatalog(String structureOid,String labelOid,String role) throws R01GPortalModelPersistenceException;
}
