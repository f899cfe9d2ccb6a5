/*
 * Local home of the page publication entity, looked up under JNDI_NAME: it creates a record from a
 * value object and finds the publications of one page by that page's oid.
 */
package com.solmevo.r01g.gestorportal.ejb.repopubli;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface R01GRepoPubPagePortalCMPLocalHome extends EJBLocalHome {
	public static final String JNDI_NAME = "ejb/r01g/R01GRepoPubPagePortalCMPLocalHome";

	public R01GRepoPubPagePortalCMPLocal create(R01GRepoPubPagePortalCMPValue value) throws CreateException;
	public Collection findByPagePortalOid(String pageOid) throws FinderException;
}
