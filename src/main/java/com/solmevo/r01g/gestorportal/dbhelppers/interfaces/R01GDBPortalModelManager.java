package com.solmevo.r01g.gestorportal.dbhelppers.interfaces;

import com.solmevo.r01g.exceptions.R01GPortalModelPersistenceException;

/**
 * Registros de cambios del modelo de portal
 */
public interface R01GDBPortalModelManager {
	public void insertChangeVAIname(String vaInstanceOid,String oldName,String newName) throws R01GPortalModelPersistenceException;
}
