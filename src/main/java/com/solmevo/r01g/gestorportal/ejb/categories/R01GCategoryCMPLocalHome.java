/*
 * Local home of the category entity, looked up under JNDI_NAME by R01GCategoryCMPUtil; it creates
 * from a value object and finds by key.
 */
package com.solmevo.r01g.gestorportal.ejb.categories;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface R01GCategoryCMPLocalHome extends EJBLocalHome {
	public static final String JNDI_NAME = "ejb/r01g/R01GCategoryCMPLocalHome";

	public R01GCategoryCMPLocal create(R01GCategoryCMPValue value) throws CreateException;
	public R01GCategoryCMPLocal findByPrimaryKey(R01GCategoryCMPPK pk) throws FinderException;
}
