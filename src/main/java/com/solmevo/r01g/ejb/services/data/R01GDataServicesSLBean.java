/*
 * Stateless session bean behind R01GDataServicesSL that turns each request into a relative path
 * and one call on the portal's data store. Public methods build the path with R01MPathHelpper, or
 * take it from the caller, and hand it to one of four private helpers for whole or chunked upload
 * and download, while the other methods call the store themselves. Each call goes through _store,
 * which checks access before opening a new R01GPortalInDataStore, so no store, path or transfer
 * state survives from one call to the next. _storeError logs each store failure and builds the
 * exception that the catch blocks throw.
 */
package com.solmevo.r01g.ejb.services.data;

import java.io.InputStream;
import java.util.List;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01f.xmlproperties.XMLProperties;
import com.solmevo.r01g.datastore.R01GPortalInDataStore;
import com.solmevo.r01g.util.R01GUtils;
import com.solmevo.r01m.config.objects.portalmodel.R01MVisualAreasConfig;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.datastore.R01MDataStoreItemFilter;
import com.solmevo.r01m.exceptions.R01MDataStoreException;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.datastore.R01MDataStoreItem;
import com.solmevo.r01m.utils.R01MConstants;
import com.solmevo.r01m.utils.R01MPathHelpper;

/**
 * Data services: the files of a portal in its data store (R01GPortalInDataStore), addressed with
 * the relative paths of R01MPathHelpper. Every operation first checks that the user may work on the
 * portal (R01MSecurityException) and reports a store failure as R01MPortalModelException.
 */
public class R01GDataServicesSLBean implements SessionBean {
	/**
	 * Logger name under which _storeError writes its severe entries.
	 */
	private static final String LOG_TYPE_ID = "r01g.dataServices";

	/**
	 * All lifecycle callbacks are empty because the bean holds no fields besides its constant, so
	 * there is nothing to set up or release.
	 */
	public void ejbCreate() {}
	public void ejbActivate() {}
	public void ejbPassivate() {}
	public void ejbRemove() {}
	public void setSessionContext(final SessionContext context) {}

