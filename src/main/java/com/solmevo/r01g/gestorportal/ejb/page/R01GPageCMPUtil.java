package com.solmevo.r01g.gestorportal.ejb.page;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Utilidad de acceso al home local del CMP de paginas
 */
public class R01GPageCMPUtil {
	private static R01GPageCMPLocalHome cachedLocalHome = null;

	public static R01GPageCMPLocalHome getLocalHome() throws NamingException {
		if (cachedLocalHome == null) cachedLocalHome = (R01GPageCMPLocalHome) new InitialContext().lookup(R01GPageCMPLocalHome.JNDI_NAME);
		return cachedLocalHome;
	}
}
