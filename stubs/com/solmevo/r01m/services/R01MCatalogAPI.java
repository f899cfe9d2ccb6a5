/* Stand-in for the r01m catalogue client API (not the real product): answers from the settings
   (r01m: catalog/labels/<labelOid>/<lang> for each language of catalog/languages/language). */
package com.solmevo.r01m.services;

import java.util.ArrayList;
import java.util.Iterator;

import com.solmevo.r01f.xmlproperties.XMLProperties;
import com.solmevo.r01m.exceptions.R01MCatalogException;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabel;
import com.solmevo.r01m.utils.R01MConstants;

public class R01MCatalogAPI {
	/** @return the label with its term in each language, or null if the catalogue does not have it */
	public R01MLabel loadLabel(final String labelOid) throws R01MCatalogException {
		R01MLabel label = null;
		for (Iterator it = XMLProperties.getPropertyList(R01MConstants.API_APPCODE, "catalog/languages/language", new ArrayList()).iterator(); it.hasNext();) {
			String lang = (String)it.next();
			String term = XMLProperties.get(R01MConstants.API_APPCODE, "catalog/labels/" + labelOid + "/" + lang);
			if (term == null) continue;
			if (label == null) label = new R01MLabel();
			label.getStandarizedTerms().put(lang, term);
		}
		return label;
	}
}
