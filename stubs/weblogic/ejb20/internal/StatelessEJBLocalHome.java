/* Stand-in for the WebLogic 8.1 EJB container (not the real product): base of the generated local homes of stateless session beans. */
package weblogic.ejb20.internal;

import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

public abstract class StatelessEJBLocalHome implements EJBLocalHome {
	private final Class eloImplClass;

	protected StatelessEJBLocalHome(Class eloImplClass) {
		this.eloImplClass = eloImplClass;
	}

	public EJBLocalObject create(MethodDescriptor md) throws Exception {
		StatelessEJBLocalObject elo = (StatelessEJBLocalObject) eloImplClass.newInstance();
		elo.home = this;
		return elo;
	}

	public void remove(MethodDescriptor md, Object primaryKey) throws RemoveException {
		throw new RemoveException("A session object has no primary key");
	}
}
