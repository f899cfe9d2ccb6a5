/* Stand-in for the WebLogic 8.1 EJB container (not the real product): the shared context handler the generated EJB objects try first. */
package weblogic.ejb20.internal;

public final class DummyContextHandler {
	public static final DummyContextHandler THE_ONE = new DummyContextHandler();

	private DummyContextHandler() {
	}
}
