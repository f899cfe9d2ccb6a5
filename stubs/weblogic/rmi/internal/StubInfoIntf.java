/* Stand-in for the WebLogic 8.1 RMI runtime (not the real product): marker implemented by every stub. */
package weblogic.rmi.internal;

public interface StubInfoIntf {
}
