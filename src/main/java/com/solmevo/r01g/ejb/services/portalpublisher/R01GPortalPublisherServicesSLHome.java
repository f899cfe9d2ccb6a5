package com.solmevo.r01g.ejb.services.portalpublisher;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the portal publisher services (the four publication steps and the state update).
 */
public interface R01GPortalPublisherServicesSLHome extends EJBHome {

	public R01GPortalPublisherServicesSL create() throws CreateException, RemoteException;
}
