/* Stand-in for the WebLogic 8.1 RMI runtime (not the real product): what a stub passes with each call. */
package weblogic.rmi.extensions.server;

public interface RuntimeMethodDescriptor {
}
