/* Stand-in for the WebLogic 8.1 RMI runtime (not the real product): a call as the server receives it. */
package weblogic.rmi.spi;

public interface InboundRequest {
	MsgInput getMsgInput();
}
