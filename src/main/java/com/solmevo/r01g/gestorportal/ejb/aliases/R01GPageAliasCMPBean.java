/*
 * Maps one row of R01G_PAGE_ALIAS to an entity bean that only reads and writes its STATE column,
 * plus a finder by page and state. ejbLoad and ejbStore move the state between the row and _value,
 * and callers read or replace it through the value accessors.
 */
package com.solmevo.r01g.gestorportal.ejb.aliases;

import com.solmevo.r01g.gestorportal.ejb.R01GBaseEntityBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Estado de un alias de pagina (tabla R01G_PAGE_ALIAS); las filas las escribe el BMP de pagina
 */
public class R01GPageAliasCMPBean extends R01GBaseEntityBean {
	private R01GPageAliasCMPValue _value;

	/**
	 * Keys come back ordered by OID; with no match the collection is empty, not an error.
	 */
	public Collection ejbFindByPageOidAndState(final String pageOid,final int state) {
		List rows = query("SELECT OID FROM R01G_PAGE_ALIAS WHERE PAGE_OID=? AND STATE=? ORDER BY OID",
						  new Object[] {pageOid,new Integer(state)});
		Collection keys = new ArrayList(rows.size());
		for (int i = 0; i < rows.size(); i++) keys.add(new R01GPageAliasCMPPK((String) ((Object[]) rows.get(i))[0]));
		return keys;
	}
	/**
	 * loadRow raises NoSuchEntityException when the row is gone.
	 */
	public void ejbLoad() {
		_value = new R01GPageAliasCMPValue();
		_value.setState(intValue(loadRow("SELECT STATE FROM R01G_PAGE_ALIAS WHERE OID=?",new Object[] {pkOid()})[0]));
	}
	/**
	 * Only STATE is written back, so the alias, URL and other columns written by the page bean are
	 * not touched here.
	 */
	public void ejbStore() {
		update("UPDATE R01G_PAGE_ALIAS SET STATE=? WHERE OID=?",new Object[] {new Integer(_value.getState()),pkOid()});
	}
	public void ejbRemove() {
		update("DELETE FROM R01G_PAGE_ALIAS WHERE OID=?",new Object[] {pkOid()});
	}

	public R01GPageAliasCMPValue getR01GPageAliasCMPValue() {
		return _value;
	}
	public void setR01GPageAliasCMPValue(final R01GPageAliasCMPValue value) {
		_value = value;
	}
}
