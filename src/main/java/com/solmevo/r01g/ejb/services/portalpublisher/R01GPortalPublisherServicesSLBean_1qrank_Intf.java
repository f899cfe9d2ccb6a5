/*
 * Lists what the publisher bean implementation must provide: the five business operations and the
 * lifecycle callbacks, implemented by R01GPortalPublisherServicesSLBean, plus unsetSessionContext,
 * which the 1qrank _Impl class adds.
 */
package com.solmevo.r01g.ejb.services.portalpublisher;

import com.solmevo.r01m.exceptions.R01MPublisherException;
import com.solmevo.r01p.objects.publisher.R01PPublishDefinition;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

/**
 * Bean-side contract of the portal publisher services (the four publication steps and the state
 * update): the business operations plus the EJB lifecycle callbacks.
 */
public abstract interface R01GPortalPublisherServicesSLBean_1qrank_Intf extends WLEnterpriseBean
{
	public abstract void prepareToPublish(R01PPublishDefinition pubDef) throws R01MPublisherException;

	public abstract void prePublish(R01PPublishDefinition pubDef) throws R01MPublisherException;

	public abstract void publish(R01PPublishDefinition pubDef) throws R01MPublisherException;

	public abstract void postPublish(R01PPublishDefinition pubDef) throws R01MPublisherException;

	public abstract void updateStatePublishInfo(String objectOid, int objectType, String publicationOid, int publicationState) throws R01MPublisherException;

	/**
	 * The bean's own lifecycle methods declare no exceptions, which an implementation is allowed
	 * to do.
	 */
	public abstract void ejbActivate() throws EJBException, RemoteException;

	/**
	 * Both homes reflect this no-argument method in their static blocks, so renaming it or adding
	 * parameters makes their class initialization fail.
	 */
	public abstract void ejbCreate() throws CreateException;

	public abstract void ejbPassivate() throws EJBException, RemoteException;

	public abstract void ejbRemove() throws EJBException, RemoteException;

	public abstract void setSessionContext(SessionContext context) throws EJBException;

	public abstract void unsetSessionContext();
}
