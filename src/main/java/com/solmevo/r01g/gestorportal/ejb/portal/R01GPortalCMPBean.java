/*
 * Read-only portal entity over R01G_PORTAL. ejbLoad caches PORTAL_XML for getPortalXml, and
 * ejbStore writes nothing.
 */
package com.solmevo.r01g.gestorportal.ejb.portal;

import com.solmevo.r01g.gestorportal.ejb.R01GBaseEntityBean;

import javax.ejb.ObjectNotFoundException;

/**
 * Registro de un portal (tabla R01G_PORTAL): su oid y su XML
 */
public class R01GPortalCMPBean extends R01GBaseEntityBean {
	/**
	 * Set only by ejbLoad.
	 */
	private String _portalXml;

	public R01GPortalCMPPK ejbFindByPrimaryKey(final R01GPortalCMPPK pk) throws ObjectNotFoundException {
		checkFound("SELECT OID FROM R01G_PORTAL WHERE OID=?",new Object[] {pk.oid});
		return pk;
	}
	public void ejbLoad() {
		_portalXml = (String) loadRow("SELECT PORTAL_XML FROM R01G_PORTAL WHERE OID=?",
									  new Object[] {pkOid()})[0];
	}
	/**
	 * Empty: no setter exists, so nothing changes between load and store.
	 */
	public void ejbStore() {
	}
	public void ejbRemove() {
		update("DELETE FROM R01G_PORTAL WHERE OID=?",new Object[] {pkOid()});
	}

	public String getPortalXml() {
		return _portalXml;
	}
}