	// ---------------------------------------------------------------- pages, initial page, admin pages, templates
	public void doUploadPage(final R01MUserContext userContext, final String portalOid, final String pageInternalName, final InputStream is) throws R01MSecurityException, R01MPortalModelException {
		// The page is written as its index file inside the page folder, the path _pagePath builds.
		_upload(userContext, portalOid, _pagePath(portalOid, pageInternalName), is);
	}
	public void doUploadPageChunk(final R01MUserContext userContext, final String portalOid, final String pageInternalName, final byte[] chunk, final long offset) throws R01MSecurityException, R01MPortalModelException {
		// Each chunk is its own call with its own access check and store; only the offset places
		// the bytes, so chunks of 4096 bytes go at offsets 0, 4096, 8192 and the caller keeps
		// track of progress.
		_uploadChunk(userContext, portalOid, _pagePath(portalOid, pageInternalName), chunk, offset);
	}
	public InputStream doDownloadPage(final R01MUserContext userContext, final String portalOid, final String pageInternalName) throws R01MSecurityException, R01MPortalModelException {
		return _download(userContext, portalOid, _pagePath(portalOid, pageInternalName));
	}
	/** Deletes the page folder with everything in it. */
	public void doDeletePage(final R01MUserContext userContext, final String portalOid, final String pageInternalName) throws R01MSecurityException, R01MPortalModelException {
		// Passes the folder path, not _pagePath, so the index file and anything else in the folder
		// are removed; the access check happens inside doDeleteResource.
		doDeleteResource(userContext, portalOid, R01MPathHelpper.getPortalPagePublicationPath(portalOid, pageInternalName));
	}
	public void doUploadInitialPage(final R01MUserContext userContext, final String portalOid, final String fileName, final InputStream is) throws R01MSecurityException, R01MPortalModelException {
		// Written below the portal's initial publication path under fileName.
		_upload(userContext, portalOid, R01MPathHelpper.getPortalInitialPublicationPath(portalOid, fileName), is);
	}
	public void doUploadAdminPage(final R01MUserContext userContext, final String portalOid, final String fileName, final InputStream is) throws R01MSecurityException, R01MPortalModelException {
		// Upload, chunked upload and both downloads of admin pages build the same path, so a file
		// written by one is read by the others when given the same fileName.
		_upload(userContext, portalOid, R01MPathHelpper.getPortalAdminPagePath(portalOid, fileName), is);
	}
	public void doUploadAdminPageChunk(final R01MUserContext userContext, final String portalOid, final String fileName, final byte[] chunk, final long offset) throws R01MSecurityException, R01MPortalModelException {
		_uploadChunk(userContext, portalOid, R01MPathHelpper.getPortalAdminPagePath(portalOid, fileName), chunk, offset);
	}
	public InputStream doDownloadAdminPage(final R01MUserContext userContext, final String portalOid, final String fileName) throws R01MSecurityException, R01MPortalModelException {
		return _download(userContext, portalOid, R01MPathHelpper.getPortalAdminPagePath(portalOid, fileName));
	}
	public byte[] doDownloadAdminPageChunk(final R01MUserContext userContext, final String portalOid, final String fileName, final long offset, final int length) throws R01MSecurityException, R01MPortalModelException {
		// offset and length go to the store unchanged; no bounds are checked here.
		return _downloadChunk(userContext, portalOid, R01MPathHelpper.getPortalAdminPagePath(portalOid, fileName), offset, length);
	}
	public void doUploadTemplate(final R01MUserContext userContext, final String portalOid, final String templateName, final InputStream is) throws R01MSecurityException, R01MPortalModelException {
		_upload(userContext, portalOid, R01MPathHelpper.getPortalTemplatePath(portalOid, templateName), is);
	}
	public void doUploadTemplateChunk(final R01MUserContext userContext, final String portalOid, final String templateName, final byte[] chunk, final long offset) throws R01MSecurityException, R01MPortalModelException {
		_uploadChunk(userContext, portalOid, R01MPathHelpper.getPortalTemplatePath(portalOid, templateName), chunk, offset);
	}
	public void doDeleteTemplate(final R01MUserContext userContext, final String portalOid, final String templateName) throws R01MSecurityException, R01MPortalModelException {
		// Builds the same path as the template uploads, so templateName must match the one used to
		// upload.
		doDeleteResource(userContext, portalOid, R01MPathHelpper.getPortalTemplatePath(portalOid, templateName));
	}

