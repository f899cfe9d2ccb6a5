/* Stand-in for the WebLogic 8.1 EJB container (not the real product): the SessionContext / EntityContext handed to bean instances, answering what the container knows. */
package weblogic.ejb20.internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

final class BeanContext implements InvocationHandler {
	private final Map answers = new HashMap();

	BeanContext answer(String method, Object value) {
		answers.put(method, value);
		return this;
	}

	Object as(Class contextType) {
		return Proxy.newProxyInstance(contextType.getClassLoader(), new Class[] {contextType}, this);
	}

	public Object invoke(Object proxy, Method m, Object[] args) throws Exception {
		if (m.getDeclaringClass() == Object.class) {
			return m.invoke(this, args);
		}
		if (!answers.containsKey(m.getName())) {
			throw new IllegalStateException(m.getName() + " is not available in this container");
		}
		return answers.get(m.getName());
	}
}
