package com.solmevo.r01g.gestorportal.ejb.page;

import com.solmevo.r01g.gestorportal.ejb.R01GOidPK;

/**
 * Clave primaria del CMP de paginas
 */
public class R01GPageCMPPK extends R01GOidPK {
	public R01GPageCMPPK(final String oid) {
		super(oid);
	}
}
