/*
 * Writes and reads page history records through a history DAO that is built per call from the user
 * context. The static insert saves one record and only prints persistence failures to standard
 * output, so callers never learn that a save failed. The load first checks the user's security
 * context on the page through the inherited validation, logs the filter fields when debug logging
 * is on, then returns the DAO's list for that page in the user's language.
 */
package com.solmevo.r01g.services;

import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01g.exceptions.R01GPortalModelPersistenceException;
import com.solmevo.r01g.gestorportal.dbhelppers.dao.R01GDAOHistoryManager;
import com.solmevo.r01g.gestorportal.dbhelppers.interfaces.R01GPortalHistoryManager;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.portalmodel.R01MPortalHistoryFilter;

import java.util.List;
import java.util.logging.Level;

/**
 * contiene logica de apoyo para la insercion y carga de historicos
 */
public class R01GHistoryHelper
  extends R01GBasePortalManager {
	
	/**
	 * Computed once when the class loads, so a later change to this logger's level does not switch
	 * debug output on or off; it is true for any level except OFF.
	 */
	private static final boolean DEBUG = R01FLog.getLogLevel("r01g.historyHelpper").intValue() != Level.OFF.intValue();


	/**
	 * Inserta un registro de histórico; los errores de persistencia sólo se vuelcan por consola
	 */
	public static void doInsertHistoryRecord(final R01MUserContext userCtx,
											 final String pageOid,
											 final String targetObjOid,
											 final String targetObjName,
											 final int targetObjType,
											 final int historyActionOid,
											 final StringBuffer historyNotes) {
		try {
			// A new DAO is created for each call and bound to the given user context, so no state
			// is shared between inserts.
			R01GPortalHistoryManager historyManager = new R01GDAOHistoryManager(userCtx);
			historyManager.executeSavePortalHistory(pageOid,targetObjOid,targetObjName,targetObjType,
					 								historyActionOid,historyNotes);
		} catch (R01GPortalModelPersistenceException cmEx) {
			// After a failed save the method still returns normally, and nothing is written
			// through the R01FLog loggers.
			cmEx.printStackTrace(System.out);
		} 
	}
	/**
	 * Obtener el histórico (resúmenes de todos los cambios) de una página
	 * @param userCtx
	 * @param pageOid
	 * @param filter
	 * @return List de Resumenes de cambios de página
	 */
	public List doLoadPortalPageHistory(final R01MUserContext userCtx,
										final String pageOid,
										final R01MPortalHistoryFilter filter)
	throws R01MPortalModelException,
		   R01MSecurityException {

		// validar el contexto de seguridad del usuario sobre la página
		super.validateSecurityContext(userCtx,pageOid,
									  SECURE_PAGE_PORTAL);
		
		// Built once and reused in the start log line and in both error messages below.
		String opDesc = new StringBuffer().append("Cargar el histórico de la página ").append(pageOid).toString();
		if (DEBUG) R01FLog.to("r01g.historyHelpper").info("MODEL SERVER (init): " + opDesc);
		try {
			if (DEBUG)	R01FLog.to("r01g.historyHelpper").info("\tFiltro:\n");
			// A null filter only skips these debug lines; it is still passed unchanged to the DAO
			// load.
			if (filter != null) {
				if (DEBUG)	{
					if (filter.getBeforeDate() != null) {
						R01FLog.to("r01g.historyHelpper").info(new StringBuffer().append("\t\tFecha desde:").append(filter.getBeforeDate().toString()).append("\n").toString());
					}
					if (filter.getAfterDate() != null) {
						R01FLog.to("r01g.historyHelpper").info(new StringBuffer().append("\t\tFecha hasta:").append(filter.getAfterDate().toString()).append("\n").toString());
					}
					if (filter.getAuthor() != null) {
						R01FLog.to("r01g.historyHelpper").info(new StringBuffer().append("\t\tAutor:").append(filter.getAuthor()).append("\n").toString());
					}
					if (filter.getAction() != null ) {
						R01FLog.to("r01g.historyHelpper").info(new StringBuffer().append("\t\tAutor:").append(filter.getAction().toString()).append("\n").toString());
					}
				}
			}
			R01GDAOHistoryManager manager = new R01GDAOHistoryManager(userCtx);
			// The user's language from the context goes to the DAO along with the page oid and the
			// filter.
			return manager.executeLoadPortalHistory(pageOid,
												    filter,	
												    userCtx.getUserLang());
		} catch (R01GPortalModelPersistenceException ex) {
			R01FLog.to("r01g.historyHelpper").severe(new StringBuffer().append("Error> ").append(opDesc).append(": ").append(ex.getMessage()).toString());
			// The persistence exception is kept as the cause, so its stack trace travels with the
			// model exception.
			throw new R01MPortalModelException(new StringBuffer().append("Error >>").append(opDesc).toString(),ex);
		}		
	} 

}