	// ---------------------------------------------------------------- visual areas (AV) and their resources
	public void doUploadAV(final R01MUserContext userContext, final String portalOid, final String visualAreaOid, final String lang, final String name, final InputStream is) throws R01MSecurityException, R01MPortalModelException {
		// The AV file name joins lang and name with the configured extension (see _avPath).
		_upload(userContext, portalOid, _avPath(portalOid, visualAreaOid, lang, name), is);
	}
	public void doUploadAVChunk(final R01MUserContext userContext, final String portalOid, final String visualAreaOid, final String lang, final String name, final byte[] chunk, final long offset) throws R01MSecurityException, R01MPortalModelException {
		_uploadChunk(userContext, portalOid, _avPath(portalOid, visualAreaOid, lang, name), chunk, offset);
	}
	public InputStream doDownloadAV(final R01MUserContext userContext, final String portalOid, final String visualAreaOid, final String lang, final String name) throws R01MSecurityException, R01MPortalModelException {
		return _download(userContext, portalOid, _avPath(portalOid, visualAreaOid, lang, name));
	}
	public byte[] doDownloadAVChunk(final R01MUserContext userContext, final String portalOid, final String visualAreaOid, final String lang, final String name, final long offset, final int length) throws R01MSecurityException, R01MPortalModelException {
		return _downloadChunk(userContext, portalOid, _avPath(portalOid, visualAreaOid, lang, name), offset, length);
	}
	public void doUploadAVResource(final R01MUserContext userContext, final String portalOid, final String visualAreaOid, final int resourceType, final String fileName, final InputStream is) throws R01MSecurityException, R01MPortalModelException {
		// Only this method turns an int resource type into a folder with getResourceTypeDir; the
		// chunk and download forms below take the folder name directly, so to reach the same file
		// a caller passes getResourceTypeDir(resourceType) to them as resourceDir.
		_upload(userContext, portalOid, R01MPathHelpper.getPortalAVResourcePublicationPath(portalOid, visualAreaOid, R01MPathHelpper.getResourceTypeDir(resourceType), fileName), is);
	}
	public void doUploadAVResourceChunk(final R01MUserContext userContext, final String portalOid, final String visualAreaOid, final String resourceDir, final String fileName, final byte[] chunk, final long offset) throws R01MSecurityException, R01MPortalModelException {
		_uploadChunk(userContext, portalOid, R01MPathHelpper.getPortalAVResourcePublicationPath(portalOid, visualAreaOid, resourceDir, fileName), chunk, offset);
	}
	public InputStream doDownloadAVResource(final R01MUserContext userContext, final String portalOid, final String visualAreaOid, final String resourceDir, final String fileName) throws R01MSecurityException, R01MPortalModelException {
		return _download(userContext, portalOid, R01MPathHelpper.getPortalAVResourcePublicationPath(portalOid, visualAreaOid, resourceDir, fileName));
	}
	public byte[] doDownloadAVResourceChunk(final R01MUserContext userContext, final String portalOid, final String visualAreaOid, final String resourceDir, final String fileName, final long offset, final int length) throws R01MSecurityException, R01MPortalModelException {
		return _downloadChunk(userContext, portalOid, R01MPathHelpper.getPortalAVResourcePublicationPath(portalOid, visualAreaOid, resourceDir, fileName), offset, length);
	}

	// ---------------------------------------------------------------- portal resources by type, portal files
	public void doUploadPortalResource(final R01MUserContext userContext, final String portalOid, final int resourceType, final String fileName, final InputStream is) throws R01MSecurityException, R01MPortalModelException {
		// Portal-level resource: the path comes from the type and fileName alone, the same scheme
		// used by doUploadPortalResourceChunk, doDownloadPortalResource and the four-argument
		// doConsolidatePortalResourceFile.
		_upload(userContext, portalOid, R01MPathHelpper.getPortalResourcePublicationPath(portalOid, resourceType, fileName), is);
	}
	/** A resource of a page. */
	public void doUploadPortalResource(final R01MUserContext userContext, final String portalOid, final int resourceType, final String pageInternalName, final String fileName, final InputStream is) throws R01MSecurityException, R01MPortalModelException {
		_upload(userContext, portalOid, R01MPathHelpper.getPortalResourcePublicationPath(portalOid, pageInternalName, resourceType, fileName), is);
	}
	/** A resource of a page, in a folder below the page's folder for the type. */
	public void doUploadPortalResource(final R01MUserContext userContext, final String portalOid, final int resourceType, final String pageInternalName, final String resourceDir, final String fileName, final InputStream is) throws R01MSecurityException, R01MPortalModelException {
		// The subfolder travels inside the file name: resourceDir "css/print" with fileName
		// "a.css" reaches the helper as "css/print/a.css" within the page's folder for the type.
		_upload(userContext, portalOid, R01MPathHelpper.getPortalResourcePublicationPath(portalOid, pageInternalName, resourceType, resourceDir + "/" + fileName), is);
	}
	public void doUploadPortalResourceChunk(final R01MUserContext userContext, final String portalOid, final int resourceType, final String fileName, final byte[] chunk, final long offset) throws R01MSecurityException, R01MPortalModelException {
		_uploadChunk(userContext, portalOid, R01MPathHelpper.getPortalResourcePublicationPath(portalOid, resourceType, fileName), chunk, offset);
	}
	public InputStream doDownloadPortalResource(final R01MUserContext userContext, final String portalOid, final int resourceType, final String fileName) throws R01MSecurityException, R01MPortalModelException {
		return _download(userContext, portalOid, R01MPathHelpper.getPortalResourcePublicationPath(portalOid, resourceType, fileName));
	}
	public byte[] doDownloadPortalResourceChunk(final R01MUserContext userContext, final String portalOid, final int resourceType, final String fileName, final long offset, final int length) throws R01MSecurityException, R01MPortalModelException {
		return _downloadChunk(userContext, portalOid, R01MPathHelpper.getPortalResourcePublicationPath(portalOid, resourceType, fileName), offset, length);
	}
	/** A file by its path relative to the portal's work area. */
	public InputStream doDownloadPortalFile(final R01MUserContext userContext, final String portalOid, final String relativePath) throws R01MSecurityException, R01MPortalModelException {
		// No helper builds this path; relativePath reaches the store as given, once access is
		// checked.
		return _download(userContext, portalOid, relativePath);
	}
	public byte[] doDownloadPortalFileChunk(final R01MUserContext userContext, final String portalOid, final String relativePath, final long offset, final int length) throws R01MSecurityException, R01MPortalModelException {
		return _downloadChunk(userContext, portalOid, relativePath, offset, length);
	}

