/*
 * Exposes the portal administration operations to remote callers and forwards each call to a
 * pooled stateless bean instance. Every business method follows the same sequence: look up its
 * method descriptor on the home, call preInvoke to get an InvocationWrapper holding a bean, run
 * the bean method with the bean's method state set to 128, restore that state, then call
 * postInvoke with whatever the bean threw. Exceptions that come out of postInvoke are rethrown if
 * the method declares them and are otherwise wrapped in an UnexpectedException. remove is the only
 * member that skips this sequence and hands off to the superclass instead.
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
import java.rmi.UnexpectedException;
import java.util.List;

import javax.ejb.RemoveException;

import weblogic.ejb20.internal.DummyContextHandler;
import weblogic.ejb20.internal.EJBContextHandler;
import weblogic.ejb20.internal.InvocationWrapper;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;
import weblogic.ejb20.internal.StatelessEJBObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Keeps no fields of its own, so every method call stands alone and all per-call state lives in
 * local variables; the shared pieces are the home's descriptor fields and the bean handed out by
 * preInvoke.
 */
public final class R01GPortalAdminServicesSL_q4raeo_EOImpl extends StatelessEJBObject implements R01GPortalAdminServicesSL, PlatformConstants {

	/**
	 * Returns whatever the bean's doSaveBasePortal produced, but only after postInvoke has
	 * finished without throwing; if the bean call threw, result stays null and that throwable
	 * reaches postInvoke rather than the caller directly.
	 */
	public R01MPortal doSaveBasePortal(R01MUserContext context, String portalId) throws R01MPortalModelException, R01MPortalModelObjectsValidatorException, R01MSecurityException, RemoteException {
		// The cast to the concrete home type is needed to reach the md_eo_* descriptor fields,
		// which are not part of the generic EJBHome view returned by getEJBHome.
		R01GPortalAdminServicesSL_q4raeo_HomeImpl home = (R01GPortalAdminServicesSL_q4raeo_HomeImpl)this.getEJBHome();
		InvocationWrapper wrapper = null;
		Throwable thrown = null;
		R01MPortal result = null;

		try {
			// The first attempt passes the shared DummyContextHandler so no argument array is
			// built on the common path.
			wrapper = super.preInvoke(home.md_eo_doSaveBasePortal_com_solmevo_r01m_context_R01MUserContextS, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError handlerError) {
			// Only when preInvoke signals NeedRealContextHandlerError is a real EJBContextHandler
			// built, carrying the same descriptor and the call arguments in parameter order; the
			// second preInvoke is not guarded, so a failure there propagates unchanged.
			wrapper = super.preInvoke(home.md_eo_doSaveBasePortal_com_solmevo_r01m_context_R01MUserContextS, new EJBContextHandler(home.md_eo_doSaveBasePortal_com_solmevo_r01m_context_R01MUserContextS, new Object[]{context, portalId}));
		}

		R01GPortalAdminServicesSL_q4raeo_Intf bean = (R01GPortalAdminServicesSL_q4raeo_Intf)wrapper.getBean();
		// The bean's current method state is saved so it can be put back after the business call,
		// whatever that call does.
		int methodState = bean.__WL_getMethodState();

		try {
			// The method state is set to 128 only for the span of the business call and is reset
			// in the finally block below.
			bean.__WL_setMethodState(128);
			result = bean.doSaveBasePortal(context, portalId);
		} catch (Throwable t) {
			// Catching Throwable rather than Exception means even Errors from the bean are held
			// back here, so the state restore and postInvoke always run before anything leaves
			// this method.
			thrown = t;
		} finally {
			// Restoring in finally keeps the bean's previous state even though the catch above
			// swallows every throwable.
			bean.__WL_setMethodState(methodState);
		}

		try {
			// postInvoke receives the wrapper from preInvoke and the captured throwable, which is
			// null on success; the return below is reached only if postInvoke completes normally.
			super.postInvoke(wrapper, thrown);
			return result;
		} catch (Exception ex) {
			// The instanceof chain rethrows each checked type this method declares with its own
			// type, so callers can catch them specifically; RemoteException is tested first, so a
			// match there wins over the later branches.
			if (ex instanceof RemoteException) {
				throw (RemoteException)ex;
			} else if (ex instanceof R01MPortalModelException) {
				throw (R01MPortalModelException)ex;
			} else if (ex instanceof R01MPortalModelObjectsValidatorException) {
				throw (R01MPortalModelObjectsValidatorException)ex;
			} else if (ex instanceof R01MSecurityException) {
				throw (R01MSecurityException)ex;
			} else {
				// Anything else that is an Exception, including runtime exceptions, is wrapped in
				// an UnexpectedException whose message holds the bean method name and the full
				// stack trace text; Errors thrown by postInvoke are not caught here and pass
				// through as they are.
				throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.admin.R01GPortalAdminServicesSLBean.doSaveBasePortal():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
			}
		}
	}

	/**
	 * Forwards doMigrateVisualArea with three arguments and returns nothing; unlike the save
	 * methods it does not declare the validator exception, so such an exception coming out of
	 * postInvoke would be wrapped.
	 */
	public void doMigrateVisualArea(R01MUserContext context, String portalId, R01MVisualAreaInstance instance) throws R01MPortalModelException, R01MSecurityException, RemoteException {
		R01GPortalAdminServicesSL_q4raeo_HomeImpl home = (R01GPortalAdminServicesSL_q4raeo_HomeImpl)this.getEJBHome();
		InvocationWrapper wrapper = null;
		Throwable thrown = null;

		try {
			wrapper = super.preInvoke(home.md_eo_doMigrateVisualArea_com_solmevo_r01m_context_R01MUserContextScom_ejie_r01m_objects_portalmodel_R01MVisualAreaInstance, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError handlerError) {
			// The argument array keeps the parameter order context, portalId, instance, matching
			// the descriptor for this three-argument signature.
			wrapper = super.preInvoke(home.md_eo_doMigrateVisualArea_com_solmevo_r01m_context_R01MUserContextScom_ejie_r01m_objects_portalmodel_R01MVisualAreaInstance, new EJBContextHandler(home.md_eo_doMigrateVisualArea_com_solmevo_r01m_context_R01MUserContextScom_ejie_r01m_objects_portalmodel_R01MVisualAreaInstance, new Object[]{context, portalId, instance}));
		}

		R01GPortalAdminServicesSL_q4raeo_Intf bean = (R01GPortalAdminServicesSL_q4raeo_Intf)wrapper.getBean();
		int methodState = bean.__WL_getMethodState();

		try {
			bean.__WL_setMethodState(128);
			bean.doMigrateVisualArea(context, portalId, instance);
		} catch (Throwable t) {
			thrown = t;
		} finally {
			bean.__WL_setMethodState(methodState);
		}

		// With no result to return, a normal return from postInvoke simply ends the method.
		try {
			super.postInvoke(wrapper, thrown);
		} catch (Exception ex) {
			if (ex instanceof RemoteException) {
				throw (RemoteException)ex;
			} else if (ex instanceof R01MPortalModelException) {
				throw (R01MPortalModelException)ex;
			} else if (ex instanceof R01MSecurityException) {
				throw (R01MSecurityException)ex;
			} else {
				throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.admin.R01GPortalAdminServicesSLBean.doMigrateVisualArea():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
			}
		}

	}

	/**
	 * Forwards doLoadXMLPortal and returns the String the bean produced, or null if the bean call
	 * threw and postInvoke still returned normally.
	 */
	public String doLoadXMLPortal(R01MUserContext context, String portalId) throws R01MPortalModelException, R01MSecurityException, RemoteException {
		R01GPortalAdminServicesSL_q4raeo_HomeImpl home = (R01GPortalAdminServicesSL_q4raeo_HomeImpl)this.getEJBHome();
		InvocationWrapper wrapper = null;
		Throwable thrown = null;
		String result = null;

		try {
			wrapper = super.preInvoke(home.md_eo_doLoadXMLPortal_com_solmevo_r01m_context_R01MUserContextS, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError handlerError) {
			wrapper = super.preInvoke(home.md_eo_doLoadXMLPortal_com_solmevo_r01m_context_R01MUserContextS, new EJBContextHandler(home.md_eo_doLoadXMLPortal_com_solmevo_r01m_context_R01MUserContextS, new Object[]{context, portalId}));
		}

		R01GPortalAdminServicesSL_q4raeo_Intf bean = (R01GPortalAdminServicesSL_q4raeo_Intf)wrapper.getBean();
		int methodState = bean.__WL_getMethodState();

		try {
			bean.__WL_setMethodState(128);
			result = bean.doLoadXMLPortal(context, portalId);
		} catch (Throwable t) {
			thrown = t;
		} finally {
			bean.__WL_setMethodState(methodState);
		}

		try {
			super.postInvoke(wrapper, thrown);
			return result;
		} catch (Exception ex) {
			if (ex instanceof RemoteException) {
				throw (RemoteException)ex;
			} else if (ex instanceof R01MPortalModelException) {
				throw (R01MPortalModelException)ex;
			} else if (ex instanceof R01MSecurityException) {
				throw (R01MSecurityException)ex;
			} else {
				throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.admin.R01GPortalAdminServicesSLBean.doLoadXMLPortal():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
			}
		}
	}

	/**
	 * Same flow as doSaveBasePortal but with no return value; it declares the validator exception,
	 * so that type is passed through instead of being wrapped.
	 */
	public void doSavePortal(R01MUserContext context, String portalId) throws R01MPortalModelException, R01MPortalModelObjectsValidatorException, R01MSecurityException, RemoteException {
		R01GPortalAdminServicesSL_q4raeo_HomeImpl home = (R01GPortalAdminServicesSL_q4raeo_HomeImpl)this.getEJBHome();
		InvocationWrapper wrapper = null;
		Throwable thrown = null;

		try {
			wrapper = super.preInvoke(home.md_eo_doSavePortal_com_solmevo_r01m_context_R01MUserContextS, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError handlerError) {
			wrapper = super.preInvoke(home.md_eo_doSavePortal_com_solmevo_r01m_context_R01MUserContextS, new EJBContextHandler(home.md_eo_doSavePortal_com_solmevo_r01m_context_R01MUserContextS, new Object[]{context, portalId}));
		}

		R01GPortalAdminServicesSL_q4raeo_Intf bean = (R01GPortalAdminServicesSL_q4raeo_Intf)wrapper.getBean();
		int methodState = bean.__WL_getMethodState();

		try {
			bean.__WL_setMethodState(128);
			bean.doSavePortal(context, portalId);
		} catch (Throwable t) {
			thrown = t;
		} finally {
			bean.__WL_setMethodState(methodState);
		}

		try {
			super.postInvoke(wrapper, thrown);
		} catch (Exception ex) {
			if (ex instanceof RemoteException) {
				throw (RemoteException)ex;
			} else if (ex instanceof R01MPortalModelException) {
				throw (R01MPortalModelException)ex;
			} else if (ex instanceof R01MPortalModelObjectsValidatorException) {
				throw (R01MPortalModelObjectsValidatorException)ex;
			} else if (ex instanceof R01MSecurityException) {
				throw (R01MSecurityException)ex;
			} else {
				throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.admin.R01GPortalAdminServicesSLBean.doSavePortal():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
			}
		}

	}

	/**
	 * Returns the bean's array of lists unchanged; the catch chain tests the security exception
	 * before the model exception, following this method's throws clause, and does not include the
	 * validator exception.
	 */
	public List[] doRegeneratePortalDynamicVAs(R01MUserContext context, String portalId) throws R01MSecurityException, R01MPortalModelException, RemoteException {
		R01GPortalAdminServicesSL_q4raeo_HomeImpl home = (R01GPortalAdminServicesSL_q4raeo_HomeImpl)this.getEJBHome();
		InvocationWrapper wrapper = null;
		Throwable thrown = null;
		List[] result = null;

		try {
			wrapper = super.preInvoke(home.md_eo_doRegeneratePortalDynamicVAs_com_solmevo_r01m_context_R01MUserContextS, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError handlerError) {
			wrapper = super.preInvoke(home.md_eo_doRegeneratePortalDynamicVAs_com_solmevo_r01m_context_R01MUserContextS, new EJBContextHandler(home.md_eo_doRegeneratePortalDynamicVAs_com_solmevo_r01m_context_R01MUserContextS, new Object[]{context, portalId}));
		}

		R01GPortalAdminServicesSL_q4raeo_Intf bean = (R01GPortalAdminServicesSL_q4raeo_Intf)wrapper.getBean();
		int methodState = bean.__WL_getMethodState();

		try {
			bean.__WL_setMethodState(128);
			result = bean.doRegeneratePortalDynamicVAs(context, portalId);
		} catch (Throwable t) {
			thrown = t;
		} finally {
			bean.__WL_setMethodState(methodState);
		}

		try {
			super.postInvoke(wrapper, thrown);
			return result;
		} catch (Exception ex) {
			if (ex instanceof RemoteException) {
				throw (RemoteException)ex;
			} else if (ex instanceof R01MSecurityException) {
				throw (R01MSecurityException)ex;
			} else if (ex instanceof R01MPortalModelException) {
				throw (R01MPortalModelException)ex;
			} else {
				throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.admin.R01GPortalAdminServicesSLBean.doRegeneratePortalDynamicVAs():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
			}
		}
	}

	/**
	 * Takes a whole portal object rather than an id; the same portal reference goes to the bean
	 * and, on the fallback path, into the context handler's argument array.
	 */
	public void doUpdatePortalState(R01MUserContext context, R01MPortal portal) throws R01MPortalModelException, R01MPortalModelObjectsValidatorException, R01MSecurityException, RemoteException {
		R01GPortalAdminServicesSL_q4raeo_HomeImpl home = (R01GPortalAdminServicesSL_q4raeo_HomeImpl)this.getEJBHome();
		InvocationWrapper wrapper = null;
		Throwable thrown = null;

		try {
			wrapper = super.preInvoke(home.md_eo_doUpdatePortalState_com_solmevo_r01m_context_R01MUserContextcom_ejie_r01m_objects_portalmodel_R01MPortal, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError handlerError) {
			wrapper = super.preInvoke(home.md_eo_doUpdatePortalState_com_solmevo_r01m_context_R01MUserContextcom_ejie_r01m_objects_portalmodel_R01MPortal, new EJBContextHandler(home.md_eo_doUpdatePortalState_com_solmevo_r01m_context_R01MUserContextcom_ejie_r01m_objects_portalmodel_R01MPortal, new Object[]{context, portal}));
		}

		R01GPortalAdminServicesSL_q4raeo_Intf bean = (R01GPortalAdminServicesSL_q4raeo_Intf)wrapper.getBean();
		int methodState = bean.__WL_getMethodState();

		try {
			bean.__WL_setMethodState(128);
			bean.doUpdatePortalState(context, portal);
		} catch (Throwable t) {
			thrown = t;
		} finally {
			bean.__WL_setMethodState(methodState);
		}

		try {
			super.postInvoke(wrapper, thrown);
		} catch (Exception ex) {
			if (ex instanceof RemoteException) {
				throw (RemoteException)ex;
			} else if (ex instanceof R01MPortalModelException) {
				throw (R01MPortalModelException)ex;
			} else if (ex instanceof R01MPortalModelObjectsValidatorException) {
				throw (R01MPortalModelObjectsValidatorException)ex;
			} else if (ex instanceof R01MSecurityException) {
				throw (R01MSecurityException)ex;
			} else {
				throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.admin.R01GPortalAdminServicesSLBean.doUpdatePortalState():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
			}
		}

	}

	/**
	 * Uses its own method descriptor but otherwise mirrors doRegeneratePortalDynamicVAs in
	 * arguments, result type and exception handling.
	 */
	public List[] doRegeneratePortalDynamicVAsJMS(R01MUserContext context, String portalId) throws R01MSecurityException, R01MPortalModelException, RemoteException {
		R01GPortalAdminServicesSL_q4raeo_HomeImpl home = (R01GPortalAdminServicesSL_q4raeo_HomeImpl)this.getEJBHome();
		InvocationWrapper wrapper = null;
		Throwable thrown = null;
		List[] result = null;

		try {
			wrapper = super.preInvoke(home.md_eo_doRegeneratePortalDynamicVAsJMS_com_solmevo_r01m_context_R01MUserContextS, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError handlerError) {
			wrapper = super.preInvoke(home.md_eo_doRegeneratePortalDynamicVAsJMS_com_solmevo_r01m_context_R01MUserContextS, new EJBContextHandler(home.md_eo_doRegeneratePortalDynamicVAsJMS_com_solmevo_r01m_context_R01MUserContextS, new Object[]{context, portalId}));
		}

		R01GPortalAdminServicesSL_q4raeo_Intf bean = (R01GPortalAdminServicesSL_q4raeo_Intf)wrapper.getBean();
		int methodState = bean.__WL_getMethodState();

		try {
			bean.__WL_setMethodState(128);
			result = bean.doRegeneratePortalDynamicVAsJMS(context, portalId);
		} catch (Throwable t) {
			thrown = t;
		} finally {
			bean.__WL_setMethodState(methodState);
		}

		try {
			super.postInvoke(wrapper, thrown);
			return result;
		} catch (Exception ex) {
			if (ex instanceof RemoteException) {
				throw (RemoteException)ex;
			} else if (ex instanceof R01MSecurityException) {
				throw (R01MSecurityException)ex;
			} else if (ex instanceof R01MPortalModelException) {
				throw (R01MPortalModelException)ex;
			} else {
				throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.admin.R01GPortalAdminServicesSLBean.doRegeneratePortalDynamicVAsJMS():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
			}
		}
	}

	/**
	 * The only method with primitive parameters; the two flags and the trailing string are passed
	 * to the bean exactly as received.
	 */
	public R01MOperationInModelObjectResult doRegenerateVA(R01MUserContext context, String portalId, String vaId, boolean firstFlag, boolean secondFlag, String extra) throws R01MSecurityException, R01MPortalModelException, RemoteException {
		R01GPortalAdminServicesSL_q4raeo_HomeImpl home = (R01GPortalAdminServicesSL_q4raeo_HomeImpl)this.getEJBHome();
		InvocationWrapper wrapper = null;
		Throwable thrown = null;
		R01MOperationInModelObjectResult result = null;

		try {
			wrapper = super.preInvoke(home.md_eo_doRegenerateVA_com_solmevo_r01m_context_R01MUserContextSSbbS, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError handlerError) {
			// The two boolean flags are boxed into Boolean objects because the context handler
			// takes its arguments as an Object array; order stays context, portalId, vaId,
			// firstFlag, secondFlag, extra.
			wrapper = super.preInvoke(home.md_eo_doRegenerateVA_com_solmevo_r01m_context_R01MUserContextSSbbS, new EJBContextHandler(home.md_eo_doRegenerateVA_com_solmevo_r01m_context_R01MUserContextSSbbS, new Object[]{context, portalId, vaId, new Boolean(firstFlag), new Boolean(secondFlag), extra}));
		}

		R01GPortalAdminServicesSL_q4raeo_Intf bean = (R01GPortalAdminServicesSL_q4raeo_Intf)wrapper.getBean();
		int methodState = bean.__WL_getMethodState();

		try {
			bean.__WL_setMethodState(128);
			result = bean.doRegenerateVA(context, portalId, vaId, firstFlag, secondFlag, extra);
		} catch (Throwable t) {
			thrown = t;
		} finally {
			bean.__WL_setMethodState(methodState);
		}

		try {
			super.postInvoke(wrapper, thrown);
			return result;
		} catch (Exception ex) {
			if (ex instanceof RemoteException) {
				throw (RemoteException)ex;
			} else if (ex instanceof R01MSecurityException) {
				throw (R01MSecurityException)ex;
			} else if (ex instanceof R01MPortalModelException) {
				throw (R01MPortalModelException)ex;
			} else {
				throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.admin.R01GPortalAdminServicesSLBean.doRegenerateVA():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
			}
		}
	}

	/**
	 * Forwards doDeletePortal with a context and portal id and returns nothing; only the model,
	 * security and remote exceptions are passed through, and anything else is wrapped.
	 */
	public void doDeletePortal(R01MUserContext context, String portalId) throws R01MPortalModelException, R01MSecurityException, RemoteException {
		R01GPortalAdminServicesSL_q4raeo_HomeImpl home = (R01GPortalAdminServicesSL_q4raeo_HomeImpl)this.getEJBHome();
		InvocationWrapper wrapper = null;
		Throwable thrown = null;

		try {
			wrapper = super.preInvoke(home.md_eo_doDeletePortal_com_solmevo_r01m_context_R01MUserContextS, DummyContextHandler.THE_ONE);
		} catch (NeedRealContextHandlerError handlerError) {
			wrapper = super.preInvoke(home.md_eo_doDeletePortal_com_solmevo_r01m_context_R01MUserContextS, new EJBContextHandler(home.md_eo_doDeletePortal_com_solmevo_r01m_context_R01MUserContextS, new Object[]{context, portalId}));
		}

		R01GPortalAdminServicesSL_q4raeo_Intf bean = (R01GPortalAdminServicesSL_q4raeo_Intf)wrapper.getBean();
		int methodState = bean.__WL_getMethodState();

		try {
			bean.__WL_setMethodState(128);
			bean.doDeletePortal(context, portalId);
		} catch (Throwable t) {
			thrown = t;
		} finally {
			bean.__WL_setMethodState(methodState);
		}

		try {
			super.postInvoke(wrapper, thrown);
		} catch (Exception ex) {
			if (ex instanceof RemoteException) {
				throw (RemoteException)ex;
			} else if (ex instanceof R01MPortalModelException) {
				throw (R01MPortalModelException)ex;
			} else if (ex instanceof R01MSecurityException) {
				throw (R01MSecurityException)ex;
			} else {
				throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.admin.R01GPortalAdminServicesSLBean.doDeletePortal():" + EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
			}
		}

	}

	/**
	 * Removal does not go through preInvoke or the bean's method state; it only passes the home's
	 * remove descriptor to the superclass, which decides how RemoveException or RemoteException
	 * arise.
	 */
	public void remove() throws RemoveException, RemoteException {
		R01GPortalAdminServicesSL_q4raeo_HomeImpl home = (R01GPortalAdminServicesSL_q4raeo_HomeImpl)this.getEJBHome();
		super.remove(home.md_eo_remove);
	}
}
