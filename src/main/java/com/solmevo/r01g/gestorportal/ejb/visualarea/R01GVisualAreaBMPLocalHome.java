/*
 * Local home of the visual area instance entity, looked up under JNDI_NAME. Create checks portal
 * access and inserts the serialised instance, and findByPrimaryKey takes the instance oid, the
 * same string create returns as the key.
 */
package com.solmevo.r01g.gestorportal.ejb.visualarea;

import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.portalmodel.R01MVisualAreaInstance;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface R01GVisualAreaBMPLocalHome extends EJBLocalHome {
	public static final String JNDI_NAME = "ejb/r01g/R01GVisualAreaBMPLocalHome";

	public R01GVisualAreaBMPLocal create(R01MUserContext userCtx,String portalOid,R01MVisualAreaInstance vaInstance)
		throws CreateException, R01MPortalModelException, R01MSecurityException;
	public R01GVisualAreaBMPLocal findByPrimaryKey(String vaInstanceOid) throws FinderException;
}
