/* Stand-in for the r01m portal configuration client API (not the real product): answers from this
   project's database. */
package com.solmevo.r01m.services;

import java.util.List;

import com.solmevo.r01g.exceptions.R01GPortalModelPersistenceException;
import com.solmevo.r01g.gestorportal.dbhelppers.dao.R01GDAOPortalModelLoader;
import com.solmevo.r01m.exceptions.R01MConfigLoadException;

public class R01MPortalConfigAPI {
	/** The oids (String) of every portal. */
	public List loadPortalOids() throws R01MConfigLoadException {
		try {
			return new R01GDAOPortalModelLoader().executeLoadPortalOids();
		} catch (R01GPortalModelPersistenceException pmEx) {
			throw new R01MConfigLoadException("No se pueden cargar los identificadores de los portales: " + pmEx.getMessage(), pmEx);
		}
	}
}
