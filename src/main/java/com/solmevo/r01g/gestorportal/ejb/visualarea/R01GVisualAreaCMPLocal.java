/*
 * Local view of a visual area row: its XML, its whole value, and updates to the regeneration date.
 */
package com.solmevo.r01g.gestorportal.ejb.visualarea;

import java.util.Date;

import javax.ejb.EJBLocalObject;

public interface R01GVisualAreaCMPLocal extends EJBLocalObject {
	public String getXMLInstance();
	public R01GVisualAreaCMPValue getR01GVisualAreaCMPValue();
	public void setLastRegenerationDate(Date lastRegenerationDate);
}
