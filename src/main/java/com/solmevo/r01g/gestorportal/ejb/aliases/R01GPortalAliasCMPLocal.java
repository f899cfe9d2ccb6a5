/*
 * Local view of a portal alias: single-field getters plus reading and replacing the whole value
 * object, all backed by the bean's _value.
 */
package com.solmevo.r01g.gestorportal.ejb.aliases;

import javax.ejb.EJBLocalObject;

public interface R01GPortalAliasCMPLocal extends EJBLocalObject {
	public String getAlias();
	public String getPortalOid();
	public String getDomain();
	public String getUrl();
	public String getLang();
	public R01GPortalAliasCMPValue getR01GPortalAliasCMPValue();
	public void setR01GPortalAliasCMPValue(R01GPortalAliasCMPValue value);
}
