package com.solmevo.r01g.gestorportal.ejb.repopubli;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Utilidad de acceso al home local del CMP de publicaciones de paginas en repositorios
 */
public class R01GRepoPubPagePortalCMPUtil {
	private static R01GRepoPubPagePortalCMPLocalHome cachedLocalHome = null;

	public static R01GRepoPubPagePortalCMPLocalHome getLocalHome() throws NamingException {
		if (cachedLocalHome == null) cachedLocalHome = (R01GRepoPubPagePortalCMPLocalHome) new InitialContext().lookup(R01GRepoPubPagePortalCMPLocalHome.JNDI_NAME);
		return cachedLocalHome;
	}
}
