/*
 * Local home of the portal alias entity, looked up under JNDI_NAME by R01GPortalAliasCMPUtil.
 */
package com.solmevo.r01g.gestorportal.ejb.aliases;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface R01GPortalAliasCMPLocalHome extends EJBLocalHome {
	public static final String JNDI_NAME = "ejb/r01g/R01GPortalAliasCMPLocalHome";

	/**
	 * A value without an oid gets a new one before insertion; an oid already stored gives
	 * DuplicateKeyException.
	 */
	public R01GPortalAliasCMPLocal create(R01GPortalAliasCMPValue value) throws CreateException;
	public R01GPortalAliasCMPLocal findByPrimaryKey(R01GPortalAliasCMPPK pk) throws FinderException;
	public Collection findByPortalOidAndState(String portalOid,int state) throws FinderException;
}
