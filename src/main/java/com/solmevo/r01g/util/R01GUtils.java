package com.solmevo.r01g.util;

import com.solmevo.r01f.guids.GUIDDispenserException;
import com.solmevo.r01m.utils.R01MConstants;
import com.solmevo.r01m.utils.R01MUtils;

/**
 * Utilidades del gestor de portales.
 */
public class R01GUtils {
	/**
	 * @return un nuevo oid de objeto del gestor de portales
	 */
	public static String generateNewOid() {
		try {
			return R01MUtils.generateNewOid(R01MConstants.PORTALMANAGER_APPCODE);
		} catch (GUIDDispenserException guidEx) {
			throw new IllegalStateException("No se ha podido generar un nuevo oid: " + guidEx.getMessage(), guidEx);
		}
	}
}
