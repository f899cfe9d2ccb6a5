package com.solmevo.r01g.gestorportal.ejb.aliases;

import java.io.Serializable;

/**
 * Value Object del CMP de alias de portal (destino del mapeo Dozer de R01MURLAlias).
 * Estado 1: alias activo; estado 0: alias a borrar en la publicacion.
 */
public class R01GPortalAliasCMPValue implements Serializable {
	private String oid;
	private String portalOid;
	private String alias;
	private String url;
	private String domain;
	private String lang;
	private int state;

	public String getOid() { return oid; }
	public void setOid(final String oid) { this.oid = oid; }
	public String getPortalOid() { return portalOid; }
	public void setPortalOid(final String portalOid) { this.portalOid = portalOid; }
	public String getAlias() { return alias; }
	public void setAlias(final String alias) { this.alias = alias; }
	public String getUrl() { return url; }
	public void setUrl(final String url) { this.url = url; }
	public String getDomain() { return domain; }
	public void setDomain(final String domain) { this.domain = domain; }
	public String getLang() { return lang; }
	public void setLang(final String lang) { this.lang = lang; }
	public int getState() { return state; }
	public void setState(final int state) { this.state = state; }
	public R01GPortalAliasCMPPK getPrimaryKey() { return new R01GPortalAliasCMPPK(oid); }
}
