/*
 * Local view exposing only a portal's stored XML.
 */
package com.solmevo.r01g.gestorportal.ejb.portal;

import javax.ejb.EJBLocalObject;

public interface R01GPortalCMPLocal extends EJBLocalObject {
	public String getPortalXml();
}
