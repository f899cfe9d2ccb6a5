package com.solmevo.r01g.gestorportal.ejb;

import java.io.Serializable;

/**
 * Clave primaria de los EJB de entidad que se identifican por un oid
 */
public abstract class R01GOidPK implements Serializable {
	public String oid;

	protected R01GOidPK(final String oid) {
		this.oid = oid;
	}
	public boolean equals(final Object other) {
		return other != null && other.getClass() == getClass() && String.valueOf(oid).equals(String.valueOf(((R01GOidPK) other).oid));
	}
	public int hashCode() {
		return String.valueOf(oid).hashCode();
	}
}
