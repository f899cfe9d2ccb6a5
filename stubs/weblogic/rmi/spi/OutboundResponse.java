/* Stand-in for the WebLogic 8.1 RMI runtime (not the real product): the answer the server sends back. */
package weblogic.rmi.spi;

public interface OutboundResponse {
	MsgOutput getMsgOutput();
}
