/*
 * Serializable carrier of a visual area instance row's columns. The entity's load fills it, create
 * takes it in whole, and its key is built from the oid alone.
 */
package com.solmevo.r01g.gestorportal.ejb.visualarea;

import java.io.Serializable;
import java.util.Date;

/**
 * Value Object del CMP de instancias de area visual (destino del mapeo Dozer de R01MVisualAreaInstance)
 */
public class R01GVisualAreaCMPValue implements Serializable {
	private String oid;
	private String portalOid;
	private String visualAreaOid;
	private String name;
	/**
	 * Holds the serialised instance XML as it is stored in the XML_INSTANCE column.
	 */
	private String XMLInstance;
	private Date lastModifiedDate;
	/**
	 * Null unless set; this is the one column the CMP bean's store writes back to the row.
	 */
	private Date lastRegenerationDate;

	public String getOid() { return oid; }
	public void setOid(final String oid) { this.oid = oid; }
	public String getPortalOid() { return portalOid; }
	public void setPortalOid(final String portalOid) { this.portalOid = portalOid; }
	public String getVisualAreaOid() { return visualAreaOid; }
	public void setVisualAreaOid(final String visualAreaOid) { this.visualAreaOid = visualAreaOid; }
	public String getName() { return name; }
	public void setName(final String name) { this.name = name; }
	public String getXMLInstance() { return XMLInstance; }
	public void setXMLInstance(final String xmlInstance) { this.XMLInstance = xmlInstance; }
	public Date getLastModifiedDate() { return lastModifiedDate; }
	public void setLastModifiedDate(final Date lastModifiedDate) { this.lastModifiedDate = lastModifiedDate; }
	public Date getLastRegenerationDate() { return lastRegenerationDate; }
	public void setLastRegenerationDate(final Date lastRegenerationDate) { this.lastRegenerationDate = lastRegenerationDate; }
	/**
	 * Builds a new key on each call, so a changed oid yields a different key.
	 */
	public R01GVisualAreaCMPPK getPrimaryKey() { return new R01GVisualAreaCMPPK(oid); }
}
