/* Stand-in for the WebLogic 8.1 RMI runtime (not the real product): base class of the generated server skeletons. */
package weblogic.rmi.internal;

import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.OutboundResponse;

public abstract class Skeleton {
	public abstract OutboundResponse invoke(int methodIndex, InboundRequest request, OutboundResponse response, Object target) throws Exception;
}
