/*
 * Checks whether a user context may act on a portal, a page or a VA object, and throws
 * R01MSecurityException when it may not. Subclasses call validateSecurityContext with an oid and a
 * type constant. For pages and VA objects the owning portal oid is first looked up through the
 * portal model loader. That oid is then compared with the portals held in the user context.
 */
package com.solmevo.r01g.services;

import com.solmevo.r01f.util.StringUtils;
import com.solmevo.r01g.exceptions.R01GPortalModelPersistenceException;
import com.solmevo.r01g.gestorportal.dbhelppers.dao.R01GDAOPortalModelLoader;
import com.solmevo.r01g.gestorportal.dbhelppers.interfaces.R01GDBCoreModelObjsLoader;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.portalmodel.R01MPortal;

import java.util.Iterator;

abstract class R01GBasePortalManager {

	/**
	 * Type codes for validateSecurityContext; any other value is rejected, but only for contexts
	 * that are not master systems.
	 */
	public static final int SECURE_PORTAL_PORTAL = 0;
	public static final int SECURE_PAGE_PORTAL = 1;
	public static final int SECURE_VA_PORTAL = 2;

	protected void validateSecurityContext(final R01MUserContext userCtx,
          final String oid,
          final int objectType)
	throws R01MSecurityException{
		if(userCtx == null){
			throw new R01MSecurityException("El contexto de Usuario no es válido.");	
		}
		if(StringUtils.isEmptyString(oid)){
			throw new R01MSecurityException("El Identificador no es válido.");
		}
		boolean isAccesible = false;
		// Master-system contexts pass without resolving the portal or checking the type code.
		if(!userCtx.isMasterSystem()) {
			//la oid del portal en el objeto
			String oidPortal;
			//Carga del portal dependiente
			R01GDBCoreModelObjsLoader portalModelLoader = new R01GDAOPortalModelLoader();
			//obtencion del objeto seguro
			try {
				// A portal oid is used as given, while page and VA oids are resolved to their
				// owning portal oid.
				switch(objectType) {
					case SECURE_PORTAL_PORTAL	:
						oidPortal = oid;
					break;
					case SECURE_PAGE_PORTAL		:
						oidPortal = portalModelLoader.executeLoadPagePortalOid(oid);
					break;
					case SECURE_VA_PORTAL		:
						oidPortal = portalModelLoader.executeLoadVAPortalOid(oid);
					break;
					default:
						throw new R01MSecurityException("El objeto especificado no es válido.");
				}	
			}catch(R01GPortalModelPersistenceException e) {
				throw new R01MSecurityException("Error en la validación de seguridad.Error:"+e.getMessage(),e);
			}
			
			//Validación del portal dependiente del objeto con la oid del portal del usuario
			Iterator itPortals = userCtx.getUserPortals().values().iterator();
			while(itPortals.hasNext()){
				R01MPortal portal = (R01MPortal) itPortals.next();
				if(portal.getOid().equals(oidPortal)){
					isAccesible = true;
				}
			}
		}else {
			isAccesible = true;
		}
		if(!isAccesible){
			throw new R01MSecurityException("El usuario no tiene acceso al portal.");
		}
	}
}
