/*
 * Composite key of page oid, repository oid and state, where equality and hashing both go through
 * the slash-joined text form.
 */
package com.solmevo.r01g.gestorportal.ejb.repopubli;

import java.io.Serializable;

/**
 * Clave primaria de una publicacion de pagina en un repositorio: pagina, repositorio y estado
 */
public class R01GRepoPubPagePortalCMPPK implements Serializable {
	public String pagePortalOid;
	public String repositoryOid;
	public int state;

	public R01GRepoPubPagePortalCMPPK(final String pagePortalOid,final String repositoryOid,final int state) {
		this.pagePortalOid = pagePortalOid;
		this.repositoryOid = repositoryOid;
		this.state = state;
	}
	public boolean equals(final Object other) {
		return other instanceof R01GRepoPubPagePortalCMPPK && toString().equals(other.toString());
	}
	public int hashCode() {
		return toString().hashCode();
	}
	/**
	 * For page p1, repository r1 and state 2 this gives "p1/r1/2"; a null oid is written as
	 * "null", so equals and hashCode still work with null parts.
	 */
	public String toString() {
		return pagePortalOid + "/" + repositoryOid + "/" + state;
	}
}
