/*
 * Local home for page rows. Lookup is by R01GPageCMPPK or by portal.
 */
package com.solmevo.r01g.gestorportal.ejb.page;

import java.util.Collection;

import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface R01GPageCMPLocalHome extends EJBLocalHome {
	public static final String JNDI_NAME = "ejb/r01g/R01GPageCMPLocalHome";

	public R01GPageCMPLocal findByPrimaryKey(R01GPageCMPPK pk) throws FinderException;
	/**
	 * Backed by ejbFindByInitialPage, so only pages of that portal with INDEX_PAGE=1 come back, in
	 * OID order.
	 */
	public Collection findByInitialPage(String portalOid) throws FinderException;
}
