/* Stand-in for the WebLogic 8.1 RMI runtime (not the real product): descriptor of one remote method; the flags
   (transactional, idempotent, one-way...) do not matter in one JVM. */
package weblogic.rmi.internal;

import java.lang.reflect.Method;

import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;

public class MethodDescriptor implements RuntimeMethodDescriptor {
	public MethodDescriptor(Method m, Class remoteInterface, boolean f1, boolean f2, boolean f3, boolean f4, int timeout) {
	}
}
