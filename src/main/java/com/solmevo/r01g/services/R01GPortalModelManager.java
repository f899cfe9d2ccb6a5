package com.solmevo.r01g.services;

import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01f.util.NumberUtils;
import com.solmevo.r01f.util.StringUtils;
import com.solmevo.r01f.xml.marshalling.XOManager;
import com.solmevo.r01f.xml.marshalling.XOMarshallerException;
import com.solmevo.r01f.xmlproperties.XMLProperties;
import com.solmevo.r01g.config.loaders.R01GPortalLoaderFactory;
import com.solmevo.r01g.datastore.R01GPortalInDataStore;
import com.solmevo.r01g.ejb.services.labelslistener.R01GLabelsListenerSLUtil;
import com.solmevo.r01g.exceptions.R01GPortalModelPersistenceException;
import com.solmevo.r01g.gestorportal.dbhelppers.dao.R01GDAOPortalModelLoader;
import com.solmevo.r01g.gestorportal.dbhelppers.ejb.R01GEjbPortalModelLoader;
import com.solmevo.r01g.gestorportal.dbhelppers.interfaces.R01GDBCoreModelObjsLoader;
import com.solmevo.r01g.gestorportal.dbhelppers.interfaces.R01GDBPortalAuxObjsLoader;
import com.solmevo.r01g.gestorportal.dbhelppers.interfaces.R01GDBPortalFindersLoader;
import com.solmevo.r01g.services.helpers.R01GIndexerHelper;
import com.solmevo.r01g.templates.processors.R01GPageTemplateChangeAnalyzer;
import com.solmevo.r01g.util.R01GUtils;
import com.solmevo.r01g.visualareas.helpper.R01GVAHelpper;
import com.solmevo.r01m.config.objects.cataloguing.R01MChangesLabelsPacket;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MConfigLoadException;
import com.solmevo.r01m.exceptions.R01MContentModelObjectsValidatorException;
import com.solmevo.r01m.exceptions.R01MDataStoreException;
import com.solmevo.r01m.exceptions.R01MDeletePageException;
import com.solmevo.r01m.exceptions.R01MDuplicatePageException;
import com.solmevo.r01m.exceptions.R01MDuplicateVisualAreaException;
import com.solmevo.r01m.exceptions.R01MJMSException;
import com.solmevo.r01m.exceptions.R01MModelObjectsValidatorException;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException;
import com.solmevo.r01m.exceptions.R01MPublisherException;
import com.solmevo.r01m.exceptions.R01MSearchIndexerException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.R01MURLAlias;
import com.solmevo.r01m.objects.cataloguing.R01MStructureCatalog;
import com.solmevo.r01m.objects.cataloguing.picks.R01MGeoPicks;
import com.solmevo.r01m.objects.portalmodel.R01MPage;
import com.solmevo.r01m.objects.portalmodel.R01MPageVAInclude;
import com.solmevo.r01m.objects.portalmodel.R01MParamInstance;
import com.solmevo.r01m.objects.portalmodel.R01MPortalCategory;
import com.solmevo.r01m.objects.portalmodel.R01MPortalHistoryFilter;
import com.solmevo.r01m.objects.portalmodel.R01MPortalLocation;
import com.solmevo.r01m.objects.portalmodel.R01MPortalPublicationRequested;
import com.solmevo.r01m.objects.portalmodel.R01MPortalTemplate;
import com.solmevo.r01m.objects.portalmodel.R01MSearchedPortalPage;
import com.solmevo.r01m.objects.portalmodel.R01MVisualAreaInstance;
import com.solmevo.r01m.objects.searchengine.indexer.R01MIndexDefinition;
import com.solmevo.r01m.objects.searchengine.indexer.R01MIndexablePortalPage;
import com.solmevo.r01m.services.R01MClientFactory;
import com.solmevo.r01m.services.bzd.R01MPortalModelManagerBzd;
import com.solmevo.r01m.utils.R01MConstants;
import com.solmevo.r01m.utils.jms.R01MJMSUtils;
import com.solmevo.r01m.utils.jms.R01MJmsQueueParam;
import com.solmevo.r01p.objects.publisher.R01PPublishDefinition;
import com.solmevo.r01p.objects.searchengine.indexer.R01PPortalPageToIndexableConverter;
import com.solmevo.r01p.services.R01PClientFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * Implementación de {@link R01MPortalModelManagerBzd}
 */
