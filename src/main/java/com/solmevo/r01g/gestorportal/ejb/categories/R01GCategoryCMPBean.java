/*
 * Persists portal categories as bean-managed entities over R01G_CATEGORY, keyed by oid, with the
 * parent held as a plain PARENT_OID column. ejbLoad fills _value from the row, and ejbStore writes
 * PORTAL_OID, NAME and PARENT_OID back by the key's oid.
 */
package com.solmevo.r01g.gestorportal.ejb.categories;

import com.solmevo.r01g.gestorportal.ejb.R01GBaseEntityBean;

import javax.ejb.CreateException;
import javax.ejb.ObjectNotFoundException;

/**
 * Categorias de un portal (tabla R01G_CATEGORY)
 */
public class R01GCategoryCMPBean extends R01GBaseEntityBean {
	private R01GCategoryCMPValue _value;

	/**
	 * Unlike the portal alias bean, the oid is taken from the value as given and never generated;
	 * an oid already stored gives DuplicateKeyException.
	 */
	public R01GCategoryCMPPK ejbCreate(final R01GCategoryCMPValue value) throws CreateException {
		insert("INSERT INTO R01G_CATEGORY (OID,PORTAL_OID,NAME,PARENT_OID) VALUES (?,?,?,?)",
			   new Object[] {value.getOid(),value.getPortalOid(),value.getName(),value.getParentOid()});
		return value.getPrimaryKey();
	}
	public void ejbPostCreate(final R01GCategoryCMPValue value) {
	}
	public R01GCategoryCMPPK ejbFindByPrimaryKey(final R01GCategoryCMPPK pk) throws ObjectNotFoundException {
		checkFound("SELECT OID FROM R01G_CATEGORY WHERE OID=?",new Object[] {pk.oid});
		return pk;
	}
	public void ejbLoad() {
		// Columns are read by position in this SELECT's order; loadRow throws
		// NoSuchEntityException if the row is gone.
		Object[] row = loadRow("SELECT OID,PORTAL_OID,NAME,PARENT_OID FROM R01G_CATEGORY WHERE OID=?",
							   new Object[] {pkOid()});
		_value = new R01GCategoryCMPValue();
		_value.setOid((String) row[0]);
		_value.setPortalOid((String) row[1]);
		_value.setName((String) row[2]);
		_value.setParentOid((String) row[3]);
	}
	public void ejbStore() {
		update("UPDATE R01G_CATEGORY SET PORTAL_OID=?,NAME=?,PARENT_OID=? WHERE OID=?",
			   new Object[] {_value.getPortalOid(),_value.getName(),_value.getParentOid(),pkOid()});
	}
	public void ejbRemove() {
		update("DELETE FROM R01G_CATEGORY WHERE OID=?",new Object[] {pkOid()});
	}

	public String getPortalOid() {
		return _value.getPortalOid();
	}
	/**
	 * Replacing _value only changes what the next ejbStore writes; its oid is ignored because
	 * updates go by the key.
	 */
	public void setR01GCategoryCMPValue(final R01GCategoryCMPValue value) {
		_value = value;
	}
}
