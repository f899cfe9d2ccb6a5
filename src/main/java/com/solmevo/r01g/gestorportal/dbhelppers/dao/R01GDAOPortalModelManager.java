package com.solmevo.r01g.gestorportal.dbhelppers.dao;

import com.solmevo.r01g.exceptions.R01GPortalModelPersistenceException;
import com.solmevo.r01g.gestorportal.dbhelppers.interfaces.R01GDBPortalModelManager;
import com.solmevo.r01g.gestorportal.ejb.publipdtes.R01GPubliPdtesCMPValue;
import com.solmevo.r01m.objects.misc.R01MOperationInModelObjectResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Registros de cambios del modelo de portal: cambios de nombre y regeneraciones de las
 * instancias de VA, y publicaciones pendientes.
 */
public class R01GDAOPortalModelManager extends R01GBaseDAO
								   implements R01GDBPortalModelManager {

	public void insertChangeVAIname(final String vaInstanceOid,final String oldName,final String newName) throws R01GPortalModelPersistenceException {
		update("INSERT INTO R01G_VA_NAME_CHANGE (VA_OID,OLD_NAME,NEW_NAME,CHANGE_DATE) VALUES (?,?,?,?)",
			   new Object[] {vaInstanceOid,oldName,newName,new Date()});
	}
	/**
	 * Borra el historico de regeneraciones de las instancias de VA del portal
	 */
	public void executeDeleteHistoryRegenerationVA(final String portalOid) throws R01GPortalModelPersistenceException {
		update("DELETE FROM R01G_VA_REGEN_HISTORY WHERE VA_OID IN (SELECT OID FROM R01G_VA_INSTANCE WHERE PORTAL_OID=?)",new Object[] {portalOid});
	}
	/**
	 * Guarda en el historico de regeneraciones los resultados (R01MOperationInModelObjectResult) de regenerar instancias de VA
	 */
	public void executeInsertHistoryRegenerationVA(final List regenerationResults) throws R01GPortalModelPersistenceException {
		Date now = new Date();
		for (int i = 0; i < regenerationResults.size(); i++) {
			R01MOperationInModelObjectResult result = (R01MOperationInModelObjectResult) regenerationResults.get(i);
			update("INSERT INTO R01G_VA_REGEN_HISTORY (VA_OID,OPERATION_OK,MSG,REGEN_DATE) VALUES (?,?,?,?)",
				   new Object[] {result.getOid(),Boolean.valueOf(result.isOperationOK()),result.getMsg(),now});
		}
	}
	/**
	 * Publicaciones pendientes (R01GPubliPdtesCMPValue) de las paginas del portal
	 */
	public List executeLoadPendingPortal(final String portalOid) throws R01GPortalModelPersistenceException {
		List rows = query("SELECT pp.PAGE_OID,pp.REPOSITORY_OID,pp.PUBLICATION_TYPE,pp.OPERATION_DATE FROM R01G_PUBLI_PDTES pp "
						+ "JOIN R01G_PAGE p ON p.OID=pp.PAGE_OID WHERE p.PORTAL_OID=? ORDER BY pp.OPERATION_DATE",new Object[] {portalOid});
		List pending = new ArrayList(rows.size());
		for (int i = 0; i < rows.size(); i++) {
			Object[] row = (Object[]) rows.get(i);
			R01GPubliPdtesCMPValue value = new R01GPubliPdtesCMPValue();
			value.setPageOid((String) row[0]);
			value.setRepositoryOid((String) row[1]);
			value.setPublicationType((Integer) row[2]);
			value.setOperationDate((Date) row[3]);
			pending.add(value);
		}
		return pending;
	}
}
