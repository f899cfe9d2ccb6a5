package com.solmevo.r01g.gestorportal.ejb.aliases;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Utilidad de acceso al home local del CMP de alias de portal
 */
public class R01GPortalAliasCMPUtil {
	private static R01GPortalAliasCMPLocalHome cachedLocalHome = null;

	public static R01GPortalAliasCMPLocalHome getLocalHome() throws NamingException {
		if (cachedLocalHome == null) cachedLocalHome = (R01GPortalAliasCMPLocalHome) new InitialContext().lookup(R01GPortalAliasCMPLocalHome.JNDI_NAME);
		return cachedLocalHome;
	}
}
