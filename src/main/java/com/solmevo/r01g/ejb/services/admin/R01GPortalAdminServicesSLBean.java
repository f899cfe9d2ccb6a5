/*
 * Stateless session bean for portal administration whose nine business methods each make exactly
 * one call to a single R01GPortalAdminManager, returning its result or letting its exceptions pass
 * unchanged. The bean keeps no per-client state, so any pooled instance can serve any caller, and
 * all checking, parsing and persisting happen inside the manager. Every lifecycle callback is
 * empty, so construction, which creates the manager, is the only setup a business call relies on.
 */
package com.solmevo.r01g.ejb.services.admin;

import com.solmevo.r01g.services.R01GPortalAdminManager;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.misc.R01MOperationInModelObjectResult;
import com.solmevo.r01m.objects.portalmodel.R01MPortal;
import com.solmevo.r01m.objects.portalmodel.R01MVisualAreaInstance;

import java.util.List;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Bean of the portal admin services (save, load and delete a portal from its XML, state,
 * regeneration of visual areas, migration): each operation runs on R01GPortalAdminManager with the
 * arguments it is given.
 */
public class R01GPortalAdminServicesSLBean implements SessionBean {
	/**
	 * Created with each bean instance and shared by every call made on that instance; being final
	 * and set at construction, it needs no lifecycle callback to prepare it.
	 */
	private final R01GPortalAdminManager _manager = new R01GPortalAdminManager();

	/**
	 * The context is dropped; nothing in this bean reads it.
	 */
	public void setSessionContext(SessionContext ctx) {
	}

	public void ejbCreate() {
	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void doDeletePortal(R01MUserContext userCtx, String portalOid) throws R01MPortalModelException, R01MSecurityException {
		_manager.doDeletePortal(userCtx, portalOid);
	}

	public String doLoadXMLPortal(R01MUserContext userCtx, String portalOid) throws R01MPortalModelException, R01MSecurityException {
		return _manager.doLoadXMLPortal(userCtx, portalOid);
	}

	public void doMigrateVisualArea(R01MUserContext userCtx, String portalOid, R01MVisualAreaInstance vaInstance) throws R01MPortalModelException, R01MSecurityException {
		_manager.doMigrateVisualArea(userCtx, portalOid, vaInstance);
	}

	/**
	 * Returns the manager's array of lists as it is; the bean reads neither its length nor its
	 * contents.
	 */
	public List[] doRegeneratePortalDynamicVAs(R01MUserContext userCtx, String portalOid) throws R01MSecurityException, R01MPortalModelException {
		return _manager.doRegeneratePortalDynamicVAs(userCtx, portalOid);
	}

	public List[] doRegeneratePortalDynamicVAsJMS(R01MUserContext userCtx, String portalOid) throws R01MSecurityException, R01MPortalModelException {
		return _manager.doRegeneratePortalDynamicVAsJMS(userCtx, portalOid);
	}

	/**
	 * Both flags and the language reach the manager unread, so what they select is decided there.
	 */
	public R01MOperationInModelObjectResult doRegenerateVA(R01MUserContext userCtx, String portalOid, String visualAreaInstanceOid, boolean bExecuteInmediateRegeneration, boolean bRegenerateOnlyDynamicVAs, String lang) throws R01MSecurityException, R01MPortalModelException {
		return _manager.doRegenerateVA(userCtx, portalOid, visualAreaInstanceOid, bExecuteInmediateRegeneration, bRegenerateOnlyDynamicVAs, lang);
	}

	/**
	 * Unlike doSavePortal, hands the caller back the R01MPortal the manager returns for the given
	 * XML.
	 */
	public R01MPortal doSaveBasePortal(R01MUserContext userCtx, String portalXML) throws R01MPortalModelException, R01MPortalModelObjectsValidatorException, R01MSecurityException {
		return _manager.doSaveBasePortal(userCtx, portalXML);
	}

	public void doSavePortal(R01MUserContext userCtx, String portalXML) throws R01MPortalModelException, R01MPortalModelObjectsValidatorException, R01MSecurityException {
		_manager.doSavePortal(userCtx, portalXML);
	}

	public void doUpdatePortalState(R01MUserContext userCtx, R01MPortal portal) throws R01MPortalModelException, R01MPortalModelObjectsValidatorException, R01MSecurityException {
		_manager.doUpdatePortalState(userCtx, portal);
	}
}
