package com.solmevo.r01g.services;

import com.solmevo.r01f.guids.GUIDDispenserException;
import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01f.reflection.ReflectionException;
import com.solmevo.r01f.reflection.ReflectionUtils;
import com.solmevo.r01f.util.DateUtils;
import com.solmevo.r01f.util.StringUtils;
import com.solmevo.r01f.xmlproperties.XMLProperties;
import com.solmevo.r01g.api.utils.R01GConstants;
import com.solmevo.r01g.config.loaders.R01GPortalLoaderFactory;
import com.solmevo.r01g.config.loaders.R01GTemplateDataLoader;
import com.solmevo.r01g.datastore.R01GPortalInDataStore;
import com.solmevo.r01g.exceptions.R01GPortalModelPersistenceException;
import com.solmevo.r01g.gestorportal.dbhelppers.dao.R01GDAOPortalModelLoader;
import com.solmevo.r01g.gestorportal.ejb.page.R01GPageBMPUtil;
import com.solmevo.r01g.gestorportal.ejb.publipdtes.R01GPubliPdtesCMPValue;
import com.solmevo.r01g.gestorportal.ejb.repopubli.R01GRepoPubPagePortalCMPLocal;
import com.solmevo.r01g.gestorportal.ejb.repopubli.R01GRepoPubPagePortalCMPUtil;
import com.solmevo.r01g.gestorportal.ejb.repopubli.R01GRepoPubPagePortalCMPValue;
import com.solmevo.r01m.config.objects.portalmodel.R01MVisualAreasConfig;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MConfigLoadException;
import com.solmevo.r01m.exceptions.R01MDataStoreException;
import com.solmevo.r01m.exceptions.R01MJMSException;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException;
import com.solmevo.r01m.exceptions.R01MPublisherException;
import com.solmevo.r01m.exceptions.R01MPublisherModelObjectsValidatorException;
import com.solmevo.r01m.exceptions.R01MSearchIndexerException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.R01MBasePublicationTarget;
import com.solmevo.r01m.objects.R01MURLAlias;
import com.solmevo.r01m.objects.portalmodel.R01MPage;
import com.solmevo.r01m.objects.portalmodel.R01MPageVAInclude;
import com.solmevo.r01m.objects.portalmodel.R01MPortal;
import com.solmevo.r01m.objects.portalmodel.R01MPortalPublicationRequested;
import com.solmevo.r01m.objects.portalmodel.R01MPortalPublicationTarget;
import com.solmevo.r01m.objects.portalmodel.R01MPortalTemplate;
import com.solmevo.r01m.objects.portalmodel.R01MResource;
import com.solmevo.r01m.objects.portalmodel.R01MVisualArea;
import com.solmevo.r01m.objects.portalmodel.R01MVisualAreaInstance;
import com.solmevo.r01m.objects.portalmodel.R01MVisualAreaInstanceResume;
import com.solmevo.r01m.objects.publisher.R01MPublicationResourceItem;
import com.solmevo.r01m.objects.publisher.R01MPublishActionObject;
import com.solmevo.r01m.services.R01MClientFactory;
import com.solmevo.r01m.utils.R01MConstants;
import com.solmevo.r01m.utils.R01MPathHelpper;
import com.solmevo.r01m.utils.R01MUtils;
import com.solmevo.r01m.utils.jms.R01MJMSUtils;
import com.solmevo.r01m.utils.jms.R01MJmsQueueParam;
import com.solmevo.r01m.utils.portal.R01MPortalPathHelpper;
import com.solmevo.r01p.objects.publisher.R01PPublishDefinition;
import com.solmevo.r01p.services.R01PAliasManagerAPI;
import com.solmevo.r01p.services.R01PClientFactory;
import com.solmevo.r01p.services.bzd.R01PPublisherManagerBzd;
import com.solmevo.r01p.utils.publisher.R01MPublisherUtils;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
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

/**
 * Gestor de los pasos de publicación del modelo de portales
 */
public class R01GPublisherManager
  implements R01PPublisherManagerBzd {
/**
 * Definición de constantes
 */
  private static final String LOG_TYPE_ID = "r01g.publisherManager";
  /**
   * Computed once when the class loads. Any log level other than OFF for this log type turns on
   * the info, fine and finest blocks guarded by this flag. Changing the level later at run time
   * does not change the flag.
   */
  private static final boolean DEBUG = R01FLog.getLogLevel(R01GPublisherManager.LOG_TYPE_ID).intValue() != Level.OFF.intValue();
/**
 * Datos del usuario
 */
  private transient R01MUserContext _userCtx;
/**
 * Cargador de los datos de las plantillas
 */
  private final transient R01GTemplateDataLoader _templateDataLoader = R01GPortalLoaderFactory.getTemplateDataLoader();
/**
 * Constructor vacio
 */
  public R01GPublisherManager() {
  }
/**
 * Constructor
 * @param userCtx datos del usuario
 */
  public R01GPublisherManager(final R01MUserContext userCtx) {
    // Chaining to the empty constructor keeps field initialisation in one place. The user context
    // set here is required by every step: _checkPublishProcessInputParams rejects a null context,
    // so an instance built with the empty constructor fails validation in each of the four step
    // methods.
    this();
    this._userCtx = userCtx;
  }
/**
 * @param page Página
 * @param repositoryOid Oid del repositorio
 * @return Indicador de si la página ya ha sido publicada en ese repositorio
 */
  @Override
  public boolean isPagePublished(final R01MPage page,
      final String repositoryOid) {
    // Starts as false, so a null or empty publication list, or a list with no state-1 entry for
    // the repository, reports the page as unpublished.
    boolean isPublished = false;
    List publications = page.getPublicationInfo();
    if (publications != null && !publications.isEmpty()) {
      // The outer loop keeps going after a match. Each later state-1 entry for the same repository
      // recomputes the flag, so the last such entry in list order decides the result.
      Iterator itPub1 = publications.iterator();
      while (itPub1.hasNext()) {
        Iterator itPub2 = null;
        R01MPortalPublicationTarget publicacion1 = (R01MPortalPublicationTarget) itPub1.next();
        // Only entries whose oid equals the repository oid and whose state is 1 start the check.
        // Entries in any other state for the repository never set the flag on their own.
        if (publicacion1.getOid().equals(repositoryOid) && publicacion1.getState() == 1) {
          isPublished = true;
          // A fresh iterator scans the whole list again, from the start, looking for the first
          // state-0 entry of the same repository. If there is none, the flag stays true from the
          // line above.
          itPub2 = publications.iterator();
          while (itPub2.hasNext()) {
            R01MPortalPublicationTarget publicacion2 = (R01MPortalPublicationTarget) itPub2.next();
            // Si hay alguna despublicación para ese repositorio, tendremos que
            // ver la fecha de cada operación para saber cuál se ha producido
            // antes y después. La página estará publicada si la fecha de la
            // última operación es la publicación.
            if (publicacion1.getOid().equals(publicacion2.getOid()) && publicacion2.getState() == 0) {
              // Worked example: a state-1 entry dated the 10th and a state-0 entry dated the 5th
              // give true. A state-0 entry dated the 12th gives false. Equal dates also give
              // false, because after is strict.
              if (publicacion1.getPublishDate().after(publicacion2.getPublishDate())) {
                isPublished = true;
                break;
              }
              // Reached when the first state-0 entry is not older than the publication. The break
              // stops the inner scan at that first state-0 entry, so any later state-0 entries for
              // the repository are never compared.
              isPublished = false;
              break;
            }
          }
        }
      }
    }
    // Reflects only the entries held in the page's publication info list; this method does not
    // read the repository-publication rows.
    return isPublished;
  }
/**
 * Preparar la publicación del objeto: PASO 1: Crear la lista de recursos a publicar y subirla al interwoven para el objeto
 * @param pubDef Definición de la publicación
 * @throws R01MPublisherException Si se ha producido un error
 */
  @Override
  public void prepareToPublish(final R01PPublishDefinition pubDef) throws R01MPublisherException {
    // Validar los parámetros
    boolean inputParamsOK = true;
    // Step 0 validation: the definition must pass validateObject and the instance must have a user
    // context. Any failure falls into the catch below and the rest of the method is skipped
    // through inputParamsOK.
    try {
      // Paso de la publicación: prepareToPublishing
      _checkPublishProcessInputParams(0,
          pubDef);
    } catch (R01MPublisherException pEx) {
      // Poner el estado de la publicación a error
      // y mandar el finished
      try {
        // Setting -1 makes _updateErrorPublicationState derive the stored error state from the
        // publication type (3 for types 0 and 1, otherwise 2) instead of using whatever state the
        // caller passed in.
        pubDef.setPublicationState(-1);
        this._updateErrorPublicationState(pubDef);
        _sendStepFinishedMessage("ERROR",
            "Prepare to publish finished with errors. Error: " + pEx.getMessage(), 0, pubDef);
      } catch (R01MPublisherException pubEx) {
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
            "R01GPublisherManager.prepareToPublish >> Error al actualizar el estado de publicaci\u00f3n a ERROR o al mandar el mensaje de finished: " + pubEx.getMessage() + " con el error: " + pEx.getMessage());
        // In this step only, a failure while recording the error state or sending the ERROR
        // message is rethrown to the caller. The other steps only log such a failure.
        throw new R01MPublisherException(
            "R01GPublisherManager.prepareToPublish >> Error al actualizar el estado de publicaci\u00f3n a ERROR o al mandar el mensaje de finished: " + pubEx.getMessage() + " con el error: ",
            pubEx);
      }
      // After a validation failure the method returns normally, having already reported ERROR for
      // step 0.
      inputParamsOK = false;
    }
    // Error en parámetros de entrada: no se sigue con el proceso de publicación
    if (inputParamsOK) {
      if (R01GPublisherManager.DEBUG) {
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).info(
            "R01GPublisherManager.prepareToPublish >> Par\u00e1metros de entrada:\n" + pubDef.debugInfo("").toString());
      }

      // Obtener la lista de recursos a publicar y subirla al interwoven para el 
      // objeto sobre el que se va a ejecutar la acción de prePublish
      boolean uploadFilesOK = true;
      if (R01GPublisherManager.DEBUG) {
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).fine(
            "R01GPublisherManager.prepareToPublish >> PASO 1: Crear la lista de recursos a publicar y subirla al interwoven para el objeto "
                + (StringUtils.isEmptyString(pubDef.getObjectOid()) ? " [empty / null] " : pubDef.getObjectOid()) + " de tipo "
                + Integer.toString(pubDef.getObjectType()));
      }
      List resourcesList = null;
      R01GPortalInDataStore dsMngr = null;
      Object[] dataStoreAndResources = null;

      // Preparar la lista de recursos a publicar
      try {
        // Returns a two-element array of the data store and the resource list. For object types
        // not handled there, both the store and the list are effectively absent: the store is null
        // and the list is empty. Type 13 gives a list but a null store.
        dataStoreAndResources = this._prepareFilelistToPublish(pubDef.getObjectOid(),
            pubDef.getObjectType(),
            pubDef.getResourcesRelativePaths(),
            pubDef.getPublicationType());
      } catch (R01MPublisherException pEx) {
        // Poner el estado de la publicación a error
        // y mandar el finished
        try {
          // A failure while building or uploading the list is recorded and reported as ERROR for
          // step 0. Unlike the validation branch above, a failure of that reporting is only logged
          // here and not rethrown.
          pubDef.setPublicationState(-1);
          this._updateErrorPublicationState(pubDef);
          _sendStepFinishedMessage("ERROR",
              "Prepare to publish finished with errors. Error: " + pEx.getMessage(), 0, pubDef);
        } catch (R01MPublisherException pubEx) {
          R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
              "R01GPublisherManager.prepareToPublish >> Error al mandar el mensaje de finished: " + pubEx.getMessage() + " con el error: " + pEx.getMessage());
        }
        // Clearing this flag skips consolidation, the step action and the OK message, so the step
        // ends with only the ERROR report sent above.
        uploadFilesOK = false;
      }
      // The array is unpacked only after a successful preparation. Because
      // _prepareFilelistToPublish builds an array of two elements, the length check passes
      // whenever that call returned.
      if (uploadFilesOK && dataStoreAndResources != null && dataStoreAndResources.length > 1) {
        dsMngr = (R01GPortalInDataStore) dataStoreAndResources[0];
        resourcesList = (List) dataStoreAndResources[1];
      }
      // Generar y subir la lista al datastore
      if (uploadFilesOK) {
        // resourcesList is read here without a null check. On this branch it comes from the array
        // unpacked just above.
        if (R01GPublisherManager.DEBUG) {
          R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).fine(
              "R01GPublisherManager.prepareToPublish >>  ... lista de recursos a publicar creada: " + resourcesList.toString() + " para el objeto "
                  + (StringUtils.isEmptyString(pubDef.getObjectOid()) ? " [empty / null] " : pubDef.getObjectOid()) + " de tipo "
                  + Integer.toString(pubDef.getObjectType()));
        }
        // Consolida los cúmulos desde el INTEGRATION hasta el STAGING
        if (dsMngr != null && !resourcesList.isEmpty() && (pubDef.getPublicationType() == 0 || pubDef.getPublicationType() == 1) && pubDef.getObjectType() != 13 && pubDef.getObjectType() != 17 && pubDef.getObjectType() != 18) {
          // Consolidation into staging runs only when a data store exists, the list is not empty,
          // the publication type is 0 or 1, and the object type is not 13, 17 or 18. So
          // unpublication types and the alias types 17 and 18 skip consolidation even when they
          // have a data store.
          if (R01GPublisherManager.DEBUG) {
            R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).fine(
                "R01GPublisherManager.prepareToPublish >> PASO 2: Consolidar todos los elementos a publicar en la zona de STAGING");
          }
          // The result is used only for logging. Consolidation errors do not mark the publication
          // as failed and do not stop the step; _consolidateResources uploads them to the data
          // store as an error file instead.
          boolean allCommitedCorrectly = _consolidateResources(pubDef.getObjectOid(),
              pubDef.getObjectType(),
              dsMngr,
              resourcesList);
          if (R01GPublisherManager.DEBUG) {
            R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).fine(
                "R01GPublisherManager.prepareToPublish >>  ... recursos consolidados " + (allCommitedCorrectly ? "CORRECTAMENTE" : "CON ERRORES") + " para el objeto "
                    + (StringUtils.isEmptyString(pubDef.getObjectOid()) ? " [empty / null] " : pubDef.getObjectOid()) + " de tipo "
                    + Integer.toString(pubDef.getObjectType()));
          }
        }

        // Ejecuta el método específico de cada acción cuando ha sido establecido
        boolean executedSpecificMethodOK = true;
        // Only the first entry of getStepsActions is run for this step, and only when the list
        // exists and is not empty. A missing list counts as success.
        if (pubDef.getStepsActions() != null && !pubDef.getStepsActions().isEmpty()) {
          R01MPublishActionObject prepareToPublishAction = (R01MPublishActionObject) pubDef.getStepsActions().get(0);
          Object prepareToPublishActionManager = null;
          try {
            // The handler class is built by reflection. If it cannot be instantiated, the
            // exception leaves the method straight away, without an error state and without a
            // finished message, unlike the failures of the invocation below.
            prepareToPublishActionManager = ReflectionUtils.getObjectInstance(prepareToPublishAction.getActionClass(),
                null,
                null,
                true);
          } catch (ReflectionException rEx) {
            // Lanzar excepción
            throw new R01MPublisherException(
                "R01DPublisherManager.prepareToPublish >> Error al instanciar la clase manejadora de las acciones de publicaci\u00f3n: " + prepareToPublishAction.getActionClass()
                    + "Al llamar a la ejecuci\u00f3n de la publicaci\u00f3n del objeto " + (pubDef.getObjectOid() == null ? "[no definido]" : pubDef.getObjectOid()) + " de tipo "
                    + R01MConstants.OBJECT_DESCS[pubDef.getObjectType()] + ". Error: " + rEx.getMessage(),
                rEx);
          }
          try {
            // The method is looked up by name with a signature of two String parameters, the
            // action's object oid and its free-form parameter. The return value is ignored.
            ReflectionUtils.invokeMethod(prepareToPublishActionManager,
                prepareToPublishAction.getMethod(),
                new Class[] { String.class, String.class },
                new Object[] { prepareToPublishAction.getObjectOid(), prepareToPublishAction.getParam() });
          } catch (ReflectionException refEx) {
            // Poner el estado de la publicación a error
            // y mandar el finished
            try {
              pubDef.setPublicationState(-1);
              this._updateErrorPublicationState(pubDef);
              _sendStepFinishedMessage("ERROR",
                  "PrepareToPublish finished with errors. Error: " + refEx.getMessage(), 0, pubDef);
            } catch (R01MPublisherException pubEx) {
              R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
                  "R01DPublisherManager.prepareToPublish >> Error al ejecutar las acciones mandar el mensaje de finished: " + pubEx.getMessage() + " con el error: " + refEx.getMessage());
            }
            executedSpecificMethodOK = false;
          } catch (Throwable ex) {
            // Poner el estado de la publicación a error
            // y mandar el finished
            try {
              // This handler catches anything else the action throws, including runtime errors and
              // errors, and handles it the same way as a reflection failure.
              pubDef.setPublicationState(-1);
              this._updateErrorPublicationState(pubDef);
              _sendStepFinishedMessage("ERROR",
                  "PrepareToPublish finished with errors. Error: " + ex.getMessage(), 0, pubDef);
            } catch (R01MPublisherException pubEx) {
              R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
                  "R01DPublisherManager.prepareToPublish >> Error al mandar el mensaje de finished: " + pubEx.getMessage() + " con el error: " + ex.getMessage());
            }
            executedSpecificMethodOK = false;
          }
        }
        // On this path validation passed, preparation passed and the action either passed or was
        // not configured. Consolidation errors do not prevent this OK report.
        if (executedSpecificMethodOK) {
          // Enviar el mensaje de finished de preparar publicación finalizada sin errores
          try {
            // The state is reset to -1 on the success path as well, so the definition leaves this
            // step with no final state. Step 0 messages do not append the state line, which is
            // added only for step 3.
            pubDef.setPublicationState(-1);
            _sendStepFinishedMessage("OK",
                "Prepare to publish finished correctly", 0, pubDef);
          } catch (R01MPublisherException pubEx) {
            R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
                "R01GPublisherManager.prepareToPublish >> Error al mandar el mensaje de finished: " + pubEx.getMessage() + " de OK");
            // A failure to send OK is logged and rethrown to the caller, whereas failures to send
            // ERROR are logged only.
            throw pubEx;
          }
          if (R01GPublisherManager.DEBUG) {
            R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).fine(
                "R01GPublisherManager.prepareToPublish >> Proceso de prepareToPublish finalizado para el objeto "
                    + (StringUtils.isEmptyString(pubDef.getObjectOid()) ? " [empty / null] " : pubDef.getObjectOid()) + " de tipo "
                    + Integer.toString(pubDef.getObjectType()));
          }
        }
      }
    }
  }