	// ---------------------------------------------------------------- listing, existence, deletion, publish dir
	public R01MDataStoreItem[] doGetResourcesFileList(final R01MUserContext userContext, final String portalOid, final String relativePath) throws R01MSecurityException, R01MPortalModelException {
		// Non-recursive, unfiltered listing.
		return doGetResourcesFileList(userContext, portalOid, relativePath, false, null, null);
	}
	public R01MDataStoreItem[] doGetResourcesFileList(final R01MUserContext userContext, final String portalOid, final String relativePath, final boolean recursive) throws R01MSecurityException, R01MPortalModelException {
		return doGetResourcesFileList(userContext, portalOid, relativePath, recursive, null, null);
	}
	/** The items below the folder that the include filter accepts and the exclude filter does not (a null filter does not choose). */
	public R01MDataStoreItem[] doGetResourcesFileList(final R01MUserContext userContext, final String portalOid, final String relativePath, final boolean recursive,
													  final R01MDataStoreItemFilter includeFilter, final R01MDataStoreItemFilter excludeFilter) throws R01MSecurityException, R01MPortalModelException {
		// Opens the store after the access check and returns its array as it is.
		return _store(userContext, portalOid).getResourcesFileList(relativePath, recursive, includeFilter, excludeFilter);
	}
	/** Every image of the portal's image folder (resource type 2). */
	public R01MDataStoreItem[] doGetImageResourcesFileList(final R01MUserContext userContext, final String portalOid) throws R01MSecurityException, R01MPortalModelException {
		// Passes the type folder itself, not a path built with the portal oid, and lists
		// recursively so images in subfolders are included.
		return doGetResourcesFileList(userContext, portalOid, R01MPathHelpper.getResourceTypeDir(2), true, null, null);
	}
	public boolean doCheckResourceFileExistence(final R01MUserContext userContext, final String portalOid, final String relativePath) throws R01MSecurityException, R01MPortalModelException {
		// Answers from the store's existsResourceFile for the path as given.
		return _store(userContext, portalOid).existsResourceFile(relativePath);
	}
	public void doDeleteResource(final R01MUserContext userContext, final String portalOid, final String relativePath) throws R01MSecurityException, R01MPortalModelException {
		// Opening the store outside the try lets _store report its own failures; only the delete
		// itself is converted below.
		R01GPortalInDataStore store = _store(userContext, portalOid);
		try {
			store.deleteResource(relativePath);
		} catch (R01MDataStoreException dsEx) {
			// The message carries the relative path whose deletion failed.
			throw _storeError(portalOid, relativePath, dsEx);
		}
	}
	public void doCreatePublishDir(final R01MUserContext userContext, final String portalOid) throws R01MSecurityException, R01MPortalModelException {
		R01GPortalInDataStore store = _store(userContext, portalOid);
		try {
			// No path is given, so the label "publish dir" stands in the message where a path
			// would go.
			store.createPublishDir();
		} catch (R01MDataStoreException dsEx) {
			throw _storeError(portalOid, "publish dir", dsEx);
		}
	}
	public void doUploadPublishFile(final R01MUserContext userContext, final String portalOid, final String fileName, final InputStream is) throws R01MSecurityException, R01MPortalModelException {
		R01GPortalInDataStore store = _store(userContext, portalOid);
		try {
			// fileName reaches the store unchanged, without the R01MPathHelpper path that the
			// other uploads build.
			store.uploadPublishFile(fileName, is);
		} catch (R01MDataStoreException dsEx) {
			throw _storeError(portalOid, fileName, dsEx);
		}
	}

