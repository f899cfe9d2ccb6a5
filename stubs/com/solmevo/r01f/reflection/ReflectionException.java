/* Stand-in for the r01f framework reflection exception (not the real library). */
package com.solmevo.r01f.reflection;

public class ReflectionException extends Exception {
	public ReflectionException(final String msg, final Throwable cause) {
		super(msg, cause);
	}
}
