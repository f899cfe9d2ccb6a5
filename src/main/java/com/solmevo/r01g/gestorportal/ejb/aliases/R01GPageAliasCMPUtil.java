package com.solmevo.r01g.gestorportal.ejb.aliases;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Utilidad de acceso al home local del CMP de alias de página
 */
public class R01GPageAliasCMPUtil {
	private static R01GPageAliasCMPLocalHome cachedLocalHome = null;

	public static R01GPageAliasCMPLocalHome getLocalHome() throws NamingException {
		if (cachedLocalHome == null) cachedLocalHome = (R01GPageAliasCMPLocalHome) new InitialContext().lookup(R01GPageAliasCMPLocalHome.JNDI_NAME);
		return cachedLocalHome;
	}
}
