package com.solmevo.r01g.gestorportal.ejb.aliases;

import java.io.Serializable;

/**
 * Clave primaria del CMP de alias de página
 */
public class R01GPageAliasCMPPK implements Serializable {
	public String oid;

	public R01GPageAliasCMPPK() {
	}
	public R01GPageAliasCMPPK(final String oid) {
		this.oid = oid;
	}
	public boolean equals(final Object other) {
		return other instanceof R01GPageAliasCMPPK && String.valueOf(oid).equals(String.valueOf(((R01GPageAliasCMPPK) other).oid));
	}
	public int hashCode() {
		return String.valueOf(oid).hashCode();
	}
	public String toString() {
		return oid;
	}
}
