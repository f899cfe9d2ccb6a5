/* Stand-in for the r01p publisher system (not the real product): the business interface of the publication
   steps that the publisher calls back on the portal manager (implemented by R01GPublisherManager). */
package com.solmevo.r01p.services.bzd;

import com.solmevo.r01m.exceptions.R01MPublisherException;
import com.solmevo.r01m.objects.portalmodel.R01MPage;
import com.solmevo.r01p.objects.publisher.R01PPublishDefinition;

public interface R01PPublisherManagerBzd {
	public boolean isPagePublished(R01MPage page, String repositoryOid);
	public void prepareToPublish(R01PPublishDefinition pubDef) throws R01MPublisherException;
	public void prePublish(R01PPublishDefinition pubDef) throws R01MPublisherException;
	public void publish(R01PPublishDefinition pubDef) throws R01MPublisherException;
	public void postPublish(R01PPublishDefinition pubDef) throws R01MPublisherException;
	public void updateStatePublishInfo(String objectOid, int objectType, String publicationOid, int publicationState) throws R01MPublisherException;
}