public class R01GPortalModelManager
     extends R01GBasePortalManager
  implements R01MPortalModelManagerBzd {
/////////////////////////////////////////////////////////////////////////////////////////
//  PROPERTIES
/////////////////////////////////////////////////////////////////////////////////////////
   private static String LOG_TYPE_ID = "r01g.portalManager";
	/**
	 * DEBUG is computed once, when the class is initialised. It is true whenever the level set for
	 * "r01g.portalManager" is anything but OFF, so a later change to or from OFF only takes effect
	 * when the class is loaded again. The public operations share one shape: build opDesc, log an
	 * init and an end line only when DEBUG is true, log failures as severe, and rethrow them as a
	 * new R01MPortalModelException whose message starts with opDesc.
	 */
	private final static boolean DEBUG = (R01FLog.getLogLevel(LOG_TYPE_ID).intValue() != Level.OFF.intValue());

/////////////////////////////////////////////////////////////////////////////////////////
//  PUBLIC OPERTATIONS
/////////////////////////////////////////////////////////////////////////////////////////


   /**
    * Comprueba si existe un Alias
    * @throws R01MPortalModelException si se produce un error en la comprobación del alias
    */
   public boolean doCheckAliasExistence(R01MURLAlias alias)
                                             throws R01MPortalModelException {
      // Built with the no-argument constructor, so no user context reaches the alias lookup. The
      // answer is returned as the manager gives it.
      R01GAliasAdminManager manager = new R01GAliasAdminManager();
      return manager.doCheckAliasExistence(alias);
   }

	/**
	 * Método para guardar (crear o actualizar) una página del portal
	 * @param page página a guardar
	 * @return Map Generado en la página.
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
    * @throws R01MPortalModelObjectsValidatorException en el caso de que alguno de los objetos no se valide correctamente
    * @throws R01MDuplicatePageException en el caso de que ya exista una página con ese nombre
	 */
	public Map doSavePortalPage(R01MUserContext userCtx,
                               R01MPage page)
                         throws R01MPortalModelException,
                                R01MSecurityException,
                                R01MPortalModelObjectsValidatorException,
                                R01MDuplicatePageException {

		// page.getOid() is read before the try, so a null page throws NullPointerException here,
		// before any logging.
		String opDesc = new StringBuffer(16)
                      .append("Salvando la página ")
                      .append(page.getOid())
                      .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                                .append("MODEL SERVER (init): ")
                                .append(opDesc)
                                .toString());
		// Holds whatever doUpdatePage or doCreatePage returns; that map is the method's result.
		Map visualAreas = null;

		R01GPageAdminManager manager = new R01GPageAdminManager(userCtx);
		// Validation runs before the existence check, so an invalid page never reaches the store.
		// Whether the oid already exists is the only thing that decides between update and create,
		// so a page object with an unknown oid is always created.
		try {
			// Comprobar que todos los objetos son correctos
			page.validateObject();
			if (_doCheckPageExistence(page.getOid())) {
				if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                              .fine("\t... la página ya existe es una actualizacion");
				visualAreas = manager.doUpdatePage(page);
			}
			else {
				if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                              .fine("\t... la página es NUEVA");
				visualAreas = manager.doCreatePage(page);
			}
			// Indexing runs only after the page has been stored. If it fails, the
			// R01MSearchIndexerException is wrapped below, but nothing here undoes the create or
			// update. The caller can therefore receive an error for a page that was saved.
			if (page.isIndexActive()){
				//es creacion o actualizacion
				// The indexer list comes from the API configuration key
				// indexersConfigurations/default/indexer. When that key is absent, the single
				// R01KDataBaseIndexer class name is used. doCopyPortalPage reads the same key with
				// the same default.
				List indexers = XMLProperties.getPropertyList(R01MConstants.API_APPCODE, "indexersConfigurations/default/indexer", Arrays.asList(new String[] {"com.solmevo.r01k.searchorchestrator.indexer.indexers.R01KDataBaseIndexer"}));
				// The index request takes the page oid and the indexer list. The unindex requests
				// below differ only in their first argument, 1 instead of 0, and pass no indexer
				// list.
				R01MIndexDefinition indexDefinition = new R01MIndexDefinition (0,
                                                                          page.getOid(),
                                                                          4,
                                                                          null,
                                                                          indexers,
                                                                          false,
                                                                          -1,
                                                                          null,
                                                                          null,
                                                                          null);
				R01GIndexerHelper.doIndexObject (indexDefinition);
			}
			else{
				//se actualiza indice pero Desactivado
				//Solo se borra si ya estaba indexada
				if (R01PClientFactory.getSearchEngineIndexerAPI().checkObjectExistence(page.getOid())) { 
					// Same shape as the index request above, except for the first argument and the
					// null indexer list.
					R01MIndexDefinition indexDefinition = new R01MIndexDefinition (1,
                                                                              page.getOid(),
                                                                              4,
                                                                              null,
                                                                              null,
                                                                              false,
                                                                              -1,
                                                                              null,
                                                                              null,
                                                                              null);
					R01GIndexerHelper.doUnIndexObject (indexDefinition);
				}
			}
		}
		catch (R01MPortalModelException pmEx) {
			// The stack trace goes to System.out and the message to the log before the exception
			// is wrapped and thrown.
			pmEx.printStackTrace(System.out);
			R01FLog.to(LOG_TYPE_ID)
                .severe(new StringBuffer(16)
                                .append("Error> ")
                                .append(opDesc)
                                .append(": ")
                                .append(pmEx.getMessage())
                                .toString());
			// The new message is opDesc, then " >> Error:", then the cause's message. For example,
			// "Salvando la página P1 >> Error:<cause message>". The cause stays attached.
			throw new R01MPortalModelException(new StringBuffer(16)
                                                   .append(opDesc)
                                                   .append(" >> Error:")
                                                   .append(pmEx.getMessage())
                                                   .toString(),
                                            pmEx);
		}
		catch (R01MSearchIndexerException siEx) {
			// Indexer failures are reported the same way as model failures and reach the caller as
			// R01MPortalModelException.
			siEx.printStackTrace(System.out);
			R01FLog.to(LOG_TYPE_ID)
					.severe(new StringBuffer(16)
									.append("Error> ")
									.append(opDesc)
									.append(": ")
									.append(siEx.getMessage())
									.toString());
			throw new R01MPortalModelException(new StringBuffer(16)
													 .append(opDesc)
													 .append(" >> Error:")
													 .append(siEx.getMessage())
													 .toString(),
											  siEx);
		}
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                                .append("MODEL SERVER (end) : ")
                                .append(opDesc)
                                .toString());
		// Returns the page manager's map unchanged. Nothing is returned if either branch throws.
		return visualAreas;
	}

	/**
	 * Método para copiar una página a otra.
	 * @param pageOidTo String con la página a la que se quiere copiar.
    * @param pageOidFrom String con la página de la que se quieren copiar todos los datos.
	 * @return R01MPage Generado en la página.
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public R01MPage doCopyPortalPage(R01MUserContext userCtx,
                                    String pageOidTo,
                                    String pageOidFrom)
                              throws R01MPortalModelException,
                                     R01MSecurityException {

		String opDesc = new StringBuffer(16)
                            .append("Copiando la página ")
                            .append(pageOidFrom)
                            .append(" en la página ")
                            .append(pageOidTo)
                            .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                                .append("MODEL SERVER (init): ")
                                .append(opDesc)
                                .toString());


		R01GPageAdminManager manager = new R01GPageAdminManager(userCtx);
		// Both oids must name existing pages; if either lookup is false, nothing is copied. The
		// exception for that case is thrown inside this try, so it passes through the catch below
		// and reaches the caller wrapped once more with opDesc.
		try {
			// Comprobar que todos los objetos son correctos
			if (_doCheckPageExistence(pageOidFrom) && _doCheckPageExistence(pageOidTo)) {
				if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .fine("\t... las páginas son correctas");

				// Target first, then source, matching the order of this method's parameters.
				R01MPage copiedPage = manager.doCopyPortalPage(pageOidTo,pageOidFrom);
				// The index flag is read from the returned copy, not from the source page, and the
				// index request is made for pageOidTo.
				if (copiedPage.isIndexActive()){
	 					// Same configuration key and default indexer as in doSavePortalPage.
	 					List indexers = XMLProperties.getPropertyList(R01MConstants.API_APPCODE, "indexersConfigurations/default/indexer", Arrays.asList(new String[] { "com.solmevo.r01k.searchorchestrator.indexer.indexers.R01KDataBaseIndexer"}));
	 					R01MIndexDefinition indexDefinition = new R01MIndexDefinition (0,
	 																				  pageOidTo,
	 																				  4,
	 																				  null,
	 																				  indexers,
	 																				  false,
	 																				  -1,
	 																				  null,
	 																				  null,
	 																				  null);
	 					R01GIndexerHelper.doIndexObject (indexDefinition);
				}
				return copiedPage;
			}
			else throw new R01MPortalModelException(new StringBuffer()
                                                      .append("No se encuentra el identificador de la página Origen ")
                                                      .append(pageOidFrom)
                                                      .append(" , o el identificador de la página Destino ")
                                                      .append(pageOidTo)
                                                      .toString());
		}
		catch (R01MPortalModelException ex) {
			// The missing-page case and manager failures are logged and wrapped alike.
			R01FLog.to(LOG_TYPE_ID)
                .severe(new StringBuffer(16)
                      .append("Error> ")
                      .append(opDesc)
                      .append(": ")
                      .append(ex.getMessage())
                      .toString());
			throw new R01MPortalModelException(new StringBuffer(16)
                                                   .append(opDesc)
                                                   .append(" >> Error:")
                                                   .append(ex.getMessage())
                                                   .toString(), ex);
		}

	}


	/**
	 * Duplica las áreas visuales de una página en otra
	 * @param pageOidTo String con la página a la que se quiere copiar las AVs.
    * @param pageOidFrom String con la página de la que se quieren copiar las AVs
    * @throws R01MPortalModelException si ocurre un error en la copia de las AVs
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public void doCopyVisualAreasFromPage(R01MUserContext userCtx,
                                         String pageOidTo,
                                         String pageOidFrom)
                                   throws R01MPortalModelException,
                                          R01MSecurityException {

		String opDesc = new StringBuffer(45)
                      .append("Copiando las AVs de la página ")
                      .append(pageOidFrom)
                      .append(" en la página ")
                      .append(pageOidTo)
                      .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                                .append("MODEL SERVER (init): ")
                                .append(opDesc)
                                .toString());

		R01GPageAdminManager manager = new R01GPageAdminManager(userCtx);
		// Same rule as doCopyPortalPage: both pages must exist. Otherwise the exception thrown in
		// the else passes through the catch below.
		try {
			// Comprobar que todos los objetos son correctos
			if (_doCheckPageExistence(pageOidFrom) && _doCheckPageExistence(pageOidTo)) {
				if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .fine("\t... las páginas son correctas");
				// Copies only the visual areas; the rest of pageOidTo is left to the manager.
				manager.doCopyVisualAreasFromPage(pageOidTo,pageOidFrom);
			}
			else throw new R01MPortalModelException(new StringBuffer()
                                                      .append("No se encuentra el identificador de la página Origen ")
                                                      .append(pageOidFrom)
                                                      .append(" , o el identificador de la página Destino ")
                                                      .append(pageOidTo)
                                                      .toString());
		}
		catch (R01MPortalModelException ex) {
			R01FLog.to(LOG_TYPE_ID)
                .severe(new StringBuffer(16)
                      .append("Error> ")
                      .append(opDesc)
                      .append(": ")
                      .append(ex.getMessage())
                      .toString());
			throw new R01MPortalModelException(new StringBuffer(16)
                                                   .append(opDesc)
                                                   .append(" >> Error:")
                                                   .append(ex.getMessage())
                                                   .toString(), ex);
		}
	}


	/**
	 * Método para analizar el cambio de plantilla por una página.
    * Devuelve un mapa con las listas de AVs nuevas, modificadas, sin cambios y borradas
    * que resultan del cambio de plantilla.
	 * @param pageOid String con la página para la que se quiere cambiar la plantilla
	 * @param templateOid String plantilla que se quiere asignar a la página.
	 * @return Map con las listas de AVs resultantes del análisis.
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public Map doAnalyzeTemplatePage(R01MUserContext userCtx,
                                    String pageOid,
                                    String templateOid)
                              throws R01MPortalModelException,
                                     R01MSecurityException {

      // Checked with the page oid and 1. Across this class, the third argument matches the kind of
      // oid passed: 0 with portal oids, 1 with page oids, 2 with VA instance oids. The check runs
      // before the try, so an R01MSecurityException reaches the caller unwrapped and unlogged.
      super.validateSecurityContext(userCtx, pageOid, SECURE_PAGE_PORTAL);
		String opDesc = new StringBuffer(128)
                      .append("Analizando el cambio de plantilla de la página ")
                      .append(pageOid)
                      .append(" a la plantilla ")
                      .append(templateOid)
                      .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                               .append("MODEL SERVER (init): ")
                               .append(opDesc)
                               .toString());
		// The returned map only ever holds the four keys put below: newVAs, modifiedVAs, sameVAs
		// and deletedVAs.
		Map resultVA = new HashMap();
		try {
			R01GPageAdminManager manager = new R01GPageAdminManager(userCtx);
			R01MPage page = manager.doLoadPage(pageOid);

			R01MPortalTemplate templateDef =  null;
			try {
				// The template is resolved within the portal of the loaded page, not a portal
				// chosen by the caller.
				templateDef = R01GPortalLoaderFactory.getTemplateDataLoader().loadTemplate(page.getPortalOid(), templateOid);
			} catch (R01MConfigLoadException cfgEx) {
				R01FLog.to(LOG_TYPE_ID).severe(new StringBuffer(64)
                                               .append("Error al cargar la plantilla: ")
                                               .append(templateOid)
                                               .append(".")
                                               .append("Error:")
                                               .append(cfgEx.getMessage())
                                               .toString());
				// This exception is thrown inside the outer try. The catch at the end of the
				// method therefore logs it a second time and wraps it once more.
				throw new R01MPortalModelException(new StringBuffer(32)
                                                      .append("Error al cargar la plantilla: ")
                                                      .append(cfgEx.toString())
                                                      .toString(),
                                               cfgEx);
			}

			if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                           .info(new StringBuffer(128)
                                       .append("Analizar el cambio de la plantilla de la pagina ")
                                       .append(page.getOid())
                                       .append(" del portal ")
                                       .append(page.getPortalOid())
                                       .append(":\r\n")
                                       .append("\tPlantilla Actual: ")
                                       .append(page.getTemplateOid())
                                       .append("\r\n")
                                       .append("\tNueva Plantilla: ")
                                       .append(templateDef.getOid())
                                       .toString());

			// Proceso de análisis del cambio de plantilla.
			R01GPageTemplateChangeAnalyzer templateAnalyzer = new R01GPageTemplateChangeAnalyzer(page,templateDef);

			// Each list comes from the analyzer built for the current page and the new template;
			// nothing is written to the page here.
			resultVA.put("newVAs",templateAnalyzer.getNewAVs());
			resultVA.put("modifiedVAs",templateAnalyzer.getChangedAVs());
			resultVA.put("sameVAs",templateAnalyzer.getNotChangedAVs());
			resultVA.put("deletedVAs",templateAnalyzer.getDeletedAVs());
			R01FLog.to(LOG_TYPE_ID).finest(templateAnalyzer.printDebugInfo());
		}
		catch (R01MPortalModelException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			// Here the message is opDesc plus ".Error:", without the cause's message. The cause is
			// still attached.
			throw new R01MPortalModelException(new StringBuffer(32)
                                                   .append(opDesc)
                                                   .append(".Error:")
                                                   .toString(),
                                            ex);
		}

		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                                .append("MODEL SERVER (end) : ")
                                .append(opDesc)
                                .toString());
		return resultVA;
	}

	/**
	 * Método para cambiar la plantilla por la página indicada.
	 * @param pageOid String con la página para la que se quiere cambiar la plantilla
	 * @param templateOid String plantilla que se quiere asignar a la página.
	 * @return Map con las listas de AVs a borrar y a crear en la página.
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public Map doChangePageTemplate(R01MUserContext userCtx,
                                   String pageOid,
                                   String templateOid)
                             throws R01MPortalModelException,
                                    R01MSecurityException {
		String opDesc = new StringBuffer(128)
                      .append("Modificando la plantilla de la página ")
                      .append(pageOid)
                      .append(" a la plantilla ")
                      .append(templateOid)
                      .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                               .append("MODEL SERVER (init): ")
                               .append(opDesc)
                               .toString());
		// Holds what the page manager returns for the template change. doAnalyzeTemplatePage
		// computes the change lists without calling this change.
		Map newVAs;
		try {
			R01GPageAdminManager manager = new R01GPageAdminManager(userCtx);
			newVAs = manager.doChangePageTemplate(pageOid,templateOid);
		}
		catch (R01MPortalModelException ex) {
			R01FLog.to(LOG_TYPE_ID).severe(new StringBuffer(16)
                                                .append("Error> ")
                                                .append(opDesc)
                                                .append(": ")
                                                .append(ex.getMessage())
                                                .toString());
			// As in doAnalyzeTemplatePage, the cause's message is left out of the text but the
			// cause is attached.
			throw new R01MPortalModelException(new StringBuffer(32)
                                                   .append(opDesc)
                                                   .append(".Error:")
                                                   .toString(),
                                            ex);
		}

		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                                .append("MODEL SERVER (end) : ")
                                .append(opDesc)
                                .toString());
		return newVAs;
	}

	/**
	 * Método para cambiar la categoría de la página indicada.
	 * @param pageOid String con la página para la que se quiere cambiar la categoría
	 * @param categoryOid String categoría que se quiere asignar a la página.
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public void doChangePageCategory(R01MUserContext userCtx,
                                    String pageOid,
                                    String categoryOid)
                              throws R01MPortalModelException,
                                     R01MSecurityException {
		String opDesc = new StringBuffer(128)
                      .append("Modificando la categoría de la página ")
                      .append(pageOid)
                      .append(" a la categoría ")
                      .append(categoryOid)
                      .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                               .append("MODEL SERVER (init): ")
                               .append(opDesc)
                               .toString());

		try {
			R01GPageAdminManager manager = new R01GPageAdminManager(userCtx);
			// No existence check on the page or the category here. The oids reach the manager as
			// given.
			manager.doChangePageCategory(pageOid,categoryOid);
		}
		catch (R01MPortalModelException ex) {
			R01FLog.to(LOG_TYPE_ID).severe(new StringBuffer(16)
                                                .append("Error> ")
                                                .append(opDesc)
                                                .append(": ")
                                                .append(ex.getMessage())
                                                .toString());
			throw new R01MPortalModelException(new StringBuffer(32)
                                                   .append(opDesc)
                                                   .append(".Error:")
                                                   .toString(),
                                            ex);
		}

		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                                .append("MODEL SERVER (end) : ")
                                .append(opDesc)
                                .toString());
	}


	/**
	 * Método para generar la publicación de una página.
	 * @param page página a publicar
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
	 * @throws R01MPortalModelObjectsValidatorException en el caso de que alguno de los objetos no se valide correctamente
	 */
	public void doPublishPortalPage(R01MUserContext userCtx,
                                   R01MPage page)
                             throws R01MPortalModelException,
                                    R01MPortalModelObjectsValidatorException {
		String opDesc = new StringBuffer(128)
                      .append("Publicación de la página ")
                      .append(page.getOid())
                      .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (init): ")
                              .append(opDesc)
                              .append(" en los repositorios siguientes:")
                              .toString());

		// A null or empty map skips validation and publishing entirely. The method then returns
		// normally without calling the manager.
		Map publicationsRequested = page.getRequestedPublications();
		try {
			if (publicationsRequested != null && !publicationsRequested.isEmpty()) {
				// Comprobar que todos los objetos son correctos
				Iterator itPub = publicationsRequested.entrySet().iterator();
				// Every request is validated before the manager is called, so one invalid request
				// stops all of them and nothing is published. Only the map values are used. Each
				// value must be an R01MPortalPublicationRequested, or the cast throws
				// ClassCastException.
				while (itPub.hasNext()) {
					Map.Entry me = (Map.Entry) itPub.next();
					R01MPortalPublicationRequested petPub = (R01MPortalPublicationRequested) me.getValue();
					petPub.validateObject();
					if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                                      .info(petPub.debugInfo("\t").toString());
				}
				R01GPageAdminManager manager = new R01GPageAdminManager(userCtx);
				// The manager receives the map from page.getRequestedPublications(), read again
				// here, together with the page oid.
				manager.doPublishPage(page.getOid(), page.getRequestedPublications());
			}
		}
		catch (R01MPortalModelException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(32)
                                                   .append(opDesc)
                                                   .append(".Error:")
                                                   .append(ex.getMessage())
                                                   .toString(), ex);
		}
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                                .append("MODEL SERVER (end) : ")
                                .append(opDesc)
                                .toString());
	}

	/**
	 * Método para comprobar si una página está o no publicada.
	 * @param pageOid String con la página a comprobar
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado.
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public boolean isPagePublished(R01MUserContext userCtx,
                                  String pageOid,
                                  String repositoryOid)
                            throws R01MSecurityException,
                                   R01MPortalModelException {
      // Page-level check with the page oid.
      super.validateSecurityContext(userCtx, pageOid, SECURE_PAGE_PORTAL);
		String opDesc = new StringBuffer(50)
		              .append("Validando si la página ")
		              .append(pageOid)
		              .append(" está publicada en el repositorio ")
		              .append(repositoryOid)
		              .toString();

		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                                .append("MODEL SERVER (init): ")
                                .append(opDesc)
                                .toString());

		// No try here. An R01MPortalModelException from the manager reaches the caller unwrapped
		// and unlogged.
		R01GPageAdminManager manager = new R01GPageAdminManager(userCtx);
		boolean isPagePublishedInRepo = manager.isPagePublished(pageOid, repositoryOid);
		// Both the answer and the end line are written only when DEBUG is true.
		if (DEBUG) {
			R01FLog.to(LOG_TYPE_ID)
             .info(new StringBuffer(20)
                   .append("¿La página de identificador '")
                   .append(pageOid)
                   .append("' está publicada en '")
                   .append(repositoryOid)
                   .append("?")
                   .append(isPagePublishedInRepo)
                   .toString());
			R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                                .append("MODEL SERVER (end) : ")
                                .append(opDesc)
                                .toString());
		}
		return isPagePublishedInRepo;
	}

	/**
	 * Método para generar la publicación de recursos adicionales del portal (htmls, css, js, etc).
	 * @param portalOid String con el portal cuyos recursos se publican
	 * @param repositoryOid String repositorio donde publicar
	 * @param resourcesRelativePath String[] paths relativos de la ruta en el gestor de portales
	 *											del recurso o recursos a publicar.
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public void doPublishPortalResources(R01MUserContext userCtx,
                                        String portalOid,
                                        String repositoryOid,
                                        String[] resourcesRelativePath)
                                  throws R01MPortalModelException,
                                         R01MSecurityException {
      // Portal-level check with the portal oid.
      super.validateSecurityContext(userCtx, portalOid, SECURE_PORTAL_PORTAL);
		String opDesc = new StringBuffer(100)
                      .append("Publicación de recursos adicionales del portal ")
                      .append(portalOid)
                      .toString();
		if (DEBUG){
			R01FLog.to(LOG_TYPE_ID)
             .info(new StringBuffer(20)
                   .append("MODEL SERVER (init): ")
                   .append(opDesc)
                   .toString());
		}

		// A fresh request object carries only the repository oid, plus the default operation type
		// and date it starts with. Resources therefore go to exactly one repository per call.
		R01MPortalPublicationRequested petPub = new R01MPortalPublicationRequested();
		petPub.setRepositoryOid(repositoryOid); //Solo se va ha publicar en un único repositorio

		try {
         // Arrays.asList throws NullPointerException for a null array, so resourcesRelativePath
         // must not be null; an empty array gives an empty list. The list is a fixed-size view
         // backed by the caller's array.
         List resourcesPath = Arrays.asList(resourcesRelativePath);
         // The inline comments name each positional argument of the definition, which must stay in
         // this order. The portal oid is passed as binImId with 12 as binImIdType.
         R01PPublishDefinition pubDefinition = new R01PPublishDefinition (/*forUser*/userCtx.getUserName(),
                                                                          /*binImId*/portalOid,
                                                                          /*binImIdType*/12,
                                                                          /*pageManager*/null,
                                                                          /*contTypeId*/null,
                                                                          /*resources*/resourcesPath,
                                                                          /*repOid*/petPub.getRepositoryOid(),
                                                                          /*operationType*/petPub.getOperationType(),
                                                                          /*operationDate*/petPub.getOperationDate(),
                                                                          /*renderingEngine*/null,
                                                                          /*useProxiesForResourcesMostAccessedURLs*/true,
                                                                          /*API_APPCODE*/null,
                                                                          /*forceConfigurationLoad*/null);
			// Only R01MPublisherException is caught below. It becomes an R01MPortalModelException
			// that carries the portal oid and the cause's message.
			R01PClientFactory.getPublisherAPI().publish(pubDefinition);

		} catch (R01MPublisherException pubExc) {
			// This error line is written only when DEBUG is true; the exception below is thrown
			// either way.
			if (DEBUG) {
				R01FLog.to(LOG_TYPE_ID)
                 .severe(new StringBuffer(12)
                       .append("/tError al publicar los recursos adicionales del portal ")
                       .append(portalOid)
                       .append(".")
                       .toString());
			}
			throw new R01MPortalModelException(new StringBuffer(72)
                                                   .append("Error al publicar los recursos adicionales del portal ")
                                                   .append(portalOid)
                                                   .append(". ")
                                                   .append("Error: ")
                                                   .append(pubExc.getMessage())
                                                   .toString(),
                                            pubExc);
		}
		if (DEBUG){
			R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                                .append("MODEL SERVER (end) : ")
                                .append(opDesc)
                                .toString());
		}
	}


	/**
	 * Método para generar la publicación de los alias de portal.
	 * @param portalOid String con el portal al que pertenecen los alias
	 * @param repositoryOid String repositorio donde publicar
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public void doPublishPortalAliases(R01MUserContext userCtx,
                                      String portalOid,
                                      String repositoryOid)
                                throws R01MPortalModelException,
                                       R01MSecurityException {

		String opDesc = new StringBuffer(100)
                              .append("Publicación de los alias de portal ")
                              .append(portalOid)
                              .toString();

		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (init): ")
                              .append(opDesc)
                              .append(" en el repositorio ")
                              .append(repositoryOid)
                              .toString());

		try {
			// Only publisher failures are translated here. Anything else the manager throws passes
			// through unchanged.
			R01GAliasAdminManager manager = new R01GAliasAdminManager(userCtx);
			manager.doPublishPortalAliases(portalOid,repositoryOid);
		}
		catch (R01MPublisherException pubEx) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(pubEx.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(32)
                                                   .append(opDesc)
                                                   .append(".Error:")
                                                   .append(pubEx.getMessage())
                                                   .toString(),pubEx);
		}
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                                .append("MODEL SERVER (end) : ")
                                .append(opDesc)
                                .toString());
	}


	/**
	 * Método para cambiar la catalogación de una página
	 * @param pageOid String con la página para la que se quiere cambiar la catalogación
	 * @param structureCatalogation Lista de catalogaciones en ejes de la página
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado.
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 * @throws R01MPortalModelObjectsValidatorException en el caso de que alguno de los objetos no se valide correctamente
	 */
	public void doChangePageCatalog(R01MUserContext userCtx,
                                   String pageOid,
                                   List structureCatalogation)
                             throws R01MPortalModelException,
                                    R01MSecurityException,
                                    R01MPortalModelObjectsValidatorException {

		String opDesc = new StringBuffer(100)
                              .append("Catalogación en ejes de la página ")
                              .append(pageOid)
                              .toString();

		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (init): ")
                              .append(opDesc)
                              .append(" en los ejes siguientes:")
                              .toString());

		try {
			// A null or empty list skips only the validation loop. It is still passed to the
			// manager below as the page's new catalogation.
			if (structureCatalogation != null && !structureCatalogation.isEmpty()) {
				Iterator itCat = structureCatalogation.iterator();
				while (itCat.hasNext()) {
					// Every element must be an R01MStructureCatalog, or the cast throws
					// ClassCastException.
					R01MStructureCatalog catalog = (R01MStructureCatalog) itCat.next();
					try {
						// The first invalid catalog stops the whole change. It becomes
						// R01MPortalModelObjectsValidatorException carrying only the original
						// message; the original exception is not attached.
						catalog.validateObject();
					} catch (R01MContentModelObjectsValidatorException ex) {
						throw new R01MPortalModelObjectsValidatorException(ex.getMessage());
					}
					if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                              .info(catalog.debugInfo("\t").toString());
				}
			} else {
				if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                              .info(new StringBuffer(32)
                                    .append("La catalogación en ejes de la página ")
                                    .append(pageOid)
                                    .append(" ES NULA.")
                                    .toString());
			}

			R01GPageAdminManager manager = new R01GPageAdminManager(userCtx);
			manager.doChangePageCatalogation(pageOid,structureCatalogation);
		}
		catch (R01MPortalModelException ex) {
			R01FLog.to(LOG_TYPE_ID)
                .severe(new StringBuffer(16)
                              .append("Error> ")
                              .append(opDesc)
                              .append(": ")
                              .append(ex.getMessage())
                              .toString());
			throw new R01MPortalModelException(new StringBuffer(32)
                                                   .append(opDesc)
                                                   .append(".Error:")
                                                   .append(ex.getMessage())
                                                   .toString(),
                                            ex);
		}
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                                .append("MODEL SERVER (end) : ")
                                .append(opDesc)
                                .toString());
	}

	/**
	 * Método para cambiar la catalogación en picos geográficos de una página
	 * @param pageOid String con la página para la que se quiere cambiar la catalogación geográfica
	 * @param geoCatalogation Catalogación geográfica de la página
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 * @throws R01MPortalModelObjectsValidatorException en el caso de que alguno de los objetos no se valide correctamente
	 */
	public void doChangePageGeoCatalog(R01MUserContext userCtx,
                                      String pageOid,
                                      R01MGeoPicks geoCatalogation)
                                throws R01MPortalModelException,
                                       R01MSecurityException,
                                       R01MPortalModelObjectsValidatorException {
		String opDesc = new StringBuffer(100)
                              .append("Catalogación geográfica de la página ")
                              .append(pageOid)
                              .toString();

		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                                .append("MODEL SERVER (init): ")
                                .append(opDesc)
                                .append(" en:")
                                .toString());

		try {
			R01GPageAdminManager manager = new R01GPageAdminManager(userCtx);
			// The geographic catalogation is passed to the manager without being validated here,
			// unlike the axis catalogation in doChangePageCatalog.
			manager.doChangePageGeoCatalogation(pageOid,geoCatalogation);
		}
		catch (R01MPortalModelException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(32)
                                                   .append(opDesc)
                                                   .append(".Error:")
                                                   .append(ex.getMessage())
                                                   .toString(),
                                            ex);
		}
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                                .append("MODEL SERVER (end) : ")
                                .append(opDesc)
                                .toString());
	}

	/**
	 * Método para guardar la información de una instancia de Visual Area.
	 * @param portalOid oid del portal donde se va ha crear o actualizar la instancia del VA
	 * @param pageOid oid de la página a la que hay que referenciar la instancia del VA.
	 * @param vaIncludeId String Id lógico del include de la página en el que se situa la nueva instancia.
	 * @param vaInstance instancia de VA a crear o actualizar
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
    * @throws R01MDuplicateVisualAreaException Cuando se intenta almacenar como BBDD 2 instancias con el mismo nombre
	 * @throws R01MPortalModelObjectsValidatorException en el caso de que alguno de los objetos no se valide correctamente
	 */
	public void doSaveVisualAreaInstance(R01MUserContext userCtx,
                                        String portalOid,
                                        String pageOid,
                                        String vaIncludeId,
                                        R01MVisualAreaInstance vaInstance)
                                  throws R01MPortalModelException,
                                         R01MSecurityException,
                                         R01MDuplicateVisualAreaException,
                                         R01MPortalModelObjectsValidatorException{

		String opDesc = new StringBuffer(64)
                              .append("Guardando la instancia de Area Visual ")
                              .append(vaInstance.getOid())
                              .append(" del tipo ")
                              .append(vaInstance.getVisualAreaOid())
                              .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                                .append("MODEL SERVER (init): ")
                                .append(opDesc)
                                .toString());

		// Decides whether pageOid gets a reference to the instance in the include vaIncludeId.
		boolean savePage = false;
		try {
			// Comprobar que todos los objetos son correctos
			R01GVisualAreaAdminManager manager = new R01GVisualAreaAdminManager(userCtx);
			// Existence is decided only by the instance oid. portalOid is used for storing;
			// pageOid and vaIncludeId are used only when savePage is set.
			if (_doCheckVisualAreaInstanceExistence(vaInstance.getOid())) {
				if (DEBUG) R01FLog.to(LOG_TYPE_ID).fine("\t... la instancia de VA ya existe es una actualizacion");
				manager.doUpdateVisualArea(portalOid, vaInstance);

				// An existing instance is referenced again from the page only when its type is the
				// container or the results type. For any other type, an update leaves the page's
				// includes as they are. A new instance is always referenced.
				if (vaInstance.getVisualAreaOid().equals(R01MConstants.VA_CONTAINER_TYPE) ||
				    vaInstance.getVisualAreaOid().equals(R01MConstants.VA_RESULTS_TYPE)) savePage = true;

			}
			else {
				if (DEBUG) R01FLog.to(LOG_TYPE_ID).fine("\t... la instancia de VA es NUEVA");
				manager.doCreateVisualArea(portalOid, vaInstance);
				savePage = true;
			}
			if (savePage) {
				if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                              .info(new StringBuffer(29)
                                    .append("\t... creando la relación instancia de VA ")
                                    .append(vaInstance.getOid())
                                    .append(" con la página de oid ")
                                    .append(pageOid)
                                    .toString());
				R01GPageAdminManager pageManager = new R01GPageAdminManager(userCtx);
				// Reached only after the instance has been stored, so a failed create or update
				// never leaves a new page reference behind from this call.
				pageManager.doReferencedVAInstance(pageOid,vaIncludeId,vaInstance.getOid());
			}
		}
		catch (R01MPortalModelException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(32)
                                                   .append(opDesc)
                                                   .append(".Error:")
                                                   .append(ex.getMessage())
                                                   .toString(),
                                            ex);
		}
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                                .append("MODEL SERVER (end) : ")
                                .append(opDesc)
                                .toString());
	}

	/**
	 * Método para referenciar una instancia de VA desde un include de una página.
	 * @param userCtx contexto de usuario.
	 * @param pageOid oid de la página a la que hay que referenciar la instancia del VA.
	 * @param vaIncludeId String Id lógico del include de la página en el que se situa la nueva instancia.
	 * @param vaInstanceOid oid de la instancia de VA a referenciar a la página.
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public void doReferenceVisualAreaInstance(R01MUserContext userCtx,
                                             String pageOid,
                                             String vaIncludeId,
                                             String vaInstanceOid)
                                       throws R01MPortalModelException,
                                              R01MSecurityException {

		String opDesc = new StringBuffer(66)
                              .append("Referenciando la instancia de VA de oid ")
                              .append(vaInstanceOid)
                              .append(" con la página ")
                              .append(pageOid)
                              .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                                .append("MODEL SERVER (init): ")
                                .append(opDesc)
                                .toString());

		// No existence checks and no try. The page manager gets the three values as given, its
		// exceptions reach the caller unwrapped, and no end line is logged.
		R01GPageAdminManager pageManager = new R01GPageAdminManager(userCtx);
		pageManager.doReferencedVAInstance(pageOid,vaIncludeId,vaInstanceOid);
	}

	/**
	 * Método para clonar una instancia VA existente.
	 * @param userCtx contexto de usuario.
	 * @param portalOid oid del portal donde se va ha guardar la nueva instancia.
	 * @param pageOid oid de la página a la que hay que referenciar la instancia del VA.
	 * @param vaIncludeId String Id lógico del include de la página en el que se situa la nueva instancia.
	 * @param sourceVAInstanceOid oid de la instancia de VA a clonar.
	 * @param newVAInstanceName Nombre de la instancia clonada.
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 * @throws R01MPortalModelObjectsValidatorException si ha ocurrido algún error de validación en los objetos
    * @throws R01MDuplicateVisualAreaException Cuando se intenta almacenar como BBDD 2 instancias con el mismo nombre
	 */
	public String doCloneVisualAreaInstance(R01MUserContext userCtx,
                                           String portalOid,
                                           String pageOid,
                                           String vaIncludeId,
                                           String sourceVAInstanceOid,
                                           String newVAInstanceName)
                                     throws R01MPortalModelException,
                                            R01MSecurityException,
                                            R01MPortalModelObjectsValidatorException,
                                            R01MDuplicateVisualAreaException {
		String opDesc = new StringBuffer(66)
                              .append("Referenciando la instancia de VA de oid ")
                              .append(sourceVAInstanceOid)
                              .append(" con la página ")
                              .append(pageOid)
                              .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                     .info(new StringBuffer(16)
                           .append("MODEL SERVER (init): ")
                           .append(opDesc)
                           .toString());

		// Loading goes through the public method, so the security check on sourceVAInstanceOid
		// runs first. The loaded object is then changed in place and saved as the clone under a
		// new oid and name.
		R01MVisualAreaInstance sourceVAInstance = doLoadVisualAreaInstance(userCtx,sourceVAInstanceOid);

		// A comprobar si tiene un CSS particular, habra que substituir en el contenido el nombre antiguo por el nuevo
		R01MParamInstance particularCSSInstance = R01GVAHelpper.getInstanceParam(sourceVAInstance,"all","particularCSS");
		// Only the all/particularCSS parameter is touched, and only when it exists. Its text may
		// refer to the source instance by name, so the source name is replaced by the new one.
		// With source name "menu1", new name "menu2" and value ".menu1 a{color:red}", the CDATA
		// becomes ".menu2 a{color:red}".
		if(particularCSSInstance != null)
			particularCSSInstance.setCDATAValue(StringUtils.replaceString(particularCSSInstance.getValue(),sourceVAInstance.getName(),newVAInstanceName));

		// Generar un nuevo identificador
		String newVAInstanceOid = R01GUtils.generateNewOid();

		// Modificar el identificador en el visual Area cargado.
		sourceVAInstance.setOid(newVAInstanceOid);

		// Modificar el nombre en el visual Area cargado.
		sourceVAInstance.setName(newVAInstanceName);

      // Guardar la copia con los datos modificados en portal.
		try {
		  // Saved under the generated oid, so the existence check in doSaveVisualAreaInstance
		  // looks up the new oid, not the source's.
		  doSaveVisualAreaInstance(userCtx,portalOid,pageOid,vaIncludeId,sourceVAInstance);
		}
		catch (R01MPortalModelObjectsValidatorException ex) {
			throw ex;
		} catch (R01MDuplicateVisualAreaException ex) {
			throw ex;
		}

		// Referenciar la instancia con la página.
		R01GPageAdminManager pageManager = new R01GPageAdminManager(userCtx);
		pageManager.doReferencedVAInstance(pageOid,vaIncludeId,newVAInstanceOid);

		// The generated oid is returned; it is the only way for the caller to learn it.
		return newVAInstanceOid;
	}


	/**
	 * Método para referenciar una instancia migrada con una página.
	 * @param userCtx contexto de usuario.
	 * @param portalOid oid del portal.
	 * @param pageOid oid de la página a la que hay que referenciar la instancia del VA.
	 * @param vaIncludeId String Id lógico del include de la página en el que se situa la nueva instancia.
	 * @param vaInstanceOid oid de la instancia de VA a referenciar a la página.
	 * @param newVAInstanceName Nombre a asignar a la instancia.
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
	 * @throws R01MDuplicateVisualAreaException Cuando se intenta almacenar como BBDD 2 instancias con el mismo nombre
	 * @throws R01MPortalModelObjectsValidatorException si ha ocurrido algún error de validación en los objetos
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public void doReferenceMigratedVisualAreaInstance(R01MUserContext userCtx,
                                                     String portalOid,
                                                     String pageOid,
                                                     String vaIncludeId,
                                                     String vaInstanceOid,
                                                     String newVAInstanceName)
                                               throws R01MPortalModelException,
                                                      R01MDuplicateVisualAreaException,
                                                      R01MPortalModelObjectsValidatorException,
                                                      R01MSecurityException {

		String opDesc = new StringBuffer(72)
                              .append("Referenciando la instancia de VA 'MIGRADA' de oid ")
                              .append(vaInstanceOid)
                              .append(" con la página ")
                              .append(pageOid)
                              .toString();

		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                               .append("MODEL SERVER (init): ")
                               .append(opDesc)
                               .toString());

		try {
			R01GVisualAreaAdminManager manager = new R01GVisualAreaAdminManager(userCtx);

			// The old name is read from this loaded copy before setName overwrites it.
			// doRegisterChangeName receives both the old and the new name, so registering the
			// change must stay ahead of the rename. A loaded instance with a null name would throw
			// NullPointerException at the equals call.
			R01MVisualAreaInstance vaInstance = manager.doLoadVisualAreaInstance(vaInstanceOid);

			// Comprobar si se ha modificado el nombre de la instancia, y si es asi, registar este cambio.
			if (!vaInstance.getName().equals(newVAInstanceName))
				manager.doRegisterChangeName(vaInstanceOid,vaInstance.getName(),newVAInstanceName);

			// Modificar el nombre en el visual Area cargado.
			vaInstance.setName(newVAInstanceName);

			if (DEBUG) R01FLog.to(LOG_TYPE_ID).fine("\t... la instancia de VA es NUEVA");
			// Always an update, because the instance was just loaded under vaInstanceOid and only
			// its name may have changed.
			manager.doUpdateVisualArea(portalOid, vaInstance);

			if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                           .info(new StringBuffer(29)
                                 .append("\t... creando la relación instancia de VA ")
                                 .append(vaInstance.getOid())
                                 .append(" con la página de oid ")
                                 .append(pageOid)
                                 .toString());
			R01GPageAdminManager pageManager = new R01GPageAdminManager(userCtx);
			// The page reference is created only after the update succeeds.
			pageManager.doReferencedVAInstance(pageOid,vaIncludeId,vaInstance.getOid());
			if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                           .info(new StringBuffer(29)
                                 .append("\t... creando la relación instancia de VA ")
                                 .append(vaInstance.getOid())
                                 .append(" con la página de oid ")
                                 .append(pageOid)
                                 .toString());
		}
		catch (R01MPortalModelException ex) {
			R01FLog.to(LOG_TYPE_ID).severe(new StringBuffer(16)
                                                .append("Error> ")
                                                .append(opDesc)
                                                .append(": ")
                                                .append(ex.getMessage())
                                                .toString());
			throw new R01MPortalModelException(new StringBuffer(32)
                                                   .append(opDesc)
                                                   .append(".Error:")
                                                   .append(ex.getMessage())
                                                   .toString(),
                                            ex);
		}
	}


	/**
	 * Guarda/actualiza un alias de un portal.
	 * @param userCtx contexto de usuario.
	 * @param portalOid identificador del portal
	 * @param alias contiene los datos del alias a guardar.
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public void doSaveAlias(R01MUserContext userCtx,
                           String portalOid,
                           R01MURLAlias alias)
                     throws R01MPortalModelException,
                            R01MSecurityException {
		// Portal-level check before any validation or store access.
		super.validateSecurityContext(userCtx, portalOid, SECURE_PORTAL_PORTAL);
		String opDesc = new StringBuffer(64)
                      .append("Guardando el alias  ")
                      .append(alias.getAlias())
                      .append(" del portal ")
                      .append(portalOid)
                      .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (init): ")
                              .append(opDesc)
                              .toString());

		try {
			// Validar el objeto
			try {
				// Alias validation errors become R01MPortalModelException here, so the catch below
				// logs and wraps them like store errors.
				alias.validateObject();
			}
			catch (R01MModelObjectsValidatorException ex) {
				throw new R01MPortalModelException(ex);
			}

			// Comprobar que todos los objetos son correctos
			R01GAliasAdminManager manager = new R01GAliasAdminManager(userCtx);
			// Looked up by the alias oid, not by the alias text. An alias object with an unknown
			// oid is always created.
			if (_doCheckPortalAliasExistence(alias.getOid())) {
				if (DEBUG) R01FLog.to(LOG_TYPE_ID).fine("\t... el alias ya existe es una actualizacion");
				manager.doUpdateAlias(portalOid,alias);
			} else {
				if (DEBUG) R01FLog.to(LOG_TYPE_ID).fine("\t... el alias es NUEVO, se va ha crear");
				manager.doCreateAlias(portalOid,alias);
			}
			if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                                 .append("MODEL SERVER (end) : ")
                                 .append(opDesc)
                                 .toString());
		}
		catch (R01MPortalModelException ex) {
			R01FLog.to(LOG_TYPE_ID)
                .severe(new StringBuffer(16)
                              .append("Error> ")
                              .append(opDesc)
                              .append(": ")
                              .append(ex.getMessage())
                              .toString());
			throw new R01MPortalModelException(new StringBuffer(32)
                                                   .append(opDesc)
                                                   .append(".Error:")
                                                   .append(ex.getMessage())
                                                   .toString(),
                                            ex);
		}

		// The JMS notice is sent only after the alias has been stored, and in its own try. If
		// sending fails, the alias stays saved but the caller still gets an
		// R01MPortalModelException. The failure is logged once in _sendAliasStructureUpdateMessage
		// and again here.
		try {
			_sendAliasStructureUpdateMessage(portalOid);
		} catch (R01MJMSException ex){
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(32)
                                                   .append(opDesc)
                                                   .append(".Error:")
                                                   .append(ex.getMessage())
                                                   .toString(),
                                            ex);
		}
	}

	/**
	 * Actualiza el estado de los alias de una página. Los aliases que estén en initialState
	 * quedarán en finalState, al resto no se tocan
	 * @param userCtx contexto de usuario.
	 * @param pageOid identificador de la página
	 * @param initialState estado inicial
	 * @param finalState estado final
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public void doUpdatePageAliasesState(R01MUserContext userCtx,
                                        String pageOid,
                                        int initialState,
                                        int finalState)
                                  throws R01MPortalModelException,
                                         R01MSecurityException {
		String opDesc = new StringBuffer(64)
                      .append("Actualizando el estado de los aliases de la página ")
                      .append(pageOid)
                      .append(". ")
                      .append("Los aliases en estado ")
                      .append(initialState)
                      .append(" se quedarán con estado ")
                      .append(finalState)
                      .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (init): ")
                              .append(opDesc)
                              .toString());

		try {
			R01GAliasAdminManager manager = new R01GAliasAdminManager(userCtx);
			// Only aliases of the page currently in initialState are moved to finalState.
			manager.doUpdatePageAliasesState(pageOid,initialState,finalState);
			if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                                 .append("MODEL SERVER (end) : ")
                                 .append(opDesc)
                                 .toString());
		}
		catch (R01MPortalModelException ex) {
			R01FLog.to(LOG_TYPE_ID)
                .severe(new StringBuffer(16)
                              .append("Error> ")
                              .append(opDesc)
                              .append(": ")
                              .append(ex.getMessage())
                              .toString());
			throw new R01MPortalModelException(new StringBuffer(32)
                                                   .append(opDesc)
                                                   .append(".Error:")
                                                   .append(ex.getMessage())
                                                   .toString(),
                                            ex);
		}
	}

	/**
	 * Actualiza el estado de los alias de un portal. Los aliases que estén en initialState
	 * quedarán en finalState, al resto no se tocan
	 * @param userCtx contexto de usuario.
	 * @param portalOid identificador del portal
	 * @param initialState estado inicial
	 * @param finalState estado final
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public void doUpdatePortalAliasesState(R01MUserContext userCtx,
                                          String portalOid,
                                          int initialState,
                                          int finalState)
                                    throws R01MPortalModelException,
                                           R01MSecurityException {
		super.validateSecurityContext(userCtx, portalOid, SECURE_PORTAL_PORTAL);
		String opDesc = new StringBuffer(16)
                      .append("Actualizando el estado de los aliases del portal ")
                      .append(portalOid)
                      .append(". ")
                      .append("Los aliases en estado ")
                      .append(initialState)
                      .append(" se quedarán con estado ")
                      .append(finalState)
                      .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (init): ")
                              .append(opDesc)
                              .toString());
		try {
			R01GAliasAdminManager manager = new R01GAliasAdminManager(userCtx);
			// Same rule at portal level: only aliases in initialState are moved.
			manager.doUpdatePortalAliasesState(portalOid,initialState,finalState);
			if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (end) : ")
                              .append(opDesc)
                              .toString());
		}
		catch (R01MPortalModelException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(32)
                                                   .append(opDesc)
                                                   .append(".Error:")
                                                   .append(ex.getMessage())
                                                   .toString(),
                                            ex);
		}
	}

	/**
	 * Guarda/actualiza una categoría de un portal.
   * Si existe la categoría la actualiza y si no existe la crea.
	 * @param userCtx contexto de usuario.
	 * @param portalOid identificador del portal
	 * @param category categoría a guardar.
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public void doSaveCategory(R01MUserContext userCtx,
                              String portalOid,
                              R01MPortalCategory category)
                        throws R01MPortalModelException,
                               R01MSecurityException {
		super.validateSecurityContext(userCtx, portalOid, SECURE_PORTAL_PORTAL);
		String opDesc = new StringBuffer(56)
                      .append("Guardando la categoría  ")
                      .append(category.getOid())
                      .append(" del portal ")
                      .append(portalOid)
                      .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (init): ")
                              .append(opDesc)
                              .toString());

		try {
			// Comprobar que todos los objetos son correctos
			R01GCategoryAdminManager manager = new R01GCategoryAdminManager(userCtx);
			// The existence check picks update or create. Only creation takes portalOid; an update
			// goes by the category's own oid.
			if (_doCheckCategoryExistence(category.getOid())) {
				if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                              .fine("\t... la categoría ya existe es una actualizacion");
				manager.doUpdateCategory(category);
			} else {
				if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                              .fine("\t... la categoría es NUEVA, se va ha crear");
				manager.doCreateCategory(portalOid, category);
			}
			if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                            .append("MODEL SERVER (end) : ")
                            .append(opDesc)
                            .toString());
		}
		catch (R01MPortalModelException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(32)
                                                   .append(opDesc)
                                                   .append(".Error:")
                                                   .append(ex.getMessage())
                                                   .toString(),
                                            ex);
		}
	}

	/**
	 * Guarda una plantilla de un portal.
	 * @param userCtx contexto de usuario.
	 * @param portalOid identificador del portal
	 * @param templateId Id de la plantilla a guardar.
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public void doSaveTemplate(R01MUserContext userCtx,
                              String portalOid,
                              String templateId)
                        throws R01MPortalModelException,
                               R01MSecurityException {
		super.validateSecurityContext(userCtx, portalOid, SECURE_PORTAL_PORTAL);
		String opDesc = new StringBuffer(64)
                      .append("Guardando la plantilla  ")
                      .append(templateId)
                      .append(" del portal ")
                      .append(portalOid)
                      .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (init): ")
                              .append(opDesc)
                              .toString());

		try {
			R01GTemplateAdminManager manager = new R01GTemplateAdminManager(userCtx);
			if (!_doCheckTemplateExistence(portalOid, templateId)) {
				if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                              .fine("\t... la plantilla es NUEVA, se va ha crear");
			}
			manager.doCreateTemplate(portalOid, templateId);
		}
		catch (R01MPortalModelException ex) {
			R01FLog.to(LOG_TYPE_ID)
				.severe(new StringBuffer(16)
                              .append("Error> ")
                              .append(opDesc)
                              .append(": ")
                              .append(ex.getMessage())
                              .toString());
			throw new R01MPortalModelException(new StringBuffer(32)
                                                   .append(opDesc)
                                                   .append(".Error:")
                                                   .append(ex.getMessage())
                                                   .toString(),
                                            ex);
		}
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (end) : ")
                              .append(opDesc)
                              .toString());

	}

	/**
	 * Método para cambiar la página de inicio del portal
	 * @param portalOid Portal en donde se produce el cambio
	 * @param pageOid Página que se quiere establecer como página de inicio
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public void doChangeInitialPage(R01MUserContext userCtx,
                                   String portalOid,
                                   String pageOid)
                             throws R01MPortalModelException,
                                    R01MSecurityException {
		String opDesc = new StringBuffer(50)
                      .append("Cambiando la página de INICIO del portal ")
                      .append(portalOid)
                      .append(" a la página ")
                      .append(pageOid)
                      .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (init): ")
                              .append(opDesc)
                              .toString());

		try {
			R01GPageAdminManager manager = new R01GPageAdminManager(userCtx);
			// The target page must exist. Otherwise the exception thrown in the else passes
			// through the catch below and reaches the caller wrapped with opDesc.
			if (_doCheckPageExistence(pageOid)) {
				manager.doChangeInitialPage(portalOid, pageOid);
			}
			else throw new R01MPortalModelException("La página que se quiere establecer como página de inicio NO EXISTE");
		}
		catch (R01MPortalModelException ex) {
			  R01FLog.to(LOG_TYPE_ID)
      		   .severe(new StringBuffer(16)
                         .append("Error> ")
                         .append(opDesc)
                         .append(": ")
                         .append(ex.getMessage())
                         .toString());
			throw new R01MPortalModelException(new StringBuffer(32)
                                                   .append(opDesc)
                                                   .append(".Error:")
                                                   .append(ex.getMessage())
                                                   .toString(),
                                            ex);
		}
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (end) : ")
                              .append(opDesc)
                              .toString());
	}

	/**
	 * Método para cambiar la página de redirección del portal
	 * @param portalOid Portal en donde se produce el cambio
	 * @param pageOid Página en la que se quiere cambiar
    * @param redirectUrl Url a la cual se se quiere redirigir
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public void doRedirectUrlPage(R01MUserContext userCtx,
                                 String portalOid,
                                 String pageOid,
                                 String redirectUrl)
                           throws R01MPortalModelException,
                                  R01MSecurityException {
		String opDesc = new StringBuffer(52)
                      .append("Cambiando la página de redirección ")
                      .append(portalOid)
                      .append(" a la página ")
                      .append(pageOid)
                      .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (init): ")
                              .append(opDesc)
                              .toString());

		try {
			R01GPageAdminManager manager = new R01GPageAdminManager(userCtx);
			// Same rule as doChangeInitialPage: the page must exist before the redirect is stored.
			if (_doCheckPageExistence(pageOid)) {
				manager.doRedirectUrlPage(portalOid, pageOid, redirectUrl);
			} else throw new R01MPortalModelException("La página que se quiere establecer como página de inicio NO EXISTE");
		}
		catch (R01MPortalModelException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(32)
                                                   .append(opDesc)
                                                   .append(".Error:")
                                                   .append(ex.getMessage())
                                                   .toString(),
                                            ex);
		}
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (end) : ")
                              .append(opDesc)
                              .toString());
	}

	/**
	 * Método para borrar una página de portal.
	 * @param pageOid Página a borrar
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 * @throws R01MDeletePageException En el caso de que se pretenda borrar la página inicial del portal.
	 */
	public void doDeletePortalPage(R01MUserContext userCtx,
                                  String pageOid)
                            throws R01MPortalModelException,
                                   R01MSecurityException,
                                   R01MDeletePageException {
		String opDesc = new StringBuffer(32)
                      .append("Borrado de la página ")
                      .append(pageOid)
                      .toString();
		if (DEBUG){
			R01FLog.to(LOG_TYPE_ID)
             .info(new StringBuffer(16)
                   .append("MODEL SERVER (init): ")
                   .append(opDesc)
                   .toString());
		}
		try {
			// An unknown pageOid is not an error. Nothing is deleted, nothing is unindexed, and
			// the method returns normally.
			if (_doCheckPageExistence(pageOid)) {
				R01GPageAdminManager manager = new R01GPageAdminManager(userCtx);
				manager.doDeletePage(pageOid);
				
				// Unindexing runs after the delete and only for a page the index already holds. If
				// it fails, the page is already gone and the caller still gets an
				// R01MPortalModelException.
				if (R01PClientFactory.getSearchEngineIndexerAPI().checkObjectExistence(pageOid)) { 
					R01MIndexDefinition indexDefinition = new R01MIndexDefinition (1,
                                                                              pageOid,
                                                                              4,
                                                                              null,
                                                                              null,
                                                                              false,
                                                                              -1,
                                                                              null,
                                                                              null,
                                                                              null);
					R01GIndexerHelper.doUnIndexObject (indexDefinition);
				}
			}


		} catch (R01MPortalModelException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(32)
                                                   .append(opDesc)
                                                   .append(".Error:")
                                                   .append(ex.getMessage())
                                                   .toString(),
                                            ex);
		} 
		catch (R01MSearchIndexerException siEx) {
			siEx.printStackTrace(System.out);
			R01FLog.to(LOG_TYPE_ID)
						.severe(new StringBuffer(16)
									  .append("Error> ")
									  .append(opDesc)
									  .append(": ")
									  .append(siEx.getMessage())
									  .toString());
			throw new R01MPortalModelException(new StringBuffer(16)
                                                   .append(opDesc)
                                                   .append(" >> Error:")
                                                   .append(siEx.getMessage())
                                                   .toString(),
                                            siEx);
		}		
		if (DEBUG){
			R01FLog.to(LOG_TYPE_ID)
             .info(new StringBuffer(16)
                   .append("MODEL SERVER (end) : ")
                   .append(opDesc)
                   .toString());
		}
	}

	/**
	 * Método para borrar una categoría.
	 * @param categoryOid categoría a borrar.
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public boolean doDeleteCategory(R01MUserContext userCtx,
                                   String portalOid,
                                   String categoryOid)
                             throws R01MPortalModelException,
                                    R01MSecurityException {
		super.validateSecurityContext(userCtx, portalOid, SECURE_PORTAL_PORTAL);
		String opDesc = new StringBuffer(32)
                      .append("Borrado de la categoría ")
                      .append(categoryOid)
                      .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (init): ")
                              .append(opDesc)
                              .toString());

		try {
			// Returns false, without throwing, when the category does not exist or is still used
			// by some page. The page lookup runs only for an existing category, because || stops
			// at the first true operand.
			if (!_doCheckCategoryExistence(categoryOid) || _doCheckPagesWithCategory(categoryOid)) {
				if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                              .info(new StringBuffer(16)
                                    .append("MODEL SERVER (end) : La categoría de OID ")
                                    .append(categoryOid)
                                    .append(" no EXISTE, o no se puede borrar!!!.")
                                    .toString());
				// No exception for this case; the caller must check the boolean.
				return false;
			}
			R01GCategoryAdminManager manager = new R01GCategoryAdminManager(userCtx);
			manager.doDeleteCategory(categoryOid);
		}
		catch (R01MPortalModelException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(32)
                                                   .append(opDesc)
                                                   .append(".Error:")
                                                   .append(ex.getMessage())
                                                   .toString(),
                                            ex);
		}
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (end) : ")
                              .append(opDesc)
                              .toString());
		// True only when the category existed, was unused and the manager deleted it without
		// error.
		return true;
	}

	/**
	 * Método para borrar un alias.
	 * @param alias alias a borrar.
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public boolean doDeleteAlias(R01MUserContext userCtx,
                                String portalOid,
                                R01MURLAlias alias)
                          throws R01MPortalModelException,
                                 R01MSecurityException {
		super.validateSecurityContext(userCtx, portalOid, SECURE_PORTAL_PORTAL);
		String opDesc = new StringBuffer(32)
                      .append("Borrado del alias ")
                      .append(alias.getAlias())
                      .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                                .append("MODEL SERVER (init): ")
                                .append(opDesc)
                                .toString());

		// A missing alias returns false before any delete and before the JMS notice. True means
		// the alias was deleted and the notice was sent.
		try {
			// Comprobar que el alias existe
			if (!_doCheckPortalAliasExistence(alias.getOid())) {
				if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                              .info(new StringBuffer(16)
                                    .append("MODEL SERVER (end) : El alias ")
                                    .append(alias.getAlias())
                                    .append(" no EXISTE.")
                                    .toString());
				return false;
			}
			R01GAliasAdminManager manager = new R01GAliasAdminManager(userCtx);
			manager.doDeleteAlias(portalOid,alias);
		}
		catch (R01MPortalModelException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(32)
                                                   .append(opDesc)
                                                   .append(".Error:")
                                                   .append(ex.getMessage())
                                                   .toString(),
                                            ex);
		}
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                                .append("MODEL SERVER (end) : ")
                                .append(opDesc)
                                .toString());
		// As in doSaveAlias, a failed notice leaves the delete in place but turns the result into
		// an exception.
		try {
			_sendAliasStructureUpdateMessage(portalOid);
		} catch (R01MJMSException ex){
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(32)
													 .append(opDesc)
													 .append(".Error:")
													 .append(ex.getMessage())
													 .toString(),
										   ex);
		}

		return true;
	}


	/**
	 * Método para borrar una plantilla.
	 * @param userCtx contexto de usuario.
	 * @param portalOid identificador de portal.
	 * @param templateId plantilla a borrar.
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public boolean doDeleteTemplate(R01MUserContext userCtx,
                                   String portalOid,
                                   String templateId)
                             throws R01MPortalModelException,
                                    R01MSecurityException {
		super.validateSecurityContext(userCtx, portalOid, SECURE_PORTAL_PORTAL);
		String opDesc = new StringBuffer(40)
                      .append("Borrado de la plantilla de OID ")
                      .append(templateId)
                      .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (init): ")
                              .append(opDesc)
                              .toString());

		// Same rule as doDeleteCategory: false when the template is absent, or still used by pages
		// of portalOid. The page lookup is skipped when the template is absent.
		try {
			// Comprobar que la plantilla existe y no tiene páginas asociadas
			if (!_doCheckTemplateExistence(portalOid, templateId) || _doCheckPagesWithTemplate(portalOid, templateId)) {
				if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                              .info(new StringBuffer(16)
                                    .append("MODEL SERVER (end) : La plantilla de OID ")
                                    .append(templateId)
                                    .append(" no EXISTE o no se puede borrar!!!.")
                                    .toString());
				return false;
			}
			R01GTemplateAdminManager manager = new R01GTemplateAdminManager(userCtx);
			manager.doDeleteTemplate(portalOid, templateId);
		}
		catch (R01MPortalModelException ex) {
			// This error line is written only when DEBUG is true; the exception is rethrown either
			// way.
			if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .severe(new StringBuffer(16)
                              .append("Error> ")
                              .append(opDesc)
                              .append(": ")
                              .append(ex.getMessage())
                              .toString());
			throw new R01MPortalModelException(new StringBuffer(16)
                                             .append(opDesc)
                                             .append(".Error:")
                                             .append(ex.getMessage())
                                             .toString(),
                                          ex);
		}
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (end) : ")
                              .append(opDesc)
                              .toString());
		return true;
	}


	/**
	 * Método para cargar una página.
	 * @param pageOid identificador de la página a recuperar.
	 * @return R01MPage objeto con toda la información.
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public R01MPage doLoadPortalPage(R01MUserContext userCtx,
                                    String pageOid)
                              throws R01MPortalModelException,
                                     R01MSecurityException {
      super.validateSecurityContext(userCtx, pageOid, SECURE_PAGE_PORTAL);
		String opDesc = new StringBuffer(32)
                      .append("Cargar la página de OID ")
                      .append(pageOid)
                      .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (init): ")
                              .append(opDesc)
                              .toString());

		// The loaded page is enriched below with two things for each VA include: whether its
		// instance is shared, and its last regeneration date.
		try {
			R01GPageAdminManager manager = new R01GPageAdminManager(userCtx);
			// Cargar la página.
			R01MPage currPage = manager.doLoadPage(pageOid);

			// Añadir a las instancias de VAs la información de si están referenciadas por varias páginas o no.
			if (currPage != null && currPage.getVisualAreas() != null && !currPage.getVisualAreas().isEmpty()) {
				// Cargar el número de páginas en las que está referenciada cada instancia
				R01GDBPortalFindersLoader loader = new R01GDAOPortalModelLoader();
				Map vaRefNumber;
				try {
					// Counts are keyed by VA instance oid for the instances this page references.
					// A failure here aborts the whole load, unlike the per-instance date lookup
					// below.
					vaRefNumber = loader.executeNumberPagesWithVisualAreasInstances(pageOid);
				} catch (R01GPortalModelPersistenceException ex) {
					throw new R01MPortalModelException(new StringBuffer(32)
                                                         .append("Error en la consulta del número de refencias de instancias de la página ")
                                                         .append(pageOid)
                                                         .toString(),
                                                   ex);
				}
				// A null or empty count map skips both the shared flag and the regeneration dates
				// for every include.
				if (vaRefNumber != null && !vaRefNumber.isEmpty()) {
					R01GDBPortalAuxObjsLoader vaLoader = new R01GDAOPortalModelLoader();
					// Recorrer los includes de VA de la página.
					Iterator itVisualAreas = currPage.getVisualAreas().entrySet().iterator();
					while (itVisualAreas.hasNext()) {
						Map.Entry meVAs = (Map.Entry)itVisualAreas.next();
						R01MPageVAInclude vaInclude = (R01MPageVAInclude)meVAs.getValue();
						// Includes without an instance oid get neither a flag nor a date.
						if (!StringUtils.isEmptyString(vaInclude.getInstanceOid())) {
							// The count is read back as text and must pass NumberUtils.isNumber
							// before Integer.parseInt runs. Only a count above 1 marks the include
							// as shared. For example, {"va1"=3} sets the flag for va1. {"va1"=1},
							// a missing entry or a non-numeric value all leave the include as it
							// was loaded, because the flag is only ever set to true here, never
							// cleared.
							if (vaRefNumber.get(vaInclude.getInstanceOid()) != null &&
						       NumberUtils.isNumber(vaRefNumber.get(vaInclude.getInstanceOid()).toString()) &&
			                Integer.parseInt(vaRefNumber.get(vaInclude.getInstanceOid()).toString()) > 1) {
				         vaInclude.setInstanceReferenced(true);
			     		}

							// Establecer la fecha de última regeneración de la instancia de VA.
							try {
								// A date lookup failure is logged as a warning. The include keeps
								// no new date, and the page is still returned.
								vaInclude.setLastDateRegeneration(vaLoader.executeLoadLastRegenerationVA(vaInclude.getInstanceOid()));
							} catch (R01GPortalModelPersistenceException pmExc) {
								R01FLog.to(LOG_TYPE_ID).warning(new StringBuffer(32)
                                                                    .append("Error al obtener la fecha de regeneración ")
                                                                    .append("de la instancia de VA de oid ")
                                                                    .append(vaInclude.getInstanceOid())
                                                                    .append(".Error:")
                                                                    .append(pmExc.getMessage())
                                                                    .toString());
							}
						}
					}
				}
			}
			// Null when the manager returns null; doPreparePageToBeIndexed checks for that.
			return currPage;
		} catch (R01MPortalModelException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			// Here the message is "Error >>" plus opDesc, without the cause's message; the cause
			// is attached.
			throw new R01MPortalModelException(new StringBuffer(16).append("Error >>").append(opDesc).toString(),ex);
		}
	}

	/**
	 * Método para obtener el O_ID del portal al que pertenece una página.
	 * @param pageOid identificador de la página.
	 * @return String O_ID del portal a la que pertenece la página
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
	 */
	public String doGetPageParentPortalOid(String pageOid)
                                   throws R01MPortalModelException {

		String opDesc = new StringBuffer(40)
                      .append("Obtener el portal al que pertenece la pagina ")
                      .append(pageOid)
                      .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (init): ")
                              .append(opDesc)
                              .toString());

		R01GDBCoreModelObjsLoader service = new R01GDAOPortalModelLoader();
		try {
			// A plain lookup with no user context and no security check. Persistence errors are
			// logged and wrapped.
			return service.executeLoadPagePortalOid(pageOid);
		}  catch (R01GPortalModelPersistenceException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(16).append("Error >>").append(opDesc).toString(),ex);
		}
	}

	/**
	 * Método para obtener el O_ID del portal al que pertenece un area visual.
	 * @param vaOid identificador del area visual.
	 * @return String O_ID del portal a la que pertenece el area visual.
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
	 */
	public String doGetVisualAreaParentPortalOid(String vaOid)
                                         throws R01MPortalModelException {

		String opDesc = new StringBuffer(48)
                      .append("Obtener el portal al que pertenece un area visual ")
                      .append(vaOid)
                      .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (init): ")
                              .append(opDesc)
                              .toString());

		R01GDBCoreModelObjsLoader service = new R01GDAOPortalModelLoader();
		try {
			// Same pattern as doGetPageParentPortalOid, for a VA oid.
			return service.executeLoadVAPortalOid(vaOid);
		}  catch (R01GPortalModelPersistenceException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(16).append("Error >>").append(opDesc).toString(),ex);
		}
	}

	/**
	 * Método para cargar todos los datos de un histórico de página
	 * @param pageOid identificador de la página
	 * @param filter Criterio de búsqueda de las entradas de histórico generadas
	 * @return List con las entradas del histórico de la página.
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public List doLoadPortalPageHistory(R01MUserContext userCtx,
                                       String pageOid,
                                       R01MPortalHistoryFilter filter)
                                 throws R01MPortalModelException,
                                        R01MSecurityException {
		String opDesc = new StringBuffer(32)
                            .append("Cargar histórico de la página ")
                            .append(pageOid)
                            .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                                .append("MODEL SERVER (init): ")
                                .append(opDesc)
                                .toString());

		R01GHistoryHelper helper = new R01GHistoryHelper();
		try {
			// The history helper receives the user context and filter as given.
			return helper.doLoadPortalPageHistory(userCtx, pageOid, filter);
		} catch (R01MPortalModelException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(16).append("Error >>").append(opDesc).toString(),ex);
		}
	}

	/**
	 * Devuelve las publicaciones y despublicaciones que están en estado "RUNNING".
	 */
	public Map doLoadRunningPublications()
                                 throws R01MPortalModelException,
                                        R01MSecurityException {

		String opDesc = "Cargar publicaciones y despublicaciones en estado RUNNING";

		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (init): ")
                              .append(opDesc)
                              .toString());

		R01GDBPortalAuxObjsLoader loader = new R01GDAOPortalModelLoader();
		try {
			// The loader's map is returned as is.
			return loader.executeLoadRunningPublications();
		}  catch (R01GPortalModelPersistenceException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(16).append("Error >>").append(opDesc).toString(),ex);
		}
	}

	/**
	 * Devuelve una lista con los aliases de página que están en un estado concreto
	 * @param pageOid identificador de la página
	 * @param state estado de los aliases
	 * @return lista con los objetos R01MURLAlias
	 */
	public List doLoadPageAliasesInState(String pageOid,int state)
                                 throws R01MPortalModelException,
                                        R01MSecurityException {

		String opDesc = new StringBuffer(50)
                      .append("Cargar alias de página en el estado ")
                      .append(state)
                      .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (init): ")
                              .append(opDesc)
                              .toString());

		R01GDBPortalAuxObjsLoader loader = new R01GDAOPortalModelLoader();
		try {
			return loader.executeLoadPageAliasesInState(pageOid,state);
		}  catch (R01GPortalModelPersistenceException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(16).append("Error >>").append(opDesc).toString(),ex);
		}
	}

	/**
	 * Devuelve un mapa con los aliases de una página agrupados por estado
	 * @param pageOid identificador de la página
	 * @return mapa con listas de R01MURLAlias (key = estado alias) o null
	 */
	public Map doLoadPageAliasesByState(String pageOid)
                                throws R01MPortalModelException,
                                       R01MSecurityException {

		String opDesc = "Cargar alias de página agrupados por estado.";
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (init): ")
                              .append(opDesc)
                              .toString());

		R01GDBPortalAuxObjsLoader loader = new R01GDAOPortalModelLoader();
		try {
			return loader.executeLoadPageAliasesByState(pageOid);
		}  catch (R01GPortalModelPersistenceException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(16).append("Error >>").append(opDesc).toString(),ex);
		}
	}

	/**
	 * Devuelve una lista con los aliases de portal que están en un estado concreto
	 * @param portalOid identificador del portal
	 * @param state estado de los aliases
	 * @return lista con los objetos R01MURLAlias
	 */
	public List doLoadPortalAliasesInState(String portalOid,int state)
                                   throws R01MPortalModelException,
                                          R01MSecurityException {

		String opDesc = new StringBuffer(50)
                      .append("Cargar alias de portal en el estado ")
                      .append(state)
                      .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (init): ")
                              .append(opDesc)
                              .toString());

		R01GDBPortalAuxObjsLoader loader = new R01GDAOPortalModelLoader();
		try {
			return loader.executeLoadPortalAliasesInState(portalOid,state);
		}  catch (R01GPortalModelPersistenceException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(16).append("Error >>").append(opDesc).toString(),ex);
		}
	}

	/**
	 * Devuelve un mapa con los aliases de un portal agrupados por estado
	 * @param portalOid identificador del portal
	 * @return mapa con listas de R01MURLAlias (key = estado alias) o null
	 */
	public Map doLoadPortalAliasesByState(String portalOid)
                                  throws R01MPortalModelException,
                                         R01MSecurityException {

		String opDesc = "Cargar alias de portal por estado de alias";
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (init): ")
                              .append(opDesc)
                              .toString());
		R01GDBPortalAuxObjsLoader loader = new R01GDAOPortalModelLoader();
		try {
			return loader.executeLoadPortalAliasesByState(portalOid);
		}  catch (R01GPortalModelPersistenceException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(16).append("Error >>").append(opDesc).toString(),ex);
		}
	}

	/**
	 * Devuelve los aliases activos de una página
	 * @param pageOid identificador de la página
	 * @return lista con los objetos R01MURLAlias
	 */
	public List doLoadPageActiveAliases(String pageOid)
                                throws R01MPortalModelException,
                                       R01MSecurityException {

		String opDesc = "Cargar alias activos de página";
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (init): ")
                              .append(opDesc)
                              .toString());

		R01GDBPortalAuxObjsLoader loader = new R01GDAOPortalModelLoader();
		try {
			return loader.executeLoadPageActiveAliases(pageOid);
		}  catch (R01GPortalModelPersistenceException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(16).append("Error >>").append(opDesc).toString(),ex);
		}
	}

	/**
	 * Devuelve todos los alias de página activos para un portal
	 * @param portalOid identificador del portal
	 * @return lista con los objetos R01MURLAlias
	 */
	public List doLoadPageActiveAliasesOfPortal(String portalOid) throws R01MPortalModelException,
                                                                         R01MSecurityException{
		String opDesc = "Cargar todos los alias de página activos para un portal";
		if (DEBUG){
			R01FLog.to(LOG_TYPE_ID)
             .info(new StringBuffer(16)
                   .append("MODEL SERVER (init): ")
                   .append(opDesc)
                   .toString());
		}
		R01GDBPortalAuxObjsLoader loader = new R01GDAOPortalModelLoader();
		try {
			return loader.executeLoadPageActiveAliasesOfPortal(portalOid);
		}  catch (R01GPortalModelPersistenceException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(16).append("Error >>").append(opDesc).toString(),ex);
		}
	}

	/**
	 * Devuelve los alias activos de un portal
	 * @param portalOid identificador del portal
	 * @return lista con los objetos R01MURLAlias
	 */
	public List doLoadPortalActiveAliases(String portalOid) throws R01MPortalModelException,
                                                                  R01MSecurityException {
 		String opDesc = "Cargar alias activos de portal.";

		if (DEBUG){
			R01FLog.to(LOG_TYPE_ID)
             .info(new StringBuffer(16)
                   .append("MODEL SERVER (init): ")
                   .append(opDesc)
                   .toString());
		}
		R01GDBPortalAuxObjsLoader loader = new R01GDAOPortalModelLoader();
		try {
			return loader.executeLoadPortalActiveAliases(portalOid);
		}  catch (R01GPortalModelPersistenceException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(16).append("Error >>").append(opDesc).toString(),ex);
		}
	}

	/**
	 * Método para cargar los datos de un portal sobre la localizacion física de los datos que almacena.
	 * @param portalOid identificador del portal a recuperar.
	 * @return R01MPortalLocation objeto con toda la información.
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public R01MPortalLocation doLoadPortalLocation(R01MUserContext userCtx,
                                                  String portalOid)
                                            throws R01MPortalModelException,
                                                   R01MSecurityException {

		super.validateSecurityContext(userCtx, portalOid, SECURE_PORTAL_PORTAL);
		String opDesc = new StringBuffer(64)
                      .append("Cargar la información del storage del portal  ")
                      .append(portalOid)
                      .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (init): ")
                              .append(opDesc)
                              .toString());

		R01GDBPortalAuxObjsLoader loader = new R01GDAOPortalModelLoader();

		try {
			return loader.executeLoadPortalLocation(portalOid);
		}  catch (R01GPortalModelPersistenceException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(16).append("Error >>").append(opDesc).toString(),ex);
		}
	}
	/**
	 * Método para leer una instancia de Área Visual
	 * @param vaInstanceOid identificador del área visual a recuperar
	 * @return R01MVisualAreaInstance Datos del área visual
	 * @throws R01MPortalModelException Cuando ocurre un error en el acceso a la BBDD
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public R01MVisualAreaInstance doLoadVisualAreaInstance(R01MUserContext userCtx,
                                                          String vaInstanceOid)
                                                    throws R01MPortalModelException,
                                                           R01MSecurityException {
		super.validateSecurityContext(userCtx, vaInstanceOid, SECURE_VA_PORTAL);

		String opDesc = new StringBuffer(32)
                      .append("Cargar la instancia de OID ")
                      .append(vaInstanceOid)
                      .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (init): ")
                              .append(opDesc)
                              .toString());
		try {
			R01GVisualAreaAdminManager manager = new R01GVisualAreaAdminManager(userCtx);
			return manager.doLoadVisualAreaInstance(vaInstanceOid);
		}
		catch (R01MPortalModelException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(16).append("Error >>").append(opDesc).toString(),ex);
		}
	}

	/**
	 * Método para buscar las páginas de un portal.
	 * @param portalOid identificador del portal donde se van a buscar las páginas.
	 * @param searchPagePortal criterios de búsqueda de las páginas
	 * @return List de objeos R01MSearchedPage con la información más relevante de la página.
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public List doFindPortalPages(R01MUserContext userCtx,
                                 String portalOid,
                                 R01MSearchedPortalPage searchPagePortal)
                           throws R01MPortalModelException,
                                  R01MSecurityException {

		super.validateSecurityContext(userCtx, portalOid, SECURE_PORTAL_PORTAL);
		String opDesc = new StringBuffer(32)
		              .append("Buscar páginas en el portal  ")
		              .append(portalOid)
		              .toString();

		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (init): ")
                              .append(opDesc)
                              .toString());

		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                     .info("\n\tBúsqueda de páginas de portal que cumplen los siguientes criterios:");
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                     .info(new StringBuffer(16)
                           .append("\n\tPortal: ")
                           .append(portalOid)
                           .toString());
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                     .info(new StringBuffer(33)
                           .append("\n\tNombre interno de página: ")
                           .append(searchPagePortal.getInternalName())
                           .toString());
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                     .info(new StringBuffer(16)
                           .append("\n\tNombre de página: ")
                           .append(searchPagePortal.getName())
                           .toString());
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                     .info(new StringBuffer(30)
                           .append("\n\tDescripción de página: ")
                           .append(searchPagePortal.getDescription())
                           .toString());
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                     .info(new StringBuffer(16)
                           .append("\n\tPlantilla: ")
                           .append(searchPagePortal.getTemplateId())
                           .toString());
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                     .info(new StringBuffer(17)
                           .append("\n\tCategoría: ")
                           .append(searchPagePortal.getCategoryOid())
                           .toString());

		R01GDAOPortalModelLoader loader = new R01GDAOPortalModelLoader();
		try {
			return loader.findPortalPages(portalOid,searchPagePortal);
		} catch (R01GPortalModelPersistenceException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(16).append("Error >>").append(opDesc).toString(),ex);
		}
	}

	/**
	 * Método para buscar las páginas a las que referencian instancias de VA de un tipo en concreto.
	 * @param portalOid identificador del portal donde se va ha buscar la instancia
	 * @param typeVAOid oid del Visual Area a buscar las instancias
	 * @return List de páginas
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public List doFindPortalPagesWithVisualArea(R01MUserContext userCtx,
                                               String portalOid,
                                               String typeVAOid)
                                         throws R01MPortalModelException,
                                                R01MSecurityException {
		super.validateSecurityContext(userCtx, portalOid, SECURE_PORTAL_PORTAL);
		String opDesc = new StringBuffer(32)
		              .append("Buscar páginas del tipo ")
		              .append(typeVAOid)
		              .append(" en el portal  ")
		              .append(portalOid)
		              .toString();
		try {
			if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                           .info(new StringBuffer(16)
                                 .append("MODEL SERVER (init): ")
                                 .append(opDesc)
                                 .toString());

			R01GDAOPortalModelLoader loader = new R01GDAOPortalModelLoader();
			return loader.findPortalPagesWithVisualAreaType(portalOid,typeVAOid);

		} catch (R01GPortalModelPersistenceException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(16).append("Error >>").append(opDesc).toString(),ex);
		}
	}


	/**
	 * Método para buscar las páginas a las que referencian una determinada instancia de VA.
	 * @param portalOid identificador del portal donde se va ha buscar la instancia
	 * @param instanceOid oid de la instancia a buscar
	 * @return List de páginas
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public List doFindPortalPagesWithVisualAreaInstance(R01MUserContext userCtx,
                                                       String portalOid,
                                                       String instanceOid)
                                                 throws R01MPortalModelException,
                                                        R01MSecurityException {
		super.validateSecurityContext(userCtx, portalOid, SECURE_PORTAL_PORTAL);
		String opDesc = new StringBuffer(32)
                      .append("Buscar páginas de instancia ")
                      .append(instanceOid)
                      .append(" en el portal  ")
                      .append(portalOid)
                      .toString();
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (init): ")
                              .append(opDesc)
                              .toString());
		try {
			R01GDAOPortalModelLoader loader = new R01GDAOPortalModelLoader();
			return loader.findPortalPagesWithVisualAreaInstance(portalOid,instanceOid);
		} catch (R01GPortalModelPersistenceException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(16).append("Error >>").append(opDesc).toString(),ex);
		}
	}

	/**
	 * Método para buscar las instancias de un tipo de VA en un portal.
	 * @param portalOid identificador del portal donde se va ha buscar la instancia
	 * @param typeVAOid oid del Visual Area a buscar las instancias
	 * @param internalName EL nombre interno de la instancia (si hay alguno)
	 * @return List de objeos R01MVisualAreaInstance
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
    * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 */
	public List doFindVisualAreaInstances(R01MUserContext userCtx,
                                         String portalOid,
                                         String typeVAOid,
                                         String internalName)
                                   throws R01MPortalModelException,
                                          R01MSecurityException {

		super.validateSecurityContext(userCtx, portalOid, SECURE_PORTAL_PORTAL);
		String opDesc = new StringBuffer(32)
                      .append("Buscar instancias de VAs del tipo ")
                      .append(typeVAOid)
                      .append(" en el portal  ")
                      .append(portalOid)
                      .toString();

		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (init): ")
                              .append(opDesc)
                              .toString());

		try {
			R01GDAOPortalModelLoader loader = new R01GDAOPortalModelLoader();
			List visualAreas = loader.findVisualAreaInstances(portalOid,typeVAOid,internalName);
			// Si se ha devuelto una lista con + de un elemento se ordena.
			if (visualAreas != null && visualAreas.size() > 1) Collections.sort(visualAreas);
			// The returned list is the loader's own list. When it holds more than one element it
			// is sorted in place by natural order, so its elements must be mutually Comparable or
			// Collections.sort throws ClassCastException.
			return visualAreas;
		} catch (R01GPortalModelPersistenceException ex) {
			R01FLog.to(LOG_TYPE_ID)
             .severe(new StringBuffer(16)
                           .append("Error> ")
                           .append(opDesc)
                           .append(": ")
                           .append(ex.getMessage())
                           .toString());
			throw new R01MPortalModelException(new StringBuffer(16).append("Error >>").append(opDesc).toString(),ex);
		}
	}

	/**
	 * Método que comprueba si existe una instancia de VA en concreto.
	 * @param visualAreaOid oid de la instancia a comprobar
	 * @return boolean
	 */
	public boolean existsVisualAreaInstance(R01MUserContext userCtx,
                                           String visualAreaOid)
                                     throws R01MPortalModelException,
                                            R01MSecurityException {

		// Checked with the VA instance oid before the existence lookup.
		super.validateSecurityContext(userCtx, visualAreaOid, SECURE_VA_PORTAL);
		return _doCheckVisualAreaInstanceExistence(visualAreaOid);
	}

	/**
	 * Devuelve una lista con los objetos R01MPageVALink de una página con información relativa
	 * a sus links.
	 * @param pageOid oid de la página del portal
	 * @return List List con los objetos R01MPageVALink de los VA de la página
	 */
	public List doLoadPageVALinks(R01MUserContext userCtx,
                                 String pageOid)
                           throws R01MPortalModelException,
                                  R01MSecurityException {
		super.validateSecurityContext(userCtx, pageOid, SECURE_PAGE_PORTAL);
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("PORTALMANAGER > Cargar los enlace de las areas ")
                              .append("visuales de la página ")
                              .append(pageOid)
                              .toString());

		List vaPageLinks = null;
		// Cargar la lista de enlaces de las instancias de las areas visuales de una página
		R01GDBPortalAuxObjsLoader service = new R01GDAOPortalModelLoader();
		try {
			vaPageLinks = service.executeLoadPageVALinks(pageOid);
		}  catch (R01GPortalModelPersistenceException ex) {
			// Wrapped with the cause's message but not logged, unlike the other loaders here.
			throw new R01MPortalModelException(new StringBuffer(16)
                                                .append("Error en la carga de los enlaces de las VAs de la página ")
                                                .append(pageOid)
                                                .append(".Error:")
                                                .append(ex.getMessage())
                                                .toString(),ex);
		}
		return vaPageLinks;
	}

	/**
	 * Devuelve un Map de los objetos R01MPageVADescription que se referencian en una página.
	 * @param pageOid oid de la página del portal
	 * @return Map con los objetos R01MPageVADescription de los VA de la página
	 */
	public Map doLoadPageVADescriptions(R01MUserContext userCtx,
                                       String pageOid)
                                 throws R01MPortalModelException,
                                        R01MSecurityException {
		super.validateSecurityContext(userCtx, pageOid, SECURE_PAGE_PORTAL);
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("PORTALMANAGER > Cargar las descripciones ")
                              .append("de las areas visuales de la página ")
                              .append(pageOid)
                              .toString());
		// No try, so manager exceptions reach the caller unwrapped.
		R01GPageAdminManager manager = new R01GPageAdminManager(userCtx);
		return manager.doLoadPageVADescriptions(pageOid);
	}

	/**
	 * Obtiene la versión indexable de una página y, si está configurado, sube su XML a la carpeta del portal.
	 * @param userCtx contexto de usuario
	 * @param pageOid oid de la página
	 * @return la página indexable o null si no se ha podido obtener
	 * @throws R01MSecurityException En el caso de que no tenga los permisos adecuados
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
	 */
	public R01MIndexablePortalPage doPreparePageToBeIndexed(R01MUserContext userCtx,
			                                                  String pageOid)
			                                            throws R01MSecurityException,
			                                                   R01MPortalModelException {
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("Preparando la pagina de portal ")
                              .append(pageOid)
                              .append(" para su indexación....")
                              .toString());

		// Goes through doLoadPortalPage, so the page security check and the VA enrichment both
		// apply.
		R01MPage page = doLoadPortalPage(userCtx,
                                       pageOid);
		// A missing page, or a converter that yields nothing, returns null rather than throwing.
		if (page == null) return null;

		// [PASO 1] - Obtener el contenido indexable
		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
		               .info("PASO 1: Obtener el contenido indexable");
		R01PPortalPageToIndexableConverter converter = new R01PPortalPageToIndexableConverter(userCtx,
                                                                                            page);
		R01MIndexablePortalPage outIdxPage = converter.getIndexablePage();

		if (outIdxPage == null) return null;
		
		// [PASO 2] - Subir el XML indexable a la carpeta del portal
		boolean copyIndexableXMLToPortalFolder = XMLProperties.getBoolean(R01MConstants.PORTALMANAGER_APPCODE,
				                                                        "portal/"
				                                                      + "pageIndexPrepareOps/copyIndexableXMLToPortalFolder",
				                                                        true);  // default
		// The property portal/pageIndexPrepareOps/copyIndexableXMLToPortalFolder defaults to true.
		// The upload happens unless that property is set to false.
		if (copyIndexableXMLToPortalFolder) {
			if (DEBUG) R01FLog.to(LOG_TYPE_ID)
			               .info("PASO 2: Subir el XML indexable a la carpeta del portal");

			try {
				R01GPortalInDataStore portalInDS = new R01GPortalInDataStore(userCtx,
						                                                       page.getPortalOid());
				// The XML declaration is prepended by hand and names ISO-8859-1. This is the text
				// that doGetIndexablePortalPage downloads and parses with XOManager.getObject.
				// Both sides use INDEXABLEOBJECTS_MAPFILE, so the mapping must stay the same for
				// the round trip to work.
				String idxDescriptorXML = new StringBuffer(128)
						                          .append("<?xml version='1.0' encoding='ISO-8859-1'?>")
						                          .append(XOManager.getXML(R01MConstants.INDEXABLEOBJECTS_MAPFILE,
						                                                                  outIdxPage))
						                          .toString();
				// The descriptor is stored under the page's internal name.
				// doGetIndexablePortalPage downloads it by that same key, so the internal name is
				// what links the stored XML to its page.
				portalInDS.updateIndexableDescriptor(page.getInternalName(),idxDescriptorXML);

			} catch (XOMarshallerException xoEx) {
				// Any failure in step 2 aborts the method. An upload error means no indexable page
				// is returned, even though step 1 succeeded.
				throw new R01MPortalModelException(new StringBuffer(128)
						                         .append("No se ha podido convertir el contenido indexable en XML: ")
						                         .append(xoEx.getMessage())
						                         .toString(),
						                         xoEx);
			} catch (R01MDataStoreException dsEx) {
				throw new R01MPortalModelException(new StringBuffer(128)
						                         .append("NO se ha podido subir el XML indexable al dataStore: ")
						                         .append(dsEx.getMessage())
						                         .toString(),
						                         dsEx);
			}
		}

		return outIdxPage;
	}

	/**
	 * Prefers the descriptor stored by doPreparePageToBeIndexed and builds a new one only when
	 * none can be read.
	 */
	@Override
	public R01MIndexablePortalPage doGetIndexablePortalPage(R01MUserContext userCtx,
				                                                  String pageOid)
				                                            throws R01MSecurityException,
				                                                   R01MPortalModelException {
		String opDesc = new StringBuffer(32)
                      .append("Cargando la versión indexable del contenido ")
                      .append(pageOid)
                      .toString();

		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                              .append("MODEL SERVER (init): ")
                              .append(opDesc)
                              .toString());

		// 1.- Cargar la página del portal con toda su info
		R01MPage thePortalPage = doLoadPortalPage(userCtx,
                                              pageOid);  // SecurityContext is handled there
		if (thePortalPage == null) return null;

		// 2.- Crear el objeto Indexable
		R01MIndexablePortalPage outIdxPage = null;
		try {
			// If downloadIndexableDescriptor returns null or throws R01MDataStoreException, the
			// indexable page is built again. A descriptor that exists but cannot be parsed is an
			// error instead, not a reason to rebuild.
			R01GPortalInDataStore portalInDS = new R01GPortalInDataStore(userCtx,
					                                                       thePortalPage.getPortalOid());
			String indexablePageXML = portalInDS.downloadIndexableDescriptor(thePortalPage.getInternalName());
			if (indexablePageXML == null) {
				if (DEBUG) R01FLog.to(LOG_TYPE_ID)
				               .info(new StringBuffer(256)
				                     .append("...en el almacenamiento de paginas NO existe el fichero XML con la versión indexable de la pagina ")
				                     .append(pageOid)
				                     .append("... se crea la pagina indexable!")
				                     .toString());


				// Built through the client API for the page's portal, rather than by calling
				// doPreparePageToBeIndexed in this object.
				outIdxPage = R01MClientFactory.getPortalModelAPI(userCtx,
						                                             thePortalPage.getPortalOid())
						                                 .preparePageToBeIndexed(pageOid);
			} else {
				outIdxPage = (R01MIndexablePortalPage)XOManager.getObject(R01MConstants.INDEXABLEOBJECTS_MAPFILE,
					                                                                indexablePageXML);
			}

		} catch (XOMarshallerException xoEx) {
			throw new R01MPortalModelException(new StringBuffer(64)
					                         .append("El xml indexable de la pagina ")
					                         .append(pageOid)
					                         .append(" NO es correcto: ")
					                         .append(xoEx.getMessage())
					                         .toString(),
					                       xoEx);
		} catch (R01MDataStoreException dsEx) {
			// A datastore error is treated the same as a missing file: the indexable page is built
			// again instead of failing.
			if (DEBUG) R01FLog.to(LOG_TYPE_ID)
			               .info(new StringBuffer(256)
			                     .append("...en el almacenamiento de paginas NO existe el fichero XML con la versión indexable de la pagina ")
			                     .append(pageOid)
			                     .append("... se crea la pagina indexable!")
			                     .toString());

			outIdxPage = R01MClientFactory.getPortalModelAPI(userCtx,
					                                             thePortalPage.getPortalOid())
					                                 .preparePageToBeIndexed(pageOid);
		}

		if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                        .info(new StringBuffer(16)
                                .append("MODEL SERVER (end) : ")
                                .append(opDesc)
                                .toString());

		return outIdxPage;
	}

	/* 
    * @see com.solmevo.r01m.services.bzd.R01MPortalModelManagerBzd#doGetOperationsGroupByPages(com.solmevo.r01m.context.R01MUserContext, com.solmevo.r01m.config.objects.cataloguing.R01MChangesLabelsPacket)
    */
   public Map doGetOperationsGroupByPages(R01MUserContext userCtx,
                                          R01MChangesLabelsPacket changesPacket)
                                    throws R01MPortalModelException,
                                           R01MSecurityException {
      
      // Only a context whose profile is exactly "masterSystem" passes. No per-object check
      // follows.
      if (!_validateAdminContext(userCtx))
         throw new R01MSecurityException("El usuario no tiene permisos para ejecutar esta operación.");

      try{
         // A new session bean is created from the local home on every call. Any exception,
         // including lookup or creation failures, becomes R01MPortalModelException carrying its
         // message only; the cause is not attached.
         return R01GLabelsListenerSLUtil.getLocalHome().create().doCreateOperationsGroup(changesPacket);
      }catch(Exception ex){
         R01FLog.to(LOG_TYPE_ID).severe(new StringBuffer(60)
               .append("Error en la creación de los grupos de operaciones.Error:")
               .append(ex.getMessage())
               .toString());
         throw new R01MPortalModelException(new StringBuffer(32)
                                            .append("Error en la creación de los grupos de operaciones.Error:")
                                            .append(ex.getMessage())
                                            .toString());   
      } 
   }

