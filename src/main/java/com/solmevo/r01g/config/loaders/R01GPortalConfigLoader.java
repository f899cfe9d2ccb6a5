/*
 * Builds the visual-areas configuration from the list property
 * visualAreasConfig/visualAreasRegeneration/visualAreaOid. Each oid becomes a new R01MVisualArea
 * keyed by that oid.
 */
package com.solmevo.r01g.config.loaders;

import com.solmevo.r01f.xmlproperties.XMLProperties;
import com.solmevo.r01m.config.objects.portalmodel.R01MVisualAreasConfig;
import com.solmevo.r01m.exceptions.R01MConfigLoadException;
import com.solmevo.r01m.objects.portalmodel.R01MVisualArea;
import com.solmevo.r01m.utils.R01MConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Configuracion global de los portales, leida de las propiedades del gestor de portales
 */
public class R01GPortalConfigLoader {

	/**
	 * Las areas visuales que se regeneran dinamicamente (propiedad visualAreasConfig/visualAreasRegeneration/visualAreaOid)
	 */
	public R01MVisualAreasConfig loadVisualAreasConfig() throws R01MConfigLoadException {
		// The empty default means a missing property yields a config with an empty map rather than
		// null.
		List oids = XMLProperties.getPropertyList(R01MConstants.PORTALMANAGER_APPCODE,"visualAreasConfig/visualAreasRegeneration/visualAreaOid",new ArrayList());
		Map visualAreas = new HashMap();
		// A repeated oid overwrites its earlier entry, so the map holds one area per distinct oid.
		for (int i = 0; i < oids.size(); i++) visualAreas.put(oids.get(i),new R01MVisualArea((String) oids.get(i)));
		R01MVisualAreasConfig config = new R01MVisualAreasConfig();
		config.setVisualAreasRegeneration(visualAreas);
		return config;
	}
}
