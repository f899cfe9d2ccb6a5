package com.solmevo.r01g.gestorportal.ejb.portal;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Utilidad de acceso al home local del BMP de portales
 */
public class R01GPortalBMPUtil {
	private static R01GPortalBMPLocalHome cachedLocalHome = null;

	public static R01GPortalBMPLocalHome getLocalHome() throws NamingException {
		if (cachedLocalHome == null) cachedLocalHome = (R01GPortalBMPLocalHome) new InitialContext().lookup(R01GPortalBMPLocalHome.JNDI_NAME);
		return cachedLocalHome;
	}
}
