package com.solmevo.r01g.ejb.services.data;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the data services bean, bound in JNDI as R01GDataServicesSLHome.
 */
public interface R01GDataServicesSLHome extends EJBHome
{
	public R01GDataServicesSL create() throws CreateException, RemoteException;
}
