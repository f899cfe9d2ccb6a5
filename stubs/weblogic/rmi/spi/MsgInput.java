/* Stand-in for the WebLogic 8.1 RMI runtime (not the real product): the stream a skeleton reads the arguments from. */
package weblogic.rmi.spi;

import java.io.DataInput;
import java.io.IOException;

public interface MsgInput extends DataInput {
	Object readObject(Class expected) throws IOException, ClassNotFoundException;
}
