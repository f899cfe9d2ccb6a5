/*
 * Local home of the page bean: it creates a page from a user context and an R01MPage, or finds one
 * by its String oid.
 */
package com.solmevo.r01g.gestorportal.ejb.page;

import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.portalmodel.R01MPage;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface R01GPageBMPLocalHome extends EJBLocalHome {
	/**
	 * R01GPageBMPUtil looks this name up once and caches the resulting home.
	 */
	public static final String JNDI_NAME = "ejb/r01g/R01GPageBMPLocalHome";

	/**
	 * Creation can fail on security or on the portal model, as well as with CreateException.
	 */
	public R01GPageBMPLocal create(R01MUserContext userCtx,R01MPage page) throws CreateException, R01MPortalModelException, R01MSecurityException;
	public R01GPageBMPLocal findByPrimaryKey(String pageOid) throws FinderException;
}
