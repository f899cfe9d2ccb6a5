/*
 * Carries one category's fields into R01GCategoryCMPBean, which inserts them in ejbCreate and
 * holds them as its loaded state.
 */
package com.solmevo.r01g.gestorportal.ejb.categories;

import java.io.Serializable;

/**
 * Value Object del CMP de categorias (destino del mapeo Dozer de R01MPortalCategory)
 */
public class R01GCategoryCMPValue implements Serializable {
	private String oid;
	private String portalOid;
	private String name;
	private String parentOid;

	public String getOid() { return oid; }
	public void setOid(final String oid) { this.oid = oid; }
	public String getPortalOid() { return portalOid; }
	public void setPortalOid(final String portalOid) { this.portalOid = portalOid; }
	public String getName() { return name; }
	public void setName(final String name) { this.name = name; }
	public String getParentOid() { return parentOid; }
	public void setParentOid(final String parentOid) { this.parentOid = parentOid; }
	/**
	 * Builds a new key from the current oid on each call, and ejbCreate returns it, so the oid
	 * must be set before creation; a null oid gives a key holding null.
	 */
	public R01GCategoryCMPPK getPrimaryKey() { return new R01GCategoryCMPPK(oid); }
}
