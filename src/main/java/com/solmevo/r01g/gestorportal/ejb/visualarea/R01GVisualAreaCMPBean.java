/*
 * Entity over a visual area instance row that holds the row's columns in a value object instead of
 * a model object. Create inserts every column from the given value, and ejbLoad rebuilds the value
 * from the row. ejbStore writes back only the last regeneration date, which makes
 * setLastRegenerationDate the one change a caller can persist through the local interface.
 */
package com.solmevo.r01g.gestorportal.ejb.visualarea;

import com.solmevo.r01g.gestorportal.ejb.R01GBaseEntityBean;

import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.ObjectNotFoundException;

/**
 * Registro de una instancia de area visual (tabla R01G_VA_INSTANCE)
 */
public class R01GVisualAreaCMPBean extends R01GBaseEntityBean {
	private R01GVisualAreaCMPValue _value;

	public R01GVisualAreaCMPPK ejbCreate(final R01GVisualAreaCMPValue value) throws CreateException {
		insert("INSERT INTO R01G_VA_INSTANCE (OID,PORTAL_OID,VISUAL_AREA_OID,NAME,XML_INSTANCE,LAST_MODIFIED_DATE,LAST_REGENERATION_DATE) VALUES (?,?,?,?,?,?,?)",
			   new Object[] {value.getOid(),value.getPortalOid(),value.getVisualAreaOid(),value.getName(),value.getXMLInstance(),
							 value.getLastModifiedDate(),value.getLastRegenerationDate()});
		return value.getPrimaryKey();
	}
	public void ejbPostCreate(final R01GVisualAreaCMPValue value) {
	}
	public R01GVisualAreaCMPPK ejbFindByPrimaryKey(final R01GVisualAreaCMPPK pk) throws ObjectNotFoundException {
		// Only the oid inside the key is used for the existence check.
		checkFound("SELECT OID FROM R01G_VA_INSTANCE WHERE OID=?",new Object[] {pk.oid});
		return pk;
	}
	public void ejbLoad() {
		// The column order in this select fixes the row indexes read below, so the two have to
		// change together.
		Object[] row = loadRow("SELECT OID,PORTAL_OID,VISUAL_AREA_OID,NAME,XML_INSTANCE,LAST_MODIFIED_DATE,LAST_REGENERATION_DATE FROM R01G_VA_INSTANCE WHERE OID=?",
							   new Object[] {pkOid()});
		_value = new R01GVisualAreaCMPValue();
		_value.setOid((String) row[0]);
		_value.setPortalOid((String) row[1]);
		_value.setVisualAreaOid((String) row[2]);
		_value.setName((String) row[3]);
		_value.setXMLInstance((String) row[4]);
		_value.setLastModifiedDate((Date) row[5]);
		_value.setLastRegenerationDate((Date) row[6]);
	}
	/**
	 * Other columns set on the returned value object are not written here.
	 */
	public void ejbStore() {
		update("UPDATE R01G_VA_INSTANCE SET LAST_REGENERATION_DATE=? WHERE OID=?",
			   new Object[] {_value.getLastRegenerationDate(),_value.getOid()});
	}
	public void ejbRemove() {
		update("DELETE FROM R01G_VA_INSTANCE WHERE OID=?",new Object[] {pkOid()});
	}

	public String getXMLInstance() {
		return _value.getXMLInstance();
	}
	public R01GVisualAreaCMPValue getR01GVisualAreaCMPValue() {
		return _value;
	}
	public void setLastRegenerationDate(final Date lastRegenerationDate) {
		_value.setLastRegenerationDate(lastRegenerationDate);
	}
}
