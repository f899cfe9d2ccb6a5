package com.solmevo.r01g.services;

import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01f.util.DateUtils;
import com.solmevo.r01f.util.NumberUtils;
import com.solmevo.r01f.util.StringUtils;
import com.solmevo.r01f.xml.marshalling.XOManager;
import com.solmevo.r01f.xml.marshalling.XOMarshallerException;
import com.solmevo.r01f.xmlproperties.XMLProperties;
import com.solmevo.r01g.api.R01GVisualAreasAPI;
import com.solmevo.r01g.api.utils.R01GConstants;
import com.solmevo.r01g.config.loaders.R01GPortalLoaderFactory;
import com.solmevo.r01g.datastore.R01GCommonPortalInDataStore;
import com.solmevo.r01g.datastore.R01GPortalInDataStore;
import com.solmevo.r01g.exceptions.R01GPortalModelPersistenceException;
import com.solmevo.r01g.gestorportal.dbhelppers.dao.R01GDAOPortalModelLoader;
import com.solmevo.r01g.gestorportal.dbhelppers.dao.R01GDAOPortalModelManager;
import com.solmevo.r01g.gestorportal.dbhelppers.ejb.R01GEjbPortalModelLoader;
import com.solmevo.r01g.gestorportal.dbhelppers.interfaces.R01GDBCoreModelObjsLoader;
import com.solmevo.r01g.gestorportal.dbhelppers.interfaces.R01GDBPortalAuxObjsLoader;
import com.solmevo.r01g.gestorportal.ejb.portal.R01GPortalBMPUtil;
import com.solmevo.r01g.gestorportal.ejb.portal.R01GPortalCMPPK;
import com.solmevo.r01g.gestorportal.ejb.portal.R01GPortalCMPUtil;
import com.solmevo.r01g.gestorportal.ejb.visualarea.R01GVisualAreaBMPUtil;
import com.solmevo.r01g.gestorportal.ejb.visualarea.R01GVisualAreaCMPPK;
import com.solmevo.r01g.gestorportal.ejb.visualarea.R01GVisualAreaCMPUtil;
import com.solmevo.r01g.gestorportal.ejb.visualarea.R01GVisualAreaCMPValue;
import com.solmevo.r01g.objects.R01GComposeVAResult;
import com.solmevo.r01g.util.R01GProperties;
import com.solmevo.r01g.visualareas.helpper.R01GVAHelpper;
import com.solmevo.r01m.config.objects.portalmodel.R01MVisualAreasConfig;
import com.solmevo.r01m.config.objects.publisher.R01MAllowedPublicationTarget;
import com.solmevo.r01m.config.objects.publisher.R01MPublicationConfig;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MConfigLoadException;
import com.solmevo.r01m.exceptions.R01MDataStoreException;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException;
import com.solmevo.r01m.exceptions.R01MPublisherException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.misc.R01MOperationInModelObjectResult;
import com.solmevo.r01m.objects.portalmodel.R01MPortal;
import com.solmevo.r01m.objects.portalmodel.R01MPortalLocation;
import com.solmevo.r01m.objects.portalmodel.R01MPortalPublicationRequested;
import com.solmevo.r01m.objects.portalmodel.R01MVisualArea;
import com.solmevo.r01m.objects.portalmodel.R01MVisualAreaInstance;
import com.solmevo.r01m.objects.portalmodel.R01MVisualAreaInstanceResume;
import com.solmevo.r01m.services.R01MClientFactory;
import com.solmevo.r01m.services.bzd.R01MPortalAdminBzd;
import com.solmevo.r01m.utils.R01MConstants;
import com.solmevo.r01m.utils.R01MDateUtils;
import com.solmevo.r01m.utils.R01MDozerMappingUtils;
import com.solmevo.r01m.utils.R01MPathHelpper;
import com.solmevo.r01m.utils.jms.R01MJMSUtils;
import com.solmevo.r01m.utils.jms.R01MJmsQueueParam;
import com.solmevo.r01p.objects.publisher.R01PPublishDefinition;
import com.solmevo.r01p.services.R01PClientFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

import net.sf.dozer.util.mapping.MappingException;

/**
 * Saves, loads and deletes portals, regenerates their visual area instances, and rebuilds and
 * publishes the files derived from the portal model. allDynamicVAsToPublish and _visualareasConfig
 * are per-instance state shared between calls on the same manager.
 */
