/* Stand-in for the WebLogic 8.1 EJB container (not the real product): base of the generated local EJB objects of stateless session beans. */
package weblogic.ejb20.internal;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

public abstract class StatelessEJBLocalObject implements EJBLocalObject {
	StatelessEJBLocalHome home;

	protected InvocationWrapper preInvoke(MethodDescriptor md, Object contextHandler) {
		return InvocationWrapper.begin(md, new BeanContext().answer("getEJBLocalObject", this).answer("getEJBLocalHome", home));
	}

	protected void postInvoke(InvocationWrapper iw, Throwable t) throws Exception {
		InvocationWrapper.end(t);
	}

	/** A stateless session object has nothing to remove. */
	protected void remove(MethodDescriptor md) {
	}

	public EJBLocalHome getEJBLocalHome() {
		return home;
	}

	public Object getPrimaryKey() {
		throw new EJBException("A session object has no primary key");
	}

	/** Every session object of a stateless home is identical to the others. */
	public boolean isIdentical(EJBLocalObject o) {
		return o != null && o.getEJBLocalHome() == home;
	}
}
