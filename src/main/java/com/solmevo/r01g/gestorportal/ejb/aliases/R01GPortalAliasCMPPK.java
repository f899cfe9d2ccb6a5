package com.solmevo.r01g.gestorportal.ejb.aliases;

import com.solmevo.r01g.gestorportal.ejb.R01GOidPK;

/**
 * Clave primaria del CMP de alias de portal
 */
public class R01GPortalAliasCMPPK extends R01GOidPK {
	public R01GPortalAliasCMPPK(final String oid) {
		super(oid);
	}
}
