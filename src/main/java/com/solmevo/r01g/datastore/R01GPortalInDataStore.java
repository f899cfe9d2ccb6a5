package com.solmevo.r01g.datastore;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MDataStoreException;
import com.solmevo.r01m.objects.portalmodel.R01MPortal;

/**
 * The area of one portal in the data store (see R01GCommonPortalInDataStore): its files live below
 * portals/<portalOid>/work and are consolidated to portals/<portalOid>/staging.
 */
public class R01GPortalInDataStore extends R01GCommonPortalInDataStore {
	/** Directory of the work area holding the publication file lists. */
	private static final String PUBLISH_DIR = "/publish";

	public R01GPortalInDataStore(final R01MUserContext userCtx, final String portalOid) throws R01MDataStoreException {
		super(userCtx, "portals/" + portalOid);
	}
	public R01GPortalInDataStore(final R01MUserContext userCtx, final R01MPortal portal) {
		super(userCtx, "portals/" + portal.getOid());
	}

	public void createPublishDir() throws R01MDataStoreException {
		File dir = _workFile(PUBLISH_DIR);
		if (!dir.mkdirs() && !dir.isDirectory()) {
			throw new R01MDataStoreException("No se ha podido crear el directorio de publicación " + dir);
		}
	}
	/** Writes the portal's alias descriptor (the XML of its URL aliases) in its work area. */
	public void updatePortalAliasDescriptor(final String aliasDescriptorXml) throws R01MDataStoreException {
		uploadFile("/aliases.xml", new ByteArrayInputStream(aliasDescriptorXml.getBytes(StandardCharsets.UTF_8)));
	}
	public void uploadPublishFile(final String fileName, final InputStream is) throws R01MDataStoreException {
		uploadFile(PUBLISH_DIR + "/" + fileName, is);
	}
	/** Consolida los ficheros de la página desde el área de trabajo hasta el staging. */
	public StringBuffer consolidatePage(final List resourceItems) {
		return consolidateResources(resourceItems);
	}
	/** Consolida los recursos del portal desde el área de trabajo hasta el staging. */
	public StringBuffer consolidatePortalResources(final List resourceItems) {
		return consolidateResources(resourceItems);
	}
}
