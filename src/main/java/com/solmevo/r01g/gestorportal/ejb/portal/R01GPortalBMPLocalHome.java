/*
 * Local home for the XML-backed portal bean: create a portal row or find it by oid.
 */
package com.solmevo.r01g.gestorportal.ejb.portal;

import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MSecurityException;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface R01GPortalBMPLocalHome extends EJBLocalHome {
	/**
	 * R01GPortalBMPUtil caches the home found under this name.
	 */
	public static final String JNDI_NAME = "ejb/r01g/R01GPortalBMPLocalHome";

	/**
	 * Raises R01MSecurityException when the user may not access portalOid.
	 */
	public R01GPortalBMPLocal create(R01MUserContext userCtx,String portalOid,String portalXML) throws CreateException, R01MSecurityException;
	public R01GPortalBMPLocal findByPrimaryKey(String portalOid) throws FinderException;
}
