/*
 * Answers the oid existence checks and the portal load through entity EJB local homes, overriding
 * those methods of R01GDAOPortalModelLoader. Each method gets its local home from the matching
 * Util class and calls findByPrimaryKey. A found object gives true, or for the portal load the
 * portal built from its stored XML. ObjectNotFoundException gives false or null. Any other
 * FinderException, or a NamingException from the JNDI lookup, is wrapped by _error into
 * R01GPortalModelPersistenceException.
 */
package com.solmevo.r01g.gestorportal.dbhelppers.ejb;

import com.solmevo.r01g.exceptions.R01GPortalModelPersistenceException;
import com.solmevo.r01g.gestorportal.dbhelppers.dao.R01GDAOPortalModelLoader;
import com.solmevo.r01g.gestorportal.ejb.aliases.R01GPortalAliasCMPPK;
import com.solmevo.r01g.gestorportal.ejb.aliases.R01GPortalAliasCMPUtil;
import com.solmevo.r01g.gestorportal.ejb.categories.R01GCategoryCMPPK;
import com.solmevo.r01g.gestorportal.ejb.categories.R01GCategoryCMPUtil;
import com.solmevo.r01g.gestorportal.ejb.page.R01GPageCMPPK;
import com.solmevo.r01g.gestorportal.ejb.page.R01GPageCMPUtil;
import com.solmevo.r01g.gestorportal.ejb.portal.R01GPortalCMPPK;
import com.solmevo.r01g.gestorportal.ejb.portal.R01GPortalCMPUtil;
import com.solmevo.r01g.gestorportal.ejb.visualarea.R01GVisualAreaCMPPK;
import com.solmevo.r01g.gestorportal.ejb.visualarea.R01GVisualAreaCMPUtil;
import com.solmevo.r01m.objects.portalmodel.R01MPortal;

import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

/**
 * Las mismas consultas que el DAO, contestadas a traves de los EJB de entidad alli donde los hay
 */
public class R01GEjbPortalModelLoader extends R01GDAOPortalModelLoader {

	/**
	 * In every method here ObjectNotFoundException is caught first because it extends
	 * FinderException; a missing row must yield false, not an error, and Java rejects a subclass
	 * catch placed after its superclass.
	 */
	public boolean executeCheckPortalExistence(final String portalOid) throws R01GPortalModelPersistenceException {
		try {
			// Only the finder's success matters; the returned local object is discarded.
			R01GPortalCMPUtil.getLocalHome().findByPrimaryKey(new R01GPortalCMPPK(portalOid));
			return true;
		} catch (ObjectNotFoundException onfEx) {
			return false;
		} catch (FinderException fndEx) {
			throw _error("portal " + portalOid,fndEx);
		} catch (NamingException namEx) {
			throw _error("portal " + portalOid,namEx);
		}
	}
	public boolean executeCheckPageExistence(final String pageOid) throws R01GPortalModelPersistenceException {
		try {
			R01GPageCMPUtil.getLocalHome().findByPrimaryKey(new R01GPageCMPPK(pageOid));
			return true;
		} catch (ObjectNotFoundException onfEx) {
			return false;
		} catch (FinderException fndEx) {
			throw _error("página " + pageOid,fndEx);
		} catch (NamingException namEx) {
			throw _error("página " + pageOid,namEx);
		}
	}
	public boolean executeCheckVisualAreaInstanceExistence(final String vaInstanceOid) throws R01GPortalModelPersistenceException {
		try {
			R01GVisualAreaCMPUtil.getLocalHome().findByPrimaryKey(new R01GVisualAreaCMPPK(vaInstanceOid));
			return true;
		} catch (ObjectNotFoundException onfEx) {
			return false;
		} catch (FinderException fndEx) {
			throw _error("instancia de VA " + vaInstanceOid,fndEx);
		} catch (NamingException namEx) {
			throw _error("instancia de VA " + vaInstanceOid,namEx);
		}
	}
	public boolean executeCheckPortalAliasExistence(final String aliasOid) throws R01GPortalModelPersistenceException {
		try {
			R01GPortalAliasCMPUtil.getLocalHome().findByPrimaryKey(new R01GPortalAliasCMPPK(aliasOid));
			return true;
		} catch (ObjectNotFoundException onfEx) {
			return false;
		} catch (FinderException fndEx) {
			throw _error("alias " + aliasOid,fndEx);
		} catch (NamingException namEx) {
			throw _error("alias " + aliasOid,namEx);
		}
	}
	public boolean executeCheckCategoryExistence(final String categoryOid) throws R01GPortalModelPersistenceException {
		try {
			R01GCategoryCMPUtil.getLocalHome().findByPrimaryKey(new R01GCategoryCMPPK(categoryOid));
			return true;
		} catch (ObjectNotFoundException onfEx) {
			return false;
		} catch (FinderException fndEx) {
			throw _error("categoría " + categoryOid,fndEx);
		} catch (NamingException namEx) {
			throw _error("categoría " + categoryOid,namEx);
		}
	}
	/**
	 * El portal a partir del XML que guarda su CMP; null si no existe
	 */
	public R01MPortal executeLoadPortal(final String portalOid) throws R01GPortalModelPersistenceException {
		// The found CMP's stored XML is passed with the oid to the inherited portal(...) method,
		// and its result is returned as is.
		try {
			return portal(portalOid,R01GPortalCMPUtil.getLocalHome().findByPrimaryKey(new R01GPortalCMPPK(portalOid)).getPortalXml());
		} catch (ObjectNotFoundException onfEx) {
			return null;
		} catch (FinderException fndEx) {
			throw _error("portal " + portalOid,fndEx);
		} catch (NamingException namEx) {
			throw _error("portal " + portalOid,namEx);
		}
	}

	/**
	 * The message joins the object description with the cause's message, as in "Error al consultar
	 * el EJB de portal P1: ..."; the cause stays chained.
	 */
	private static R01GPortalModelPersistenceException _error(final String objDesc,final Exception cause) {
		return new R01GPortalModelPersistenceException("Error al consultar el EJB de " + objDesc + ": " + cause.getMessage(),cause);
	}
}
