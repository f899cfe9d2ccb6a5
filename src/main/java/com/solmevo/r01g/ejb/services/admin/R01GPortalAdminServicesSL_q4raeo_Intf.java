/*
 * Contract through which the container drives a portal admin bean instance: the nine business
 * methods of R01GPortalAdminServicesSLBean, the session lifecycle callbacks, and
 * unsetSessionContext, which R01GPortalAdminServicesSL_q4raeo_Impl adds. Both home implementations
 * look up ejbCreate on this interface by reflection when their class loads, so renaming it or
 * giving it parameters makes their initialisation fail.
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

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

/**
 * Bean-side contract of the portal admin services (save, load and delete a portal from its XML,
 * state, regeneration of visual areas, migration): the business operations plus the EJB lifecycle
 * callbacks.
 */
public abstract interface R01GPortalAdminServicesSL_q4raeo_Intf extends WLEnterpriseBean
{
	/**
	 * EJBException is unchecked, so listing it here and in most methods below changes nothing a
	 * caller must catch; the checked exceptions match the bean's own.
	 */
	public abstract void doDeletePortal(R01MUserContext userCtx, String portalOid) throws EJBException, R01MPortalModelException, R01MSecurityException;

	public abstract String doLoadXMLPortal(R01MUserContext userCtx, String portalOid) throws EJBException, R01MPortalModelException, R01MSecurityException;

	public abstract void doMigrateVisualArea(R01MUserContext userCtx, String portalOid, R01MVisualAreaInstance vaInstance) throws EJBException, R01MPortalModelException, R01MSecurityException;

	public abstract List[] doRegeneratePortalDynamicVAs(R01MUserContext userCtx, String portalOid) throws EJBException, R01MSecurityException, R01MPortalModelException;

	public abstract List[] doRegeneratePortalDynamicVAsJMS(R01MUserContext userCtx, String portalOid) throws EJBException, R01MSecurityException, R01MPortalModelException;

	public abstract R01MOperationInModelObjectResult doRegenerateVA(R01MUserContext userCtx, String portalOid, String visualAreaInstanceOid, boolean bExecuteInmediateRegeneration, boolean bRegenerateOnlyDynamicVAs, String lang) throws EJBException, R01MSecurityException, R01MPortalModelException;

	public abstract R01MPortal doSaveBasePortal(R01MUserContext userCtx, String portalXML) throws R01MPortalModelException, R01MPortalModelObjectsValidatorException, R01MSecurityException;

	public abstract void doSavePortal(R01MUserContext userCtx, String portalXML) throws EJBException, R01MPortalModelException, R01MPortalModelObjectsValidatorException, R01MSecurityException;

	public abstract void doUpdatePortalState(R01MUserContext userCtx, R01MPortal portal) throws R01MPortalModelException, R01MPortalModelObjectsValidatorException, R01MSecurityException;

	/**
	 * The bean's ejbActivate declares no exceptions, which Java allows for a method implementing
	 * this wider signature; the same holds for ejbPassivate and ejbRemove.
	 */
	public abstract void ejbActivate() throws EJBException, RemoteException;

	/**
	 * Looked up by name with no parameter types by both home implementations, so this exact
	 * no-argument signature must stay.
	 */
	public abstract void ejbCreate() throws CreateException;

	public abstract void ejbPassivate() throws EJBException, RemoteException;

	public abstract void ejbRemove() throws EJBException, RemoteException;

	/**
	 * The bean ignores the context it is given, so nothing in the business methods depends on this
	 * call.
	 */
	public abstract void setSessionContext(SessionContext context) throws EJBException;

	/**
	 * Not part of SessionBean; R01GPortalAdminServicesSL_q4raeo_Impl supplies it with an empty
	 * body.
	 */
	public abstract void unsetSessionContext();
}
