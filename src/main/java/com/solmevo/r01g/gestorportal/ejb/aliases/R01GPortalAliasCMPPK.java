package com.solmevo.r01g.gestorportal.ejb.aliases;

import java.io.Serializable;

/**
 * Clave primaria del CMP de alias de portal
 */
public class R01GPortalAliasCMPPK implements Serializable {
	public String oid;

	public R01GPortalAliasCMPPK() {
	}
	public R01GPortalAliasCMPPK(final String oid) {
		this.oid = oid;
	}
	public boolean equals(final Object other) {
		return other instanceof R01GPortalAliasCMPPK && String.valueOf(oid).equals(String.valueOf(((R01GPortalAliasCMPPK) other).oid));
	}
	public int hashCode() {
		return String.valueOf(oid).hashCode();
	}
	public String toString() {
		return oid;
	}
}
