/*
 * Routes each call on the data services remote interface to a bean instance that the container
 * supplies, and returns the bean's result or turns its failure into one of the declared
 * exceptions. Every business method runs the same steps. It fetches its own MethodDescriptor from
 * the home object and obtains an InvocationWrapper from preInvoke. It then sets the bean's method
 * state to 128 around the business call and restores the earlier value afterwards. Last, it passes
 * any Throwable from the bean to postInvoke. Exceptions coming out of postInvoke reach the caller
 * unchanged when they are RemoteException, R01MSecurityException or R01MPortalModelException, and
 * any other is wrapped in UnexpectedException. The class declares no fields of its own.
 */
package com.solmevo.r01g.ejb.services.data;

import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.datastore.R01MDataStoreItemFilter;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.datastore.R01MDataStoreItem;

import java.io.InputStream;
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
 * Remote implementation.
 */
public final class R01GDataServicesSL_xj5092_EOImpl extends StatelessEJBObject implements R01GDataServicesSL, PlatformConstants
{
  /**
   * Passes the user context, two strings, the byte array and the long to the bean method of the
   * same name without changing them. It returns nothing, so a caller learns of success only
   * because no exception was thrown.
   */
  public void doUploadTemplateChunk(R01MUserContext arg0, String arg1, String arg2, byte[] arg3, long arg4)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    // Stays null until preInvoke succeeds. It then holds the bean and the per-call state that
    // postInvoke needs at the end of the call.
    InvocationWrapper invW = null;
        
    // Records anything the bean throws so that postInvoke, rather than this method, decides what
    // the caller sees. It stays null when the bean call completes normally.
    Throwable localError = null;
    
    // The descriptor is read from the home object on every call. The cast needs getEJBHome to
    // return an R01GDataServicesSL_xj5092_HomeImpl, or a ClassCastException is thrown before any
    // bean is touched. The field name includes the parameter types, so each overload uses its own
    // descriptor.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doUploadTemplateChunk_com_solmevo_r01m_context_R01MUserContextSSAyl;

    try {
      // The first attempt passes the shared DummyContextHandler.THE_ONE. When that succeeds, no
      // argument array is built at all.
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // Runs only when preInvoke throws NeedRealContextHandlerError. It then retries with an
      // EJBContextHandler that holds the real arguments in their declared order. The primitive
      // long is boxed, so 4096 becomes new Long(4096), because the array holds Objects. Any other
      // exception from either preInvoke leaves the method at once, and postInvoke is not called.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, arg3, new Long(arg4), }));
    }
    
