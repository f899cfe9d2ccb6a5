/* Stand-in for the WebLogic 8.1 EJB container (not the real product): context handler carrying a call's arguments; this container has no security providers, so it never asks for them. */
package weblogic.ejb20.internal;

public final class EJBContextHandler {
	public EJBContextHandler(MethodDescriptor md, Object[] args) {
	}
}
