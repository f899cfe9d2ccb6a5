package com.solmevo.r01g.ejb.services.labelslistener;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Utilidad de acceso al home local del SL de escucha de cambios de etiquetas
 */
public class R01GLabelsListenerSLUtil {
	private static R01GLabelsListenerSLLocalHome cachedLocalHome = null;

	public static R01GLabelsListenerSLLocalHome getLocalHome() throws NamingException {
		if (cachedLocalHome == null) cachedLocalHome = (R01GLabelsListenerSLLocalHome) new InitialContext().lookup(R01GLabelsListenerSLLocalHome.JNDI_NAME);
		return cachedLocalHome;
	}
}
