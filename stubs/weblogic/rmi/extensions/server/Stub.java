/* Stand-in for the WebLogic 8.1 RMI runtime (not the real product): base class of the generated client stubs. */
package weblogic.rmi.extensions.server;

import weblogic.rmi.internal.StubInfo;

public abstract class Stub {
	protected Stub(StubInfo info) {
	}
}
