package com.solmevo.r01g.ejb.services.portal;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the portal services (pages, visual-area instances, aliases, categories, templates,
 * publication, finders, indexing).
 */
public interface R01GPortalServicesSLHome extends EJBHome {

	public R01GPortalServicesSL create() throws CreateException, RemoteException;
}
