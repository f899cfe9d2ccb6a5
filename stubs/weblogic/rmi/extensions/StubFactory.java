/* Stand-in for the WebLogic 8.1 RMI runtime (not the real product): exports an object and answers the generated stub
   (<class>_813_WLStub, with its <class>_WLSkel) that stands for it, or the object itself when no
   stub was generated for its class. */
package weblogic.rmi.extensions;

import java.rmi.Remote;
import java.util.ArrayList;
import java.util.List;

import weblogic.rmi.internal.BasicRemoteRef;
import weblogic.rmi.internal.BasicServerRef;
import weblogic.rmi.internal.Skeleton;
import weblogic.rmi.internal.StubInfo;

public final class StubFactory {
	public static Object getStub(Remote impl) {
		Class c = impl.getClass();
		try {
			Class stubClass = Class.forName(c.getName() + "_813_WLStub", true, c.getClassLoader());
			Skeleton skeleton = (Skeleton) Class.forName(c.getName() + "_WLSkel", true, c.getClassLoader()).getDeclaredConstructor().newInstance();
			List remotes = new ArrayList();
			List names = new ArrayList();
			Class[] interfaces = c.getInterfaces();
			for (int i = 0; i < interfaces.length; i++) {
				if (Remote.class.isAssignableFrom(interfaces[i])) {
					remotes.add(interfaces[i]);
					names.add(interfaces[i].getName());
				}
			}
			BasicRemoteRef ref = new BasicRemoteRef(new BasicServerRef(impl, skeleton), (Class[]) remotes.toArray(new Class[remotes.size()]));
			StubInfo info = new StubInfo(ref, c.getClassLoader(), (String[]) names.toArray(new String[names.size()]));
			return stubClass.getConstructor(new Class[] { StubInfo.class }).newInstance(new Object[] { info });
		} catch (ClassNotFoundException noStub) {
			return impl;
		} catch (Exception e) {
			throw new RemoteRuntimeException("Cannot export " + c.getName(), e);
		}
	}
}
