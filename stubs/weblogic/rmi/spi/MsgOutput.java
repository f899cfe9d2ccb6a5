/* Stand-in for the WebLogic 8.1 RMI runtime (not the real product): the stream a skeleton writes the result to. */
package weblogic.rmi.spi;

import java.io.DataOutput;
import java.io.IOException;

public interface MsgOutput extends DataOutput {
	void writeObject(Object o, Class declared) throws IOException;
}
