/*
 * Local view of a portal bean. Its single operation replaces the stored XML after an access check.
 */
package com.solmevo.r01g.gestorportal.ejb.portal;

import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MSecurityException;

import javax.ejb.EJBLocalObject;

public interface R01GPortalBMPLocal extends EJBLocalObject {
	public void update(R01MUserContext userCtx,String portalOid,String portalXML) throws R01MSecurityException;
}
