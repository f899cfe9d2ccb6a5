/*
 * Local view of a category: read its portal oid or replace its whole value.
 */
package com.solmevo.r01g.gestorportal.ejb.categories;

import javax.ejb.EJBLocalObject;

public interface R01GCategoryCMPLocal extends EJBLocalObject {
	public String getPortalOid();
	public void setR01GCategoryCMPValue(R01GCategoryCMPValue value);
}
