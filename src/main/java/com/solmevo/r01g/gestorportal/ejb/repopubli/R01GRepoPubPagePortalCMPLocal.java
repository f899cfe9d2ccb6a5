/*
 * Local view of one page publication in a repository, read and replaced whole as a value object.
 */
package com.solmevo.r01g.gestorportal.ejb.repopubli;

import javax.ejb.EJBLocalObject;

public interface R01GRepoPubPagePortalCMPLocal extends EJBLocalObject {
	public R01GRepoPubPagePortalCMPValue getR01GRepoPubPagePortalCMPValue();
	public void setR01GRepoPubPagePortalCMPValue(R01GRepoPubPagePortalCMPValue value);
}
