/*
 * Local view of the page alias entity, limited to reading and replacing its state value.
 */
package com.solmevo.r01g.gestorportal.ejb.aliases;

import javax.ejb.EJBLocalObject;

public interface R01GPageAliasCMPLocal extends EJBLocalObject {
	public R01GPageAliasCMPValue getR01GPageAliasCMPValue();
	public void setR01GPageAliasCMPValue(R01GPageAliasCMPValue value);
}
