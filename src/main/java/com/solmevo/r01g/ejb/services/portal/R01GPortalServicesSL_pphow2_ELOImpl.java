/*
 * Acts as the local reference to the portal services stateless bean: each business method forwards
 * its arguments, unchanged and in order, to the bean method of the same name inside the
 * container's invocation protocol. A call reads its own MethodDescriptor from the local home and
 * calls preInvoke, first with the shared dummy context handler and then, if the container demands
 * one, with a handler that carries the arguments. It then takes a bean from the returned
 * InvocationWrapper, runs the bean method with the bean's method state set to 128, puts the old
 * state back, and hands any caught Throwable to postInvoke. Exceptions from postInvoke are
 * rethrown as they are when the method declares them, and are otherwise wrapped in EJBException.
 * The class declares no fields, so all per-call data lives in local variables. The serialization
 * hooks throw at once, so the object cannot be passed through Java serialization.
 */
package com.solmevo.r01g.ejb.services.portal;

/**
 * Final, and reached only through the local interface, so callers in the same application hold
 * this object rather than the bean. Serializable is declared, yet the private hooks at the end
 * make every attempt to write or read an instance fail. PlatformConstants supplies the EOL
 * constant used when wrapping unexpected exceptions.
 */
public final class R01GPortalServicesSL_pphow2_ELOImpl extends weblogic.ejb20.internal.StatelessEJBLocalObject implements com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLLocal, weblogic.utils.PlatformConstants, java.io.Serializable
{

