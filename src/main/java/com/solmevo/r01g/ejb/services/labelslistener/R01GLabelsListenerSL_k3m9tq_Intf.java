/*
 * Declares what R01GLabelsListenerSL_k3m9tq_ELOImpl may call on the bean object it takes from the
 * invocation wrapper; the __WL_ method-state accessors it also uses come from WLEnterpriseBean.
 * R01GLabelsListenerSL_k3m9tq_Impl meets it by inheriting R01GLabelsListenerSLBean and adding the
 * state field and unsetSessionContext.
 */
package com.solmevo.r01g.ejb.services.labelslistener;

import com.solmevo.r01m.config.objects.cataloguing.R01MChangesLabelsPacket;
import com.solmevo.r01m.exceptions.R01MCatalogException;

import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

/**
 * Bean-side contract of the labels listener: the business operation plus the EJB lifecycle
 * callbacks.
 */
public abstract interface R01GLabelsListenerSL_k3m9tq_Intf extends WLEnterpriseBean
{
	public abstract Map doCreateOperationsGroup(R01MChangesLabelsPacket changesPacket) throws EJBException, R01MCatalogException;

	public abstract void ejbActivate() throws EJBException, RemoteException;

	public abstract void ejbCreate() throws CreateException;

	public abstract void ejbPassivate() throws EJBException, RemoteException;

	public abstract void ejbRemove() throws EJBException, RemoteException;

	public abstract void setSessionContext(SessionContext context) throws EJBException;

	/**
	 * R01GLabelsListenerSLBean has no such method, so R01GLabelsListenerSL_k3m9tq_Impl provides it
	 * with an empty body.
	 */
	public abstract void unsetSessionContext();
}
