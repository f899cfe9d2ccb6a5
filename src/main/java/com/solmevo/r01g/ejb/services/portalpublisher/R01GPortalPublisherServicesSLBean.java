package com.solmevo.r01g.ejb.services.portalpublisher;

import com.solmevo.r01g.services.R01GPublisherManager;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MPublisherException;
import com.solmevo.r01m.utils.R01MConstants;
import com.solmevo.r01p.objects.publisher.R01PPublishDefinition;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Bean of the portal publisher services (the four publication steps and the state update): each
 * operation runs on R01GPublisherManager. The calls come from the publisher system, which acts on
 * every portal: the manager gets a master-system context in the name of the requesting user (the
 * publisher application for the state updates, which name none).
 */
public class R01GPortalPublisherServicesSLBean implements SessionBean {
	public void setSessionContext(SessionContext ctx) {
	}

	public void ejbCreate() {
	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void prepareToPublish(R01PPublishDefinition pubDef) throws R01MPublisherException {
		_manager(pubDef.getUserName()).prepareToPublish(pubDef);
	}

	public void prePublish(R01PPublishDefinition pubDef) throws R01MPublisherException {
		_manager(pubDef.getUserName()).prePublish(pubDef);
	}

	public void publish(R01PPublishDefinition pubDef) throws R01MPublisherException {
		_manager(pubDef.getUserName()).publish(pubDef);
	}

	public void postPublish(R01PPublishDefinition pubDef) throws R01MPublisherException {
		_manager(pubDef.getUserName()).postPublish(pubDef);
	}

	public void updateStatePublishInfo(String objectOid, int objectType, String publicationOid, int publicationState) throws R01MPublisherException {
		_manager(R01MConstants.PUBLISHER_APPCODE).updateStatePublishInfo(objectOid, objectType, publicationOid, publicationState);
	}

	private static R01GPublisherManager _manager(final String userName) {
		return new R01GPublisherManager(new R01MUserContext(userName, R01MUserContext.MASTER_SYSTEM_PROFILE, null));
	}
}
