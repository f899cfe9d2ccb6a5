package com.solmevo.r01g.gestorportal.ejb.visualarea;

import com.solmevo.r01g.gestorportal.ejb.R01GOidPK;

/**
 * Clave primaria del CMP de instancias de area visual
 */
public class R01GVisualAreaCMPPK extends R01GOidPK {
	public R01GVisualAreaCMPPK(final String oid) {
		super(oid);
	}
}
