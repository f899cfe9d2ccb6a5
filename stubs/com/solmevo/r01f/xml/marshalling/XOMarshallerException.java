/* Stand-in for the r01f framework XML <-> object marshalling exception (not the real library). */
package com.solmevo.r01f.xml.marshalling;

public class XOMarshallerException extends Exception {
	public XOMarshallerException(final String msg, final Throwable cause) {
		super(msg, cause);
	}
}
