/* Stand-in for the WebLogic 8.1 EJB container (not the real product): local home and local objects of an entity bean that does its own JDBC, as java.lang.reflect.Proxy instances. */
package weblogic.ejb20.internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public final class EntityProxy implements InvocationHandler {
	private final Class beanClass;
	private final Class localClass;
	private final Object pk;
	private Object home;

	private EntityProxy(Class beanClass, Class localClass, Object home, Object pk) {
		this.beanClass = beanClass;
		this.localClass = localClass;
		this.home = home;
		this.pk = pk;
	}

	public static Object localHome(Class beanClass, Class localHomeClass, Class localClass) {
		EntityProxy handler = new EntityProxy(beanClass, localClass, null, null);
		handler.home = Proxy.newProxyInstance(localHomeClass.getClassLoader(), new Class[] {localHomeClass}, handler);
		return handler.home;
	}

	public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
		try {
			if (m.getDeclaringClass() == Object.class) {
				return objectMethod(proxy, m.getName(), args);
			}
			return proxy == home ? homeMethod(m, m.getName(), args) : localMethod(proxy, m, m.getName(), args);
		} catch (Throwable t) {
			if (t instanceof InvocationTargetException) {
				t = ((InvocationTargetException) t).getTargetException();
			}
			Class[] declared = m.getExceptionTypes();
			for (int i = 0; i < declared.length; i++) {
				if (declared[i].isInstance(t)) {
					throw t;
				}
			}
			// RuntimeException and Error reach the caller unwrapped here, whereas an EJB container
			// wraps such system exceptions from the bean in an EJBException for a local caller.
			if (t instanceof RuntimeException || t instanceof Error) {
				throw t;
			}
			throw new EJBException("Unexpected exception in " + beanClass.getName() + "." + m.getName() + "()", (Exception) t);
		}
	}

	/** create -> ejbCreate + ejbPostCreate, findXxx -> ejbFindXxx, remove(pk) -> the local's remove(), xxx -> ejbHomeXxx. */
	private Object homeMethod(Method m, String n, Object[] args) throws Exception {
		if (n.equals("remove")) {
			((EJBLocalObject) local(args[0])).remove();
			return null;
		}
		BeanContext ctx = new BeanContext().answer("getEJBLocalHome", home);
		EntityBean bean = bean(ctx);
		if (n.startsWith("create")) {
			Object key = call(bean, "ejbC" + n.substring(1), m, args);
			Object local = local(key);
			ctx.answer("getPrimaryKey", key).answer("getEJBLocalObject", local);
			call(bean, "ejbPostC" + n.substring(1), m, args);
			return local;
		}
		if (n.startsWith("find")) {
			Object found = call(bean, "ejbF" + n.substring(1), m, args);
			if (!(found instanceof Collection)) {
				return local(found);
			}
			List locals = new ArrayList();
			for (Iterator it = ((Collection) found).iterator(); it.hasNext();) {
				locals.add(local(it.next()));
			}
			return locals;
		}
		return call(bean, "ejbHome" + Character.toUpperCase(n.charAt(0)) + n.substring(1), m, args);
	}

	/** Every business call runs on a fresh instance: ejbLoad, the method, ejbStore; remove() is ejbLoad, ejbRemove. */
	private Object localMethod(Object proxy, Method m, String n, Object[] args) throws Exception {
		if (n.equals("getPrimaryKey")) {
			return pk;
		}
		if (n.equals("getEJBLocalHome")) {
			return home;
		}
		if (n.equals("isIdentical")) {
			return Boolean.valueOf(identical(args[0]));
		}
		// Each business call gets a new bean instance that is only given setEntityContext before
		// ejbLoad, and it runs without a transaction. A WebLogic container pools instances, calls
		// ejbActivate before ejbLoad, and runs ejbStore when the transaction ends rather than
		// after each call.
		EntityBean bean = bean(new BeanContext().answer("getEJBLocalHome", home).answer("getPrimaryKey", pk).answer("getEJBLocalObject", proxy));
		bean.ejbLoad();
		if (n.equals("remove")) {
			bean.ejbRemove();
			return null;
		}
		Object result = call(bean, n, m, args);
		bean.ejbStore();
		return result;
	}

	private Object objectMethod(Object proxy, String n, Object[] args) {
		boolean isHome = proxy == home;
		if (n.equals("equals")) {
			return Boolean.valueOf(proxy == args[0] || !isHome && identical(args[0]));
		}
		if (n.equals("hashCode")) {
			return Integer.valueOf(isHome ? System.identityHashCode(proxy) : pk.hashCode());
		}
		return beanClass.getName() + (isHome ? " home" : "[" + pk + "]");
	}

	private boolean identical(Object o) {
		return o instanceof EJBLocalObject && ((EJBLocalObject) o).getEJBLocalHome() == home && pk.equals(((EJBLocalObject) o).getPrimaryKey());
	}

	private EntityBean bean(BeanContext ctx) throws Exception {
		EntityBean bean = (EntityBean) beanClass.newInstance();
		bean.setEntityContext((EntityContext) ctx.as(EntityContext.class));
		return bean;
	}

	private Object local(Object key) {
		return Proxy.newProxyInstance(localClass.getClassLoader(), new Class[] {localClass}, new EntityProxy(beanClass, localClass, home, key));
	}

	private Object call(Object bean, String name, Method m, Object[] args) throws Exception {
		return beanClass.getMethod(name, m.getParameterTypes()).invoke(bean, args);
	}
}
