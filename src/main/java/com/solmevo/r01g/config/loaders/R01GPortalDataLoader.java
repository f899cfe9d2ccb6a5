/*
 * Keeps an in-memory cache of portals by oid. loadPortal serves from the cache and falls back to
 * reload, which always reads the database through the DAO and replaces the entry. Both methods
 * synchronize on the instance.
 */
package com.solmevo.r01g.config.loaders;

import com.solmevo.r01g.exceptions.R01GPortalModelPersistenceException;
import com.solmevo.r01g.gestorportal.dbhelppers.dao.R01GDAOPortalModelLoader;
import com.solmevo.r01m.exceptions.R01MConfigLoadException;
import com.solmevo.r01m.objects.portalmodel.R01MPortal;

import java.util.HashMap;
import java.util.Map;

/**
 * Carga los portales de la base de datos y los guarda en memoria hasta que se recargan
 */
public class R01GPortalDataLoader {
	/**
	 * Entries are only added or replaced, never removed.
	 */
	private final Map _portals = new HashMap();

	public synchronized R01MPortal loadPortal(final String portalOid) throws R01MConfigLoadException {
		R01MPortal portal = (R01MPortal) _portals.get(portalOid);
		return portal != null ? portal : reload(portalOid);
	}
	public synchronized R01MPortal reload(final String portalOid) throws R01MConfigLoadException {
		R01MPortal portal;
		try {
			portal = new R01GDAOPortalModelLoader().executeLoadPortal(portalOid);
		} catch (R01GPortalModelPersistenceException pmEx) {
			throw new R01MConfigLoadException("Error al cargar el portal " + portalOid + ": " + pmEx.getMessage(),pmEx);
		}
		// A portal the DAO does not find is never cached, so each later loadPortal for that oid
		// queries the database again and fails again.
		if (portal == null) throw new R01MConfigLoadException("No existe el portal " + portalOid);
		_portals.put(portalOid,portal);
		return portal;
	}
}
