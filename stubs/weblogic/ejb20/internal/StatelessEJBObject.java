/* Stand-in for the WebLogic 8.1 EJB container (not the real product): base of the generated remote EJB objects of stateless session beans. */
package weblogic.ejb20.internal;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

public abstract class StatelessEJBObject implements EJBObject {
	StatelessEJBHome home;

	protected InvocationWrapper preInvoke(MethodDescriptor md, Object contextHandler) {
		return InvocationWrapper.begin(md, new BeanContext().answer("getEJBObject", this).answer("getEJBHome", home));
	}

	protected void postInvoke(InvocationWrapper iw, Throwable t) throws Exception {
		InvocationWrapper.end(t);
	}

	/** A stateless session object has nothing to remove. */
	protected void remove(MethodDescriptor md) {
	}

	public EJBHome getEJBHome() {
		return home;
	}

	public Handle getHandle() throws RemoteException {
		throw new RemoteException("Handles are not supported by this container");
	}

	public Object getPrimaryKey() throws RemoteException {
		throw new RemoteException("A session object has no primary key");
	}

	/** Every session object of a stateless home is identical to the others. */
	public boolean isIdentical(EJBObject o) throws RemoteException {
		return o != null && o.getEJBHome() == home;
	}
}