/**
 * Función prePublish 
 * @param pubDef Petición de publicación
 * @throws R01MPublisherException Si se ha producido un error
 */
  @Override
  public void prePublish(final R01PPublishDefinition pubDef) throws R01MPublisherException {
    // Validar los parámetros
    boolean inputParamsOK = true;
    // Step 1 runs the same validation as step 0. Unlike prepareToPublish, a failure while
    // reporting the validation error here is only logged.
    try {
      // Parámetros requeridos en todos los pasos de la publicación
      _checkPublishProcessInputParams(1,
          pubDef);
    } catch (R01MPublisherException pEx) {
      // Poner el estado de la publicación a error
      // y mandar el finished
      try {
        pubDef.setPublicationState(-1);
        this._updateErrorPublicationState(pubDef);
        _sendStepFinishedMessage("ERROR",
            "PrePublish finished with errors. Error: " + pEx.getMessage(), 1, pubDef);
      } catch (R01MPublisherException pubEx) {
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
            "R01GPublisherManager.prePublish >> Error al mandar el mensaje de finished: " + pubEx.getMessage() + " con el error: " + pEx.getMessage());
      }
      inputParamsOK = false;
    }
    // Error en parámetros de entrada: no se sigue con el proceso de publicación
    if (inputParamsOK) {
      if (R01GPublisherManager.DEBUG) {
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).info(
            "R01GPublisherManager.prePublish >> Par\u00e1metros de entrada:" + pubDef.debugInfo("").toString());
      }
      // Actualiza el fichero de reglas de apache del portal si se ha cambiado el
      // alias de una página o del portal.
      if (pubDef.getObjectType() == 17 || pubDef.getObjectType() == 18) {
        // For page aliases (17) and portal aliases (18), the alias rules are rebuilt unless there
        // are no aliases at all in state 1 and in state 0. Each state list is loaded twice, once
        // for the null test and again for isEmpty, so this can take up to four loads.
        boolean updateFileStructure = true;
        R01GPortalModelManager manager = new R01GPortalModelManager();
        try {
          // Worked example: a page alias object with an empty state-1 list and a null state-0 list
          // makes the whole condition true, so updateFileStructure becomes false and the rules are
          // not rebuilt. One alias in either state keeps the flag true.
          if ((pubDef.getObjectType() == 17 && (manager.doLoadPageAliasesInState(pubDef.getObjectOid(),
              1) == null || manager.doLoadPageAliasesInState(pubDef.getObjectOid(),
              1).isEmpty()) && (manager.doLoadPageAliasesInState(pubDef.getObjectOid(),
              0) == null || manager.doLoadPageAliasesInState(pubDef.getObjectOid(),
              0).isEmpty())) || (pubDef.getObjectType() == 18 && (manager.doLoadPortalAliasesInState(pubDef.getObjectOid(),
              1) == null || manager.doLoadPortalAliasesInState(pubDef.getObjectOid(),
              1).isEmpty()) && (manager.doLoadPortalAliasesInState(pubDef.getObjectOid(),
              0) == null || manager.doLoadPortalAliasesInState(pubDef.getObjectOid(),
              0).isEmpty()))) {
            updateFileStructure = false;
          }
        } catch (R01MPortalModelException pmEx) {
          // Alias loading failures are thrown straight out of prePublish, with no error state
          // recorded and no finished message sent.
          throw new R01MPublisherException(
              "R01GPublisherManager.prePublish >> Error al cargar los alias de la p\u00e1gina: " + "Al llamar a la ejecuci\u00f3n de la publicaci\u00f3n del objeto " + pubDef.getObjectOid()+ " de "
                  + "tipo " +  R01MConstants.OBJECT_DESCS[pubDef.getObjectType()] + ". " + "Error: "
                  + pmEx.getMessage(),
              pmEx);
        } catch (R01MSecurityException secEx) {
          throw new R01MPublisherException(
              "R01GPublisherManager.prePublish >> Error al cargar los alias de la p\u00e1gina: " + "Al llamar a la ejecuci\u00f3n de la publicaci\u00f3n del objeto " + pubDef.getObjectOid()+ " de "
                             + "tipo " +  R01MConstants.OBJECT_DESCS[pubDef.getObjectType()] + ". " + "Error: "
                  + secEx.getMessage(), secEx);
        }
        if (updateFileStructure) {
          // The second argument is the type code of the object that owns the aliases. It is 4 for
          // a page, the type code _preparePageFileListToPublish uploads under, and 3 for a portal,
          // the code _preparePortalAliasFileListToPublish uploads under.
          new R01PAliasManagerAPI().updateApacheRules(pubDef.getObjectOid(),pubDef.getObjectType() == 17 ? 4 : 3);
        }
      }
      // Ejecuta el método específico de cada acción cuando ha sido establecido
      boolean executedSpecificMethodOK = true;
      // The action is run with the same pattern as in step 0: only the first configured action, a
      // failure to instantiate it is thrown, and a failure of the invocation becomes an ERROR
      // report for step 1.
      if (pubDef.getStepsActions() != null && !pubDef.getStepsActions().isEmpty()) {
        R01MPublishActionObject prePublishAction = (R01MPublishActionObject) pubDef.getStepsActions().get(0);
        Object prePublishActionManager = null;
        try {
          // An instantiation failure leaves prePublish at once, skipping the error state and the
          // step-1 finished message.
          prePublishActionManager = ReflectionUtils.getObjectInstance(prePublishAction.getActionClass(),
              null,
              null,
              true);
        } catch (ReflectionException rEx) {
          // Lanzar excepción
          throw new R01MPublisherException(
              "R01GPublisherManager.prePublish >> Error al instanciar la clase manejadora de las acciones de publicaci\u00f3n: " + prePublishAction.getActionClass()
                  + "Al llamar a la ejecuci\u00f3n de la publicaci\u00f3n del objeto " + (pubDef.getObjectOid() == null ? "[no definido]" : pubDef.getObjectOid()) + " de tipo "
                  + R01MConstants.OBJECT_DESCS[pubDef.getObjectType()] + ". Error: " + rEx.getMessage(),
              rEx);
        }
        try {
          // Called with the action's object oid and parameter as two Strings; whatever the handler
          // method returns is ignored.
          ReflectionUtils.invokeMethod(prePublishActionManager,
              prePublishAction.getMethod(),
              new Class[] { String.class, String.class },
              new Object[] { prePublishAction.getObjectOid(), prePublishAction.getParam() });
        } catch (ReflectionException refEx) {
          // Poner el estado de la publicación a error
          // y mandar el finished
          try {
            // Reset to -1 so the error state is derived from the publication type before being
            // stored.
            pubDef.setPublicationState(-1);
            this._updateErrorPublicationState(pubDef);
            _sendStepFinishedMessage("ERROR",
                "PrePublish finished with errors. Error: " + refEx.getMessage(), 1, pubDef);
          } catch (R01MPublisherException pubEx) {
            R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
                "R01DPublisherManager.prePublish >> Error al ejecutar las acciones mandar el mensaje de finished: " + pubEx.getMessage() + " con el error: " + refEx.getMessage());
          }
          executedSpecificMethodOK = false;
        } catch (Throwable ex) {
          // Poner el estado de la publicación a error
          // y mandar el finished
          try {
            // Any throwable other than a reflection failure is reported in the same way, so a
            // faulty handler cannot leave the step without a finished message.
            pubDef.setPublicationState(-1);
            this._updateErrorPublicationState(pubDef);
            _sendStepFinishedMessage("ERROR",
                "PrePublish finished with errors. Error: " + ex.getMessage(), 1, pubDef);
          } catch (R01MPublisherException pubEx) {
            R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
                "R01DPublisherManager.prePublish >> Error al mandar el mensaje de finished: " + pubEx.getMessage() + " con el error: " + ex.getMessage());
          }
          executedSpecificMethodOK = false;
        }
      }
      // Reached when no action was configured or the action completed. The alias rule rebuild
      // above is not reflected in this flag; its own failures are thrown earlier.
      if (executedSpecificMethodOK) {
        // Enviar el mensaje de finished de prePublish finalizado sin errores
        try {
          // As in step 0, the definition leaves the step with state -1.
          pubDef.setPublicationState(-1);
          _sendStepFinishedMessage("OK",
              "PrePublish finished correctly", 1, pubDef);
        } catch (R01MPublisherException pubEx) {
          R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
              "R01GPublisherManager.prePublish >> Error al mandar el mensaje de finished: " + pubEx.getMessage() + " de OK");
          // Only a failed OK report reaches the caller; failed ERROR reports are logged and
          // swallowed.
          throw pubEx;
        }
        if (R01GPublisherManager.DEBUG) {
          R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).fine(
              "R01GPublisherManager.prePublish >> Proceso de prePublish finalizado para el objeto "
                  + (StringUtils.isEmptyString(pubDef.getObjectOid()) ? " [empty / null] " : pubDef.getObjectOid()) + " de tipo "
                  + Integer.toString(pubDef.getObjectType()));
        }
      }
    }
  }
/**
 * Función publish 
 * @param pubDef Definición para publicar
 * @throws R01MPublisherException Si se ha producido un error
 */
  @Override
  public void publish(final R01PPublishDefinition pubDef) throws R01MPublisherException {
    // Validar los parámetros
    boolean inputParamsOK = true;
    // Step 2 validation. The publish step itself does no file or store work here; its only work is
    // the optional configured action.
    try {
      // Parámetros requeridos en todos los pasos de la publicación
      _checkPublishProcessInputParams(2,
          pubDef);
    } catch (R01MPublisherException pEx) {
      // Poner el estado de la publicación a error
      // y mandar el finished
      try {
        pubDef.setPublicationState(-1);
        this._updateErrorPublicationState(pubDef);
        _sendStepFinishedMessage("ERROR",
            "Publish finished with errors. Error: " + pEx.getMessage(), 2, pubDef);
      } catch (R01MPublisherException pubEx) {
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
            "R01GPublisherManager.publish >> Error al mandar el mensaje de finished: " + pubEx.getMessage() + " con el error: " + pEx.getMessage());
      }
      inputParamsOK = false;
    }
    // Error en parámetros de entrada: no se sigue con el proceso de publicación
    if (inputParamsOK) {
      if (R01GPublisherManager.DEBUG) {
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).info(
            "R01GPublisherManager.publish >> Par\u00e1metros de entrada:" + pubDef.debugInfo("").toString());
      }
      // Ejecuta el método específico de cada acción cuando ha sido establecido
      boolean executedSpecificMethodOK = true;
      // The same single-action pattern as the other steps. Without actions, publish simply
      // validates and reports OK.
      if (pubDef.getStepsActions() != null && !pubDef.getStepsActions().isEmpty()) {
        R01MPublishActionObject publishAction = (R01MPublishActionObject) pubDef.getStepsActions().get(0);
        Object publishActionManager = null;
        try {
          // A class that cannot be instantiated is thrown to the caller without an error state or
          // a finished message.
          publishActionManager = ReflectionUtils.getObjectInstance(publishAction.getActionClass(),
              null,
              null,
              true);
        } catch (ReflectionException rEx) {
          // Lanzar excepción
          throw new R01MPublisherException(
              "R01DPublisherManager.publish >> Error al instanciar la clase manejadora de las acciones de publicaci\u00f3n: " + publishAction.getActionClass()
                  + "Al llamar a la ejecuci\u00f3n de la publicaci\u00f3n del objeto " + (pubDef.getObjectOid() == null ? "[no definido]" : pubDef.getObjectOid()) + " de tipo "
                  + R01MConstants.OBJECT_DESCS[pubDef.getObjectType()] + ". Error: " + rEx.getMessage(),
              rEx);
        }
        try {
          // The handler method receives the action's object oid and parameter as two String
          // arguments.
          ReflectionUtils.invokeMethod(publishActionManager,
              publishAction.getMethod(),
              new Class[] { String.class, String.class },
              new Object[] { publishAction.getObjectOid(), publishAction.getParam() });
        } catch (ReflectionException refEx) {
          // Poner el estado de la publicación a error
          // y mandar el finished
          try {
            // Reset to -1 so _updateErrorPublicationState maps the publication type to stored
            // error state 3 or 2.
            pubDef.setPublicationState(-1);
            this._updateErrorPublicationState(pubDef);
            _sendStepFinishedMessage("ERROR",
                "Publish finished with errors. Error: " + refEx.getMessage(), 2, pubDef);
          } catch (R01MPublisherException pubEx) {
            R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
                "R01DPublisherManager.publish >> Error al ejecutar las acciones mandar el mensaje de finished: " + pubEx.getMessage() + " con el error: " + refEx.getMessage());
          }
          executedSpecificMethodOK = false;
        } catch (Throwable ex) {
          // Poner el estado de la publicación a error
          // y mandar el finished
          try {
            // Non-reflection throwables from the action get the same error handling as reflection
            // failures.
            pubDef.setPublicationState(-1);
            this._updateErrorPublicationState(pubDef);
            _sendStepFinishedMessage("ERROR",
                "Publish finished with errors. Error: " + ex.getMessage(), 2, pubDef);
          } catch (R01MPublisherException pubEx) {
            R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
                "R01DPublisherManager.publish >> Error al mandar el mensaje de finished: " + pubEx.getMessage() + " con el error: " + ex.getMessage());
          }
          executedSpecificMethodOK = false;
        }
      }
      // Success path for step 2: OK is reported with state -1 left on the definition.
      if (executedSpecificMethodOK) {
        // Enviar el mensaje de finished de publish finalizado sin errores
        try {
          pubDef.setPublicationState(-1);
          _sendStepFinishedMessage("OK",
              "Publish finished correctly", 2, pubDef);
        } catch (R01MPublisherException pubEx) {
          R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
              "R01GPublisherManager.publish >> Error al mandar el mensaje de finished: " + pubEx.getMessage() + " de OK");
          // A failure of the OK report is the only exception this method passes on besides an
          // instantiation failure.
          throw pubEx;
        }
        if (R01GPublisherManager.DEBUG) {
          R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).fine(
              "R01GPublisherManager.publish >> Proceso de publish finalizado para el objeto "
                  + (StringUtils.isEmptyString(pubDef.getObjectOid()) ? " [empty / null] " : pubDef.getObjectOid()) + " de tipo "
                  + Integer.toString(pubDef.getObjectType()));
        }
      }
    }
  }
