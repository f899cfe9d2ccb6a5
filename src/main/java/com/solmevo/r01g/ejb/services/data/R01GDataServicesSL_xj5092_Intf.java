/*
 * Declares what the data services bean implements: operations that upload, download, delete, list
 * and consolidate a portal's pages, templates, resources and AV files, followed by the EJB
 * lifecycle callbacks. Every business operation takes the caller's R01MUserContext and a portalOid
 * first and may throw R01MSecurityException or R01MPortalModelException. Transfers come in two
 * shapes: one call moving a whole InputStream, or repeated chunk calls carrying a byte[] and a
 * long offset. The home class looks up ejbCreate on this interface by reflection, and
 * R01GDataServicesSL_xj5092_Impl implements it by extending the bean class.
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

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

/**
 * Bean-side contract of the data services stateless session bean: the business operations plus the
 * EJB lifecycle callbacks.
 */
public abstract interface R01GDataServicesSL_xj5092_Intf extends WLEnterpriseBean
{
	public abstract boolean doCheckResourceFileExistence(R01MUserContext userContext, String portalOid, String relativePath) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * Takes a raw List, so the signature does not fix the element type of resourceItems;
	 * doConsolidatePortalResources below has the same shape.
	 */
	public abstract StringBuffer doConsolidatePage(R01MUserContext userContext, String portalOid, List resourceItems) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * The consolidate methods return their result as a StringBuffer, and the file overloads that
	 * follow narrow the target step by step, adding fileName, then pageInternalName, then
	 * resourceDir.
	 */
	public abstract StringBuffer doConsolidatePortalResource(R01MUserContext userContext, String portalOid, int resourceType) throws R01MSecurityException, R01MPortalModelException;

	public abstract StringBuffer doConsolidatePortalResourceFile(R01MUserContext userContext, String portalOid, int resourceType, String fileName) throws R01MSecurityException, R01MPortalModelException;

	public abstract StringBuffer doConsolidatePortalResourceFile(R01MUserContext userContext, String portalOid, int resourceType, String pageInternalName, String fileName) throws R01MSecurityException, R01MPortalModelException;

	public abstract StringBuffer doConsolidatePortalResourceFile(R01MUserContext userContext, String portalOid, int resourceType, String pageInternalName, String resourceDir, String fileName) throws R01MSecurityException, R01MPortalModelException;

	public abstract StringBuffer doConsolidatePortalResources(R01MUserContext userContext, String portalOid, List resourceItems) throws R01MSecurityException, R01MPortalModelException;

	public abstract void doCreatePublishDir(R01MUserContext userContext, String portalOid) throws R01MSecurityException, R01MPortalModelException;

	public abstract void doDeletePage(R01MUserContext userContext, String portalOid, String pageInternalName) throws R01MSecurityException, R01MPortalModelException;

	public abstract void doDeleteResource(R01MUserContext userContext, String portalOid, String relativePath) throws R01MSecurityException, R01MPortalModelException;

	public abstract void doDeleteTemplate(R01MUserContext userContext, String portalOid, String templateName) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * The stream form and the chunk form of each download take the same identifying arguments, and
	 * the chunk form adds offset and length.
	 */
	public abstract InputStream doDownloadAV(R01MUserContext userContext, String portalOid, String visualAreaOid, String lang, String name) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * offset is a long, so positions past Integer.MAX_VALUE (2147483647), such as 5000000000, stay
	 * addressable. length is an int, so one call can never ask for more than Integer.MAX_VALUE
	 * bytes.
	 */
	public abstract byte[] doDownloadAVChunk(R01MUserContext userContext, String portalOid, String visualAreaOid, String lang, String name, long offset, int length) throws R01MSecurityException, R01MPortalModelException;

	public abstract InputStream doDownloadAVResource(R01MUserContext userContext, String portalOid, String visualAreaOid, String resourceDir, String fileName) throws R01MSecurityException, R01MPortalModelException;

	public abstract byte[] doDownloadAVResourceChunk(R01MUserContext userContext, String portalOid, String visualAreaOid, String resourceDir, String fileName, long offset, int length) throws R01MSecurityException, R01MPortalModelException;

	public abstract InputStream doDownloadAdminPage(R01MUserContext userContext, String portalOid, String fileName) throws R01MSecurityException, R01MPortalModelException;

	public abstract byte[] doDownloadAdminPageChunk(R01MUserContext userContext, String portalOid, String fileName, long offset, int length) throws R01MSecurityException, R01MPortalModelException;

	public abstract InputStream doDownloadPage(R01MUserContext userContext, String portalOid, String pageInternalName) throws R01MSecurityException, R01MPortalModelException;

	public abstract InputStream doDownloadPortalFile(R01MUserContext userContext, String portalOid, String relativePath) throws R01MSecurityException, R01MPortalModelException;

	public abstract byte[] doDownloadPortalFileChunk(R01MUserContext userContext, String portalOid, String relativePath, long offset, int length) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * Portal resources are chosen by an int resourceType plus fileName, unlike portal files, which
	 * are addressed by relativePath.
	 */
	public abstract InputStream doDownloadPortalResource(R01MUserContext userContext, String portalOid, int resourceType, String fileName) throws R01MSecurityException, R01MPortalModelException;

