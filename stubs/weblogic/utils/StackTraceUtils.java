/* Stand-in for the WebLogic 8.1 EJB container (not the real product): stack trace text for the generated EJB objects' messages. */
package weblogic.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class StackTraceUtils {
	public static String throwable2StackTrace(Throwable t) {
		StringWriter out = new StringWriter();
		t.printStackTrace(new PrintWriter(out));
		return out.toString();
	}
}