	// ---------------------------------------------------------------- consolidation (work area -> staging)
	/** @param resourceItems R01MPublicationResourceItem, the relative path in the description */
	public StringBuffer doConsolidatePage(final R01MUserContext userContext, final String portalOid, final List resourceItems) throws R01MSecurityException, R01MPortalModelException {
		// The items are handed over unread, and the StringBuffer comes back from the store as
		// built there.
		return _store(userContext, portalOid).consolidatePage(resourceItems);
	}
	public StringBuffer doConsolidatePortalResources(final R01MUserContext userContext, final String portalOid, final List resourceItems) throws R01MSecurityException, R01MPortalModelException {
		// Like doConsolidatePage, passes the list through and returns the store's result
		// unchanged.
		return _store(userContext, portalOid).consolidatePortalResources(resourceItems);
	}
	/** The whole folder of a resource type. */
	public StringBuffer doConsolidatePortalResource(final R01MUserContext userContext, final String portalOid, final int resourceType) throws R01MSecurityException, R01MPortalModelException {
		// Consolidates the whole type folder, named by getResourceTypeDir alone, without the
		// portal oid.
		return _store(userContext, portalOid).consolidateResource(R01MPathHelpper.getResourceTypeDir(resourceType));
	}
	public StringBuffer doConsolidatePortalResourceFile(final R01MUserContext userContext, final String portalOid, final int resourceType, final String fileName) throws R01MSecurityException, R01MPortalModelException {
		// Same path as doUploadPortalResource with the same type and fileName, so the file
		// uploaded that way is the one consolidated.
		return _store(userContext, portalOid).consolidateResource(R01MPathHelpper.getPortalResourcePublicationPath(portalOid, resourceType, fileName));
	}
	public StringBuffer doConsolidatePortalResourceFile(final R01MUserContext userContext, final String portalOid, final int resourceType, final String pageInternalName, final String fileName) throws R01MSecurityException, R01MPortalModelException {
		return _store(userContext, portalOid).consolidateResource(R01MPathHelpper.getPortalResourcePublicationPath(portalOid, pageInternalName, resourceType, fileName));
	}
	public StringBuffer doConsolidatePortalResourceFile(final R01MUserContext userContext, final String portalOid, final int resourceType, final String pageInternalName, final String resourceDir, final String fileName) throws R01MSecurityException, R01MPortalModelException {
		// resourceDir and fileName are joined with a slash, matching the six-argument
		// doUploadPortalResource.
		return _store(userContext, portalOid).consolidateResource(R01MPathHelpper.getPortalResourcePublicationPath(portalOid, pageInternalName, resourceType, resourceDir + "/" + fileName));
	}