/**
 * Función postPublish: actualiza la información de publicación del objeto que se pasa como parámetro
 * @param pubDef Definición de la publicación
 * @throws R01MPublisherException Si se ha producido un error
 */
  @Override
  public void postPublish(final R01PPublishDefinition pubDef) throws R01MPublisherException {
    // Validar los parámetros
    boolean inputParamsOK = true;
    // Step 3 validates like the other steps and also requires the final publication state to be
    // one of 0, 1, 2 or 3.
    try {
      // Parámetros requeridos en todos los pasos de la publicación
      _checkPublishProcessInputParams(3,
          pubDef);

      // Estado válido
      if (pubDef.getPublicationState() != 0) {
        // The nested tests reject any state outside 0 to 3, including -1, by throwing into the
        // catch below. Example: state 4 fails all four tests and is rejected here.
        if (pubDef.getPublicationState() != 1) {
          if (pubDef.getPublicationState() != 2) {
            if (pubDef.getPublicationState() != 3) {
              R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
                  "R01GPublisherManager.postPublish >> Se ha solicitado el proceso de postPublish y el estado final de la publicaci\u00f3n no se reconoce o no es v\u00e1lido: "
                      + Integer.toString(pubDef.getPublicationState()));
              throw new R01MPublisherException(
                  "Se ha solicitado el proceso de postPublish y el estado final de la publicaci\u00f3n no se reconoce o no es v\u00e1lido: "
                      + Integer.toString(pubDef.getPublicationState()));
            }
          }
        }
      }
    } catch (R01MPublisherException pEx) {
      // Poner el estado de la publicación a error
      // y mandar el finished
      try {
        // Unlike steps 0 to 2, this path does not reset the state to -1. The definition's own
        // state is mapped: a state of 1 or 3 is stored as 3, anything else, such as a rejected 4,
        // as 2, and -1 still goes through the publication-type mapping.
        this._updateErrorPublicationState(pubDef);
        _sendStepFinishedMessage("ERROR",
            "PostPublish finished with errors. Error: " + pEx.getMessage(), 3, pubDef);
      } catch (R01MPublisherException pubEx) {
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
            "R01GPublisherManager.postPublish >> Error al mandar el mensaje de finished: " + pubEx.getMessage() + " con el error: " + pEx.getMessage());
      }
      // After a validation failure, deindexing, publication info, history, indexing, aliases and
      // the action are all skipped, and the method returns normally.
      inputParamsOK = false;
    }
    // Error en parámetros de entrada: no se sigue con el proceso de publicación
    if (inputParamsOK) {
      // Desindexar la página en el buscador para las operaciones de tipo 2 y 3
      if (pubDef.getObjectType() == 4) {
        // For page objects whose publication type is 2 or 3, the page is removed from the search
        // index once per language before its publication info is rewritten below.
        if (pubDef.getPublicationType() == 2 || pubDef.getPublicationType() == 3) {
          try {
            // The page is loaded before _updatePublishInfo runs, so its publication info still
            // holds the entries from before this post-publish.
            R01GPortalModelManager portalManager = new R01GPortalModelManager();
            // Obtener página
            R01MPage page = portalManager.doLoadPortalPage(this._userCtx,
                pubDef.getObjectOid());
            // Desindexar la página para cada uno de sus idiomas
            Map langAVs = page.getVisualAreasGroupedByLanguage();
            // The language keys come from the page's visual areas grouped by language. A page with
            // no grouped visual areas sends no deindex requests.
            if (langAVs != null && !langAVs.isEmpty()) {
              String currLang = null;
              Iterator it = langAVs.keySet().iterator();
              while (it.hasNext()) {
                currLang = (String) it.next();
                try {
                  // Componer la ruta del fichero gendata de la publicación en estado 1
                  StringBuffer gendataUrl = new StringBuffer();
                  // The path is built from the first state-1 entry: a slash, the entry's URL up to
                  // its last slash, another slash and the configured file name. Example: URL
                  // "a/b/page.html" with the default name gives "/a/b/r01_gendata.txt". Without a
                  // state-1 entry the path stays empty.
                  Iterator itPublications = page.getPublicationInfo().iterator();
                  while (itPublications.hasNext()) {
                    R01MPortalPublicationTarget currentPublicationInfo = (R01MPortalPublicationTarget) itPublications.next();
                    if (currentPublicationInfo.getState() == 1) {
                      gendataUrl.append("/")
                          .append(currentPublicationInfo.getUrl().substring(0,
                              currentPublicationInfo.getUrl().lastIndexOf('/')))
                          .append("/")
                          .append(XMLProperties.getProperty(R01MConstants.API_APPCODE,
                              "autonomyIndexService/gendataFileName",
                              "r01_gendata.txt"));
                      // The break keeps only the first state-1 entry. The buffer is rebuilt for
                      // each language from the same entries, so every language gets the same path.
                      break;
                    }
                  }
                  // Enviar a desindexar directamente al autonomy
                  String databaseInAutonomy = XMLProperties.getProperty(R01MConstants.SEARCHENGINE_APPCODE,
                      "databaseInAutonomy/" + pubDef.getRepositoryOid(),
                      "euskadi_db");
                  // The document id is the language, an underscore and the object oid. Example:
                  // language "es" and oid "p1" give "es_p1".
                  R01PClientFactory.getSearchEngineIndexerAPI().injectDataForIndexInAutonomy(pubDef.getObjectOid(),
                      currLang + "_" + pubDef.getObjectOid(), 1, "-",
                      gendataUrl.toString(), databaseInAutonomy);
                } catch (R01MSearchIndexerException siEx) {
                  // A failure for one language is logged and the loop goes on with the next
                  // language, so one language failing does not stop the others.
                  R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
                      "R01GPublisherManager.prepareToPublish >> Error al mandar a desindexar directamente en el autonomy la pagina de portal " + currLang + "_"
                          + pubDef.getObjectOid() + ": " + siEx.getMessage());
                }
              }
            }

          } catch (R01MPortalModelObjectsValidatorException pmEx) {
            // Load and validation failures of the deindex block are logged only; post-publish
            // carries on and updates the publication info as usual.
            R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
                "R01GPublisherManager.prepareToPublish >> Error al cargar las AV por idioma para la p\u00e1gina " + (pubDef.getObjectOid() == null ? "[null]" : pubDef.getObjectOid())
                    + ". Error: " + pmEx.getMessage());
          } catch (R01MPortalModelException pmEx) {
            R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
                "R01GPublisherManager.prepareToPublish >> Error al cargar la p\u00e1gina " + (pubDef.getObjectOid() == null ? "[null]" : pubDef.getObjectOid()) + ". Error: "
                    + pmEx.getMessage());
          } catch (R01MSecurityException secEx) {
            R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
                "R01GPublisherManager.prepareToPublish >> Error al cargar la p\u00e1gina " + (pubDef.getObjectOid() == null ? "[null]" : pubDef.getObjectOid()) + ". Error: "
                    + secEx.getMessage());
          }
        }
      }
      // The final-state label is logged after the deindex block, and only when debug logging is
      // on.
      if (R01GPublisherManager.DEBUG) {
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).info(
            "R01GPublisherManager.postPublish >> Par\u00e1metros de entrada:"
                + pubDef.debugInfo("").toString()
                + "\n ESTADO FINAL DE LA PUBLICACI\u00d3N: " + R01MBasePublicationTarget.getPublicationStateLabel(pubDef.getPublicationState()));
      }
      // Actualizar información de publicación, grabar en el histórico de operaciones y mandar las acciones correspondientes
      boolean updatePublicationInformationOK = true;
      // Sólo se deben actualizar los objetos de tipo página. El modelo de portales
      // no puede actualizar el estado de otro tipo de objetos
      if (pubDef.getObjectType() == 4) {
        // Only page objects (type 4) get their publication info rewritten. Types 17 and 18 instead
        // delete their state-0 aliases below, and other types skip straight to the step action.
        R01MPage page = null;
        // Actualiza la información de publicación de la página con el nuevo estado
        try {
          // Generates a new publication oid, rewrites both the page's publication list and the
          // repository rows for the definition's repository, and returns the page as loaded before
          // the rewrite.
          page = _updatePublishInfo(pubDef.getObjectOid(),
              pubDef.getRepositoryOid(),
              pubDef.getPublicationType(),
              pubDef.getPublicationDate(),
              pubDef.getPublicationState());
        } catch (R01MPublisherException pEx) {
          // Poner el estado de la publicación a error
          // y mandar el postpublish finished
          try {
            // The state is not reset to -1 here either, so the stored error follows the
            // definition's final state (1 or 3 give 3, others give 2).
            this._updateErrorPublicationState(pubDef);
            _sendStepFinishedMessage("ERROR",
                "PostPublish finished with errors. Error: " + pEx.getMessage(), 3, pubDef);
          } catch (R01MPublisherException pubEx) {
            R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
                "R01GPublisherManager.postPublish >>  Par\u00e1metros de entrada:\n" + pubDef.debugInfo("").toString()
                    + "\n ESTADO FINAL DE LA PUBLICACI\u00d3N: " + R01MBasePublicationTarget.getPublicationStateLabel(pubDef.getPublicationState()) + "Error al mandar el mensaje de finished: "
                    + pubEx.getMessage() + " con el error: " + pEx.getMessage());
          }
          // A failed update skips the history record, indexing and the alias request, but the step
          // action and the OK report below still run.
          updatePublicationInformationOK = false;
        }
        // On success a history record is written for the page and repository, then one of two
        // indexing branches runs, then the page's aliases are requested.
        if (updatePublicationInformationOK) {
          if (R01GPublisherManager.DEBUG) {
            R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).fine(
                "R01GPublisherManager.postPublish >> Actualizada la informaci\u00f3n de publicaci\u00f3n para el objeto "
                    + (StringUtils.isEmptyString(pubDef.getObjectOid()) ? " [empty / null] " : pubDef.getObjectOid()) + " de tipo "
                    + Integer.toString(pubDef.getObjectType()));
          }
          // Actualiza el historico
          R01GHistoryHelper.doInsertHistoryRecord(this._userCtx,
              page.getOid(),
              pubDef.getRepositoryOid(),
              page.getInternalName(),
              1,
              2,
              new StringBuffer().append("P\u00e1gina ").append(page.getOid()).append(
                  R01MBasePublicationTarget.getPublicationStateLabel(pubDef.getPublicationState())).append(". ").append("Repositorio de publicaci\u00f3n: ").append(
                  pubDef.getRepositoryOid()));
          // The history message joins the page oid with the label of the definition's final state
          // and the repository oid.
          if (R01GPublisherManager.DEBUG) {
            R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).fine(
                "R01GPublisherManager.postPublish >> Actualizada la informaci\u00f3n del historico para el objeto "
                    + (StringUtils.isEmptyString(pubDef.getObjectOid()) ? " [empty / null] " : pubDef.getObjectOid()) + " de tipo "
                    + Integer.toString(pubDef.getObjectType()));
          }
          // Indexar la página de portal
          if (page.isIndexActive()) {
            // An active index flag sends an index message. For publication types other than 0 and
            // 1, the configured indexer list (with a single default class) goes with it; for types
            // 0 and 1, null is passed, which becomes an empty indexers value in the message.
            try {
              // The test is on the publication type, not on the final state, so the choice of
              // indexers does not depend on whether the publication succeeded.
              if (pubDef.getPublicationType() != 0 && pubDef.getPublicationType() != 1) {
                List indexers = XMLProperties.getPropertyList(R01MConstants.API_APPCODE,
                    "indexersConfigurations/default/indexer",
                    Arrays.asList(new String[] { "com.solmevo.r01k.searchorchestrator.indexer.indexers.R01KDataBaseIndexer" }));
                // Unpublication types carry the configured indexers. _sendIndexMessage adds
                // publishIndexData false to such messages, with no repository or date.
                this._sendIndexMessage(pubDef.getObjectOid(),
                    pubDef.getObjectType(),
                    pubDef.getResourcesRelativePaths(),
                    pubDef.getRepositoryOid(),
                    indexers,
                    pubDef.getPublicationType(),
                    pubDef.getPublicationDate());
              } else {
                // Publication types 0 and 1 send publishIndexData true together with the
                // repository and the publication date, which must not be null on this path.
                this._sendIndexMessage(pubDef.getObjectOid(),
                    pubDef.getObjectType(),
                    pubDef.getResourcesRelativePaths(),
                    pubDef.getRepositoryOid(),
                    null,
                    pubDef.getPublicationType(),
                    pubDef.getPublicationDate());
              }
            } catch (R01MPublisherException pEx) {
              // Poner el estado de la publicación a error
              // y mandar el postpublish finished
              try {
                // A failed index message records an error state and reports ERROR, but the flow
                // goes on: the alias request and the OK report below still run, so both ERROR and
                // OK can be reported for step 3.
                this._updateErrorPublicationState(pubDef);
                _sendStepFinishedMessage("ERROR",
                    "PostPublish finished with errors. Error: " + pEx.getMessage(), 3, pubDef);
              } catch (R01MPublisherException pubEx) {
                R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
                    "R01GPublisherManager.postPublish >>  Par\u00e1metros de entrada:\n" + pubDef.debugInfo("").toString()
                        + "\n ESTADO FINAL DE LA PUBLICACI\u00d3N: " + R01MBasePublicationTarget.getPublicationStateLabel(pubDef.getPublicationState()) + "Error al mandar el mensaje de finished: "
                        + pubEx.getMessage() + " con el error: " + pEx.getMessage());
              }
            }
            if (R01GPublisherManager.DEBUG) {
              R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).fine(
                  "R01GPublisherManager.postPublish >> Solicitada la indexaci\u00f3n para el objeto "
                      + (StringUtils.isEmptyString(pubDef.getObjectOid()) ? " [empty / null] " : pubDef.getObjectOid()) + " de tipo "
                      + Integer.toString(pubDef.getObjectType()));
            }
          } else if (page.isUnpublishIndexFiles()) {
            // Indexing is off but the page still has index files to remove. A new definition for
            // object type 10 is submitted, which _prepareFilelistToPublish handles with the page's
            // index directory. Its publication type becomes 0 for types 0 and 1 and 2 otherwise,
            // dated now.
            try {
              R01PPublishDefinition pubDefinition = new R01PPublishDefinition(pubDef.getUserName(),
                  pubDef.getObjectOid(),
                  10,
                  null,
                  null,
                  null,
                  pubDef.getRepositoryOid(),
                  pubDef.getPublicationType() == 0 || pubDef.getPublicationType() == 1 ? 0 : 2,
                  new Date(),
                  null,
                  true,
                  null,
                  null);
              // The request is submitted through the publisher API; a failure is logged and does
              // not affect this step.
              R01PClientFactory.getPublisherAPI().publish(pubDefinition);
            } catch (R01MPublisherException pEx) {
              R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
                  "R01GPublisherManager.postPublish >>  Par\u00e1metros de entrada:\n" + pubDef.debugInfo("").toString()
                      + "\n ESTADO FINAL DE LA PUBLICACI\u00d3N: " + R01MBasePublicationTarget.getPublicationStateLabel(pubDef.getPublicationState()) + "Error al mandar el mensaje de finished: "
                      + pEx.getMessage() + " con el error: " + pEx.getMessage());
            }
            // The flag is cleared whether or not the request above succeeded. If saving the page
            // fails, the flag stays set in storage and the next publication tries again.
            page.setUnpublishIndexFiles(false);
            R01GPageAdminManager manager = new R01GPageAdminManager(this._userCtx);
            try {
              // The page object saved here is the one returned by _updatePublishInfo, with its
              // publication info already rewritten by _updatePublications.
              manager.doUpdatePage(page);
            } catch (R01MPortalModelObjectsValidatorException pmovEx) {
              R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
                  "R01GPublisherManager.postPublish >> Publicando la p\u00e1gina " + page.getPortalOid() + "-" + page.getInternalName() + ". " + "La p\u00e1gina ten\u00eda informaci\u00f3n de indexaci\u00f3n publicada pero actualmente ya no se indexa. "
                      + "Se ha producido un error al guardar la informaci\u00f3n del flag que indica si se debe " + "despublicar los ficheros de indexaci\u00f3n en la pr\u00f3xima publicaci\u00f3n. El flag quedar\u00e1 "
                      + "activado por lo que en la pr\u00f3xima publicaci\u00f3n de la p\u00e1gina volver\u00e1 a intentar " + "despublicar los ficheros de indexaci\u00f3n. " + "Error:" + pmovEx.getMessage());
            } catch (R01MSecurityException secEx) {
              R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
                  "R01GPublisherManager.postPublish >> Publicando la p\u00e1gina " + page.getPortalOid() + "-" + page.getInternalName() + ". " + "La p\u00e1gina ten\u00eda informaci\u00f3n de indexaci\u00f3n publicada pero actualmente ya no se indexa. "
                      + "Se ha producido un error al guardar la informaci\u00f3n del flag que indica si se debe " + "despublicar los ficheros de indexaci\u00f3n en la pr\u00f3xima publicaci\u00f3n. El flag quedar\u00e1 "
                      + "activado por lo que en la pr\u00f3xima publicaci\u00f3n de la p\u00e1gina volver\u00e1 a intentar " + "despublicar los ficheros de indexaci\u00f3n. " + "Error:" + secEx.getMessage());
            } catch (R01MPortalModelException pmEx) {
              R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
                  "R01GPublisherManager.postPublish >> Publicando la p\u00e1gina " + page.getPortalOid() + "-" + page.getInternalName() + ". " + "La p\u00e1gina ten\u00eda informaci\u00f3n de indexaci\u00f3n publicada pero actualmente ya no se indexa. "
                      + "Se ha producido un error al guardar la informaci\u00f3n del flag que indica si se debe " + "despublicar los ficheros de indexaci\u00f3n en la pr\u00f3xima publicaci\u00f3n. El flag quedar\u00e1 "
                      + "activado por lo que en la pr\u00f3xima publicaci\u00f3n de la p\u00e1gina volver\u00e1 a intentar " + "despublicar los ficheros de indexaci\u00f3n. " + "Error:" + pmEx.getMessage());
            }
          }
          // The aliases are requested for every page whose publication info was updated, whichever
          // indexing branch ran. A failure here is not caught, so it leaves postPublish before the
          // step action and the finished message.
          this._sendAliasMessage(pubDef);
        }
      } else if (pubDef.getObjectType() == 17) {
        // For a page-alias object the aliases left in state 0 are deleted after publication. A
        // failure is logged and post-publish continues.
        R01GAliasAdminManager aliasManager = new R01GAliasAdminManager(this._userCtx);
        try {
          aliasManager.doDeletePageAliasesInState(pubDef.getObjectOid(),
              0);
        } catch (R01MPortalModelException pmEx) {
          R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
              "R01GPublisherManager.postPublish >> Error en el paso postPub de la publicaci\u00f3n de alias p\u00e1gina." + "Error al eliminar los alias de la p\u00e1gina " + pubDef.getObjectOid() + ". " + "Error:"
                  + pmEx.getMessage());
        }
      } else if (pubDef.getObjectType() == 18) {
        // The same clean-up for a portal-alias object deletes the portal's state-0 aliases;
        // failures are only logged.
        R01GAliasAdminManager aliasManager = new R01GAliasAdminManager(this._userCtx);
        try {
          aliasManager.doDeletePortalAliasesInState(pubDef.getObjectOid(),
              0);
        } catch (R01MPortalModelException pmEx) {
          R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
              "R01GPublisherManager.postPublish >> Error en el paso postPub de la publicaci\u00f3n de alias p\u00e1gina." + "Error al eliminar los alias de la p\u00e1gina " + pubDef.getObjectOid() + ". " + "Error:"
                  + pmEx.getMessage());
        }
      }
      // Ejecuta el método específico de cada acción cuando ha sido establecido
      boolean executedSpecificMethodOK = true;
      // The same single-action pattern as the other steps runs after the type-specific work, so it
      // sees the publication info already rewritten.
      if (pubDef.getStepsActions() != null && !pubDef.getStepsActions().isEmpty()) {
        R01MPublishActionObject postPublishAction = (R01MPublishActionObject) pubDef.getStepsActions().get(0);
        Object postPublishActionManager = null;
        try {
          postPublishActionManager = ReflectionUtils.getObjectInstance(postPublishAction.getActionClass(),
              null,
              null,
              true);
        } catch (ReflectionException rEx) {
          // Lanzar excepción
          throw new R01MPublisherException(
              "R01DPublisherManager.postPublish >> Error al instanciar la clase manejadora de las acciones de publicaci\u00f3n: " + postPublishAction.getActionClass()
                  + "Al llamar a la ejecuci\u00f3n de la publicaci\u00f3n del objeto " + (pubDef.getObjectOid() == null ? "[no definido]" : pubDef.getObjectOid()) + " de tipo "
                  + R01MConstants.OBJECT_DESCS[pubDef.getObjectType()] + ". Error: " + rEx.getMessage(),
              rEx);
        }
        try {
          ReflectionUtils.invokeMethod(postPublishActionManager,
              postPublishAction.getMethod(),
              new Class[] { String.class, String.class },
              new Object[] { postPublishAction.getObjectOid(), postPublishAction.getParam() });
        } catch (ReflectionException refEx) {
          // Poner el estado de la publicación a error
          // y mandar el finished
          try {
            // Unlike the earlier error branches of this method, action failures do reset the state
            // to -1 before recording the error.
            pubDef.setPublicationState(-1);
            // With state -1 the error is recorded as that of the requested operation.
            this._updateErrorPublicationState(pubDef);
            _sendStepFinishedMessage("ERROR",
                "PostPublish finished with errors. Error: " + refEx.getMessage(), 3, pubDef);
          } catch (R01MPublisherException pubEx) {
            R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
                "R01DPublisherManager.postPublish >> Error al ejecutar las acciones mandar el mensaje de finished: " + pubEx.getMessage() + " con el error: " + refEx.getMessage());
          }
          executedSpecificMethodOK = false;
        } catch (Throwable ex) {
          // Poner el estado de la publicación a error
          // y mandar el finished
          try {
            // Any other throwable from the action is handled as a reflection failure.
            pubDef.setPublicationState(-1);
            this._updateErrorPublicationState(pubDef);
            _sendStepFinishedMessage("ERROR",
                "PostPublish finished with errors. Error: " + ex.getMessage(), 3, pubDef);
          } catch (R01MPublisherException pubEx) {
            R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
                "R01DPublisherManager.postPublish >> Error al mandar el mensaje de finished: " + pubEx.getMessage() + " con el error: " + ex.getMessage());
          }
          executedSpecificMethodOK = false;
        }
      }
      // OK is reported even after an indexing failure above, because only action failures clear
      // this flag.
      if (executedSpecificMethodOK) {
        // Enviar el mensaje de finished de postPublish finalizado sin errores
        try {
          // Unlike steps 0 to 2, the state is not reset here. The step-3 message appends the final
          // publicationState, so the caller sees the state that was applied.
          _sendStepFinishedMessage("OK",
              "PostPublish finished correctly", 3, pubDef);
        } catch (R01MPublisherException pubEx) {
          R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
              "R01GPublisherManager.postPublish >>  Par\u00e1metros de entrada:\n" + pubDef.debugInfo("").toString()
                  + "\n ESTADO FINAL DE LA PUBLICACI\u00d3N: " + R01MBasePublicationTarget.getPublicationStateLabel(pubDef.getPublicationState()) + "Error al mandar el mensaje de finished: "
                  + pubEx.getMessage() + " de OK");
          // As in the other steps, only the OK-send failure is passed on to the caller.
          throw pubEx;
        }
        if (R01GPublisherManager.DEBUG) {
          R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).fine(
              "R01GPublisherManager.postPublish >> Proceso de postPublish finalizado para el objeto "
                  + (StringUtils.isEmptyString(pubDef.getObjectOid()) ? " [empty / null] " : pubDef.getObjectOid()) + " de tipo "
                  + Integer.toString(pubDef.getObjectType()));
        }
      }
    }
  }
