/* Stand-in for the WebLogic 8.1 EJB container (not the real product): thrown by preInvoke when it needs the call's arguments (never, here). */
package weblogic.ejb20.internal;

public class NeedRealContextHandlerError extends Error {
}
