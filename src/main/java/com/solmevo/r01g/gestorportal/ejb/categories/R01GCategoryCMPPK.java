package com.solmevo.r01g.gestorportal.ejb.categories;

import java.io.Serializable;

/**
 * Clave primaria del CMP de categorias
 */
public class R01GCategoryCMPPK implements Serializable {
	public String oid;

	public R01GCategoryCMPPK() {
	}
	public R01GCategoryCMPPK(final String oid) {
		this.oid = oid;
	}
	public boolean equals(final Object other) {
		return other instanceof R01GCategoryCMPPK && String.valueOf(oid).equals(String.valueOf(((R01GCategoryCMPPK) other).oid));
	}
	public int hashCode() {
		return String.valueOf(oid).hashCode();
	}
	public String toString() {
		return oid;
	}
}
