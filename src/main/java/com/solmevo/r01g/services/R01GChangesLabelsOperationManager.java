package com.solmevo.r01g.services;

import com.solmevo.r01f.clone.CloneUtils;
import com.solmevo.r01f.exceptions.ExceptionUtils;
import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01f.xml.marshalling.XOManager;
import com.solmevo.r01f.xml.marshalling.XOMarshallerException;
import com.solmevo.r01f.xmlproperties.XMLProperties;
import com.solmevo.r01g.exceptions.R01GPortalModelPersistenceException;
import com.solmevo.r01g.gestorportal.dbhelppers.dao.R01GDAOPortalFindersObjsLoader;
import com.solmevo.r01g.gestorportal.dbhelppers.interfaces.R01GDBPortalFindersLoader;
import com.solmevo.r01m.config.objects.cataloguing.R01MChangesLabelOperation;
import com.solmevo.r01m.config.objects.cataloguing.R01MChangesLabelsOperationImpl;
import com.solmevo.r01m.config.objects.cataloguing.R01MChangesLabelsOperationsGroup;
import com.solmevo.r01m.config.objects.cataloguing.R01MChangesLabelsOperationsList;
import com.solmevo.r01m.config.objects.cataloguing.R01MChangesLabelsPacket;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MCatalogException;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.objects.cataloguing.R01MStructureCatalog;
import com.solmevo.r01m.objects.portalmodel.R01MPage;
import com.solmevo.r01m.objects.portalmodel.R01MPageResume;
import com.solmevo.r01m.utils.R01MConstants;
import com.solmevo.r01m.utils.catalog.R01MCatalogUtils;
import com.solmevo.r01m.utils.jms.R01MJMSUtils;
import com.solmevo.r01p.config.objects.cataloguing.R01PChangesLabelsOperationBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class R01GChangesLabelsOperationManager
	 extends R01PChangesLabelsOperationBase
  implements R01MChangesLabelsOperationImpl {
	
	/**
	 * Evaluated once when the class loads, so changing the log level at runtime does not switch
	 * the debug output on or off.
	 */
	private static final boolean DEBUG = R01FLog.getLogLevel("r01g.changeslabelslistener").intValue() != Level.OFF.intValue();
	
	private R01GPortalModelManager manager = new R01GPortalModelManager();
	
	/**
	 * ejecuta operaciones de recatalogación de páginas a partir de un grupo de operaciones
	 */	
	public boolean doProcessOperationGroup(final R01MUserContext userCtx,
										   final String packetOid,final R01MChangesLabelsOperationsGroup operationGroup){		
		/* ======================================================================
		 * Recatalogación
		 * ======================================================================= */
		// ¿Ocurrió algún error en la recatalogación?
		boolean hasErrors = false;
		
		if (DEBUG)	R01FLog.to("r01g.changeslabelslistener").info("PORTAL CHANGESLABELSOPERATIONMANAGER >> Ejecutando el grupo de operaciones :\r\n" 
																				+ operationGroup.composeDebugInfo().toString());

		// Grupo de operaciones sobre la misma página
		if (DEBUG) R01FLog.to("r01g.changeslabelslistener").fine("PORTAL CHANGESLABELSOPERATIONMANAGER >> Cargando la página " + operationGroup.getObjectOid());

		// cargar la página 
		R01MPage page = null;
		// If the page cannot be loaded, a JMS error is sent for this page and true is returned, so
		// none of the group's operations run.
		try {
			page = this.manager.doLoadPortalPage(userCtx,operationGroup.getObjectOid());
		} catch (R01MPortalModelException pmExc) {
			R01FLog.to("r01g.changeslabelslistener").severe("PORTAL CHANGESLABELSOPERATIONMANAGER >> Error en la carga de la página " + operationGroup.getObjectOid() + ".Error:" + pmExc.getMessage());
			R01MJMSUtils.sendPortalOperationError(packetOid,operationGroup.getObjectOid(),
												  "Error en la carga de la página:" + ExceptionUtils.serializeExceptionStackTrace(pmExc));
			return true;
		} catch (Exception ex) {
			R01FLog.to("r01g.changeslabelslistener").severe("PORTAL CHANGESLABELSOPERATIONMANAGER >> Error GENERAL en la carga de la página " + operationGroup.getObjectOid() + ".Error:" + ex.getMessage());
			R01MJMSUtils.sendPortalOperationError(packetOid,operationGroup.getObjectOid(),
												  "Error GENERAL en la carga de la página:" + ExceptionUtils.serializeExceptionStackTrace(ex));
			return true;
		}
		if (DEBUG) {
			R01FLog.to("r01g.changeslabelslistener").fine("PORTAL CHANGESLABELSOPERATIONMANAGER >> Cargado la página " + page.getOid());
		}
		// procesar las operaciones de la página
		if (DEBUG) {
			R01FLog.to("r01g.changeslabelslistener").fine("PORTAL CHANGESLABELSOPERATIONMANAGER >> Procesando un grupo de operaciones para la página " 
										   + page.getOid());
		}
		hasErrors = this._doProcessOperationsGroup(userCtx,packetOid,page,operationGroup);
		return hasErrors;
	}
	/**
	 * Ensambla las operaciones de recatalogacion en grupos de operaciones por página
	 * @param changesPacket
	 * @return grupos de operaciones
	 * @throws R01MCatalogException
	 */
	public Map doCreateOperationsGroups(final R01MChangesLabelsPacket changesPacket)  
	throws R01MCatalogException {
		// Grouping is left to the base class. This class fixes only the extra argument.
		return super.doCreateOperationsGroups(changesPacket,3);
	}
	/**
	 * reorganiza un paquete de operaciones de administración en un nuevo paquete de operaciones
	 * substituyendo las operaciones a nivel estructura parametrizadas en operaciones a niver página que serán enviadas 
	 * a las páginas que deban ser recatalogadas
	 * @param operations
	 * @return nuevas operaciones a nivel página
	 * @throws R01MCatalogException
	 */
	public List doReorganizedAdmOperations(final List operations) 
	throws R01MCatalogException{

		/*
		 *===================================================================
		 * Generación del nuevo packete de operaciones (de nivel página)
		 *===================================================================
		 */
		List newPacketOperations = new ArrayList();
		Iterator itOperations = operations.iterator();
		while (itOperations.hasNext()) {
			// Recorre una por una todas las operaciones parametrizadas y genera una operación
			// por cada página catalogada con la etiqueta de la operación
			R01MChangesLabelOperation operation = (R01MChangesLabelOperation)itOperations.next();
			// Only operation types 1 to 6 are handled. Any other type is logged and produces no
			// page-level operation.
			if (operation.getOperationType() >= 1 
			 && operation.getOperationType() <= 6) {				
				// Recuperar todas las páginas con esa etiqueta 
				List pagesResume;
				R01GDBPortalFindersLoader loader = new R01GDAOPortalFindersObjsLoader();
				try {
					// Recuperar las páginas. El caso DELETE necesita de otras búsqueda
					if (operation.getOperationType() == 4) {
						// operación de borrado 
						if (DEBUG) R01FLog.to("r01g.changeslabelslistener").info("PORTAL RECATALOG >> Buscando páginas para la operación DELETE...");
						pagesResume = loader.findPortalPagesWithCatalog(null,
												   										operation.getLabelOid(),	
																		null);					
					} else {
						// operaciones de búsqueda por estructura-etiqueta-rol
						if (DEBUG) R01FLog.to("r01g.changeslabelslistener").info("PORTAL RECATALOG >> Buscando páginas con búsqueda común...");
						pagesResume = loader.findPortalPagesWithCatalog(operation.getSourceStructureOid(),
												   				 operation.getLabelOid(),	
																 Integer.toString(operation.getSourceRole()));
					}
				} catch (R01GPortalModelPersistenceException ex) {
					R01FLog.to("r01g.changeslabelslistener").severe("PORTAL RECATALOG >> Error en la ejecución de la query de consulta de páginas catalogadas en la etiqueta " + operation.getLabelOid()  + ".Error:" + ex.getMessage());
					throw new R01MCatalogException("Error en la ejecución de la query de consulta de páginas catalogadas en la etiqueta " + operation.getLabelOid());
				}
				// Crear pàginas pendientes
				if (pagesResume != null && !pagesResume.isEmpty()) {
					if (DEBUG) R01FLog.to("r01g.changeslabelslistener").info("PORTAL RECATALOG >> Existen " + pagesResume.size() + " páginas para ejecutar la operación solicitada."); 
					Iterator itPagesResume = pagesResume.iterator();
					while (itPagesResume.hasNext()) {
						// The parent operation is cloned once per page, so each generated
						// operation carries its own page oid. With three pages, one parameterized
						// operation becomes three.
						R01MPageResume currPage = (R01MPageResume)itPagesResume.next();
						
						// Clonar la operación padre para aplicarla a esta página
						R01MChangesLabelOperation newOperation = (R01MChangesLabelOperation)CloneUtils.cloneByReflection(operation);		
	
						// Cambiar parámetros 
						newOperation.setObjectOid(currPage.getOid());						
						newOperation.setObjectType(1);
						
						// Añadir
						newPacketOperations.add(newOperation);
					}
				} else {
					R01FLog.to("r01g.changeslabelslistener").info("PORTAL RECATALOG >> No existen páginas para ejecutar la operación solicitada."); 				
				}
			} else {
				R01FLog.to("r01g.changeslabelslistener").warning("PORTAL RECATALOG >> Tipo de operación desconocida");
			}
		} // while (itOperations.hasNext())
		// The result keeps input order, with each operation's pages in finder order. It is empty
		// when no operation matched any page.
		return newPacketOperations;				
	}	
	
	/**
	 * ejecuta las operaciones asociadas a una página
	 * ESPECIALIZACIÓN PARA LOS CASOS DE RECATALOGACIÓN DE ADMINISTRACIÓN
	 * @param userCtx
	 * @param packetOid
	 * @param page
	 * @param operationGroup
	 */
	private boolean _doProcessOperationsGroup(final R01MUserContext userCtx,
											  final String packetOid,final R01MPage page,
											  final R01MChangesLabelsOperationsGroup operationGroup) {
		R01FLog.to("r01g.changeslabelslistener").info("PORTAL CHANGESLABELSOPERATIONMANAGER >> Ejecución " 
										   + "de un grupo de operaciones de recatalogación DE ADMINISTRACION sobre la página " 
										   + "\"" + page.getOid() + "\"");
		
		// ¿Ocurrió algún error en la recatalogación?
		boolean hasErrors = false;
		
		// Obtener las etiquetas actuales de la página (podrían cambiar en cada iteración)
		List sourceLabels = new ArrayList();
		// This snapshot is taken once, before any operation runs. Later operations match against
		// the original labels, not against labels added or replaced by earlier operations in the
		// same group. Iterating the snapshot also keeps the loop independent of the list being
		// modified on the page.
		if (page.getLabels() != null && !page.getLabels().isEmpty()) {
			for (Iterator itSourceLabels = page.getLabels().iterator(); itSourceLabels.hasNext(); ) {
				sourceLabels.add(itSourceLabels.next());
			}
		}
		
		// Obtener todas las operaciones de recatalogaciòn sobre la página
		// Desmarchalar el XML que almacena la lista de operaciones para una página
		R01FLog.to("r01g.changeslabelslistener").finest("PORTAL CHANGESLABELSOPERATIONMANAGER >> Obtener las operaciones...");
		List pageOperations = null;
		// If the operations XML cannot be mapped, true is returned. This path sends no JMS
		// message, neither error nor OK.
		try {
			pageOperations = ((R01MChangesLabelsOperationsList)XOManager.getObject(R01MConstants.STRUCTURESMODEL_MAPFILE,
																		   		operationGroup.getOperationsGroupXML())).getOperations();
		} catch (XOMarshallerException xoExc) {
			R01FLog.to("r01g.changeslabelslistener").severe("PORTAL CHANGESLABELSOPERATIONMANAGER >> Error al mapear el XML de lista de operaciones a objeto. Error:" + xoExc.getMessage());
			return true;
		}
		
		// Recorrer las operaciones
		R01FLog.to("r01g.changeslabelslistener").finest("PORTAL CHANGESLABELSOPERATIONMANAGER >> Tratar las operaciones...");
		boolean bRecatalogPage = false;
		// With no operations, the page is neither saved nor reported as OK, and false is returned.
		if (pageOperations != null && !pageOperations.isEmpty())  {
			Iterator itPageOperations = pageOperations.iterator();
			while (itPageOperations.hasNext()) {
				R01MChangesLabelOperation operation = (R01MChangesLabelOperation)itPageOperations.next();
				if (DEBUG) R01FLog.to("r01g.changeslabelslistener").info("PORTAL CHANGESLABELSOPERATIONMANAGER >> Ejecutando la operación :\r\n" + 
										   operation.composeDebugInfo("\t").toString());

				if (operation.getOperationType() >= 1 
					 && operation.getOperationType() <= 6) {
					// Ejecutarla
					// build a R01MStructureCatalog for a later add/remove
					R01MStructureCatalog newStructureCatalog = null;
					// For type 2, the replacement catalog is built from the target structure and
					// role. It is added in case 2 only when a matching source label is found.
					if (operation.getOperationType() == 2) {
						newStructureCatalog = new R01MStructureCatalog();
						newStructureCatalog.setStructureOid(operation.getTargetStructureOid());
						newStructureCatalog.setOid(operation.getLabelOid());
						newStructureCatalog.setRole(Integer.toString(operation.getTargetRole()));
					}
					// Type 5 adds the label with the source structure and role, skipping
					// duplicates. It never reaches the label search below.
					if (operation.getOperationType() == 5) {
						newStructureCatalog = new R01MStructureCatalog();
						newStructureCatalog.setStructureOid(operation.getSourceStructureOid());
						newStructureCatalog.setOid(operation.getLabelOid());
						newStructureCatalog.setRole(Integer.toString(operation.getSourceRole()));
						// Añadir la etiqueta sólo si la página aún no la tiene
						if (page.getLabels() != null) {
							if (!R01MCatalogUtils.existCatalogInList(newStructureCatalog,page.getLabels())) {
								page.getLabels().add(newStructureCatalog);
								bRecatalogPage = true;	
							}
						} else {
							List newLabels = new ArrayList();
							newLabels.add(newStructureCatalog);
							page.setLabels(newLabels);
							bRecatalogPage = true;
						}
						// Pasar a la siguente operación
						continue;
					}				

					// Buscar esta entidad en los catalogs-structure-labels de la página
					if (page.getLabels() != null && !page.getLabels().isEmpty()) {
						boolean bHitLabel = false;	// ¿Se ha encontrado la etiqueta en la página?
						// Iterar las etiquetas de la página
						for (Iterator itLabels = sourceLabels.iterator(); itLabels.hasNext(); ) {						
							R01MStructureCatalog catalog = (R01MStructureCatalog)itLabels.next();
							// catalog.getRole() must parse as an integer in cases 2, 3, 4 and 6. A
							// NumberFormatException is not caught anywhere in this class.
							switch (operation.getOperationType()) {
								// Type 1 needs no match. bHitLabel stays false, so the loop just
								// runs over the remaining labels.
								case 1:
									// la página siempre se recataloga
									bRecatalogPage = true;
									break;
									
								case 2: 
									// existe la relación etiqueta-estructura-rol y hay que cambiar la estructura- rol
									if (catalog.getStructureOid().equals(operation.getSourceStructureOid())  
									 && catalog.getOid().equals(operation.getLabelOid()) 
									 && Integer.parseInt(catalog.getRole()) == operation.getSourceRole()) {
										// Se sustituye la etiqueta por la de la nueva estructura-rol
										page.setLabels(R01MCatalogUtils.removeCatalogFromList(catalog,page.getLabels()));
										// The add must follow setLabels, because
										// removeCatalogFromList returns the list that the page
										// keeps.
										page.getLabels().add(newStructureCatalog);
										bRecatalogPage = true;
										bHitLabel = true;
									}
									break;	
									
								// Types 3, 4 and 6 all remove the matching label. Even for type 4,
								// a label matches only when its structure and role equal the
								// source ones.
								case 3:
								case 4:
								case 6:
									// existe la relación etiqueta-estructura-rol y hay que quitarla
									if (catalog.getStructureOid().equals(operation.getSourceStructureOid())  
									 && catalog.getOid().equals(operation.getLabelOid()) 
									 && Integer.parseInt(catalog.getRole()) == operation.getSourceRole()) {
										page.setLabels(R01MCatalogUtils.removeCatalogFromList(catalog,page.getLabels()));
										bRecatalogPage = true;
										bHitLabel = true;
									}
									break;		
										
								default:
									break;
							}
							// At most one matching label is removed or replaced per operation.
							if (bHitLabel) break;
						}					
					}			
				} else {
					R01FLog.to("r01g.changeslabelslistener").warning("PORTAL CHANGESLABELSOPERATIONMANAGER >> Tipo de operación desconocida");
				}
			} // for ... operations for this page
			// > empezar el recatalog de la página
			if (bRecatalogPage) {			
				if (DEBUG) R01FLog.to("r01g.changeslabelslistener").info("PORTAL CHANGESLABELSOPERATIONMANAGER >> " + 
										   "EJECUTANDO LA RECATALOGACION DE LA PAGINA (" + page.getOid() + ")"); 
				// hasErrors reflects only the save. A failed save has sent its error message, and
				// the OK message below is sent only when there was no error.
				hasErrors = this._launchRecatalogPage(userCtx,packetOid,page);
			} else {
				if (DEBUG) R01FLog.to("r01g.changeslabelslistener").info("PORTAL CHANGESLABELSOPERATIONMANAGER >> " + 
										   "No hay cambios en la catalogación de la página de oid " + page.getOid() + " por la operación " 
										   + ".");
			}
			// aviso de fin de catalogación
			if (DEBUG) R01FLog.to("r01g.changeslabelslistener").fine("PORTAL CHANGESLABELSOPERATIONMANAGER >> " + 
									   "Notificando cambio de fin de catalogación de la página de oid " + page.getOid() + "."); 
			// - Enviar el aviso por JMS de fin de operación
			if (!hasErrors) R01MJMSUtils.sendPortalOperationOK(packetOid, page.getOid());	
			if (DEBUG) R01FLog.to("r01g.changeslabelslistener").fine("PORTAL CHANGESLABELSOPERATIONMANAGER >> " + 
									   "Mensaje de la recatalogación de la página de oid " + page.getOid() + " enviado."); 											
		} // if (pageOperations != null && !pageOperations.isEmpty()) 	
		return hasErrors;
	}
	/**
	 * Ejecuta la recatalogación de una página
	 * @param page
	 */
	private boolean _launchRecatalogPage(final R01MUserContext userCtx,
										 final String packetOid,
							 			 final R01MPage page) {
		if (DEBUG) R01FLog.to("r01g.changeslabelslistener").info("PORTAL CHANGESLABELSOPERATIONMANAGER >> Cambiando la catalogación de la página de oid " 
																 + page.getOid() + "."); 
		
		// ¿Ocurrió algún error en la recatalogación?
		boolean hasErrors = false;
		
		// > cambiar la catalogación de la página
		String recatalogEnabled = XMLProperties.get(R01MConstants.API_APPCODE,
												    "recatalogConfig/recatalogEnabled","true");
		// The setting defaults to "true". Any other value only writes a simulation log over JMS,
		// does not save the page, and reports no error.
		if (recatalogEnabled.trim().equalsIgnoreCase("true")) {
			// Recatalogación activa
			// recatalogar realmente
			try {
				hasErrors = this._recatalogPage(userCtx,packetOid,page);
			} catch (Exception ex) {
				R01FLog.to("r01g.changeslabelslistener").severe("PORTAL CHANGESLABELSOPERATIONMANAGER >> Error GENERAL en la RECATALOGACION de la página " + page.getOid() + ".Error:" + ex.getMessage());
				R01MJMSUtils.sendPortalOperationError(packetOid,page.getOid(),
													  "Error GENERAL en la RECATALOGACION de la página:" + ExceptionUtils.serializeExceptionStackTrace(ex));
				hasErrors = true;
			}
		} else { 
			// Recatalogación inactiva
			// log (simular recatalogación)				
			StringBuffer msg = new StringBuffer();		
			msg.append("Recatalogando la página \"");
			msg.append(page.getOid());
			msg.append("\" de nombre \"");
			msg.append(page.getName());
			msg.append("\" en la catalogación :\n");
			
			// In simulation mode, a page with no labels is logged with an empty catalogue.
			if (page.getLabels() != null && !page.getLabels().isEmpty()) {

				Iterator it = page.getLabels().iterator();
				while (it.hasNext()) {
					R01MStructureCatalog label = (R01MStructureCatalog)it.next();
					msg.append(label.debugInfo("\t"));
				}
			}
			msg.append("\r\n");			
			R01MJMSUtils.writeSimulateRecatalogLog(packetOid,
												   "Portal",msg.toString());
		}
		if (DEBUG) R01FLog.to("r01g.changeslabelslistener").info("PORTAL CHANGESLABELSOPERATIONMANAGER >> Cambiada la catalogación de la página de oid " 
																 + page.getOid() + "."); 	
		return hasErrors;
	}
	/**
	 * recatalogación real
	 * @param page
	 * @return true si hubo errores al guardar la página
	 */
	private boolean _recatalogPage(final R01MUserContext userCtx,
							       final String packetOid,
						   		   final R01MPage page) {
		// Guardar en el gestor de portales
		R01FLog.to("r01g.changeslabelslistener").info("PORTAL CHANGESLABELSOPERATIONMANAGER >> Guardando la pagina " + page.getOid());
		try {
			// Only the page oid and its label list are persisted, not the rest of the page.
			this.manager.doChangePageCatalog(userCtx,page.getOid(),page.getLabels());
			return false;
		} catch (Exception ex) {
			// A save failure is reported over JMS here, so callers only need the returned flag.
			R01FLog.to("r01g.changeslabelslistener").severe("PORTAL CHANGESLABELSOPERATIONMANAGER >> Error al guardar la página " + page.getOid() + " recatalogado.Error:" + ex.getMessage());
			R01MJMSUtils.sendPortalOperationError(packetOid,page.getOid(),
												  "Error al guardar la página recatalogada:" + ExceptionUtils.serializeExceptionStackTrace(ex));
			return true;
		}
	}		
}