/**
 * Actualiza el estado de la petición de publicación con el Oid indicado.
 * @param objectOid Oid del objeto
 * @param objectType tipo de objeto
 * @param publicationOid Oid de publicación
 * @param publicationState Estado de publicación
 * @throws R01MPublisherException si se produce un error
 */
  @Override
  public void updateStatePublishInfo(final String objectOid,
      final int objectType,
      final String publicationOid,
      final int publicationState) throws R01MPublisherException {
    // Only page objects are updated from here. Any other type is logged at severe level and the
    // method returns normally, so _updateErrorPublicationState does nothing for non-page objects.
    if (objectType != 4) {
      R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
          "R01GPublisherManager.updateStatePublishInfo >> Desde el modelo de portales s\u00f3lo se actualizar\u00e1 el estado de los objetos de tipo p\u00e1gina de portal. \n"
              + "No se actualiza la petici\u00f3n para el objeto " + objectOid + " de " + "tipo " + objectType + " con " + "oid de publicaci\u00f3n " + publicationOid + " para el "
              + "estado de publicaci\u00f3n: " + publicationState);
    } else {
      // An empty publication oid is rejected with an exception. This is where a lookup in
      // _updateErrorPublicationState that found no oid ends up failing.
      if (StringUtils.isEmptyString(publicationOid)) {
        throw new R01MPublisherException(
            "Se ha solicitado una actualizaci\u00f3n de estado de publicaci\u00f3n y no se ha indicado el Oid de la publicaci\u00f3n a actualizar. "
                + "No se actualiza la petici\u00f3n para el objeto "
                + objectOid + " de " + "tipo " + objectType + " con " + "oid de publicaci\u00f3n " + publicationOid + " para el "
                + "estado de publicaci\u00f3n: " + publicationState);
      }
      // Cargar la página de portal para la que se actualiza el estado de la
      // publicación
      R01GPortalModelManager portalManager = new R01GPortalModelManager();
      R01MPage page;
      try {
        // The page is reloaded here, so changes held in other page objects are not seen; the
        // stored publication list is the starting point.
        page = portalManager.doLoadPortalPage(this._userCtx,
            objectOid);
      } catch (R01MPortalModelException pmEx) {
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
            "R01GPublisherManager.updateStatePublishInfo >> Error al cargar la p\u00e1gina " + (objectOid == null ? "[null]" : objectOid) + ". Error: " + pmEx.getMessage());
        throw new R01MPublisherException("Error al cargar la p\u00e1gina " + (objectOid == null ? "[null]" : objectOid),
            pmEx);
      } catch (R01MSecurityException secEx) {
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
            "R01GPublisherManager.updateStatePublishInfo >> Error al cargar la p\u00e1gina " + (objectOid == null ? "[null]" : objectOid) + ". Error: " + secEx.getMessage());
        throw new R01MPublisherException("Error al cargar la p\u00e1gina " + (objectOid == null ? "[null]" : objectOid),
            secEx);
      }

      // Comprobar que existe información de publicación de la página
      List publishInfoInDB = page.getPublicationInfo();
      // With no publication info the method only logs a warning; neither the page bean nor the
      // repository rows are touched.
      if (publishInfoInDB != null) {
        // One timestamp is used both for the matching entry in the page's list and for the
        // repository rows, so both stores carry the same date.
        Date now = new Date();
        R01MPortalPublicationTarget pubTargetInDB = null;

        // Modificar la lista de PublicationInfo y sustituir en la página
        for (int i = 0; i < publishInfoInDB.size(); i++) {
          pubTargetInDB = (R01MPortalPublicationTarget) publishInfoInDB.get(i);
          // Encontró información de publicación para ese oid de publicación
          if (publicationOid.equals(pubTargetInDB.getPublicationOid())) {
            pubTargetInDB.setState(publicationState);
            // Actualizar la fecha de modificación del objeto a la fecha actual
            pubTargetInDB.setPublishDate(now);
            break;
          }
        }
        // Actualizar la información de publicación de la página
        try {
          // The whole list is written back through the page bean looked up by the page oid; a page
          // that no longer exists surfaces as a FinderException.
          R01GPageBMPUtil.getLocalHome().findByPrimaryKey(page.getOid()).updatePublishPage(this._userCtx,
              publishInfoInDB);
        } catch (FinderException fndEx) {
          R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
              "PUBLISHERMANAGER (" + page.getOid() + ") > La p\u00e1gina no existe.");
          throw new R01MPublisherException("Error la p\u00e1gina de oid " + page.getOid() + " no existe. Error: " + fndEx.getMessage(),
              fndEx);
        } catch (NamingException namEx) {
          R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
              "PUBLISHERMANAGER (" + page.getOid() + ") > Error al obtener el interfaz home del BMP de p\u00e1gina de portal.");
          throw new R01MPublisherException("Error al obtener el interfaz home del BMP de p\u00e1gina de portal. Error: " + namEx.getMessage(),
              namEx);
        } catch (EJBException ex) {
          R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
              "PUBLISHERMANAGER (" + page.getOid() + ") > Error interno al actualizar la p\u00e1gina de portal.");
          throw new R01MPublisherException("Error interno al actualizar la p\u00e1gina de oid " + page.getOid() + ". Error: " + ex.getMessage(),
              ex);
        } catch (R01MPortalModelException ex) {
          R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
              "PUBLISHERMANAGER (" + page.getOid() + ") > Error al actualizar la p\u00e1gina de portal.");
          throw new R01MPublisherException("Error al actualizar la p\u00e1gina de oid " + page.getOid() + ". Error: " + ex.getMessage(),
              ex);
        }

        // Actualizar el estado de la publicación en los repositorios de la página
        List repoPubInBDCMPList = null;
        R01GRepoPubPagePortalCMPLocal repoPubCMP = null;
        R01GRepoPubPagePortalCMPValue repoPubCMPValue = null;

        try {
          // Every repository-publication row of the page is loaded and scanned. Unlike the page
          // list, every row with a matching publish oid is updated, with no break.
          repoPubInBDCMPList = (List) R01GRepoPubPagePortalCMPUtil.getLocalHome().findByPagePortalOid(page.getOid());
        } catch (FinderException e) {
          R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
              "PUBLISHERMANAGER >>>> Error al buscar la lista de publicaciones para el portal: " + page.getOid());
          throw new R01MPublisherException("No se encuentra el JNDI del EJB de Publicaciones.",
              e);
        } catch (NamingException namEx) {
          R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe("PUBLISHERMANAGER >>>> No se encuentra el JNDI del EJB de Publicaciones");
          throw new R01MPublisherException("No se encuentra el JNDI del EJB de Publicaciones.",
              namEx);
        }
        if (repoPubInBDCMPList != null && !repoPubInBDCMPList.isEmpty()) {
          Iterator repoPubCMPIt = repoPubInBDCMPList.iterator();
          while (repoPubCMPIt.hasNext()) {
            repoPubCMP = (R01GRepoPubPagePortalCMPLocal) repoPubCMPIt.next();
            repoPubCMPValue = repoPubCMP.getR01GRepoPubPagePortalCMPValue();
            // Rows are matched by publish oid only, not by repository. Calling getPublishOid on a
            // row with a null publish oid would throw.
            if (repoPubCMPValue.getPublishOid().equals(publicationOid)) {
              try {

                repoPubCMPValue.setPublishDate(now);
                repoPubCMPValue.setState(publicationState);
                repoPubCMP.setR01GRepoPubPagePortalCMPValue(repoPubCMPValue);

              } catch (EJBException ejbEx) {
                R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
                    "PUBLISHERMANAGER >>>> No se puede actualizar la Publicaci\u00f3n de la p\u00e1gina " + page.getOid() + " con " + "Oid de publicaci\u00f3n: " + publicationOid);
                throw new R01MPublisherException("No se puede actualizar la Publicaci\u00f3n de la p\u00e1gina " + page.getOid() + " con " + "Oid de publicaci\u00f3n: " + publicationOid
                    + ": " + ejbEx.getMessage(), ejbEx);
              }
            }
          }
        }
      } else {
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).warning(
            "R01GPublisherManager.updateStatePublishInfo >> Se ha solicitado actualizar el estado de publicaci\u00f3n de la p\u00e1gina " + objectOid + " y no hab\u00eda informaci\u00f3n de publicaci\u00f3n.");
      }
    }
  }
/**
 * Preparar la lista de recursos a publicar para una objeto de tipo página
 */
  private List _preparePageFileListToPublish(final R01MPage page,
      final int publicationType,
      final R01GPortalInDataStore dsMngr) throws R01MPublisherException {
    // Obtener la lista de recursos a publicar
    List resourcesList = this._obtainFileListToPublish(page,
        publicationType);
    // Generar y subir la lista al datastore
    String publishFileName = "";
    // Publication types 0 and 1 use the publication file name pattern, other types the
    // unpublication one. The placeholder is replaced by the page's internal name. Example:
    // internal name "home" with the default pattern gives "publicationfilelist_home.txt".
    if (publicationType == 0 || publicationType == 1) {
      publishFileName = StringUtils.replaceString(XMLProperties.get(R01MConstants.PORTALMANAGER_APPCODE,
          "portal/publicationFileName",
          "publicationfilelist_$PAGE_INTERNALNAME$.txt"),
          "$PAGE_INTERNALNAME$",
          page.getInternalName());
    } else {
      publishFileName = StringUtils.replaceString(XMLProperties.get(R01MConstants.PORTALMANAGER_APPCODE,
          "portal/unpublicationFileName",
          "unpublicationfilelist_$PAGE_INTERNALNAME$.txt"),
          "$PAGE_INTERNALNAME$",
          page.getInternalName());
    }
    // The list is uploaded under the page oid. The type code 4 is used only to label error
    // messages inside _createFileAndUploadToIW.
    this._createFileAndUploadToIW(page.getOid(),
        4,
        publishFileName,
        resourcesList,
        dsMngr);
    // The same list is returned so prepareToPublish can decide on and run consolidation over it.
    return resourcesList;
  }
/**
 * Preparar la lista de recursos a publicar para un objeto de tipo alias de página
 */
  private List _preparePageAliasFileListToPublish(final R01MPage page,
      final R01GPortalInDataStore dsMngr) throws R01MPublisherException {
    // Obtener la lista de recursos a publicar
    List resourcesList = this._obtainPageAliasFileListToPublish(page);
    // Generar y subir la lista al datastore
    String publishFileName = "";
    // The file name pattern has its own configuration key and default; the placeholder is replaced
    // by the page's internal name.
    publishFileName = StringUtils.replaceString(XMLProperties.get(R01MConstants.PORTALMANAGER_APPCODE,
        "portal/publicationPageAliasFileName",
        "publicationPageAliasFileList-$PAGE_INTERNALNAME$.txt"),
        "$PAGE_INTERNALNAME$",
        page.getInternalName());
    // Uploaded under the page oid with type code 4 for its error messages.
    this._createFileAndUploadToIW(page.getOid(),
        4,
        publishFileName,
        resourcesList,
        dsMngr);
    return resourcesList;
  }
/**
 * Preparar la lista de recursos a publicar para un objeto de tipo índice de página
 */
  private List _preparePageIndexFileListToPublish(final R01MPage page,
      final String portalOid) {
    // Obtener la lista de recursos a publicar
    List resourcesList = new ArrayList();
    // A single entry: the index directory of the portal-page code "portalOid-internalName", cut so
    // that it starts at "/pages". This list is not uploaded to the data store here.
    R01MPublicationResourceItem indexAndHTMLdata = new R01MPublicationResourceItem();
    indexAndHTMLdata.type = "filedir";
    String dirToDelete = R01MPortalPathHelpper.replacePortalPageCodeInPath(R01MPortalPathHelpper.INDEXES_DIR,
        portalOid,
        new StringBuffer().append(portalOid).append("-").append(page.getInternalName()).toString());
    // Requires the directory path to contain "/pages"; otherwise indexOf gives -1 and substring
    // throws.
    indexAndHTMLdata.description = dirToDelete.substring(dirToDelete.indexOf("/pages"));
    resourcesList.add(indexAndHTMLdata);
    // The data store for this type is still created by _prepareFilelistToPublish, so
    // prepareToPublish may consolidate this one-entry list.
    return resourcesList;
  }
/**
 * Preparar la lista de recursos a publicar para un objeto de tipo alias de portal
 */
  private List _preparePortalAliasFileListToPublish(final String portalOid,
      final int publicationType,
      final List resourcesRelativePaths,
      final R01GPortalInDataStore dsMngr) throws R01MPublisherException {
    // Obtener la lista de recursos a publicar
    List resourcesList = this._obtainPortalAliasFileListToPublish(portalOid);
    // Generar y subir la lista al datastore
    String publishFileName = "";
    // The portal-alias file name replaces its own placeholder with the portal oid, unlike the page
    // patterns that use the internal name.
    publishFileName = StringUtils.replaceString(XMLProperties.get(R01MConstants.PORTALMANAGER_APPCODE,
        "portal/publicationPortalAliasFileName",
        "publicationPortalAliasFileList-$PORTAL_OID$.txt"),
        "$PORTAL_OID$",
        portalOid);

    // Uploaded under the portal oid with type code 3 for its error messages.
    this._createFileAndUploadToIW(portalOid,
        3,
        publishFileName,
        resourcesList,
        dsMngr);
    return resourcesList;
  }
