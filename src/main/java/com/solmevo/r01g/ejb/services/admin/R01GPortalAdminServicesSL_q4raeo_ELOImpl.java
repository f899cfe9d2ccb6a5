/*
 * Exposes the portal administration operations to local callers in the same application and
 * forwards each call to a bean instance through the container's invocation hooks. Each business
 * method follows the same sequence: it fetches its MethodDescriptor from the local home and calls
 * preInvoke to obtain an InvocationWrapper. It then takes the bean from that wrapper and runs the
 * matching bean method with the bean's method state set to 128. Finally it hands the wrapper and
 * any caught Throwable to postInvoke. Exceptions coming out of postInvoke are rethrown as the
 * method's declared types when they match, and otherwise wrapped in an EJBException. The class
 * keeps no instance fields, so all per-call state lives in local variables.
 */
package com.solmevo.r01g.ejb.services.admin;

import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.misc.R01MOperationInModelObjectResult;
import com.solmevo.r01m.objects.portalmodel.R01MPortal;
import com.solmevo.r01m.objects.portalmodel.R01MVisualAreaInstance;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.DummyContextHandler;
import weblogic.ejb20.internal.EJBContextHandler;
import weblogic.ejb20.internal.InvocationWrapper;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;
import weblogic.ejb20.internal.StatelessEJBLocalObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Extends the container's stateless local-object base class, whose preInvoke, postInvoke, remove
 * and getEJBLocalHome supply every interaction with the container; the methods here only order
 * those calls around the bean method.
 */
