/*
 * Remote interface of the portal admin session, obtained from
 * R01GPortalAdminServicesSLHome.create(), as the start example does. Every method takes the
 * caller's user context first, then identifies the portal by oid, by its XML, or by an R01MPortal
 * object. Every method declares R01MPortalModelException, R01MSecurityException and
 * RemoteException, and the save and state methods also declare the validator exception.
 */
package com.solmevo.r01g.ejb.services.admin;

import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.misc.R01MOperationInModelObjectResult;
import com.solmevo.r01m.objects.portalmodel.R01MPortal;
import com.solmevo.r01m.objects.portalmodel.R01MVisualAreaInstance;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote view of the portal admin services (save, load and delete a portal from its XML, state,
 * regeneration of visual areas, migration).
 */
public interface R01GPortalAdminServicesSL extends EJBObject {

	public void doDeletePortal(R01MUserContext userCtx, String portalOid) throws R01MPortalModelException, R01MSecurityException, RemoteException;

	public String doLoadXMLPortal(R01MUserContext userCtx, String portalOid) throws R01MPortalModelException, R01MSecurityException, RemoteException;

	public void doMigrateVisualArea(R01MUserContext userCtx, String portalOid, R01MVisualAreaInstance vaInstance) throws R01MPortalModelException, R01MSecurityException, RemoteException;

	/**
	 * Returns an array of lists; the JMS variant below has the same parameters and exceptions.
	 */
	public List[] doRegeneratePortalDynamicVAs(R01MUserContext userCtx, String portalOid) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	public List[] doRegeneratePortalDynamicVAsJMS(R01MUserContext userCtx, String portalOid) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * Regenerates a single visual area instance; the two flags and the language are passed to the
	 * service as they stand.
	 */
	public R01MOperationInModelObjectResult doRegenerateVA(R01MUserContext userCtx, String portalOid, String visualAreaInstanceOid, boolean bExecuteInmediateRegeneration, boolean bRegenerateOnlyDynamicVAs, String lang) throws R01MSecurityException, R01MPortalModelException, RemoteException;

	/**
	 * Unlike doSavePortal, this returns a portal object. The start example keeps that returned
	 * object in place of the one it sent.
	 */
	public R01MPortal doSaveBasePortal(R01MUserContext userCtx, String portalXML) throws R01MPortalModelException, R01MPortalModelObjectsValidatorException, R01MSecurityException, RemoteException;

	public void doSavePortal(R01MUserContext userCtx, String portalXML) throws R01MPortalModelException, R01MPortalModelObjectsValidatorException, R01MSecurityException, RemoteException;

	/**
	 * Takes the portal object itself rather than its XML.
	 */
	public void doUpdatePortalState(R01MUserContext userCtx, R01MPortal portal) throws R01MPortalModelException, R01MPortalModelObjectsValidatorException, R01MSecurityException, RemoteException;
}
