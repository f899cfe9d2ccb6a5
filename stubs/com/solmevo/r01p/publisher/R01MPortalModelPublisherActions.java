/* Stand-in for the r01p publisher system's step actions on portal model objects (not the real product).
   The publisher runs invokeCallbackUrl after a page publication to call the requester back; the call goes
   to another machine, so here the callback URL is composed and logged. */
package com.solmevo.r01p.publisher;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.solmevo.r01f.log.R01FLog;

public class R01MPortalModelPublisherActions {
	/** @param param "url[;name,value;name,value...]" */
	public void invokeCallbackUrl(final String objectOid, final String param) throws UnsupportedEncodingException {
		String[] parts = param.split(";");
		StringBuffer url = new StringBuffer(parts[0]);
		for (int i = 1; i < parts.length; i++) {
			int comma = parts[i].indexOf(',');
			url.append(i == 1 && parts[0].indexOf('?') < 0 ? '?' : '&')
			   .append(URLEncoder.encode(parts[i].substring(0, comma), "UTF-8")).append('=')
			   .append(URLEncoder.encode(parts[i].substring(comma + 1), "UTF-8"));
		}
		R01FLog.to("r01p.publisher").info("PUBLISHER >> Llamada a la URL de retorno de la publicación del objeto " + objectOid + ": " + url);
	}
}
