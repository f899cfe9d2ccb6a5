/* Stand-in for the WebLogic 8.1 RMI runtime (not the real product): the client side reference a stub sends its calls through. */
package weblogic.rmi.extensions.server;

import java.lang.reflect.Method;
import java.rmi.Remote;

public interface RemoteReference {
	/** Runs m remotely with args (ints boxed) and answers its result (booleans boxed); throws what the target threw. */
	Object invoke(Remote obj, RuntimeMethodDescriptor md, Object[] args, Method m) throws Throwable;
}
