/* Stand-in for the WebLogic 8.1 EJB container (not the real product): one call of a stateless session bean: a fresh bean instance for the call and the end of the call. */
package weblogic.ejb20.internal;

import java.lang.reflect.InvocationTargetException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public final class InvocationWrapper {
	private final Object bean;

	private InvocationWrapper(Object bean) {
		this.bean = bean;
	}

	public Object getBean() {
		return bean;
	}

	static InvocationWrapper begin(MethodDescriptor md, BeanContext ctx) {
		try {
			Object bean = md.beanClass.newInstance();
			((SessionBean) bean).setSessionContext((SessionContext) ctx.as(SessionContext.class));
			md.beanClass.getMethod("ejbCreate", new Class[0]).invoke(bean, new Object[0]);
			return new InvocationWrapper(bean);
		} catch (InvocationTargetException e) {
			throw systemException("Could not create a bean instance for " + md.name, e.getTargetException());
		} catch (Exception e) {
			throw systemException("Could not create a bean instance for " + md.name, e);
		}
	}

	/** Ends the call: what the bean threw goes on to the generated code, which sorts it. */
	static void end(Throwable t) throws Exception {
		if (t instanceof Exception) {
			throw (Exception) t;
		}
		if (t != null) {
			throw (Error) t;
		}
	}

	private static EJBException systemException(String msg, Throwable t) {
		if (t instanceof Error) {
			throw (Error) t;
		}
		return t instanceof EJBException ? (EJBException) t : new EJBException(msg, (Exception) t);
	}
}
