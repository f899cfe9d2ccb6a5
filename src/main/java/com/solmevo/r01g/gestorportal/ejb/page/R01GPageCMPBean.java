/*
 * Row-per-page entity over R01G_PAGE. Every SQL statement goes through R01GBaseEntityBean's
 * helpers (checkFound, query, loadRow, update). ejbLoad reads the oid, internal name and
 * INDEX_PAGE flag. ejbStore writes back only INDEX_PAGE, so setInitialPage is the only change that
 * reaches the table.
 */
package com.solmevo.r01g.gestorportal.ejb.page;

import com.solmevo.r01g.gestorportal.ejb.R01GBaseEntityBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;

/**
 * Registro de una pagina (tabla R01G_PAGE): nombre interno e indicador de pagina inicial del portal
 */
public class R01GPageCMPBean extends R01GBaseEntityBean {
	private String _oid;
	private String _internalName;
	/**
	 * Mirrors INDEX_PAGE; the finder treats the value 1 as the portal's initial page.
	 */
	private int _initialPage;

	/**
	 * checkFound only confirms that the OID exists, and the same key object is handed back.
	 */
	public R01GPageCMPPK ejbFindByPrimaryKey(final R01GPageCMPPK pk) throws ObjectNotFoundException {
		checkFound("SELECT OID FROM R01G_PAGE WHERE OID=?",new Object[] {pk.oid});
		return pk;
	}
	/**
	 * Each result row is an Object[] whose column 0 is the OID. Rows are wrapped in keys in OID
	 * order, and no matching page gives an empty collection.
	 */
	public Collection ejbFindByInitialPage(final String portalOid) {
		List oids = query("SELECT OID FROM R01G_PAGE WHERE PORTAL_OID=? AND INDEX_PAGE=1 ORDER BY OID",new Object[] {portalOid});
		Collection keys = new ArrayList(oids.size());
		for (int i = 0; i < oids.size(); i++) keys.add(new R01GPageCMPPK((String) ((Object[]) oids.get(i))[0]));
		return keys;
	}
	public void ejbLoad() {
		Object[] row = loadRow("SELECT OID,INTERNAL_NAME,INDEX_PAGE FROM R01G_PAGE WHERE OID=?",
							   new Object[] {pkOid()});
		_oid = (String) row[0];
		_internalName = (String) row[1];
		_initialPage = intValue(row[2]);
	}
	/**
	 * The UPDATE uses _oid from the last ejbLoad. Internal name is never written.
	 */
	public void ejbStore() {
		update("UPDATE R01G_PAGE SET INDEX_PAGE=? WHERE OID=?",new Object[] {new Integer(_initialPage),_oid});
	}
	/**
	 * Deletes by _oid as loaded, not by the context's primary key.
	 */
	public void ejbRemove() {
		update("DELETE FROM R01G_PAGE WHERE OID=?",new Object[] {_oid});
	}

	public String getOid() {
		return _oid;
	}
	public String getInternalName() {
		return _internalName;
	}
	public void setInitialPage(final int initialPage) {
		_initialPage = initialPage;
	}
}
