/*
 * Local home that finds read-only portal rows by R01GPortalCMPPK.
 */
package com.solmevo.r01g.gestorportal.ejb.portal;

import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface R01GPortalCMPLocalHome extends EJBLocalHome {
	public static final String JNDI_NAME = "ejb/r01g/R01GPortalCMPLocalHome";

	public R01GPortalCMPLocal findByPrimaryKey(R01GPortalCMPPK pk) throws FinderException;
}