/**
 * Preparar la lista de recursos a publicar para un objeto de tipo recurso del portal
 */
  private List _preparePortalResourcesFileListToPublish(final String portalOid,
      final int publicationType,
      final List resourcesRelativePaths,
      final R01GPortalInDataStore dsMngr) throws R01MPublisherException {
    // Generar la lista de ficheros/carpetas a subir al datastore
    List resourcesList = new ArrayList();
    // Labels the file list "analytics" unless some path contains "access" at a position after its
    // first character, in which case it becomes "access" and stays so for the remaining paths.
    String resourceTypesPub = "analytics";
    // resourcesRelativePaths must not be null. Each path becomes one entry as given, with no path
    // rewriting.
    Iterator itResourcesString = resourcesRelativePaths.iterator();
    while (itResourcesString.hasNext()) {
      R01MPublicationResourceItem itemToPublish = new R01MPublicationResourceItem();
      itemToPublish.type = "filedir";
      itemToPublish.description = (String) itResourcesString.next();
      // A path that starts with "access" (index 0) does not switch the label. Example:
      // ["/res/access/a.js"] switches it and gives the name
      // "publicationfilelist_P1-access-resourceFiles.txt" for portal P1 and type 0.
      if (itemToPublish.description.indexOf("access") > 0) {
        resourceTypesPub = "access";
      }
      resourcesList.add(itemToPublish);
    }
    String publishFileName;
    // The same publication or unpublication choice as for pages, with
    // "portalOid-label-resourceFiles" filling the placeholder.
    if (publicationType == 0 || publicationType == 1) {
      publishFileName = StringUtils.replaceString(XMLProperties.get(R01MConstants.PORTALMANAGER_APPCODE,
          "portal/publicationFileName",
          "publicationfilelist_$PAGE_INTERNALNAME$.txt"),
          "$PAGE_INTERNALNAME$",
          new StringBuffer().append(portalOid).append("-").append(resourceTypesPub).append("-").append("resourceFiles").toString());
    } else {
      publishFileName = StringUtils.replaceString(XMLProperties.get(R01MConstants.PORTALMANAGER_APPCODE,
          "portal/unpublicationFileName",
          "unpublicationfilelist_$PAGE_INTERNALNAME$.txt"),
          "$PAGE_INTERNALNAME$",
          new StringBuffer().append(portalOid).append("-").append(resourceTypesPub).append("-").append("resourceFiles").toString());
    }
    // Uploaded under the portal oid with type code 12 for its error messages.
    this._createFileAndUploadToIW(portalOid,
        12,
        publishFileName,
        resourcesList,
        dsMngr);

    return resourcesList;
  }
/**
 * Preparar la lista de recursos a publicar para un objeto de tipo áreas visuales dinámicas
 */
  private List _preparePortalDynamicVAFileListToPublish(final String portalOid,
      R01GPortalModelManager portalManager,
      final R01GPortalInDataStore dsMngr) throws R01MPublisherException {
    // Obtener la lista de áreas visuales dinámicas a publicar
    List resourcesList;
    // Collects the loaded visual area instances of every regenerated visual area before any paths
    // are built.
    List allDynamicVAsToPublish = new ArrayList();
    R01MVisualAreasConfig visualareasConfig;
    try {
      // The global visual areas configuration gives the set of visual areas to regenerate. Failing
      // to load it aborts the whole preparation.
      visualareasConfig = R01GPortalLoaderFactory.getPortalConfigLoader().loadVisualAreasConfig();
    } catch (R01MConfigLoadException clEx) {
      R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
          "Error en la publicaci\u00f3n de \u00e1reas visuales din\u00e1micas del portal " + portalOid + " " + "al cargar la configuraci\u00f3n global de \u00e1reas visuales. Error: " + clEx.getMessage());
      throw new R01MPublisherException("Error en la publicaci\u00f3n de \u00e1reas visuales din\u00e1micas del portal " + portalOid + " " + "al cargar la configuraci\u00f3n global de \u00e1reas visuales.",
          clEx);
    }
    R01GDAOPortalModelLoader loader = new R01GDAOPortalModelLoader();
    // For each visual area in the regeneration map, the instances referenced in this portal are
    // looked up by the area's oid.
    Iterator itVAsReg = visualareasConfig.getVisualAreasRegeneration().entrySet().iterator();
    while (itVAsReg.hasNext()) {
      Map.Entry me = (Map.Entry) itVAsReg.next();
      R01MVisualArea visualArea = (R01MVisualArea) me.getValue();
      // Recuperar las instancias de área visual a partir del oid de la área visual.
      List visualAreaInstances;
      try {
        // A lookup failure for any visual area aborts the preparation, unlike the per-instance
        // load failures below.
        visualAreaInstances = loader.findVisualAreaInstancesReferenced(portalOid,
            visualArea.getOid());
      } catch (R01GPortalModelPersistenceException ex) {
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
            "Error al cargar las instancias de Area Visual din\u00e1micas en el portal " + portalOid + "." + "Error: " + ex.getMessage());
        throw new R01MPublisherException("Error al cargar las instancias de Area Visual din\u00e1micas en el portal " + portalOid,
            ex);
      }
      // Cargar cada una de las instancias de área visual obtenidas
      if (visualAreaInstances != null && !visualAreaInstances.isEmpty()) {
        Iterator itVaInstances = visualAreaInstances.iterator();
        while (itVaInstances.hasNext()) {
          R01MVisualAreaInstanceResume vaInstanceResume = (R01MVisualAreaInstanceResume) itVaInstances.next();
          try {
            // An instance that fails to load is logged and skipped, so the uploaded list can be
            // partial without the step failing.
            allDynamicVAsToPublish.add(portalManager.doLoadVisualAreaInstance(this._userCtx,
                vaInstanceResume.getOid()));
          } catch (R01MPortalModelException ex) {
            R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
                "Error en la publicaci\u00f3n de \u00e1reas visuales din\u00e1micas del portal " + portalOid + ". " + "Error al cargar el \u00e1rea visual de oid " + vaInstanceResume.getOid() + "."
                    + "Error: " + ex.getMessage());
          } catch (R01MSecurityException ex) {
            R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
                "Error al cargar las instancias de Area Visual din\u00e1micas en el portal " + portalOid + "." + "Error: " + ex.getMessage());
          }
        }
      }
    }
    // Generar la lista de ficheros a publicar
    resourcesList = _getVisualAreaFileListToPublish(portalOid,
        allDynamicVAsToPublish);
    // Generar y subir la lista al datastore
    String publishFileName = StringUtils.replaceString(R01GConstants.PORTAL_PUBLICATIONFILELISTNAME,
        "$PAGE_INTERNALNAME$",
        new StringBuffer().append("dinamicVisualAreas-").append(portalOid).toString());
    // The file name is "dinamicVisualAreas-" plus the portal oid in the constant's placeholder,
    // uploaded under type code 14.
    this._createFileAndUploadToIW(portalOid,
        14,
        publishFileName,
        resourcesList,
        dsMngr);

    return resourcesList;
  }
/**
 * Preparar la lista de recursos a publicar para un objeto de tipo área visual
 */
  private List _prepareVAFileListToPublish(final String visualAreaOid,
      final String portalOid,
      final R01GPortalModelManager portalManager,
      final R01GPortalInDataStore dsMngr) throws R01MPublisherException {
    // A single visual area instance is loaded; any failure aborts the preparation with the
    // instance oid in the message.
    R01MVisualAreaInstance visualArea = null;
    // Recuperamos el área visual.
    try {
      // The instance is loaded through the portal manager passed in by _prepareFilelistToPublish.
      visualArea = portalManager.doLoadVisualAreaInstance(this._userCtx,
          visualAreaOid);
    } catch (R01MPortalModelException ex) {
      R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
          "Error al publicar el \u00e1rea visual " + visualAreaOid + "." + "Error al cargar la instancia del \u00e1rea visual. Error: " + ex.getMessage());
      throw new R01MPublisherException("Error al publicar el \u00e1rea visual " + visualAreaOid + "." + "Error al cargar la instancia del \u00e1rea visual.",
          ex);
    } catch (R01MSecurityException ex) {
      R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
          "Error al publicar el \u00e1rea visual " + visualAreaOid + "." + "Error al cargar la instancia del \u00e1rea visual. Error: " + ex.getMessage());
      throw new R01MPublisherException("Error al publicar el \u00e1rea visual " + visualAreaOid + "." + "Error al cargar la instancia del \u00e1rea visual.",
          ex);
    }
    // Obtener la lista de ficheros/carpetas a publicar
    List vaInstances = new ArrayList();
    // Wrapped in a one-element list so the same path builder as for dynamic visual areas can be
    // reused.
    vaInstances.add(visualArea);
    // Gives one entry per language of the instance.
    List resourcesList = _getVisualAreaFileListToPublish(portalOid,
        vaInstances);
    // Generar y subir la lista al datastore
    String publishFileName = StringUtils.replaceString(R01GConstants.PORTAL_PUBLICATIONFILELISTNAME,
        "$PAGE_INTERNALNAME$",
        new StringBuffer().append("visualArea-").append(((R01MVisualAreaInstance) vaInstances.get(0)).getName()).toString());
    // The file name uses "visualArea-" plus the instance name, and the upload is under the visual
    // area oid with type code 7.
    this._createFileAndUploadToIW(visualAreaOid,
        7,
        publishFileName,
        resourcesList,
        dsMngr);
    return resourcesList;
  }
/**
 * Preparar la lista de recursos a publicar para un objeto de tipo recursos del sistema
 */
  private List _prepareSystemResourcesFileListToPublish(final List resourcesRelativePaths) {
    // Obtener la lista de ficheros
    List resourcesList = new ArrayList();
    // Only the first relative path is used. An empty list makes get(0) throw.
    R01MPublicationResourceItem itemToPublish = new R01MPublicationResourceItem();
    itemToPublish.type = "filedir";
    itemToPublish.description = (String) resourcesRelativePaths.get(0);
    resourcesList.add(itemToPublish);
    // No file list is uploaded for this type, and prepareToPublish has no data store for it.
    return resourcesList;
  }
/**
 * Obtiene la lista de ficheros y carpetas a publicar para una área visual en un portal.
 * @param portalOid el oid del portal
 * @param vaInstances las instancias de área visual
 * @return la lista de ficheros y carpetas a publicar para el área visual
 */
  private List _getVisualAreaFileListToPublish(final String portalOid,
      final List vaInstances) {
    if (R01GPublisherManager.DEBUG) {
      R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).fine(
          "PUBLISHERMANAGER >>>> Componer los recursos a publicar: carpetas y ficheros...");
    }
    // Instances that are null are skipped, and instances without languages add nothing.
    List resourcesToPublishList = new ArrayList();
    Iterator itVisualAreas = vaInstances.iterator();
    while (itVisualAreas.hasNext()) {
      R01MVisualAreaInstance vaInstance = (R01MVisualAreaInstance) itVisualAreas.next();
      if (vaInstance != null) {
        // Un fichero por cada idioma de la instancia
        List langsVA = vaInstance.getLanguages();
        if (langsVA != null && !langsVA.isEmpty()) {
          Iterator itLanguages = langsVA.iterator();
          while (itLanguages.hasNext()) {
            // One entry per language of each instance. Example: an instance with languages "es"
            // and "eu" adds two entries that differ only in the language segment.
            String vaLang = itLanguages.next().toString();
            R01MPublicationResourceItem itemToPublish = new R01MPublicationResourceItem();
            itemToPublish.type = "filedir";
            // The file extension is looked up per visual area, defaulting to "html".
            itemToPublish.description = R01MPathHelpper.getPortalAVPublicationPath(portalOid,
                vaInstance.getVisualAreaOid(),
                vaLang,
                vaInstance.getName(),
                R01MVisualAreasConfig.getGeneratedFileExtensionForVisualArea(vaInstance.getVisualAreaOid(),
                    "html"));
            resourcesToPublishList.add(itemToPublish);
          }
        }
      }
    }

    if (R01GPublisherManager.DEBUG) {
      R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).fine("\tlista de recursos (carpetas y ficheros) a publicar obtenida...");
    }
    // Entries keep the order of the instances, and within an instance the order of its languages.
    return resourcesToPublishList;
  }
/**
 * Crea el fichero de lista de ficheros y lo sube al datastore
 * @param objectOid Oid del objeto
 * @param objectType tipo de objeto
 * @param publishFileName nombre del fichero a crear
 * @param resourcesList lista con los ficheros y carpetas a incluir
 * @param dsMngr acceso al Storage de almacenamiento
 * @throws R01MPublisherException Si ocurre algo
 */
  private void _createFileAndUploadToIW(final String objectOid,
      final int objectType,
      final String publishFileName,
      final List resourcesList,
      final R01GPortalInDataStore dsMngr)
      throws R01MPublisherException {
    try {
      // The list is turned into an in-memory stream by R01MPublisherUtils and uploaded under the
      // given file name, so uploading again with the same name goes to the same file name.
      ByteArrayInputStream byteArrayInputStreamFileList = R01MPublisherUtils.generatePublicationFilelistInputStream(resourcesList);
      dsMngr.uploadPublishFile(publishFileName,
          byteArrayInputStreamFileList);
    } catch (R01MDataStoreException dsEx) {
      // The type label is taken from the descriptions table when the type looks in range,
      // otherwise an "invalid type" text with the number is used.
      R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
          "Error al subir el fichero de publiciones del recurso " + objectOid + " de tipo "
              + (objectType <= R01MConstants.OBJECT_DESCS.length && objectType >= 0 ? R01MConstants.OBJECT_DESCS[objectType] : " {tipo inv\u00e1lido: " + objectType + "}") + " al datastore: " + dsEx.getMessage());
      throw new R01MPublisherException("Error al subir el fichero de publiciones del recurso " + objectOid + " de tipo "
          + (objectType <= R01MConstants.OBJECT_DESCS.length && objectType >= 0 ? R01MConstants.OBJECT_DESCS[objectType] : " {tipo inv\u00e1lido: " + objectType + "}") + " al datastore.",
          dsEx);
    }
  }
