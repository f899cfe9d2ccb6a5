package com.solmevo.r01g.gestorportal.ejb.categories;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Utilidad de acceso al home local del CMP de categorias
 */
public class R01GCategoryCMPUtil {
	private static R01GCategoryCMPLocalHome cachedLocalHome = null;

	public static R01GCategoryCMPLocalHome getLocalHome() throws NamingException {
		if (cachedLocalHome == null) cachedLocalHome = (R01GCategoryCMPLocalHome) new InitialContext().lookup(R01GCategoryCMPLocalHome.JNDI_NAME);
		return cachedLocalHome;
	}
}
