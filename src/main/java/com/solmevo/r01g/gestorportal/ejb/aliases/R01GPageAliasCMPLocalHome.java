/*
 * Local home of the page alias entity, bound under JNDI_NAME, which R01GPageAliasCMPUtil looks up;
 * its only finder returns keys by page and state.
 */
package com.solmevo.r01g.gestorportal.ejb.aliases;

import java.util.Collection;

import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface R01GPageAliasCMPLocalHome extends EJBLocalHome {
	public static final String JNDI_NAME = "ejb/r01g/R01GPageAliasCMPLocalHome";

	public Collection findByPageOidAndState(String pageOid,int state) throws FinderException;
}
