/*
 * Declares the single write to the page history; notes come in as a StringBuffer, and the object
 * type and action as int codes.
 */
package com.solmevo.r01g.gestorportal.dbhelppers.interfaces;

import com.solmevo.r01g.exceptions.R01GPortalModelPersistenceException;

/**
 * Historico de cambios de las paginas
 */
public interface R01GPortalHistoryManager {
	public void executeSavePortalHistory(String pageOid,String targetObjOid,String targetObjName,int targetObjType,
										 int historyActionOid,StringBuffer historyNotes) throws R01GPortalModelPersistenceException;
}
