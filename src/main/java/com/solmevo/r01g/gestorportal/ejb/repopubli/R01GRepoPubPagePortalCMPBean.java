/*
 * Entity over R01G_REPO_PUB_PAGE. Its key is made of three columns (page oid, repository oid and
 * state), and all seven columns are held in one R01GRepoPubPagePortalCMPValue. ejbLoad fills
 * _value from the row matching the context's key, and ejbStore writes _value back. Replacing the
 * value through the setter is how callers change the row.
 */
package com.solmevo.r01g.gestorportal.ejb.repopubli;

import com.solmevo.r01g.gestorportal.ejb.R01GBaseEntityBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.ejb.CreateException;

/**
 * Publicaciones de las paginas en los repositorios (tabla R01G_REPO_PUB_PAGE): una fila por
 * pagina, repositorio y estado de la publicacion.
 */
public class R01GRepoPubPagePortalCMPBean extends R01GBaseEntityBean {
	/**
	 * Shared WHERE clause. Its three placeholders are always bound in this order, page,
	 * repository, state, as _key() returns them.
	 */
	private static final String KEY = "PAGE_OID=? AND REPOSITORY_OID=? AND STATE=?";
	private R01GRepoPubPagePortalCMPValue _value;

	/**
	 * Column order matches the parameter array. The returned key comes from the value object
	 * itself, so it must agree with the inserted page, repository and state.
	 */
	public R01GRepoPubPagePortalCMPPK ejbCreate(final R01GRepoPubPagePortalCMPValue value) throws CreateException {
		insert("INSERT INTO R01G_REPO_PUB_PAGE (PAGE_OID,REPOSITORY_OID,STATE,PUBLISH_OID,PUBLICATION_CONFIRM,PUBLISH_DATE,URL) VALUES (?,?,?,?,?,?,?)",
			   new Object[] {value.getPagePortalOid(),value.getRepositoryOid(),new Integer(value.getState()),value.getPublishOid(),
							 value.getPublicationConfirm(),value.getPublishDate(),value.getUrl()});
		return value.getPrimaryKey();
	}
	public void ejbPostCreate(final R01GRepoPubPagePortalCMPValue value) {
	}
	/**
	 * Builds one key per row from the first three columns. The order is repository then state, and
	 * a page with no publications gives an empty collection.
	 */
	public Collection ejbFindByPagePortalOid(final String pageOid) {
		List rows = query("SELECT PAGE_OID,REPOSITORY_OID,STATE FROM R01G_REPO_PUB_PAGE WHERE PAGE_OID=? ORDER BY REPOSITORY_OID,STATE",new Object[] {pageOid});
		Collection keys = new ArrayList(rows.size());
		for (int i = 0; i < rows.size(); i++) {
			Object[] row = (Object[]) rows.get(i);
			keys.add(new R01GRepoPubPagePortalCMPPK((String) row[0],(String) row[1],intValue(row[2])));
		}
		return keys;
	}
	/**
	 * Row columns arrive in SELECT order: indices 0 to 6 are page, repository, state, publish oid,
	 * confirmation, date and URL.
	 */
	public void ejbLoad() {
		Object[] row = loadRow("SELECT PAGE_OID,REPOSITORY_OID,STATE,PUBLISH_OID,PUBLICATION_CONFIRM,PUBLISH_DATE,URL FROM R01G_REPO_PUB_PAGE WHERE " + KEY,
							   _key());
		_value = new R01GRepoPubPagePortalCMPValue();
		_value.setPagePortalOid((String) row[0]);
		_value.setRepositoryOid((String) row[1]);
		_value.setState(intValue(row[2]));
		_value.setPublishOid((String) row[3]);
		// A direct Integer cast rather than intValue, so a null confirmation stays null.
		_value.setPublicationConfirm((Integer) row[4]);
		_value.setPublishDate((Date) row[5]);
		_value.setUrl((String) row[6]);
	}
	/**
	 * The five SET values come first, followed by the three key values, matching placeholder
	 * order.
	 */
	public void ejbStore() {
		Object[] key = _key();
		update("UPDATE R01G_REPO_PUB_PAGE SET STATE=?,PUBLISH_OID=?,PUBLICATION_CONFIRM=?,PUBLISH_DATE=?,URL=? WHERE " + KEY,
			   new Object[] {new Integer(_value.getState()),_value.getPublishOid(),_value.getPublicationConfirm(),_value.getPublishDate(),
							 _value.getUrl(),key[0],key[1],key[2]});
	}
	public void ejbRemove() {
		update("DELETE FROM R01G_REPO_PUB_PAGE WHERE " + KEY,_key());
	}

	public R01GRepoPubPagePortalCMPValue getR01GRepoPubPagePortalCMPValue() {
		return _value;
	}
	/**
	 * Replaces the whole value; nothing is written until the container calls ejbStore.
	 */
	public void setR01GRepoPubPagePortalCMPValue(final R01GRepoPubPagePortalCMPValue value) {
		_value = value;
	}

	/**
	 * Unpacks the context's composite key, boxing state as an Integer for the SQL parameters.
	 */
	private Object[] _key() {
		R01GRepoPubPagePortalCMPPK pk = (R01GRepoPubPagePortalCMPPK) _ctx.getPrimaryKey();
		return new Object[] {pk.pagePortalOid,pk.repositoryOid,new Integer(pk.state)};
	}
}
