/* Stand-in for the WebLogic 8.1 RMI runtime (not the real product): the client side reference of an object in the
   same JVM: each call is serialized, handed to the server side and the answer read back. */
package weblogic.rmi.internal;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.util.Arrays;

import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;
import weblogic.rmi.spi.MsgInput;
import weblogic.rmi.spi.MsgOutput;
import weblogic.rmi.utils.Utilities;

public class BasicRemoteRef implements RemoteReference {
	private final BasicServerRef server;
	private final Method[] methods;

	public BasicRemoteRef(BasicServerRef server, Class[] interfaces) {
		this.server = server;
		this.methods = Utilities.getRemoteRMIMethods(interfaces);
	}

	public Object invoke(Remote obj, RuntimeMethodDescriptor md, Object[] args, Method m) throws Throwable {
		LocalMessage request = new LocalMessage(false);
		MsgOutput out = request.getMsgOutput();
		Class[] types = m.getParameterTypes();
		for (int i = 0; i < types.length; i++) {
			if (types[i] == Integer.TYPE) out.writeInt(((Integer) args[i]).intValue());
			else out.writeObject(args[i], types[i]);
		}
		LocalMessage response = server.dispatch(Arrays.asList(methods).indexOf(m), request);
		Class returned = m.getReturnType();
		if (!response.isThrown() && returned == Void.TYPE) return null;
		MsgInput in = response.getMsgInput();
		if (response.isThrown()) throw (Throwable) in.readObject(Throwable.class);
		if (returned == Boolean.TYPE) return Boolean.valueOf(in.readBoolean());
		return in.readObject(returned);
	}
}
