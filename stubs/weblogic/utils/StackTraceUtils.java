/* Stand-in for the WebLogic 8.1 EJB container (not the real product): stack trace text for the generated EJB objects' messages. */
package weblogic.utils;

import com.solmevo.r01f.exceptions.ExceptionUtils;

public final class StackTraceUtils {
	public static String throwable2StackTrace(Throwable t) {
		return ExceptionUtils.serializeExceptionStackTrace(t);
	}
}
