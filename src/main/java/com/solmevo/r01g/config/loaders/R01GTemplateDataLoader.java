/*
 * Reads templates/<templateOid>.xml from the portal's work area in the data store. It buffers the
 * whole file, decodes it as UTF-8 and unmarshals it with the portal model map file into an
 * R01MPortalTemplate. Store, I/O and mapping failures are each rethrown as R01MConfigLoadException
 * carrying the path and portal.
 */
package com.solmevo.r01g.config.loaders;

import com.solmevo.r01f.xml.marshalling.XOManager;
import com.solmevo.r01f.xml.marshalling.XOMarshallerException;
import com.solmevo.r01g.datastore.R01GPortalInDataStore;
import com.solmevo.r01m.exceptions.R01MConfigLoadException;
import com.solmevo.r01m.exceptions.R01MDataStoreException;
import com.solmevo.r01m.objects.portalmodel.R01MPortalTemplate;
import com.solmevo.r01m.utils.R01MConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Carga la definicion de una plantilla de un portal: el fichero templates/[oid plantilla].xml
 * del area del portal en el almacen de datos (un R01MPortalTemplate en XML del modelo de portal).
 */
public class R01GTemplateDataLoader {
	public static final String TEMPLATES_PATH = "templates/";

	public R01MPortalTemplate loadTemplate(final String portalOid,final String templateOid) throws R01MConfigLoadException {
		String path = TEMPLATES_PATH + templateOid + ".xml";
		try {
			// The store constructor shown does not use the user context, so null is passed.
			InputStream is = new R01GPortalInDataStore(null,portalOid).downloadFile(path);
			try {
				ByteArrayOutputStream xml = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				// Copies in 4096-byte blocks until read() returns -1 at the end of the stream.
				for (int n = is.read(buf); n > 0; n = is.read(buf)) xml.write(buf,0,n);
				return (R01MPortalTemplate) XOManager.getObject(R01MConstants.PORTALMODEL_MAPFILE,xml.toString("UTF-8"));
			} finally {
				// Closes the stream on every path, including a mapping failure.
				is.close();
			}
		} catch (R01MDataStoreException dsEx) {
			throw new R01MConfigLoadException("No se puede leer la plantilla " + path + " del portal " + portalOid + ": " + dsEx.getMessage(),dsEx);
		} catch (IOException ioEx) {
			throw new R01MConfigLoadException("No se puede leer la plantilla " + path + " del portal " + portalOid + ": " + ioEx.getMessage(),ioEx);
		} catch (XOMarshallerException xoEx) {
			throw new R01MConfigLoadException("Error al mapear la plantilla " + path + " del portal " + portalOid + ": " + xoEx.getMessage(),xoEx);
		}
	}
}
