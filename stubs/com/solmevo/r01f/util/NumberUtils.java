/* Stand-in for the r01f framework number utilities (not the real library): the checks the project calls. */
package com.solmevo.r01f.util;

public class NumberUtils {
	/** True if the text is an int literal (Integer.parseInt accepts it). */
	public static boolean isNumber(final String str) {
		try {
			Integer.parseInt(str);
			return true;
		} catch (NumberFormatException nfEx) {
			return false;
		}
	}
	/** True if the text is a long literal (Long.parseLong accepts it). */
	public static boolean isLong(final String str) {
		try {
			Long.parseLong(str);
			return true;
		} catch (NumberFormatException nfEx) {
			return false;
		}
	}
}
