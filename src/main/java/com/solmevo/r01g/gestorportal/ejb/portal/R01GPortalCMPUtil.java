package com.solmevo.r01g.gestorportal.ejb.portal;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Utilidad de acceso al home local del CMP de portales
 */
public class R01GPortalCMPUtil {
	private static R01GPortalCMPLocalHome cachedLocalHome = null;

	public static R01GPortalCMPLocalHome getLocalHome() throws NamingException {
		if (cachedLocalHome == null) cachedLocalHome = (R01GPortalCMPLocalHome) new InitialContext().lookup(R01GPortalCMPLocalHome.JNDI_NAME);
		return cachedLocalHome;
	}
}