/**
 * Actualiza las publicaciones
 * @param portal Portal
 * @param pagePortal Página de portal
 * @param publiPdteVO Objeto de publicación pendiente
 * @param publicationOid Oid de publicación
 * @param publicationState Estado de la publicación
 * @throws R01MPublisherException Si ocurre algo
 */
  private void _updatePublications(final R01MPortal portal,
      final R01MPage pagePortal,
      final R01GPubliPdtesCMPValue publiPdteVO,
      final String publicationOid,
      final int publicationState) throws R01MPublisherException {
    // Two records are built in step: one for the page's in-memory publication list and one for the
    // repository-publication table. Both are written at the end.
    if (R01GPublisherManager.DEBUG) {
      R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).info(
          "PUBLISHERMANAGER >>>> Actualizando las publicaciones de la p\u00e1gina :" + pagePortal.getOid() + " en el " + "repositorio de oid " + publicationOid);
    }
    // Crear el objeto de transferencia de datos para el repositorio a publicar
    R01MPortalPublicationTarget publicationTarget = new R01MPortalPublicationTarget();
    // In the page list the repository oid is stored as the target's oid, which is what
    // isPagePublished and _updateErrorPublicationState compare against.
    publicationTarget.setOid(publiPdteVO.getRepositoryOid());
    publicationTarget.setPublicationOid(publicationOid);
    publicationTarget.setPublisherConfirmation(0);
    // Crear el objeto de BD con los datos de la publicación
    R01GRepoPubPagePortalCMPValue publiVO = new R01GRepoPubPagePortalCMPValue();
    publiVO.setRepositoryOid(publiPdteVO.getRepositoryOid());
    publiVO.setPagePortalOid(publiPdteVO.getPageOid());
    publiVO.setPublishOid(publicationOid);
    publiVO.setPublicationConfirm(new Integer(0));

    // Para las operaciones de tipo 0 y 2 se toma la fecha actual;
    // para el resto, la fecha de la operación solicitada
    if (publiPdteVO.getPublicationType().intValue() == 0 || publiPdteVO.getPublicationType().intValue() == 2) {
      // Types 0 and 2 take the current time and other types the requested operation date. The two
      // calls to Calendar can differ by a few milliseconds between the row and the list entry.
      publiVO.setPublishDate(Calendar.getInstance().getTime());
      publicationTarget.setPublishDate(Calendar.getInstance().getTime());
    } else {
      publiVO.setPublishDate(publiPdteVO.getOperationDate());
      publicationTarget.setPublishDate(publiPdteVO.getOperationDate());
    }

    // The same state goes to both records, so the list entry and the row agree once both writes
    // succeed.
    publiVO.setState(publicationState);
    publicationTarget.setState(publicationState);

    // Las publicaciones guardan la URL de la página publicada; las despublicaciones, "/"
    if (publiPdteVO.getPublicationType().intValue() == 0 || publiPdteVO.getPublicationType().intValue() == 1) {
      // Types 0 and 1 store the published page URL built from the portal domain, the portal oid
      // and the page's internal name; other types store "/".
      String urlPublication = R01MPortalPathHelpper.obtainPublishedPageURL(portal.getPortalDomain(),
          portal.getOid(),
          pagePortal.getInternalName());
      publiVO.setUrl(urlPublication);
      publicationTarget.setUrl(urlPublication);
    } else {
      String urlPublication = "/";
      publiVO.setUrl(urlPublication);
      publicationTarget.setUrl(urlPublication);
    }
    // Borrar las peticiones de publicación del mismo tipo y repositorio
    Map pubRequestedMap = pagePortal.getRequestedPublications();
    // Requested publications with the same operation type and repository are dropped from the
    // page's map through the iterator, so the map held by the page is changed in place.
    if (pubRequestedMap != null) {
      Iterator pubReqIt = pubRequestedMap.entrySet().iterator();
      while (pubReqIt.hasNext()) {
        Map.Entry entry = (Map.Entry) pubReqIt.next();
        R01MPortalPublicationRequested pubReq = (R01MPortalPublicationRequested) entry.getValue();
        if (publiPdteVO.getPublicationType().intValue() == pubReq.getOperationType() && publiPdteVO.getRepositoryOid().equals(pubReq.getRepositoryOid())) {
          pubReqIt.remove();
        }
      }
    }
    pagePortal.setRequestedPublications(pubRequestedMap);
    // Recuperar la información de publicación ya existente, si la hay, y ponerla para el repositorio y oid dado
    // Si el oid y el repositorio ya existían se borrará este elemento y se reemplazará por el que se
    // está pasando.
    List currPublishInfoInDB = pagePortal.getPublicationInfo();
    // A null list starts empty; otherwise entries of the same repository are pruned before the new
    // entry is added.
    if (currPublishInfoInDB == null) {
      currPublishInfoInDB = new ArrayList();
    } else if (!currPublishInfoInDB.isEmpty()) {
      for (int i = 0; i < currPublishInfoInDB.size(); i++) {
        R01MPortalPublicationTarget pubTargetInDB = (R01MPortalPublicationTarget) currPublishInfoInDB.get(i);
        // An entry for the same repository in the same state is replaced. Example: an existing
        // state-1 entry for repository R is removed when the new state is 1. The i-- keeps the
        // index correct after a removal.
        if ((pubTargetInDB.getState() == publicationTarget.getState()) && (pubTargetInDB.getOid().equals(publicationTarget.getOid()))) {
          // Encontró información de publicación para ese repositorio y estado: se reemplaza
          currPublishInfoInDB.remove(i--);
        } else if (pubTargetInDB.getOid().equals(publicationTarget.getOid())) {
          // A different state for the same repository is removed when it is 2 or 3, or it is 4 and
          // the new state is 1 or 3, or it is 5 and the new state is 0 or 2. Because && binds
          // tighter than ||, state 2 or 3 is removed for any new state. Example: existing 4 and
          // new 0 are kept side by side.
          if (pubTargetInDB.getState() == 3 || pubTargetInDB.getState() == 2 || publicationState == 1
              && pubTargetInDB.getState() == 4 || publicationState == 3
              && pubTargetInDB.getState() == 4 || publicationState == 0
              && pubTargetInDB.getState() == 5 || publicationState == 2
              && pubTargetInDB.getState() == 5) {
            // Encontró información de publicación a reemplazar para ese repositorio
            currPublishInfoInDB.remove(i--);
          }
        }
      }
    }
    // The new entry goes to the end of the list, after every entry that survived pruning.
    currPublishInfoInDB.add(publicationTarget);
    pagePortal.setPublicationInfo(currPublishInfoInDB);

    boolean existsRepoPub = false;
    List repoPubInBDCMPList = null;
    R01GRepoPubPagePortalCMPLocal repoPubCMP = null;
    R01GRepoPubPagePortalCMPLocal pubCMPToUpdate = null;
    R01GRepoPubPagePortalCMPValue repoPubCMPValue = null;
    try {
      // The page's list is stored through the page bean before the repository rows are touched, so
      // a failure in the rows below leaves the list already written.
      R01GPageBMPUtil.getLocalHome().findByPrimaryKey(pagePortal.getOid()).updatePublishPage(this._userCtx,
          currPublishInfoInDB);
    } catch (FinderException fndEx) {
      R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
          "PUBLISHERMANAGER (" + pagePortal.getOid() + ") > La p\u00e1gina no existe.");
      throw new R01MPublisherException("Error la p\u00e1gina de oid " + pagePortal.getOid() + " no existe. Error: " + fndEx.getMessage(),
          fndEx);
    } catch (NamingException namEx) {
      R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe("PUBLISHERMANAGER (" + pagePortal.getOid() + ") > Error al obtener el interfaz home del BMP de p\u00e1gina de portal.");
      throw new R01MPublisherException("Error al obtener el interfaz home del BMP de p\u00e1gina de portal. Error: " + namEx.getMessage(),
          namEx);
    } catch (EJBException ex) {
      R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe("PUBLISHERMANAGER (" + pagePortal.getOid() + ") > Error interno al actualizar la p\u00e1gina de portal.");
      throw new R01MPublisherException("Error interno al actualizar la p\u00e1gina de oid " + pagePortal.getOid() + ". Error: " + ex.getMessage(),
          ex);
    } catch (R01MPortalModelException ex) {
      R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe("PUBLISHERMANAGER (" + pagePortal.getOid() + ") > Error al actualizar la p\u00e1gina de portal.");
      throw new R01MPublisherException("Error al actualizar la p\u00e1gina de oid " + pagePortal.getOid() + ". Error: " + ex.getMessage(),
          ex);
    }

    // Actualizar el objeto en BD si existe información de publicación para el repositorio de publicación.
    try {
      // All publication rows of the page are loaded, whatever their repository.
      repoPubInBDCMPList = (List) R01GRepoPubPagePortalCMPUtil.getLocalHome().findByPagePortalOid(pagePortal.getOid());
    } catch (FinderException e) {
      R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
          "PUBLISHERMANAGER >>>> Error al buscar la lista de publicaciones para el portal: " + pagePortal.getOid());
      throw new R01MPublisherException("No se encuentra el JNDI del EJB de Publicaciones.",
          e);
    } catch (NamingException namEx) {
      R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe("PUBLISHERMANAGER >>>> No se encuentra el JNDI del EJB de Publicaciones");
      throw new R01MPublisherException("No se encuentra el JNDI del EJB de Publicaciones.",
          namEx);
    }
    if (repoPubInBDCMPList != null && !repoPubInBDCMPList.isEmpty()) {
      Iterator repoPubCMPIt = repoPubInBDCMPList.iterator();
      while (repoPubCMPIt.hasNext()) {
        repoPubCMP = (R01GRepoPubPagePortalCMPLocal) repoPubCMPIt.next();
        repoPubCMPValue = repoPubCMP.getR01GRepoPubPagePortalCMPValue();
        // Rows are pruned with the same state rule as the list, but only for the repository of
        // this publication.
        if (repoPubCMPValue.getRepositoryOid().equals(publiVO.getRepositoryOid())) {
          // Unlike the page list, a row in the same state as the new one is not removed by this
          // rule; such a row is kept unless the primary-key match below overwrites it.
          if (repoPubCMPValue.getState() == 3 || repoPubCMPValue.getState() == 2 || publicationState == 1
              && repoPubCMPValue.getState() == 4 || publicationState == 3
              && repoPubCMPValue.getState() == 4 || publicationState == 0
              && repoPubCMPValue.getState() == 5 || publicationState == 2
              && repoPubCMPValue.getState() == 5) {
            try {
              // A removal failure aborts with an exception, after the page list has already been
              // stored.
              repoPubCMP.remove();
            } catch (EJBException ejbEx) {
              R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
                  "PUBLISHERMANAGER >>>> No se puede crear la Publicaci\u00f3n de la p\u00e1gina " + pagePortal.getOid() + " en el Repositorio: " + publiVO.getRepositoryOid());
              throw new R01MPublisherException("No se puede crear la Publicaci\u00f3n de la p\u00e1gina " + pagePortal.getOid() + " en el Repositorio de publicaci\u00f3n: "
                  + publiVO.getRepositoryOid() + ": " + ejbEx.getMessage(), ejbEx);
            } catch (RemoveException remEx) {
              R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
                  "PUBLISHERMANAGER >>>> No se puede crear la Publicaci\u00f3n de la p\u00e1gina " + pagePortal.getOid() + " en el Repositorio: " + publiVO.getRepositoryOid());
              throw new R01MPublisherException("No se puede crear la Publicaci\u00f3n de la p\u00e1gina " + pagePortal.getOid() + " en el Repositorio de publicaci\u00f3n: "
                  + publiVO.getRepositoryOid() + ": " + remEx.getMessage(), remEx);
            }
            // Skips the key comparison for removed rows, so a removed row is never chosen for
            // update.
            continue;
          }
        }
        // The primary-key comparison runs for the rows kept: a removed row is created anew.
        if (repoPubCMPValue.getPrimaryKey().equals(publiVO.getPrimaryKey())) {
          // When several kept rows match, the last one seen is the one updated.
          existsRepoPub = true;
          pubCMPToUpdate = repoPubCMP;
        }
      }
    } else {
      // With no rows at all for the page, a new row is always created.
      existsRepoPub = false;
    }

    // Overwrites the matching kept row with the new values, or creates a row when no key matched.
    if (existsRepoPub) {
      // Actualiza los valores de publicación en el repositorio indicado
      pubCMPToUpdate.setR01GRepoPubPagePortalCMPValue(publiVO);
    } else {
      // A create failure aborts with an exception; the page list and any removed rows stay as they
      // were already written.
      try {
        // Crea la publicación en el repositorio indicado
        R01GRepoPubPagePortalCMPUtil.getLocalHome().create(publiVO);
      } catch (CreateException crtEx) {
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
            "PUBLISHERMANAGER >>>> No se puede crear la Publicaci\u00f3n de la p\u00e1gina " + pagePortal.getOid() + " en el Repositorio: " + publiVO.getRepositoryOid());
        throw new R01MPublisherException("No se puede crear la Publicaci\u00f3n de la p\u00e1gina " + pagePortal.getOid() + " en el Repositorio de publicaci\u00f3n: "
            + publiVO.getRepositoryOid() + ": " + crtEx.getMessage(), crtEx);
      } catch (NamingException namEx) {
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe("PUBLISHERMANAGER >>>> No se encuentra el JNDI del EJB de Publicaciones");
        throw new R01MPublisherException("No se encuentra el JNDI del EJB de Publicaciones.",
            namEx);
      }
    }
  }
/**
 * Obtener la lista de recursos a publicar/despublicar
 * @param page Página
 * @param publicationType Tipo de publicación
 * @return Lista con los recursos a publicar
 * @throws R01MPublisherException Si ocurre algo
 */
  private List _obtainFileListToPublish(final R01MPage page,
      final int publicationType) throws R01MPublisherException {
    if (R01GPublisherManager.DEBUG) {
      R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).fine(
          "PUBLISHERMANAGER >>>> Componer los recursos a publicar: carpetas y ficheros...");
    }
    // The first four entries are added for every publication type; the template and visual area
    // entries follow only for types 0 and 1.
    List resourcesToPublishList = new ArrayList();
    // Paths a incluir en el fichero de ficheros/carpetas a publicar
    String portalOid = "[portal o page null]";
    String pageInternalName = "[internal name null]";
    if (page != null) {
      if (!StringUtils.isEmptyString(page.getPortalOid())) {
        portalOid = page.getPortalOid();
      }
      if (!StringUtils.isEmptyString(page.getInternalName())) {
        pageInternalName = page.getInternalName();
      }
    }
    // Primero la carpeta donde se copiará el contenido de la página
    R01MPublicationResourceItem pageToPublish = new R01MPublicationResourceItem();
    pageToPublish.type = "filedir";
    // First entry: the page's publication folder.
    pageToPublish.description = R01MPathHelpper.getPortalPagePublicationPath(portalOid,
        pageInternalName);
    resourcesToPublishList.add(pageToPublish);
    // Solicitar la publicación del CSS auxiliar de la página
    R01MPublicationResourceItem pageStylesToPublish = new R01MPublicationResourceItem();
    pageStylesToPublish.type = "filedir";
    // The page's auxiliary styles file, placed under resource type 4.
    pageStylesToPublish.description = R01MPathHelpper.getPortalResourcePublicationPath(portalOid,
        pageInternalName,
        4,
        R01MPortalPathHelpper.getPageStylesFilename(portalOid,
            pageInternalName,
            true));
    resourcesToPublishList.add(pageStylesToPublish);
    // Solicitar la publicación del fichero de scripts auxiliar de la página
    R01MPublicationResourceItem pageScriptsToPublish = new R01MPublicationResourceItem();
    pageScriptsToPublish.type = "filedir";
    // The page's auxiliary scripts file, placed under resource type 3.
    pageScriptsToPublish.description = R01MPathHelpper.getPortalResourcePublicationPath(portalOid,
        pageInternalName,
        3,
        R01MPortalPathHelpper.getPageScriptsFilename(portalOid,
            pageInternalName,
            true));
    resourcesToPublishList.add(pageScriptsToPublish);
    // Incluir las carpetas creadas para contener los data.xml y html del índice
    R01MPublicationResourceItem indexAndHTMLdata = new R01MPublicationResourceItem();
    indexAndHTMLdata.type = "filedir";
    // The index directory, built the same way as in _preparePageIndexFileListToPublish; it must
    // contain "/pages" or substring throws.
    String dirToDelete = R01MPortalPathHelpper.replacePortalPageCodeInPath(R01MPortalPathHelpper.INDEXES_DIR,
        portalOid,
        new StringBuffer().append(portalOid).append("-").append(pageInternalName).toString());
    indexAndHTMLdata.description = dirToDelete.substring(dirToDelete.indexOf("/pages"));
    resourcesToPublishList.add(indexAndHTMLdata);
    // El resto de recursos sólo se incluyen en las operaciones de tipo 0 y 1
    if (publicationType == 0 || publicationType == 1) {
      // Incluir a la publicación el index como página inicial
      if (page.isIndexPage()) {
        // Reached only for publication types 0 and 1, so unpublication lists hold just the four
        // entries above. An index page adds the portal's initial page, whose name is read from
        // configuration with no default.
        R01MPublicationResourceItem indexPageToPublish = new R01MPublicationResourceItem();
        indexPageToPublish.type = "filedir";
        indexPageToPublish.description = R01MPathHelpper.getPortalInitialPublicationPath(portalOid,
            XMLProperties.get(R01MConstants.PORTALMANAGER_APPCODE, "portal/indexPageName"));
        resourcesToPublishList.add(indexPageToPublish);
      }
      // Obtener la lista de recursos de la plantilla de la página
      try {
        // Cargar la plantilla
        R01MPortalTemplate portalTemplate = this._templateDataLoader.loadTemplate(portalOid,
            page.getTemplateOid());
        // Each template resource is placed under a resource type derived from its file name.
        List templateResources = portalTemplate.getTemplateResources();
        if (templateResources != null && !templateResources.isEmpty()) {
          Iterator templateResourcesIterator = templateResources.iterator();
          if (R01GPublisherManager.DEBUG) {
            R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).info("PUBLISHERMANAGER >>>> Los recursos de la p\u00e1gina a publicar son: ");
          }
          while (templateResourcesIterator.hasNext()) {
            R01MResource templateResource = (R01MResource) templateResourcesIterator.next();
            R01MPublicationResourceItem itemToPublish = new R01MPublicationResourceItem();
            itemToPublish.type = "filedir";
            itemToPublish.description = R01MPathHelpper.getPortalResourcePublicationPath(portalOid,
                pageInternalName,
                R01MPortalPathHelpper.obtainResourceTypeFromFile(templateResource.getFileName()),
                templateResource.getFileName());
            resourcesToPublishList.add(itemToPublish);
            if (R01GPublisherManager.DEBUG) {
              R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).info("PUBLISHERMANAGER >>>> Recurso a publicar:" + templateResource.getFileName());
            }
          }
        }
      } catch (R01MConfigLoadException cfgEx) {
        // A template that cannot be loaded aborts the whole list.
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
            "PUBLISHERMANAGER >>>> Error al cargar la plantilla de la p\u00e1gina " + page.getOid() + ". Error:" + cfgEx.getMessage());
        throw new R01MPublisherException("Error al cargar la plantilla de la p\u00e1gina " + page.getOid(),
            cfgEx);
      }
      // Obtener los ficheros asociados a todas las instancias de las AV's
      Map visualAreas = page.getVisualAreas();
      // Each visual area include with a non-blank instance oid contributes that instance's
      // resources; includes with a null or blank oid are skipped.
      if (visualAreas != null && !visualAreas.isEmpty()) {
        Iterator itVAs = visualAreas.entrySet().iterator();
        while (itVAs.hasNext()) {
          Map.Entry meVA = (Map.Entry) itVAs.next();
          R01MPageVAInclude vaInstanceInclude = (R01MPageVAInclude) meVA.getValue();
          R01MVisualAreaInstance currVaInstance;
          if (vaInstanceInclude.getInstanceOid() != null && !vaInstanceInclude.getInstanceOid().trim().equals("")) {
            try {
              // The instance is loaded through the client factory API; any failure aborts the
              // whole list.
              currVaInstance = R01MClientFactory.getPortalModelAPI(this._userCtx,
                  portalOid).loadVAInstance(vaInstanceInclude.getInstanceOid());
            } catch (R01MPortalModelException pmExc) {
              R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
                  "PUBLISHERMANAGER >>>> Error al cargar la instancia de VA " + vaInstanceInclude.getInstanceOid() + ". Error:" + pmExc.getMessage());
              throw new R01MPublisherException("Error al cargar la instancia de VA " + vaInstanceInclude.getInstanceOid(),
                  pmExc);
            } catch (R01MSecurityException secExc) {
              R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
                  "PUBLISHERMANAGER >>>> Error de seguridad al cargar la instancia de VA " + vaInstanceInclude.getInstanceOid() + ". Error:" + secExc.getMessage());
              throw new R01MPublisherException("Error de seguridad al cargar la instancia de VA " + vaInstanceInclude.getInstanceOid(),
                  secExc);
            }
            // Obtener los recursos de la instancia de AV
            Map instanceResources = currVaInstance.getInstanceResources();
            if (instanceResources != null && !instanceResources.isEmpty()) {
              Iterator itInstanceResources = instanceResources.entrySet().iterator();
              while (itInstanceResources.hasNext()) {
                Map.Entry meInstanceResource = (Map.Entry) itInstanceResources.next();
                R01MResource instanceResource = (R01MResource) meInstanceResource.getValue();
                R01MPublicationResourceItem itemToPublish = new R01MPublicationResourceItem();
                itemToPublish.type = "filedir";
                // Type 2: only the part after the last slash is kept. Example: "img/a/logo.png"
                // becomes "logo.png", placed under resource type 2.
                if (instanceResource.getType() == 2) {
                  // Solicitar la publicación de la imagen asociada a la página
                  String pathFileResource = instanceResource.getFileName();
                  String resourceFileName = pathFileResource.substring(pathFileResource.lastIndexOf('/') + 1,
                      pathFileResource.length());
                  itemToPublish.description = R01MPathHelpper.getPortalResourcePublicationPath(portalOid,
                      pageInternalName,
                      2,
                      resourceFileName);
                } else if (instanceResource.getType() == 7) {
                  // Si el recurso es de tipo AV se publica el fichero generado, cuyo nombre
                  // es el último tramo de la ruta del recurso sin extensión
                  String[] paths = instanceResource.getFileName().split("/");
                  // Type 7: the last path segment, cut at its first dot when the dot is not at
                  // position 0. paths[2] goes where the builder takes a language, so the path
                  // needs at least three segments. Example: "/va/es/banner.html" splits into "",
                  // "va", "es", "banner.html", giving "es" and "banner".
                  String fileName = paths[paths.length - 1];
                  if (fileName.indexOf('.') > 0) {
                    fileName = fileName.substring(0,
                        fileName.indexOf('.'));
                  } else {
                    if (R01GPublisherManager.DEBUG) {
                      R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).warning(
                          "PUBLISHERMANAGER >>>> El recurso a publicar '" + fileName + "' no tiene el formato correcto.");
                    }
                  }
                  if (R01GPublisherManager.DEBUG) {
                    R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).info("PUBLISHERMANAGER >>>> Recurso a publicar:" + fileName);
                  }
                  itemToPublish.description = R01MPathHelpper.getPortalAVPublicationPath(portalOid,
                      vaInstanceInclude.getVisualAreaOid(),
                      paths[2],
                      fileName,
                      R01MVisualAreasConfig.getGeneratedFileExtensionForVisualArea(vaInstanceInclude.getVisualAreaOid(),
                          "html"));

                } else if (instanceResource.getType() == 11) {
                  if (R01GPublisherManager.DEBUG) {
                    R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).info(
                        "PUBLISHERMANAGER >>>> Recurso a publicar:" + instanceResource.getFileName());
                  }
                  // Type 11 resources are listed with their file name as given.
                  itemToPublish.description = instanceResource.getFileName();
                } else {
                  // El resto de ficheros de recursos asociados al área visual
                  itemToPublish.description = R01MPathHelpper.getPortalAVResourcePublicationPath(portalOid,
                      currVaInstance.getVisualAreaOid(),
                      R01MPortalPathHelpper.obtainResourceDirFromFile(instanceResource.getFileName()),
                      instanceResource.getFileName());
                }
                // Every resource of the instance adds one entry. The else branch uses the
                // instance's own visual area oid, where type 7 uses the include's.
                resourcesToPublishList.add(itemToPublish);
              }
            }
          }
        }
      }

      if (R01GPublisherManager.DEBUG) {
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).fine("\tlista de recursos (carpetas y ficheros) a publicar obtenida...");
      }
    }
    return resourcesToPublishList;
  }
