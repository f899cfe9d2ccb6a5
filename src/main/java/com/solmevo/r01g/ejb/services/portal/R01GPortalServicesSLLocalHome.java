package com.solmevo.r01g.ejb.services.portal;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the portal services (pages, visual-area instances, aliases, categories, templates,
 * publication, finders, indexing).
 */
public interface R01GPortalServicesSLLocalHome extends EJBLocalHome {

	public R01GPortalServicesSLLocal create() throws CreateException;
}
