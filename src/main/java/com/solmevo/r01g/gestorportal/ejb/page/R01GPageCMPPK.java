package com.solmevo.r01g.gestorportal.ejb.page;

import java.io.Serializable;

/**
 * Clave primaria del CMP de paginas
 */
public class R01GPageCMPPK implements Serializable {
	public String oid;

	public R01GPageCMPPK() {
	}
	public R01GPageCMPPK(final String oid) {
		this.oid = oid;
	}
	public boolean equals(final Object other) {
		return other instanceof R01GPageCMPPK && String.valueOf(oid).equals(String.valueOf(((R01GPageCMPPK) other).oid));
	}
	public int hashCode() {
		return String.valueOf(oid).hashCode();
	}
	public String toString() {
		return oid;
	}
}
