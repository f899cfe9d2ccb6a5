/*
 * Routes each call on the remote interface R01GPortalPublisherServicesSL through the container, in
 * the same order as the local object: descriptor from the home, preInvoke, forward to the bean
 * with method state 128, restore the saved state, then postInvoke. The descriptors come from
 * R01GPortalPublisherServicesSLBean_1qrank_HomeImpl through getEJBHome. The error contract is
 * different. RemoteException and R01MPublisherException are rethrown unchanged, and every other
 * exception is wrapped in java.rmi.UnexpectedException. This class declares no Serializable and no
 * stream hooks of its own.
 */
package com.solmevo.r01g.ejb.services.portalpublisher;

import weblogic.ejb20.internal.EJBContextHandler;

/**
 * Each business method here declares RemoteException next to R01MPublisherException, as the remote
 * interface requires.
 */
public final class R01GPortalPublisherServicesSLBean_1qrank_EOImpl
		extends weblogic.ejb20.internal.StatelessEJBObject
		implements R01GPortalPublisherServicesSL, weblogic.utils.PlatformConstants {
	/**
	 * Same sequence as the local prepareToPublish; only the home lookup and the exception mapping
	 * differ.
	 */
	public void prepareToPublish(com.solmevo.r01p.objects.publisher.R01PPublishDefinition definition) throws com.solmevo.r01m.exceptions.R01MPublisherException, java.rmi.RemoteException {
		Throwable e= null;
		// getEJBHome must return an R01GPortalPublisherServicesSLBean_1qrank_HomeImpl, otherwise
		// this cast throws before preInvoke runs.
		weblogic.ejb20.internal.MethodDescriptor md= ((R01GPortalPublisherServicesSLBean_1qrank_HomeImpl) this.getEJBHome()).md_eo_prepareToPublish_com_solmevo_r01p_objects_publisher_R01PPublishDefinition;
		weblogic.ejb20.internal.InvocationWrapper iw= null;
		try {
			// The shared dummy handler is tried first, so the argument array is only built when
			// preInvoke asks for one.
			iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError ncthe) {
		   // On NeedRealContextHandlerError the call is retried with the real argument; an
		   // exception from this retry skips postInvoke and goes straight to the caller.
		   iw = super.preInvoke(md, new EJBContextHandler(md, new Object[] { definition, }));
		}
		R01GPortalPublisherServicesSLBean_1qrank_Intf intf=
			(R01GPortalPublisherServicesSLBean_1qrank_Intf) iw.getBean();
		// The saved value is written back in the finally block, so 128 only holds while the bean's
		// method is running.
		int s= intf.__WL_getMethodState();
		try {
			intf.__WL_setMethodState(128);
			intf.prepareToPublish( definition);
		} catch (Throwable th) {
			// Every Throwable is recorded rather than thrown, so postInvoke is still reached after
			// a failure in the bean.
			e= th;
		} finally {
			intf.__WL_setMethodState(s);
		}
		try {
			// As in the local object, only exceptions thrown by postInvoke reach the caller.
			this.postInvoke(iw, e);
		} catch (Exception exception) {
			// RemoteException is declared by every remote method, so it passes through unchanged,
			// along with R01MPublisherException.
			if(exception instanceof java.rmi.RemoteException)
			{throw (java.rmi.RemoteException) exception;}
			if(exception instanceof com.solmevo.r01m.exceptions.R01MPublisherException)
			{throw (com.solmevo.r01m.exceptions.R01MPublisherException) exception;}
			// Everything else becomes java.rmi.UnexpectedException, a RemoteException subtype,
			// carrying the method name, line separator and stack trace, with the original as
			// cause; for example an EJBException from postInvoke is wrapped here, while the local
			// object rethrows it as is.
			throw new java.rmi.UnexpectedException(
				new java.lang.StringBuffer().append("Unexpected exception in com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSLBean.prepareToPublish():").append(weblogic.utils.PlatformConstants.EOL).append(
				weblogic.utils.StackTraceUtils.throwable2StackTrace(exception)).toString(), exception);
		}
	}

	/**
	 * Same steps as prepareToPublish, reading the prePublish descriptor from the remote home.
	 */
	public void prePublish(com.solmevo.r01p.objects.publisher.R01PPublishDefinition definition) throws com.solmevo.r01m.exceptions.R01MPublisherException, java.rmi.RemoteException {
		Throwable e= null;
		weblogic.ejb20.internal.MethodDescriptor md= ((R01GPortalPublisherServicesSLBean_1qrank_HomeImpl) this.getEJBHome()).md_eo_prePublish_com_solmevo_r01p_objects_publisher_R01PPublishDefinition;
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
			if(exception instanceof java.rmi.RemoteException)
			{throw (java.rmi.RemoteException) exception;}
			if(exception instanceof com.solmevo.r01m.exceptions.R01MPublisherException)
			{throw (com.solmevo.r01m.exceptions.R01MPublisherException) exception;}
			throw new java.rmi.UnexpectedException(
				new java.lang.StringBuffer().append("Unexpected exception in com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSLBean.prePublish():").append(weblogic.utils.PlatformConstants.EOL).append(
				weblogic.utils.StackTraceUtils.throwable2StackTrace(exception)).toString(), exception);
		}
	}

	/**
	 * Same steps as prepareToPublish, reading the publish descriptor from the remote home.
	 */
	public void publish(com.solmevo.r01p.objects.publisher.R01PPublishDefinition definition) throws com.solmevo.r01m.exceptions.R01MPublisherException, java.rmi.RemoteException {
		Throwable e= null;
		weblogic.ejb20.internal.MethodDescriptor md= ((R01GPortalPublisherServicesSLBean_1qrank_HomeImpl) this.getEJBHome()).md_eo_publish_com_solmevo_r01p_objects_publisher_R01PPublishDefinition;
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
			if(exception instanceof java.rmi.RemoteException)
			{throw (java.rmi.RemoteException) exception;}
			if(exception instanceof com.solmevo.r01m.exceptions.R01MPublisherException)
			{throw (com.solmevo.r01m.exceptions.R01MPublisherException) exception;}
			throw new java.rmi.UnexpectedException(
				new java.lang.StringBuffer().append("Unexpected exception in com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSLBean.publish():").append(weblogic.utils.PlatformConstants.EOL).append(
				weblogic.utils.StackTraceUtils.throwable2StackTrace(exception)).toString(), exception);
		}
	}

	/**
	 * Same steps as prepareToPublish, reading the postPublish descriptor from the remote home.
	 */
	public void postPublish(com.solmevo.r01p.objects.publisher.R01PPublishDefinition definition) throws com.solmevo.r01m.exceptions.R01MPublisherException, java.rmi.RemoteException {
		Throwable e= null;
		weblogic.ejb20.internal.MethodDescriptor md= ((R01GPortalPublisherServicesSLBean_1qrank_HomeImpl) this.getEJBHome()).md_eo_postPublish_com_solmevo_r01p_objects_publisher_R01PPublishDefinition;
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
			if(exception instanceof java.rmi.RemoteException)
			{throw (java.rmi.RemoteException) exception;}
			if(exception instanceof com.solmevo.r01m.exceptions.R01MPublisherException)
			{throw (com.solmevo.r01m.exceptions.R01MPublisherException) exception;}
			throw new java.rmi.UnexpectedException(
				new java.lang.StringBuffer().append("Unexpected exception in com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSLBean.postPublish():").append(weblogic.utils.PlatformConstants.EOL).append(
				weblogic.utils.StackTraceUtils.throwable2StackTrace(exception)).toString(), exception);
		}
	}

	/**
	 * Same four-argument flow as the local updateStatePublishInfo, with the remote exception
	 * mapping.
	 */
	public void updateStatePublishInfo(java.lang.String publishId, int publishState, java.lang.String publishResult, int statusCode) throws com.solmevo.r01m.exceptions.R01MPublisherException, java.rmi.RemoteException {
		Throwable e= null;
		weblogic.ejb20.internal.MethodDescriptor md= ((R01GPortalPublisherServicesSLBean_1qrank_HomeImpl) this.getEJBHome()).md_eo_updateStatePublishInfo_SiSi;
		weblogic.ejb20.internal.InvocationWrapper iw= null;
		try {
			iw = super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError ncthe) {
		   // Boxing to Integer happens only here, because the handler needs Object arguments; the
		   // bean call below still gets the plain ints.
		   iw = super.preInvoke(md, new EJBContextHandler(md, new Object[] { publishId, new java.lang.Integer(publishState), publishResult, new java.lang.Integer(statusCode), }));
		}
		R01GPortalPublisherServicesSLBean_1qrank_Intf intf=
			(R01GPortalPublisherServicesSLBean_1qrank_Intf) iw.getBean();
		int s= intf.__WL_getMethodState();
		try {
			intf.__WL_setMethodState(128);
			intf.updateStatePublishInfo( publishId,  publishState,  publishResult,  statusCode);
		} catch (Throwable th) {
			// A failure from updateStatePublishInfo is kept in e, so the state restore and
			// postInvoke both still run.
			e= th;
		} finally {
			intf.__WL_setMethodState(s);
		}
		try {
			this.postInvoke(iw, e);
		} catch (Exception exception) {
			if(exception instanceof java.rmi.RemoteException)
			{throw (java.rmi.RemoteException) exception;}
			if(exception instanceof com.solmevo.r01m.exceptions.R01MPublisherException)
			{throw (com.solmevo.r01m.exceptions.R01MPublisherException) exception;}
			throw new java.rmi.UnexpectedException(
				new java.lang.StringBuffer().append("Unexpected exception in com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSLBean.updateStatePublishInfo():").append(weblogic.utils.PlatformConstants.EOL).append(
				weblogic.utils.StackTraceUtils.throwable2StackTrace(exception)).toString(), exception);
		}
	}

	/**
	 * Removal reads md_eo_remove from the remote home and leaves the work to the superclass,
	 * declaring RemoteException as well as RemoveException.
	 */
	public void remove() throws javax.ejb.RemoveException, java.rmi.RemoteException {
		super.remove(((R01GPortalPublisherServicesSLBean_1qrank_HomeImpl) this.getEJBHome()).md_eo_remove);
	}
}