	public abstract byte[] doDownloadPortalResourceChunk(R01MUserContext userContext, String portalOid, int resourceType, String fileName, long offset, int length) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * Takes no path, unlike doGetResourcesFileList, so the location it lists is decided by the
	 * implementation.
	 */
	public abstract R01MDataStoreItem[] doGetImageResourcesFileList(R01MUserContext userContext, String portalOid) throws R01MSecurityException, R01MPortalModelException;

	public abstract R01MDataStoreItem[] doGetResourcesFileList(R01MUserContext userContext, String portalOid, String relativePath) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * The list overloads build on each other: the three-argument form lacks the recursive flag,
	 * and the six-argument form adds include and exclude filters on top of it.
	 */
	public abstract R01MDataStoreItem[] doGetResourcesFileList(R01MUserContext userContext, String portalOid, String relativePath, boolean recursive) throws R01MSecurityException, R01MPortalModelException;

	public abstract R01MDataStoreItem[] doGetResourcesFileList(R01MUserContext userContext, String portalOid, String relativePath, boolean recursive, R01MDataStoreItemFilter includeFilter, R01MDataStoreItemFilter excludeFilter) throws R01MSecurityException, R01MPortalModelException;

	public abstract void doUploadAV(R01MUserContext userContext, String portalOid, String visualAreaOid, String lang, String name, InputStream is) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * Upload chunks carry no length argument, so the amount sent in one call is chunk.length,
	 * given together with a long offset.
	 */
	public abstract void doUploadAVChunk(R01MUserContext userContext, String portalOid, String visualAreaOid, String lang, String name, byte[] chunk, long offset) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * The stream form picks the AV resource by an int resourceType, while its chunk form on the
	 * next declaration takes a String resourceDir, so a caller switching between them must supply
	 * a different argument.
	 */
	public abstract void doUploadAVResource(R01MUserContext userContext, String portalOid, String visualAreaOid, int resourceType, String fileName, InputStream is) throws R01MSecurityException, R01MPortalModelException;

	public abstract void doUploadAVResourceChunk(R01MUserContext userContext, String portalOid, String visualAreaOid, String resourceDir, String fileName, byte[] chunk, long offset) throws R01MSecurityException, R01MPortalModelException;

	public abstract void doUploadAdminPage(R01MUserContext userContext, String portalOid, String fileName, InputStream is) throws R01MSecurityException, R01MPortalModelException;

	public abstract void doUploadAdminPageChunk(R01MUserContext userContext, String portalOid, String fileName, byte[] chunk, long offset) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * Takes a fileName where doUploadPage takes a pageInternalName.
	 */
	public abstract void doUploadInitialPage(R01MUserContext userContext, String portalOid, String fileName, InputStream is) throws R01MSecurityException, R01MPortalModelException;

	public abstract void doUploadPage(R01MUserContext userContext, String portalOid, String pageInternalName, InputStream is) throws R01MSecurityException, R01MPortalModelException;

	public abstract void doUploadPageChunk(R01MUserContext userContext, String portalOid, String pageInternalName, byte[] chunk, long offset) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * These three overloads take the same resourceType, pageInternalName, resourceDir and fileName
	 * sequence as the doConsolidatePortalResourceFile overloads.
	 */
	public abstract void doUploadPortalResource(R01MUserContext userContext, String portalOid, int resourceType, String fileName, InputStream is) throws R01MSecurityException, R01MPortalModelException;

	public abstract void doUploadPortalResource(R01MUserContext userContext, String portalOid, int resourceType, String pageInternalName, String fileName, InputStream is) throws R01MSecurityException, R01MPortalModelException;

	public abstract void doUploadPortalResource(R01MUserContext userContext, String portalOid, int resourceType, String pageInternalName, String resourceDir, String fileName, InputStream is) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * The only chunked portal resource upload takes just resourceType and fileName, matching the
	 * shortest doUploadPortalResource overload.
	 */
	public abstract void doUploadPortalResourceChunk(R01MUserContext userContext, String portalOid, int resourceType, String fileName, byte[] chunk, long offset) throws R01MSecurityException, R01MPortalModelException;

	public abstract void doUploadPublishFile(R01MUserContext userContext, String portalOid, String fileName, InputStream is) throws R01MSecurityException, R01MPortalModelException;

	public abstract void doUploadTemplate(R01MUserContext userContext, String portalOid, String templateName, InputStream is) throws R01MSecurityException, R01MPortalModelException;

	public abstract void doUploadTemplateChunk(R01MUserContext userContext, String portalOid, String templateName, byte[] chunk, long offset) throws R01MSecurityException, R01MPortalModelException;

	/**
	 * ejbActivate, ejbPassivate and ejbRemove may throw RemoteException, unlike every business
	 * operation above.
	 */
	public abstract void ejbActivate() throws EJBException, RemoteException;

	/**
	 * R01GDataServicesSL_xj5092_HomeImpl finds this method during its class initialization by name
	 * with no parameter types. Renaming it or adding parameters makes that lookup fail, and the
	 * home class then throws an AssertionError.
	 */
	public abstract void ejbCreate() throws CreateException;

	public abstract void ejbPassivate() throws EJBException, RemoteException;

	public abstract void ejbRemove() throws EJBException, RemoteException;

	public abstract void setSessionContext(SessionContext context) throws EJBException;

	/**
	 * R01GDataServicesSL_xj5092_Impl implements this with an empty body.
	 */
	public abstract void unsetSessionContext();
}
