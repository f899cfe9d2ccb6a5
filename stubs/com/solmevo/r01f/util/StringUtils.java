/* Stand-in for the r01f framework string utilities (not the real library): the helpers the project calls. */
package com.solmevo.r01f.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;

public class StringUtils {
	/** True for null or a text of blanks only. */
	public static boolean isEmptyString(final String str) {
		return str == null || str.trim().length() == 0;
	}
	/** Replaces every occurrence of token in source by replacement. */
	public static String replaceString(final String source, final String token, final String replacement) {
		if (source == null) return null;
		StringBuffer sb = new StringBuffer(source.length());
		int from = 0;
		int pos;
		while ((pos = source.indexOf(token, from)) >= 0) {
			sb.append(source.substring(from, pos)).append(replacement);
			from = pos + token.length();
		}
		return sb.append(source.substring(from)).toString();
	}
	/** Replaces each variable written as marker+name+marker (e.g. $url$) by its value in vars. */
	public static String replaceVariableValues(final String template, final String varMarker, final Map vars) {
		String out = template;
		for (Iterator it = vars.entrySet().iterator(); it.hasNext();) {
			Map.Entry me = (Map.Entry)it.next();
			out = replaceString(out, varMarker + me.getKey() + varMarker, me.getValue() == null ? "" : me.getValue().toString());
		}
		return out;
	}
	/** Reads the whole stream as UTF-8 text and closes it; null for a null stream. */
	public static String loadFromStream(final InputStream is) throws IOException {
		if (is == null) return null;
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = is.read(buf)) > 0) bos.write(buf, 0, n);
			return bos.toString("UTF-8");
		} finally {
			is.close();
		}
	}
	/** Prints a two-dimensional String array as [[a, b], [c, d]]. */
	public static String printArrayStrings(final String[][] arr) {
		if (arr == null) return "null";
		StringBuffer sb = new StringBuffer("[");
		for (int i = 0; i < arr.length; i++) {
			if (i > 0) sb.append(", ");
			sb.append("[");
			for (int j = 0; arr[i] != null && j < arr[i].length; j++) {
				if (j > 0) sb.append(", ");
				sb.append(arr[i][j]);
			}
			sb.append("]");
		}
		return sb.append("]").toString();
	}
}