    // The cast to the internal interface exposes both the business method and the __WL_
    // method-state accessors. It needs getBean to return an object that implements
    // R01GDataServicesSL_xj5092_Intf.
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    // Saved before the state is changed, so that the finally block can restore it exactly. If the
    // bean already held some value n, it holds n again after the call, whether or not the call
    // threw.
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      // Set inside the try block, so the finally block restores the old value even if the business
      // method throws. The value 128 is written before the call and overwritten afterwards.
      bean.__WL_setMethodState(128);
      bean.doUploadTemplateChunk(arg0, arg1, arg2, arg3, arg4);
    }
    catch (Throwable e)
    {
      // Catching Throwable also captures Errors and unchecked exceptions. Nothing thrown by the
      // bean leaves this method directly; every failure goes through postInvoke first.
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // Called after the method state has been restored, whether or not the bean failed. When
      // localError is null and postInvoke returns normally, the call counts as successful.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        // Checked first, so a container-level RemoteException keeps its own type and is not
        // wrapped.
        throw (RemoteException)ex;
      }
      // The two application exceptions are rethrown with their original type. Without these checks
      // a caller could only catch them as the cause of an UnexpectedException.
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      // Only these three exception types pass through unchanged. For any other Exception the
      // message gives the bean class and method name, then the stack trace after the EOL constant,
      // and the original is kept as the cause.
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doUploadTemplateChunk():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Reached only when postInvoke returns without throwing.
    return;
  }
  
  /**
   * Forwards the context, two strings, an int, a further string and an InputStream to the bean.
   * The stream object itself is placed in the argument array; this method never reads or closes
   * it.
   */
  public void doUploadAVResource(R01MUserContext arg0, String arg1, String arg2, int arg3, String arg4, InputStream arg5)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
        
    // Null on success; otherwise it holds whatever the bean threw, which is handed to postInvoke.
    Throwable localError = null;
    
    // This descriptor differs from the template-chunk one only in its parameter signature. Using
    // the wrong field would attach the wrong method's settings to this call.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doUploadAVResource_com_solmevo_r01m_context_R01MUserContextSSiSjava_io_InputStream;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // The int arg3 is boxed as an Integer, for example 3 becomes new Integer(3). The stream and
      // the strings go in as they are, in declaration order.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, new Integer(arg3), arg4, arg5, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    // Saved so that the finally block can put back whatever state the bean had before this upload.
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      // The state is 128 only while doUploadAVResource runs on the bean.
      bean.__WL_setMethodState(128);
      bean.doUploadAVResource(arg0, arg1, arg2, arg3, arg4, arg5);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // Every outcome of the bean call passes through here. If postInvoke throws, that exception,
      // not localError, decides what the caller receives.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      // An R01MSecurityException from postInvoke reaches the caller with its own type, as the
      // interface declares.
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doUploadAVResource():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // A normal return means neither the bean nor postInvoke threw.
    return;
  }
  
  /**
   * Returns the R01MDataStoreItem array that the bean builds from the context and two strings.
   * This is the three-argument overload; other overloads add a boolean, or a boolean and two
   * filters.
   */
  public R01MDataStoreItem[] doGetResourcesFileList(R01MUserContext arg0, String arg1, String arg2)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
    
    // Starts as null and is replaced only if the bean method returns. If the bean throws and
    // postInvoke returns normally, the caller gets this null.
    R01MDataStoreItem[] return_value_ = null;
    
    Throwable localError = null;
    
    // The descriptor ending in SS belongs to this overload. The boolean and filter overloads read
    // their own longer descriptor names.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doGetResourcesFileList_com_solmevo_r01m_context_R01MUserContextSS;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // Only object arguments here, so no boxing is needed before building the context handler.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // The assignment takes effect only when the bean call returns. A throw skips it and leaves
      // the value null.
      return_value_ = bean.doGetResourcesFileList(arg0, arg1, arg2);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // The result is held until postInvoke completes. Only then is it returned.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        // Rethrown with its own type, like the other declared exceptions.
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doGetResourcesFileList():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Whatever array object the bean returned, including null or an empty array, is passed on as
    // it is.
    return return_value_;
  }
  
  /**
   * Forwards the context, two strings and an InputStream to the bean's doUploadInitialPage and
   * returns nothing.
   */
  public void doUploadInitialPage(R01MUserContext arg0, String arg1, String arg2, InputStream arg3)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
        
    Throwable localError = null;
    
    // Chosen by the parameter signature, context, two strings and an InputStream, that this method
    // shares with doUploadAdminPage and doUploadPublishFile. Each of them still reads its own
    // field.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doUploadInitialPage_com_solmevo_r01m_context_R01MUserContextSSjava_io_InputStream;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // Four object arguments; the stream goes into the array unchanged, since there are no
      // primitives to box.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, arg3, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // Runs with the bean's method state set to 128; the finally block that follows restores the
      // earlier value.
      bean.doUploadInitialPage(arg0, arg1, arg2, arg3);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // Runs after the state is restored. A failure in the bean therefore never leaves the bean
      // with state 128 when the container finishes the call.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doUploadInitialPage():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Completing here means the upload call and postInvoke both returned normally.
    return;
  }
  
  /**
   * Returns the InputStream that the bean's doDownloadPortalFile gives for the context and two
   * strings. This method does not read or close it.
   */
  public InputStream doDownloadPortalFile(R01MUserContext arg0, String arg1, String arg2)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
    
    // Null until the bean returns a stream. A caller that gets null back cannot tell from this
    // method alone whether the bean returned null.
    InputStream return_value_ = null;
    
    Throwable localError = null;
    
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doDownloadPortalFile_com_solmevo_r01m_context_R01MUserContextSS;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // Three object arguments, no boxing. This array is built only when the dummy handler is
      // refused.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // If the bean throws, the assignment does not happen and localError carries the failure
      // instead.
      return_value_ = bean.doDownloadPortalFile(arg0, arg1, arg2);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // Until postInvoke has completed, the stream stays only in the local variable.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doDownloadPortalFile():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Returns the bean's stream after a successful postInvoke.
    return return_value_;
  }
  
  /**
   * Hands the context, two strings and an InputStream to the bean's doUploadAdminPage. The steps
   * are the same as for the other stream uploads; only the descriptor and the target method
   * differ.
   */
  public void doUploadAdminPage(R01MUserContext arg0, String arg1, String arg2, InputStream arg3)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
        
    Throwable localError = null;
    
    // The admin-page upload descriptor. If it is swapped with another descriptor that has the same
    // argument shape, the call still compiles but runs under that other method's settings.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doUploadAdminPage_com_solmevo_r01m_context_R01MUserContextSSjava_io_InputStream;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // The argument order in this array must match the bean method's parameter order, which is
      // context, two strings, then the stream.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, arg3, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // The bean method runs while the state is 128; what it does with the stream happens inside
      // the bean.
      bean.doUploadAdminPage(arg0, arg1, arg2, arg3);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // Any Throwable captured from doUploadAdminPage reaches postInvoke here.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doUploadAdminPage():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return;
  }
  
  /**
   * Forwards the context, two strings and an InputStream to the bean's doUploadPublishFile. The
   * method is void, so the only signal is whether an exception is thrown.
   */
  public void doUploadPublishFile(R01MUserContext arg0, String arg1, String arg2, InputStream arg3)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
        
    Throwable localError = null;
    
    // The publish-file descriptor; same signature suffix as the other stream uploads but a
    // different field.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doUploadPublishFile_com_solmevo_r01m_context_R01MUserContextSSjava_io_InputStream;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // Same four-element layout as the other single-stream uploads.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, arg3, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // A Throwable thrown here, whether checked or unchecked, is caught below and passed on to
      // postInvoke.
      bean.doUploadPublishFile(arg0, arg1, arg2, arg3);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // postInvoke decides the outcome. A declared exception it throws goes through unchanged, and
      // anything else is wrapped.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doUploadPublishFile():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return;
  }
  
  /**
   * Forwards the context, four strings and an InputStream to the bean's doUploadAV.
   */
  public void doUploadAV(R01MUserContext arg0, String arg1, String arg2, String arg3, String arg4, InputStream arg5)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
        
    Throwable localError = null;
    
    // The descriptor suffix SSSS plus the stream type tells this method apart from
    // doUploadAVResource, whose third value is an int.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doUploadAV_com_solmevo_r01m_context_R01MUserContextSSSSjava_io_InputStream;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // Six object arguments go into the array with nothing to box, unlike doUploadAVResource,
      // where the int is wrapped.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, arg3, arg4, arg5, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // The five non-context arguments keep their positions when passed to the bean.
      bean.doUploadAV(arg0, arg1, arg2, arg3, arg4, arg5);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // The wrapper from preInvoke and the captured error are both required here. Passing a
      // different wrapper would end some other call's invocation.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doUploadAV():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return;
  }
  
  /**
   * Returns the byte array that the bean's doDownloadAdminPageChunk produces from the context, two
   * strings, a long and an int.
   */
  public byte[] doDownloadAdminPageChunk(R01MUserContext arg0, String arg1, String arg2, long arg3, int arg4)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
    
    // Null until the bean returns. Callers that treat a null result specially get it both when the
    // bean returns null and when the bean failed and postInvoke returned normally.
    byte[] return_value_ = null;
    
    Throwable localError = null;
    
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doDownloadAdminPageChunk_com_solmevo_r01m_context_R01MUserContextSSli;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // Both primitives are boxed in parameter order. With arg3 = 0 and arg4 = 1024, for example,
      // the array ends with new Long(0) and new Integer(1024).
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, new Long(arg3), new Integer(arg4), }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // The raw long and int reach the bean unboxed. The boxed copies exist only for the context
      // handler.
      return_value_ = bean.doDownloadAdminPageChunk(arg0, arg1, arg2, arg3, arg4);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // The chunk is returned only after postInvoke completes without throwing.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doDownloadAdminPageChunk():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Whatever array length the bean chose, this method returns it unchanged.
    return return_value_;
  }
  
  /**
   * Returns the InputStream from the bean's doDownloadAdminPage for the given context and two
   * strings.
   */
  public InputStream doDownloadAdminPage(R01MUserContext arg0, String arg1, String arg2)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
    
    InputStream return_value_ = null;
    
    Throwable localError = null;
    
    // Same signature suffix as doDownloadPortalFile and doDownloadPage but a different descriptor
    // field.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doDownloadAdminPage_com_solmevo_r01m_context_R01MUserContextSS;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // Three object arguments, so the fallback array needs no boxing.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // The stream is assigned only if the bean call returns normally.
      return_value_ = bean.doDownloadAdminPage(arg0, arg1, arg2);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // Runs after the method state has been restored; the returned stream is still waiting in
      // return_value_.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doDownloadAdminPage():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Passes on the stream the bean gave, or null if the bean produced none.
    return return_value_;
  }
  
  /**
   * Returns an InputStream from the bean's doDownloadPortalResource. Here the int comes in the
   * middle of the parameter list, between two strings.
   */
  public InputStream doDownloadPortalResource(R01MUserContext arg0, String arg1, int arg2, String arg3)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
    
    InputStream return_value_ = null;
    
    Throwable localError = null;
    
    // The suffix SiS is the string, int, string order of this overload's parameters.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doDownloadPortalResource_com_solmevo_r01m_context_R01MUserContextSiS;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // The int arg2 is boxed in place, so the array reads context, string, Integer, string,
      // matching the parameter order.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, new Integer(arg2), arg3, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // The primitive int goes to the bean directly.
      return_value_ = bean.doDownloadPortalResource(arg0, arg1, arg2, arg3);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // Any failure of the resource download passes through here before the caller sees it.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doDownloadPortalResource():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return return_value_;
  }
  
  /**
   * Returns a byte array from the bean's doDownloadAVResourceChunk, given four strings, a long and
   * an int after the context.
   */
  public byte[] doDownloadAVResourceChunk(R01MUserContext arg0, String arg1, String arg2, String arg3, String arg4, long arg5, int arg6)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
    
    byte[] return_value_ = null;
    
    Throwable localError = null;
    
    // The suffix SSSSli marks four strings followed by a long and an int.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doDownloadAVResourceChunk_com_solmevo_r01m_context_R01MUserContextSSSSli;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // Seven entries: the context, four strings, then the boxed long and int. With arg5 = 2048
      // and arg6 = 512 the last two are new Long(2048) and new Integer(512).
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, arg3, arg4, new Long(arg5), new Integer(arg6), }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // The bean receives the primitives themselves, not the boxed copies.
      return_value_ = bean.doDownloadAVResourceChunk(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // The chunk in return_value_ goes back to the caller only if this call does not throw.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doDownloadAVResourceChunk():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return return_value_;
  }
  
  /**
   * Returns a byte array from the bean's doDownloadPortalFileChunk. Its parameter shape, two
   * strings then a long and an int, is the same as doDownloadAdminPageChunk.
   */
  public byte[] doDownloadPortalFileChunk(R01MUserContext arg0, String arg1, String arg2, long arg3, int arg4)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
    
    byte[] return_value_ = null;
    
    Throwable localError = null;
    
    // A separate descriptor from the admin-page chunk, even though the signature suffix SSli is
    // the same.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doDownloadPortalFileChunk_com_solmevo_r01m_context_R01MUserContextSSli;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // Boxes the long and the int, in that order, at the end of the array.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, new Long(arg3), new Integer(arg4), }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // On a throw the result stays null and the Throwable is recorded.
      return_value_ = bean.doDownloadPortalFileChunk(arg0, arg1, arg2, arg3, arg4);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // postInvoke completes the invocation. Declared exceptions from it pass through and others
      // are wrapped.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doDownloadPortalFileChunk():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return return_value_;
  }
  
  /**
   * Forwards a byte array and a long, after the context and two strings, to the bean's
   * doUploadAdminPageChunk.
   */
  public void doUploadAdminPageChunk(R01MUserContext arg0, String arg1, String arg2, byte[] arg3, long arg4)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
        
    Throwable localError = null;
    
    // The suffix SSAyl marks two strings, a byte array and a long. doUploadTemplateChunk and
    // doUploadPageChunk share it, but each uses its own field.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doUploadAdminPageChunk_com_solmevo_r01m_context_R01MUserContextSSAyl;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // The byte array goes in as the same object; only the trailing long is boxed.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, arg3, new Long(arg4), }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // The bean receives the byte array and the primitive long.
      bean.doUploadAdminPageChunk(arg0, arg1, arg2, arg3, arg4);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // The captured error, if any, is reported here rather than being thrown straight out of the
      // bean call.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doUploadAdminPageChunk():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return;
  }
  
  /**
   * Returns the boolean from the bean's doCheckResourceFileExistence for the context and two
   * strings.
   */
  public boolean doCheckResourceFileExistence(R01MUserContext arg0, String arg1, String arg2)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
    
    // Starts as false. If the bean throws and postInvoke returns without throwing, the caller
    // receives false, the same as a real negative answer.
    boolean return_value_ = false;
    
    Throwable localError = null;
    
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doCheckResourceFileExistence_com_solmevo_r01m_context_R01MUserContextSS;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // Three object arguments, so the fallback context handler needs no boxing.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // Only a normal return from the bean changes the default false.
      return_value_ = bean.doCheckResourceFileExistence(arg0, arg1, arg2);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // When this throws, the computed boolean is discarded and the exception decides the outcome.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doCheckResourceFileExistence():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    // Returns the primitive exactly as the bean gave it, or the default false.
    return return_value_;
  }
  
  /**
   * Returns the StringBuffer that the bean's doConsolidatePortalResourceFile builds from a string,
   * an int and two more strings. Other overloads of this name take one or three strings after the
   * int.
   */
  public StringBuffer doConsolidatePortalResourceFile(R01MUserContext arg0, String arg1, int arg2, String arg3, String arg4)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
    
    // Null until the bean returns its buffer.
    StringBuffer return_value_ = null;
    
    Throwable localError = null;
    
    // The suffix SiSS picks this four-argument overload out of the three
    // doConsolidatePortalResourceFile descriptors.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doConsolidatePortalResourceFile_com_solmevo_r01m_context_R01MUserContextSiSS;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // The int is boxed in second position after the context string, for example 7 becomes new
      // Integer(7), keeping the declared order.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, new Integer(arg2), arg3, arg4, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // The buffer the bean returns is stored in return_value_ without being touched.
      return_value_ = bean.doConsolidatePortalResourceFile(arg0, arg1, arg2, arg3, arg4);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // The result is handed back only after this postInvoke call returns.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doConsolidatePortalResourceFile():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return return_value_;
  }
  
  /**
   * Forwards four strings, a byte array and a long to the bean's doUploadAVChunk.
   */
  public void doUploadAVChunk(R01MUserContext arg0, String arg1, String arg2, String arg3, String arg4, byte[] arg5, long arg6)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
        
    Throwable localError = null;
    
    // The suffix SSSSAyl matches doUploadAVResourceChunk, but this field is specific to
    // doUploadAVChunk.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doUploadAVChunk_com_solmevo_r01m_context_R01MUserContextSSSSAyl;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // Seven entries, with only the last one, the long, boxed.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, arg3, arg4, arg5, new Long(arg6), }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // The byte array is passed on directly; this method never reads it.
      bean.doUploadAVChunk(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // Any error from the AV chunk upload is reported to postInvoke here.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doUploadAVChunk():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return;
  }
  
  /**
   * Returns a byte array from the bean's doDownloadAVChunk; same parameter shape as
   * doDownloadAVResourceChunk.
   */
  public byte[] doDownloadAVChunk(R01MUserContext arg0, String arg1, String arg2, String arg3, String arg4, long arg5, int arg6)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
    
    byte[] return_value_ = null;
    
    Throwable localError = null;
    
    // Same SSSSli suffix as the AV resource chunk download, with a distinct field.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doDownloadAVChunk_com_solmevo_r01m_context_R01MUserContextSSSSli;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // The long and the int are boxed at positions six and seven of the array.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, arg3, arg4, new Long(arg5), new Integer(arg6), }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // The assignment is skipped when the bean throws.
      return_value_ = bean.doDownloadAVChunk(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // Runs only after the bean's earlier method state has been put back.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doDownloadAVChunk():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return return_value_;
  }
  
  /**
   * Returns the InputStream from the bean's doDownloadPage for the context and two strings.
   */
  public InputStream doDownloadPage(R01MUserContext arg0, String arg1, String arg2)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
    
    InputStream return_value_ = null;
    
    Throwable localError = null;
    
    // This method's own descriptor for the shared context-plus-two-strings signature.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doDownloadPage_com_solmevo_r01m_context_R01MUserContextSS;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // No primitives here, so the fallback array is a direct list of the arguments.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // Stores the bean's stream for return after postInvoke.
      return_value_ = bean.doDownloadPage(arg0, arg1, arg2);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // postInvoke runs whether or not a stream was obtained.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doDownloadPage():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return return_value_;
  }
  
  /**
   * Returns a byte array from the bean's doDownloadPortalResourceChunk, with an int after the
   * first string and a long and an int at the end.
   */
  public byte[] doDownloadPortalResourceChunk(R01MUserContext arg0, String arg1, int arg2, String arg3, long arg4, int arg5)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
    
    byte[] return_value_ = null;
    
    Throwable localError = null;
    
    // The suffix SiSli spells out string, int, string, long, int after the context.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doDownloadPortalResourceChunk_com_solmevo_r01m_context_R01MUserContextSiSli;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // Three primitives are boxed in place. With arg2 = 1, arg4 = 0 and arg5 = 256 the array
      // holds Integer 1, Long 0 and Integer 256 at their parameter positions.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, new Integer(arg2), arg3, new Long(arg4), new Integer(arg5), }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // The primitives go to the bean without the boxing.
      return_value_ = bean.doDownloadPortalResourceChunk(arg0, arg1, arg2, arg3, arg4, arg5);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // Declared exceptions from postInvoke are rethrown as they are; others are wrapped below.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doDownloadPortalResourceChunk():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return return_value_;
  }
  
  /**
   * Forwards the context and a single string to the bean's doCreatePublishDir. It takes the fewest
   * arguments of any method here.
   */
  public void doCreatePublishDir(R01MUserContext arg0, String arg1)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
        
    Throwable localError = null;
    
    // The descriptor with suffix S, for the one-string signature.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doCreatePublishDir_com_solmevo_r01m_context_R01MUserContextS;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // A two-element array, the context and the string.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // Runs with method state 128, which is restored in the finally block below.
      bean.doCreatePublishDir(arg0, arg1);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // A normal return from here followed by the void return is the only success signal.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doCreatePublishDir():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return;
  }
  
  /**
   * Returns the InputStream from the bean's doDownloadAVResource for the context and four strings.
   */
  public InputStream doDownloadAVResource(R01MUserContext arg0, String arg1, String arg2, String arg3, String arg4)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
    
    InputStream return_value_ = null;
    
    Throwable localError = null;
    
    // The suffix SSSS is the four strings; doDownloadAV has the same shape but its own field.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doDownloadAVResource_com_solmevo_r01m_context_R01MUserContextSSSS;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // Five object arguments, so nothing needs boxing.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, arg3, arg4, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // The stream is recorded only on a normal return.
      return_value_ = bean.doDownloadAVResource(arg0, arg1, arg2, arg3, arg4);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // postInvoke receives the error, or null, and ends this invocation.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doDownloadAVResource():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return return_value_;
  }
  
  /**
   * Forwards a string, an int, a string, a byte array and a long to the bean's
   * doUploadPortalResourceChunk.
   */
  public void doUploadPortalResourceChunk(R01MUserContext arg0, String arg1, int arg2, String arg3, byte[] arg4, long arg5)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
        
    Throwable localError = null;
    
    // The suffix SiSAyl marks string, int, string, byte array, long after the context.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doUploadPortalResourceChunk_com_solmevo_r01m_context_R01MUserContextSiSAyl;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // Two primitives are boxed: the int at position three and the long at the end. The byte
      // array is placed in between as it is.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, new Integer(arg2), arg3, arg4, new Long(arg5), }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // The bean receives the unboxed int and long.
      bean.doUploadPortalResourceChunk(arg0, arg1, arg2, arg3, arg4, arg5);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // Any failure of the chunk upload is reported here before the caller sees an exception.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doUploadPortalResourceChunk():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return;
  }
  
  /**
   * Forwards the context and two strings to the bean's doDeletePage and returns nothing.
   */
  public void doDeletePage(R01MUserContext arg0, String arg1, String arg2)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
        
    Throwable localError = null;
    
    // doDeletePage's own descriptor, which shares the SS suffix with doDeleteTemplate and
    // doDeleteResource.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doDeletePage_com_solmevo_r01m_context_R01MUserContextSS;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // Three object arguments, no boxing.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // Any Throwable from the delete is captured, not thrown straight to the caller.
      bean.doDeletePage(arg0, arg1, arg2);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // A declared exception from postInvoke keeps its type; anything else becomes an
      // UnexpectedException.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doDeletePage():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return;
  }
  
  /**
   * This is one of three doUploadPortalResource overloads. This one takes a string, an int, two
   * strings and an InputStream.
   */
  public void doUploadPortalResource(R01MUserContext arg0, String arg1, int arg2, String arg3, String arg4, InputStream arg5)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
        
    Throwable localError = null;
    
    // The suffix SiSSjava_io_InputStream picks out this overload; the others have one or three
    // strings before the stream.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doUploadPortalResource_com_solmevo_r01m_context_R01MUserContextSiSSjava_io_InputStream;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // Only the int is boxed. The stream goes last, unchanged.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, new Integer(arg2), arg3, arg4, arg5, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // The bean overload is chosen at compile time by the same argument types.
      bean.doUploadPortalResource(arg0, arg1, arg2, arg3, arg4, arg5);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // The upload ends here. A normal return of postInvoke means success.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doUploadPortalResource():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return;
  }
  
  /**
   * Returns a StringBuffer from the bean's doConsolidatePortalResource, given a string and an int
   * after the context.
   */
  public StringBuffer doConsolidatePortalResource(R01MUserContext arg0, String arg1, int arg2)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
    
    StringBuffer return_value_ = null;
    
    Throwable localError = null;
    
    // The suffix Si marks string then int; it is the shortest of the consolidate descriptors.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doConsolidatePortalResource_com_solmevo_r01m_context_R01MUserContextSi;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // The int becomes an Integer at the end of the array, for example 2 becomes new Integer(2).
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, new Integer(arg2), }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // The returned buffer is kept until postInvoke has run.
      return_value_ = bean.doConsolidatePortalResource(arg0, arg1, arg2);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // If postInvoke throws, the buffer already obtained is never returned.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doConsolidatePortalResource():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return return_value_;
  }
  
  /**
   * Forwards the context, two strings and an InputStream to the bean's doUploadPage.
   */
  public void doUploadPage(R01MUserContext arg0, String arg1, String arg2, InputStream arg3)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
        
    Throwable localError = null;
    
    // doUploadPage's own descriptor, even though the single-stream upload signature is shared.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doUploadPage_com_solmevo_r01m_context_R01MUserContextSSjava_io_InputStream;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // Four object arguments, placed in declared order.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, arg3, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // State 128 is in effect only while this call runs.
      bean.doUploadPage(arg0, arg1, arg2, arg3);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // Handles the outcome of the page upload, whether it succeeded or failed.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doUploadPage():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return;
  }
  
  /**
   * Forwards a byte array and a long, after the context and two strings, to the bean's
   * doUploadPageChunk.
   */
  public void doUploadPageChunk(R01MUserContext arg0, String arg1, String arg2, byte[] arg3, long arg4)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
        
    Throwable localError = null;
    
    // Same SSAyl suffix as the template and admin-page chunk uploads, in a separate field.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doUploadPageChunk_com_solmevo_r01m_context_R01MUserContextSSAyl;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // Only the long is boxed; the byte array keeps its slot as it is.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, arg3, new Long(arg4), }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // The primitive long is passed to the bean without boxing.
      bean.doUploadPageChunk(arg0, arg1, arg2, arg3, arg4);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // Any error from the chunk upload is reported here.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doUploadPageChunk():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return;
  }
  
  /**
   * The overload of doGetResourcesFileList that also takes a boolean and two
   * R01MDataStoreItemFilter values. It returns the bean's array.
   */
  public R01MDataStoreItem[] doGetResourcesFileList(R01MUserContext arg0, String arg1, String arg2, boolean arg3, R01MDataStoreItemFilter arg4, R01MDataStoreItemFilter arg5)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
    
    // Null until the bean returns, as in the shorter overloads.
    R01MDataStoreItem[] return_value_ = null;
    
    Throwable localError = null;
    
    // The long suffix lists a boolean and two filter types, which keeps this descriptor apart from
    // the three- and four-argument overloads.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doGetResourcesFileList_com_solmevo_r01m_context_R01MUserContextSSbcom_ejie_r01m_datastore_R01MDataStoreItemFiltercom_ejie_r01m_datastore_R01MDataStoreItemFilter;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // The boolean is boxed with new Boolean(arg3). Both filters go in as they are, including
      // when they are null.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, new Boolean(arg3), arg4, arg5, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // The filters reach the bean as the same references, in their declared order.
      return_value_ = bean.doGetResourcesFileList(arg0, arg1, arg2, arg3, arg4, arg5);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // Declared exceptions from postInvoke are rethrown unchanged; any other is wrapped, and its
      // message names doGetResourcesFileList.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doGetResourcesFileList():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return return_value_;
  }
  
  /**
   * The four-argument overload of doGetResourcesFileList, which adds a boolean without filters.
   */
  public R01MDataStoreItem[] doGetResourcesFileList(R01MUserContext arg0, String arg1, String arg2, boolean arg3)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
    
    R01MDataStoreItem[] return_value_ = null;
    
    Throwable localError = null;
    
    // The suffix SSb is context, two strings and a boolean.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doGetResourcesFileList_com_solmevo_r01m_context_R01MUserContextSSb;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // The boolean is boxed as the fourth entry, so true becomes new Boolean(true).
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, new Boolean(arg3), }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // The bean gets the primitive boolean.
      return_value_ = bean.doGetResourcesFileList(arg0, arg1, arg2, arg3);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // The array is returned only if this completes without throwing.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doGetResourcesFileList():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return return_value_;
  }
  
  /**
   * Returns an R01MDataStoreItem array from the bean's doGetImageResourcesFileList for the context
   * and one string.
   */
  public R01MDataStoreItem[] doGetImageResourcesFileList(R01MUserContext arg0, String arg1)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
    
    R01MDataStoreItem[] return_value_ = null;
    
    Throwable localError = null;
    
    // The descriptor for the one-string signature of this method.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doGetImageResourcesFileList_com_solmevo_r01m_context_R01MUserContextS;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // A two-element array of objects; nothing to box.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // If the bean throws, the null default stays in place.
      return_value_ = bean.doGetImageResourcesFileList(arg0, arg1);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // postInvoke ends the listing call and reports any captured error.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doGetImageResourcesFileList():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return return_value_;
  }
  
  /**
   * Forwards the context and two strings to the bean's doDeleteTemplate.
   */
  public void doDeleteTemplate(R01MUserContext arg0, String arg1, String arg2)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
        
    Throwable localError = null;
    
    // Template deletion's own descriptor with the SS suffix.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doDeleteTemplate_com_solmevo_r01m_context_R01MUserContextSS;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // Three object arguments for the fallback handler.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // A failure here is captured for postInvoke.
      bean.doDeleteTemplate(arg0, arg1, arg2);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // This call alone decides between a normal return and an exception.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doDeleteTemplate():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return;
  }
  
  /**
   * Forwards four strings, a byte array and a long to the bean's doUploadAVResourceChunk.
   */
  public void doUploadAVResourceChunk(R01MUserContext arg0, String arg1, String arg2, String arg3, String arg4, byte[] arg5, long arg6)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
        
    Throwable localError = null;
    
    // Shares the SSSSAyl suffix with doUploadAVChunk but is a separate field.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doUploadAVResourceChunk_com_solmevo_r01m_context_R01MUserContextSSSSAyl;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // Seven entries; only the trailing long is boxed.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, arg3, arg4, arg5, new Long(arg6), }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // The byte array and the primitive long go straight to the bean.
      bean.doUploadAVResourceChunk(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // Any captured error is reported here before the void return.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doUploadAVResourceChunk():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return;
  }
  
  /**
   * Forwards the context and two strings to the bean's doDeleteResource.
   */
  public void doDeleteResource(R01MUserContext arg0, String arg1, String arg2)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
        
    Throwable localError = null;
    
    // doDeleteResource's own descriptor with the SS suffix.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doDeleteResource_com_solmevo_r01m_context_R01MUserContextSS;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // No boxing; three references in order.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // Runs under state 128; the earlier value is restored in the finally block below.
      bean.doDeleteResource(arg0, arg1, arg2);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // Completes the delete invocation and surfaces any failure.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doDeleteResource():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return;
  }
  
  /**
   * The seven-argument doUploadPortalResource overload, with three strings between the int and the
   * InputStream.
   */
  public void doUploadPortalResource(R01MUserContext arg0, String arg1, int arg2, String arg3, String arg4, String arg5, InputStream arg6)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
        
    Throwable localError = null;
    
    // The suffix SiSSS plus the stream type identifies this longest upload overload.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doUploadPortalResource_com_solmevo_r01m_context_R01MUserContextSiSSSjava_io_InputStream;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // The int is boxed at position three; the stream is the seventh entry, as it is.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, new Integer(arg2), arg3, arg4, arg5, arg6, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // The bean overload with the same seven parameter types is called.
      bean.doUploadPortalResource(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // postInvoke receives this overload's wrapper and any error from it.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doUploadPortalResource():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return;
  }
  
  /**
   * The five-argument doUploadPortalResource overload, with one string between the int and the
   * InputStream.
   */
  public void doUploadPortalResource(R01MUserContext arg0, String arg1, int arg2, String arg3, InputStream arg4)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
        
    Throwable localError = null;
    
    // The suffix SiS plus the stream type identifies this shortest upload overload.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doUploadPortalResource_com_solmevo_r01m_context_R01MUserContextSiSjava_io_InputStream;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // Five entries with the int boxed, for example 4 becomes new Integer(4).
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, new Integer(arg2), arg3, arg4, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // Calls the matching five-parameter bean overload.
      bean.doUploadPortalResource(arg0, arg1, arg2, arg3, arg4);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // Ends the invocation and turns any bean failure into the caller-visible outcome.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doUploadPortalResource():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return;
  }
  
  /**
   * Returns a StringBuffer from the bean's doConsolidatePortalResources, given a string and a
   * List.
   */
  public StringBuffer doConsolidatePortalResources(R01MUserContext arg0, String arg1, List arg2)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
    
    StringBuffer return_value_ = null;
    
    Throwable localError = null;
    
    // The suffix ends in java_util_List, marking the List parameter.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doConsolidatePortalResources_com_solmevo_r01m_context_R01MUserContextSjava_util_List;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // The List goes into the array as the same reference, whether or not it is empty.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // The buffer is stored only on a normal return.
      return_value_ = bean.doConsolidatePortalResources(arg0, arg1, arg2);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // If postInvoke throws, the buffer is discarded.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doConsolidatePortalResources():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return return_value_;
  }
  
  /**
   * Returns the InputStream from the bean's doDownloadAV for the context and four strings.
   */
  public InputStream doDownloadAV(R01MUserContext arg0, String arg1, String arg2, String arg3, String arg4)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
    
    InputStream return_value_ = null;
    
    Throwable localError = null;
    
    // Same SSSS suffix as doDownloadAVResource, in its own field.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doDownloadAV_com_solmevo_r01m_context_R01MUserContextSSSS;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // Five object arguments; the fallback needs no boxing.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, arg3, arg4, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // The stream is kept only if the bean returns.
      return_value_ = bean.doDownloadAV(arg0, arg1, arg2, arg3, arg4);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // postInvoke completes the invocation before the stream is handed back.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doDownloadAV():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return return_value_;
  }
  
  /**
   * The three-argument doConsolidatePortalResourceFile overload: a string, an int and one more
   * string.
   */
  public StringBuffer doConsolidatePortalResourceFile(R01MUserContext arg0, String arg1, int arg2, String arg3)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
    
    StringBuffer return_value_ = null;
    
    Throwable localError = null;
    
    // The suffix SiS selects this overload.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doConsolidatePortalResourceFile_com_solmevo_r01m_context_R01MUserContextSiS;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // The int is boxed at position three of four.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, new Integer(arg2), arg3, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // Calls the bean overload with the same three parameters after the context.
      return_value_ = bean.doConsolidatePortalResourceFile(arg0, arg1, arg2, arg3);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // The buffer is returned only if this call does not throw.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doConsolidatePortalResourceFile():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return return_value_;
  }
  
  /**
   * The longest doConsolidatePortalResourceFile overload, with three strings after the int.
   */
  public StringBuffer doConsolidatePortalResourceFile(R01MUserContext arg0, String arg1, int arg2, String arg3, String arg4, String arg5)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
    
    StringBuffer return_value_ = null;
    
    Throwable localError = null;
    
    // The suffix SiSSS selects this overload.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doConsolidatePortalResourceFile_com_solmevo_r01m_context_R01MUserContextSiSSS;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // Six entries, with only the int boxed.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, new Integer(arg2), arg3, arg4, arg5, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // Calls the bean overload with all five parameters after the context.
      return_value_ = bean.doConsolidatePortalResourceFile(arg0, arg1, arg2, arg3, arg4, arg5);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // postInvoke ends this consolidation call and reports any captured error.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doConsolidatePortalResourceFile():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return return_value_;
  }
  
  /**
   * Forwards the context, two strings and an InputStream to the bean's doUploadTemplate.
   */
  public void doUploadTemplate(R01MUserContext arg0, String arg1, String arg2, InputStream arg3)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
        
    Throwable localError = null;
    
    // The template upload's own descriptor for the single-stream signature.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doUploadTemplate_com_solmevo_r01m_context_R01MUserContextSSjava_io_InputStream;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // Four object arguments, in declared order.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, arg3, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // Runs under state 128, which is restored in the finally block.
      bean.doUploadTemplate(arg0, arg1, arg2, arg3);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // Ends the template upload and passes any bean failure on.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doUploadTemplate():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return;
  }
  
  /**
   * Returns a StringBuffer from the bean's doConsolidatePage, given a string and a List.
   */
  public StringBuffer doConsolidatePage(R01MUserContext arg0, String arg1, List arg2)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper invW = null;
    
    StringBuffer return_value_ = null;
    
    Throwable localError = null;
    
    // The descriptor with the List suffix that belongs to doConsolidatePage.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_doConsolidatePage_com_solmevo_r01m_context_R01MUserContextSjava_util_List;

    try {
      invW = super.preInvoke(md, DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError c) {
      // The List reference is placed in the array unchanged.
      invW = super.preInvoke(md, new EJBContextHandler(md, new Object[] {arg0, arg1, arg2, }));
    }
    
    R01GDataServicesSL_xj5092_Intf bean = (R01GDataServicesSL_xj5092_Intf)invW.getBean();
    int old_method_state = bean.__WL_getMethodState();

    try
    {
      bean.__WL_setMethodState(128);
      // The buffer is recorded only when the bean returns.
      return_value_ = bean.doConsolidatePage(arg0, arg1, arg2);
    }
    catch (Throwable e)
    {
      localError = e;
    } finally {
      // reset the bean's method state.
      bean.__WL_setMethodState(old_method_state);
    }
    

    // ---------------------
    // post invoke bean
    // ---------------------
    try
    {
      // The buffer reaches the caller only after this returns normally.
      super.postInvoke(invW, localError);
    }
    catch (Exception ex)
    {
      // rethrow declared exceptions as they are
      if (ex instanceof RemoteException) {
        throw (RemoteException)ex;
      }
      if (ex instanceof R01MSecurityException) {
        throw (R01MSecurityException)ex;
      }
      if (ex instanceof R01MPortalModelException) {
        throw (R01MPortalModelException)ex;
      }

      // wrap anything else in an UnexpectedException
      throw new UnexpectedException(
        "Unexpected exception in " +
            "com.solmevo.r01g.ejb.services.data.R01GDataServicesSLBean.doConsolidatePage():" + EOL +
              StackTraceUtils.throwable2StackTrace(ex), ex);
    }

    return return_value_;
  }
  
  /**
   * Removes this EJBean.
   */
  public void remove()
    throws RemoveException, RemoteException
  {
    // Removal uses the md_eo_remove descriptor from the same home object that the business methods
    // read.
    MethodDescriptor md = ((R01GDataServicesSL_xj5092_HomeImpl)getEJBHome()).md_eo_remove;
    // Leaves all removal work to StatelessEJBObject.remove. None of the preInvoke, method-state or
    // exception-translation steps used by the business methods run here.
    super.remove(md);
  }
}
