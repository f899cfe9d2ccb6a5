package com.solmevo.r01g.services;

import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01g.gestorportal.dbhelppers.R01GJdbcHelpper;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MPortalModelException;

import java.sql.SQLException;
import java.util.logging.Level;

/**
 * Alta y baja de las plantillas de un portal en el modelo de portal (tabla R01G_PORTAL_TEMPLATE).
 * Una plantilla se identifica por su id lógico dentro del portal.
 */
public class R01GTemplateAdminManager {
	private static final String LOG_TYPE_ID = "r01g.templateManager";
	private static final boolean DEBUG = R01FLog.getLogLevel(LOG_TYPE_ID).intValue() != Level.OFF.intValue();

	private final R01MUserContext _userCtx;

	public R01GTemplateAdminManager(final R01MUserContext userCtx) {
		_userCtx = userCtx;
	}

	/**
	 * Da de alta la plantilla en el portal; si ya lo estaba queda como estaba.
	 */
	public void doCreateTemplate(final String portalOid, final String templateId) throws R01MPortalModelException {
		if (DEBUG) R01FLog.to(LOG_TYPE_ID).info("TEMPLATE (" + templateId + ") > CREATE > Alta de la plantilla en el portal " + portalOid + " por " + _userCtx.getUserName());
		_execute("MERGE INTO R01G_PORTAL_TEMPLATE (PORTAL_OID,TEMPLATE_ID) KEY (PORTAL_OID,TEMPLATE_ID) VALUES (?,?)", portalOid, templateId, "crear");
	}

	/**
	 * Da de baja la plantilla del portal.
	 */
	public void doDeleteTemplate(final String portalOid, final String templateId) throws R01MPortalModelException {
		if (DEBUG) R01FLog.to(LOG_TYPE_ID).info("TEMPLATE (" + templateId + ") > DELETE > Baja de la plantilla del portal " + portalOid + " por " + _userCtx.getUserName());
		_execute("DELETE FROM R01G_PORTAL_TEMPLATE WHERE PORTAL_OID=? AND TEMPLATE_ID=?", portalOid, templateId, "borrar");
	}

	private static void _execute(final String sql, final String portalOid, final String templateId, final String opDesc) throws R01MPortalModelException {
		try {
			R01GJdbcHelpper.update(sql, new Object[] { portalOid, templateId });
		} catch (SQLException sqlEx) {
			R01FLog.to(LOG_TYPE_ID).severe("TEMPLATE (" + templateId + ") > Error al " + opDesc + " la plantilla del portal " + portalOid + ": " + sqlEx.getMessage());
			throw new R01MPortalModelException("Error al " + opDesc + " la plantilla " + templateId + " del portal " + portalOid + ": " + sqlEx.getMessage(), sqlEx);
		}
	}
}
