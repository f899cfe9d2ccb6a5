/*
 * Local business view of a visual area instance entity: it rewrites the row from a model object
 * after a portal access check, or reads the row back as a model object.
 */
package com.solmevo.r01g.gestorportal.ejb.visualarea;

import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.portalmodel.R01MVisualAreaInstance;

import javax.ejb.EJBLocalObject;

public interface R01GVisualAreaBMPLocal extends EJBLocalObject {
	public void update(R01MUserContext userCtx,String portalOid,R01MVisualAreaInstance vaInstance)
		throws R01MPortalModelException, R01MSecurityException;
	public R01MVisualAreaInstance getVisualAreaObject();
}
