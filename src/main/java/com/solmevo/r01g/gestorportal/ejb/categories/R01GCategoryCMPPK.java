package com.solmevo.r01g.gestorportal.ejb.categories;

import com.solmevo.r01g.gestorportal.ejb.R01GOidPK;

/**
 * Clave primaria del CMP de categorias
 */
public class R01GCategoryCMPPK extends R01GOidPK {
	public R01GCategoryCMPPK(final String oid) {
		super(oid);
	}
}