public final class R01GPortalAdminServicesSL_q4raeo_ELOImpl
  extends StatelessEJBLocalObject
  implements R01GPortalAdminServicesSLLocal, PlatformConstants, Serializable
{
  public R01GPortalAdminServicesSL_q4raeo_ELOImpl() {
    super();
  }

  /**
   * Returns whatever the bean produced. If the bean threw, __wl__result is still null, and the
   * outcome depends on what postInvoke does with the Throwable passed to it.
   */
  public R01MPortal doSaveBasePortal(R01MUserContext context,String xmlPortal)  throws R01MPortalModelException, R01MPortalModelObjectsValidatorException, R01MSecurityException {
    InvocationWrapper __wl_invocationWrapper = null;
    // The descriptor is read from a field of the local home, so getEJBLocalHome must return that
    // home type, or the cast throws ClassCastException before any container work begins.
    MethodDescriptor md = ((R01GPortalAdminServicesSL_q4raeo_LocalHomeImpl) this.getEJBLocalHome()).md_eo_doSaveBasePortal_com_solmevo_r01m_context_R01MUserContextS;
    // Holds the bean's failure, if any, so it can be reported to postInvoke after the method state
    // has been restored instead of propagating straight out of the call.
    Throwable __wl__ex = null;
    try {
      // The first attempt passes the shared DummyContextHandler.THE_ONE, which carries no
      // arguments, so no argument array is built on the common path.
      __wl_invocationWrapper = super.preInvoke(md,
        DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // When preInvoke signals NeedRealContextHandlerError, it is called again with an
      // EJBContextHandler holding the descriptor and the actual arguments in parameter order:
      // context, then xmlPortal.
      __wl_invocationWrapper = super.preInvoke(md,
        new EJBContextHandler(md, new Object[] { context, xmlPortal}));
    }

    // The wrapper returned by preInvoke is the only source of the bean instance; casting it to the
    // bean interface is what makes the __WL_ state accessors and the business method callable.
    R01GPortalAdminServicesSL_q4raeo_Intf bean = (R01GPortalAdminServicesSL_q4raeo_Intf) __wl_invocationWrapper.getBean();

    R01MPortal __wl__result = null;
    // The previous state is saved so it can be put back once the call finishes, whatever value it
    // held before.
    int __wl_prevMethodState = bean.__WL_getMethodState();
    try {
      // The state is 128 while the business method runs. The finally block restores the saved
      // value even when the bean throws, and always before postInvoke is called.
      bean.__WL_setMethodState(128);
      __wl__result = bean.doSaveBasePortal(context,xmlPortal);
    } catch (Throwable t) {
      __wl__ex = t;
    } finally {
      bean.__WL_setMethodState(__wl_prevMethodState);
    }

    try {
      // postInvoke receives null on success, or the bean's Throwable on failure; the return below
      // runs only if postInvoke completes normally.
      super.postInvoke(__wl_invocationWrapper, __wl__ex);
      return __wl__result;
    } catch (Exception __wl__ex2) {
      if (__wl__ex2 instanceof javax.ejb.EJBException) throw (javax.ejb.EJBException) __wl__ex2;
      if (__wl__ex2 instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) throw (com.solmevo.r01m.exceptions.R01MPortalModelException) __wl__ex2;
      if (__wl__ex2 instanceof com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException) throw (com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException) __wl__ex2;
      if (__wl__ex2 instanceof com.solmevo.r01m.exceptions.R01MSecurityException) throw (com.solmevo.r01m.exceptions.R01MSecurityException) __wl__ex2;
      // Any other exception, such as an unchecked one that is not an EJBException, is wrapped. The
      // message joins the bean method name, the platform line separator and the full stack trace
      // text, and the original is kept as the cause.
      throw new EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.admin.R01GPortalAdminServicesSLBean.doSaveBasePortal():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(__wl__ex2), __wl__ex2);
    }
  }

  /**
   * Returns nothing. It runs the same bracketed sequence as doSaveBasePortal with three arguments,
   * passing portalId and visualArea straight to the bean.
   */
  public void doMigrateVisualArea(R01MUserContext context,String portalId,R01MVisualAreaInstance visualArea)  throws EJBException, R01MPortalModelException, R01MSecurityException {
    InvocationWrapper __wl_invocationWrapper = null;
    MethodDescriptor md = ((R01GPortalAdminServicesSL_q4raeo_LocalHomeImpl) this.getEJBLocalHome()).md_eo_doMigrateVisualArea_com_solmevo_r01m_context_R01MUserContextScom_ejie_r01m_objects_portalmodel_R01MVisualAreaInstance;
    Throwable __wl__ex = null;
    try {
      __wl_invocationWrapper = super.preInvoke(md,
        DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // The fallback handler's array lists context, portalId and visualArea in the same order as
      // the method's parameters.
      __wl_invocationWrapper = super.preInvoke(md,
        new EJBContextHandler(md, new Object[] { context,portalId,visualArea}));
    }

    R01GPortalAdminServicesSL_q4raeo_Intf bean = (R01GPortalAdminServicesSL_q4raeo_Intf) __wl_invocationWrapper.getBean();

    int __wl_prevMethodState = bean.__WL_getMethodState();
    try {
      bean.__WL_setMethodState(128);
      // No result variable is needed, since the only outcome carried past the finally block is
      // __wl__ex.
      bean.doMigrateVisualArea(context,portalId,visualArea);
    } catch (Throwable t) {
      __wl__ex = t;
    } finally {
      bean.__WL_setMethodState(__wl_prevMethodState);
    }

    try {
      super.postInvoke(__wl_invocationWrapper, __wl__ex);
      return;
    } catch (Exception __wl__ex2) {
      // Exceptions from postInvoke are sorted as in doSaveBasePortal, but only
      // R01MPortalModelException and R01MSecurityException are rethrown directly. A
      // R01MPortalModelObjectsValidatorException, not declared here, falls into the wrapping
      // branch unless it extends one of those types.
      if (__wl__ex2 instanceof javax.ejb.EJBException) throw (javax.ejb.EJBException) __wl__ex2;
      if (__wl__ex2 instanceof javax.ejb.EJBException) throw (javax.ejb.EJBException) __wl__ex2;
      if (__wl__ex2 instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) throw (com.solmevo.r01m.exceptions.R01MPortalModelException) __wl__ex2;
      if (__wl__ex2 instanceof com.solmevo.r01m.exceptions.R01MSecurityException) throw (com.solmevo.r01m.exceptions.R01MSecurityException) __wl__ex2;
      throw new EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.admin.R01GPortalAdminServicesSLBean.doMigrateVisualArea():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(__wl__ex2), __wl__ex2);
    }
  }

  /**
   * Returns the String the bean produces for portalId; this method only brackets the bean call
   * with the container hooks.
   */
  public String doLoadXMLPortal(R01MUserContext context,String portalId)  throws EJBException, R01MPortalModelException, R01MSecurityException {
    InvocationWrapper __wl_invocationWrapper = null;
    MethodDescriptor md = ((R01GPortalAdminServicesSL_q4raeo_LocalHomeImpl) this.getEJBLocalHome()).md_eo_doLoadXMLPortal_com_solmevo_r01m_context_R01MUserContextS;
    Throwable __wl__ex = null;
    try {
      __wl_invocationWrapper = super.preInvoke(md,
        DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      __wl_invocationWrapper = super.preInvoke(md,
        new EJBContextHandler(md, new Object[] { context,portalId}));
    }

    R01GPortalAdminServicesSL_q4raeo_Intf bean = (R01GPortalAdminServicesSL_q4raeo_Intf) __wl_invocationWrapper.getBean();

    // Initialised to null so the variable is definitely assigned even when the bean call throws
    // before assigning it.
    String __wl__result = null;
    int __wl_prevMethodState = bean.__WL_getMethodState();
    try {
      bean.__WL_setMethodState(128);
      __wl__result = bean.doLoadXMLPortal(context,portalId);
    } catch (Throwable t) {
      __wl__ex = t;
    } finally {
      bean.__WL_setMethodState(__wl_prevMethodState);
    }

    try {
      super.postInvoke(__wl_invocationWrapper, __wl__ex);
      return __wl__result;
    } catch (Exception __wl__ex2) {
      if (__wl__ex2 instanceof javax.ejb.EJBException) throw (javax.ejb.EJBException) __wl__ex2;
      if (__wl__ex2 instanceof javax.ejb.EJBException) throw (javax.ejb.EJBException) __wl__ex2;
      if (__wl__ex2 instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) throw (com.solmevo.r01m.exceptions.R01MPortalModelException) __wl__ex2;
      if (__wl__ex2 instanceof com.solmevo.r01m.exceptions.R01MSecurityException) throw (com.solmevo.r01m.exceptions.R01MSecurityException) __wl__ex2;
      throw new EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.admin.R01GPortalAdminServicesSLBean.doLoadXMLPortal():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(__wl__ex2), __wl__ex2);
    }
  }

  /**
   * Same sequence as doSaveBasePortal, but it discards any result. It also declares
   * R01MPortalModelObjectsValidatorException, which the catch below rethrows unchanged.
   */
  public void doSavePortal(R01MUserContext context,String xmlPortal)  throws EJBException, R01MPortalModelException, R01MPortalModelObjectsValidatorException, R01MSecurityException {
    InvocationWrapper __wl_invocationWrapper = null;
    MethodDescriptor md = ((R01GPortalAdminServicesSL_q4raeo_LocalHomeImpl) this.getEJBLocalHome()).md_eo_doSavePortal_com_solmevo_r01m_context_R01MUserContextS;
    Throwable __wl__ex = null;
    try {
      __wl_invocationWrapper = super.preInvoke(md,
        DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // As in every method, the fallback argument array mirrors the parameters in order, here
      // context then xmlPortal.
      __wl_invocationWrapper = super.preInvoke(md,
        new EJBContextHandler(md, new Object[] { context, xmlPortal}));
    }

    R01GPortalAdminServicesSL_q4raeo_Intf bean = (R01GPortalAdminServicesSL_q4raeo_Intf) __wl_invocationWrapper.getBean();

    int __wl_prevMethodState = bean.__WL_getMethodState();
    try {
      bean.__WL_setMethodState(128);
      bean.doSavePortal(context,xmlPortal);
    } catch (Throwable t) {
      __wl__ex = t;
    } finally {
      bean.__WL_setMethodState(__wl_prevMethodState);
    }

    try {
      super.postInvoke(__wl_invocationWrapper, __wl__ex);
      return;
    } catch (Exception __wl__ex2) {
      if (__wl__ex2 instanceof javax.ejb.EJBException) throw (javax.ejb.EJBException) __wl__ex2;
      if (__wl__ex2 instanceof javax.ejb.EJBException) throw (javax.ejb.EJBException) __wl__ex2;
      if (__wl__ex2 instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) throw (com.solmevo.r01m.exceptions.R01MPortalModelException) __wl__ex2;
      if (__wl__ex2 instanceof com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException) throw (com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException) __wl__ex2;
      if (__wl__ex2 instanceof com.solmevo.r01m.exceptions.R01MSecurityException) throw (com.solmevo.r01m.exceptions.R01MSecurityException) __wl__ex2;
      throw new EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.admin.R01GPortalAdminServicesSLBean.doSavePortal():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(__wl__ex2), __wl__ex2);
    }
  }

  /**
   * Returns the List array the bean produces for portal_id; its length and contents are not
   * checked here.
   */
  public List[] doRegeneratePortalDynamicVAs(R01MUserContext context,String portal_id)  throws EJBException, R01MSecurityException, R01MPortalModelException {
    InvocationWrapper __wl_invocationWrapper = null;
    MethodDescriptor md = ((R01GPortalAdminServicesSL_q4raeo_LocalHomeImpl) this.getEJBLocalHome()).md_eo_doRegeneratePortalDynamicVAs_com_solmevo_r01m_context_R01MUserContextS;
    Throwable __wl__ex = null;
    try {
      __wl_invocationWrapper = super.preInvoke(md,
        DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      __wl_invocationWrapper = super.preInvoke(md,
        new EJBContextHandler(md, new Object[] { context, portal_id}));
    }

    R01GPortalAdminServicesSL_q4raeo_Intf bean = (R01GPortalAdminServicesSL_q4raeo_Intf) __wl_invocationWrapper.getBean();

    // Stays null unless the bean call completes, so a failed call never hands back a partial array
    // from this method.
    List[] __wl__result = null;
    int __wl_prevMethodState = bean.__WL_getMethodState();
    try {
      bean.__WL_setMethodState(128);
      __wl__result = bean.doRegeneratePortalDynamicVAs(context,portal_id);
    } catch (Throwable t) {
      __wl__ex = t;
    } finally {
      bean.__WL_setMethodState(__wl_prevMethodState);
    }

    try {
      super.postInvoke(__wl_invocationWrapper, __wl__ex);
      return __wl__result;
    } catch (Exception __wl__ex2) {
      if (__wl__ex2 instanceof javax.ejb.EJBException) throw (javax.ejb.EJBException) __wl__ex2;
      if (__wl__ex2 instanceof javax.ejb.EJBException) throw (javax.ejb.EJBException) __wl__ex2;
      // R01MSecurityException is tested before R01MPortalModelException, following this method's
      // throws clause; the order only matters if one of these types extends the other.
      if (__wl__ex2 instanceof com.solmevo.r01m.exceptions.R01MSecurityException) throw (com.solmevo.r01m.exceptions.R01MSecurityException) __wl__ex2;
      if (__wl__ex2 instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) throw (com.solmevo.r01m.exceptions.R01MPortalModelException) __wl__ex2;
      throw new EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.admin.R01GPortalAdminServicesSLBean.doRegeneratePortalDynamicVAs():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(__wl__ex2), __wl__ex2);
    }
  }

  /**
   * Takes an R01MPortal object rather than a String and returns nothing. The portal reference goes
   * to the bean and, on the fallback path, into the context handler's argument array.
   */
  public void doUpdatePortalState(R01MUserContext context,R01MPortal portal)  throws R01MPortalModelException, R01MPortalModelObjectsValidatorException, R01MSecurityException {
    InvocationWrapper __wl_invocationWrapper = null;
    MethodDescriptor md = ((R01GPortalAdminServicesSL_q4raeo_LocalHomeImpl) this.getEJBLocalHome()).md_eo_doUpdatePortalState_com_solmevo_r01m_context_R01MUserContextcom_ejie_r01m_objects_portalmodel_R01MPortal;
    Throwable __wl__ex = null;
    try {
      __wl_invocationWrapper = super.preInvoke(md,
        DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      __wl_invocationWrapper = super.preInvoke(md,
        new EJBContextHandler(md, new Object[] { context,portal}));
    }

    R01GPortalAdminServicesSL_q4raeo_Intf bean = (R01GPortalAdminServicesSL_q4raeo_Intf) __wl_invocationWrapper.getBean();

    int __wl_prevMethodState = bean.__WL_getMethodState();
    try {
      bean.__WL_setMethodState(128);
      bean.doUpdatePortalState(context,portal);
    } catch (Throwable t) {
      __wl__ex = t;
    } finally {
      bean.__WL_setMethodState(__wl_prevMethodState);
    }

    try {
      super.postInvoke(__wl_invocationWrapper, __wl__ex);
      return;
    } catch (Exception __wl__ex2) {
      // Besides EJBException, all three checked types declared by this method are rethrown
      // directly; anything else is wrapped with its stack trace.
      if (__wl__ex2 instanceof javax.ejb.EJBException) throw (javax.ejb.EJBException) __wl__ex2;
      if (__wl__ex2 instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) throw (com.solmevo.r01m.exceptions.R01MPortalModelException) __wl__ex2;
      if (__wl__ex2 instanceof com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException) throw (com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException) __wl__ex2;
      if (__wl__ex2 instanceof com.solmevo.r01m.exceptions.R01MSecurityException) throw (com.solmevo.r01m.exceptions.R01MSecurityException) __wl__ex2;
      throw new EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.admin.R01GPortalAdminServicesSLBean.doUpdatePortalState():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(__wl__ex2), __wl__ex2);
    }
  }

  /**
   * Same sequence and exception handling as doRegeneratePortalDynamicVAs, but with its own
   * descriptor and bean method; it returns the bean's List array.
   */
  public List[] doRegeneratePortalDynamicVAsJMS(R01MUserContext context,String portal_id)  throws EJBException, R01MSecurityException, R01MPortalModelException {
    InvocationWrapper __wl_invocationWrapper = null;
    MethodDescriptor md = ((R01GPortalAdminServicesSL_q4raeo_LocalHomeImpl) this.getEJBLocalHome()).md_eo_doRegeneratePortalDynamicVAsJMS_com_solmevo_r01m_context_R01MUserContextS;
    Throwable __wl__ex = null;
    try {
      __wl_invocationWrapper = super.preInvoke(md,
        DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      __wl_invocationWrapper = super.preInvoke(md,
        new EJBContextHandler(md, new Object[] { context, portal_id}));
    }

    R01GPortalAdminServicesSL_q4raeo_Intf bean = (R01GPortalAdminServicesSL_q4raeo_Intf) __wl_invocationWrapper.getBean();

    List[] __wl__result = null;
    int __wl_prevMethodState = bean.__WL_getMethodState();
    try {
      bean.__WL_setMethodState(128);
      __wl__result = bean.doRegeneratePortalDynamicVAsJMS(context,portal_id);
    } catch (Throwable t) {
      __wl__ex = t;
    } finally {
      bean.__WL_setMethodState(__wl_prevMethodState);
    }

    try {
      super.postInvoke(__wl_invocationWrapper, __wl__ex);
      return __wl__result;
    } catch (Exception __wl__ex2) {
      if (__wl__ex2 instanceof javax.ejb.EJBException) throw (javax.ejb.EJBException) __wl__ex2;
      if (__wl__ex2 instanceof javax.ejb.EJBException) throw (javax.ejb.EJBException) __wl__ex2;
      if (__wl__ex2 instanceof com.solmevo.r01m.exceptions.R01MSecurityException) throw (com.solmevo.r01m.exceptions.R01MSecurityException) __wl__ex2;
      if (__wl__ex2 instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) throw (com.solmevo.r01m.exceptions.R01MPortalModelException) __wl__ex2;
      throw new EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.admin.R01GPortalAdminServicesSLBean.doRegeneratePortalDynamicVAsJMS():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(__wl__ex2), __wl__ex2);
    }
  }

  /**
   * Forwards six arguments, two of them primitive booleans, and returns the bean's
   * R01MOperationInModelObjectResult.
   */
  public R01MOperationInModelObjectResult doRegenerateVA(R01MUserContext context,String portalId,String visualAreaId,boolean firstOption,boolean secondOption,String extraArg)  throws EJBException, R01MSecurityException, R01MPortalModelException {
    InvocationWrapper __wl_invocationWrapper = null;
    MethodDescriptor md = ((R01GPortalAdminServicesSL_q4raeo_LocalHomeImpl) this.getEJBLocalHome()).md_eo_doRegenerateVA_com_solmevo_r01m_context_R01MUserContextSSbbS;
    Throwable __wl__ex = null;
    try {
      __wl_invocationWrapper = super.preInvoke(md,
        DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      // The argument array holds objects, so firstOption and secondOption are boxed with new
      // Boolean. For firstOption true and secondOption false, the array is context, portalId,
      // visualAreaId, Boolean true, Boolean false, extraArg; the direct bean call below still
      // passes the primitives.
      __wl_invocationWrapper = super.preInvoke(md,
        new EJBContextHandler(md, new Object[] { context, portalId, visualAreaId, new Boolean(firstOption),new Boolean(secondOption), extraArg}));
    }

    R01GPortalAdminServicesSL_q4raeo_Intf bean = (R01GPortalAdminServicesSL_q4raeo_Intf) __wl_invocationWrapper.getBean();

    R01MOperationInModelObjectResult __wl__result = null;
    int __wl_prevMethodState = bean.__WL_getMethodState();
    try {
      bean.__WL_setMethodState(128);
      __wl__result = bean.doRegenerateVA(context,portalId,visualAreaId,firstOption,secondOption,extraArg);
    } catch (Throwable t) {
      __wl__ex = t;
    } finally {
      // Restored in finally, so even if doRegenerateVA throws, the bean leaves this call with the
      // state it had on entry.
      bean.__WL_setMethodState(__wl_prevMethodState);
    }

    try {
      super.postInvoke(__wl_invocationWrapper, __wl__ex);
      return __wl__result;
    } catch (Exception __wl__ex2) {
      if (__wl__ex2 instanceof javax.ejb.EJBException) throw (javax.ejb.EJBException) __wl__ex2;
      if (__wl__ex2 instanceof javax.ejb.EJBException) throw (javax.ejb.EJBException) __wl__ex2;
      if (__wl__ex2 instanceof com.solmevo.r01m.exceptions.R01MSecurityException) throw (com.solmevo.r01m.exceptions.R01MSecurityException) __wl__ex2;
      if (__wl__ex2 instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) throw (com.solmevo.r01m.exceptions.R01MPortalModelException) __wl__ex2;
      throw new EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.admin.R01GPortalAdminServicesSLBean.doRegenerateVA():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(__wl__ex2), __wl__ex2);
    }
  }

  /**
   * Does no deleting itself; it forwards portal_id to the bean's doDeletePortal inside the same
   * bracketed call.
   */
  public void doDeletePortal(R01MUserContext context,String portal_id)  throws EJBException, R01MPortalModelException, R01MSecurityException {
    InvocationWrapper __wl_invocationWrapper = null;
    MethodDescriptor md = ((R01GPortalAdminServicesSL_q4raeo_LocalHomeImpl) this.getEJBLocalHome()).md_eo_doDeletePortal_com_solmevo_r01m_context_R01MUserContextS;
    Throwable __wl__ex = null;
    try {
      __wl_invocationWrapper = super.preInvoke(md,
        DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      __wl_invocationWrapper = super.preInvoke(md,
        new EJBContextHandler(md, new Object[] { context, portal_id}));
    }

    R01GPortalAdminServicesSL_q4raeo_Intf bean = (R01GPortalAdminServicesSL_q4raeo_Intf) __wl_invocationWrapper.getBean();

    int __wl_prevMethodState = bean.__WL_getMethodState();
    try {
      bean.__WL_setMethodState(128);
      bean.doDeletePortal(context,portal_id);
    } catch (Throwable t) {
      __wl__ex = t;
    } finally {
      bean.__WL_setMethodState(__wl_prevMethodState);
    }

    try {
      // Returns on success; if postInvoke throws, the same rethrow-or-wrap rules as in the other
      // methods apply.
      super.postInvoke(__wl_invocationWrapper, __wl__ex);
      return;
    } catch (Exception __wl__ex2) {
      if (__wl__ex2 instanceof javax.ejb.EJBException) throw (javax.ejb.EJBException) __wl__ex2;
      if (__wl__ex2 instanceof javax.ejb.EJBException) throw (javax.ejb.EJBException) __wl__ex2;
      if (__wl__ex2 instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) throw (com.solmevo.r01m.exceptions.R01MPortalModelException) __wl__ex2;
      if (__wl__ex2 instanceof com.solmevo.r01m.exceptions.R01MSecurityException) throw (com.solmevo.r01m.exceptions.R01MSecurityException) __wl__ex2;
      throw new EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.admin.R01GPortalAdminServicesSLBean.doDeletePortal():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(__wl__ex2), __wl__ex2);
    }
  }

  /**
   * Ends this local reference by passing the home's remove descriptor to the base class. Unlike
   * the business methods, it does no preInvoke or method-state handling here, and it lets
   * RemoveException through.
   */
  public void remove() throws RemoveException {
    MethodDescriptor md = ((R01GPortalAdminServicesSL_q4raeo_LocalHomeImpl) this.getEJBLocalHome()).md_eo_remove;
    super.remove(md);
  }

  /**
   * Any attempt to serialize this reference fails with an EJBException, so although the class
   * implements Serializable, no instance can be written to a stream.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }

  /**
   * Deserialization is refused in the same way, so a local reference can never be rebuilt from a
   * stream.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }
}
