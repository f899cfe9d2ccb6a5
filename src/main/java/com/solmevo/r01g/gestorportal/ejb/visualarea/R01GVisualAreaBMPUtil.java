package com.solmevo.r01g.gestorportal.ejb.visualarea;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Utilidad de acceso al home local del BMP de instancias de area visual
 */
public class R01GVisualAreaBMPUtil {
	private static R01GVisualAreaBMPLocalHome cachedLocalHome = null;

	public static R01GVisualAreaBMPLocalHome getLocalHome() throws NamingException {
		if (cachedLocalHome == null) cachedLocalHome = (R01GVisualAreaBMPLocalHome) new InitialContext().lookup(R01GVisualAreaBMPLocalHome.JNDI_NAME);
		return cachedLocalHome;
	}
}
