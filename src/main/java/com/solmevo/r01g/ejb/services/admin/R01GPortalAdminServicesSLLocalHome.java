package com.solmevo.r01g.ejb.services.admin;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the portal admin services (save, load and delete a portal from its XML, state,
 * regeneration of visual areas, migration).
 */
public interface R01GPortalAdminServicesSLLocalHome extends EJBLocalHome {

	public R01GPortalAdminServicesSLLocal create() throws CreateException;
}
