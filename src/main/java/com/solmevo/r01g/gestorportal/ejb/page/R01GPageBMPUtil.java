package com.solmevo.r01g.gestorportal.ejb.page;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Utilidad de acceso al home local del BMP de paginas
 */
public class R01GPageBMPUtil {
	private static R01GPageBMPLocalHome cachedLocalHome = null;

	public static R01GPageBMPLocalHome getLocalHome() throws NamingException {
		if (cachedLocalHome == null) cachedLocalHome = (R01GPageBMPLocalHome) new InitialContext().lookup(R01GPageBMPLocalHome.JNDI_NAME);
		return cachedLocalHome;
	}
}