	// ---------------------------------------------------------------- helpers
	/** The page's file: the index page inside the page folder (the published URL names the folder). */
	private static String _pagePath(final String portalOid, final String pageInternalName) {
		// The index page name is read from configuration on each call, under the portal manager's
		// application code and key portal/indexPageName; a page folder P and configured name N
		// give P/N.
		return R01MPathHelpper.getPortalPagePublicationPath(portalOid, pageInternalName) + "/"
			 + XMLProperties.get(R01MConstants.PORTALMANAGER_APPCODE, "portal/indexPageName");
	}
	private static String _avPath(final String portalOid, final String visualAreaOid, final String lang, final String name) {
		// The extension comes from the visual-areas configuration for this visual area, with
		// "html" passed as the second argument; while that configuration stays the same, the same
		// four inputs give the same path, which lets the upload, chunk and download methods meet
		// on one file.
		return R01MPathHelpper.getPortalAVPublicationPath(portalOid, visualAreaOid, lang, name,
														  R01MVisualAreasConfig.getGeneratedFileExtensionForVisualArea(visualAreaOid, "html"));
	}
	/** The portal's store, once the user is seen to have access to the portal. */
	private static R01GPortalInDataStore _store(final R01MUserContext userContext, final String portalOid) throws R01MSecurityException, R01MPortalModelException {
		// Runs first, so if it throws, no store is opened.
		R01GUtils.checkPortalAccess(userContext, portalOid);
		try {
			// A new store object for each call; nothing is cached between calls or bean instances.
			return new R01GPortalInDataStore(userContext, portalOid);
		} catch (R01MDataStoreException dsEx) {
			// No path exists yet, so the message is built with an empty one.
			throw _storeError(portalOid, "", dsEx);
		}
	}
	/**
	 * Each transfer helper opens the store outside its try, so access and store-opening failures
	 * come from _store as they are, and only the transfer itself is converted by _storeError.
	 */
	private static void _upload(final R01MUserContext userContext, final String portalOid, final String path, final InputStream is) throws R01MSecurityException, R01MPortalModelException {
		R01GPortalInDataStore store = _store(userContext, portalOid);
		try {
			store.uploadFile(path, is);
		} catch (R01MDataStoreException dsEx) {
			throw _storeError(portalOid, path, dsEx);
		}
	}
	private static void _uploadChunk(final R01MUserContext userContext, final String portalOid, final String path, final byte[] chunk, final long offset) throws R01MSecurityException, R01MPortalModelException {
		R01GPortalInDataStore store = _store(userContext, portalOid);
		try {
			// offset is a long, so positions beyond Integer.MAX_VALUE (2147483647) can be
			// addressed.
			store.uploadFileChunk(path, chunk, offset);
		} catch (R01MDataStoreException dsEx) {
			throw _storeError(portalOid, path, dsEx);
		}
	}
	private static InputStream _download(final R01MUserContext userContext, final String portalOid, final String path) throws R01MSecurityException, R01MPortalModelException {
		R01GPortalInDataStore store = _store(userContext, portalOid);
		try {
			// The store's stream is returned as it is; the bean neither reads nor closes it.
			return store.downloadFile(path);
		} catch (R01MDataStoreException dsEx) {
			throw _storeError(portalOid, path, dsEx);
		}
	}
	private static byte[] _downloadChunk(final R01MUserContext userContext, final String portalOid, final String path, final long offset, final int length) throws R01MSecurityException, R01MPortalModelException {
		R01GPortalInDataStore store = _store(userContext, portalOid);
		try {
			// length is an int, so one call asks for at most Integer.MAX_VALUE bytes, however
			// large offset is.
			return store.downloadFileChunk(path, offset, length);
		} catch (R01MDataStoreException dsEx) {
			throw _storeError(portalOid, path, dsEx);
		}
	}
	/**
	 * Returns the exception instead of throwing it, so callers write throw _storeError(...) and
	 * the compiler sees each catch block end; the store exception is kept as the cause.
	 */
	private static R01MPortalModelException _storeError(final String portalOid, final String path, final R01MDataStoreException dsEx) {
		// Logs at severe before returning, so each converted failure is logged once here with the
		// same text that goes into the exception message.
		R01FLog.to(LOG_TYPE_ID).severe("Error en el almacén del portal " + portalOid + " (" + path + "): " + dsEx.getMessage());
		return new R01MPortalModelException("Error en el almacén del portal " + portalOid + " (" + path + "): " + dsEx.getMessage(), dsEx);
	}
}
