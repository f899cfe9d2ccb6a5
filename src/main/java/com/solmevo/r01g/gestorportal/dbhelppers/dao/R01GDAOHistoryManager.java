/*
 * Writes and reads the change history of portal pages in R01G_PAGE_HISTORY through the base DAO's
 * parameterized statements. Saving stamps each row with the context user's name and the current
 * time. Loading builds a query whose WHERE clause grows only with the filter fields that are set,
 * joins the action name for one language, and maps each row to an R01MPortalHistory.
 */
package com.solmevo.r01g.gestorportal.dbhelppers.dao;

import com.solmevo.r01g.exceptions.R01GPortalModelPersistenceException;
import com.solmevo.r01g.gestorportal.dbhelppers.interfaces.R01GPortalHistoryManager;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.objects.portalmodel.R01MPortalHistory;
import com.solmevo.r01m.objects.portalmodel.R01MPortalHistoryFilter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Historico de cambios de las paginas; el autor de cada registro es el usuario del contexto
 */
public class R01GDAOHistoryManager extends R01GBaseDAO
							   implements R01GPortalHistoryManager {
	/**
	 * Context of the user whose name is stored as AUTHOR of every saved record; it is set once in
	 * the constructor.
	 */
	private R01MUserContext _userCtx;

	public R01GDAOHistoryManager(final R01MUserContext userCtx) {
		_userCtx = userCtx;
	}

	public void executeSavePortalHistory(final String pageOid,final String targetObjOid,final String targetObjName,final int targetObjType,
										 final int historyActionOid,final StringBuffer historyNotes) throws R01GPortalModelPersistenceException {
		// A null notes buffer is stored as a NULL column. The date comes from the application
		// server clock, not from the database.
		update("INSERT INTO R01G_PAGE_HISTORY (PAGE_OID,TARGET_OBJ_OID,TARGET_OBJ_NAME,TARGET_OBJ_TYPE,ACTION_OID,AUTHOR,HISTORY_DATE,NOTES) VALUES (?,?,?,?,?,?,?,?)",
			   new Object[] {pageOid,targetObjOid,targetObjName,new Integer(targetObjType),new Integer(historyActionOid),
							 _userCtx.getUserName(),new Date(),historyNotes != null ? historyNotes.toString() : null});
	}
	/**
	 * Registros (R01MPortalHistory) del historico de la pagina que cumplen el filtro (puede ser null),
	 * con el nombre de la accion en el idioma dado
	 */
	public List executeLoadPortalHistory(final String pageOid,final R01MPortalHistoryFilter filter,final String lang) throws R01GPortalModelPersistenceException {
		// The LEFT JOIN keeps history rows whose action has no name in the requested language; for
		// those rows the action name comes back null.
		StringBuffer sql = new StringBuffer("SELECT h.PAGE_OID,h.TARGET_OBJ_OID,h.TARGET_OBJ_NAME,h.TARGET_OBJ_TYPE,h.ACTION_OID,a.NAME,h.AUTHOR,h.HISTORY_DATE,h.NOTES ")
										.append("FROM R01G_PAGE_HISTORY h LEFT JOIN R01G_HISTORY_ACTION a ON a.ACTION_OID=h.ACTION_OID AND a.LANG=? WHERE h.PAGE_OID=?");
		// Parameter order must follow the placeholders: lang for the join comes before pageOid for
		// the WHERE.
		List params = new ArrayList();
		params.add(lang);
		params.add(pageOid);
		if (filter != null) {
			// beforeDate es la fecha desde y afterDate la fecha hasta (como las nombra R01GHistoryHelper)
			_add(sql,params," AND h.HISTORY_DATE>=?",filter.getBeforeDate());
			_add(sql,params," AND h.HISTORY_DATE<=?",filter.getAfterDate());
			_add(sql,params," AND h.AUTHOR=?",filter.getAuthor());
			_add(sql,params," AND h.ACTION_OID=?",filter.getAction());
		}
		// Ordering by date and then OID keeps records with equal timestamps in a stable order.
		List rows = query(sql.append(" ORDER BY h.HISTORY_DATE,h.OID").toString(),params.toArray());
		List records = new ArrayList(rows.size());
		for (int i = 0; i < rows.size(); i++) {
			Object[] row = (Object[]) rows.get(i);
			R01MPortalHistory record = new R01MPortalHistory();
			record.setPageOid((String) row[0]);
			record.setTargetObjOid((String) row[1]);
			record.setTargetObjName((String) row[2]);
			// TARGET_OBJ_TYPE and ACTION_OID arrive as a driver-chosen Number and are narrowed
			// with intValue, so these columns must be non-null here.
			record.setTargetObjType(((Number) row[3]).intValue());
			record.setAction(((Number) row[4]).intValue());
			record.setActionName((String) row[5]);
			record.setAuthor((String) row[6]);
			record.setDate((Date) row[7]);
			record.setNotes((String) row[8]);
			records.add(record);
		}
		return records;
	}

	/**
	 * Appends the condition and its parameter only when value is non-null, so placeholders and
	 * params stay in step; a filter with only an author adds " AND h.AUTHOR=?" and one parameter.
	 */
	private static void _add(final StringBuffer sql,final List params,final String condition,final Object value) {
		if (value == null) return;
		sql.append(condition);
		params.add(value);
	}
}
