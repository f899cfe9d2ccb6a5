/*
 * Bean-managed entity that persists a visual area instance as one R01G_VA_INSTANCE row keyed by
 * the instance oid, with the instance stored as XML. Create and update both check the user's
 * access to the portal first, then serialise the model object and write the row stamped with the
 * current time. Loading reads back only the XML column, and getVisualAreaObject maps that text to
 * a model object. Every write is issued inside the create, update and remove calls themselves, so
 * ejbStore has nothing to flush.
 */
package com.solmevo.r01g.gestorportal.ejb.visualarea;

import com.solmevo.r01f.xml.marshalling.XOManager;
import com.solmevo.r01f.xml.marshalling.XOMarshallerException;
import com.solmevo.r01g.gestorportal.ejb.R01GBaseEntityBean;
import com.solmevo.r01g.util.R01GUtils;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.portalmodel.R01MVisualAreaInstance;
import com.solmevo.r01m.utils.R01MConstants;

import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

/**
 * Instancia de area visual a partir de su objeto de modelo: la fila de R01G_VA_INSTANCE guarda
 * su XML junto con su portal, su tipo de area visual y su nombre interno.
 */
public class R01GVisualAreaBMPBean extends R01GBaseEntityBean {
	/**
	 * XML column as read by ejbLoad; getVisualAreaObject parses this field, not the row.
	 */
	private String _xmlInstance;

	public String ejbCreate(final R01MUserContext userCtx,final String portalOid,final R01MVisualAreaInstance vaInstance)
		throws CreateException, R01MPortalModelException, R01MSecurityException {
		// The access check runs before the insert, so a refused user leaves no row behind.
		R01GUtils.checkPortalAccess(userCtx,portalOid);
		insert("INSERT INTO R01G_VA_INSTANCE (OID,PORTAL_OID,VISUAL_AREA_OID,NAME,XML_INSTANCE,LAST_MODIFIED_DATE) VALUES (?,?,?,?,?,?)",
			   new Object[] {vaInstance.getOid(),portalOid,vaInstance.getVisualAreaOid(),vaInstance.getName(),_getXML(vaInstance),new Date()});
		// The instance's own oid becomes the entity key, so it has to be set on the object before
		// create is called.
		return vaInstance.getOid();
	}
	public void ejbPostCreate(final R01MUserContext userCtx,final String portalOid,final R01MVisualAreaInstance vaInstance) {
	}
	public String ejbFindByPrimaryKey(final String vaInstanceOid) throws ObjectNotFoundException {
		// Once checkFound accepts the row, the given oid is returned unchanged as the key.
		checkFound("SELECT OID FROM R01G_VA_INSTANCE WHERE OID=?",new Object[] {vaInstanceOid});
		return vaInstanceOid;
	}
	public void ejbLoad() {
		_xmlInstance = (String) loadRow("SELECT XML_INSTANCE FROM R01G_VA_INSTANCE WHERE OID=?",new Object[] {_ctx.getPrimaryKey()})[0];
	}
	public void ejbStore() {
	}
	public void ejbRemove() {
		update("DELETE FROM R01G_VA_INSTANCE WHERE OID=?",new Object[] {_ctx.getPrimaryKey()});
	}

	public void update(final R01MUserContext userCtx,final String portalOid,final R01MVisualAreaInstance vaInstance)
		throws R01MPortalModelException, R01MSecurityException {
		R01GUtils.checkPortalAccess(userCtx,portalOid);
		update("UPDATE R01G_VA_INSTANCE SET PORTAL_OID=?,VISUAL_AREA_OID=?,NAME=?,XML_INSTANCE=?,LAST_MODIFIED_DATE=? WHERE OID=?",
			   new Object[] {portalOid,vaInstance.getVisualAreaOid(),vaInstance.getName(),_getXML(vaInstance),new Date(),_ctx.getPrimaryKey()});
	}
	public R01MVisualAreaInstance getVisualAreaObject() {
		try {
			return (R01MVisualAreaInstance) XOManager.getObject(R01MConstants.PORTALMODEL_MAPFILE,_xmlInstance);
		} catch (XOMarshallerException xoEx) {
			// A mapping failure is rethrown as EJBException carrying the key, because
			// getVisualAreaObject declares no checked exception.
			throw new EJBException("Error al mapear el XML de la instancia de VA " + _ctx.getPrimaryKey() + ": " + xoEx.getMessage(),xoEx);
		}
	}

	private static String _getXML(final R01MVisualAreaInstance vaInstance) throws R01MPortalModelException {
		try {
			return vaInstance.getXML();
		} catch (XOMarshallerException xoEx) {
			// A serialisation failure becomes a portal model exception before any SQL runs, so
			// neither the insert nor the update is attempted.
			throw new R01MPortalModelException("Error al obtener el XML de la instancia de VA " + vaInstance.getOid() + ": " + xoEx.getMessage(),xoEx);
		}
	}
}
