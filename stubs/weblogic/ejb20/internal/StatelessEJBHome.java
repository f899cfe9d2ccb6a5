/* Stand-in for the WebLogic 8.1 EJB container (not the real product): base of the remote homes (..._HomeImpl) of stateless session beans. */
package weblogic.ejb20.internal;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.rmi.extensions.StubFactory;

public abstract class StatelessEJBHome implements EJBHome {
	private final Class eoImplClass;

	protected StatelessEJBHome(Class eoImplClass) {
		this.eoImplClass = eoImplClass;
	}

	public EJBObject create(MethodDescriptor md) throws Exception {
		StatelessEJBObject eo = (StatelessEJBObject) eoImplClass.newInstance();
		eo.home = this;
		return (EJBObject) StubFactory.getStub(eo);
	}

	public void remove(Handle handle) throws RemoteException, RemoveException {
		handle.getEJBObject().remove();
	}

	public void remove(Object primaryKey) throws RemoveException {
		throw new RemoveException("A session object has no primary key");
	}

	/**
	 * Unlike WebLogic, which returns the bean's metadata and a home handle, this stub throws
	 * RemoteException for both.
	 */
	public EJBMetaData getEJBMetaData() throws RemoteException {
		throw new RemoteException("EJB meta data is not supported by this container");
	}

	public HomeHandle getHomeHandle() throws RemoteException {
		throw new RemoteException("Home handles are not supported by this container");
	}
}
