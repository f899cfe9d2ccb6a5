/*
 * Forwards each remote call on the portal services interface to the bean instance that the
 * container's invocation wrapper supplies. Every business method gets its own MethodDescriptor
 * from the home object and calls preInvoke to obtain an InvocationWrapper. It then sets the bean's
 * method state to 128 for the duration of the bean call and hands any caught Throwable to
 * postInvoke. Exceptions coming out of postInvoke are rethrown if they match the method's declared
 * types and are otherwise wrapped in UnexpectedException. The saved method state is restored
 * before postInvoke runs. remove skips this sequence and delegates directly to the superclass.
 */
package com.solmevo.r01g.ejb.services.portal;

import com.solmevo.r01m.config.objects.cataloguing.R01MChangesLabelsPacket;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MDeletePageException;
import com.solmevo.r01m.exceptions.R01MDuplicatePageException;
import com.solmevo.r01m.exceptions.R01MDuplicateVisualAreaException;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.R01MURLAlias;
import com.solmevo.r01m.objects.cataloguing.picks.R01MGeoPicks;
import com.solmevo.r01m.objects.portalmodel.R01MPage;
import com.solmevo.r01m.objects.portalmodel.R01MPortalCategory;
import com.solmevo.r01m.objects.portalmodel.R01MPortalHistoryFilter;
import com.solmevo.r01m.objects.portalmodel.R01MPortalLocation;
import com.solmevo.r01m.objects.portalmodel.R01MSearchedPortalPage;
import com.solmevo.r01m.objects.portalmodel.R01MVisualAreaInstance;
import com.solmevo.r01m.objects.searchengine.indexer.R01MIndexablePortalPage;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import java.util.Map;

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
 * Container-generated EJB object: every remote call is wrapped in preInvoke/postInvoke
 * and forwarded to the stateless portal services bean.
 */
