package com.solmevo.r01g.gestorportal.ejb.visualarea;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Utilidad de acceso al home local del CMP de instancias de area visual
 */
public class R01GVisualAreaCMPUtil {
	private static R01GVisualAreaCMPLocalHome cachedLocalHome = null;

	public static R01GVisualAreaCMPLocalHome getLocalHome() throws NamingException {
		if (cachedLocalHome == null) cachedLocalHome = (R01GVisualAreaCMPLocalHome) new InitialContext().lookup(R01GVisualAreaCMPLocalHome.JNDI_NAME);
		return cachedLocalHome;
	}
}
