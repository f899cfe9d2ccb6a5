package com.solmevo.r01g.gestorportal.ejb.visualarea;

import java.io.Serializable;

/**
 * Clave primaria del CMP de instancias de area visual
 */
public class R01GVisualAreaCMPPK implements Serializable {
	public String oid;

	public R01GVisualAreaCMPPK() {
	}
	public R01GVisualAreaCMPPK(final String oid) {
		this.oid = oid;
	}
	public boolean equals(final Object other) {
		return other instanceof R01GVisualAreaCMPPK && String.valueOf(oid).equals(String.valueOf(((R01GVisualAreaCMPPK) other).oid));
	}
	public int hashCode() {
		return String.valueOf(oid).hashCode();
	}
	public String toString() {
		return oid;
	}
}
