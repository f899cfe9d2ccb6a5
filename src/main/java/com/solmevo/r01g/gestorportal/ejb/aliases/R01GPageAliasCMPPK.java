package com.solmevo.r01g.gestorportal.ejb.aliases;

import com.solmevo.r01g.gestorportal.ejb.R01GOidPK;

/**
 * Clave primaria del CMP de alias de página
 */
public class R01GPageAliasCMPPK extends R01GOidPK {
	public R01GPageAliasCMPPK(final String oid) {
		super(oid);
	}
}
