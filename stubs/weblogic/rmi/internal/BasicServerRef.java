/* Stand-in for the WebLogic 8.1 RMI runtime (not the real product): the server side of an exported object: runs
   each incoming request on the object through its skeleton. */
package weblogic.rmi.internal;

import java.io.IOException;
import java.rmi.MarshalException;

import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.OutboundResponse;

public class BasicServerRef {
	private final Object target;
	private final Skeleton skeleton;

	public BasicServerRef(Object target, Skeleton skeleton) {
		this.target = target;
		this.skeleton = skeleton;
	}

	/** No transaction context travels with a call inside one JVM. */
	public static void associateTxContext(InboundRequest request, OutboundResponse response) {
	}

	/** Answers the result the skeleton wrote, or a message carrying what the call threw. */
	public LocalMessage dispatch(int methodIndex, InboundRequest request) throws MarshalException {
		try {
			return (LocalMessage) skeleton.invoke(methodIndex, request, new LocalMessage(false), target);
		} catch (Throwable t) {
			LocalMessage thrown = new LocalMessage(true);
			try {
				thrown.getMsgOutput().writeObject(t, Throwable.class);
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling return", ioe);
			}
			return thrown;
		}
	}
}
