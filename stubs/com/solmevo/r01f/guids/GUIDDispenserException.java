/* Stand-in for the r01f framework GUID dispenser exception (not the real library). */
package com.solmevo.r01f.guids;

public class GUIDDispenserException extends Exception {
	public GUIDDispenserException(final String msg, final Throwable cause) {
		super(msg, cause);
	}
}
