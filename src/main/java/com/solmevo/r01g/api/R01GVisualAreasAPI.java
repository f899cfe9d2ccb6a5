package com.solmevo.r01g.api;

import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01g.datastore.R01GPortalInDataStore;
import com.solmevo.r01g.objects.R01GComposeVAResult;
import com.solmevo.r01g.visualareas.helpper.R01GVAHelpper;
import com.solmevo.r01m.config.objects.portalmodel.R01MVisualAreasConfig;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MDataStoreException;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.objects.portalmodel.R01MParamInstance;
import com.solmevo.r01m.objects.portalmodel.R01MVisualAreaInstance;
import com.solmevo.r01m.utils.R01MPathHelpper;
import com.solmevo.r01m.utils.portal.R01MPortalPathHelpper;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Generación en el almacén del portal de los ficheros de las instancias de área visual: el XHTML de
 * cada idioma y sus recursos.
 */
public class R01GVisualAreasAPI {
	private static final String LOG_TYPE_ID = "r01g.visualAreasAPI";

	private final R01MUserContext _userCtx;

	public R01GVisualAreasAPI(final R01MUserContext userCtx) {
		_userCtx = userCtx;
	}

	/**
	 * Compone el XHTML de la instancia en el idioma (sus parámetros comunes, "all", y los del idioma,
	 * que prevalecen) y lo guarda en la ruta de publicación del área visual.
	 * @return el estado (STATE_OK, o STATE_UPLOAD_ERROR si no se ha podido guardar)
	 */
	public R01GComposeVAResult renderVisualAreaInstance(final String portalOid, final String lang, final R01MVisualAreaInstance vaInstance) {
		String path = R01MPathHelpper.getPortalAVPublicationPath(portalOid, vaInstance.getVisualAreaOid(), lang, vaInstance.getName(),
																R01MVisualAreasConfig.getGeneratedFileExtensionForVisualArea(vaInstance.getVisualAreaOid(), "html"));
		try {
			new R01GPortalInDataStore(_userCtx, portalOid).uploadFile(path, new ByteArrayInputStream(_composeXHTML(lang, vaInstance).getBytes(StandardCharsets.UTF_8)));
		} catch (R01MDataStoreException dsEx) {
			R01FLog.to(LOG_TYPE_ID).severe("Error al guardar " + path + " en el almacén del portal " + portalOid + ": " + dsEx.getMessage());
			return new R01GComposeVAResult(R01GComposeVAResult.STATE_UPLOAD_ERROR);
		}
		return new R01GComposeVAResult(R01GComposeVAResult.STATE_OK);
	}

	/**
	 * Genera los recursos de la instancia: su hoja de estilos particular (parámetro común
	 * particularCSS), como <nombre de la instancia>.css entre los recursos del área visual.
	 */
	public void renderResourcesVisualArea(final String portalOid, final R01MVisualAreaInstance vaInstance) throws R01MPortalModelException {
		R01MParamInstance particularCSS = R01GVAHelpper.getInstanceParam(vaInstance, "all", "particularCSS");
		if (particularCSS == null) return;
		String cssName = vaInstance.getName() + ".css";
		String path = R01MPathHelpper.getPortalAVResourcePublicationPath(portalOid, vaInstance.getVisualAreaOid(), R01MPortalPathHelpper.obtainResourceDirFromFile(cssName), cssName);
		try {
			new R01GPortalInDataStore(_userCtx, portalOid).uploadFile(path, new ByteArrayInputStream(particularCSS.getValue().getBytes(StandardCharsets.UTF_8)));
		} catch (R01MDataStoreException dsEx) {
			throw new R01MPortalModelException("Error al guardar " + path + " en el almacén del portal " + portalOid + ": " + dsEx.getMessage(), dsEx);
		}
	}

	private static String _composeXHTML(final String lang, final R01MVisualAreaInstance vaInstance) {
		Map params = new TreeMap();
		_putParams(params, vaInstance, "all");
		_putParams(params, vaInstance, lang);
		StringBuffer xhtml = new StringBuffer()
				.append("<div class=\"").append(vaInstance.getVisualAreaOid()).append("\" id=\"").append(vaInstance.getName())
				.append("\" lang=\"").append(lang).append("\">\n");
		for (Iterator it = params.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry param = (Map.Entry) it.next();
			xhtml.append("\t<div class=\"").append(param.getKey()).append("\">").append(param.getValue()).append("</div>\n");
		}
		return xhtml.append("</div>\n").toString();
	}

	private static void _putParams(final Map params, final R01MVisualAreaInstance vaInstance, final String langKey) {
		Map langParams = (Map) vaInstance.getParams().get(langKey);
		if (langParams == null) return;
		for (Iterator it = langParams.values().iterator(); it.hasNext(); ) {
			R01MParamInstance param = (R01MParamInstance) it.next();
			params.put(param.getName(), param.getValue());
		}
	}
}