@SuppressWarnings("unchecked")
public class R01GPortalAdminManager 
	 extends R01GBasePortalManager
  implements R01MPortalAdminBzd {
	
	private static String LOG_TYPE_ID = "r01g.manager";
	/**
	 * Evaluated once at class load. It is true for every log level except OFF, and later level
	 * changes do not switch it.
	 */
	private static final boolean DEBUG = (R01FLog.getLogLevel(LOG_TYPE_ID).intValue() != Level.OFF.intValue());
	
	/**
	 * Compared case-insensitively with the portal redirection type; defaults to htaccess when the
	 * property is absent. Read once at class load.
	 */
	private static final String HTACCESS_REDIRECTION_TYPE = XMLProperties.get(R01GProperties.applicationCode,
																						  "portal/htaccessRedirectionType",
																						  "htaccess");
	
	/**
	 * Read once at class load. This is the resource path published for the cookie script, not its
	 * file name.
	 */
	private static final String SCRIPT_RESOURCES_LOCATION = XMLProperties.get(R01GProperties.applicationCode,
																														"portal/commonResources/scriptCustomResources");
	
	// Instancias de área visual dinámicas regeneradas pendientes de publicar
	private transient List allDynamicVAsToPublish = null;	
	
	
	/**
	 * Used here only to find the portal location for the frozen-store check.
	 */
	private final R01GPortalModelManager manager = new R01GPortalModelManager();
	
	///////////// Lista de VAs de regeneración
	private R01MVisualAreasConfig _visualareasConfig  = null;
		
	/**
	 * creador por defecto -> recoge la lista de Vas con regeneración
	 */
	public R01GPortalAdminManager() {
		// Procedimiento para la recuperación de las Vas con regeneración	
		try {		
			// A configuration load failure does not stop construction. The field stays null,
			// doRegenerateVA retries the load, and doRegeneratePortalDynamicVAs regenerates
			// nothing while it is null.
			_visualareasConfig 		 = R01GPortalLoaderFactory.getPortalConfigLoader().loadVisualAreasConfig();			
		} catch(final R01MConfigLoadException cfgExc) {
			R01FLog.to(R01GPortalAdminManager.LOG_TYPE_ID)
						 .severe(new StringBuffer().append("No se ha podido cargar la configuración de Areas Visuales.")
					  								 .append("Error:").append(cfgExc.getMessage()).toString());
			_visualareasConfig = null;
		}	
	}
	//////////////////////////////////////////////////
	//
	//			OPERACIONES sobre los portales y las instancias de área visual
	//
	//////////////////////////////////////////////////
	/**
	 * Guarda un portal usando el XML del portal que se le provee
	 * Si no existe lo crea y si existe lo actualiza
	 * @param userCtx el contexto del usuario deseando guardar
	 * @param portalXML el XML del modelo del portal
	 * @throws R01MPortalModelException si se da algún error guardando el modelo del portal
	 * @throws R01MSecurityException  si se lanza una excepción de control de acceso
	 * @throws R01MPortalModelObjectsValidatorException  si se lanza una excepción de validación
	 */
	public void doSavePortal(final R01MUserContext userCtx,final String portalXML)
							throws R01MPortalModelException,
							R01MSecurityException,
							R01MPortalModelObjectsValidatorException {
		// The portal must be stored before its state is refreshed, because the refresh starts by
		// reloading the portal data by oid.
		R01MPortal portal = doSaveBasePortal(userCtx,portalXML);
		doUpdatePortalState(userCtx,portal);		
	}
	
	/**
	 * Parses portalXML and checks the user against the oid read from that XML. Then it validates
	 * the object and either updates the stored portal with that oid or, if none exists, creates
	 * it. The raw portalXML string is what gets stored, not a re-serialised copy. Null or empty
	 * XML and XML that cannot be unmarshalled both end as
	 * R01MPortalModelObjectsValidatorException. Derived files are not touched; doUpdatePortalState
	 * does that.
	 */
	public R01MPortal doSaveBasePortal(final R01MUserContext userCtx,final String portalXML)
					   throws R01MPortalModelException,
					   R01MSecurityException,
					   R01MPortalModelObjectsValidatorException {
		String opDesc = null;		
		R01MPortal portal = null;
		// Convertir el portal XML a un objeto R01MPortal
		if (portalXML != null && !StringUtils.isEmptyString(portalXML)) {
			try {
				portal = (R01MPortal)XOManager.getObject(R01MConstants.PORTALMODEL_MAPFILE,portalXML);
			} catch(final XOMarshallerException ex) {
		      throw new R01MPortalModelObjectsValidatorException(ex);
		    }
		}
		if (portal != null) {
			//---> 1.- Comprobar la seguridad
				super.validateSecurityContext(userCtx,portal.getOid(),SECURE_PORTAL_PORTAL);
			//---> 2.- Guardar el portal	  
				opDesc = new StringBuffer().append("Guardando el portal ").append(portal.getOid())
						  											.toString();
				if (DEBUG) R01FLog.to(LOG_TYPE_ID)
								  .info(new StringBuffer().append("MODEL SERVER (init): ")
																		.append(opDesc).toString());
				try {
					// Validar el portal
				  portal.validateObject();
					
					// Guardar el modelo del portal
				  if (this._doCheckPortalExistence(portal.getOid())) {
				    if (DEBUG) R01FLog.to(LOG_TYPE_ID)
									    .fine("\t... el portal ya existe es una actualizacion");
				    this._doUpdatePortal(userCtx,portal.getOid(),portalXML);
				  }
				  else {
				    if (DEBUG) R01FLog.to(LOG_TYPE_ID)
									    .fine("\t... el portal es NUEVO");
				    _doCreatePortal(userCtx,portal.getOid(),portalXML);
				  }
				} catch(final R01MPortalModelException pmEx) {
					pmEx.printStackTrace(System.out);
					R01FLog.to(LOG_TYPE_ID)
								 .severe(new StringBuffer().append("Error> ").append(opDesc).append(": ")
										   				     .append(pmEx.getMessage()).toString());
					// The original exception is kept as the cause and its message is prefixed with
					// the operation. The stack trace is also written to standard output.
					throw new R01MPortalModelException(new StringBuffer().append(opDesc)
											  											                             .append(" >> Error:").append(pmEx.getMessage())
											   																			 .toString(),
						   												 pmEx);
				}
				if (DEBUG) R01FLog.to(LOG_TYPE_ID)
							  .info(new StringBuffer().append("MODEL SERVER (end) : ")
													.append(opDesc).toString());
		}
		else {
			throw new R01MPortalModelObjectsValidatorException("Portal NULL");
		}
		return portal;
	}

	
	/**
	 * Reloads the portal data, then rebuilds four files: the cookie script for all portals, the
	 * portal's .htaccess, its page tracking file and its default navigator. Each is uploaded and
	 * published. The first failure stops the remaining steps, and files already uploaded stay in
	 * place. portal must not be null.
	 */
	public void doUpdatePortalState(final R01MUserContext userCtx, R01MPortal portal)
					   throws R01MPortalModelException,
					   R01MSecurityException,
					   R01MPortalModelObjectsValidatorException {
		String opDesc = new StringBuffer().append("Guardando el portal ").append(portal.getOid())
				  											.toString();
		try {
			// Recargar el portal
			try {
				// Reloading first means a load failure stops the refresh before any file is
				// regenerated.
				R01GPortalLoaderFactory.getPortalDataLoader().reload(portal.getOid());
			} catch(final R01MConfigLoadException cfgExc) {
				if (DEBUG) R01FLog.to(LOG_TYPE_ID)
							  .severe(new StringBuffer().append("Error >>>>>> ")
													.append(opDesc).append(": ")
													.append(cfgExc.getMessage()).toString());		
				throw new R01MPortalModelException(new StringBuffer().append("Error en la carga del portal ")
														.append(portal.getOid()).toString(),
														cfgExc);
			}		
			// Regnerar la cookies
			_doRegeneratePortalCookies(userCtx);
			//Regenerar el htaccess en las Areas de Trabajo del portal
			_doRegenerateHtaccess(userCtx,portal);
			//Regenerar el page Tracking en las Areas de Trabajo del portal
			_doRegeneratePageTracking(userCtx,portal);
			//Regenerar el Default Navigator en las Areas de Trabajo del portal
			_doRegenerateDefaultNavigator(userCtx,portal);
		} catch(final R01MPortalModelException pmEx) {
			pmEx.printStackTrace(System.out);
			R01FLog.to(LOG_TYPE_ID)
			.severe(new StringBuffer().append("Error> ").append(opDesc).append(": ")
									  .append(pmEx.getMessage()).toString());
			throw new R01MPortalModelException(new StringBuffer().append(opDesc)
																								   .append(" >> Error:").append(pmEx.getMessage())
																								   .toString(),
																	 pmEx);
		}

		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
						  .info(new StringBuffer().append("MODEL SERVER (end) : ")
												.append(opDesc).toString());
	}

	/**
	 * Obtiene el XML de descripción de un portal a partir de si identificador
	 * @param userCtx el contexto del usuario recogiendo el portal
	 * @param portalOid el identificador del portal a cargar
	 * @return String con el Xml que describe el modelo del portal
	 * @throws R01MPortalModelException si se lanza una excepción al recoger los datos del portal
	 * @throws R01MSecurityException  si se lanza una excepción de control de acceso
	 */
	public String doLoadXMLPortal(final R01MUserContext userCtx,final String portalOid)
					throws R01MPortalModelException,
					 		   R01MSecurityException {
		//---> 1.- Comprobar la seguridad
		super.validateSecurityContext(userCtx,portalOid,SECURE_PORTAL_PORTAL);
		//---> 2.- Cargar el modelo del portal
		String portalXMLDescriptor = null;			
		String opDesc = new StringBuffer().append("Cargando el portal ").append(portalOid).toString();
	  if (DEBUG) R01FLog.to(LOG_TYPE_ID)
					    .info(new StringBuffer().append("MODEL SERVER (init): ")
							  										.append(opDesc).toString());
		try {
		  // A missing portal raises R01MPortalModelException instead of returning null.
		  portalXMLDescriptor = R01GPortalCMPUtil.getLocalHome().findByPrimaryKey(new R01GPortalCMPPK(portalOid)).getPortalXml();
		} catch(final NamingException namingEx) {
			throw new R01MPortalModelException(new StringBuffer().append("Error al encontrar el home del CMP de portal: ")
	  						     				                                										   .append(namingEx.getMessage()).toString());
		} catch(final FinderException findEx) {
			throw new R01MPortalModelException(new StringBuffer().append("No existe el portal ").append(portalOid).append(": ")
																								   .append(findEx.getMessage()).toString());
		}
	  if (DEBUG) R01FLog.to(LOG_TYPE_ID)
					    .info(new StringBuffer().append("MODEL SERVER (end) : ")
							  										.append(opDesc).toString());

		return portalXMLDescriptor;
	}
	
	/**
	 * Borra un portal usando su identificador
	 * @param userCtx el contexto del usuario borrando el portal
	 * @param portalOid el identificador del portal
	 * @throws R01MPortalModelException si se da un error borrando el modelo 
	 * @throws R01MSecurityException  si se lanza una excepción de control de acceso
	 */
	public void doDeletePortal(final R01MUserContext userCtx,final String portalOid)
					throws R01MPortalModelException,
					 		   R01MSecurityException {
		//---> 1.- Comprobar la seguridad
		super.validateSecurityContext(userCtx,portalOid,SECURE_PORTAL_PORTAL);
		//---> 2.- Borrar el portal
		String opDesc = new StringBuffer().append("Borrando el portal ").append(portalOid).toString();
	  if (DEBUG) R01FLog.to(LOG_TYPE_ID)
					    .info(new StringBuffer().append("MODEL SERVER (init): ")
								   								.append(opDesc).toString());
		// Solo se borra si el portal existe
		if (_doCheckPortalExistence(portalOid)) {
			// Deleting a portal that does not exist is a silent no-op once the security check has
			// passed.
			_doDeletePortal(portalOid);
		}
	  if (DEBUG) R01FLog.to(LOG_TYPE_ID)
					    .info(new StringBuffer().append("MODEL SERVER (end) : ")
							  										.append(opDesc).toString());
	}
	
	/**
	 * Dar instrucciones para regenerar el contenido de las instancias de area visual dinamicas 
	 * del portal con oid portalOid usando los conectores y ver si en alguna de ellas ha habido algún error y sacarlo por pantalla
	 * @param userCtx el contexto del usuario regenerando el portal
	 * @param portalOid el identificador del portal a regenerar
	 * @return un array de dos colecciones: en la primera se almacenan los resultados de las operaciones que se han realizado con exito (R01MOperationInModelObjectResult) y
	 * en segundo lugar la coleccion de las operaciones que han fallado (R01MOperationInModelObjectResult) 
	 * @throws R01MSecurityException  si se lanza una excepción de control de acceso
	 * @throws R01MPortalModelException si se produce un error generando el área visual
	 */
	public List[] doRegeneratePortalDynamicVAs(final R01MUserContext userCtx,final String portalOid)
		  																   throws R01MSecurityException, R01MPortalModelException {
			//---> 1.- Comprobar la seguridad
			super.validateSecurityContext(userCtx,portalOid,SECURE_PORTAL_PORTAL);
			
			//---> 2.- Regenerar el portal
			String opDesc = new StringBuffer().append("Regenerando las Areas Visuales del portal ").append(portalOid).toString();
			
			// Portales excluidos de la regeneración
			List excludePortalsRegenerationVAs = XMLProperties.getPropertyList(R01MConstants.PORTALMANAGER_APPCODE,"regeneratorVAs/excludePortalsRegenerationVAs/portalOid",new ArrayList());
			if (excludePortalsRegenerationVAs != null && ! excludePortalsRegenerationVAs.isEmpty()) {
				if (excludePortalsRegenerationVAs.contains(portalOid)) {
					// Excluded portals return null instead of a pair of lists, so callers must
					// handle both.
					return null;
				}
			}
			if (DEBUG) {
				R01FLog.to(LOG_TYPE_ID).info(new StringBuffer().append("ADMIN SERVER (init):").append(opDesc).toString());
			}		
		
			if (DEBUG) {
				R01FLog.to(LOG_TYPE_ID).info("Comprobando si el store del portal " + portalOid + " está congelado.");
			}
			boolean storeIsActive = true;
			// Any failure while checking the store, including loading the portal location, leaves
			// the store treated as active. Only a store that reports itself inactive stops the
			// run.
			try {
				R01GPortalInDataStore portalDS = new R01GPortalInDataStore(userCtx,portalOid);
				storeIsActive = portalDS.isActiveStore(manager.doLoadPortalLocation(userCtx,portalOid).getDataRepositoryOid());
			} catch(final Exception exc) {
				storeIsActive = true;
			}
			// A frozen store stops the run before anything is regenerated or published.
			if (! storeIsActive) {
				R01FLog.to(LOG_TYPE_ID).warning("El store del portal " + portalOid + " ESTA CONGELADO o ha fallado la consulta del store del portal !!!!!!!!!!!!!!!!!!!!!!!!!.");
				throw new R01MPortalModelException("No se puede acceder al almacenamiento debido a que está congelado!!!!!!!!!!!!!!");
			} else {
				if (DEBUG) {
					R01FLog.to(LOG_TYPE_ID).info("El store del portal " + portalOid + " NO está congelado.");
				}
			}
			
			// result[0] holds the results with operation OK and result[1] the failed ones, in the
			// order the instances were processed.
			List resultOK    = new ArrayList();
			List resultNotOK = new ArrayList();
			List[] result    = new List[2];

			// Without a regeneration configuration nothing is regenerated, and the caller gets two
			// empty lists.
			if (_visualareasConfig != null && _visualareasConfig.getVisualAreasRegeneration() != null && ! _visualareasConfig.getVisualAreasRegeneration().isEmpty()) {
				// Reset on every run so that doRegenerateVA collects only the dynamic instances
				// regenerated by this run. It is an instance field, so two runs sharing one
				// manager would mix their entries.
				allDynamicVAsToPublish = new ArrayList();
				
				R01GDAOPortalModelLoader loader = new R01GDAOPortalModelLoader();
				
				// Keys are visual area oids; doRegenerateVA tests each instance against the same
				// keys.
				Map vAs = _visualareasConfig.getVisualAreasRegeneration();	
				
				for (Iterator itVAsReg = vAs.entrySet().iterator(); itVAsReg.hasNext();) {
					Map.Entry me = (Map.Entry)itVAsReg.next();
					R01MVisualArea visualArea = (R01MVisualArea)me.getValue();	
					List visualAreaInstances = null;
					try {
						// A failure loading the referenced instances aborts the whole run with an
						// exception, and the results gathered for earlier visual areas are lost.
						visualAreaInstances = loader.findVisualAreaInstancesReferenced(portalOid,visualArea.getOid());
					} catch(final R01GPortalModelPersistenceException ex) {
						R01FLog.to(LOG_TYPE_ID).severe(new StringBuffer().append("Error al cargar las instancias de Area Visual referenciadas en el portal ")
																		.append(portalOid).append(".Error").append(ex.getMessage()).toString());
						throw new R01MPortalModelException(new StringBuffer().append("Error al cargar las instancias de Area Visual referenciadas en el portal ")
																											.append(portalOid).toString(),
																											ex);
					}
					if (visualAreaInstances != null && ! visualAreaInstances.isEmpty()) {
						for (Iterator itVaInstances = visualAreaInstances.iterator(); itVaInstances.hasNext();) {
							
							R01MVisualAreaInstanceResume vaInstance = (R01MVisualAreaInstanceResume)itVaInstances.next();
							R01FLog.to(LOG_TYPE_ID).fine(new StringBuffer().append("Regenerando el area visual ").append(vaInstance.getName()).toString());
	
							try {
								// Neither immediate nor dynamic-only. Each instance is regenerated
								// only if its refresh period has passed, its resources are
								// rendered too, and it is not published on its own. Each call
								// repeats the security check for the portal.
								R01MOperationInModelObjectResult operationResult = doRegenerateVA(userCtx,portalOid,vaInstance.getOid(),
																													  								false,
																																					false,
																									  												R01MConstants.DEFAULT_LANG);
	
								if (operationResult.isOperationOK()) {
									resultOK.add(operationResult);	
								}
								else
									resultNotOK.add(operationResult); 
									
							} catch(Exception e) {
								// Any exception from one instance is recorded as a failure with
								// the same type code that doRegenerateVA uses, and the loop moves
								// on to the next instance.
								resultNotOK.add(new R01MOperationInModelObjectResult(vaInstance.getOid(),
									  											   							  7,
									  																		  false,
									  																			new StringBuffer().append("Error en doRegenerateVA.Error:").append(e.getMessage()).toString())
									  																		);
							}
						} // Fin for de la lista de las instancias de área visual.
					} // if
				} // Fin for de las areas visuales con regeneración
				
				// Procedimiento de la publicación de los recursos de las Vas
				
				if (allDynamicVAsToPublish != null && ! allDynamicVAsToPublish.isEmpty()) {
					// Publication is sent only when at least one dynamic instance was actually
					// regenerated. The list contents are not sent; the whole portal is published
					// to each target.
					if (DEBUG) {
						R01FLog.to(LOG_TYPE_ID).finest("...regenerando el Area Visual en el storage...");
					}
					// Overwrites the user name in the caller's context, and it stays changed after
					// the method returns. The new name is the user sent with every publication
					// request below.
					userCtx.setUserName(new StringBuffer().append("Administrator-").append(portalOid).toString());
					try {
						// 0.- Cargar la información del portal
						R01MPortal portal = null;
						try {
							 portal = R01GPortalLoaderFactory.getPortalDataLoader().loadPortal(portalOid);
						} catch(final R01MConfigLoadException cfgEx) {
							R01FLog.to(LOG_TYPE_ID).severe(new StringBuffer().append("ADMIN SERVER >> Error al cargar el portal de oid ")
															 .append(portalOid).append(". Error: ").append(cfgEx.getMessage()).toString());
							throw new R01MPublisherException(new StringBuffer().append("Error al cargar el portal de oid ").append(portalOid).toString(),cfgEx);
						}
						if (DEBUG) {
							R01FLog.to(LOG_TYPE_ID).fine(new StringBuffer().append("ADMIN SERVER >> Portal ").append(portalOid).append(" cargado.").toString());
						}						
						// 1.- Cargar los destinos de publicación predefinidos para el directorio de trabajo
						// donde se almacena el portal
						R01MPublicationConfig pubConfig = null;
						try {
							pubConfig = R01MClientFactory.getStorageConfigAPI().getWorkAreaConfig(portal.getStoreLocation().getServerOid(),
									  																																	portal.getStoreLocation().getDataRepositoryOid(),
																																											portal.getStoreLocation().getAreaOid(),
																																											portal.getStoreLocation().getWorkAreaOid())
																					   .getAllowedPublicationTargetsConfig();
						} catch(final R01MConfigLoadException clEx) {
							R01FLog.to(LOG_TYPE_ID).severe(new StringBuffer().append("ADMIN SERVER >> Error al cargar la configuración de publicación para el portal de oid ")
									 												    		       .append(portalOid).append(". Error:").append(clEx.getMessage()).toString());
							throw new R01MPublisherException(new StringBuffer().append("Error al cargar la configuración de publicación para el portal de oid ").append(portalOid).toString(),clEx);
						}					
						if (DEBUG) {
							R01FLog.to(LOG_TYPE_ID).fine(new StringBuffer().append("ADMIN SERVER >> Cargada la información de configuración del portal ").append(portalOid).toString());
						}
						// 2.- A cada uno de esos destinos se manda una petición de publicación
						Map allowedTargets = pubConfig.getAllowedTargets();
						if (allowedTargets != null && ! allowedTargets.isEmpty()) {
							for (Iterator itTargets = allowedTargets.values().iterator(); itTargets.hasNext();) {
								R01MAllowedPublicationTarget target = (R01MAllowedPublicationTarget)itTargets.next();
								if (DEBUG) {
									R01FLog.to(LOG_TYPE_ID).fine(new StringBuffer().append("ADMIN SERVER >> Mandando la publicación de AV dinámicas del portal:  ")
			  																							   														   .append(portalOid).append(" en el destino ").append(target.getTargetOid()).toString());
								}
			
								// One request per allowed target for the whole portal, not one per
								// instance. The first publisher failure stops the remaining
								// targets.
								R01PPublishDefinition pubDefinition = new R01PPublishDefinition(userCtx.getUserName(),
																								portalOid, 
																								14,
																								null,
																								null,
																								null,
																								// el destino
																								target.getTargetOid(),
																								// el tipo de publicación: ALTA O BAJA
																								0,
																								// la fecha de publicación
																								null,
																								null,
																								true,
																								null,
																								null);
								// 3.- Mandar la petición de publicación
			
								R01PClientFactory.getPublisherAPI().publish(pubDefinition);
								if (DEBUG) {
									R01FLog.to(LOG_TYPE_ID).fine(new StringBuffer().append("ADMIN SERVER >> Publicación de AV dinámicas del portal:  ").append(portalOid)
									 																				 												  													.append(" en el destino ").append(target.getTargetOid()).append(" enviada.").toString());
								}
							}
						} else {
							if (DEBUG) {
								R01FLog.to(LOG_TYPE_ID).fine(new StringBuffer().append("ADMIN SERVER >> No hay repositorios de publicación permitidos para el portal:  ").append(portalOid)
																							   														   .append(" --> ").append(allowedTargets == null ? "[NULL]" : "VACÍO").toString());
							}
						}
					} catch(final R01MPublisherException pubExc) {
						// A publication failure adds a single failure entry with no oid. The
						// per-instance results already collected are kept.
						R01MOperationInModelObjectResult publicationResult = new R01MOperationInModelObjectResult();
						publicationResult.setOperationOK(false);
						publicationResult.setMsg(new StringBuffer().append("Error en la publicación del Area Visual. Error:").append(pubExc.getMessage()).toString());	
						resultNotOK.add(publicationResult); 
					} // try-catch
				} // if
			} // if

			// Fin

			if (DEBUG) {
				R01FLog.to(LOG_TYPE_ID).info(new StringBuffer().append("ADMIN SERVER (end):").append(opDesc).toString());
			}
	
			result[0] = resultOK;
			result[1] = resultNotOK;
			
			return result;
		}
		
	
		/**
		 * Only queues work. For each target portal, one message carrying its oid is sent to
		 * r01RegeneratorPortal, and no visual area is regenerated in this call. The oid "all"
		 * expands to every portal known to the portal configuration. If that list cannot be loaded
		 * or is empty, the method returns null.
		 */
		public List[] doRegeneratePortalDynamicVAsJMS(final R01MUserContext userCtx,final String portalOid)
			  										throws R01MSecurityException, R01MPortalModelException {
			List[] result = null;
			List allPortalsOid = null;
			
			String opDesc = "Regenerando las Areas Visuales ";
			
			if ("all".equals(portalOid)) {
				try {
					allPortalsOid = R01MClientFactory.getPortalConfigAPI().loadPortalOids();
				} catch (R01MConfigLoadException ex) {
					R01FLog.to("r01m.portalAPI").info(new StringBuffer().append("CLIENT API : ")
																				.append("Los portales no se han podido cargar error:")
																				.append(ex.getMessage()).toString());
				}
			} else {
				allPortalsOid = new ArrayList();
				allPortalsOid.add(portalOid);
			}
			
			if (allPortalsOid != null && ! allPortalsOid.isEmpty()) {
				R01FLog.to("r01m.portalAPI").info(new StringBuffer().append("CLIENT API : ")
						.append("Los portales a regenerar son:").
						append(allPortalsOid.size()).toString());
				
				List allPortalsOK = new ArrayList();
				List allPortalsNotOK = new ArrayList();
				result = new List[2];
				// Read once per call and applied to every portal in the loop.
				List excludePortalsRegenerationVAs = XMLProperties.getPropertyList(R01MConstants.PORTALMANAGER_APPCODE,"regeneratorVAs/excludePortalsRegenerationVAs/portalOid",new ArrayList());
				
				for (Iterator itPortals = allPortalsOid.iterator(); itPortals.hasNext();) {
					result[0] = allPortalsOK;
					result[1] = allPortalsNotOK;
					String currPortalOid = (String)itPortals.next();
					
					if (excludePortalsRegenerationVAs != null && ! excludePortalsRegenerationVAs.isEmpty()) {
						if (excludePortalsRegenerationVAs.contains(currPortalOid)) {
							// Excluded portals are skipped before both the security check and the
							// store check.
							continue;
						}
					}
					//---> 1.- Comprobar la seguridad
					super.validateSecurityContext(userCtx,currPortalOid,SECURE_PORTAL_PORTAL);
					if (DEBUG) {
						R01FLog.to(LOG_TYPE_ID).info("Comprobando si el store del portal " + currPortalOid + " está congelado.");
					}
					boolean storeIsActive = true;
					try {
						R01GPortalInDataStore portalDS = new R01GPortalInDataStore(userCtx,currPortalOid);
						storeIsActive = portalDS.isActiveStore(manager.doLoadPortalLocation(userCtx,currPortalOid).getDataRepositoryOid());
					} catch(final Exception exc) {
						storeIsActive = true;
					}
					// A frozen store aborts the loop for all remaining portals, not only the
					// current one.
					if (! storeIsActive) {
						R01FLog.to(LOG_TYPE_ID).warning("El store del portal " + currPortalOid + " ESTA CONGELADO o ha fallado la consulta del store del portal !!!!!!!!!!!!!!!!!!!!!!!!!.");
						throw new R01MPortalModelException("No se puede acceder al almacenamiento debido a que está congelado!!!!!!!!!!!!!!");
					} else {
						if (DEBUG) {
							R01FLog.to(LOG_TYPE_ID).info("El store del portal " + currPortalOid + " NO está congelado.");
						}
					}
					
					try {
						
						// An empty oid sends no message and is recorded in neither list.
						if (!StringUtils.isEmptyString(currPortalOid)) {
							List paramList = new ArrayList();
							// The message carries a single parameter, the portal oid.
							paramList.add(new R01MJmsQueueParam(R01MJmsQueueParam.STRING,"portalOid",currPortalOid));
							R01MJMSUtils.sendJMSMessage("r01RegeneratorPortal",paramList);
							allPortalsOK.add(currPortalOid);
							if (DEBUG) {
								R01FLog.to(LOG_TYPE_ID).info("Mensaje enviado a r01RegeneratorPortal");
							}
						} 
					} catch(final Exception secEx) {
						allPortalsNotOK.add(currPortalOid);
						secEx.printStackTrace(System.out);
						continue;
					}
				}
			}
			if (DEBUG) {
				R01FLog.to("r01g.services").info(new StringBuffer().append("MODEL SERVER (end) : ")
						.append(opDesc).toString());
			}
			return result;
		} 	
		
		/**
		 * No security check is made here. The oid goes straight to the persistence layer, and only
		 * the exception type is translated.
		 */
		public void doDeleteRegHistoryPortal(final String portalOid) throws R01MSecurityException, R01MPortalModelException {
			R01GDAOPortalModelManager porModMan = new R01GDAOPortalModelManager();
			
			try {
				porModMan.executeDeleteHistoryRegenerationVA(portalOid);
			} catch (R01GPortalModelPersistenceException ex) {
				throw new R01MPortalModelException(ex);
			}
		}
		
		/**
		 * No security check is made here. The list is passed unchanged to the persistence layer.
		 */
		public void doInsertRegHistoryPortal(List paramListRVA) throws R01MSecurityException, R01MPortalModelException {
			R01GDAOPortalModelManager porModMan = new R01GDAOPortalModelManager();
			
			try {
				porModMan.executeInsertHistoryRegenerationVA(paramListRVA);
			} catch (R01GPortalModelPersistenceException ex) {
				throw new R01MPortalModelException(ex);
			}	
		}
		
		/**
		 * No security check is made here. Only the persistence exception is translated.
		 */
		public void doLoadPendingPortal(final String portalOid) throws R01MSecurityException, R01MPortalModelException {
			R01GDAOPortalModelManager porModMan = new R01GDAOPortalModelManager();
			
			try {
				porModMan.executeLoadPendingPortal(portalOid);
			} catch (R01GPortalModelPersistenceException ex) {
				throw new R01MPortalModelException(ex);
			}	

		}
	/**
	 * Dar instrucciones para regenerar el contenido de una instancia de area visual dinamica 
	 * del portal con oid portalOid usando los conectores y ver si en alguna de ellas ha habido algún error y sacarlo por pantalla
	 * @param userCtx el contexto del usuario regenerando el portal
	 * @param portalOid el identificador del portal a regenerar
	 * @param visualAreaInstanceOid oid de la instancia de Area Visual a regenerar.
	 * @param bExecuteInmediateRegeneration true si se pide una regeneración de área visual dinámica inmediata por parte de un usuario (botón del barral de herramientas)
	 * @param bRegenerateOnlyDynamicVAs true para no regenerar los recursos del área visual y publicar directamente el área visual dinámica
	 * @param lang el idioma en el que se desea buscar el resultado
	 * @return el resultado de la regeneración
	 * @throws R01MSecurityException  si se lanza una excepción de control de acceso
	 * @throws R01MPortalModelException si se produce un error generando el área visual
	 */
	public R01MOperationInModelObjectResult doRegenerateVA(final R01MUserContext userCtx,final String portalOid,
	final String visualAreaInstanceOid,final boolean bExecuteInmediateRegeneration, final boolean bRegenerateOnlyDynamicVAs, final String lang)
		  																   throws R01MSecurityException, R01MPortalModelException {
		//---> 1.- Comprobar la seguridad
		super.validateSecurityContext(userCtx,portalOid,SECURE_PORTAL_PORTAL);
		
		//---> 2.- Regenerar el área visual
		String opDesc = new StringBuffer().append("Regenerando el area visual > ").append(visualAreaInstanceOid)
												   																.append(" del portal ").append(portalOid)
												   																.toString();
		if (DEBUG) {
			R01FLog.to(LOG_TYPE_ID).info(new StringBuffer().append("ADMIN SERVER (init):").append(opDesc).toString());
		}		
		
		
		// The result is pre-filled with the instance oid and type 7 so that every early return
		// below reports which instance it concerns. Lookup failures come back as a result with
		// operation OK false, not as exceptions.
		R01MOperationInModelObjectResult result = new R01MOperationInModelObjectResult();
		result.setOid(visualAreaInstanceOid);
		result.setObjType(7);

		// 0.- Cargar el objeto [instancia de área visual]
		R01MVisualAreaInstance vaInstance;
		try {
			vaInstance = R01GVisualAreaBMPUtil.getLocalHome().findByPrimaryKey(visualAreaInstanceOid).getVisualAreaObject();
		} catch(final FinderException fndEx) {
			result.setOperationOK(false);
			result.setMsg(new StringBuffer().append("No se puede cargar el objeto de instancia de Area Visual de oid ")
						  									  .append(visualAreaInstanceOid).append(" . Error:").append(fndEx.getMessage()).toString());
			return result;
		} catch(final NamingException namEx) {
			result.setOperationOK(false);
			result.setMsg(new StringBuffer().append("No se encuentra el home del BMP de instancia de Area Visual. Error:")
						 .append(namEx.getMessage()).toString());
			return result;
		}
		// 0,1.- Obtener la última fecha de regeneración
		R01GVisualAreaCMPValue vaInstanceVO;
		try {
			vaInstanceVO = R01GVisualAreaCMPUtil.getLocalHome().findByPrimaryKey(new R01GVisualAreaCMPPK(visualAreaInstanceOid))
					   									 .getR01GVisualAreaCMPValue();
		} catch(final FinderException fndEx) {
			result.setOperationOK(false);
			result.setMsg(new StringBuffer().append("No se puede obtener el registro de instancia de Area Visual. Error:")
						  									  .append(fndEx.getMessage()).toString());
			return result;
		} catch(final NamingException namEx) {
			result.setOperationOK(false);
			result.setMsg(new StringBuffer().append("No se encuentra el home del CMP de instancia de Area Visual. Error:")
						 .append(namEx.getMessage()).toString());
			return result;
		}
		
		// 0,2.- Comprobar si forma parte de las Vas con regeneración
		
		//Procedimiento para la recuperación de las Vas con regeneración
		if (this._visualareasConfig == null) {
			try {		
				_visualareasConfig = R01GPortalLoaderFactory.getPortalConfigLoader().loadVisualAreasConfig();
			} catch(final R01MConfigLoadException ex) {
				// This failure replaces the pre-filled result, so it is returned without the
				// instance oid or type.
				result = new R01MOperationInModelObjectResult();
				result.setOperationOK(false);
				result.setMsg(new StringBuffer().append("No se puede obtener de la Base de Datos el registro de instancia de Area Visual. Error:")
					  									  .append(ex.getMessage()).toString());
				return result;
			}
		}
		Map dynamicVAs = _visualareasConfig.getVisualAreasRegeneration();
		boolean isDynamicVA = false;
		// Stays true for instances whose visual area is not in the regeneration map, and for every
		// instance when the map is empty. Those instances are regenerated on every call, whatever
		// the flags say.
		boolean bExecuteRegeneration = true;
		// Stays 0 when timerRefresh is missing or is not a whole number. A dynamic instance then
		// becomes due as soon as any time has passed since its last regeneration.
		long period = 0;
		if (dynamicVAs != null && ! dynamicVAs.isEmpty()) {
			// The map keys are matched against the visual area oid of the instance, not against
			// the instance oid.
			if (dynamicVAs.containsKey(vaInstance.getVisualAreaOid())) {
				isDynamicVA = true;
				long lastRegeneration = DateUtils.getDateAsMillis(vaInstanceVO.getLastRegenerationDate());
				long today = DateUtils.getDateAsMillis(R01MDateUtils.today());
				// The refresh period is read from the instance parameters under the "all" language
				// key.
				String strPeriod = R01GVAHelpper.getInstanceParamValue(vaInstance,"all","timerRefresh");
				if (NumberUtils.isLong(strPeriod)) {
					period = Long.parseLong(strPeriod);
				}
				
				// A dynamic instance is regenerated only when the caller asks for it immediately
				// or when more than timerRefresh has passed since its last regeneration date. Both
				// dates go through getDateAsMillis, and their difference is compared directly with
				// timerRefresh, so the parameter must be in that same unit. For example, with
				// timerRefresh 600000, a last regeneration at 10:00:00 and now 10:05:00, the gap
				// is 300000 and nothing is done. At 10:10:01 the gap is 601000 and the instance is
				// regenerated. The test is strictly greater, so a gap of exactly 600000 still
				// skips.
				bExecuteRegeneration = false;
				if (bExecuteInmediateRegeneration) {
					bExecuteRegeneration = true;
				} else {
					if (today - lastRegeneration > period) {
						bExecuteRegeneration = true;
					}
				}
			}
			
		}
		
		// Remains null when the instance is skipped. The success message then shows the current
		// time instead of a regeneration time.
		Date lastRegenerationDate = null;
		// 1.- Generar el XHTML y los recursos
		if (bExecuteRegeneration) {
			if (DEBUG) {
				R01FLog.to(LOG_TYPE_ID).finest("...regenerando el Area Visual en el storage...");
			}
			R01GVisualAreasAPI visualAreaAPI = new R01GVisualAreasAPI(userCtx);
			boolean isDynamicVAError = false;
			// Every language listed on the instance is rendered, whatever lang is. lang only
			// affects the success message.
			for (Iterator itLanguages = vaInstance.getLanguages().iterator(); itLanguages.hasNext();) {
				String vaLang = itLanguages.next().toString();
				if (DEBUG) {
					R01FLog.to(LOG_TYPE_ID).finest(new StringBuffer().append("\t...generando el área visual en el idioma ").append(vaLang).toString());
				}
				R01GComposeVAResult htmlRenderResult = visualAreaAPI.renderVisualAreaInstance(portalOid,vaLang,vaInstance);
				if (isDynamicVA) {
					// States 2 and 3 count as failures only for dynamic instances; for other
					// instances the render state is not checked. Every language is still rendered
					// before a failure is acted on.
					if ((htmlRenderResult.getStateResult() == 2) ||
							(htmlRenderResult.getStateResult() == R01GComposeVAResult.STATE_UPLOAD_ERROR)) {
						isDynamicVAError = true;
					}
				}
			}
			
			// Returning here skips the resources, the date update and publication. The stored date
			// stays old, so the next non-immediate run picks the instance up again.
			if ((isDynamicVA) && (isDynamicVAError)){
				// Error en la regeneración del área visual y No se publica.
				result.setOperationOK(false);
				result.setMsg("Error en la regeneración del Area Visual --- NO SE PUBLICA.");
				return result;
			}
			
			// Resource rendering is skipped when only dynamic content is requested; the XHTML for
			// each language has already been rendered above.
			if (! bRegenerateOnlyDynamicVAs) {
				visualAreaAPI.renderResourcesVisualArea(portalOid,vaInstance);
			}
	
			lastRegenerationDate = R01MDateUtils.today();
			// 2.- Actualizar la fecha de última regeneración
			try {
				// The new date is stored before any publication below. If publishing then fails,
				// the instance still counts as regenerated and waits a full period before the next
				// scheduled attempt.
				R01GVisualAreaCMPUtil.getLocalHome().findByPrimaryKey(new R01GVisualAreaCMPPK(visualAreaInstanceOid))
						   					 .setLastRegenerationDate(lastRegenerationDate);	
			} catch(final FinderException fndEx) {
				result.setOperationOK(false);
				result.setMsg(new StringBuffer().append("No se puede obtener el registro de instancia de Area Visual de oid ")
												.append(visualAreaInstanceOid)
												.append(" . Error:")
												.append(fndEx.getMessage()).toString());
				return result;
			} catch(final NamingException namEx) {
				result.setOperationOK(false);
				result.setMsg(new StringBuffer().append("No se encuentra el home del CMP de instancia de Area Visual. Error:")
						 								.append(namEx.getMessage()).toString());
				return result;
			}
			
			// Recoger las VAs dinámicas para publicarlas
			// 3.- Publicar la VA en el storage
			if (isDynamicVA) {
				// The list exists only after doRegeneratePortalDynamicVAs has run on this manager.
				// It is not cleared afterwards, so later direct calls on the same manager keep
				// adding to it.
				if (allDynamicVAsToPublish != null) {
					allDynamicVAsToPublish.add(vaInstance);
				}
				
				// Per-instance publication happens only in this mode. The batch regeneration
				// passes false and publishes once for the whole portal after all instances are
				// done.
				if (bRegenerateOnlyDynamicVAs) {
					if (DEBUG) {
						R01FLog.to(LOG_TYPE_ID).finest("...regenerando el Area Visual en el storage...");
					}
					try {
						// 0.- Cargar la información del portal
						R01MPortal portal = null;
						try {
							 portal = R01GPortalLoaderFactory.getPortalDataLoader().loadPortal(portalOid);
						} catch(final R01MConfigLoadException cfgEx) {
							R01FLog.to(LOG_TYPE_ID).severe(new StringBuffer().append("ADMIN SERVER >> Error al cargar el portal de oid ")
															 .append(portalOid).append(". Error:").append(cfgEx.getMessage()).toString());
							throw new R01MPublisherException(new StringBuffer().append("Error al cargar el portal de oid ").append(portalOid).toString(),cfgEx);
						}
						if (DEBUG) {
							R01FLog.to(LOG_TYPE_ID).fine(new StringBuffer().append("ADMIN SERVER >> Portal ").append(portalOid).append(" cargado.").toString());
						}						
						// 1.- Cargar los destinos de publicación predefinidos para el directorio de trabajo
						// donde se almacena el portal
						R01MPublicationConfig pubConfig = null;
						try {
							pubConfig = R01MClientFactory.getStorageConfigAPI().getWorkAreaConfig(portal.getStoreLocation().getServerOid(),
									  																																	portal.getStoreLocation().getDataRepositoryOid(),
																																											portal.getStoreLocation().getAreaOid(),
																																											portal.getStoreLocation().getWorkAreaOid())
																					   .getAllowedPublicationTargetsConfig();
						} catch(final R01MConfigLoadException clEx) {
							R01FLog.to(LOG_TYPE_ID).severe(new StringBuffer().append("ADMIN SERVER >> Error al cargar la configuración de publicación para el portal de oid ")
									 												    		       .append(portalOid).append(". Error:").append(clEx.getMessage()).toString());
							throw new R01MPublisherException(new StringBuffer().append("Error al cargar la configuración de publicación para el portal de oid ").append(portalOid).toString(),clEx);
						}					
						if (DEBUG) {
							R01FLog.to(LOG_TYPE_ID).fine(new StringBuffer().append("ADMIN SERVER >> Cargada la información de configuración del portal ").append(portalOid).toString());
						}
						// 2.- A cada uno de esos destinos se manda una petición de publicación
						Map allowedTargets = pubConfig.getAllowedTargets();
						if (allowedTargets != null && ! allowedTargets.isEmpty()) {
							for (Iterator itTargets = allowedTargets.values().iterator(); itTargets.hasNext();) {
								R01MAllowedPublicationTarget target = (R01MAllowedPublicationTarget)itTargets.next();
								if (DEBUG) {
									R01FLog.to(LOG_TYPE_ID).fine(new StringBuffer().append("ADMIN SERVER >> Mandando la publicación del AV:  ").append(vaInstance.getOid())
			  																							   														   .append(" en el destino ").append(target.getTargetOid()).toString());
								}
			
								// The publishing user name is built here without touching userCtx.
								// The batch path instead overwrites the user name in the context.
								R01PPublishDefinition pubDefinition = new R01PPublishDefinition(new StringBuffer().append("Administrator-").append(portalOid).toString(), // userName
																								vaInstance.getOid(), 
																								7,
																								null,
																								null,
																								null,
																								// el destino
																								target.getTargetOid(),
																								// el tipo de publicación: ALTA O BAJA
																								0,
																								// la fecha de publicación
																								null,
																								null,
																								true,
																								null,
																								null);
								// 3.- Mandar la petición de publicación
			
								R01PClientFactory.getPublisherAPI().publish(pubDefinition);
								if (DEBUG) {
									R01FLog.to(LOG_TYPE_ID).fine(new StringBuffer().append("ADMIN SERVER >> Publicación del AV ").append(vaInstance.getOid())
									 																				 												  													.append(" en el destino ").append(target.getTargetOid()).append(" enviada.").toString());
								}
							}
						} else {
							if (DEBUG) {
								R01FLog.to(LOG_TYPE_ID).fine(new StringBuffer().append("ADMIN SERVER >> No hay repositorios de publicación permitidos para el portal:  ").append(portalOid)
																							   														   .append(" --> ").append(allowedTargets == null ? "[NULL]" : "VACÍO").toString());
							}
						}
					} catch(final R01MPublisherException pubExc) {
						// By this point the regeneration date has already been stored.
						result.setOperationOK(false);
						result.setMsg(new StringBuffer().append("Error en la publicación del Area Visual. Error:").append(pubExc.getMessage()).toString());	
						return result;
					} // try-catch
				} // if comprobación de regeneración
			} // if comprobación de VA dinámica
		} // if comprobación de regeneración
		// Fin

		result.setOperationOK(true);
		// On success the message is the regeneration time formatted for lang, falling back to the
		// default language when lang is null.
		result.setMsg(R01MDateUtils.dateTimeSecondsToStr((lastRegenerationDate == null) ? R01MDateUtils.today() : lastRegenerationDate,
																						 (lang == null) ? R01MConstants.DEFAULT_LANG : lang));
		if (DEBUG) {
			R01FLog.to(LOG_TYPE_ID).info(new StringBuffer().append("ADMIN SERVER (end):").append(opDesc).toString());
		}

		return result;
	}
	
	/**
	 * Crea un área visual para un portal que se le provee.
	 * @param userCtx el contexto del usuario que crea el área visual
	 * @param portalOid el identificador del portal cuyo 
	 * 					área visual se le pasa como parámetro 
	 * @param vaInstance el objeto [área visual] a migrar
	 * @throws R01MPortalModelException si se lanza una excepción al guardar
	 * @throws R01MSecurityException si se lanza una excepción de control de acceso
	 */
	public void doMigrateVisualArea(final R01MUserContext userCtx,final String portalOid,final R01MVisualAreaInstance vaInstance)
		  																   throws R01MSecurityException, R01MPortalModelException {
		//---> 1.- Comprobar la seguridad
		super.validateSecurityContext(userCtx,portalOid,SECURE_PORTAL_PORTAL);
		
		//---> 2.- Migrar el área visual
		String opDesc = new StringBuffer().append("Migrando el area visual > ").append(vaInstance.getOid()).append(" del portal ")
																					    .append(portalOid).toString();
		if (DEBUG) {
			R01FLog.to(LOG_TYPE_ID).info(new StringBuffer().append("ADMIN SERVER (init):").append(opDesc).toString());
		}		
		
		// 0.- Mapear el objeto de instancia de área visual al VO correspondiente
		R01GVisualAreaCMPValue visualAreaVO;
		try {
			visualAreaVO = (R01GVisualAreaCMPValue)R01MDozerMappingUtils.map(R01MConstants.PORTALMANAGER_APPCODE,
																																			 vaInstance,R01GVisualAreaCMPValue.class);
		} catch(final MappingException mapExc) {
			R01FLog.to(LOG_TYPE_ID).severe(new StringBuffer().append("Error en el mapeo del objeto de instancia de Area Visual a su Value Object. Error:")
							  								 .append(mapExc.getMessage()).toString());
			throw new R01MPortalModelException(new StringBuffer().append("Error en el mapeo del objeto de instancia de Area Visual de oid ")
							  																	  .append(vaInstance.getOid()).append("  a su Value Object.").toString(),
							  								 mapExc);
		}
		// 0,1.- Añadir el objeto "padre" a partir de su clave
		visualAreaVO.setPortalOid(portalOid);
		// 0,2.- Añadir la última fecha de modificación
		visualAreaVO.setLastModifiedDate(R01MDateUtils.today());

		// 0,3.- Asignar el XML del objeto
		try {
			 visualAreaVO.setXMLInstance(vaInstance.getXML());
		} catch(final XOMarshallerException xoExc) {
			R01FLog.to(LOG_TYPE_ID).severe(new StringBuffer().append("Error al obtener el XML de definición del Area Visual. Error:")
							  								 .append(xoExc.getMessage()).toString());
			throw new R01MPortalModelException(new StringBuffer().append("Error al obtener el XML de definición del objeto de instancia de Area Visual de oid ")
							  																	  .append(vaInstance.getOid()).append("  a su Value Object.").toString(),
																														xoExc);
		}
		
		// 1.- Guardar el objeto de instancia de área visual
		try {
			// There is no update path; the instance is always created as a new row.
			R01GVisualAreaCMPUtil.getLocalHome().create(visualAreaVO);
		} catch(final CreateException crtEx) {
			R01FLog.to(LOG_TYPE_ID).severe("\r\nError: No se puede crear el Area Visual en Base de Datos.");
			throw new R01MPortalModelException(new StringBuffer().append("No se puede crear el Area Visual en Base de Datos. Error: ").append(crtEx.getMessage()).toString(),crtEx);
		} catch(final NamingException namEx) {
			R01FLog.to(LOG_TYPE_ID).severe("\r\nError al obtener el interfaz home del CMP de Areas Visuales.");
			throw new R01MPortalModelException(new StringBuffer().append("Error al obtener el interfaz home del CMP de Areas Visuales: ").append(namEx.getMessage()).toString(),namEx);
		}
		
		// Fin

		if (DEBUG) {
			R01FLog.to(LOG_TYPE_ID).info(new StringBuffer().append("ADMIN SERVER (end):").append(opDesc).toString());
		}
	}
	//////////////////////////////////////////////////
	//
	//			FUNCIONES PRIVADAS
	//
	//////////////////////////////////////////////////
	/**
	 * Comprueba la existencia de un portal a través de su identificador
	 * @param portalOid el identificador del portal
	 * @return boolean indicando si el portal existe o no en la fuente de datos
	 * @throws R01MPortalModelException si se da algún error comprobando la existencia del portal
	 */
	private boolean _doCheckPortalExistence(final String portalOid) throws R01MPortalModelException {
		String opDesc = new StringBuffer().append("Comprobar la existencia del portal ").append(portalOid).toString();
		boolean exist;
		try {
			if (DEBUG) R01FLog.to(LOG_TYPE_ID)
								.info(new StringBuffer().append("MODEL SERVER (init): ")
														.append(opDesc).toString());

			// Comprobar la existencia del portal
			R01GDBCoreModelObjsLoader modelLoader = new R01GEjbPortalModelLoader();
			exist = modelLoader.executeCheckPortalExistence(portalOid);
			if (DEBUG) R01FLog.to(LOG_TYPE_ID)
								.info(new StringBuffer().append("MODEL SERVER (end) : ")
														.append(opDesc).append(".Resultado:")
														.append(exist).toString());

		} catch(final R01GPortalModelPersistenceException cmEx) {
			throw new R01MPortalModelException(new StringBuffer().append("Error >>").append(opDesc).toString(),
							   								 cmEx);
		}
		return exist;
	}
	
	/**
	 * Crea un portal usando el XML del portal
	 * @param userCtx el contexto del usuario creando el portal
	 * @param portalOid el identificador del portal
	 * @param portalXML el contenido del XML de descripción del modelo del portal
	 * @throws R01MPortalModelException si se da algún error al crear el modelo del portal
	 */
	private void _doCreatePortal(final R01MUserContext userCtx,final String portalOid,final String portalXML)
		  									throws R01MSecurityException, R01MPortalModelException {
		String opDesc = new StringBuffer().append("Creando el NUEVO portal ").append(portalOid).toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
					    .info(new StringBuffer().append("ADMIN SERVER (init):")
			  										 		 		.append(opDesc).toString());
		try {
		  R01GPortalBMPUtil.getLocalHome().create(userCtx,portalOid,portalXML);			
		} catch(final CreateException crtEx) {
			R01FLog.to(LOG_TYPE_ID).severe("\r\nError: No se puede crear el Portal y Storage en Base de Datos.");
			throw new R01MPortalModelException(new StringBuffer().append("No se puede crear el Portal y Storage en Base de Datos. Error: ").append(crtEx.getMessage()).toString(),crtEx);
		} catch(final NamingException namEx) {
			R01FLog.to(LOG_TYPE_ID).severe("\r\nError al obtener el interfaz home del BMP de portales.");
			throw new R01MPortalModelException(new StringBuffer().append("Error al obtener el interfaz home del BMP de portales: ").append(namEx.getMessage()).toString(),namEx);
		}
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
					    .info(new StringBuffer().append("ADMIN SERVER (end):")
			  										 		 		.append(opDesc).toString());
	}
	
	/**
	 * Actualiza un portal usando el XML del portal
	 * @param userCtx el contexto del usuario creando el portal
	 * @param portalOid el identificador del portal
	 * @param portalXML el contenido del XML de descripción del modelo del portal
	 * @throws R01MPortalModelException si se da algún error al actualizar el modelo del portal
	 */
	private void _doUpdatePortal(final R01MUserContext userCtx,final String portalOid,final String portalXML)
		  								throws R01MSecurityException, R01MPortalModelException {
		String opDesc = new StringBuffer().append("ACTUALIZANDO el portal ").append(portalOid).toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
					    .info(new StringBuffer().append("ADMIN SERVER (init):")
			  										 		 		.append(opDesc).toString());
		try {
			// The caller checks existence just before, so this lookup fails only if the portal
			// disappears in between.
			R01GPortalBMPUtil.getLocalHome().findByPrimaryKey(portalOid).update(userCtx,portalOid,portalXML);
		} catch(final FinderException fndEx) {
			R01FLog.to(LOG_TYPE_ID).severe("\r\nError: No se puede encontrar el Portal en Base de Datos.");
			throw new R01MPortalModelException(new StringBuffer().append("No se puede encontrar el Portal en Base de Datos. Error: ")
						  															.append(fndEx.getMessage()).toString(),
						  							 fndEx);
		} catch(final NamingException namEx) {
			R01FLog.to(LOG_TYPE_ID).severe("\r\nError al obtener el interfaz home del BMP de portales.");
			throw new R01MPortalModelException(new StringBuffer().append("Error al obtener el interfaz home del BMP de portales: ")
						  															.append(namEx.getMessage()).toString(),
						  							 namEx);
		}
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
					    .info(new StringBuffer().append("ADMIN SERVER (end):")
			  										 		 		.append(opDesc).toString());
	}
	
	/**
	 * Borra un portal usando su identificador único
	 * @param portalOid el identificador del portal
	 * @throws R01MPortalModelException si se produce un error borrando el portal
	 */
	private void _doDeletePortal(final String portalOid) throws R01MPortalModelException {
		String opDesc = new StringBuffer().append("BORRANDO el portal ").append(portalOid).toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
					    .info(new StringBuffer().append("ADMIN SERVER (init):")
			  										 		 		.append(opDesc).toString());
		try {
		  R01GPortalBMPUtil.getLocalHome().findByPrimaryKey(portalOid).remove();
		} catch(final FinderException fndEx) {
			R01FLog.to(LOG_TYPE_ID).severe("\r\nError: No se puede encontrar el Portal en Base de Datos.");
			throw new R01MPortalModelException(new StringBuffer().append("No se puede encontrar el Portal en Base de Datos.")
						  															.append("Error: ").append(fndEx.getMessage()).toString(),
						  							 fndEx);
		} catch(final NamingException namEx) {
			R01FLog.to(LOG_TYPE_ID).severe("\r\nError al obtener el interfaz home del BMP de portales.");
			throw new R01MPortalModelException(new StringBuffer().append("Error al obtener el interfaz home del BMP de portales.")
						  															.append("Error: ").append(namEx.getMessage()).toString(),
						  							 namEx);
		} catch(final EJBException ex) {
			R01FLog.to(LOG_TYPE_ID).severe(new StringBuffer().append("\r\nError en el borrado del portal ")
							  																  .append(portalOid).append(".").toString());
			throw new R01MPortalModelException(new StringBuffer().append("Error en el borrado del portal ")
							  																	.append(portalOid)
							  																	.append(".Error:")
							  																	.append(ex.getMessage())
							  																		.toString(),
							  								 ex);	
		} catch(final RemoveException rmExc) {
			R01FLog.to(LOG_TYPE_ID).severe(new StringBuffer().append("\r\nEl portal ").append(portalOid)
							  																  .append(" no se puede borrar.").toString());
			throw new R01MPortalModelException(new StringBuffer().append("El portal ").append(portalOid)
							  														 .append(" no se puede borrar.Error:")
							  														 .append(rmExc.getMessage()).toString(),
						  									 rmExc);
		}		
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
					    .info(new StringBuffer().append("ADMIN SERVER (end):")
			  										 		 		.append(opDesc).toString());
		
	}
	
	/**
	 * Regenerar el fichero con el navegador de ruta por defecto que usan las paginas
	 * @param userCtx el contexto del usuario recargando el portal
	 * @param portal el portal para rellenar el navegador por defecto
	 * @throws R01MPortalModelException si se lanza una excepción al generar el fichero de migas de pan por defecto
	 */
	private void _doRegenerateDefaultNavigator(final R01MUserContext userCtx,final R01MPortal portal)
		  								throws R01MPortalModelException {
		String opDesc = new StringBuffer().append("Regenerando el fichero defaultNavigator del portal ").append(portal.getOid()).toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
					    .info(new StringBuffer().append("ADMIN SERVER (init):")
										      .append(opDesc).toString());
		// Si el portal tiene definidos defaultnavigators se utilizan para generar el fichero .defaultNavigator
		if ((portal.getDefaultNavigators()) != null) {  
			//Primera parte del fichero fija		
			StringBuffer defaultNavigatorFileText = new StringBuffer(286);
			defaultNavigatorFileText.append( "<!-- Establecimiento de las migas de pan por defecto -->\n" +
					   										"<!-- ############################################### -->\n\n" +
					   										"<!-- Si se accede a una pagina de categoria superior a 1 y no existen cookies que \n" +
					   										"     indiquen una navegacion previa por el portal, se establecen las siguientes migas de pan: -->\n\n");
	
			InputStream defaultNavigatorIS;
			String defaultNavigatorSectionString;
			R01GCommonPortalInDataStore commonDatastore = new R01GCommonPortalInDataStore(userCtx);
			// Obtener la plantilla de las migas de pan por defecto
			try {
				// The template is downloaded once and filled in once per navigator entry.
				defaultNavigatorIS = commonDatastore.downloadDefaultNavigatorSection();
				defaultNavigatorSectionString = "";
				
			} catch(final R01MDataStoreException dsEx) {
				throw new R01MPortalModelException(new StringBuffer().append("Error en download de la plantilla de reglas para el establecimiento de migas de pan dinámicas del portal ")
												   														.append(portal.getOid()).append(": ")
												   														.append(dsEx.getMessage()).toString(),
												   								   dsEx);
			}
			try {
				defaultNavigatorSectionString = StringUtils.loadFromStream(defaultNavigatorIS);
		  	if (defaultNavigatorSectionString == null) defaultNavigatorSectionString = "";
			} catch(final IOException ex) {
		  	throw new R01MPortalModelException(new StringBuffer().append("Error al obtener el valor en texto de la plantilla de reglas para el establecimiento de migas de pan dinámicas del portal ")
		  																																												 .append(portal.getOid()).append(": ")
		  																																												 .append(ex.getMessage()).toString(),
		  																										 ex);
			}
			
			boolean hasDefaultNavigators = false;
			for (Iterator itDefaultNavigators = portal.getDefaultNavigators().entrySet().iterator(); itDefaultNavigators.hasNext();) {
				Map.Entry defaultNavigatorEntry = (Map.Entry)itDefaultNavigators.next();
				
				String key = (String)defaultNavigatorEntry.getKey();
				// Keys have the form language_level: "es_2" gives language "es" and level "2".
				// Parts after a second underscore are ignored, and a key without an underscore
				// throws ArrayIndexOutOfBoundsException.
				String[] keyParts = key.split("_");
				String level = keyParts[1]; 
				String language = keyParts[0];
				
				String value = (String)defaultNavigatorEntry.getValue();
						// Values have the form title##url: "Home##/home" gives title "Home" and
						// url "/home". split drops trailing empty parts, so "Home##", or a value
						// without ##, throws ArrayIndexOutOfBoundsException.
						String[] valueParts = value.split("##");
				String title = valueParts[0];
				String url = valueParts[1];
				
				Map varValuesBase = new HashMap();
				varValuesBase.put("level",level);
				varValuesBase.put("language",language);
				varValuesBase.put("title",title);
				varValuesBase.put("url",url);
				// Each entry appends one filled copy of the template on a new line, in the map's
				// iteration order.
				defaultNavigatorFileText.append("\n").append(StringUtils.replaceVariableValues(defaultNavigatorSectionString,"$",varValuesBase));
				
				hasDefaultNavigators = true;
				
			}
			if (hasDefaultNavigators) {
				
				// String.getBytes() encodes with the platform default charset.
				InputStream composedDefaultNavigatorIS = new ByteArrayInputStream(defaultNavigatorFileText.toString().getBytes());
				
				// crear/actualizar el fichero .defaultNavigator en la raiz del area de trabjo del portal
				R01GPortalInDataStore portalDatastore = new R01GPortalInDataStore(userCtx,portal);
				String portalDefaultNavigatorFileName = R01GConstants.DEFAULT_NAVIGATOR_FILENAME;
				try {
					portalDatastore.uploadAndSubmitFileInPortalRootPath(portalDefaultNavigatorFileName,composedDefaultNavigatorIS);
				} catch(final R01MDataStoreException ex) {
					throw new R01MPortalModelException(new StringBuffer().append("Error al subir el fichero de migas de pan por defecto del portal: ")
							   															.append(portal.getOid()).append(" ")
							   															.append(portalDefaultNavigatorFileName).append(": ")
							   															.append(ex.toString()).toString(),
						   								ex);
				}
				// publicar los recursos comunes
				// 0.- Cargar la configuración de publicación asociada a la configuración del store donde reside el portal
				R01MPublicationConfig pubConfig;
				try {
					pubConfig = R01MClientFactory.getStorageConfigAPI().getWorkAreaConfig(portal.getStoreLocation().getServerOid(),
										  																									portal.getStoreLocation().getDataRepositoryOid(),
										  																									portal.getStoreLocation().getAreaOid(),
									  																										portal.getStoreLocation().getWorkAreaOid())
						  									 .getAllowedPublicationTargetsConfig();
				} catch(final R01MConfigLoadException cfgExc) {
					throw new R01MPortalModelException(new StringBuffer().append("Error al cargar la configuración de publicación del portal ")
							   															.append(portal.getOid()).append(": ")
							   															.append(cfgExc.toString()).toString(),
						   								cfgExc);
				}
				// 1.- Publicar el recurso para todos los targets permitidos
				Map targets = pubConfig.getAllowedTargets();
				for (Iterator itTargets = targets.keySet().iterator(); itTargets.hasNext();) {
					String repository = (String)itTargets.next();
					// A fresh request object supplies the default operation type and date for the
					// publication.
					R01MPortalPublicationRequested petPub = new R01MPortalPublicationRequested();
					petPub.setRepositoryOid(repository);
					try {
						// Only the navigator file itself is published.
						List resourcesPath = Arrays.asList(new String[] {portalDefaultNavigatorFileName});
						R01PPublishDefinition pubDefinition = new R01PPublishDefinition(userCtx.getUserName(),
																						portal.getOid(), 
																						12,
																						null,
																						// el fichero de diseno
																						portalDefaultNavigatorFileName,
																						// los paths de los recursos a publicar
																						resourcesPath,
																						// el destino
																						petPub.getRepositoryOid(),
																						// el tipo de publicación: ALTA O BAJA
																						petPub.getOperationType(),
																						// la fecha de publicación
																						petPub.getOperationDate(),
																						null,
																						true,
																						null,
																						null);
						// 2.- Publicar el recurso
					R01PClientFactory.getPublisherAPI().publish(pubDefinition);
				} catch(final R01MPublisherException pubExc) {
					R01MOperationInModelObjectResult publicationResult = new R01MOperationInModelObjectResult();
					publicationResult.setOperationOK(false);
					publicationResult.setMsg(new StringBuffer().append("Error en la publicación de recursos comunes. Error:")
							   												 .append(pubExc.getMessage()).toString());	
					throw new R01MPortalModelException(publicationResult.getMsg(),pubExc);
				}
				} // for
			} // if has defaultnavigator
		} // if
	}
	
	/**
	 * Regenerar el "fichero" .htaccess en las Areas de Trabajo del portal
	 * @param userCtx el contexto del usuario recargando el portal
	 * @param portal el portal para rellenar el .htaccess
	 * @throws R01MPortalModelException si se lanza una excepción al generar el .htaccess
	 */
	private void _doRegenerateHtaccess(final R01MUserContext userCtx,final R01MPortal portal)
		  								throws R01MPortalModelException {
		String opDesc = new StringBuffer().append("Regenerando el fichero .htaccess del portal ").append(portal.getOid()).toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
					    .info(new StringBuffer().append("ADMIN SERVER (init):")
										      .append(opDesc).toString());
		// When the portal's redirection type matches the configured type, the file is rebuilt from
		// the language templates and the pre-home page. Otherwise, including when the type is
		// null, the file is deleted from the work area and that deletion is published to every
		// allowed target.
		if ((portal.getRedirectionType() != null) && (portal.getRedirectionType().equalsIgnoreCase(HTACCESS_REDIRECTION_TYPE))) {
			// *** Generar el fichero .htaccess
			// -------------------------------------------------------------------------
			
			// Generar el "fichero" .htaccess de redirecciones
			StringBuffer htaccessFileText = new StringBuffer(286);
			// The fixed header alone never produces a file. Some content must come from the
			// language redirects or from the pre-home page.
			boolean htaccessHasData = false;
			htaccessFileText.append( "RewriteEngine on\n\n" +
					   								 "# Redirecciones por idioma\n" +
					   								 "# ------------------------\n" +
					   								 "# Se comprueba en la cookie de usuario si el usuario ya ha navegado por algun portal de euskadi.\n" +
					   								 "# Si el ultimo idioma por el que ha navegado se encuentra configurado se hace la redireccion correspondiente\n\n");
			
			
			Map varValuesBase = new HashMap();
			R01GCommonPortalInDataStore commonDatastore = new R01GCommonPortalInDataStore(userCtx);
			// 1.- Generar las redirecciones dependientes del lenguaje
			if (portal.getPreHomeRedirect() != null) {
				// a.- Obtener la parte comun por defecto de las redirecciones dependientes del lenguaje
				
				InputStream languageDependantSectionIS;
				String languageDependantSectionString;
				try {
					languageDependantSectionIS = commonDatastore.downloadLanguageDependantPortalHtaccessSection();
					languageDependantSectionString = ""; 
				} catch(final R01MDataStoreException dsEx) {
					throw new R01MPortalModelException(new StringBuffer().append("Error en download de la plantilla de reglas dependientes del lenguaje para la generacion del htaccess del portal ")
																																.append(portal.getOid()).append(": ")
																																.append(dsEx.getMessage()).toString(),
																																dsEx);
				}
				try {
					languageDependantSectionString = StringUtils.loadFromStream(languageDependantSectionIS);
			    if (languageDependantSectionString == null) languageDependantSectionString = "";
				} catch(final IOException ex) {
			    throw new R01MPortalModelException(new StringBuffer().append("Error al obtener el valor en texto de la plantilla de reglas dependientes del lenguaje para la generacion del htaccess del portal ")
			    																																											 .append(portal.getOid()).append(": ")
			    																																											 .append(ex.getMessage()).toString(),
			    																										 ex);
				}
				// A non-null but empty redirect map still downloads the template, but it adds
				// nothing and does not count as data.
				if (! portal.getPreHomeRedirect().isEmpty()) {
					htaccessHasData = true;
				}
				
				/// Obtener las entradas correspondientes a este portal
					for (Iterator itPortalRedirects = portal.getPreHomeRedirect().entrySet().iterator(); itPortalRedirects.hasNext();) {
						Map.Entry entry = (Map.Entry)itPortalRedirects.next();
						// The same map is reused for every entry and later for the default
						// section. If any language entry was added, the default section also sees
						// the language and page of the last one.
						varValuesBase.put("language",entry.getKey());
						varValuesBase.put("languagePageRedirect",entry.getValue());
						htaccessFileText.append(StringUtils.replaceVariableValues(languageDependantSectionString,"$",varValuesBase));
			}
			}
			
			if (! StringUtils.isEmptyString(portal.getPortalPreHome())) {
				// b.- Obtener la parte comun por defecto de las redirecciones por defecto (si procede)
				InputStream defaultSectionIS;
				String defaultSectionString;
				try {
					defaultSectionIS = commonDatastore.downloadDefaultPortalHtaccessSection();
					defaultSectionString = "";
				} catch(final R01MDataStoreException dsEx) {
					throw new R01MPortalModelException(new StringBuffer().append("Error en download de la plantilla de reglas de redireccion por defecto para la generacion del htaccess del portal ")
																																.append(portal.getOid()).append(": ")
																																.append(dsEx.getMessage()).toString(),
																																dsEx);
				}				
				try {
					defaultSectionString = StringUtils.loadFromStream(defaultSectionIS);
			    if (defaultSectionString == null) defaultSectionString = "";
				} catch(final IOException ex) {
			    throw new R01MPortalModelException(new StringBuffer().append("Error al obtener el valor en texto de la plantilla de reglas de redirección por defecto para la generacion del htaccess del portal ")
			    																																											 .append(portal.getOid()).append(": ")
			    																																											 .append(ex.getMessage()).toString(),
			    																										 ex);
				}
				// Obtener las entradas por defecto correspondientes a este portal
		  		varValuesBase.put("defaultPageRedirect",portal.getPortalPreHome());
		  		htaccessFileText.append("\n");
		  		htaccessFileText.append(StringUtils.replaceVariableValues(defaultSectionString,"$",varValuesBase));
		  		htaccessHasData = true;
		  		
		  	}
			
			// Añadir la información del htaccess, si se ha generado algo
			if (htaccessHasData) {
				// String.getBytes() encodes with the platform default charset.
				InputStream htaccessIS = new ByteArrayInputStream(htaccessFileText.toString().getBytes());
				
				// *** Subir los recursos a las áreas de trabajo
				// c.- Crear / actualizar el .htaccess en la raiz del area de trabjo del portal
				R01GPortalInDataStore portalDatastore = new R01GPortalInDataStore(userCtx,portal);
				String portalRedirectFileName = R01GConstants.HTACCESS_REDIRECTIONS_FILENAME;
				try {
					portalDatastore.uploadAndSubmitFileInPortalRootPath(portalRedirectFileName,htaccessIS);
				} catch(final R01MDataStoreException ex) {
					throw new R01MPortalModelException(new StringBuffer().append("Error al subir el fichero de redirecciones del portal ").append(portal.getOid()).append(" ")
																																.append(portalRedirectFileName).append(": ")
																																.append(ex.toString()).toString(),
																															  ex);
				}
		
				// *** Publicar los recursos comunes en las áreas de trabajo implicadas
		  
				// 0.- Cargar la configuración de publicación asociada a la configuración del store donde reside el portal
				R01MPublicationConfig pubConfig;
				try {
					pubConfig = R01MClientFactory.getStorageConfigAPI().getWorkAreaConfig(portal.getStoreLocation().getServerOid(),
										  																									portal.getStoreLocation().getDataRepositoryOid(),
										  																									portal.getStoreLocation().getAreaOid(),
									  																										portal.getStoreLocation().getWorkAreaOid())
						  									 .getAllowedPublicationTargetsConfig();
				} catch(final R01MConfigLoadException cfgExc) {
					throw new R01MPortalModelException(new StringBuffer().append("Error al cargar la configuración de publicación del portal ")
							   															.append(portal.getOid()).append(": ")
							   															.append(cfgExc.toString()).toString(),
						   								cfgExc);
				}
				// 1.- Publicar el recurso para todos los targets permitidos
				Map targets = pubConfig.getAllowedTargets();
				// Iterates the target keys as repository oids. A failure for one target stops the
				// remaining targets and reaches the caller.
				for (Iterator itTargets = targets.keySet().iterator(); itTargets.hasNext();) {
					String repository = (String)itTargets.next();
					R01MPortalPublicationRequested petPub = new R01MPortalPublicationRequested();
					petPub.setRepositoryOid(repository);
					try {
						List resourcesPath = Arrays.asList(new String[] {portalRedirectFileName});
						R01PPublishDefinition pubDefinition = new R01PPublishDefinition(userCtx.getUserName(),
																						portal.getOid(), 
																						12,
																						null,
																						// el fichero de diseno
																						portalRedirectFileName,
																						// los paths de los recursos a publicar
																						resourcesPath,
																						// el destino
																						petPub.getRepositoryOid(),
																						// el tipo de publicación: ALTA O BAJA
																						petPub.getOperationType(),
																						// la fecha de publicación
																						petPub.getOperationDate(),
																						null,
																						true,
																						null,
																						null);
						// 2.- Publicar el recurso
					R01PClientFactory.getPublisherAPI().publish(pubDefinition);
				} catch(final R01MPublisherException pubExc) {
					R01MOperationInModelObjectResult publicationResult = new R01MOperationInModelObjectResult();
					publicationResult.setOperationOK(false);
					publicationResult.setMsg(new StringBuffer().append("Error en la publicación de recursos comunes. Error:")
							   												 .append(pubExc.getMessage()).toString());	
					throw new R01MPortalModelException(publicationResult.getMsg(),pubExc);
				}
				} // for
			} // if
		} else {
			// El portal no usa redirecciones por .htaccess: hay que borrar el fichero de redirecciones
			// *** Borrar el fichero de redirecciones del datastore	
			// c.- Borrar el .htaccess en la raiz del area de trabjo del portal			
			R01GPortalInDataStore portalDatastore = new R01GPortalInDataStore(userCtx,portal);
			String htaccessFileName = R01GConstants.HTACCESS_REDIRECTIONS_FILENAME;
			try {
				// Builds the work-area relative path of the file at the portal root.
				String htaccessPath = R01MPathHelpper.getPortalResourceWorkAreaRelativePath(portal.getOid(),
									  																						6,
									  																						( "/" + htaccessFileName));

				portalDatastore.deleteResource(htaccessPath);
			} catch(final R01MDataStoreException ex) {
				throw new R01MPortalModelException(new StringBuffer().append("Error al subir el fichero de redirecciones del portal ").append(portal.getOid()).append(" ")
																																																						.append(htaccessFileName).append(": ")
																																																						.append(ex.toString()).toString(),
																															  ex);
			}
			
			// *** Publicar los recursos comunes en las áreas de trabajo implicadas
			
			// 0.- Cargar la configuración de publicación asociada a la configuración del store donde reside el portal
			R01MPublicationConfig pubConfig;
			try {
				pubConfig = R01MClientFactory.getStorageConfigAPI().getWorkAreaConfig(portal.getStoreLocation().getServerOid(),
																																								   portal.getStoreLocation().getDataRepositoryOid(),
																																								   portal.getStoreLocation().getAreaOid(),
																																								   portal.getStoreLocation().getWorkAreaOid())
																	.getAllowedPublicationTargetsConfig();
			} catch(final R01MConfigLoadException cfgExc) {
				throw new R01MPortalModelException(new StringBuffer().append("Error al cargar la configuración de publicación del portal ")
						   															.append(portal.getOid()).append(": ")
						   															.append(cfgExc.toString()).toString(),
					   								cfgExc);
			}
			// 1.- Publicar el recurso para todos los targets permitidos
			Map targets = pubConfig.getAllowedTargets();
			// The file name is unpublished from each target right after its deletion. A failure for
			// one target stops the remaining targets and reaches the caller.
			for (Iterator itTargets = targets.keySet().iterator(); itTargets.hasNext();) {
				String repository = (String)itTargets.next();
				R01MPortalPublicationRequested petPub = new R01MPortalPublicationRequested();
				petPub.setRepositoryOid(repository);
				petPub.setOperationType(2);
				try {
					List resourcesPath =  Arrays.asList(new String[] {htaccessFileName});
					R01PPublishDefinition pubDefinition = new R01PPublishDefinition(userCtx.getUserName(),
																					portal.getOid(), 
																					12,
																					null,
																					// el fichero de diseno
																					htaccessFileName,
																					// los paths de los recursos a publicar
																					resourcesPath,
																					// el destino
																					petPub.getRepositoryOid(),
																					// el tipo de publicación: ALTA O BAJA
																					petPub.getOperationType(),
																					// la fecha de publicación
																					petPub.getOperationDate(),
																					null,
																					true,
																					null,
																					null);
					
					R01PClientFactory.getPublisherAPI().publish(pubDefinition);
				} catch(final R01MPublisherException pubExc) {
					R01MOperationInModelObjectResult publicationResult = new R01MOperationInModelObjectResult();
					publicationResult.setOperationOK(false);
					publicationResult.setMsg(new StringBuffer().append("Error en la publicación de recursos comunes. Error:")
							   												 .append(pubExc.getMessage()).toString());	
					throw new R01MPortalModelException(publicationResult.getMsg(),pubExc);
				}
			} // for		
		} //Fin if generar .htacces
	}
	
	/**
	 * Regenerar la cookies de todos los portales
	 * @param userCtx el contexto del usuario regenerando la cookie
	 * @throws R01MPortalModelException si se produce un error generando la cookie
	 */
	private void _doRegeneratePortalCookies(final R01MUserContext userCtx)
	throws R01MPortalModelException {
		// Rebuilds one script describing every portal, so saving any portal rewrites the entries
		// for all of them.
		String opDesc = "Regenerando el fichero de las cookies de todos los portales.";
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
			.info(new StringBuffer().append("ADMIN SERVER (init):")
					.append(opDesc).toString());
		String newLang;
		String newLangPage;
		String newLangPages;
		String coma;
		Iterator iterHomeRedirect;

		//Objeto con todos los portales
		StringBuffer portalCookiesJS = new StringBuffer( 68 );		

		//Primera parte del fichero fija				
		portalCookiesJS.append("var r01PortalPagesInfoArray = new Array();\n");
		// Cargar los identificadores de todos los portales
		R01GDBPortalAuxObjsLoader dataLoader = new R01GDAOPortalModelLoader();
		List portalList;
		try {
			// Failing to list the portals aborts the regeneration. Failing to load one portal only
			// drops that portal's entry.
			portalList = dataLoader.executeLoadPortalOids();
		} catch(final R01GPortalModelPersistenceException pmExc) {
			R01FLog.to(LOG_TYPE_ID)
							   .severe(new StringBuffer().append("Error en la carga de los identificadores de portales para la creación del fichero de cookies de portal.")
							   							 .append("Error:")
							   							 .append(pmExc.getMessage()).toString());				
			throw new R01MPortalModelException("Error en la carga de los identificadores de portales para la creación del fichero de cookies de portal.",
								 															pmExc);	
		}
		
		R01MPortal portal = null;
		String portalOid = null;

		R01GDBPortalAuxObjsLoader portalLoader = new R01GEjbPortalModelLoader();
		
		// Counts only the entries actually written, so the array indexes stay contiguous when
		// portals are skipped.
		int index = 0;
		for (Iterator iter = portalList.iterator();iter.hasNext();) {
			portalOid = (String)iter.next();
			try {
				portal = portalLoader.executeLoadPortal(portalOid);
	
			} catch(final R01GPortalModelPersistenceException pmExc) {
				R01FLog.to(LOG_TYPE_ID)
				.severe(new StringBuffer().append("Error en la carga del portal ").append(portalOid)
						.append(" para la creación del fichero de cookies de portal.")
						.append("Error:")
						.append(pmExc.getMessage()).toString());				
				continue;
			}

			newLangPages = "";
			coma = "";
			Map.Entry meHomeRedirect = null;
			
			// Si hay información del portal, se construye su entrada con las páginas de cada idioma
			if (portal != null && portal.getPreHomeRedirect() != null) {
				for (iterHomeRedirect = portal.getPreHomeRedirect().entrySet().iterator(); iterHomeRedirect.hasNext();) {
					meHomeRedirect = (Map.Entry)iterHomeRedirect.next();
					newLang = (String)meHomeRedirect.getKey();
					newLangPage = (String)meHomeRedirect.getValue();
					// Builds lang=page pairs joined by commas in map iteration order: {es=/es,
					// eu=/eu} gives "es=/es,eu=/eu".
					newLangPages = new StringBuffer().append(newLangPages).append(coma)
							.append(newLang).append("=").append(newLangPage).toString();

					if (coma.length() == 0) coma = ",";
				} // for lenguajes

				// One line per portal, for example r01PortalPagesInfoArray[0] = new
				// r01PortalInfo("p1","",true,false,"","es=/es","","","",""). Null strings become
				// empty quoted strings, and the two booleans are written unquoted.
				portalCookiesJS.append(new StringBuffer()
				.append("r01PortalPagesInfoArray[").append(Integer.toString(index)).append("]")
																																												 .append(" = new r01PortalInfo(\"")
																																												 .append(portal.getOid()).append("\"")
																																												 .append(",\"").append((portal.getAllPortalDomain() != null)? portal.getAllPortalDomain() : "").append("\"")
																																												 .append(",").append(Boolean.toString(portal.isMainDomain()))
																																												 .append(",").append(Boolean.toString(portal.isReuseCookie()))
																																												 .append(",\"").append((portal.getPortalPreHome() != null)? portal.getPortalPreHome() : "").append("\"")
																																												 .append(",\"").append((newLangPages != null)? newLangPages : "").append("\"")
																																												 .append(",\"").append((portal.getPageContentPreview() != null)? portal.getPageContentPreview() : "").append("\"")
																																												 .append(",\"").append((portal.getUrlContentError() != null)? portal.getUrlContentError() : "").append("\"")
																																												 .append(",\"").append((portal.getUrlPageError() != null)? portal.getUrlPageError() : "").append("\"")
																																												 .append(",\"").append((portal.getUrlVAError() != null)? portal.getUrlVAError() : "").append("\");\n")
																																												 .toString());
	
				index++;				
			}

		}

		// String.getBytes() encodes with the platform default charset.
		byte[] portalCookiesBytes = portalCookiesJS.toString().getBytes();

		ByteArrayInputStream portalCookiesArrayIS = new ByteArrayInputStream(portalCookiesBytes);

		//Llamada a publicar el fichero JS al data store comun.
		R01GCommonPortalInDataStore common = new R01GCommonPortalInDataStore(userCtx);
		try {
			// The script lives in the system location taken from R01GProperties, not in any
			// portal's work area.
			R01MPortalLocation loc = new R01MPortalLocation(R01GProperties.SYSTEMSERVER_CONFIGS_LOCATION,
																																												 R01GProperties.SYSTEMDATASTORE_CONFIGS_LOCATION,
																																												 R01GProperties.SYSTEMAREA_CONFIGS_LOCATION,
																																												 R01GProperties.SYSTEMWORKAREA_CONFIGS_LOCATION);
			common.uploadPortalScriptResource("r01portalCookies.js",portalCookiesArrayIS, loc);
			common.consolidatePortalScriptResource("r01portalCookies.js");
			
			// Obtener los destinos de publicación de los recursos del sistema
			try {
				// Targets come from this application's system properties, not from the portal
				// work-area publication config used elsewhere in this class.
				List targets = XMLProperties.getPropertyList(R01GProperties.applicationCode,
																										 "system/publicationConfig/allowedTargets/allowedTarget");
				if (DEBUG) R01FLog.to(LOG_TYPE_ID)
								  .fine(new StringBuffer().append("ADMIN SERVER >> Obtenidos los destinos de publicación permitidos para las publicaciones de recursos del sistema\n")
										  									  .append("(indicados en el properties de R01G: system/publicationConfig/allowedTargets/allowedTarget):\n")
										  									  .append(((targets == null)?"[null]":targets.toString())).toString());
						
				// A cada uno de esos destinos se manda la publicación
				if (targets != null && !targets.isEmpty()) {
					List resourcesPaths = new ArrayList();
					resourcesPaths.add(SCRIPT_RESOURCES_LOCATION);
					
					for (Iterator itTargets = targets.iterator();itTargets.hasNext();) {
						String currTargetOid = (String)itTargets.next();
						
						if (DEBUG) R01FLog.to(LOG_TYPE_ID)
														  .fine(new StringBuffer().append("R01GPublisherManager.publishSystemResources >> Mandando la publicación para el destino: ")
													 												  .append(currTargetOid).toString());
						
						//Crea la publicación 
						R01PPublishDefinition pubDefinition = new R01PPublishDefinition(userCtx.getUserName(),
																						// el oid del modelo sobre el que publicar el recurso
																						null,
																						13,
																						null,
																						// el fichero de diseno
																						"r01portalCookies.js",
																						// los paths relativos de los recursos a publicar
																						resourcesPaths,
																						// el destino
																						currTargetOid,
																						// el tipo de publicación: ALTA O BAJA
																						0,
																						// la fecha de publicación
																						null,
																						null,
																						true,
																						null,
																						null);
						//Llama a la publicación del publisher
						R01PClientFactory.getPublisherAPI().publish(pubDefinition);
						if (DEBUG) R01FLog.to(LOG_TYPE_ID)
													 .fine(new StringBuffer().append("ADMIN SERVER >> Publicación en el destino: ")
																								.append(currTargetOid).append(" enviada").toString());
				} 
			} 
			} catch(final R01MPublisherException pubExc) {
				R01MOperationInModelObjectResult publicationResult = new R01MOperationInModelObjectResult();
				publicationResult.setOperationOK(false);
				publicationResult.setMsg(new StringBuffer().append("Error en la publicación de recursos comunes. Error:")
	  											   											 .append(pubExc.getMessage()).toString());
				throw new R01MPortalModelException(publicationResult.getMsg(),pubExc);
			}					
		} catch(final R01MDataStoreException dsExc) {
			R01FLog.to(LOG_TYPE_ID)
			.severe(new StringBuffer()
			.append("Error en la actualización del recurso r01portalCookies.js.")
			.append("Error:")
			.append(dsExc.getMessage()).toString());				
			throw new R01MPortalModelException("Error en la actualización del recurso r01portalCookies.js en el datastore.",
			dsExc);			
		}

		if (DEBUG)  R01FLog.to(LOG_TYPE_ID)
		.info(new StringBuffer().append("ADMIN SERVER (end):")
							.append(opDesc).toString());
	}
	
	
	/**
	 * Always uploads and publishes <oid>-<PORTAL_ANALYTICS_FILENAME>, even with analytics absent
	 * or inactive. In that case the file holds only an HTML comment.
	 */
	private void _doRegeneratePageTracking(final R01MUserContext userCtx, final R01MPortal portal) throws R01MPortalModelException {
	  InputStream pageTrackingIS;
	  String pagetrackingString ="";
	  if (portal.getAnalytics() == null || !portal.getAnalytics().isActivate()) {
		  pagetrackingString = "<!-- ANALÍTICAS WEB DESACTIVADAS -->";
	  } else {
			// 1.- Generar el script para incluir en el HTML
			// a.- Obtener la plantilla por defecto
			R01GCommonPortalInDataStore commonDatastore = new R01GCommonPortalInDataStore(userCtx);
			try {
				pageTrackingIS = commonDatastore.downloadPageTrackingScript();
			} catch(final R01MDataStoreException dsEx) {
				throw new R01MPortalModelException("Error en download del script r01PortalTracking.html", dsEx);
			}
			try {
				pagetrackingString = StringUtils.loadFromStream(pageTrackingIS);
				if (pagetrackingString == null) pagetrackingString = "";
			} catch(final IOException ex) {
				throw new R01MPortalModelException(new StringBuffer().append("Error al obtener el InputStream del script r01PortalTracking.html a String: ")
						.append(ex.toString()).toString(),
						ex);
			}
			Map varValuesBase = new HashMap();
			//Obtener las entradas por defecto correspondientes a este portal
            if (portal.getAnalytics() != null) {
                if (!StringUtils.isEmptyString(portal.getAnalytics().getGaDomainName())) {
					// A non-empty domain name fills the gaDomainName placeholder with a
					// _setDomainName call plus the linker and hash settings. An empty one fills it
					// with an empty string.
					StringBuffer gaCode = new StringBuffer(77);
					gaCode.append("_gaq.push(['_setDomainName', '");
					gaCode.append(portal.getAnalytics().getGaDomainName());
					gaCode.append("']);\n\t _gaq.push(['_setAllowLinker', true]);\n\t _gaq.push(['_setAllowHash', false]);");
					varValuesBase.put("gaDomainName", gaCode.toString());
                } else {
                    varValuesBase.put("gaDomainName", "");
			}
                varValuesBase.put("tracking-code", portal.getAnalytics().getTrackingCode());
            } else {
                varValuesBase.put("tracking-code", "");
				varValuesBase.put("gaDomainName", "");
			}
	  		pagetrackingString = StringUtils.replaceVariableValues(pagetrackingString,"$",varValuesBase);
	  }
	  // d.- Añadir la información recogida de las analiticas
	  pageTrackingIS = new ByteArrayInputStream(pagetrackingString.getBytes());
	
		// *** Subir los recursos a las áreas de trabajo
		// b.- Crear / actualizar el script en el ...-analytics.html del area de trabjo del portal
		R01GPortalInDataStore portalDatastore = new R01GPortalInDataStore(userCtx,portal);
	  // For portal "p1" this is "p1-" followed by PORTAL_ANALYTICS_FILENAME. The same name is used
	  // for the upload and for the publication.
	  String pageTrackingName = new StringBuffer().append(portal.getOid()).append("-").append(R01GConstants.PORTAL_ANALYTICS_FILENAME).toString();
	  try {
			portalDatastore.uploadAndSubmitFileInPortalRootPath(pageTrackingName,pageTrackingIS);
	  } catch(final R01MDataStoreException ex) {
			throw new R01MPortalModelException(new StringBuffer().append("Error al subir el fichero del script ").append(portal.getOid())
																														.append("-analytics.html: ")
	                                           .append(ex.toString()).toString(), ex);
		}
	
		// *** Publicar los recursos comunes en las áreas de trabajo implicadas

		// 0.- Cargar la configuración de publicación asociada a la configuración del store donde reside el portal
		R01MPublicationConfig pubConfig;
		try {
			pubConfig = R01MClientFactory.getStorageConfigAPI().getWorkAreaConfig(portal.getStoreLocation().getServerOid(),
																						       										  portal.getStoreLocation().getDataRepositoryOid(),
																						       										  portal.getStoreLocation().getAreaOid(),
															       										  								portal.getStoreLocation().getWorkAreaOid())
																								.getAllowedPublicationTargetsConfig();
		} catch(final R01MConfigLoadException cfgExc) {
			throw new R01MPortalModelException(new StringBuffer().append("Error al cargar la configuración de publicación del portal ")
							  																.append(portal.getOid()).append(": ")
							  																.append(cfgExc.toString()).toString(),
							  								   cfgExc);
		}
		// 1.- Publicar el recurso para todos los targets permitidos
		Map targets = pubConfig.getAllowedTargets();
		// Iterates the target keys as repository oids. A publication failure for one target stops
		// the remaining targets and reaches the caller.
		for (Iterator itTargets = targets.keySet().iterator(); itTargets.hasNext();) {
			String repository = (String)itTargets.next();
			R01MPortalPublicationRequested petPub = new R01MPortalPublicationRequested();
			petPub.setRepositoryOid(repository);
			try {
				List resourcesPath = Arrays.asList(new String[] {pageTrackingName});
				R01PPublishDefinition pubDefinition = new R01PPublishDefinition(userCtx.getUserName(),
																				portal.getOid(), 
																				// el modelObject sobre el que publicar
																				12,
																				null,
																				// el fichero de diseno
																				pageTrackingName,
																				// los paths de los recursos a publicar
																				resourcesPath,
																				// el destino
																				petPub.getRepositoryOid(),
																				// el tipo de publicación: ALTA O BAJA
																				petPub.getOperationType(),
																				// la fecha de publicación
																				petPub.getOperationDate(),
																				null,
																				true,
																				null,
																				null);
				// 2.- Publicar el recurso
			R01PClientFactory.getPublisherAPI().publish(pubDefinition);
		} catch(final R01MPublisherException pubExc) {
			R01MOperationInModelObjectResult publicationResult = new R01MOperationInModelObjectResult();
			publicationResult.setOperationOK(false);
			publicationResult.setMsg(new StringBuffer().append("Error en la publicación de recursos comunes. Error:")
							  										   	   .append(pubExc.getMessage()).toString());	
			throw new R01MPortalModelException(publicationResult.getMsg(),pubExc);
		}		
		} // for
	}

}
