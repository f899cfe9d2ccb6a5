/* Stand-in for the r01p publisher system utilities (not the real product): writes the publication file list
   that the publisher reads, one line per resource item: "<type>\t<relative path>". */
package com.solmevo.r01p.utils.publisher;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;

import com.solmevo.r01m.exceptions.R01MPublisherException;
import com.solmevo.r01m.objects.publisher.R01MPublicationResourceItem;

public class R01MPublisherUtils {
	public static ByteArrayInputStream generatePublicationFilelistInputStream(final List resourceItems) throws R01MPublisherException {
		StringBuffer sb = new StringBuffer(resourceItems.size() * 64);
		for (Iterator it = resourceItems.iterator(); it.hasNext();) {
			R01MPublicationResourceItem item = (R01MPublicationResourceItem)it.next();
			sb.append(item.type).append('\t').append(item.description).append('\n');
		}
		try {
			return new ByteArrayInputStream(sb.toString().getBytes("UTF-8"));
		} catch (UnsupportedEncodingException ueEx) {
			throw new R01MPublisherException("No se puede codificar la lista de ficheros a publicar", ueEx);
		}
	}
}
