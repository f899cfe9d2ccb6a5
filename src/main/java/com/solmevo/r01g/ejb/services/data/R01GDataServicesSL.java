/*
 * Remote business view of the data services bean: each method uploads, downloads, lists, deletes
 * or consolidates files of one portal in its store, and R01GDataServicesSLBean carries out each
 * call in the method with the same name and parameters. Files move either whole, as an
 * InputStream, or in pieces, as a byte array placed at a long offset, with an int length for
 * chunks read back. Every method declares RemoteException besides the security and model
 * exceptions the bean raises. The bean keeps nothing between calls, so a chunked transfer is a
 * series of independent calls whose progress the caller tracks.
 */
package com.solmevo.r01g.ejb.services.data;

import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.datastore.R01MDataStoreItemFilter;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.datastore.R01MDataStoreItem;

import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote view of the data services bean: the files of a portal in its data store. The first String
 * after the context is always the portal oid.
 */
public interface R01GDataServicesSL extends EJBObject
{
	/**
	 * Answers for relativePath as given, taken relative to the portal; no helper builds the path.
	 */
	public boolean doCheckResourceFileExistence(R01MUserContext userContext, String portalOid, String relativePath) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * resourceItems goes to the store's consolidatePage unread, and the StringBuffer returned is
	 * the one the store builds.
	 */
	public StringBuffer doConsolidatePage(R01MUserContext userContext, String portalOid, List resourceItems) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * Consolidates the whole folder that the resource type maps to.
	 */
	public StringBuffer doConsolidatePortalResource(R01MUserContext userContext, String portalOid, int resourceType) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * These three overloads use the same layout as the matching doUploadPortalResource overloads:
	 * the portal folder for the type, a page's folder for the type, or a subfolder of it reached
	 * by joining resourceDir and fileName with a slash.
	 */
	public StringBuffer doConsolidatePortalResourceFile(R01MUserContext userContext, String portalOid, int resourceType, String fileName) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public StringBuffer doConsolidatePortalResourceFile(R01MUserContext userContext, String portalOid, int resourceType, String pageInternalName, String fileName) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public StringBuffer doConsolidatePortalResourceFile(R01MUserContext userContext, String portalOid, int resourceType, String pageInternalName, String resourceDir, String fileName) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public StringBuffer doConsolidatePortalResources(R01MUserContext userContext, String portalOid, List resourceItems) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * Takes no path; where the publish folder goes is decided by the store.
	 */
	public void doCreatePublishDir(R01MUserContext userContext, String portalOid) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * Removes the whole page folder, not only the index file that doUploadPage writes into it.
	 */
	public void doDeletePage(R01MUserContext userContext, String portalOid, String pageInternalName) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * Deletes whatever relativePath names; doDeletePage and doDeleteTemplate both end here.
	 */
	public void doDeleteResource(R01MUserContext userContext, String portalOid, String relativePath) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public void doDeleteTemplate(R01MUserContext userContext, String portalOid, String templateName) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * The file name is built from lang, name and the extension configured for the visual area, so
	 * upload and download must be given the same four values to meet on one file.
	 */
	public InputStream doDownloadAV(R01MUserContext userContext, String portalOid, String visualAreaOid, String lang, String name) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * Reads length bytes starting at offset; a large file is fetched by repeating the call with
	 * offset raised by the bytes already received, for example offsets 0, 65536 and 131072 for
	 * chunks of 65536.
	 */
	public byte[] doDownloadAVChunk(R01MUserContext userContext, String portalOid, String visualAreaOid, String lang, String name, long offset, int length) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * Unlike doUploadAVResource, which takes an int resource type, the AV resource download and
	 * chunk methods take the resource folder name itself.
	 */
	public InputStream doDownloadAVResource(R01MUserContext userContext, String portalOid, String visualAreaOid, String resourceDir, String fileName) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public byte[] doDownloadAVResourceChunk(R01MUserContext userContext, String portalOid, String visualAreaOid, String resourceDir, String fileName, long offset, int length) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public InputStream doDownloadAdminPage(R01MUserContext userContext, String portalOid, String fileName) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public byte[] doDownloadAdminPageChunk(R01MUserContext userContext, String portalOid, String fileName, long offset, int length) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public InputStream doDownloadPage(R01MUserContext userContext, String portalOid, String pageInternalName) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * relativePath is used as given, with no helper path built around it, so it must already be
	 * relative to the portal.
	 */
	public InputStream doDownloadPortalFile(R01MUserContext userContext, String portalOid, String relativePath) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public byte[] doDownloadPortalFileChunk(R01MUserContext userContext, String portalOid, String relativePath, long offset, int length) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public InputStream doDownloadPortalResource(R01MUserContext userContext, String portalOid, int resourceType, String fileName) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public byte[] doDownloadPortalResourceChunk(R01MUserContext userContext, String portalOid, int resourceType, String fileName, long offset, int length) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * Lists the image folder recursively and with no filters.
	 */
	public R01MDataStoreItem[] doGetImageResourcesFileList(R01MUserContext userContext, String portalOid) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * Non-recursive and unfiltered.
	 */
	public R01MDataStoreItem[] doGetResourcesFileList(R01MUserContext userContext, String portalOid, String relativePath) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * Both filters are left null in this form.
	 */
	public R01MDataStoreItem[] doGetResourcesFileList(R01MUserContext userContext, String portalOid, String relativePath, boolean recursive) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public R01MDataStoreItem[] doGetResourcesFileList(R01MUserContext userContext, String portalOid, String relativePath, boolean recursive, R01MDataStoreItemFilter includeFilter, R01MDataStoreItemFilter excludeFilter) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * Writes to the same path that doDownloadAV reads for the same visual area, lang and name.
	 */
	public void doUploadAV(R01MUserContext userContext, String portalOid, String visualAreaOid, String lang, String name, InputStream is) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * Places chunk at offset in the file; no record of earlier chunks is kept, so the caller
	 * decides which offsets are still to send.
	 */
	public void doUploadAVChunk(R01MUserContext userContext, String portalOid, String visualAreaOid, String lang, String name, byte[] chunk, long offset) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public void doUploadAVResource(R01MUserContext userContext, String portalOid, String visualAreaOid, int resourceType, String fileName, InputStream is) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * resourceDir is the folder name, as in the AV resource downloads, not an int type.
	 */
	public void doUploadAVResourceChunk(R01MUserContext userContext, String portalOid, String visualAreaOid, String resourceDir, String fileName, byte[] chunk, long offset) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public void doUploadAdminPage(R01MUserContext userContext, String portalOid, String fileName, InputStream is) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public void doUploadAdminPageChunk(R01MUserContext userContext, String portalOid, String fileName, byte[] chunk, long offset) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * Goes to the portal's initial publication path under fileName, not into a page folder.
	 */
	public void doUploadInitialPage(R01MUserContext userContext, String portalOid, String fileName, InputStream is) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * Writes the page's index file inside the page folder; the index file name comes from
	 * configuration.
	 */
	public void doUploadPage(R01MUserContext userContext, String portalOid, String pageInternalName, InputStream is) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public void doUploadPageChunk(R01MUserContext userContext, String portalOid, String pageInternalName, byte[] chunk, long offset) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public void doUploadPortalResource(R01MUserContext userContext, String portalOid, int resourceType, String fileName, InputStream is) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public void doUploadPortalResource(R01MUserContext userContext, String portalOid, int resourceType, String pageInternalName, String fileName, InputStream is) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public void doUploadPortalResource(R01MUserContext userContext, String portalOid, int resourceType, String pageInternalName, String resourceDir, String fileName, InputStream is) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * The only chunked upload for resources here, and it covers portal-level resources; page-level
	 * resources are uploaded whole.
	 */
	public void doUploadPortalResourceChunk(R01MUserContext userContext, String portalOid, int resourceType, String fileName, byte[] chunk, long offset) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * The store decides the target folder, as it does for doCreatePublishDir.
	 */
	public void doUploadPublishFile(R01MUserContext userContext, String portalOid, String fileName, InputStream is) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * templateName is also the key that doUploadTemplateChunk and doDeleteTemplate use for the
	 * same file.
	 */
	public void doUploadTemplate(R01MUserContext userContext, String portalOid, String templateName, InputStream is) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public void doUploadTemplateChunk(R01MUserContext userContext, String portalOid, String templateName, byte[] chunk, long offset) throws R01MSecurityException, R01MPortalModelException, RemoteException;
}
