/* Stand-in for the WebLogic 8.1 RMI runtime (not the real product): what a stub is built from: the reference its
   calls go through and the remote interfaces it serves. */
package weblogic.rmi.internal;

import java.util.Arrays;

import weblogic.rmi.extensions.server.RemoteReference;

public class StubInfo {
	private final RemoteReference remoteRef;
	private final ClassLoader loader;
	private final String[] interfaceNames;

	public StubInfo(RemoteReference remoteRef, ClassLoader loader, String[] interfaceNames) {
		this.remoteRef = remoteRef;
		this.loader = loader;
		this.interfaceNames = interfaceNames;
	}

	public RemoteReference getRemoteRef() {
		return remoteRef;
	}

	public ClassLoader getClassLoader() {
		return loader;
	}

	public Class[] getInterfaces(ClassLoader cl) {
		Class[] interfaces = new Class[interfaceNames.length];
		try {
			for (int i = 0; i < interfaces.length; i++) interfaces[i] = Class.forName(interfaceNames[i], false, cl);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		return interfaces;
	}

	public String toString() {
		return "StubInfo" + Arrays.asList(interfaceNames);
	}
}
