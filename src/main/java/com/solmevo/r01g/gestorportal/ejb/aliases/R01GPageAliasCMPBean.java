package com.solmevo.r01g.gestorportal.ejb.aliases;

import com.solmevo.r01g.gestorportal.ejb.R01GBaseEntityBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Alias de pagina (tabla R01G_PAGE_ALIAS); las filas las escribe el BMP de pagina
 */
public class R01GPageAliasCMPBean extends R01GBaseEntityBean {
	private static final String COLUMNS = "OID,PAGE_OID,ALIAS,URL,DOMAIN,LANG,STATE";
	private R01GPageAliasCMPValue _value;

	public Collection ejbFindByPageOidAndState(final String pageOid,final int state) {
		List rows = query("SELECT OID FROM R01G_PAGE_ALIAS WHERE PAGE_OID=? AND STATE=? ORDER BY OID",
						  new Object[] {pageOid,new Integer(state)});
		Collection keys = new ArrayList(rows.size());
		for (int i = 0; i < rows.size(); i++) keys.add(new R01GPageAliasCMPPK((String) ((Object[]) rows.get(i))[0]));
		return keys;
	}
	public void ejbLoad() {
		Object[] row = loadRow("SELECT " + COLUMNS + " FROM R01G_PAGE_ALIAS WHERE OID=?",
							   new Object[] {((R01GPageAliasCMPPK) _ctx.getPrimaryKey()).oid});
		_value = new R01GPageAliasCMPValue();
		_value.setOid((String) row[0]);
		_value.setPageOid((String) row[1]);
		_value.setAlias((String) row[2]);
		_value.setUrl((String) row[3]);
		_value.setDomain((String) row[4]);
		_value.setLang((String) row[5]);
		_value.setState(intValue(row[6]));
	}
	public void ejbStore() {
		update("UPDATE R01G_PAGE_ALIAS SET PAGE_OID=?,ALIAS=?,URL=?,DOMAIN=?,LANG=?,STATE=? WHERE OID=?",
			   new Object[] {_value.getPageOid(),_value.getAlias(),_value.getUrl(),_value.getDomain(),
							 _value.getLang(),new Integer(_value.getState()),_value.getOid()});
	}
	public void ejbRemove() {
		update("DELETE FROM R01G_PAGE_ALIAS WHERE OID=?",new Object[] {((R01GPageAliasCMPPK) _ctx.getPrimaryKey()).oid});
	}

	public R01GPageAliasCMPValue getR01GPageAliasCMPValue() {
		return _value;
	}
	public void setR01GPageAliasCMPValue(final R01GPageAliasCMPValue value) {
		value.setOid(_value.getOid());
		_value = value;
	}
}
