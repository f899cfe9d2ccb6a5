/*
 * Routes each call on the local business interface through the container. Every business method
 * reads its MethodDescriptor from the local home, gets a bean instance from preInvoke, passes the
 * arguments straight to that bean and then gives any Throwable to postInvoke. The bean's method
 * state is set to 128 for the call and put back in a finally block, so it is restored even when
 * the bean throws. Exceptions that come out of postInvoke reach the caller as EJBException or
 * R01MPublisherException, and any other type is wrapped in an EJBException. Serializing or
 * deserializing this reference always throws.
 */
package com.solmevo.r01g.ejb.services.portalpublisher;

import weblogic.ejb20.internal.EJBContextHandler;

/**
 * Local counterpart of the EOImpl class further down: it implements
 * R01GPortalPublisherServicesSLLocal, so failures reach callers as unchecked EJBException rather
 * than RemoteException.
 */
public final class R01GPortalPublisherServicesSLBean_1qrank_ELOImpl
		extends weblogic.ejb20.internal.StatelessEJBLocalObject
		implements R01GPortalPublisherServicesSLLocal, weblogic.utils.PlatformConstants, java.io.Serializable {
	/**
	 * The other four business methods follow the same steps and differ only in the descriptor
	 * field they read and the arguments they pass on.
	 */
	public void prepareToPublish(com.solmevo.r01p.objects.publisher.R01PPublishDefinition definition) throws com.solmevo.r01m.exceptions.R01MPublisherException {
		// Holds the bean's Throwable, or null on success, so that postInvoke can decide the
		// outcome after the method state has been restored.
		Throwable e= null;
		// The descriptor is a field of the local home, so getEJBLocalHome must return an
		// R01GPortalPublisherServicesSLBean_1qrank_LocalHomeImpl; any other home type makes this
		// cast throw ClassCastException.
		weblogic.ejb20.internal.MethodDescriptor md= ((R01GPortalPublisherServicesSLBean_1qrank_LocalHomeImpl) this.getEJBLocalHome()).md_eo_prepareToPublish_com_solmevo_r01p_objects_publisher_R01PPublishDefinition;
		weblogic.ejb20.internal.InvocationWrapper iw= null;
		try {
			// The first attempt uses the shared DummyContextHandler.THE_ONE, so no argument array
			// is built unless preInvoke asks for one.
			iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError ncthe) {
		   // On NeedRealContextHandlerError the call is retried with a handler that holds the real
		   // arguments; a failure of this second preInvoke is not caught and goes straight to the
		   // caller, skipping postInvoke.
		   iw = super.preInvoke(md, new EJBContextHandler(md, new Object[] { definition, }));
		}
		// The bean instance comes from the wrapper returned by preInvoke and is cast to the _Intf
		// type, which provides both the business methods and the method-state accessors.
		R01GPortalPublisherServicesSLBean_1qrank_Intf intf=
			(R01GPortalPublisherServicesSLBean_1qrank_Intf) iw.getBean();
		// Saves the current state so that the finally block can put exactly this value back after
		// the temporary 128.
		int s= intf.__WL_getMethodState();
		try {
			intf.__WL_setMethodState(128);
			intf.prepareToPublish( definition);
		} catch (Throwable th) {
			// Catching Throwable, Errors included, means postInvoke is called on every path once
			// the bean has been obtained, with the failure recorded in e instead of thrown here.
			e= th;
		} finally {
			// Restoring in finally leaves the bean with its earlier state for its next use,
			// whether or not the business method threw.
			intf.__WL_setMethodState(s);
		}
		try {
			// Exceptions reach the caller only by being thrown from postInvoke; this method never
			// rethrows e itself.
			this.postInvoke(iw, e);
		} catch (Exception exception) {
			// EJBException is unchecked and R01MPublisherException is the only checked type
			// declared, so both can be rethrown unchanged.
			if(exception instanceof javax.ejb.EJBException)
			{throw (javax.ejb.EJBException) exception;}
			if(exception instanceof com.solmevo.r01m.exceptions.R01MPublisherException)
			{throw (com.solmevo.r01m.exceptions.R01MPublisherException) exception;}
			// Any other exception, such as a checked type that is not declared, is wrapped in an
			// EJBException whose message joins the bean method name, the platform line separator
			// and the full stack trace, with the original kept as the cause.
			throw new javax.ejb.EJBException(
				new java.lang.StringBuffer().append("Unexpected exception in com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSLBean.prepareToPublish():").append(weblogic.utils.PlatformConstants.EOL).append(
				weblogic.utils.StackTraceUtils.throwable2StackTrace(exception)).toString(), exception);
		}
	}

	/**
	 * Same steps as prepareToPublish, using the prePublish descriptor and forwarding to the bean's
	 * prePublish.
	 */
	public void prePublish(com.solmevo.r01p.objects.publisher.R01PPublishDefinition definition) throws com.solmevo.r01m.exceptions.R01MPublisherException {
		Throwable e= null;
		weblogic.ejb20.internal.MethodDescriptor md= ((R01GPortalPublisherServicesSLBean_1qrank_LocalHomeImpl) this.getEJBLocalHome()).md_eo_prePublish_com_solmevo_r01p_objects_publisher_R01PPublishDefinition;
		weblogic.ejb20.internal.InvocationWrapper iw= null;
		try {
			iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError ncthe) {
		   iw = super.preInvoke(md, new EJBContextHandler(md, new Object[] { definition, }));
		}
		R01GPortalPublisherServicesSLBean_1qrank_Intf intf=
			(R01GPortalPublisherServicesSLBean_1qrank_Intf) iw.getBean();
		int s= intf.__WL_getMethodState();
		try {
			intf.__WL_setMethodState(128);
			intf.prePublish( definition);
		} catch (Throwable th) {
			e= th;
		} finally {
			intf.__WL_setMethodState(s);
		}
		try {
			this.postInvoke(iw, e);
		} catch (Exception exception) {
			if(exception instanceof javax.ejb.EJBException)
			{throw (javax.ejb.EJBException) exception;}
			if(exception instanceof com.solmevo.r01m.exceptions.R01MPublisherException)
			{throw (com.solmevo.r01m.exceptions.R01MPublisherException) exception;}
			throw new javax.ejb.EJBException(
				new java.lang.StringBuffer().append("Unexpected exception in com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSLBean.prePublish():").append(weblogic.utils.PlatformConstants.EOL).append(
				weblogic.utils.StackTraceUtils.throwable2StackTrace(exception)).toString(), exception);
		}
	}

	/**
	 * Same steps as prepareToPublish, using the publish descriptor and forwarding to the bean's
	 * publish.
	 */
	public void publish(com.solmevo.r01p.objects.publisher.R01PPublishDefinition definition) throws com.solmevo.r01m.exceptions.R01MPublisherException {
		Throwable e= null;
		weblogic.ejb20.internal.MethodDescriptor md= ((R01GPortalPublisherServicesSLBean_1qrank_LocalHomeImpl) this.getEJBLocalHome()).md_eo_publish_com_solmevo_r01p_objects_publisher_R01PPublishDefinition;
		weblogic.ejb20.internal.InvocationWrapper iw= null;
		try {
			iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError ncthe) {
		   iw = super.preInvoke(md, new EJBContextHandler(md, new Object[] { definition, }));
		}
		R01GPortalPublisherServicesSLBean_1qrank_Intf intf=
			(R01GPortalPublisherServicesSLBean_1qrank_Intf) iw.getBean();
		int s= intf.__WL_getMethodState();
		try {
			intf.__WL_setMethodState(128);
			intf.publish( definition);
		} catch (Throwable th) {
			e= th;
		} finally {
			intf.__WL_setMethodState(s);
		}
		try {
			this.postInvoke(iw, e);
		} catch (Exception exception) {
			if(exception instanceof javax.ejb.EJBException)
			{throw (javax.ejb.EJBException) exception;}
			if(exception instanceof com.solmevo.r01m.exceptions.R01MPublisherException)
			{throw (com.solmevo.r01m.exceptions.R01MPublisherException) exception;}
			throw new javax.ejb.EJBException(
				new java.lang.StringBuffer().append("Unexpected exception in com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSLBean.publish():").append(weblogic.utils.PlatformConstants.EOL).append(
				weblogic.utils.StackTraceUtils.throwable2StackTrace(exception)).toString(), exception);
		}
	}

	/**
	 * Same steps as prepareToPublish, using the postPublish descriptor and forwarding to the
	 * bean's postPublish.
	 */
	public void postPublish(com.solmevo.r01p.objects.publisher.R01PPublishDefinition definition) throws com.solmevo.r01m.exceptions.R01MPublisherException {
		Throwable e= null;
		weblogic.ejb20.internal.MethodDescriptor md= ((R01GPortalPublisherServicesSLBean_1qrank_LocalHomeImpl) this.getEJBLocalHome()).md_eo_postPublish_com_solmevo_r01p_objects_publisher_R01PPublishDefinition;
		weblogic.ejb20.internal.InvocationWrapper iw= null;
		try {
			iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError ncthe) {
		   iw = super.preInvoke(md, new EJBContextHandler(md, new Object[] { definition, }));
		}
		R01GPortalPublisherServicesSLBean_1qrank_Intf intf=
			(R01GPortalPublisherServicesSLBean_1qrank_Intf) iw.getBean();
		int s= intf.__WL_getMethodState();
		try {
			intf.__WL_setMethodState(128);
			intf.postPublish( definition);
		} catch (Throwable th) {
			e= th;
		} finally {
			intf.__WL_setMethodState(s);
		}
		try {
			this.postInvoke(iw, e);
		} catch (Exception exception) {
			if(exception instanceof javax.ejb.EJBException)
			{throw (javax.ejb.EJBException) exception;}
			if(exception instanceof com.solmevo.r01m.exceptions.R01MPublisherException)
			{throw (com.solmevo.r01m.exceptions.R01MPublisherException) exception;}
			throw new javax.ejb.EJBException(
				new java.lang.StringBuffer().append("Unexpected exception in com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSLBean.postPublish():").append(weblogic.utils.PlatformConstants.EOL).append(
				weblogic.utils.StackTraceUtils.throwable2StackTrace(exception)).toString(), exception);
		}
	}

	/**
	 * Takes four arguments, two of them primitive, and otherwise follows the same steps as the
	 * single-argument methods.
	 */
	public void updateStatePublishInfo(java.lang.String publishId, int publishState, java.lang.String publishResult, int statusCode) throws com.solmevo.r01m.exceptions.R01MPublisherException {
		Throwable e= null;
		weblogic.ejb20.internal.MethodDescriptor md= ((R01GPortalPublisherServicesSLBean_1qrank_LocalHomeImpl) this.getEJBLocalHome()).md_eo_updateStatePublishInfo_SiSi;
		weblogic.ejb20.internal.InvocationWrapper iw= null;
		try {
			iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError ncthe) {
		   // The context handler takes an Object array, so both ints are boxed, and only on this
		   // fallback path; for example a publishState of 3 becomes new Integer(3) placed between
		   // publishId and publishResult.
		   iw = super.preInvoke(md, new EJBContextHandler(md, new Object[] { publishId, new java.lang.Integer(publishState), publishResult, new java.lang.Integer(statusCode), }));
		}
		R01GPortalPublisherServicesSLBean_1qrank_Intf intf=
			(R01GPortalPublisherServicesSLBean_1qrank_Intf) iw.getBean();
		int s= intf.__WL_getMethodState();
		try {
			intf.__WL_setMethodState(128);
			// The primitives go to the bean unboxed, in the same order as they were received.
			intf.updateStatePublishInfo( publishId,  publishState,  publishResult,  statusCode);
		} catch (Throwable th) {
			e= th;
		} finally {
			intf.__WL_setMethodState(s);
		}
		try {
			this.postInvoke(iw, e);
		} catch (Exception exception) {
			if(exception instanceof javax.ejb.EJBException)
			{throw (javax.ejb.EJBException) exception;}
			if(exception instanceof com.solmevo.r01m.exceptions.R01MPublisherException)
			{throw (com.solmevo.r01m.exceptions.R01MPublisherException) exception;}
			throw new javax.ejb.EJBException(
				new java.lang.StringBuffer().append("Unexpected exception in com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSLBean.updateStatePublishInfo():").append(weblogic.utils.PlatformConstants.EOL).append(
				weblogic.utils.StackTraceUtils.throwable2StackTrace(exception)).toString(), exception);
		}
	}

	/**
	 * Removal reads the remove descriptor from the same local home cast and hands it to the
	 * superclass.
	 */
	public void remove() throws javax.ejb.RemoveException {
		super.remove(((R01GPortalPublisherServicesSLBean_1qrank_LocalHomeImpl) this.getEJBLocalHome()).md_eo_remove);
	}
	/**
	 * Although the class is declared Serializable, this hook makes every attempt to serialize a
	 * local reference fail with EJBException, whose message says only co-located clients may use
	 * it.
	 */
	private void writeObject(java.io.ObjectOutputStream os) throws java.io.IOException {
	 throw new javax.ejb.EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
	}
	/**
	 * Deserialization is refused in the same way, so the reference cannot be rebuilt from a stream
	 * either.
	 */
	private void readObject(java.io.ObjectInputStream os) throws java.io.IOException, java.lang.ClassNotFoundException {
	 throw new javax.ejb.EJBException("Attempt to pass a reference to an EJBLocalObject to a remote client.  A local EJB component may only be accessed by clients co-located in the same ear or standalone jar file.");
	}
}
