/* Stand-in for the WebLogic 8.1 RMI runtime (not the real product): a request or response of a call inside one JVM.
   What is written is serialized into a byte buffer and read back from it; remote objects (homes,
   EJB objects) travel as references to the same live object, as a stub would stand for them. */
package weblogic.rmi.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.rmi.Remote;
import java.util.ArrayList;
import java.util.List;

import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.MsgInput;
import weblogic.rmi.spi.MsgOutput;
import weblogic.rmi.spi.OutboundResponse;

public class LocalMessage implements InboundRequest, OutboundResponse {
	private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
	private final List remotes = new ArrayList();
	private final boolean thrown;
	private Output out;
	private Input in;

	public LocalMessage(boolean thrown) {
		this.thrown = thrown;
	}

	/** true when the message carries what the target threw instead of a result */
	public boolean isThrown() {
		return thrown;
	}

	public MsgOutput getMsgOutput() {
		try {
			if (out == null) out = new Output();
			return out;
		} catch (IOException e) {
			throw new IllegalStateException(e.toString());
		}
	}

	public MsgInput getMsgInput() {
		try {
			if (in == null) {
				getMsgOutput();
				out.flush();
				in = new Input(new ByteArrayInputStream(buffer.toByteArray()));
			}
			return in;
		} catch (IOException e) {
			throw new IllegalStateException(e.toString());
		}
	}

	private static class RemoteSlot implements Serializable {
		final int index;

		RemoteSlot(int index) {
			this.index = index;
		}
	}

	private class Output extends ObjectOutputStream implements MsgOutput {
		Output() throws IOException {
			super(buffer);
			enableReplaceObject(true);
		}

		public void writeObject(Object o, Class declared) throws IOException {
			writeObject(o);
		}

		protected Object replaceObject(Object o) {
			if (!(o instanceof Remote)) return o;
			remotes.add(o);
			return new RemoteSlot(remotes.size() - 1);
		}
	}

	private class Input extends ObjectInputStream implements MsgInput {
		Input(ByteArrayInputStream bytes) throws IOException {
			super(bytes);
			enableResolveObject(true);
		}

		public Object readObject(Class expected) throws IOException, ClassNotFoundException {
			return readObject();
		}

		protected Object resolveObject(Object o) {
			return o instanceof RemoteSlot ? remotes.get(((RemoteSlot) o).index) : o;
		}
	}
}
