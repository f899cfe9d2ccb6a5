package com.solmevo.r01g.datastore;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MDataStoreException;
import com.solmevo.r01m.objects.portalmodel.R01MPortal;
import com.solmevo.r01m.utils.R01MPathHelpper;
import com.solmevo.r01m.utils.portal.R01MPortalPathHelpper;

/**
 * The area of one portal in the data store (see R01GCommonPortalInDataStore): its files live below
 * portals/<portalOid>/work and are consolidated to portals/<portalOid>/staging.
 */
public class R01GPortalInDataStore extends R01GCommonPortalInDataStore {
	/** Directory of the work area holding the publication file lists. */
	private static final String PUBLISH_DIR = "/publish";

	private final String _portalOid;

	public R01GPortalInDataStore(final R01MUserContext userCtx, final String portalOid) throws R01MDataStoreException {
		super(userCtx, "portals/" + portalOid);
		_portalOid = portalOid;
	}
	public R01GPortalInDataStore(final R01MUserContext userCtx, final R01MPortal portal) {
		super(userCtx, "portals/" + portal.getOid());
		_portalOid = portal.getOid();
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
	/** The directory tree is the only repository here: it is active (not frozen) while the portal's work area can be written. */
	public boolean isActiveStore(final String dataRepositoryOid) {
		File dir = _workFile("/");
		dir.mkdirs();
		return Files.isWritable(dir.toPath());
	}
	/** Writes the file at the portal's root and consolidates it to staging, ready to be published. */
	public void uploadAndSubmitFileInPortalRootPath(final String fileName, final InputStream is) throws R01MDataStoreException {
		String path = R01MPathHelpper.getPortalResourceWorkAreaRelativePath(_portalOid, 6, "/" + fileName);
		uploadFile(path, is);
		submitResource(path);
	}
	/** Writes the page's indexable XML (it declares ISO-8859-1) as data.xml of the page's index folder. */
	public void updateIndexableDescriptor(final String pageInternalName, final String xml) throws R01MDataStoreException {
		uploadFile(_indexableDescriptorPath(pageInternalName), new ByteArrayInputStream(xml.getBytes(StandardCharsets.ISO_8859_1)));
	}
	/** @return the page's indexable XML, or null if none is stored */
	public String downloadIndexableDescriptor(final String pageInternalName) throws R01MDataStoreException {
		File file = _workFile(_indexableDescriptorPath(pageInternalName));
		if (!file.exists()) return null;
		try {
			return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
		} catch (IOException ioEx) {
			throw new R01MDataStoreException("Error al descargar el XML indexable de la página " + pageInternalName + ": " + ioEx, ioEx);
		}
	}
	/** The index folder of the page (the one the publisher publishes), relative to the portal's area. */
	private String _indexableDescriptorPath(final String pageInternalName) {
		String dir = R01MPortalPathHelpper.replacePortalPageCodeInPath(R01MPortalPathHelpper.INDEXES_DIR, _portalOid,
																		 _portalOid + "-" + pageInternalName);
		return dir.substring(dir.indexOf("/pages")) + "/data.xml";
	}
}
