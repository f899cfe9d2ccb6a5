package com.solmevo.r01g.gestorportal.ejb.portal;

import java.io.Serializable;

/**
 * Clave primaria del CMP de portales
 */
public class R01GPortalCMPPK implements Serializable {
	public String oid;

	public R01GPortalCMPPK() {
	}
	public R01GPortalCMPPK(final String oid) {
		this.oid = oid;
	}
	public boolean equals(final Object other) {
		return other instanceof R01GPortalCMPPK && String.valueOf(oid).equals(String.valueOf(((R01GPortalCMPPK) other).oid));
	}
	public int hashCode() {
		return String.valueOf(oid).hashCode();
	}
	public String toString() {
		return oid;
	}
}
