package com.solmevo.r01g.util;

import com.solmevo.r01f.guids.GUIDDispenserException;
import com.solmevo.r01f.util.StringUtils;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.portalmodel.R01MPortal;
import com.solmevo.r01m.utils.R01MConstants;
import com.solmevo.r01m.utils.R01MUtils;

import java.util.Iterator;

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

	/**
	 * El usuario ha de ser del sistema maestro o tener el portal entre sus portales
	 * (como R01GBasePortalManager.validateSecurityContext)
	 */
	public static void checkPortalAccess(final R01MUserContext userCtx, final String portalOid) throws R01MSecurityException {
		if (userCtx == null) throw new R01MSecurityException("El contexto de Usuario no es válido.");
		if (StringUtils.isEmptyString(portalOid)) throw new R01MSecurityException("El Identificador no es válido.");
		if (userCtx.isMasterSystem()) return;
		for (Iterator it = userCtx.getUserPortals().values().iterator(); it.hasNext(); ) {
			if (((R01MPortal) it.next()).getOid().equals(portalOid)) return;
		}
		throw new R01MSecurityException("El usuario " + userCtx.getUserName() + " no tiene acceso al portal " + portalOid);
	}
}