public final class R01GPortalServicesSL_pphow2_EOImpl extends StatelessEJBObject
  implements R01GPortalServicesSL, PlatformConstants
{
  /**
   * Runs the page lookup by visual area on the bean and passes the three arguments through
   * unchanged. The caller gets the bean's List. If the bean threw and postInvoke then returned
   * normally, the caller gets null instead.
   */
  public List doFindPortalPagesWithVisualArea(R01MUserContext context, String portalOid, String visualAreaOid)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    // Declared before both preInvoke attempts so that the postInvoke step further down can use
    // whichever wrapper the first or the fallback attempt produced.
    InvocationWrapper wrapper = null;
    // Stays null when the bean returns normally. postInvoke then receives either null or the
    // bean's Throwable and decides from that how the call ends.
    Throwable throwable = null;
    // Each business method reads its own descriptor field from the home object. The cast throws
    // ClassCastException if getEJBHome returns any other home type, so this class depends on being
    // paired with R01GPortalServicesSL_pphow2_HomeImpl.
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doFindPortalPagesWithVisualArea_com_solmevo_r01m_context_R01MUserContextSS;

    try
    {
      // The first attempt passes the shared DummyContextHandler.THE_ONE, which carries no call
      // arguments, so the argument array is built only when the container asks for it.
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // Fallback when preInvoke signals NeedRealContextHandlerError. The retry wraps the real
      // arguments in an EJBContextHandler in parameter order, so any change to the signature must
      // keep this array in step. Any other throwable from either preInvoke call leaves the method
      // before the bean is touched and before postInvoke runs.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, portalOid, visualAreaOid }));
    }

    // The bean comes from the wrapper for this call alone. This class holds no bean reference in a
    // field, so nothing ties one caller to one bean instance here.
    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Kept outside the try so the value is still in scope for the return after postInvoke.
    List list = null;
    // Captured so that the finally block can restore the bean's state from before this call,
    // whatever the business method does.
    int previousState = bean.__WL_getMethodState();
    try
    {
      // Sets the fixed value 128 only around the business call. Every business method in this
      // class uses the same value.
      bean.__WL_setMethodState(128);
      // This is the single line that does application work; all the surrounding lines are
      // container bookkeeping.
      list = bean.doFindPortalPagesWithVisualArea(context, portalOid, visualAreaOid);
    }
    catch (Throwable caught)
    {
      // Catches Throwable, Errors included, so no failure escapes from the bean call directly. It
      // is held for postInvoke, which sees it only after the method state has been restored.
      throwable = caught;
    }
    finally
    {
      // A finally block runs on both the normal and the exceptional path, so the bean has its
      // earlier state back before postInvoke is called.
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // postInvoke gets the same wrapper that preInvoke returned, together with the captured
      // throwable. Only Exception is caught, so an Error thrown by postInvoke propagates
      // unchanged. When postInvoke returns normally, list is returned as it stands.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      // RemoteException is tested first, then the declared application exceptions in throws-clause
      // order. Whichever branch matches, the same exception object is thrown, so the order only
      // decides which cast runs. Only an Exception that matches none of the branches is wrapped.
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // Anything else, such as a RuntimeException, is wrapped in java.rmi.UnexpectedException,
      // which is a RemoteException subtype. The original is kept as the cause and its stack trace
      // text is appended after the EOL constant. The message names the bean method literally, so
      // it does not follow a rename.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doFindPortalPagesWithVisualArea():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return list;
  }

  /**
   * Same sequence as the visual-area lookup above, but keyed by an instance OID. The bean's List
   * is returned, or null if the bean threw and postInvoke returned normally.
   */
  public List doFindPortalPagesWithVisualAreaInstance(R01MUserContext context, String portalOid, String instanceOid)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    // Uses its own descriptor field, separate from the visual-area lookup, even though both
    // methods take the same parameter shapes.
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doFindPortalPagesWithVisualAreaInstance_com_solmevo_r01m_context_R01MUserContextSS;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // The fallback array holds context, portalOid and instanceOid in that order, matching what
      // the bean receives a few lines later.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, portalOid, instanceOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    List list = null;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // Arguments go to the bean exactly as the caller sent them. No null or empty checks happen
      // in this class.
      list = bean.doFindPortalPagesWithVisualAreaInstance(context, portalOid, instanceOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // A throwable held from the bean reaches the caller only through what postInvoke throws.
      // This method itself never rethrows the held value.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // Any Exception outside RemoteException and the two declared application types reaches the
      // caller as UnexpectedException, so a handler for RemoteException also sees those cases.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doFindPortalPagesWithVisualAreaInstance():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return list;
  }

  /**
   * A void operation, so no result variable exists. The caller learns of a failure only through an
   * exception that is rethrown or wrapped after postInvoke.
   */
  public void doReferenceVisualAreaInstance(R01MUserContext context, String portalOid, String pageOid, String instanceOid)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    // The descriptor for this four-argument call is a field of its own on the home object. Each
    // overload shape needs a matching field there.
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doReferenceVisualAreaInstance_com_solmevo_r01m_context_R01MUserContextSSS;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // Four arguments go to the context handler: context, portalOid, pageOid and instanceOid, in
      // the same order as the bean call.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, portalOid, pageOid, instanceOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Because there is no return value, the only values that outlive the try are previousState and
    // throwable.
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // Any side effects of the bean happen before postInvoke is told whether the call failed, so
      // postInvoke is the point that decides the outcome.
      bean.doReferenceVisualAreaInstance(context, portalOid, pageOid, instanceOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      // The restore happens even when the bean throws, so a failed reference call does not leave
      // the state at 128.
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // With nothing to return, the method ends right after postInvoke unless postInvoke throws.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // Exceptions that are not declared surface as UnexpectedException, carrying the cause and
      // its trace text.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doReferenceVisualAreaInstance():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }

  /**
   * Adds an instanceName string to the visual-area lookup. This class neither checks nor trims it,
   * so null or empty values reach the bean as given.
   */
  public List doFindVisualAreaInstances(R01MUserContext context, String portalOid, String visualAreaOid, String instanceName)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    // Shares its parameter shape with doReferenceVisualAreaInstance but reads a different
    // descriptor field, so the two calls stay distinct to the container.
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doFindVisualAreaInstances_com_solmevo_r01m_context_R01MUserContextSSS;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // The handler array carries instanceName as the fourth element, after the two OIDs.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, portalOid, visualAreaOid, instanceName }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Null until the bean returns a list. A bean failure leaves it null.
    List list = null;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The bean's List is passed back as is. This method does not inspect, sort or filter it.
      list = bean.doFindVisualAreaInstances(context, portalOid, visualAreaOid, instanceName);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // The captured throwable, possibly null, goes to postInvoke together with the wrapper from
      // preInvoke.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // The wrapped message names doFindVisualAreaInstances and includes the full trace of the
      // Exception thrown by postInvoke.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doFindVisualAreaInstances():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return list;
  }

  /**
   * Boolean query on whether a page is published. The primitive result means there is no null to
   * signal a failed call.
   */
  public boolean isPagePublished(R01MUserContext context, String portalOid, String pageOid)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    // Takes the descriptor field for the three-argument shape from the home object, as each method
    // does.
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_isPagePublished_com_solmevo_r01m_context_R01MUserContextSS;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // Context, portalOid and pageOid are the handler arguments, in parameter order.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, portalOid, pageOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Starts at false. If the bean throws and postInvoke returns normally, the caller receives
    // false, which looks the same as a real negative answer.
    boolean result = false;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // Only a normal return from the bean overwrites the initial false.
      result = bean.isPagePublished(context, portalOid, pageOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      // Restores the state captured before the call on both success and failure.
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // Whether a bean failure becomes an exception for the caller is decided inside postInvoke,
      // not by this method.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // Exceptions that are not declared come out as UnexpectedException with the trace appended
      // to the message.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.isPagePublished():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return result;
  }

  /**
   * The throws clause lists R01MPortalModelException before R01MSecurityException, and the rethrow
   * tests below follow that order. Many other methods here test the security type first.
   */
  public boolean doDeleteAlias(R01MUserContext context, String portalOid, R01MURLAlias alias)
    throws R01MPortalModelException, R01MSecurityException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doDeleteAlias_com_solmevo_r01m_context_R01MUserContextScom_ejie_r01m_objects_R01MURLAlias;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // The alias object itself goes into the handler array, as the third element after context
      // and portalOid.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, portalOid, alias }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // The default false also stands for a delete call that threw while postInvoke returned
    // normally.
    boolean result = false;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The boolean from the bean is the only record of the delete outcome that this method passes
      // on.
      result = bean.doDeleteAlias(context, portalOid, alias);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // postInvoke is handed the throwable from the delete call, or null if the bean returned
      // normally.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      // Tested before R01MSecurityException, matching the declaration order. Either branch throws
      // the same object it received.
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      // Other exceptions are wrapped, so the caller sees a RemoteException subtype naming
      // doDeleteAlias.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doDeleteAlias():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return result;
  }

  /**
   * Replaces catalog labels on a page. The labels List is passed by reference to both the context
   * handler and the bean, with no copy made here. Four application exception types are declared.
   */
  public void doChangePageCatalog(R01MUserContext context, String pageOid, List labels)
    throws R01MSecurityException, R01MPortalModelException, R01MPortalModelObjectsValidatorException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    // This signature takes no portalOid, so the descriptor is keyed by context, a page OID and a
    // List.
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doChangePageCatalog_com_solmevo_r01m_context_R01MUserContextSjava_util_List;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // The labels list becomes the third handler element. Its contents are not examined here.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, pageOid, labels }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The same List reference the caller gave is handed to the bean.
      bean.doChangePageCatalog(context, pageOid, labels);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      // State restore happens before postInvoke regardless of the catalog update outcome.
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // postInvoke decides whether a held failure turns into one of the declared exceptions below.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // The validator exception gets its own branch. If it were a subtype of an earlier-tested
      // type, that earlier branch would throw the same object, so the caller's result is unchanged
      // either way.
      if ((exception instanceof R01MPortalModelObjectsValidatorException))
        throw ((R01MPortalModelObjectsValidatorException)exception);
      // Only exceptions outside all four declared families, including RemoteException, are
      // wrapped.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doChangePageCatalog():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }

  /**
   * Saves a page and returns the bean's Map. This is the widest throws set among the page methods:
   * security, duplicate page, portal model and validator, besides RemoteException.
   */
  public Map doSavePortalPage(R01MUserContext context, R01MPage page)
    throws R01MSecurityException, R01MDuplicatePageException, R01MPortalModelException, R01MPortalModelObjectsValidatorException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doSavePortalPage_com_solmevo_r01m_context_R01MUserContextcom_ejie_r01m_objects_portalmodel_R01MPage;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // Only two handler elements here: the user context and the R01MPage object.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, page }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Null until the save returns. A failed save leaves null in place if postInvoke returns
    // normally.
    Map map = null;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The page object goes to the bean as the same reference the caller passed.
      map = bean.doSavePortalPage(context, page);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      // Runs before the exception tests, so a duplicate-page failure still restores the prior
      // method state.
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      // R01MDuplicatePageException is tested directly after the security type, matching the throws
      // clause.
      if ((exception instanceof R01MDuplicatePageException))
        throw ((R01MDuplicatePageException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      if ((exception instanceof R01MPortalModelObjectsValidatorException))
        throw ((R01MPortalModelObjectsValidatorException)exception);
      // Wrapping covers anything postInvoke throws that is outside the five tested types.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doSavePortalPage():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return map;
  }

  /**
   * Copies a page and returns the bean's R01MPage. The result reference is returned without
   * inspection.
   */
  public R01MPage doCopyPortalPage(R01MUserContext context, String portalOid, String pageOid)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doCopyPortalPage_com_solmevo_r01m_context_R01MUserContextSS;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // Three handler arguments: context, portalOid and pageOid.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, portalOid, pageOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Null until the copy returns. A bean failure leaves it null.
    R01MPage page = null;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The R01MPage from the bean is what the caller receives if postInvoke returns normally.
      page = bean.doCopyPortalPage(context, portalOid, pageOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // As elsewhere, the wrapper from preInvoke is paired with the held throwable.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // The message names doCopyPortalPage, so a trace points back to the right bean method.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doCopyPortalPage():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return page;
  }

  /**
   * Looks up a parent portal OID from a visual area OID. It takes no user context, and only
   * R01MPortalModelException and RemoteException are declared.
   */
  public String doGetVisualAreaParentPortalOid(String visualAreaOid)
    throws R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doGetVisualAreaParentPortalOid_S;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // A single-element handler array: visualAreaOid.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { visualAreaOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Null until the bean answers. A null result cannot be told apart from a failed call whose
    // throwable postInvoke absorbed.
    String result = null;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The String from the bean is passed straight back.
      result = bean.doGetVisualAreaParentPortalOid(visualAreaOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // Only two types are rethrown as they are, so an R01MSecurityException from postInvoke would
      // be wrapped unless it is a subtype of R01MPortalModelException.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // All other Exceptions become UnexpectedException with the trace text.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doGetVisualAreaParentPortalOid():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return result;
  }

  /**
   * Returns a Map from the bean for one page. Like the parent-OID lookups, it declares no
   * R01MSecurityException.
   */
  public Map doLoadPageVADescriptions(R01MUserContext context, String pageOid)
    throws R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doLoadPageVADescriptions_com_solmevo_r01m_context_R01MUserContextS;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // Handler arguments are context and pageOid.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, pageOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Null until the bean returns its map.
    Map map = null;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The map reference from the bean is returned to the caller unchanged.
      map = bean.doLoadPageVADescriptions(context, pageOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // postInvoke receives the held throwable. Its outcome drives the branches below.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // With only two declared types, a wider range of exceptions ends up wrapped here than in
      // most methods of this class.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadPageVADescriptions():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return map;
  }

  /**
   * Clones a visual area instance using six arguments and returns the bean's String. Declared
   * failures include validation and duplicate visual area.
   */
  public String doCloneVisualAreaInstance(R01MUserContext context, String portalOid, String pageOid, String areaOid, String instanceOid, String newInstanceOid)
    throws R01MSecurityException, R01MPortalModelException, R01MPortalModelObjectsValidatorException, R01MDuplicateVisualAreaException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doCloneVisualAreaInstance_com_solmevo_r01m_context_R01MUserContextSSSSS;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // Six handler elements in parameter order. The two instance OIDs come last: first the
      // source, then newInstanceOid.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, portalOid, pageOid, areaOid, instanceOid, newInstanceOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Null until the clone returns.
    String result = null;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // All six arguments go to the bean in the same order they arrived.
      result = bean.doCloneVisualAreaInstance(context, portalOid, pageOid, areaOid, instanceOid, newInstanceOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      // The restore runs even when the bean rejects a duplicate or invalid clone.
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // The validator type is tested before R01MDuplicateVisualAreaException, matching this
      // method's throws clause.
      if ((exception instanceof R01MPortalModelObjectsValidatorException))
        throw ((R01MPortalModelObjectsValidatorException)exception);
      if ((exception instanceof R01MDuplicateVisualAreaException))
        throw ((R01MDuplicateVisualAreaException)exception);
      // Anything outside the five tested types is wrapped with its trace.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doCloneVisualAreaInstance():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return result;
  }

  /**
   * Lists the aliases of a page for an int state. The state value is passed through without range
   * checks, so any int, negative ones included, reaches the bean.
   */
  public List doLoadPageAliasesInState(String pageOid, int state)
    throws R01MPortalModelException, R01MSecurityException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doLoadPageAliasesInState_Si;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // The primitive state is boxed with new Integer, because an Object[] cannot hold an int. The
      // bean itself gets the raw int below.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { pageOid, new Integer(state) }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Null until the bean returns its list.
    List list = null;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The unboxed state goes to the bean. Only the handler copy is an Integer.
      list = bean.doLoadPageAliasesInState(pageOid, state);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // The held throwable is handed over together with the wrapper from preInvoke.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      // Portal-model exceptions are tested before security ones here, matching the throws clause.
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      // Anything else becomes UnexpectedException.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadPageAliasesInState():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return list;
  }

  /**
   * Returns an R01MIndexablePortalPage for one page. It has the same parameter shape as
   * doPreparePageToBeIndexed but a separate descriptor and bean method.
   */
  public R01MIndexablePortalPage doGetIndexablePortalPage(R01MUserContext context, String pageOid)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doGetIndexablePortalPage_com_solmevo_r01m_context_R01MUserContextS;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // Two handler arguments: context and pageOid.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, pageOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Null until the bean produces the indexable page.
    R01MIndexablePortalPage indexablePage = null;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The bean's object is returned unchanged if postInvoke completes normally.
      indexablePage = bean.doGetIndexablePortalPage(context, pageOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // postInvoke runs after the state restore with either null or the bean's throwable.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // Undeclared failures surface as UnexpectedException naming doGetIndexablePortalPage.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doGetIndexablePortalPage():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return indexablePage;
  }

  /**
   * Loads active aliases for a portal from a portal OID alone. No user context is passed to the
   * bean or to the context handler.
   */
  public List doLoadPortalActiveAliases(String portalOid)
    throws R01MPortalModelException, R01MSecurityException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doLoadPortalActiveAliases_S;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // A single-element handler array holding portalOid.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { portalOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Null until the bean returns.
    List list = null;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The list reference from the bean is the return value.
      list = bean.doLoadPortalActiveAliases(portalOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // Whether a held failure is rethrown is up to postInvoke.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      // Exceptions beyond the three tested types are wrapped.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadPortalActiveAliases():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return list;
  }

  /**
   * Saves a visual area instance on a page area. It is void and declares security, portal model,
   * duplicate visual area and validator failures.
   */
  public void doSaveVisualAreaInstance(R01MUserContext context, String portalOid, String pageOid, String areaOid, R01MVisualAreaInstance instance)
    throws R01MSecurityException, R01MPortalModelException, R01MDuplicateVisualAreaException, R01MPortalModelObjectsValidatorException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doSaveVisualAreaInstance_com_solmevo_r01m_context_R01MUserContextSSScom_ejie_r01m_objects_portalmodel_R01MVisualAreaInstance;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // Five handler elements: context, three OIDs, then the R01MVisualAreaInstance object.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, portalOid, pageOid, areaOid, instance }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The instance object reaches the bean as the same reference the caller passed.
      bean.doSaveVisualAreaInstance(context, portalOid, pageOid, areaOid, instance);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      // The restore happens before postInvoke, so a duplicate-area failure does not leave the bean
      // at state 128.
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // The duplicate type is tested before the validator type here, the reverse of
      // doCloneVisualAreaInstance, because each method follows its own throws clause.
      if ((exception instanceof R01MDuplicateVisualAreaException))
        throw ((R01MDuplicateVisualAreaException)exception);
      if ((exception instanceof R01MPortalModelObjectsValidatorException))
        throw ((R01MPortalModelObjectsValidatorException)exception);
      // Exceptions of any other type are wrapped in UnexpectedException.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doSaveVisualAreaInstance():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }

  /**
   * Sets a portal's initial page through the bean. It is void with three declared exception
   * families.
   */
  public void doChangeInitialPage(R01MUserContext context, String portalOid, String pageOid)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doChangeInitialPage_com_solmevo_r01m_context_R01MUserContextSS;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // Context, portalOid and pageOid become the handler arguments.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, portalOid, pageOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // No result is kept; only the bean's side effects matter.
      bean.doChangeInitialPage(context, portalOid, pageOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // Ends the call: either postInvoke returns and the method completes, or one of the branches
      // below throws.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // The message names doChangeInitialPage.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doChangeInitialPage():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }

  /**
   * Analyses a page against a template and returns the bean's Map. Same parameters as
   * doChangePageTemplate, but a separate descriptor.
   */
  public Map doAnalyzeTemplatePage(R01MUserContext context, String pageOid, String templateOid)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doAnalyzeTemplatePage_com_solmevo_r01m_context_R01MUserContextSS;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // Handler arguments are context, pageOid and templateOid. No portalOid is involved.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, pageOid, templateOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Null until the analysis returns.
    Map map = null;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The map from the bean is passed back without changes.
      map = bean.doAnalyzeTemplatePage(context, pageOid, templateOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // The throwable from the analysis goes to postInvoke.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // Anything outside the three tested types is wrapped.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doAnalyzeTemplatePage():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return map;
  }

  /**
   * Changes a page's template and returns the bean's Map. It shares parameters with
   * doAnalyzeTemplatePage, so each must keep reading its own descriptor field.
   */
  public Map doChangePageTemplate(R01MUserContext context, String pageOid, String templateOid)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doChangePageTemplate_com_solmevo_r01m_context_R01MUserContextSS;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // The same three handler elements as the analysis call, in the same order.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, pageOid, templateOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Null until the change returns.
    Map map = null;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The bean call that changes the template. Its result map is returned if postInvoke
      // completes.
      map = bean.doChangePageTemplate(context, pageOid, templateOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      // The method state is restored on both outcomes before postInvoke.
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // The message names doChangePageTemplate, which keeps it distinct from the analysis call in
      // logs.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doChangePageTemplate():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return map;
  }

  /**
   * Points a page at a URL through the bean. The url string is not validated here.
   */
  public void doRedirectUrlPage(R01MUserContext context, String portalOid, String pageOid, String url)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doRedirectUrlPage_com_solmevo_r01m_context_R01MUserContextSSS;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // Four handler arguments, with url last.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, portalOid, pageOid, url }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // Void call. The URL arrives at the bean exactly as sent.
      bean.doRedirectUrlPage(context, portalOid, pageOid, url);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // postInvoke settles the outcome of the redirect call.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // Exceptions that are not declared become UnexpectedException.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doRedirectUrlPage():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }

  /**
   * Takes an R01MChangesLabelsPacket and returns the bean's Map. Portal-model failures are tested
   * before security ones, per the throws clause.
   */
  public Map doGetOperationsGroupByPages(R01MUserContext context, R01MChangesLabelsPacket packet)
    throws R01MPortalModelException, R01MSecurityException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doGetOperationsGroupByPages_com_solmevo_r01m_context_R01MUserContextcom_ejie_r01m_config_objects_cataloguing_R01MChangesLabelsPacket;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // Two handler elements: the context and the packet object.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, packet }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Null until the bean returns its map.
    Map map = null;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The packet goes to the bean as the same reference the caller passed.
      map = bean.doGetOperationsGroupByPages(context, packet);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // The held throwable, if any, is handed to postInvoke here.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      // Wrapped failures name doGetOperationsGroupByPages.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doGetOperationsGroupByPages():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return map;
  }

  /**
   * Takes no arguments and returns the bean's Map.
   */
  public Map doLoadRunningPublications()
    throws R01MPortalModelException, R01MSecurityException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    // The descriptor field name has no parameter suffix, since there are no parameters.
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doLoadRunningPublications;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // With no parameters, the fallback handler gets an empty Object[0] rather than null.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[0]));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Null until the bean returns.
    Map map = null;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // A parameterless bean call. Its map is the method's result.
      map = bean.doLoadRunningPublications();
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // As in the other methods, the wrapper and the throwable are passed on together.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      // Undeclared exceptions become UnexpectedException with the trace appended.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadRunningPublications():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return map;
  }

  /**
   * References a migrated visual area instance. It takes six arguments, returns nothing, and
   * declares validator and duplicate visual area failures.
   */
  public void doReferenceMigratedVisualAreaInstance(R01MUserContext context, String portalOid, String pageOid, String areaOid, String instanceOid, String migratedOid)
    throws R01MSecurityException, R01MPortalModelException, R01MPortalModelObjectsValidatorException, R01MDuplicateVisualAreaException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doReferenceMigratedVisualAreaInstance_com_solmevo_r01m_context_R01MUserContextSSSSS;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // Six handler elements in parameter order, with migratedOid last.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, portalOid, pageOid, areaOid, instanceOid, migratedOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The bean receives all six arguments unchanged.
      bean.doReferenceMigratedVisualAreaInstance(context, portalOid, pageOid, areaOid, instanceOid, migratedOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      // Restores state on both outcomes before postInvoke.
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // The validator type is tested before the duplicate type, matching the throws clause.
      if ((exception instanceof R01MPortalModelObjectsValidatorException))
        throw ((R01MPortalModelObjectsValidatorException)exception);
      if ((exception instanceof R01MDuplicateVisualAreaException))
        throw ((R01MDuplicateVisualAreaException)exception);
      // Other exceptions are wrapped.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doReferenceMigratedVisualAreaInstance():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }

  /**
   * Sets geographic catalog picks for a page. It takes an R01MGeoPicks object, is void, and
   * declares a validator failure.
   */
  public void doChangePageGeoCatalog(R01MUserContext context, String pageOid, R01MGeoPicks geoPicks)
    throws R01MSecurityException, R01MPortalModelException, R01MPortalModelObjectsValidatorException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doChangePageGeoCatalog_com_solmevo_r01m_context_R01MUserContextScom_ejie_r01m_objects_cataloguing_picks_R01MGeoPicks;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // The handler array holds context, pageOid and the geoPicks object.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, pageOid, geoPicks }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // geoPicks is passed to the bean as the same reference.
      bean.doChangePageGeoCatalog(context, pageOid, geoPicks);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // Whether a held failure is rethrown is decided inside postInvoke.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      if ((exception instanceof R01MPortalModelObjectsValidatorException))
        throw ((R01MPortalModelObjectsValidatorException)exception);
      // Anything outside the four declared kinds is wrapped.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doChangePageGeoCatalog():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }

  /**
   * Returns an R01MIndexablePortalPage for one page. It is kept apart from
   * doGetIndexablePortalPage by its own descriptor and bean method.
   */
  public R01MIndexablePortalPage doPreparePageToBeIndexed(R01MUserContext context, String pageOid)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doPreparePageToBeIndexed_com_solmevo_r01m_context_R01MUserContextS;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // Context and pageOid are the handler elements.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, pageOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Null until the bean returns.
    R01MIndexablePortalPage indexablePage = null;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The object returned by the bean goes back to the caller as is.
      indexablePage = bean.doPreparePageToBeIndexed(context, pageOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // postInvoke sees the held throwable after the restore.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // Wrapped failures name doPreparePageToBeIndexed.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doPreparePageToBeIndexed():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return indexablePage;
  }

  /**
   * Returns the bean's List for one page. It declares security and portal-model failures.
   */
  public List doLoadPageVALinks(R01MUserContext context, String pageOid)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doLoadPageVALinks_com_solmevo_r01m_context_R01MUserContextS;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // Two handler elements: context and pageOid.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, pageOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Null until the bean returns.
    List list = null;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The list is returned with no post-processing here.
      list = bean.doLoadPageVALinks(context, pageOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // The throwable from the bean, or null, is passed on.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // Other exceptions are wrapped.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadPageVALinks():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return list;
  }

  /**
   * Publishes a page given as an R01MPage object rather than an OID. It is void and declares a
   * validator failure.
   */
  public void doPublishPortalPage(R01MUserContext context, R01MPage page)
    throws R01MSecurityException, R01MPortalModelException, R01MPortalModelObjectsValidatorException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doPublishPortalPage_com_solmevo_r01m_context_R01MUserContextcom_ejie_r01m_objects_portalmodel_R01MPage;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // The page object itself is the second handler element.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, page }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The same R01MPage reference goes to the bean.
      bean.doPublishPortalPage(context, page);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      // The restore happens before postInvoke on both outcomes.
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // The validator branch is tested last among the declared types.
      if ((exception instanceof R01MPortalModelObjectsValidatorException))
        throw ((R01MPortalModelObjectsValidatorException)exception);
      // Exceptions that are not declared become UnexpectedException.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doPublishPortalPage():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }

  /**
   * Deletes a page by OID. It declares R01MDeletePageException besides the security and
   * portal-model types.
   */
  public void doDeletePortalPage(R01MUserContext context, String pageOid)
    throws R01MSecurityException, R01MPortalModelException, R01MDeletePageException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doDeletePortalPage_com_solmevo_r01m_context_R01MUserContextS;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // Handler arguments are context and pageOid.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, pageOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // Void call. Any refusal by the bean can only reach the caller as an exception via
      // postInvoke.
      bean.doDeletePortalPage(context, pageOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      // State is put back even when the delete throws.
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // R01MDeletePageException is tested last, after the portal-model type.
      if ((exception instanceof R01MDeletePageException))
        throw ((R01MDeletePageException)exception);
      // Anything else is wrapped with its trace.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doDeletePortalPage():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }

  /**
   * Loads page aliases for a whole portal from its OID. No user context is involved.
   */
  public List doLoadPageActiveAliasesOfPortal(String portalOid)
    throws R01MPortalModelException, R01MSecurityException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doLoadPageActiveAliasesOfPortal_S;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // A single handler element: portalOid.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { portalOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Null until the bean returns.
    List list = null;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The bean's list is returned to the caller.
      list = bean.doLoadPageActiveAliasesOfPortal(portalOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // postInvoke settles the outcome.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      // Other exceptions are wrapped.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadPageActiveAliasesOfPortal():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return list;
  }

  /**
   * Saves an alias for a portal. It is void and tests portal-model failures before security ones.
   */
  public void doSaveAlias(R01MUserContext context, String portalOid, R01MURLAlias alias)
    throws R01MPortalModelException, R01MSecurityException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doSaveAlias_com_solmevo_r01m_context_R01MUserContextScom_ejie_r01m_objects_R01MURLAlias;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // context, portalOid and the alias object form the handler array.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, portalOid, alias }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The alias reference goes to the bean unchanged.
      bean.doSaveAlias(context, portalOid, alias);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // The held throwable goes to postInvoke.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      // Undeclared exceptions become UnexpectedException naming doSaveAlias.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doSaveAlias():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }

  /**
   * Copies visual areas between two pages. The source OID comes before the target OID, and
   * swapping the arguments swaps the direction.
   */
  public void doCopyVisualAreasFromPage(R01MUserContext context, String sourcePageOid, String targetPageOid)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doCopyVisualAreasFromPage_com_solmevo_r01m_context_R01MUserContextSS;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // The handler array keeps source then target, matching the bean call.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, sourcePageOid, targetPageOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // Void call. The copy direction is fixed by argument order alone.
      bean.doCopyVisualAreasFromPage(context, sourcePageOid, targetPageOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // postInvoke decides what a failed copy becomes.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // Other exceptions are wrapped.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doCopyVisualAreasFromPage():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }

  /**
   * Returns a Map of a page's aliases from a page OID alone, with no user context.
   */
  public Map doLoadPageAliasesByState(String pageOid)
    throws R01MPortalModelException, R01MSecurityException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doLoadPageAliasesByState_S;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // A single-element handler array: pageOid.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { pageOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Null until the bean returns.
    Map map = null;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The map reference is returned unchanged.
      map = bean.doLoadPageAliasesByState(pageOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // The throwable, if any, is passed to postInvoke.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      // Exceptions outside the three tested types are wrapped.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadPageAliasesByState():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return map;
  }

  /**
   * Moves a page to a category by OID. It is void with three declared exception families.
   */
  public void doChangePageCategory(R01MUserContext context, String pageOid, String categoryOid)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doChangePageCategory_com_solmevo_r01m_context_R01MUserContextSS;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // Handler arguments are context, pageOid and categoryOid.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, pageOid, categoryOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // Both OIDs go to the bean unchanged.
      bean.doChangePageCategory(context, pageOid, categoryOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // postInvoke settles the outcome.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // Wrapped failures name doChangePageCategory.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doChangePageCategory():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }

  /**
   * Saves an R01MPortalCategory object under a portal. It is void.
   */
  public void doSaveCategory(R01MUserContext context, String portalOid, R01MPortalCategory category)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doSaveCategory_com_solmevo_r01m_context_R01MUserContextScom_ejie_r01m_objects_portalmodel_R01MPortalCategory;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // The category object is the third handler element.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, portalOid, category }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The category reference goes to the bean.
      bean.doSaveCategory(context, portalOid, category);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // The held throwable goes to postInvoke.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // Other exceptions are wrapped.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doSaveCategory():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }

  /**
   * Returns a page's history list, narrowed by an R01MPortalHistoryFilter. A null filter is passed
   * along without any check here.
   */
  public List doLoadPortalPageHistory(R01MUserContext context, String pageOid, R01MPortalHistoryFilter filter)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doLoadPortalPageHistory_com_solmevo_r01m_context_R01MUserContextScom_ejie_r01m_objects_portalmodel_R01MPortalHistoryFilter;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // The handler gets context, pageOid and the filter.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, pageOid, filter }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Null until the bean returns.
    List list = null;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The filtered list from the bean is returned.
      list = bean.doLoadPortalPageHistory(context, pageOid, filter);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // postInvoke receives the throwable, if any.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // Undeclared exceptions are wrapped.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadPortalPageHistory():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return list;
  }

  /**
   * Returns an R01MPortalLocation for an OID. The parameter is named plainly oid.
   */
  public R01MPortalLocation doLoadPortalLocation(R01MUserContext context, String oid)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doLoadPortalLocation_com_solmevo_r01m_context_R01MUserContextS;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // The handler array holds context and oid.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, oid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Null until the bean returns.
    R01MPortalLocation location = null;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The location object from the bean is returned unchanged.
      location = bean.doLoadPortalLocation(context, oid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // The outcome is settled by postInvoke.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // Other exceptions are wrapped.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadPortalLocation():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return location;
  }

  /**
   * Loads a page's active aliases from the page OID alone.
   */
  public List doLoadPageActiveAliases(String pageOid)
    throws R01MPortalModelException, R01MSecurityException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doLoadPageActiveAliases_S;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // A single handler element: pageOid.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { pageOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Null until the bean returns.
    List list = null;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The bean's list is returned.
      list = bean.doLoadPageActiveAliases(pageOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // The held throwable goes to postInvoke.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      // Other exceptions are wrapped.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadPageActiveAliases():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return list;
  }

  /**
   * Publishes a set of portal resources given as a String array. It is void.
   */
  public void doPublishPortalResources(R01MUserContext context, String portalOid, String pageOid, String[] resources)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    // The descriptor field for this signature is separate from those of the other three-OID
    // methods.
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doPublishPortalResources_com_solmevo_r01m_context_R01MUserContextSSAS;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // The String[] is stored as one element of the Object[] literal, not spread into it, so the
      // handler sees four elements.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, portalOid, pageOid, resources }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The same array reference goes to the bean, so this method makes no copy of it.
      bean.doPublishPortalResources(context, portalOid, pageOid, resources);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      // The restore happens before postInvoke.
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // Undeclared exceptions are wrapped.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doPublishPortalResources():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }

  /**
   * Returns a Map of a portal's aliases from the portal OID alone.
   */
  public Map doLoadPortalAliasesByState(String portalOid)
    throws R01MPortalModelException, R01MSecurityException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doLoadPortalAliasesByState_S;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // A single handler element: portalOid.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { portalOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Null until the bean returns.
    Map map = null;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The map from the bean is the result.
      map = bean.doLoadPortalAliasesByState(portalOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // postInvoke settles the outcome.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      // Other exceptions are wrapped.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadPortalAliasesByState():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return map;
  }

  /**
   * Moves page aliases from oldState to newState. Both ints pass through unchecked, so equal or
   * negative values reach the bean.
   */
  public void doUpdatePageAliasesState(R01MUserContext context, String pageOid, int oldState, int newState)
    throws R01MPortalModelException, R01MSecurityException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doUpdatePageAliasesState_com_solmevo_r01m_context_R01MUserContextSii;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // Both ints are boxed separately with new Integer for the handler, in the order oldState
      // then newState.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, pageOid, new Integer(oldState), new Integer(newState) }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The bean gets the raw ints in the same order. Swapping them reverses the transition.
      bean.doUpdatePageAliasesState(context, pageOid, oldState, newState);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      // State restore happens on both outcomes.
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      // Other exceptions are wrapped.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doUpdatePageAliasesState():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }

  /**
   * Deletes a template and returns the bean's boolean.
   */
  public boolean doDeleteTemplate(R01MUserContext context, String portalOid, String templateOid)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doDeleteTemplate_com_solmevo_r01m_context_R01MUserContextSS;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // Handler arguments are context, portalOid and templateOid.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, portalOid, templateOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // A false result is also what the caller gets if the bean threw and postInvoke returned
    // normally.
    boolean result = false;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // Only a normal return from the bean replaces the initial false.
      result = bean.doDeleteTemplate(context, portalOid, templateOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // The held throwable goes to postInvoke.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // Other exceptions are wrapped.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doDeleteTemplate():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return result;
  }

  /**
   * Saves a template from a page: the inputs are a portal OID and a page OID, not a template
   * object.
   */
  public void doSaveTemplate(R01MUserContext context, String portalOid, String pageOid)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doSaveTemplate_com_solmevo_r01m_context_R01MUserContextSS;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // The handler gets context, portalOid and pageOid.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, portalOid, pageOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // Void call. Both OIDs go to the bean unchanged.
      bean.doSaveTemplate(context, portalOid, pageOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // postInvoke settles the outcome.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // Other exceptions are wrapped.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doSaveTemplate():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }

  /**
   * The portal-wide counterpart of doUpdatePageAliasesState. It takes a portal OID with the same
   * two int states.
   */
  public void doUpdatePortalAliasesState(R01MUserContext context, String portalOid, int oldState, int newState)
    throws R01MPortalModelException, R01MSecurityException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doUpdatePortalAliasesState_com_solmevo_r01m_context_R01MUserContextSii;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // oldState and newState are boxed for the handler in that order.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, portalOid, new Integer(oldState), new Integer(newState) }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The raw ints reach the bean unchanged.
      bean.doUpdatePortalAliasesState(context, portalOid, oldState, newState);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // postInvoke receives the held throwable.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      // Other exceptions are wrapped.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doUpdatePortalAliasesState():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }

  /**
   * Checks whether an alias exists, from the alias object alone. It takes no context and declares
   * only R01MPortalModelException and RemoteException.
   */
  public boolean doCheckAliasExistence(R01MURLAlias alias)
    throws R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doCheckAliasExistence_com_solmevo_r01m_objects_R01MURLAlias;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // A single handler element: the alias.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { alias }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Starts at false. A failed check that postInvoke absorbs reads as "does not exist".
    boolean result = false;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The bean's answer replaces false only on a normal return.
      result = bean.doCheckAliasExistence(alias);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // postInvoke decides the outcome.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // With only two declared types, other application exceptions are wrapped here.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doCheckAliasExistence():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return result;
  }

  /**
   * Deletes a category and returns the bean's boolean.
   */
  public boolean doDeleteCategory(R01MUserContext context, String portalOid, String categoryOid)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doDeleteCategory_com_solmevo_r01m_context_R01MUserContextSS;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // Handler arguments are context, portalOid and categoryOid.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, portalOid, categoryOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Stays false unless the bean returns true.
    boolean result = false;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The bean's boolean is the result.
      result = bean.doDeleteCategory(context, portalOid, categoryOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // The held throwable goes to postInvoke.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // Other exceptions are wrapped.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doDeleteCategory():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return result;
  }

  /**
   * Loads a visual area instance by OID and returns the bean's object.
   */
  public R01MVisualAreaInstance doLoadVisualAreaInstance(R01MUserContext context, String instanceOid)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doLoadVisualAreaInstance_com_solmevo_r01m_context_R01MUserContextS;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // The handler array holds context and instanceOid.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, instanceOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Null until the bean returns.
    R01MVisualAreaInstance instance = null;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The loaded instance is returned unchanged.
      instance = bean.doLoadVisualAreaInstance(context, instanceOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // postInvoke settles the outcome.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // Other exceptions are wrapped.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadVisualAreaInstance():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return instance;
  }

  /**
   * Publishes aliases for a portal and page. It is void, and portal-model failures are tested
   * before security ones.
   */
  public void doPublishPortalAliases(R01MUserContext context, String portalOid, String pageOid)
    throws R01MPortalModelException, R01MSecurityException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doPublishPortalAliases_com_solmevo_r01m_context_R01MUserContextSS;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // The handler gets context, portalOid and pageOid.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, portalOid, pageOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // Both OIDs go to the bean unchanged.
      bean.doPublishPortalAliases(context, portalOid, pageOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // postInvoke receives the held throwable.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      // Other exceptions are wrapped.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doPublishPortalAliases():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }
  }

  /**
   * Loads a page by OID and returns the bean's R01MPage.
   */
  public R01MPage doLoadPortalPage(R01MUserContext context, String pageOid)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doLoadPortalPage_com_solmevo_r01m_context_R01MUserContextS;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // The handler array holds context and pageOid.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, pageOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Null until the bean returns.
    R01MPage page = null;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The page object is returned as the bean gave it.
      page = bean.doLoadPortalPage(context, pageOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // postInvoke settles the outcome.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // Other exceptions are wrapped.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadPortalPage():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return page;
  }

  /**
   * Boolean existence check for a visual area instance.
   */
  public boolean existsVisualAreaInstance(R01MUserContext context, String instanceOid)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_existsVisualAreaInstance_com_solmevo_r01m_context_R01MUserContextS;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // The handler array holds context and instanceOid.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, instanceOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // A failure absorbed by postInvoke leaves false here, which reads as "does not exist".
    boolean result = false;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // Only a normal return from the bean replaces false.
      result = bean.existsVisualAreaInstance(context, instanceOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // The held throwable goes to postInvoke.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // Other exceptions are wrapped.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.existsVisualAreaInstance():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return result;
  }

  /**
   * The page counterpart of doGetVisualAreaParentPortalOid. It takes no context and declares only
   * two exception types.
   */
  public String doGetPageParentPortalOid(String pageOid)
    throws R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doGetPageParentPortalOid_S;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // A single handler element: pageOid.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { pageOid }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Null until the bean answers.
    String result = null;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The String from the bean is the result.
      result = bean.doGetPageParentPortalOid(pageOid);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // postInvoke settles the outcome.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // Exceptions outside the two declared kinds are wrapped.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doGetPageParentPortalOid():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return result;
  }

  /**
   * Searches a portal's pages using an R01MSearchedPortalPage object as the criteria.
   */
  public List doFindPortalPages(R01MUserContext context, String portalOid, R01MSearchedPortalPage searchedPage)
    throws R01MSecurityException, R01MPortalModelException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doFindPortalPages_com_solmevo_r01m_context_R01MUserContextScom_ejie_r01m_objects_portalmodel_R01MSearchedPortalPage;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // The handler array holds context, portalOid and the search object.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { context, portalOid, searchedPage }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Null until the bean returns.
    List list = null;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The criteria object goes to the bean as the same reference, and the bean's list is
      // returned.
      list = bean.doFindPortalPages(context, portalOid, searchedPage);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // postInvoke receives the held throwable.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      // Other exceptions are wrapped.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doFindPortalPages():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return list;
  }

  /**
   * The portal counterpart of doLoadPageAliasesInState. It takes a portal OID and an unchecked int
   * state.
   */
  public List doLoadPortalAliasesInState(String portalOid, int state)
    throws R01MPortalModelException, R01MSecurityException, RemoteException
  {
    InvocationWrapper wrapper = null;
    Throwable throwable = null;
    MethodDescriptor descriptor = ((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_doLoadPortalAliasesInState_Si;

    try
    {
      wrapper = super.preInvoke(descriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError error)
    {
      // state is boxed with new Integer for the handler, after portalOid.
      wrapper = super.preInvoke(descriptor, new EJBContextHandler(descriptor, new Object[] { portalOid, new Integer(state) }));
    }

    R01GPortalServicesSL_pphow2_Intf bean = (R01GPortalServicesSL_pphow2_Intf)wrapper.getBean();
    // Null until the bean returns.
    List list = null;
    int previousState = bean.__WL_getMethodState();
    try
    {
      bean.__WL_setMethodState(128);
      // The bean gets the raw int.
      list = bean.doLoadPortalAliasesInState(portalOid, state);
    }
    catch (Throwable caught)
    {
      throwable = caught;
    }
    finally
    {
      bean.__WL_setMethodState(previousState);
    }

    try
    {
      // postInvoke settles the outcome.
      super.postInvoke(wrapper, throwable); } catch (Exception exception) {
      if ((exception instanceof RemoteException))
        throw ((RemoteException)exception);
      if ((exception instanceof R01MPortalModelException))
        throw ((R01MPortalModelException)exception);
      if ((exception instanceof R01MSecurityException))
        throw ((R01MSecurityException)exception);
      // Other exceptions are wrapped.
      throw new UnexpectedException("Unexpected exception in com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLBean.doLoadPortalAliasesInState():" + EOL + StackTraceUtils.throwable2StackTrace(exception), exception);
    }return list;
  }

  /**
   * Removal does not use the preInvoke, method-state and postInvoke sequence. It passes the remove
   * descriptor from the home straight to the superclass, and any RemoveException or
   * RemoteException from there propagates unchanged.
   */
  public void remove()
    throws RemoveException, RemoteException
  {
    super.remove(((R01GPortalServicesSL_pphow2_HomeImpl)getEJBHome()).md_eo_remove);
  }
}
