package com.solmevo.r01g.ejb.services.admin;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the portal admin services (save, load and delete a portal from its XML, state,
 * regeneration of visual areas, migration).
 */
public interface R01GPortalAdminServicesSLHome extends EJBHome {

	public R01GPortalAdminServicesSL create() throws CreateException, RemoteException;
}
