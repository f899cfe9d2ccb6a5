/*
 * Local home of the visual area row entity under JNDI_NAME; it creates a row from a value object
 * and finds it by an oid key.
 */
package com.solmevo.r01g.gestorportal.ejb.visualarea;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface R01GVisualAreaCMPLocalHome extends EJBLocalHome {
	public static final String JNDI_NAME = "ejb/r01g/R01GVisualAreaCMPLocalHome";

	public R01GVisualAreaCMPLocal create(R01GVisualAreaCMPValue value) throws CreateException;
	public R01GVisualAreaCMPLocal findByPrimaryKey(R01GVisualAreaCMPPK pk) throws FinderException;
}
