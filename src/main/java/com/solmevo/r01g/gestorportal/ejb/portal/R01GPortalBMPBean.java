/*
 * Portal entity whose data is an XML string in R01G_PORTAL, keyed by the portal oid. Creation and
 * update both run R01GUtils.checkPortalAccess before any SQL, so a refused user gets
 * R01MSecurityException and the table is left unchanged. The bean keeps no fields. ejbLoad only
 * checks that the row is there, and writes happen directly in ejbCreate and update rather than in
 * ejbStore.
 */
package com.solmevo.r01g.gestorportal.ejb.portal;

import com.solmevo.r01g.gestorportal.ejb.R01GBaseEntityBean;
import com.solmevo.r01g.util.R01GUtils;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MSecurityException;

import javax.ejb.CreateException;
import javax.ejb.ObjectNotFoundException;

/**
 * Portal guardado a partir de su XML (tabla R01G_PORTAL)
 */
public class R01GPortalBMPBean extends R01GBaseEntityBean {

	/**
	 * The portal oid given by the caller becomes the primary key returned to the container.
	 */
	public String ejbCreate(final R01MUserContext userCtx,final String portalOid,final String portalXML)
		throws CreateException, R01MSecurityException {
		R01GUtils.checkPortalAccess(userCtx,portalOid);
		insert("INSERT INTO R01G_PORTAL (OID,PORTAL_XML) VALUES (?,?)",new Object[] {portalOid,portalXML});
		return portalOid;
	}
	/**
	 * Required counterpart of ejbCreate; nothing is left to do after the insert.
	 */
	public void ejbPostCreate(final R01MUserContext userCtx,final String portalOid,final String portalXML) {
	}
	public String ejbFindByPrimaryKey(final String portalOid) throws ObjectNotFoundException {
		checkFound("SELECT OID FROM R01G_PORTAL WHERE OID=?",new Object[] {portalOid});
		return portalOid;
	}
	/**
	 * Loads no field, so this only fails when the row is gone.
	 */
	public void ejbLoad() {
		loadRow("SELECT OID FROM R01G_PORTAL WHERE OID=?",new Object[] {_ctx.getPrimaryKey()});
	}
	/**
	 * Empty because update() writes immediately.
	 */
	public void ejbStore() {
	}
	public void ejbRemove() {
		update("DELETE FROM R01G_PORTAL WHERE OID=?",new Object[] {_ctx.getPrimaryKey()});
	}

	/**
	 * Access is checked for the portalOid argument, while the UPDATE targets the bean's own
	 * primary key.
	 */
	public void update(final R01MUserContext userCtx,final String portalOid,final String portalXML) throws R01MSecurityException {
		R01GUtils.checkPortalAccess(userCtx,portalOid);
		update("UPDATE R01G_PORTAL SET PORTAL_XML=? WHERE OID=?",new Object[] {portalXML,_ctx.getPrimaryKey()});
	}
}