/**
 * Obtiene la lista de ficheros y carpetas a publicar para los alias de una página.
 * @param page Página
 * @return la lista de ficheros y carpetas a publicar para los alias de la página
 */
  private List _obtainPageAliasFileListToPublish(final R01MPage page) {
    List resourcesToPublishList = new ArrayList();
    R01MPublicationResourceItem itemToPublish = new R01MPublicationResourceItem();
    // iterar por para cada alias a publicar
    String apacheFileName = XMLProperties.getProperty(R01MConstants.API_APPCODE,
        "aliasManagement/pageFriendlyUrl/apacheFileName",
        ".htaccess");
    // When aliases cannot be loaded, the failure is logged and an empty list is returned instead
    // of failing.
    Map pageAliasesByState = null;
    try {
      // The map groups the page's aliases by state; every state's aliases are listed.
      pageAliasesByState = new R01GPortalModelManager().doLoadPageAliasesByState(page.getOid());
    } catch (R01MPortalModelException pmEx) {
      R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
          "R01DPublisherManager.prepareToPublish._obtainAliasFileListToPublish >> Error al recoger los aliases a publicar de la p\u00e1gina " + page.getOid() + ": " + pmEx.getMessage());
    } catch (R01MSecurityException secEx) {
      R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
          "R01DPublisherManager.prepareToPublish._obtainAliasFileListToPublish >> Error al recoger los aliases a publicar de la p\u00e1gina " + page.getOid() + ": " + secEx.getMessage());
    }
    // Each alias gives one entry under resource type 12: the alias, a slash and the configured
    // file name, with "//" replaced by "/". Example: alias "/inicio/" gives "/inicio/.htaccess".
    if (pageAliasesByState != null && pageAliasesByState.values() != null) {
      Iterator itAlias = pageAliasesByState.values().iterator();
      while (itAlias.hasNext()) {
        List aliasesInState = (List) itAlias.next();
        Iterator itAliases = aliasesInState.iterator();
        while (itAliases.hasNext()) {
          itemToPublish = new R01MPublicationResourceItem();
          itemToPublish.type = "filedir";
          // The initial item created above is replaced before use, so each entry is a new object.
          itemToPublish.description = R01MPathHelpper.getPortalResourcePublicationPath(page.getPortalOid(),
              12,
              StringUtils.replaceString(new StringBuffer().append(((R01MURLAlias) itAliases.next()).getAlias()).append("/").append(apacheFileName).toString(),
                  "//",
                  "/"));
          resourcesToPublishList.add(itemToPublish);
        }
      }
    }
    return resourcesToPublishList;
  }
/**
 * Obtiene la lista de ficheros y carpetas a publicar para los alias de un portal.
 * @param portalOid Oid del portal
 * @return la lista de ficheros y carpetas a publicar para el portal
 */
  private List _obtainPortalAliasFileListToPublish(final String portalOid) {
    // Same layout as the page alias list, but keyed on the portal and using the portal alias
    // configuration key.
    List resourcesToPublishList = new ArrayList();
    R01MPublicationResourceItem itemToPublish = new R01MPublicationResourceItem();
    // añadimos la ruta del htaccess del alias del portal a publicar
    String apacheFileName = XMLProperties.getProperty(R01MConstants.API_APPCODE,
        "aliasManagement/portalFriendlyUrl/apacheFileName",
        ".htaccess");
    Map portalAliasesByState = null;
    try {
      // A load failure is logged and yields an empty list rather than an exception.
      portalAliasesByState = new R01GPortalModelManager().doLoadPortalAliasesByState(portalOid);
    } catch (R01MPortalModelException pmEx) {
      R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
          "R01DPublisherManager.prepareToPublish._obtainAliasFileListToPublish >> Error al recoger los aliases a publicar del portal " + portalOid + ": " + pmEx.getMessage());
    } catch (R01MSecurityException secEx) {
      R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
          "R01DPublisherManager.prepareToPublish._obtainAliasFileListToPublish >> Error al recoger los aliases a publicar del portal " + portalOid + ": " + secEx.getMessage());
    }
    // Aliases of every state are included, one entry each under resource type 12.
    if (portalAliasesByState != null && portalAliasesByState.values() != null) {
      Iterator itAlias = portalAliasesByState.values().iterator();
      while (itAlias.hasNext()) {
        List aliasesInState = (List) itAlias.next();
        Iterator itAliases = aliasesInState.iterator();
        while (itAliases.hasNext()) {
          itemToPublish = new R01MPublicationResourceItem();
          itemToPublish.type = "filedir";
          // Example: alias "tienda" with the default file name gives "tienda/.htaccess".
          itemToPublish.description = R01MPathHelpper.getPortalResourcePublicationPath(portalOid,
              12,
              StringUtils.replaceString(new StringBuffer().append(((R01MURLAlias) itAliases.next()).getAlias()).append("/").append(apacheFileName).toString(),
                  "//",
                  "/"));
          resourcesToPublishList.add(itemToPublish);
        }
      }
    }
    return resourcesToPublishList;
  }
/**
 * Preparar el fichero con la lista de ficheros y carpetas a publicar
 * @param objectOid Oid del objeto
 * @param objectType Tipo de objeto
 * @param resourcesRelativePaths Rutas relativas de los recursos
 * @param publicationType Tipo de publicación
 * @return Objeto con el DSRef (dsMngr) y la lista de recursos a publicar
 * @throws R01MPublisherException Si ocurre algo
 */
  private Object[] _prepareFilelistToPublish(final String objectOid,
      final int objectType,
      final List resourcesRelativePaths,
      final int publicationType) throws R01MPublisherException {
    // Unknown object types fall through every branch and return this empty list with a null data
    // store.
    List resourcesList = new ArrayList();
    R01GPortalModelManager portalManager = new R01GPortalModelManager();
    String portalOid = "";
    R01GPortalInDataStore dsMngr = null;
    // Types 4, 10 and 17 belong to a page: the page is loaded to find its portal, and a data store
    // for that portal is created.
    if (objectType == 4 || objectType == 10 || objectType == 17) {
      // Si se trata de una página, obtener primero el portal al que pertenece
      R01MPage page;
      try {
        page = portalManager.doLoadPortalPage(this._userCtx,
            objectOid);
      } catch (R01MPortalModelException pmEx) {
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
            "R01GPublisherManager.prepareToPublish._prepareFilelistToPublish >> Error al cargar la p\u00e1gina " + (objectOid == null ? "[null]" : objectOid) + ". Error: "
                + pmEx.getMessage());
        throw new R01MPublisherException("Error al cargar la p\u00e1gina " + (objectOid == null ? "[null]" : objectOid),
            pmEx);
      } catch (R01MSecurityException secEx) {
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
            "R01GPublisherManager.prepareToPublish._prepareFilelistToPublish >> Error al cargar la p\u00e1gina " + (objectOid == null ? "[null]" : objectOid) + ". Error: "
                + secEx.getMessage());
        throw new R01MPublisherException("Error al cargar la p\u00e1gina " + (objectOid == null ? "[null]" : objectOid),
            secEx);
      }
      portalOid = page.getPortalOid();
      try {
        // The store is created for type 10 as well, although the index list is not uploaded;
        // returning it lets prepareToPublish consolidate that list for publication types 0 and 1.
        dsMngr = new R01GPortalInDataStore(this._userCtx, portalOid);
      } catch (R01MDataStoreException dsEx) {
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
            "R01GPublisherManager.prepareToPublish._prepareFilelistToPublish >> Error en acceso al Storage de almacenamiento." + dsEx.getMessage());
        throw new R01MPublisherException("Error en acceso al storage de almacenamiento.", dsEx);
      }
      // Obtener la lista de recursos a publicar
      if (objectType == 4) {
        // Type 4 builds the full page list; 10 and 17 build the index and alias lists.
        resourcesList = this._preparePageFileListToPublish(page,
            publicationType,
            dsMngr);
      } else if (objectType == 10) {
        resourcesList = this._preparePageIndexFileListToPublish(page,
            portalOid);
      } else if (objectType == 17) {
        resourcesList = this._preparePageAliasFileListToPublish(page,
            dsMngr);
      }
    } else if (objectType == 12 || objectType == 14 || objectType == 18) {
      // El oid del objeto es el del portal
      portalOid = objectOid;
      // For types 12, 14 and 18 the object oid is taken as the portal oid.
      try {
        dsMngr = new R01GPortalInDataStore(this._userCtx, portalOid);
      } catch (R01MDataStoreException dsEx) {
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
            "R01GPublisherManager.prepareToPublish._prepareFilelistToPublish >> Error en acceso al Storage de almacenamiento." + dsEx.getMessage());
        throw new R01MPublisherException("Error en acceso al storage de almacenamiento.", dsEx);
      }
      // Obtener/preparar la lista de recursos a publicar
      if (objectType == 12) {
        resourcesList = this._preparePortalResourcesFileListToPublish(portalOid,
            publicationType,
            resourcesRelativePaths,
            dsMngr);
      } else if (objectType == 14) {
        resourcesList = this._preparePortalDynamicVAFileListToPublish(portalOid,
            portalManager,
            dsMngr);
      } else if (objectType == 18) {
        resourcesList = this._preparePortalAliasFileListToPublish(portalOid,
            publicationType,
            resourcesRelativePaths,
            dsMngr);
      }
    } else if (objectType == 7) {
      // For type 7 the portal is found from the visual area; failure aborts.
      try {
        portalOid = portalManager.doGetVisualAreaParentPortalOid(objectOid);
      } catch (R01MPortalModelException ex) {
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
            "R01GPublisherManager.prepareToPublish._prepareFilelistToPublish >> Error al publicar el \u00e1rea visual " + objectOid + "." + "Error al obtener el portal al que pertenece. Error: "
                + ex.getMessage());
        throw new R01MPublisherException("Error al publicar el \u00e1rea visual " + objectOid + "." + "Error al obtener el portal al que pertenece.",
            ex);
      }
      try {
        dsMngr = new R01GPortalInDataStore(this._userCtx, portalOid);
      } catch (R01MDataStoreException dsEx) {
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
            "R01GPublisherManager.prepareToPublish._prepareFilelistToPublish >> Error en acceso al Storage de almacenamiento." + dsEx.getMessage());
        throw new R01MPublisherException("Error en acceso al storage de almacenamiento.", dsEx);
      }
      resourcesList = _prepareVAFileListToPublish(objectOid,
          portalOid,
          portalManager,
          dsMngr);
    } else if (objectType == 13) {
      // Type 13 gets no data store, so prepareToPublish neither uploads nor consolidates for it.
      resourcesList = _prepareSystemResourcesFileListToPublish(resourcesRelativePaths);
    }
    if (R01GPublisherManager.DEBUG) {
      R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).finest(
          "R01GPublisherManager.prepareToPublish._prepareFilelistToPublish >>  " + "... lista de recursos a publicar cargada: " + (resourcesList == null ? "[null]" : resourcesList.toString()));
    }
    // The caller unpacks index 0 as the data store and index 1 as the list.
    return new Object[] { dsMngr, resourcesList };
  }
/**
 * Consolida el contenido del CUMULO
 * @param objectOid Oid del objeto
 * @param objectType Tipo de objeto
 * @param dsMngr Referencia al DataStore
 * @param resourcesList Lista de recursos
 * @return Indicador de que los recursos se han consolidado correctamente
 */
  private boolean _consolidateResources(final String objectOid,
      final int objectType,
      final R01GPortalInDataStore dsMngr,
      final List resourcesList) {
    boolean allCommitedCorrectly = true;
    // Consolida los cúmulos desde el INTEGRATION hasta el STAGING
    StringBuffer errors;
    // Pages use consolidatePage and every other type uses consolidatePortalResources. A null error
    // buffer means success.
    if (objectType == 4) {
      errors = dsMngr.consolidatePage(resourcesList);
      // The else-if keeps error handling independent of DEBUG; only the success log depends on it.
      if (R01GPublisherManager.DEBUG && errors == null) {
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).finest(
            "R01GPublisherManager.prepareToPublish._consolidateResources >> " + "\trecursos a publicar submitidos al STAGING");
      } else if (errors != null) {
        allCommitedCorrectly = false;
        if (R01GPublisherManager.DEBUG) {
          R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).fine(
              "R01GPublisherManager.prepareToPublish._consolidateResources >> " + "\terrores en la consolidaci\u00f3n: " + errors.toString());
        }
        // Subir el fichero de errores al datastore
        try {
          // Errors are uploaded as UTF-8 under "error_" + type description + "-" + oid, for
          // example "error_" + OBJECT_DESCS[4] + "-p1" for page p1. UTF-8 is always supported by
          // Java, so the encoding catch does not trigger in practice.
          ByteArrayInputStream byteArrayInputStreamFileListErrors = new ByteArrayInputStream(errors.toString().getBytes("UTF-8"));
          dsMngr.uploadPublishFile(new StringBuffer().append("error_").append(R01MConstants.OBJECT_DESCS[objectType]).append("-").append(objectOid).toString(),
              byteArrayInputStreamFileListErrors);
        } catch (R01MDataStoreException dsEx) {
          R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
              "R01GPublisherManager.prepareToPublish._consolidateResources >> " + "Error al subir el fichero de errores de consolidaci\u00f3n al datastore: " + dsEx.getMessage());
        } catch (UnsupportedEncodingException ueEx) {
          R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
              "R01GPublisherManager.prepareToPublish._consolidateResources >> " + "Error al subir el fichero de errores de consolidaci\u00f3n al datastore: " + ueEx.getMessage());
        }
      }
    } else {
      // The non-page branch mirrors the page branch, with the same error file naming.
      errors = dsMngr.consolidatePortalResources(resourcesList);
      if (R01GPublisherManager.DEBUG && errors == null) {
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).finest(
            "R01GPublisherManager.prepareToPublish._consolidateResources >> " + "\trecursos a publicar submitidos al STAGING");
      } else if (errors != null) {
        allCommitedCorrectly = false;
        if (R01GPublisherManager.DEBUG) {
          R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).fine(
              "R01GPublisherManager.prepareToPublish._consolidateResources >> " + "\terrores en la consolidaci\u00f3n:: " + errors.toString());
        }
        // Subir el fichero de errores al datastore
        try {
          ByteArrayInputStream byteArrayInputStreamFileListErrors = new ByteArrayInputStream(errors.toString().getBytes("UTF-8"));
          dsMngr.uploadPublishFile(new StringBuffer().append("error_").append(R01MConstants.OBJECT_DESCS[objectType]).append("-").append(objectOid).toString(),
              byteArrayInputStreamFileListErrors);
        } catch (R01MDataStoreException dsEx) {
          R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
              "R01GPublisherManager.prepareToPublish._consolidateResources >> " + "Error al subir el fichero de errores de consolidaci\u00f3n al datastore :" + dsEx.getMessage());
        } catch (UnsupportedEncodingException ueEx) {
          R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
              "R01GPublisherManager.prepareToPublish._consolidateResources >> " + "Error al subir el fichero de errores de consolidaci\u00f3n al datastore: " + ueEx.getMessage());
        }
      }
    }
    // False whenever either consolidation returned errors, even if the error file upload also
    // failed.
    return allCommitedCorrectly;
  }
