/* Stand-in for the r01m model library date utilities (not the real product). */
package com.solmevo.r01m.utils;

import java.util.Date;

import com.solmevo.r01f.util.DateUtils;

public class R01MDateUtils {
    /** The current date and time. */
    public static Date today() {
        return new Date();
    }
    /** Date and time to the second, in the order of the language (Basque "eu": year first; else day first). */
    public static String dateTimeSecondsToStr(final Date date, final String lang) {
        return DateUtils.getDateFormated(date, "eu".equals(lang) ? "yyyy/MM/dd HH:mm:ss" : "dd/MM/yyyy HH:mm:ss");
    }
}
