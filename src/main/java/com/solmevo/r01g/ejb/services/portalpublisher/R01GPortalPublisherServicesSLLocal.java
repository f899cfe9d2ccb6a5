/*
 * Declares the local business methods of the portal publisher services: four steps that each take
 * a publish definition, plus a state update keyed by object oid, object type and publication oid;
 * every method reports failure as R01MPublisherException.
 */
package com.solmevo.r01g.ejb.services.portalpublisher;

import com.solmevo.r01m.exceptions.R01MPublisherException;
import com.solmevo.r01p.objects.publisher.R01PPublishDefinition;

import javax.ejb.EJBLocalObject;

/**
 * Local view of the portal publisher services (the four publication steps and the state update).
 */
public interface R01GPortalPublisherServicesSLLocal extends EJBLocalObject {

	public void prepareToPublish(R01PPublishDefinition pubDef) throws R01MPublisherException;

	public void prePublish(R01PPublishDefinition pubDef) throws R01MPublisherException;

	public void publish(R01PPublishDefinition pubDef) throws R01MPublisherException;

	public void postPublish(R01PPublishDefinition pubDef) throws R01MPublisherException;

	public void updateStatePublishInfo(String objectOid, int objectType, String publicationOid, int publicationState) throws R01MPublisherException;
}