/**
 * Actualizar la información de publicación para un objeto
 * @param objectOid Oid del objeto
 * @param repositoryOid Oid del repositorio al que se envía
 * @param publicationType Tipo de publicación
 * @param publicationDate Fecha de publicación
 * @param publicationState Estado de la publicación de la página de portal en su publicacionInfo
 * @return La página actualizada
 * @throws R01MPublisherException Si ocurre algo
 */
  private R01MPage _updatePublishInfo(final String objectOid,
      final String repositoryOid,
      final int publicationType,
      final Date publicationDate,
      final int publicationState) throws R01MPublisherException {
    // Cargar la página a publicar
    String pageOid = null;
    R01GPortalModelManager portalManager = new R01GPortalModelManager();
    R01MPage page;
    pageOid = objectOid;
    try {
      // Loads the page freshly; a missing page or a security failure aborts with an exception.
      page = portalManager.doLoadPortalPage(this._userCtx,
          pageOid);
    } catch (R01MPortalModelException pmEx) {
      throw new R01MPublisherException("Error al cargar la p\u00e1gina " + (objectOid == null ? "[null]" : pageOid),
          pmEx);
    } catch (R01MSecurityException secEx) {
      throw new R01MPublisherException("Error al cargar la p\u00e1gina " + (objectOid == null ? "[null]" : pageOid),
          secEx);
    }
    // Cargar el portal al que pertenece la página
    String portalOid = page.getPortalOid();
    R01MPortal portal;
    try {
      // The portal is loaded to supply its domain for the published page URL.
      portal = R01GPortalLoaderFactory.getPortalDataLoader().loadPortal(portalOid);
    } catch (R01MConfigLoadException clEx) {
      throw new R01MPublisherException(clEx);
    }
    // Generar el oid de la publicación
    String publicationOid;
    try {
      // A new publication oid is generated on each call; the definition's own publication oid is
      // not used here.
      publicationOid = R01MUtils.generateNewOid(R01MConstants.PUBLISHER_APPCODE);
    } catch (GUIDDispenserException gdEx) {
      throw new R01MPublisherException(gdEx);
    }
    // Datos de la publicación
    R01GPubliPdtesCMPValue publiPdteVO = new R01GPubliPdtesCMPValue();
    // This value object only carries the page, type, date and repository into _updatePublications;
    // no pending-publication row is written here.
    publiPdteVO.setPageOid(pageOid);
    publiPdteVO.setPublicationType(new Integer(publicationType));
    publiPdteVO.setOperationDate(publicationDate);
    publiPdteVO.setRepositoryOid(repositoryOid);
    this._updatePublications(portal,
        page,
        publiPdteVO,
        publicationOid,
        publicationState);

    // Returns the page with its publication list and requested publications already changed in
    // memory.
    return page;
  }
/**
 * Indexar el objeto
 * @param objectOid Oid del objeto
 * @param objectType Tipo de objeto
 * @param resourcesRelativePaths Rutas relativas de los recursos
 * @param repositoryOid Oid del repositorio
 * @param indexers Indexadores a usar (puede ser null)
 * @param publicationType Tipo de publicación
 * @param publicationDate Fecha de publicación
 * @throws R01MPublisherException Si ocurre algo
 */
  private void _sendIndexMessage(final String objectOid,
      final int objectType,
      final List resourcesRelativePaths,
      final String repositoryOid,
      final List indexers,
      final int publicationType,
      final Date publicationDate) throws R01MPublisherException {
    // Enviar el mensaje de indexar
    List paramList = new ArrayList();
    // Message parameters are typed name-value pairs; the metadata file name and
    // indexFilesToPublish are sent empty.
    paramList.add(new R01MJmsQueueParam(R01MJmsQueueParam.STRING,
        "objectOid",
        objectOid));
    paramList.add(new R01MJmsQueueParam(R01MJmsQueueParam.INT,
        "objectType",
        Integer.toString(objectType)));
    paramList.add(new R01MJmsQueueParam(R01MJmsQueueParam.STRING,
        "metadataFileName",
        ""));
    paramList.add(new R01MJmsQueueParam(R01MJmsQueueParam.BOOLEAN,
        "doLoadLazy",
        "false"));
    // Types 0 and 1 send publishIndexData true plus the repository, publication type 0 for both,
    // and the date in milliseconds, so the date must not be null. Other types send only
    // publishIndexData false.
    if (publicationType == 0 || publicationType == 1) {
      paramList.add(new R01MJmsQueueParam(R01MJmsQueueParam.BOOLEAN,
          "publishIndexData",
          "true"));
      paramList.add(new R01MJmsQueueParam(R01MJmsQueueParam.STRING,
          "repositoryOid",
          repositoryOid));
      paramList.add(new R01MJmsQueueParam(R01MJmsQueueParam.INT,
          "publicationType",
          Integer.toString(0)));

      paramList.add(new R01MJmsQueueParam(R01MJmsQueueParam.STRING,
          "pubDateInMillis",
          Long.toString(publicationDate.getTime())));
    } else {
      paramList.add(new R01MJmsQueueParam(R01MJmsQueueParam.BOOLEAN,
          "publishIndexData",
          "false"));
    }
    // Indexers are sent as one string without the list brackets. Example: [A, B] becomes "A, B";
    // null becomes "".
    paramList.add(new R01MJmsQueueParam(R01MJmsQueueParam.STRING,
        "indexers",
        indexers == null ? "" : indexers.toString().replaceFirst("\\[", "").replaceFirst("\\]", "")));
    paramList.add(new R01MJmsQueueParam(R01MJmsQueueParam.STRING,
        "indexFilesToPublish",
        ""));
    paramList.add(new R01MJmsQueueParam(R01MJmsQueueParam.STRING,
        "managerClass",
        R01MConstants.PORTAL_INDEXER_MANAGER));
    paramList.add(new R01MJmsQueueParam(R01MJmsQueueParam.INT,
        "indexType",
        Integer.toString(0)));
    try {
      // Sent to the "r01IndexObject" queue.
      R01MJMSUtils.sendJMSMessage("r01IndexObject",
          paramList);
      if (R01GPublisherManager.DEBUG) {
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).info("Mensaje enviado a r01IndexObject");
      }
    } catch (R01MJMSException jmsExc) {
      // Enviar el mensaje de finalizado con errores
      Map publicationsMap = new HashMap();
      // On a send failure an ERROR post-publish finished message with these details is sent first,
      // then the exception is thrown. postPublish catches it and reports ERROR again.
      publicationsMap.put("default",
          new StringBuffer().append("PostPublish finished with errors.\n").append("userName: ").append(
              this._userCtx.getUserName() == null ? "[null]" : this._userCtx.getUserName()).append("\n").append("objectOid: ").append(
              objectOid == null ? "[null]" : objectOid).append("\n").append("objectType: ").append(
              objectType < R01MConstants.OBJECT_DESCS.length && objectType >= 0 ? R01MConstants.OBJECT_DESCS[objectType] : "desconocido (" + objectType + ")").append("\n").append(
              objectType == 11 ? " resourcesRelativePaths: " + resourcesRelativePaths.toString() + "\n" : "").append("repositoryOid: ").append(
              repositoryOid == null ? "[null]" : repositoryOid).append("\n").append("publicationType: ").append(Integer.toString(publicationType)).append("\n").append(
              "publicationDate: ").append(
              publicationDate == null ? "[null]" : DateUtils.getDateFormated(publicationDate,
                  "dd/MM/yyyy")).toString());

      // The finished message goes out before the exception, so the failure is reported even if the
      // caller handles it differently.
      R01PClientFactory.getPublisherAPI().postPublishFinished(objectOid,
          objectType,
          "ERROR al enviar el mensaje de indexaci\u00f3n.",
          publicationsMap);
      R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe("Error al enviar el mensaje r01IndexObject. Error:" + jmsExc.getMessage());
      throw new R01MPublisherException("Error al enviar el mensaje r01IndexObject",
          jmsExc);
    }
  }
/**
 * Solicita la publicación de los alias de la página
 * @param pubDef Definición de la publicación de la página
 * @throws R01MPublisherException Si ocurre algo
 */
  private void _sendAliasMessage(final R01PPublishDefinition pubDef) throws R01MPublisherException {
    // Builds a type-17 definition with the same publication oid and repository; the publication
    // type becomes 0 for types 0 and 1 and 2 otherwise.
    R01PPublishDefinition pubDefinition = new R01PPublishDefinition(pubDef.getUserName(),
        pubDef.getObjectOid(),
        17,
        pubDef.getPublicationOid(),
        null,
        null,
        pubDef.getRepositoryOid(),
        pubDef.getPublicationType() == 0 || pubDef.getPublicationType() == 1 ? 0 : 2,
        null,
        null,
        true,
        null,
        null);

    // Submitted synchronously; any exception leaves postPublish.
    R01PClientFactory.getPublisherAPI().publish(pubDefinition);
  }
/**
 * Comprobar que se cumplen todos los requisitos para realizar las operaciones con una publicación en un proceso de publicación
 * @param step Paso del proceso de publicación: {0 -> prepareToPublish, 1 -> PrePublish, 2 -> Publish, 3 -> PostPublish}
 * @param pubDef Definición de la publicación
 * @throws R01MPublisherException Si ocurre algo
 */
  private void _checkPublishProcessInputParams(final int step,
      final R01PPublishDefinition pubDef) throws R01MPublisherException {
    // 1. Determinar el paso en el proceso para componer el nombre del paso
    // Paso de la publicación: prepareToPublising=0, prePublish=1, publish=2, postPublish=3
    String processStep = "undefined";
    // The step name is only used in messages; an unknown step gives "undefined".
    if (step == 0) {
      processStep = "prepareToPublish";
    } else if (step == 1) {
      processStep = "prePublish";
    } else if (step == 2) {
      processStep = "publish";
    } else if (step == 3) {
      processStep = "postPublish";
    }
    // 2. Comprobar que los parámetros de entrada son válidos
    try {
      // The definition's own validation runs first, and its failure is logged together with the
      // definition's debug info.
      pubDef.validateObject();
    } catch (R01MPublisherModelObjectsValidatorException pubExc) {
      R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
          "R01GPublisherManager." + processStep + " >> La publicaci\u00f3n no es v\u00e1lida para ejecutar la operaci\u00f3n " + processStep);
      R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(pubDef.debugInfo("").toString());
      throw new R01MPublisherException("La publicaci\u00f3n no es v\u00e1lida para ejecutar la operaci\u00f3n " + processStep,
          pubExc);
    }
    // Checked after validation, so an invalid definition is reported before a missing context.
    if (this._userCtx == null) {
      R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
          "R01GPublisherManager." + processStep + " >> El objeto no tiene inicializado un contexto de usuario y "
              + "es necesario para ejecutar la operaci\u00f3n " + processStep);
      throw new R01MPublisherException("El objeto no tiene inicializado un contexto de usuario y "
          + "es necesario para ejecutar la operaci\u00f3n " + processStep);
    }
  }
/**
 * Publica el mensaje de finished indicado
 * @param messageType tipo de mensaje
 * @param messageDescription cuerpo del mensaje
 * @param step Paso del proceso de publicación: {0 -> prepareToPublish, 1 -> PrePublish, 2 -> Publish, 3 -> PostPublish}
 * @param pubDef Definición de la publicación
 * @throws R01MPublisherException Si ocurre algo
 */
  private void _sendStepFinishedMessage(final String messageType, final String messageDescription,
      final int step, final R01PPublishDefinition pubDef) throws R01MPublisherException {
    // A single "default" entry carries the description, a newline and the definition's debug info.
    Map publicationsMap = new HashMap();
    StringBuffer msg = new StringBuffer();

    msg.append(messageDescription);
    msg.append('\n');
    msg.append(pubDef.debugInfo(""));
    // Estados finales de la publicación
    if (step == 3) {
      // Only step 3 appends the final publication state.
      msg.append("\npublicationState:");
      msg.append(pubDef.getPublicationState());
    }
    publicationsMap.put(
        "default",
        msg.toString());
    // Indicar el estado final del paso de la publicación
    try {
      // Each step maps to its own finished call; any other step value sends nothing.
      if (step == 0) {
        R01PClientFactory.getPublisherAPI().prepareToPublishFinished(pubDef.getObjectOid(),
            pubDef.getObjectType(),
            messageType,
            publicationsMap);
      } else if (step == 1) {
        R01PClientFactory.getPublisherAPI().prePublishFinished(pubDef.getObjectOid(),
            pubDef.getObjectType(),
            messageType,
            publicationsMap);
      } else if (step == 2) {
        R01PClientFactory.getPublisherAPI().publishFinished(pubDef.getObjectOid(),
            pubDef.getObjectType(),
            messageType,
            publicationsMap);
      } else if (step == 3) {
        R01PClientFactory.getPublisherAPI().postPublishFinished(pubDef.getObjectOid(),
            pubDef.getObjectType(),
            messageType,
            publicationsMap);
      }
    } catch (R01MPublisherException pubEx) {
      // Exceptions from the publisher API reach the caller unchanged.
      throw pubEx;
    }
  }
/**
 * Actualiza el estado de la petición de publicacion con el error correspondiente a cada estado
 * @param pubDef Definición de la publicación
 * @throws R01MPublisherException Si ocurre algo
 */
  private void _updateErrorPublicationState(final R01PPublishDefinition pubDef) throws R01MPublisherException {
    // Sin estado final (-1, pasos 0-2): el error es el de la operación pedida (3 publicación, 2 despublicación)
    if (pubDef.getPublicationState() == -1) pubDef.setPublicationState(pubDef.getPublicationType() == 0 || pubDef.getPublicationType() == 1 ? 3 : 2);
    // Se necesita cargar el oid de la publicacion de la BBDD para actualizar la publicacion
    // concreta
    if (StringUtils.isEmptyString(pubDef.getPublicationOid()) && pubDef.getObjectType() == 4) {
      // The oid lookup runs only for pages without a publication oid; other objects keep whatever
      // oid they have.
      R01GPortalModelManager portalManager = new R01GPortalModelManager();
      R01MPage page;
      try {
        // A page load failure is thrown, so the error state is not recorded and callers log it.
        page = portalManager.doLoadPortalPage(this._userCtx,
            pubDef.getObjectOid());
      } catch (R01MPortalModelException pmEx) {
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
            "PostPublish >> Error al cargar la p\u00e1gina " + (pubDef.getObjectOid() == null ? "[null]" : pubDef.getObjectOid()) + ". Error: " + pmEx.getMessage());
        throw new R01MPublisherException("Error al cargar la p\u00e1gina " + (pubDef.getObjectOid() == null ? "[null]" : pubDef.getObjectOid()),
            pmEx);
      } catch (R01MSecurityException secEx) {
        R01FLog.to(R01GPublisherManager.LOG_TYPE_ID).severe(
            "PostPublish >> Error al cargar la p\u00e1gina " + (pubDef.getObjectOid() == null ? "[null]" : pubDef.getObjectOid()) + ". Error: " + secEx.getMessage());
        throw new R01MPublisherException("Error al cargar la p\u00e1gina " + (pubDef.getObjectOid() == null ? "[null]" : pubDef.getObjectOid()),
            secEx);
      }

      // With no publication info the oid stays empty.
      List publishInfoInDB = page.getPublicationInfo();
      if (publishInfoInDB != null) {
        R01MPortalPublicationTarget pubTargetInDB = null;
        // Example: state 3 with entries for repository R in state 0 (oid A) and state 1 (oid B)
        // picks B, because 3 and 1 are in the same family.
        for (int i = 0; i < publishInfoInDB.size(); i++) {
          pubTargetInDB = (R01MPortalPublicationTarget) publishInfoInDB.get(i);
          // The first entry of the repository in the same family as the state gives the oid. A
          // missing oid then stays missing, and updateStatePublishInfo rejects it.
          if (pubTargetInDB.getOid().equals(pubDef.getRepositoryOid())
              && ((pubDef.getPublicationState() == 1 || pubDef.getPublicationState() == 3 || pubDef.getPublicationState() == 4)
                  && (pubTargetInDB.getState() == 1 || pubTargetInDB.getState() == 3 || pubTargetInDB.getState() == 4)
                  || (pubDef.getPublicationState() == 0 || pubDef.getPublicationState() == 2 || pubDef.getPublicationState() == 5)
                  && (pubTargetInDB.getState() == 0 || pubTargetInDB.getState() == 2 || pubTargetInDB.getState() == 5))) {
            pubDef.setPublicationOid(pubTargetInDB.getPublicationOid());
            break;
          }
        }
      }
    }
    // The stored state collapses to two values: definition states 1 and 3 become 3, and every
    // other state, including 0 and 2, becomes 2. Example: state 1 gives 3, and state 0 gives
    // 2. For objects other than type 4, updateStatePublishInfo only logs and returns.
    this.updateStatePublishInfo(pubDef.getObjectOid(),
        pubDef.getObjectType(),
        pubDef.getPublicationOid(),
        pubDef.getPublicationState() != 1 && pubDef.getPublicationState() != 3 ? 2 : 3);
  }
}
