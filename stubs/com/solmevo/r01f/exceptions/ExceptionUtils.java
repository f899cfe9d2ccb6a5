/* Stand-in for the r01f framework exception utilities (not the real library). */
package com.solmevo.r01f.exceptions;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionUtils {
	/** The stack trace of a throwable (with its causes) as text. */
	public static String serializeExceptionStackTrace(final Throwable th) {
		StringWriter sw = new StringWriter();
		th.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}
}
