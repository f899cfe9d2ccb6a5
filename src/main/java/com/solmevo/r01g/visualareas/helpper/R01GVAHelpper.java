package com.solmevo.r01g.visualareas.helpper;

import com.solmevo.r01m.objects.portalmodel.R01MParamInstance;
import com.solmevo.r01m.objects.portalmodel.R01MVisualAreaInstance;

import java.util.Map;

/**
 * Acceso a los parámetros de una instancia de área visual: los parámetros se agrupan por idioma
 * ("all" para los comunes a todos los idiomas).
 */
public class R01GVAHelpper {
	/**
	 * @return el parámetro de la instancia en ese idioma, o null si no lo tiene
	 */
	public static R01MParamInstance getInstanceParam(final R01MVisualAreaInstance vaInstance, final String langKey, final String paramName) {
		Map langParams = (Map) vaInstance.getParams().get(langKey);
		return langParams == null ? null : (R01MParamInstance) langParams.get(paramName);
	}

	/**
	 * @return el valor del parámetro de la instancia en ese idioma, o null si no lo tiene
	 */
	public static String getInstanceParamValue(final R01MVisualAreaInstance vaInstance, final String langKey, final String paramName) {
		R01MParamInstance param = getInstanceParam(vaInstance, langKey, paramName);
		return param == null ? null : param.getValue();
	}
}
