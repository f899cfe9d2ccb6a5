/*
 * Builds a small HTML page that redirects at once to the published URL of a page, and uploads it
 * to the portal's work area as the portal's index file. The file name comes from the portal
 * manager setting portal/indexPageName. The domain comes from the portal held by the shared
 * R01GPortalDataLoader. Load and store failures are both rethrown as R01MPortalModelException,
 * with the cause attached.
 */
package com.solmevo.r01g.api;

import com.solmevo.r01f.xmlproperties.XMLProperties;
import com.solmevo.r01g.config.loaders.R01GPortalLoaderFactory;
import com.solmevo.r01g.datastore.R01GPortalInDataStore;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MConfigLoadException;
import com.solmevo.r01m.exceptions.R01MDataStoreException;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.objects.portalmodel.R01MPage;
import com.solmevo.r01m.utils.R01MConstants;
import com.solmevo.r01m.utils.R01MPathHelpper;
import com.solmevo.r01m.utils.portal.R01MPortalPathHelpper;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

/**
 * Ficheros de las páginas de portal en el almacén.
 */
public class R01GPagesAPI {
	/**
	 * Passed to every data store this object opens.
	 */
	private final R01MUserContext _userCtx;

	public R01GPagesAPI(final R01MUserContext userCtx) {
		_userCtx = userCtx;
	}

	/**
	 * Crea la página de inicio del portal (portal/indexPageName en la raíz del portal), que redirige
	 * a la URL publicada de la página.
	 */
	public void createInitialPage(final R01MPage page) throws R01MPortalModelException {
		// Read on each call, so a changed setting applies to the next page created.
		String indexPageName = XMLProperties.get(R01MConstants.PORTALMANAGER_APPCODE, "portal/indexPageName");
		try {
			// Loads the portal from the cache or the database only to get its domain; an unknown
			// portal oid raises R01MConfigLoadException.
			String pageUrl = R01MPortalPathHelpper.obtainPublishedPageURL(R01GPortalLoaderFactory.getPortalDataLoader().loadPortal(page.getPortalOid()).getPortalDomain(),
																		  page.getPortalOid(), page.getInternalName());
			String html = "<html><head><meta http-equiv=\"refresh\" content=\"0; url=http://" + pageUrl + "\"/></head><body></body></html>\n";
			// uploadFile replaces any index file already there.
			new R01GPortalInDataStore(_userCtx, page.getPortalOid()).uploadFile(R01MPathHelpper.getPortalInitialPublicationPath(page.getPortalOid(), indexPageName),
																				new ByteArrayInputStream(html.getBytes(StandardCharsets.UTF_8)));
		} catch (R01MConfigLoadException cfgEx) {
			throw new R01MPortalModelException("Error al cargar el portal " + page.getPortalOid() + " para crear su página de inicio: " + cfgEx.getMessage(), cfgEx);
		} catch (R01MDataStoreException dsEx) {
			throw new R01MPortalModelException("Error al crear la página de inicio del portal " + page.getPortalOid() + ": " + dsEx.getMessage(), dsEx);
		}
	}
}
