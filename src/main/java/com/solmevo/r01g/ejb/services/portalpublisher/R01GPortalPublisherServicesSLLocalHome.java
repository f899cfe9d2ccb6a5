package com.solmevo.r01g.ejb.services.portalpublisher;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the portal publisher services (the four publication steps and the state update).
 */
public interface R01GPortalPublisherServicesSLLocalHome extends EJBLocalHome {

	public R01GPortalPublisherServicesSLLocal create() throws CreateException;
}
