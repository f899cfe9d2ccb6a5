/*
 * Persists portal aliases as bean-managed entities over R01G_PORTAL_ALIAS, with create, find by
 * key, find by portal and state, load, store and remove. ejbLoad copies the row into _value and
 * ejbStore writes every column but OID back. The getters and the value accessors work only on that
 * copy.
 */
package com.solmevo.r01g.gestorportal.ejb.aliases;

import com.solmevo.r01g.gestorportal.ejb.R01GBaseEntityBean;
import com.solmevo.r01g.util.R01GUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.ObjectNotFoundException;

/**
 * Alias de portal (tabla R01G_PORTAL_ALIAS)
 */
public class R01GPortalAliasCMPBean extends R01GBaseEntityBean {
	/**
	 * The INSERT in ejbCreate and the SELECT in ejbLoad share this column order, and ejbLoad reads
	 * the row by position from 0 (OID) to 6 (STATE). Reordering it means changing both the
	 * parameter arrays and those indexes.
	 */
	private static final String COLUMNS = "OID,PORTAL_OID,ALIAS,URL,DOMAIN,LANG,STATE";
	private R01GPortalAliasCMPValue _value;

	/**
	 * A generated oid is written into the caller's value object before the insert, so the returned
	 * key and the caller's value both carry it; an oid already in the table gives
	 * DuplicateKeyException through insert.
	 */
	public R01GPortalAliasCMPPK ejbCreate(final R01GPortalAliasCMPValue value) throws CreateException {
		// Los registros que marcan el borrado del alias viejo al renombrar llegan sin oid
		if (value.getOid() == null) value.setOid(R01GUtils.generateNewOid());
		insert("INSERT INTO R01G_PORTAL_ALIAS (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?)",
			   new Object[] {value.getOid(),value.getPortalOid(),value.getAlias(),value.getUrl(),
							 value.getDomain(),value.getLang(),new Integer(value.getState())});
		return value.getPrimaryKey();
	}
	public void ejbPostCreate(final R01GPortalAliasCMPValue value) {
	}
	/**
	 * Checks only that the row exists, throwing ObjectNotFoundException otherwise, and returns the
	 * same key object.
	 */
	public R01GPortalAliasCMPPK ejbFindByPrimaryKey(final R01GPortalAliasCMPPK pk) throws ObjectNotFoundException {
		checkFound("SELECT OID FROM R01G_PORTAL_ALIAS WHERE OID=?",new Object[] {pk.oid});
		return pk;
	}
	/**
	 * Keys come back ordered by OID; no match yields an empty collection.
	 */
	public Collection ejbFindByPortalOidAndState(final String portalOid,final int state) {
		List rows = query("SELECT OID FROM R01G_PORTAL_ALIAS WHERE PORTAL_OID=? AND STATE=? ORDER BY OID",
						  new Object[] {portalOid,new Integer(state)});
		Collection keys = new ArrayList(rows.size());
		for (int i = 0; i < rows.size(); i++) keys.add(new R01GPortalAliasCMPPK((String) ((Object[]) rows.get(i))[0]));
		return keys;
	}
	/**
	 * A missing row ends in NoSuchEntityException from loadRow; STATE goes through intValue, so
	 * any numeric column type is accepted.
	 */
	public void ejbLoad() {
		Object[] row = loadRow("SELECT " + COLUMNS + " FROM R01G_PORTAL_ALIAS WHERE OID=?",
							   new Object[] {pkOid()});
		_value = new R01GPortalAliasCMPValue();
		_value.setOid((String) row[0]);
		_value.setPortalOid((String) row[1]);
		_value.setAlias((String) row[2]);
		_value.setUrl((String) row[3]);
		_value.setDomain((String) row[4]);
		_value.setLang((String) row[5]);
		_value.setState(intValue(row[6]));
	}
	/**
	 * The WHERE clause uses the key's oid, not _value's, so a replacement value object with
	 * another oid still updates this row.
	 */
	public void ejbStore() {
		update("UPDATE R01G_PORTAL_ALIAS SET PORTAL_OID=?,ALIAS=?,URL=?,DOMAIN=?,LANG=?,STATE=? WHERE OID=?",
			   new Object[] {_value.getPortalOid(),_value.getAlias(),_value.getUrl(),_value.getDomain(),
							 _value.getLang(),new Integer(_value.getState()),pkOid()});
	}
	public void ejbRemove() {
		update("DELETE FROM R01G_PORTAL_ALIAS WHERE OID=?",new Object[] {pkOid()});
	}

	public String getAlias() { return _value.getAlias(); }
	public String getPortalOid() { return _value.getPortalOid(); }
	public String getDomain() { return _value.getDomain(); }
	public String getUrl() { return _value.getUrl(); }
	public String getLang() { return _value.getLang(); }
	public R01GPortalAliasCMPValue getR01GPortalAliasCMPValue() {
		return _value;
	}
	public void setR01GPortalAliasCMPValue(final R01GPortalAliasCMPValue value) {
		_value = value;
	}
}