  /**
   * Forwards the user context and two Strings to the bean's method of the same name and returns
   * the List the bean gives back; this wrapper neither inspects nor replaces it.
   */
  public java.util.List doFindPortalPagesWithVisualArea(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,java.lang.String p2) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    // Each business method reads its own descriptor field from the local home, and that descriptor
    // identifies the method to preInvoke and postInvoke. A wrapper that read another method's
    // field would be handled by the container as that other method.
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doFindPortalPagesWithVisualArea_com_solmevo_r01m_context_R01MUserContextSS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	// The first attempt passes the shared dummy context handler, so on the common path no
    	// argument array and no real handler object are built.
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	// Only when the container throws NeedRealContextHandlerError is an EJBContextHandler
    	// created, holding the descriptor and the three arguments in declaration order. Nothing
    	// catches a failure of this second call, so it leaves the method before any bean is
    	// fetched and before postInvoke runs.
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 }));
    }


      // The bean comes from the InvocationWrapper that preInvoke returned, so it cannot be fetched
      // until preInvoke has succeeded; a failure here is outside the try below and does not reach
      // postInvoke.
      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      // Stays null unless the bean call returns. If the bean throws and postInvoke then returns
      // without throwing, this null is what the caller receives.
      java.util.List retVal = null;

      // The previous state is saved here so the finally block below can put it back whether the
      // bean call returns or throws.
      int oldMethodState = bean.__WL_getMethodState();

      try {

        // The bean runs with method state 128 only for the duration of this one business call; the
        // saved value replaces it as soon as the call ends.
        bean.__WL_setMethodState(128);
          retVal = bean.doFindPortalPagesWithVisualArea(p0 , p1 , p2);

        }
      catch (java.lang.Throwable t) {
        // Every Throwable from the bean, checked or unchecked, Error included, is held here rather
        // than rethrown, so that postInvoke is still reached when the business method fails.
        error = t;
      }
      finally {
      	// Running in finally makes the restore happen on both normal return and thrown Throwable,
      	// and before postInvoke is called.
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			// postInvoke receives the held Throwable, or null when the bean returned normally. The
			// result is returned only if postInvoke completes without throwing; any throw skips
			// the return and goes to the catch below.
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        // Only Exception is caught, so an Error thrown by postInvoke passes up unchanged. Each
        // branch casts to a type in the throws clause purely so the compiler accepts rethrowing
        // it; the caller receives the same object that was caught.
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          // Any other Exception, including unchecked ones such as NullPointerException, becomes an
          // EJBException whose message names this bean method, then EOL, then the stack trace text
          // of the original, which is also kept as the cause.
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doFindPortalPagesWithVisualArea():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Same three-argument shape as the method above but forwards to
   * doFindPortalPagesWithVisualAreaInstance and reads a separate descriptor field, so the
   * container handles the two calls as different methods.
   */
  public java.util.List doFindPortalPagesWithVisualAreaInstance(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,java.lang.String p2) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doFindPortalPagesWithVisualAreaInstance_com_solmevo_r01m_context_R01MUserContextSS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	// The array follows the parameter list, p0 first; a handler built with the values in
    	// another order would show the container the arguments in the wrong positions.
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      java.util.List retVal = null;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          retVal = bean.doFindPortalPagesWithVisualAreaInstance(p0 , p1 , p2);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			// Worked trace: if the bean throws R01MSecurityException, the catch stores it, the
			// finally restores the state, and postInvoke gets that exception; whatever postInvoke
			// then throws is what the chain below sorts.
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doFindPortalPagesWithVisualAreaInstance():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Void; takes the user context and three Strings. Because the three share a type, swapping any
   * two of them in the array or the bean call would still compile, so both must keep the order of
   * the bean's parameter list.
   */
  public void doReferenceVisualAreaInstance(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,java.lang.String p2,java.lang.String p3) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doReferenceVisualAreaInstance_com_solmevo_r01m_context_R01MUserContextSSS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	// Four arguments go into the array here, one more than the three-argument methods above.
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 , p3 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          bean.doReferenceVisualAreaInstance(p0 , p1 , p2 , p3);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      // With no result to carry, the method returns as soon as postInvoke completes; there is no
      // default value that the caller could see.
      return;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doReferenceVisualAreaInstance():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Forwards the context and three Strings and returns the bean's List. The caller gets null when
   * the bean itself returned null, or when the bean failed and postInvoke returned without
   * throwing.
   */
  public java.util.List doFindVisualAreaInstances(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,java.lang.String p2,java.lang.String p3) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doFindVisualAreaInstances_com_solmevo_r01m_context_R01MUserContextSSS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 , p3 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      java.util.List retVal = null;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        // The state is set after the bean is fetched and right before the call, so the bean holds
        // 128 only around the business method itself.
        bean.__WL_setMethodState(128);
          retVal = bean.doFindVisualAreaInstances(p0 , p1 , p2 , p3);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          // For example, an IllegalStateException coming out of postInvoke is not in this throws
          // clause, so it lands here and reaches the caller wrapped, with getCause() returning the
          // original.
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doFindVisualAreaInstances():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Returns a primitive boolean for the context and two Strings, so the default held before the
   * call is false rather than null.
   */
  public boolean isPagePublished(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,java.lang.String p2) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_isPagePublished_com_solmevo_r01m_context_R01MUserContextSS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      // If the bean throws and postInvoke returns anyway, the caller receives this false.
      boolean retVal = false;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          retVal = bean.isPagePublished(p0 , p1 , p2);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          // EJBException is tested first, so an EJBException thrown by postInvoke keeps its
          // identity instead of being wrapped in a second EJBException by the final branch.
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.isPagePublished():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * The throws clause names only the model and security exceptions. EJBException can still escape
   * because it is unchecked, and the chain below rethrows it unchanged before testing anything
   * else.
   */
  public boolean doDeleteAlias(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,com.solmevo.r01m.objects.R01MURLAlias p2) throws com.solmevo.r01m.exceptions.R01MPortalModelException, com.solmevo.r01m.exceptions.R01MSecurityException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doDeleteAlias_com_solmevo_r01m_context_R01MUserContextScom_ejie_r01m_objects_R01MURLAlias;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	// The third argument is an R01MURLAlias object; the array holds it by reference next to
    	// the context and the String.
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      boolean retVal = false;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          retVal = bean.doDeleteAlias(p0 , p1 , p2);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          // Here the model exception is tested before the security one, in the order of this
          // method's throws clause. Each branch rethrows the same object, so the order only
          // decides which branch matches first.
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doDeleteAlias():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Void; takes the context, a String and a List, and also lets
   * R01MPortalModelObjectsValidatorException through. This wrapper passes the List reference to
   * the bean as it received it.
   */
  public void doChangePageCatalog(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,java.util.List p2) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException, com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doChangePageCatalog_com_solmevo_r01m_context_R01MUserContextSjava_util_List;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          bean.doChangePageCatalog(p0 , p1 , p2);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	// The restore matters most for calls that end in an exception; without the finally the
      	// bean would keep 128 after the Throwable left the call.
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException) {
          // The validator exception has its own branch, so callers can catch it by type; without
          // that branch it would reach the final branch and surface as an EJBException.
          throw (com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doChangePageCatalog():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Returns the bean's Map for the context and an R01MPage. Five exception types pass through
   * unwrapped, each with its own branch below: EJBException, R01MSecurityException,
   * R01MDuplicatePageException, R01MPortalModelException and
   * R01MPortalModelObjectsValidatorException.
   */
  public java.util.Map doSavePortalPage(com.solmevo.r01m.context.R01MUserContext p0,com.solmevo.r01m.objects.portalmodel.R01MPage p1) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MDuplicatePageException, com.solmevo.r01m.exceptions.R01MPortalModelException, com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doSavePortalPage_com_solmevo_r01m_context_R01MUserContextcom_ejie_r01m_objects_portalmodel_R01MPage;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	// Only the context and the page, so the real handler's array has length two.
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      java.util.Map retVal = null;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          retVal = bean.doSavePortalPage(p0 , p1);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MDuplicatePageException) {
          // R01MDuplicatePageException is tested before R01MPortalModelException. Since each
          // branch throws the object that was caught, changing the order would not change what the
          // caller receives, only which branch runs.
          throw (com.solmevo.r01m.exceptions.R01MDuplicatePageException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doSavePortalPage():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Returns the R01MPage the bean produces for the context and two Strings; the two Strings must
   * stay in the order of the bean's parameter list.
   */
  public com.solmevo.r01m.objects.portalmodel.R01MPage doCopyPortalPage(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,java.lang.String p2) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doCopyPortalPage_com_solmevo_r01m_context_R01MUserContextSS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      // Declared with the page type rather than Object, so the bean's result is returned without a
      // cast.
      com.solmevo.r01m.objects.portalmodel.R01MPage retVal = null;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          retVal = bean.doCopyPortalPage(p0 , p1 , p2);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			// The result is held until postInvoke finishes. If postInvoke throws, the page the
			// bean returned is dropped and the caller sees only the exception.
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doCopyPortalPage():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Unlike most methods here it takes a single String and no user context. Only EJBException and
   * R01MPortalModelException pass through unwrapped.
   */
  public java.lang.String doGetVisualAreaParentPortalOid(java.lang.String p0) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doGetVisualAreaParentPortalOid_S;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	// The array holds one element, p0, when a real context handler is needed.
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      java.lang.String retVal = null;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          retVal = bean.doGetVisualAreaParentPortalOid(p0);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          // R01MSecurityException is not declared by this method, so one coming out of postInvoke
          // would take this branch and be wrapped in EJBException.
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doGetVisualAreaParentPortalOid():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Returns the bean's Map for the context and a String. Security exceptions are not in this
   * throws clause, and the chain below has no branch for them.
   */
  public java.util.Map doLoadPageVADescriptions(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doLoadPageVADescriptions_com_solmevo_r01m_context_R01MUserContextS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      java.util.Map retVal = null;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        // 128 is written on every call, not only the first, because the finally block puts the
        // previous value back each time.
        bean.__WL_setMethodState(128);
          retVal = bean.doLoadPageVADescriptions(p0 , p1);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          // The message embeds the full stack trace text of the cause as well as chaining it, so
          // the trace survives wherever only the message text is kept.
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadPageVADescriptions():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Takes the most arguments of any method here, the context and five Strings, all forwarded in
   * order, and returns the String the bean gives back.
   */
  public java.lang.String doCloneVisualAreaInstance(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,java.lang.String p2,java.lang.String p3,java.lang.String p4,java.lang.String p5) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException, com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException, com.solmevo.r01m.exceptions.R01MDuplicateVisualAreaException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doCloneVisualAreaInstance_com_solmevo_r01m_context_R01MUserContextSSSSS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	// Worked count: one context plus five Strings gives an array of six objects for the real
    	// handler.
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 , p3 , p4 , p5 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      java.lang.String retVal = null;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          retVal = bean.doCloneVisualAreaInstance(p0 , p1 , p2 , p3 , p4 , p5);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MDuplicateVisualAreaException) {
          // R01MDuplicateVisualAreaException is the last specific test, after the validator
          // exception, following the order of this method's throws clause.
          throw (com.solmevo.r01m.exceptions.R01MDuplicateVisualAreaException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doCloneVisualAreaInstance():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Takes a String and an int with no user context and returns the bean's List; the model
   * exception is listed, and tested, before the security exception.
   */
  public java.util.List doLoadPageAliasesInState(java.lang.String p0,int p1) throws com.solmevo.r01m.exceptions.R01MPortalModelException, com.solmevo.r01m.exceptions.R01MSecurityException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doLoadPageAliasesInState_Si;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	// An int cannot be stored in an Object array, so it is boxed. For p1 = 2 the array holds
    	// p0 and an Integer with value 2.
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , new java.lang.Integer(p1) }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      java.util.List retVal = null;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          // The primitive p1 goes to the bean as it is; boxing happens only on the path that
          // builds the real context handler.
          retVal = bean.doLoadPageAliasesInState(p0 , p1);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadPageAliasesInState():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Returns an R01MIndexablePortalPage for the context and a String. EJBException is not declared,
   * but the chain below still rethrows it first because it is unchecked.
   */
  public com.solmevo.r01m.objects.searchengine.indexer.R01MIndexablePortalPage doGetIndexablePortalPage(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1) throws com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doGetIndexablePortalPage_com_solmevo_r01m_context_R01MUserContextS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	// If preInvoke throws anything other than NeedRealContextHandlerError, nothing here
    	// catches or wraps it; it leaves the method directly, and the chain at the bottom never
    	// sees it.
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      com.solmevo.r01m.objects.searchengine.indexer.R01MIndexablePortalPage retVal = null;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          retVal = bean.doGetIndexablePortalPage(p0 , p1);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          // Security is tested before the model exception here, the reverse of the alias methods,
          // because this method's throws clause lists them in that order.
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doGetIndexablePortalPage():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * One String in, List out, no user context; if a real handler is needed, p0 is the only value it
   * receives.
   */
  public java.util.List doLoadPortalActiveAliases(java.lang.String p0) throws com.solmevo.r01m.exceptions.R01MPortalModelException, com.solmevo.r01m.exceptions.R01MSecurityException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doLoadPortalActiveAliases_S;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      java.util.List retVal = null;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          // The bean call is alone in the try, so only its failures become the error handed to
          // postInvoke; failures in preInvoke or getBean never do.
          retVal = bean.doLoadPortalActiveAliases(p0);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else {
          // Wrapped exceptions keep the original as cause, so a caller can still unwrap it and
          // inspect its type.
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadPortalActiveAliases():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Void; forwards the context, three Strings and an R01MVisualAreaInstance.
   * R01MDuplicateVisualAreaException and R01MPortalModelObjectsValidatorException pass through
   * unwrapped, as do the security and model exceptions.
   */
  public void doSaveVisualAreaInstance(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,java.lang.String p2,java.lang.String p3,com.solmevo.r01m.objects.portalmodel.R01MVisualAreaInstance p4) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException, com.solmevo.r01m.exceptions.R01MDuplicateVisualAreaException, com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doSaveVisualAreaInstance_com_solmevo_r01m_context_R01MUserContextSSScom_ejie_r01m_objects_portalmodel_R01MVisualAreaInstance;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	// Five arguments, so the real handler's array has length five, with the instance object
    	// last.
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 , p3 , p4 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          bean.doSaveVisualAreaInstance(p0 , p1 , p2 , p3 , p4);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MDuplicateVisualAreaException) {
          // Here R01MDuplicateVisualAreaException is tested before the validator exception, the
          // opposite of doCloneVisualAreaInstance above; each method follows its own throws
          // clause.
          throw (com.solmevo.r01m.exceptions.R01MDuplicateVisualAreaException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doSaveVisualAreaInstance():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Void; forwards the context and two Strings. With no return value, success shows only as the
   * absence of an exception.
   */
  public void doChangeInitialPage(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,java.lang.String p2) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doChangeInitialPage_com_solmevo_r01m_context_R01MUserContextSS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();

      int oldMethodState = bean.__WL_getMethodState();

      try {

        // 128 is set on the bean taken from this call's InvocationWrapper; the class has no
        // fields, so nothing here is shared with other calls.
        bean.__WL_setMethodState(128);
          bean.doChangeInitialPage(p0 , p1 , p2);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          // Any checked exception outside the security and model types that comes out of
          // postInvoke is wrapped here, which keeps the method within its throws clause.
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doChangeInitialPage():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Returns the bean's Map for the context and two Strings.
   */
  public java.util.Map doAnalyzeTemplatePage(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,java.lang.String p2) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doAnalyzeTemplatePage_com_solmevo_r01m_context_R01MUserContextSS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      // Null until the bean returns; a bean that itself returns null looks the same to the caller
      // as this default.
      java.util.Map retVal = null;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          retVal = bean.doAnalyzeTemplatePage(p0 , p1 , p2);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			// postInvoke is reached whether the bean returned or threw, because the catch above
			// turns any Throwable into the error argument instead of letting it propagate.
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doAnalyzeTemplatePage():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Same shape as the method above but forwards to doChangePageTemplate through its own descriptor
   * field. Copying this block for a new method means changing both the field and the bean call.
   */
  public java.util.Map doChangePageTemplate(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,java.lang.String p2) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doChangePageTemplate_com_solmevo_r01m_context_R01MUserContextSS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      java.util.Map retVal = null;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          retVal = bean.doChangePageTemplate(p0 , p1 , p2);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      // The return sits inside the try, so a throw from postInvoke skips it and goes straight to
      // the catch.
      return retVal;
    }
      catch (java.lang.Exception e) {
        // An EJBException thrown by postInvoke reaches the caller as the same object, never
        // wrapped again.
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doChangePageTemplate():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Void; forwards the context and three Strings to doRedirectUrlPage. The argument array below
   * must list the same four values in the same order as the bean call.
   */
  public void doRedirectUrlPage(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,java.lang.String p2,java.lang.String p3) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doRedirectUrlPage_com_solmevo_r01m_context_R01MUserContextSSS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 , p3 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();

      int oldMethodState = bean.__WL_getMethodState();

      try {

        // Because the set is inside the try, the finally block restores the old value even if the
        // set itself or the bean call throws.
        bean.__WL_setMethodState(128);
          bean.doRedirectUrlPage(p0 , p1 , p2 , p3);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          // Any Exception outside this throws clause becomes an EJBException here instead of
          // breaking the method's declared contract.
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doRedirectUrlPage():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Takes the context and an R01MChangesLabelsPacket and returns the bean's Map. Model exceptions
   * are listed before security ones, and the chain tests them in that order.
   */
  public java.util.Map doGetOperationsGroupByPages(com.solmevo.r01m.context.R01MUserContext p0,com.solmevo.r01m.config.objects.cataloguing.R01MChangesLabelsPacket p1) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MPortalModelException, com.solmevo.r01m.exceptions.R01MSecurityException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doGetOperationsGroupByPages_com_solmevo_r01m_context_R01MUserContextcom_ejie_r01m_config_objects_cataloguing_R01MChangesLabelsPacket;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	// The packet object goes into the handler array by reference, next to the context.
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      java.util.Map retVal = null;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          // Only this call sets retVal; nothing between here and the return statement can change
          // it.
          retVal = bean.doGetOperationsGroupByPages(p0 , p1);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doGetOperationsGroupByPages():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Takes no arguments; the bean is called with none, and the real handler gets no caller input
   * either.
   */
  public java.util.Map doLoadRunningPublications() throws com.solmevo.r01m.exceptions.R01MPortalModelException, com.solmevo.r01m.exceptions.R01MSecurityException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doLoadRunningPublications;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	// With no parameters, the real handler still gets an array, an empty one of length zero,
    	// rather than null.
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] {  }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      java.util.Map retVal = null;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          retVal = bean.doLoadRunningPublications();

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      // The Map is returned as the bean gave it, once postInvoke has run.
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadRunningPublications():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Void; forwards the context and five Strings. Four checked exception types pass through besides
   * EJBException: security, model, validator and R01MDuplicateVisualAreaException.
   */
  public void doReferenceMigratedVisualAreaInstance(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,java.lang.String p2,java.lang.String p3,java.lang.String p4,java.lang.String p5) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException, com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException, com.solmevo.r01m.exceptions.R01MDuplicateVisualAreaException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doReferenceMigratedVisualAreaInstance_com_solmevo_r01m_context_R01MUserContextSSSSS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	// Six objects go into the array, in the same order as in the bean call below.
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 , p3 , p4 , p5 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          bean.doReferenceMigratedVisualAreaInstance(p0 , p1 , p2 , p3 , p4 , p5);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MDuplicateVisualAreaException) {
          // This is the last specific branch; anything not matched by the tests above is wrapped
          // by the final branch.
          throw (com.solmevo.r01m.exceptions.R01MDuplicateVisualAreaException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doReferenceMigratedVisualAreaInstance():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Void; the third argument is an R01MGeoPicks object, forwarded to the bean unchanged by this
   * wrapper together with the context and a String.
   */
  public void doChangePageGeoCatalog(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,com.solmevo.r01m.objects.cataloguing.picks.R01MGeoPicks p2) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException, com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doChangePageGeoCatalog_com_solmevo_r01m_context_R01MUserContextScom_ejie_r01m_objects_cataloguing_picks_R01MGeoPicks;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          bean.doChangePageGeoCatalog(p0 , p1 , p2);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	// The restore completes before postInvoke starts, so by the time the container runs its
      	// post-call step the bean's earlier state is already back.
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException) {
          // The validator exception keeps its own type, so callers can catch it apart from model
          // errors.
          throw (com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doChangePageGeoCatalog():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Returns an R01MIndexablePortalPage for the context and a String. Unlike
   * doGetIndexablePortalPage above, EJBException is declared here; the security and model
   * exceptions keep the same relative order.
   */
  public com.solmevo.r01m.objects.searchengine.indexer.R01MIndexablePortalPage doPreparePageToBeIndexed(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doPreparePageToBeIndexed_com_solmevo_r01m_context_R01MUserContextS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	// Two arguments; if the container asks for a real context handler, both are exposed to it
    	// through this array.
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      com.solmevo.r01m.objects.searchengine.indexer.R01MIndexablePortalPage retVal = null;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          retVal = bean.doPreparePageToBeIndexed(p0 , p1);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			// When the bean call succeeded, error is still null at this point, and postInvoke
			// receives null.
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doPreparePageToBeIndexed():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Returns the bean's List for the context and a String.
   */
  public java.util.List doLoadPageVALinks(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doLoadPageVALinks_com_solmevo_r01m_context_R01MUserContextS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      java.util.List retVal = null;

      // Read before the try, so the value put back is the one present before this invocation, even
      // if the bean changes the state itself during the call.
      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          retVal = bean.doLoadPageVALinks(p0 , p1);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          // The stack trace text comes from StackTraceUtils.throwable2StackTrace and is joined to
          // the method name with EOL.
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadPageVALinks():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Void; forwards the context and an R01MPage. The validator exception passes through alongside
   * the security and model exceptions.
   */
  public void doPublishPortalPage(com.solmevo.r01m.context.R01MUserContext p0,com.solmevo.r01m.objects.portalmodel.R01MPage p1) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException, com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doPublishPortalPage_com_solmevo_r01m_context_R01MUserContextcom_ejie_r01m_objects_portalmodel_R01MPage;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          // Any Throwable from this call, Error included, is held for postInvoke rather than
          // thrown at this point.
          bean.doPublishPortalPage(p0 , p1);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException)e;
        } else {
          // An Error never reaches this branch, because the catch takes only Exception; wrapping
          // applies to Exception subtypes missed by the tests above.
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doPublishPortalPage():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Void; forwards the context and a String, and adds R01MDeletePageException to the exceptions
   * passed through unwrapped.
   */
  public void doDeletePortalPage(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException, com.solmevo.r01m.exceptions.R01MDeletePageException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doDeletePortalPage_com_solmevo_r01m_context_R01MUserContextS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	// The array is built only on this fallback path, so calls for which the dummy handler is
    	// enough pay nothing for it.
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          bean.doDeletePortalPage(p0 , p1);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MDeletePageException) {
          // R01MDeletePageException is tested after the model exception; whichever branch matches,
          // the caller receives the same object.
          throw (com.solmevo.r01m.exceptions.R01MDeletePageException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doDeletePortalPage():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * One String in, List out, no user context; both the throws clause and the chain put the model
   * exception ahead of the security exception.
   */
  public java.util.List doLoadPageActiveAliasesOfPortal(java.lang.String p0) throws com.solmevo.r01m.exceptions.R01MPortalModelException, com.solmevo.r01m.exceptions.R01MSecurityException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doLoadPageActiveAliasesOfPortal_S;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      java.util.List retVal = null;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          // The bean's result is held locally and handed back only after postInvoke, so a call
          // that postInvoke ends by throwing never returns it.
          retVal = bean.doLoadPageActiveAliasesOfPortal(p0);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else {
          // The method name in this message ties a wrapped failure to this entry point.
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadPageActiveAliasesOfPortal():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Void; forwards the context, a String and an R01MURLAlias. EJBException is undeclared but is
   * still rethrown as itself below, since it is unchecked.
   */
  public void doSaveAlias(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,com.solmevo.r01m.objects.R01MURLAlias p2) throws com.solmevo.r01m.exceptions.R01MPortalModelException, com.solmevo.r01m.exceptions.R01MSecurityException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doSaveAlias_com_solmevo_r01m_context_R01MUserContextScom_ejie_r01m_objects_R01MURLAlias;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          // The alias object goes to the bean unchanged by this wrapper.
          bean.doSaveAlias(p0 , p1 , p2);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          // Model exception first, then security, as in doDeleteAlias, which takes the same three
          // parameter types.
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doSaveAlias():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Void; forwards the context and two Strings, and only their position tells the two Strings
   * apart.
   */
  public void doCopyVisualAreasFromPage(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,java.lang.String p2) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doCopyVisualAreasFromPage_com_solmevo_r01m_context_R01MUserContextSS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();

      int oldMethodState = bean.__WL_getMethodState();

      try {

        // The set and the restore bracket only the bean call; preInvoke and postInvoke both run
        // while the bean holds its prior state.
        bean.__WL_setMethodState(128);
          bean.doCopyVisualAreasFromPage(p0 , p1 , p2);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          // No checked exception outside the declared types leaves this method; the final branch
          // converts the rest.
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doCopyVisualAreasFromPage():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * One String in, Map out, no user context; model and security exceptions pass through in that
   * order.
   */
  public java.util.Map doLoadPageAliasesByState(java.lang.String p0) throws com.solmevo.r01m.exceptions.R01MPortalModelException, com.solmevo.r01m.exceptions.R01MSecurityException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doLoadPageAliasesByState_S;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	// The single argument is the only element of the real handler's array.
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      java.util.Map retVal = null;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          retVal = bean.doLoadPageAliasesByState(p0);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      // The caller gets null when the bean returned null; this wrapper adds no empty-map default.
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadPageAliasesByState():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Void; forwards the context and two Strings to doChangePageCategory through its own descriptor
   * field.
   */
  public void doChangePageCategory(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,java.lang.String p2) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doChangePageCategory_com_solmevo_r01m_context_R01MUserContextSS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          // This is the only statement in the try, so any exception passed to postInvoke as error
          // comes from this call and from no earlier step.
          bean.doChangePageCategory(p0 , p1 , p2);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          // An unchecked exception such as ClassCastException from postInvoke matches none of the
          // tests above and is wrapped here, with the original kept as cause.
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doChangePageCategory():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Void; forwards the context, a String and an R01MPortalCategory. saveCategory further down
   * takes the same parameter types but has its own descriptor field and bean method.
   */
  public void doSaveCategory(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,com.solmevo.r01m.objects.portalmodel.R01MPortalCategory p2) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doSaveCategory_com_solmevo_r01m_context_R01MUserContextScom_ejie_r01m_objects_portalmodel_R01MPortalCategory;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          // Calls the bean's doSaveCategory, not saveCategory; the two stay apart everywhere in
          // this class, descriptor field included.
          bean.doSaveCategory(p0 , p1 , p2);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          // The message names doSaveCategory, so wrapped failures from it can be told apart from
          // those of saveCategory.
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doSaveCategory():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Takes the context, a String and an R01MPortalHistoryFilter, and returns the bean's List.
   */
  public java.util.List doLoadPortalPageHistory(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,com.solmevo.r01m.objects.portalmodel.R01MPortalHistoryFilter p2) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doLoadPortalPageHistory_com_solmevo_r01m_context_R01MUserContextScom_ejie_r01m_objects_portalmodel_R01MPortalHistoryFilter;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	// The filter object is the third element of the handler array, matching its position in
    	// the bean call.
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      java.util.List retVal = null;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          retVal = bean.doLoadPortalPageHistory(p0 , p1 , p2);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      // The List is returned only after postInvoke has finished with this invocation.
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadPortalPageHistory():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Returns the R01MPortalLocation the bean gives back for the context and a String.
   */
  public com.solmevo.r01m.objects.portalmodel.R01MPortalLocation doLoadPortalLocation(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doLoadPortalLocation_com_solmevo_r01m_context_R01MUserContextS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      // Typed as the location class, so the bean's result is returned without a cast.
      com.solmevo.r01m.objects.portalmodel.R01MPortalLocation retVal = null;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          retVal = bean.doLoadPortalLocation(p0 , p1);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          // Security before model, following the throws clause; neither is wrapped.
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadPortalLocation():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * One String, List result, no user context: the same shape as doLoadPortalActiveAliases and
   * doLoadPageActiveAliasesOfPortal, each with its own descriptor field and bean method.
   */
  public java.util.List doLoadPageActiveAliases(java.lang.String p0) throws com.solmevo.r01m.exceptions.R01MPortalModelException, com.solmevo.r01m.exceptions.R01MSecurityException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doLoadPageActiveAliases_S;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      java.util.List retVal = null;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          // The bean method name must match this wrapper. Calling one of the same-shaped alias
          // methods would still compile, because they share a signature.
          retVal = bean.doLoadPageActiveAliases(p0);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else {
          // Only the two declared checked types and EJBException leave this method unwrapped.
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadPageActiveAliases():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Void; the last argument is a String array, passed to the bean as the same reference. This
   * wrapper does not copy it or check its length or elements.
   */
  public void doPublishPortalResources(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,java.lang.String p2,java.lang.String[] p3) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doPublishPortalResources_com_solmevo_r01m_context_R01MUserContextSSAS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	// p3 becomes one element of the Object array rather than being spread into it, so the
    	// handler array has four elements whatever p3's length, including an empty array or null.
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 , p3 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          bean.doPublishPortalResources(p0 , p1 , p2 , p3);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			// postInvoke runs after the state restore, with a null error when the bean returned
			// normally.
			super.postInvoke(iw,error);
      return;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doPublishPortalResources():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Void; same parameter types as doSaveCategory above, but forwards to the bean's saveCategory
   * through the saveCategory descriptor field.
   */
  public void saveCategory(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,com.solmevo.r01m.objects.portalmodel.R01MPortalCategory p2) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_saveCategory_com_solmevo_r01m_context_R01MUserContextScom_ejie_r01m_objects_portalmodel_R01MPortalCategory;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          // Calling doSaveCategory here instead would still compile, so this name must match the
          // descriptor field read at the top.
          bean.saveCategory(p0 , p1 , p2);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          // The message names saveCategory, matching this wrapper.
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.saveCategory():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * One String in, Map out, the same shape as doLoadPageAliasesByState, with its own descriptor
   * field and bean method.
   */
  public java.util.Map doLoadPortalAliasesByState(java.lang.String p0) throws com.solmevo.r01m.exceptions.R01MPortalModelException, com.solmevo.r01m.exceptions.R01MSecurityException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doLoadPortalAliasesByState_S;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	// The only argument, p0, is all the real handler receives.
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      java.util.Map retVal = null;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          retVal = bean.doLoadPortalAliasesByState(p0);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	// The finally block completes before the following try begins, so the restore always
      	// precedes postInvoke in this method.
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadPortalAliasesByState():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Void; forwards the context, a String and two ints unchanged. The throws clause lists the model
   * exception before the security exception.
   */
  public void doUpdatePageAliasesState(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,int p2,int p3) throws com.solmevo.r01m.exceptions.R01MPortalModelException, com.solmevo.r01m.exceptions.R01MSecurityException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doUpdatePageAliasesState_com_solmevo_r01m_context_R01MUserContextSii;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	// Both ints are boxed for the array: with p2 = 1 and p3 = 2 it holds p0, p1, Integer 1 and
    	// Integer 2, four elements in all.
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , new java.lang.Integer(p2) , new java.lang.Integer(p3) }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          // The bean receives the primitive ints directly; only the handler array holds boxed
          // copies.
          bean.doUpdatePageAliasesState(p0 , p1 , p2 , p3);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doUpdatePageAliasesState():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Returns the bean's boolean for the context and two Strings. deleteTemplate below has the same
   * parameters but its own descriptor field and bean method.
   */
  public boolean doDeleteTemplate(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,java.lang.String p2) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doDeleteTemplate_com_solmevo_r01m_context_R01MUserContextSS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      // Primitive default false, replaced only when the bean call returns.
      boolean retVal = false;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          retVal = bean.doDeleteTemplate(p0 , p1 , p2);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          // The message names doDeleteTemplate, keeping it apart from deleteTemplate in wrapped
          // failures.
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doDeleteTemplate():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Void; forwards the context and two Strings to the bean's saveTemplate. doSaveTemplate, right
   * below, takes the same parameters and is kept separate by its own descriptor field and bean
   * call.
   */
  public void saveTemplate(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,java.lang.String p2) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_saveTemplate_com_solmevo_r01m_context_R01MUserContextSS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          // The forwarding name must stay saveTemplate to match the descriptor read at the top of
          // this method.
          bean.saveTemplate(p0 , p1 , p2);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			// A failed bean call does not skip this step; postInvoke receives the held Throwable
			// instead of null.
			super.postInvoke(iw,error);
      return;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.saveTemplate():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Void; same parameters as saveTemplate above, forwarding to the bean's doSaveTemplate.
   */
  public void doSaveTemplate(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,java.lang.String p2) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doSaveTemplate_com_solmevo_r01m_context_R01MUserContextSS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          // Any Throwable from this call goes to postInvoke, and what postInvoke throws in turn is
          // sorted by the chain below.
          bean.doSaveTemplate(p0 , p1 , p2);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          // Unmatched exceptions are wrapped with this method's name in the message.
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doSaveTemplate():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Void; same parameter types as doUpdatePageAliasesState above, forwarding to the bean's
   * doUpdatePortalAliasesState.
   */
  public void doUpdatePortalAliasesState(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,int p2,int p3) throws com.solmevo.r01m.exceptions.R01MPortalModelException, com.solmevo.r01m.exceptions.R01MSecurityException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doUpdatePortalAliasesState_com_solmevo_r01m_context_R01MUserContextSii;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	// Worked example: p2 = 0 and p3 = 3 put Integer 0 and Integer 3 after the context and the
    	// String, giving four elements.
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , new java.lang.Integer(p2) , new java.lang.Integer(p3) }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          bean.doUpdatePortalAliasesState(p0 , p1 , p2 , p3);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          // Model before security, as in the throws clause; EJBException has already been rethrown
          // above even though it is undeclared.
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doUpdatePortalAliasesState():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Returns the bean's boolean from deleteCategory. doDeleteCategory further down has the same
   * parameter types and is a separate call with its own descriptor.
   */
  public boolean deleteCategory(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,java.lang.String p2) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_deleteCategory_com_solmevo_r01m_context_R01MUserContextSS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      boolean retVal = false;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          // The boolean comes straight from the bean and is held until postInvoke completes.
          retVal = bean.deleteCategory(p0 , p1 , p2);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.deleteCategory():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Takes only an R01MURLAlias, with no user context, and returns the bean's boolean; only
   * EJBException and R01MPortalModelException pass through unwrapped.
   */
  public boolean doCheckAliasExistence(com.solmevo.r01m.objects.R01MURLAlias p0) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doCheckAliasExistence_com_solmevo_r01m_objects_R01MURLAlias;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	// One element, the alias object, goes into the real handler's array.
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      boolean retVal = false;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          retVal = bean.doCheckAliasExistence(p0);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          // R01MSecurityException is not declared here, so one arriving from postInvoke is wrapped
          // by this line like any other unmatched Exception.
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doCheckAliasExistence():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Returns the bean's boolean from doDeleteCategory for the context and two Strings.
   */
  public boolean doDeleteCategory(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,java.lang.String p2) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doDeleteCategory_com_solmevo_r01m_context_R01MUserContextSS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      boolean retVal = false;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          retVal = bean.doDeleteCategory(p0 , p1 , p2);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	// The restore also covers a normal return, so afterwards the bean holds the state it had
      	// before this call, not 128.
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          // The message names doDeleteCategory, not deleteCategory.
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doDeleteCategory():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Returns the R01MVisualAreaInstance the bean gives back for the context and a String.
   */
  public com.solmevo.r01m.objects.portalmodel.R01MVisualAreaInstance doLoadVisualAreaInstance(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doLoadVisualAreaInstance_com_solmevo_r01m_context_R01MUserContextS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      // Typed to the instance class; null until the bean returns.
      com.solmevo.r01m.objects.portalmodel.R01MVisualAreaInstance retVal = null;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          retVal = bean.doLoadVisualAreaInstance(p0 , p1);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			// postInvoke decides whether this invocation ends normally; only then is the instance
			// handed back.
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadVisualAreaInstance():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Void; forwards the context and two Strings. EJBException is undeclared, and the model
   * exception precedes the security exception in both the throws clause and the chain.
   */
  public void doPublishPortalAliases(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,java.lang.String p2) throws com.solmevo.r01m.exceptions.R01MPortalModelException, com.solmevo.r01m.exceptions.R01MSecurityException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doPublishPortalAliases_com_solmevo_r01m_context_R01MUserContextSS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          // All work beyond the invocation protocol happens in the bean method; this wrapper adds
          // none.
          bean.doPublishPortalAliases(p0 , p1 , p2);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doPublishPortalAliases():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  public com.solmevo.r01m.objects.portalmodel.R01MPage doLoadPortalPage(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doLoadPortalPage_com_solmevo_r01m_context_R01MUserContextS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	// Both arguments go into the handler array only if the dummy handler is refused.
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      // The same page type that doCopyPortalPage returns, handed back without a cast.
      com.solmevo.r01m.objects.portalmodel.R01MPage retVal = null;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          retVal = bean.doLoadPortalPage(p0 , p1);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadPortalPage():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Returns the bean's boolean from deleteTemplate; doDeleteTemplate above shares the parameter
   * types but not the descriptor or the bean call.
   */
  public boolean deleteTemplate(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,java.lang.String p2) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_deleteTemplate_com_solmevo_r01m_context_R01MUserContextSS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      boolean retVal = false;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          // The name here must stay deleteTemplate; doDeleteTemplate would compile just as well.
          retVal = bean.deleteTemplate(p0 , p1 , p2);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.deleteTemplate():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Returns the bean's boolean for the context and a String.
   */
  public boolean existsVisualAreaInstance(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_existsVisualAreaInstance_com_solmevo_r01m_context_R01MUserContextS;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      boolean retVal = false;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          retVal = bean.existsVisualAreaInstance(p0 , p1);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          // The caller receives the same EJBException object that postInvoke threw, with no extra
          // layer.
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.existsVisualAreaInstance():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Takes one String and no user context and returns the bean's String; same shape and exceptions
   * as doGetVisualAreaParentPortalOid above.
   */
  public java.lang.String doGetPageParentPortalOid(java.lang.String p0) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doGetPageParentPortalOid_S;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      java.lang.String retVal = null;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          // The same-shaped doGetVisualAreaParentPortalOid would also compile here, so the
          // descriptor field read at the top must match the bean method actually called.
          retVal = bean.doGetPageParentPortalOid(p0);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doGetPageParentPortalOid():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Takes the context, a String and an R01MSearchedPortalPage, and returns the bean's List.
   */
  public java.util.List doFindPortalPages(com.solmevo.r01m.context.R01MUserContext p0,java.lang.String p1,com.solmevo.r01m.objects.portalmodel.R01MSearchedPortalPage p2) throws javax.ejb.EJBException, com.solmevo.r01m.exceptions.R01MSecurityException, com.solmevo.r01m.exceptions.R01MPortalModelException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doFindPortalPages_com_solmevo_r01m_context_R01MUserContextScom_ejie_r01m_objects_portalmodel_R01MSearchedPortalPage;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	// The search object goes into the array by reference, third, as in the bean call.
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , p1 , p2 }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      java.util.List retVal = null;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          retVal = bean.doFindPortalPages(p0 , p1 , p2);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else {
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doFindPortalPages():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Same parameter types as doLoadPageAliasesInState above, forwarding to the bean's
   * doLoadPortalAliasesInState.
   */
  public java.util.List doLoadPortalAliasesInState(java.lang.String p0,int p1) throws com.solmevo.r01m.exceptions.R01MPortalModelException, com.solmevo.r01m.exceptions.R01MSecurityException
  {
    java.lang.Throwable error = null;
    weblogic.ejb20.internal.MethodDescriptor md = ((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_doLoadPortalAliasesInState_Si;
    weblogic.ejb20.internal.InvocationWrapper iw = null;
    try {
    	iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
    }
    catch (weblogic.ejb20.internal.NeedRealContextHandlerError needContext) {
    	// p1 is boxed for the array; p1 = 0 gives an Integer 0 as the second element.
    	iw = super.preInvoke(md, new weblogic.ejb20.internal.EJBContextHandler(md, new java.lang.Object[] { p0 , new java.lang.Integer(p1) }));
    }


      com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf bean = (com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_Intf) iw.getBean();
      java.util.List retVal = null;

      int oldMethodState = bean.__WL_getMethodState();

      try {

        bean.__WL_setMethodState(128);
          retVal = bean.doLoadPortalAliasesInState(p0 , p1);

        }
      catch (java.lang.Throwable t) {
        error = t;
      }
      finally {
      	bean.__WL_setMethodState(oldMethodState);
      }
    	try
      {
			super.postInvoke(iw,error);
      return retVal;
    }
      catch (java.lang.Exception e) {
        if (e instanceof javax.ejb.EJBException) {
          throw (javax.ejb.EJBException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MPortalModelException) {
          throw (com.solmevo.r01m.exceptions.R01MPortalModelException)e;
        } else if (e instanceof com.solmevo.r01m.exceptions.R01MSecurityException) {
          throw (com.solmevo.r01m.exceptions.R01MSecurityException)e;
        } else {
          // The message names this method, so a wrapped failure points back here.
          throw new javax.ejb.EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadPortalAliasesInState():" + EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
      }
  }

  /**
   * Removes through the superclass, passing the remove descriptor from the local home. No bean
   * business method is called and no InvocationWrapper is used here.
   */
  public void remove()
    throws javax.ejb.RemoveException
  {
    // A RemoveException from the superclass passes through as declared, without the wrapping the
    // business methods apply.
    super.remove(((com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL_pphow2_LocalHomeImpl)getEJBLocalHome()).md_eo_remove);
  }

  /**
   * Java serialization calls this private hook when the object is written. It throws at once, so
   * serializing this local reference fails even though the class implements Serializable.
   */
  private void writeObject(java.io.ObjectOutputStream out)
      throws java.io.IOException
  {
    // EJBException is unchecked, so it can be thrown here despite the IOException-only signature,
    // and this method does not convert it to IOException.
    throw new javax.ejb.EJBException("Attempt to pass a reference to an " +
      "EJBLocalObject to a remote client.  A local EJB component may only be " +
      "accessed by clients co-located in the same ear or standalone jar file.");
  }

  /**
   * Java deserialization calls this hook; it throws at once, so a stream holding this class cannot
   * be read back into a live reference.
   */
  private void readObject(java.io.ObjectInputStream in)
      throws java.io.IOException, java.lang.ClassNotFoundException
  {
    throw new javax.ejb.EJBException("Attempt to pass a reference to an " +
      "EJBLocalObject to a remote client.  A local EJB component may only be " +
      "accessed by clients co-located in the same ear or standalone jar file.");
  }


}
