/* Stand-in for the r01m storage configuration client API (not the real product): answers from the
   settings (r01m: storageConfig/<server>/<data repository>/<area>/<work area>/allowedTarget). */
package com.solmevo.r01m.services;

import java.util.ArrayList;
import java.util.Iterator;

import com.solmevo.r01f.xmlproperties.XMLProperties;
import com.solmevo.r01m.config.objects.publisher.R01MAllowedPublicationTarget;
import com.solmevo.r01m.config.objects.publisher.R01MPublicationConfig;
import com.solmevo.r01m.config.objects.storage.R01MWorkAreaConfig;
import com.solmevo.r01m.exceptions.R01MConfigLoadException;
import com.solmevo.r01m.utils.R01MConstants;

public class R01MStorageConfigAPI {
	public R01MWorkAreaConfig getWorkAreaConfig(final String serverOid, final String dataRepositoryOid,
												final String areaOid, final String workAreaOid) throws R01MConfigLoadException {
		String path = "storageConfig/" + serverOid + "/" + dataRepositoryOid + "/" + areaOid + "/" + workAreaOid;
		if (XMLProperties.get(R01MConstants.API_APPCODE, path) == null) {
			throw new R01MConfigLoadException("No existe la configuración del área de trabajo " + path);
		}
		R01MPublicationConfig pubConfig = new R01MPublicationConfig();
		for (Iterator it = XMLProperties.getPropertyList(R01MConstants.API_APPCODE, path + "/allowedTarget", new ArrayList()).iterator(); it.hasNext();) {
			String targetOid = (String)it.next();
			pubConfig.getAllowedTargets().put(targetOid, new R01MAllowedPublicationTarget(targetOid));
		}
		return new R01MWorkAreaConfig(pubConfig);
	}
}
