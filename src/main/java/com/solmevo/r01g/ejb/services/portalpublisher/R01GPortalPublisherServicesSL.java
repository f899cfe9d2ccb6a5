package com.solmevo.r01g.ejb.services.portalpublisher;

import com.solmevo.r01m.exceptions.R01MPublisherException;
import com.solmevo.r01p.objects.publisher.R01PPublishDefinition;

import java.rmi.RemoteException;

/**
 * Remote view of the publisher service. As an EJBObject, every method here may also fail with
 * RemoteException. The local view, R01GPortalPublisherServicesSLLocal, is implemented without it
 * and declares only R01MPublisherException. The four publish steps all take the same
 * R01PPublishDefinition.
 */
public interface R01GPortalPublisherServicesSL extends javax.ejb.EJBObject {

	/**
	 * Ejecuta el proceso preparacion de la publicación.
	 * 
	 * @param publishDefinition
	 * @throws R01MPublisherException
	 * @throws RemoteException
	 */
	public void prepareToPublish(R01PPublishDefinition publishDefinition) throws R01MPublisherException, RemoteException;
	
	/**
	 * Ejecuta el proceso Pre-publicación.
	 * 
	 * @param publishDefinition
	 * @throws R01MPublisherException
	 * @throws RemoteException
	 */
	public void prePublish(R01PPublishDefinition publishDefinition) throws R01MPublisherException, RemoteException;	

	/**
	 * Ejecuta el proceso publicación.
	 * 
	 * @param publishDefinition
	 * @throws R01MPublisherException
	 * @throws RemoteException
	 */
	public void publish(R01PPublishDefinition publishDefinition) throws R01MPublisherException, RemoteException;

	/**
	 * Ejecuta el proceso post-publicación.
	 * 
	 * @param publishDefinition
	 * @throws R01MPublisherException
	 * @throws RemoteException
	 */
	public void postPublish(R01PPublishDefinition publishDefinition) throws R01MPublisherException, RemoteException;
	
	/**
	 * Actualiza el estado de la publicación.
	 * 
	 * @param publishId
	 * @param publishState
	 * @param publishResult
	 * @param statusCode
	 * @throws R01MPublisherException
	 * @throws RemoteException
	 */
	public void updateStatePublishInfo(String publishId, 
									   int publishState, 
									   String publishResult,
									   int statusCode) throws R01MPublisherException, RemoteException;
}
