/* Stand-in for the r01f framework reflection utilities (not the real library): instantiate by name, invoke by name. */
package com.solmevo.r01f.reflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionUtils {
	/** A new instance of the named class through the constructor of the given types (no-arg for null);
	 *  forceAccess also reaches a non-public constructor. */
	public static Object getObjectInstance(final String className, final Class[] argTypes, final Object[] args,
										   final boolean forceAccess) throws ReflectionException {
		try {
			Constructor ctor = Class.forName(className).getDeclaredConstructor(argTypes);
			if (forceAccess) ctor.setAccessible(true);
			return ctor.newInstance(args);
		} catch (InvocationTargetException itEx) {
			throw new ReflectionException("Error al instanciar " + className + ": " + itEx.getTargetException(), itEx.getTargetException());
		} catch (Exception ex) {
			throw new ReflectionException("No se puede instanciar " + className + ": " + ex, ex);
		}
	}
	/** Calls the public method of the given name and parameter types on the target. */
	public static Object invokeMethod(final Object target, final String methodName, final Class[] paramTypes,
									  final Object[] args) throws ReflectionException {
		try {
			Method m = target.getClass().getMethod(methodName, paramTypes);
			return m.invoke(target, args);
		} catch (InvocationTargetException itEx) {
			throw new ReflectionException("Error en " + target.getClass().getName() + "." + methodName + ": " + itEx.getTargetException(), itEx.getTargetException());
		} catch (Exception ex) {
			throw new ReflectionException("No se puede invocar " + target.getClass().getName() + "." + methodName + ": " + ex, ex);
		}
	}
}
