/* Stand-in for the r01f framework date utilities (not the real library): the helpers the project calls. */
package com.solmevo.r01f.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
	/** The date in milliseconds; 0 for null. */
	public static long getDateAsMillis(final Date date) {
		return date == null ? 0 : date.getTime();
	}
	/** The date written with a SimpleDateFormat pattern. */
	public static String getDateFormated(final Date date, final String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}
}