/////////////////////////////////////////////////////////////////////////////////////////
//  INTERNAL
/////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * Comprueba que el usuario tiene el perfil masterSystem.
	 */
	private boolean _validateAdminContext(R01MUserContext userCtx) {
		// A null context is refused. The comparison is case-sensitive, and a null profile throws
		// NullPointerException at equals.
		if (userCtx == null) return false;
		if (userCtx.getUserProfile().equals("masterSystem")) return true;
		return false;
	}

	/**
	 * Comprueba la existencia de una página en BBDD de páginas.
	 * @param pageOid oid de la página
	 * @return true si existe la página, false en caso contrario
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
	 */
	private boolean _doCheckPageExistence (String pageOid)
                                   throws R01MPortalModelException {
		String opDesc = new StringBuffer(32)
                      .append("Comprobar la existencia de la página ")
                      .append(pageOid)
                      .toString();
		try {
			if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                           .info(new StringBuffer(16)
                                 .append("MODEL SERVER (init): ")
                                 .append(opDesc)
                                 .toString());

			// Existence checks go through the EJB loader, while the finders further down use the
			// DAO loader.
			R01GDBCoreModelObjsLoader modelLoader = new R01GEjbPortalModelLoader();
			boolean exist = modelLoader.executeCheckPageExistence(pageOid);

			if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                           .info(new StringBuffer(16)
                                 .append("MODEL SERVER (end) : ")
                                 .append(opDesc)
                                 .append(".Resultado:")
                                 .append(exist)
                                 .toString());
			return exist;
		}
		catch (R01GPortalModelPersistenceException cmEx) {
			// Wrapped without logging; the calling operation's catch writes the severe line.
			throw new R01MPortalModelException(new StringBuffer(16)
                                                .append("Error >>")
                                                .append(opDesc)
                                                .toString(),
                                        cmEx);
		}
	}

	/**
	 * Método para verificar la existencia de una instancia de área visual.
	 * @param vaInstanceOid oid de la instancia a comprobar
	 * @return boolean true si existe la instancia false en caso contrario
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
	 */
	private boolean _doCheckVisualAreaInstanceExistence(String vaInstanceOid)
                                                throws R01MPortalModelException {

		String opDesc = new StringBuffer(32)
                      .append("Comprobar la existencia del area visual ")
                      .append(vaInstanceOid)
                      .toString();
		try {
			if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                           .info(new StringBuffer(16)
                                 .append("MODEL SERVER (init): ")
                                 .append(opDesc)
                                 .toString());
			R01GDBCoreModelObjsLoader modelLoader = new R01GEjbPortalModelLoader();
			boolean exist = modelLoader.executeCheckVisualAreaInstanceExistence(vaInstanceOid);
			if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                           .info(new StringBuffer(16)
                                 .append("MODEL SERVER (end) : ")
                                 .append(opDesc)
                                 .append(".Resultado:")
                                 .append(exist)
                                 .toString());
			return exist;
		}
		catch (R01GPortalModelPersistenceException cmEx) {
			throw new R01MPortalModelException(new StringBuffer(16)
                                                   .append("Error >>")
                                                   .append(opDesc)
                                                   .toString(),
		                                     cmEx);
		}
	}

	/**
	 * Método para verificar la existencia de un alias de portal
	 * @param aliasOid oid del alias de portal
	 * @return boolean true si existe el alias false en caso contrario
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
	 */
	private boolean _doCheckPortalAliasExistence(String aliasOid)
                                         throws R01MPortalModelException {
		String opDesc = new StringBuffer(32)
                      .append("Comprobar la existencia del alias ")
                      .append(aliasOid)
                      .toString();
		try {
			if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                           .info(new StringBuffer(16)
                                 .append("MODEL SERVER (init): ")
                                 .append(opDesc)
                                 .toString());
			R01GDBCoreModelObjsLoader modelLoader = new R01GEjbPortalModelLoader();
			boolean exist = modelLoader.executeCheckPortalAliasExistence(aliasOid);
			if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                           .info(new StringBuffer(16)
                                 .append("MODEL SERVER (end) : ")
                                 .append(opDesc)
                                 .append(".Resultado:")
                                 .append(exist)
                                 .toString());
			return exist;
		}
		catch (R01GPortalModelPersistenceException cmEx) {
			throw new R01MPortalModelException(new StringBuffer(16)
                                               .append("Error >>")
                                               .append(opDesc)
                                               .toString(),
		                                     cmEx);
		}
	}

	/**
	 * Método para verificar la existencia de una categoría
	 * @param categoryOid oid de la categoría
	 * @return boolean true si existe la categoría false en caso contrario.
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
	 */
	private boolean _doCheckCategoryExistence (String categoryOid)
                                       throws R01MPortalModelException {
		String opDesc = new StringBuffer(64)
                      .append("Comprobar la existencia de la categoría ")
                      .append(categoryOid)
                      .toString();
		try {
			if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                           .info(new StringBuffer(16)
                                 .append("MODEL SERVER (init): ")
                                 .append(opDesc)
                                 .toString());
			R01GDBCoreModelObjsLoader modelLoader = new R01GEjbPortalModelLoader();
			boolean exist = modelLoader.executeCheckCategoryExistence(categoryOid);
			if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                           .info(new StringBuffer(16)
                                 .append("MODEL SERVER (end) : ")
                                 .append(opDesc)
                                 .append(".Resultado:")
                                 .append(exist)
                                 .toString());
			return exist;
		}
		catch (R01GPortalModelPersistenceException cmEx) {
			throw new R01MPortalModelException(new StringBuffer(16)
                                                .append("Error >>")
                                                .append(opDesc)
                                                .toString(),
                                         cmEx);
		}
	}

	/**
	 * Comprueba si una categoría está asociada a páginas.
	 * @param categoryOid oid de la categoría.
	 * @return true si hay páginas con la categoría, false en caso contrario
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
	 */
	private boolean _doCheckPagesWithCategory (String categoryOid)
                                       throws R01MPortalModelException {
		String opDesc = new StringBuffer(64)
                      .append("Comprobar la existencia de páginas con la categoría ")
                      .append(categoryOid)
                      .toString();
		try {
			if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                           .info(new StringBuffer(16)
                                 .append("MODEL SERVER (init): ")
                                 .append(opDesc)
                                 .toString());
			// True when at least one page uses the category.
			R01GDBPortalFindersLoader finder = new R01GDAOPortalModelLoader();
			boolean exist = finder.executePagesWithCategory(categoryOid);
			if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                           .info(new StringBuffer(16)
                                 .append("MODEL SERVER (end) : ")
                                 .append(opDesc)
                                 .append(".Resultado:")
                                 .append(exist)
                                 .toString());
			return exist;
		}
		catch (R01GPortalModelPersistenceException cmEx) {
			throw new R01MPortalModelException(new StringBuffer(16)
                                                .append("Error >>")
                                                .append(opDesc)
                                                .toString(),
		                                     cmEx);
		}
	}

	/**
	 * Método para verificar la existencia de una plantilla.
	 * @param portalOid oid del portal al que hace referencia la plantilla
	 * @param templateId identificador lógico de la plantilla (sin incluir el oid del portal).
	 * @return boolean true si existe la plantilla, false en caso contrario.
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
	 */
	private boolean _doCheckTemplateExistence(String portalOid,
                                             String templateId)
                                      throws R01MPortalModelException {
		String opDesc = new StringBuffer(50)
                      .append("Comprobar la existencia de la plantilla ")
                      .append(templateId)
                      .toString();
		try {
			if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                           .info(new StringBuffer(16)
                                 .append("MODEL SERVER (init): ")
                                 .append(opDesc)
                                 .toString());
			R01GDBCoreModelObjsLoader modelLoader = new R01GEjbPortalModelLoader();
			// Scoped by portal: the same templateId in another portal does not count.
			boolean exist = modelLoader.executeCheckTemplateExistence(portalOid, templateId);

			if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                           .info(new StringBuffer(16)
                                 .append("MODEL SERVER (end) : ")
                                 .append(opDesc)
                                 .append(".Resultado:")
                                 .append(exist)
                                 .toString());
			return exist;
		}
		catch (R01GPortalModelPersistenceException cmEx) {
			throw new R01MPortalModelException(new StringBuffer(16)
                                                .append("Error >>")
                                                .append(opDesc)
                                                .toString(),
		                                     cmEx);
		}
	}

	/**
	 * Comprueba si una plantilla está asociada a páginas.
	 * @param portalOid oid del portal al que hace referencia la plantilla
	 * @param templateId identificador lógico de la plantilla (sin incluir el oid del portal).
	 * @return true si hay páginas con la plantilla, false en caso contrario
	 * @throws R01MPortalModelException Cuando ocurre un error inesperado
	 */
	private boolean _doCheckPagesWithTemplate (String portalOid,
                                              String templateId)
                                       throws R01MPortalModelException {
		String opDesc = new StringBuffer(50)
                      .append("Comprobar la existencia de páginas con la plantilla ")
                      .append(templateId)
                      .toString();
		try {
			if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                           .info(new StringBuffer(16)
                                 .append("MODEL SERVER (init): ")
                                 .append(opDesc)
                                 .toString());
			R01GDBPortalFindersLoader finder = new R01GDAOPortalModelLoader();
			// True when at least one page of portalOid uses the template.
			boolean exist = finder.executePagesWithTemplate(portalOid, templateId);
			if (DEBUG) R01FLog.to(LOG_TYPE_ID)
                           .info(new StringBuffer(16)
                                 .append("MODEL SERVER (end) : ")
                                 .append(opDesc)
                                 .append(".Resultado:")
                                 .append(exist)
                                 .toString());
			return exist;
		}
		catch (R01GPortalModelPersistenceException cmEx) {
			throw new R01MPortalModelException(new StringBuffer(16)
                                               .append("Error >>")
                                               .append(opDesc)
                                               .toString(),
		                                     cmEx);
		}
	}

	/**
	 * Notifica en Jms al r01UpdateAlias
	 */
	private void _sendAliasStructureUpdateMessage(String portalOid) throws R01MJMSException {
		// Two parameters are sent: "objectType" with the text "3", from Integer.toString(3), and
		// "objectOid" with the portal oid.
		List paramList = new ArrayList();
		paramList.add(new R01MJmsQueueParam(R01MJmsQueueParam.INT,
                                          "objectType",
                                          Integer.toString(3)));
		paramList.add(new R01MJmsQueueParam(R01MJmsQueueParam.STRING,
                                          "objectOid",
                                          portalOid));
		try {
			// r01UpdateAlias is the only target. A failure is logged here and rethrown with the
			// cause attached, and the calling operation logs it again.
			R01MJMSUtils.sendJMSMessage("r01UpdateAlias",
                                      paramList);
			if (DEBUG) R01FLog.to(LOG_TYPE_ID).info("Mensaje enviado a r01UpdateAlias");
		}
		catch (R01MJMSException jmsExc) {
			R01FLog.to(LOG_TYPE_ID).severe(new StringBuffer(60)
				                                 .append("Error al enviar el mensaje r01UpdateAlias. Error:")
				                                 .append(jmsExc.getMessage())
				                                 .toString());
			throw new R01MJMSException("Error al enviar el mensaje r01UpdateAlias",jmsExc);
		}
	}



}
