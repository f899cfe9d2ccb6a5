/*
 * Local object that callers of R01GLabelsListenerSLLocal hold. Each business call fetches its
 * method descriptor from the R01GLabelsListenerSL_k3m9tq_LocalHomeImpl home and asks the container
 * through preInvoke for a wrapper that supplies a bean instance. It then runs the bean method and
 * passes whatever the bean threw to postInvoke. Exceptions leave only from the postInvoke step,
 * narrowed to the types the method declares. Java serialization of this object fails in both
 * directions.
 */
package com.solmevo.r01g.ejb.services.labelslistener;

import com.solmevo.r01m.config.objects.cataloguing.R01MChangesLabelsPacket;
import com.solmevo.r01m.exceptions.R01MCatalogException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;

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
 * ejbc-style local view of the labels listener bean: the call runs on a bean instance between
 * preInvoke and postInvoke, as in the other generated local objects.
 */
public final class R01GLabelsListenerSL_k3m9tq_ELOImpl
  extends StatelessEJBLocalObject
  implements R01GLabelsListenerSLLocal, PlatformConstants, Serializable
{
  public R01GLabelsListenerSL_k3m9tq_ELOImpl() {
    super();
  }

  public Map doCreateOperationsGroup(R01MChangesLabelsPacket changesPacket)  throws EJBException, R01MCatalogException {
    InvocationWrapper __wl_invocationWrapper = null;
    MethodDescriptor md = ((R01GLabelsListenerSL_k3m9tq_LocalHomeImpl) this.getEJBLocalHome()).md_eo_doCreateOperationsGroup_com_solmevo_r01m_config_objects_cataloguing_R01MChangesLabelsPacket;
    Throwable __wl__ex = null;
    try {
      // Tries the shared dummy context handler first. When the container signals with
      // NeedRealContextHandlerError that it needs a real one, preInvoke is retried with a handler
      // holding the descriptor and the packet as its argument array.
      __wl_invocationWrapper = super.preInvoke(md,
        DummyContextHandler.THE_ONE);
    } catch (NeedRealContextHandlerError e) {
      __wl_invocationWrapper = super.preInvoke(md,
        new EJBContextHandler(md, new Object[] { changesPacket}));
    }

    R01GLabelsListenerSL_k3m9tq_Intf bean = (R01GLabelsListenerSL_k3m9tq_Intf) __wl_invocationWrapper.getBean();
    Map __wl_result = null;

    // The previous method state is saved so the finally block can restore it whether the bean
    // returns or throws, and 128 is set only for the duration of the call.
    int __wl_prevMethodState = bean.__WL_getMethodState();
    try {
      bean.__WL_setMethodState(128);
      __wl_result = bean.doCreateOperationsGroup(changesPacket);
    } catch (Throwable t) {
      // The throwable is caught instead of thrown so that postInvoke still runs and decides what
      // the caller sees.
      __wl__ex = t;
    } finally {
      bean.__WL_setMethodState(__wl_prevMethodState);
    }

    try {
      super.postInvoke(__wl_invocationWrapper, __wl__ex);
      // This return is reached only when postInvoke returns normally; if the bean threw and
      // postInvoke did not rethrow, the result is still null.
      return __wl_result;
    } catch (Exception __wl__ex2) {
      if (__wl__ex2 instanceof javax.ejb.EJBException) throw (javax.ejb.EJBException) __wl__ex2;
      if (__wl__ex2 instanceof com.solmevo.r01m.exceptions.R01MCatalogException) throw (com.solmevo.r01m.exceptions.R01MCatalogException) __wl__ex2;
      // Any other exception, checked or unchecked, is wrapped in an EJBException whose message
      // carries its full stack trace, with the original passed as the second constructor argument.
      throw new EJBException("Unexpected exception in com.solmevo.r01g.ejb.services.labelslistener.R01GLabelsListenerSLBean.doCreateOperationsGroup():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(__wl__ex2), __wl__ex2);
    }
  }

  public void remove() throws RemoveException {
    MethodDescriptor md = ((R01GLabelsListenerSL_k3m9tq_LocalHomeImpl) this.getEJBLocalHome()).md_eo_remove;
    super.remove(md);
  }

  /**
   * Serializing a local reference, for example to hand it to a remote client, throws here, and
   * deserialization is refused the same way.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    throw new EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
  }
}
