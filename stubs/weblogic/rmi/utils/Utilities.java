/* Stand-in for the WebLogic 8.1 RMI runtime (not the real product): the remote methods of a set of interfaces, numbered
   as the generated stubs and skeletons number them. */
package weblogic.rmi.utils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class Utilities {
	/** Every public method of the interfaces (inherited ones included) once, sorted by name (case-sensitive), then by parameter types. */
	public static Method[] getRemoteRMIMethods(Class[] interfaces) {
		List methods = new ArrayList();
		Set seen = new HashSet();
		for (int i = 0; i < interfaces.length; i++) {
			Method[] ms = interfaces[i].getMethods();
			for (int j = 0; j < ms.length; j++) {
				if (seen.add(_key(ms[j]))) methods.add(ms[j]);
			}
		}
		Collections.sort(methods, new Comparator() {
			public int compare(Object a, Object b) {
				int byName = ((Method) a).getName().compareTo(((Method) b).getName());
				return byName != 0 ? byName : _key((Method) a).compareTo(_key((Method) b));
			}
		});
		return (Method[]) methods.toArray(new Method[methods.size()]);
	}

	private static String _key(Method m) {
		return m.getName() + Arrays.asList(m.getParameterTypes());
	}
}
