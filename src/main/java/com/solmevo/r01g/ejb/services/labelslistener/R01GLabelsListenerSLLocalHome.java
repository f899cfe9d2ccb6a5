/*
 * R01GLabelsListenerSLUtil looks this home up by JNDI_NAME and caches it, and callers then obtain
 * the local view through create().
 */
package com.solmevo.r01g.ejb.services.labelslistener;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the labels listener.
 */
public interface R01GLabelsListenerSLLocalHome extends EJBLocalHome {
	public static final String JNDI_NAME = "R01GLabelsListenerSLLocalHome";

	public R01GLabelsListenerSLLocal create() throws CreateException;
}
