package com.solmevo.r01g.util;

import com.solmevo.r01f.xmlproperties.XMLProperties;
import com.solmevo.r01m.utils.R01MConstants;

/**
 * Propiedades del gestor de portales: el código de aplicación de su properties y la ubicación en el
 * almacén de los recursos comunes del sistema (system/configsLocation).
 */
public class R01GProperties {
	public static final String applicationCode = R01MConstants.PORTALMANAGER_APPCODE;

	public static final String SYSTEMSERVER_CONFIGS_LOCATION = XMLProperties.get(applicationCode, "system/configsLocation/serverOid");
	public static final String SYSTEMDATASTORE_CONFIGS_LOCATION = XMLProperties.get(applicationCode, "system/configsLocation/dataRepositoryOid");
	public static final String SYSTEMAREA_CONFIGS_LOCATION = XMLProperties.get(applicationCode, "system/configsLocation/areaOid");
	public static final String SYSTEMWORKAREA_CONFIGS_LOCATION = XMLProperties.get(applicationCode, "system/configsLocation/workAreaOid");
}
