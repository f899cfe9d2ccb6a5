/*
 * Local view of a page row: read its oid and internal name, and set the initial-page flag that
 * ejbStore persists.
 */
package com.solmevo.r01g.gestorportal.ejb.page;

import javax.ejb.EJBLocalObject;

public interface R01GPageCMPLocal extends EJBLocalObject {
	public String getOid();
	public String getInternalName();
	public void setInitialPage(int initialPage);
}
