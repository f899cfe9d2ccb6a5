/* Stand-in for the r01p search engine support (not the real product): builds what the search engine indexes
   of a portal page: its data and, per page language, a text of its name, description
   and the labels' terms in that language (from the catalogue). */
package com.solmevo.r01p.objects.searchengine.indexer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MCatalogException;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException;
import com.solmevo.r01m.objects.cataloguing.R01MStructureCatalog;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabel;
import com.solmevo.r01m.objects.portalmodel.R01MPage;
import com.solmevo.r01m.objects.searchengine.indexer.R01MIndexablePortalPage;
import com.solmevo.r01m.services.R01MCatalogAPI;
import com.solmevo.r01m.services.R01MClientFactory;

public class R01PPortalPageToIndexableConverter {
	private final R01MUserContext userCtx;
	private final R01MPage page;

	public R01PPortalPageToIndexableConverter(final R01MUserContext userCtx, final R01MPage page) {
		this.userCtx = userCtx;
		this.page = page;
	}
	/** @return the indexable page, or null if the page is not to be indexed */
	public R01MIndexablePortalPage getIndexablePage() throws R01MPortalModelException {
		if (!page.isIndexActive()) return null;
		R01MIndexablePortalPage idxPage = new R01MIndexablePortalPage();
		idxPage.setOid(page.getOid());
		idxPage.setInternalName(page.getInternalName());
		idxPage.setName(page.getName());
		idxPage.setDescription(page.getDescription());
		List labelOids = new ArrayList();
		for (Iterator it = page.getLabels().iterator(); it.hasNext();) labelOids.add(((R01MStructureCatalog)it.next()).getOid());
		R01MCatalogAPI catalogAPI = R01MClientFactory.getCatalogAPI(userCtx);
		try {
			for (Iterator itLangs = page.getVisualAreasGroupedByLanguage().keySet().iterator(); itLangs.hasNext();) {
				String lang = (String)itLangs.next();
				StringBuffer text = new StringBuffer().append(page.getName()).append('\n').append(page.getDescription() == null ? "" : page.getDescription());
				for (Iterator itLabels = labelOids.iterator(); itLabels.hasNext();) {
					R01MLabel label = catalogAPI.loadLabel((String)itLabels.next());
					if (label != null && label.getStandarizedTermValue(lang) != null) text.append('\n').append(label.getStandarizedTermValue(lang));
				}
				idxPage.getContents().put(lang, text.toString());
			}
		} catch (R01MPortalModelObjectsValidatorException pmvEx) {
			throw new R01MPortalModelException("La página " + page.getOid() + " no es válida para indexarla: " + pmvEx.getMessage(), pmvEx);
		} catch (R01MCatalogException catEx) {
			throw new R01MPortalModelException("No se pueden cargar las etiquetas de la página " + page.getOid() + ": " + catEx.getMessage(), catEx);
		}
		return idxPage;
	}
}
