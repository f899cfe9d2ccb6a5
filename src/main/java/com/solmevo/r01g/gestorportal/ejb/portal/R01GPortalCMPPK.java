package com.solmevo.r01g.gestorportal.ejb.portal;

import com.solmevo.r01g.gestorportal.ejb.R01GOidPK;

/**
 * Clave primaria del CMP de portales
 */
public class R01GPortalCMPPK extends R01GOidPK {
	public R01GPortalCMPPK(final String oid) {
		super(oid);
	}
}
