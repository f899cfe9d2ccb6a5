/*
 * Manages portal pages for one user context. Most methods look up the page entity bean through its
 * local home and call one operation on it, passing the stored user context. They turn finder,
 * naming, EJB and model failures into R01MPortalModelException with the cause kept, and mutating
 * methods then write a history record through R01GHistoryHelper. Reads go either through the page
 * bean (the full page object) or through the CMP bean (internal name only), and two DAO-backed
 * checks guard creation against duplicate internal names and deletion against initial or published
 * pages. Copying chains loads, a reflective clone, a bean copy and the two catalogation methods.
 * Publishing loops over the requested publications, keeping the page's publication list, the
 * repository-publication bean and the publisher in step.
 */
package com.solmevo.r01g.services;

import com.solmevo.r01f.clone.CloneUtils;
import com.solmevo.r01f.guids.GUIDDispenserException;
import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01f.util.StringUtils;
import com.solmevo.r01g.api.R01GPagesAPI;
import com.solmevo.r01g.config.loaders.R01GPortalLoaderFactory;
import com.solmevo.r01g.datastore.R01GPortalInDataStore;
import com.solmevo.r01g.exceptions.R01GPortalModelPersistenceException;
import com.solmevo.r01g.gestorportal.dbhelppers.dao.R01GDAOPortalModelLoader;
import com.solmevo.r01g.gestorportal.dbhelppers.interfaces.R01GDBCoreModelObjsLoader;
import com.solmevo.r01g.gestorportal.dbhelppers.interfaces.R01GDBPortalAuxObjsLoader;
import com.solmevo.r01g.gestorportal.ejb.page.R01GPageBMPUtil;
import com.solmevo.r01g.gestorportal.ejb.page.R01GPageCMPLocal;
import com.solmevo.r01g.gestorportal.ejb.page.R01GPageCMPPK;
import com.solmevo.r01g.gestorportal.ejb.page.R01GPageCMPUtil;
import com.solmevo.r01g.gestorportal.ejb.repopubli.R01GRepoPubPagePortalCMPLocal;
import com.solmevo.r01g.gestorportal.ejb.repopubli.R01GRepoPubPagePortalCMPUtil;
import com.solmevo.r01g.gestorportal.ejb.repopubli.R01GRepoPubPagePortalCMPValue;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MCatalogException;
import com.solmevo.r01m.exceptions.R01MConfigLoadException;
import com.solmevo.r01m.exceptions.R01MDataStoreException;
import com.solmevo.r01m.exceptions.R01MDeletePageException;
import com.solmevo.r01m.exceptions.R01MDuplicatePageException;
import com.solmevo.r01m.exceptions.R01MJMSException;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException;
import com.solmevo.r01m.exceptions.R01MPublisherException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.R01MBasePublicationRequested;
import com.solmevo.r01m.objects.cataloguing.R01MStructureCatalog;
import com.solmevo.r01m.objects.cataloguing.picks.R01MGeoPick;
import com.solmevo.r01m.objects.cataloguing.picks.R01MGeoPicks;
import com.solmevo.r01m.objects.cataloguing.structures.R01MLabel;
import com.solmevo.r01m.objects.portalmodel.R01MPage;
import com.solmevo.r01m.objects.portalmodel.R01MPortal;
import com.solmevo.r01m.objects.portalmodel.R01MPortalPublicationRequested;
import com.solmevo.r01m.objects.portalmodel.R01MPortalPublicationTarget;
import com.solmevo.r01m.objects.publisher.R01MPublish;
import com.solmevo.r01m.objects.publisher.R01MPublishActionObject;
import com.solmevo.r01m.services.R01MClientFactory;
import com.solmevo.r01m.services.R01MPublisherAPI;
import com.solmevo.r01m.utils.R01MConstants;
import com.solmevo.r01m.utils.R01MUtils;
import com.solmevo.r01m.utils.jms.R01MJMSUtils;
import com.solmevo.r01m.utils.jms.R01MJmsQueueParam;
import com.solmevo.r01m.utils.portal.R01MPortalPathHelpper;
import com.solmevo.r01p.objects.publisher.R01PPublishDefinition;
import com.solmevo.r01p.services.R01PClientFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 *  PageManager
 * 
 * Gestión de las páginas de portal: creación, carga, actualización, borrado, copia,
 * catalogación, publicación y referencias a instancias de áreas visuales.
 */
public class R01GPageAdminManager extends R01GBasePortalManager {
    /*
     * __________________________________________________________________________  ATTRIBUTES 
	 */ 
	private final static String LOG_TYPE_ID = "r01g.pageManager";
	/**
	 * Evaluated once when the class loads, so a later log-level change does not switch the debug
	 * output on or off for this class. It is true for every level except OFF, so the guarded info
	 * messages, including their StringBuffer concatenation, are built whenever this log type is
	 * not fully off.
	 */
	private final static boolean DEBUG = (R01FLog.getLogLevel(LOG_TYPE_ID).intValue() != Level.OFF.intValue());
	
	/**
	 * The user context handed to every bean operation, the history helper, the catalog API and the
	 * publish definition. It is set only in the constructor and never reassigned. Being transient,
	 * it is skipped by Java serialization, so a deserialized manager would hold null here.
	 */
	private transient R01MUserContext _userCtx = null;

    /*
	 * __________________________________________________________________________  BUILDERS  
	 */
    /**
     * Constructor with user the context.
     * @param userCtx the user context
     */
    public R01GPageAdminManager( R01MUserContext userCtx){
        // No other state is set up beyond the base class; the manager is usable as soon as the
        // user context is stored.
        super();
        // A null context is not rejected here; it would only surface later, inside the calls that
        // receive it.
        _userCtx = userCtx;
    }

    /*
     * __________________________________________________________________________  CREATE PAGE 
	 */
    /**
     * Create a portal page from a page object.
     * @param page The portal page to create
     * @return Map with visual areas as objects
     * @throws R01MPortalModelException When some persistence error was produced
     */
    public Map doCreatePage( R01MPage page) throws R01MPortalModelException, R01MSecurityException , R01MDuplicatePageException{
    	// The internal-name check below runs before any bean is created. A duplicate therefore
    	// fails fast with R01MDuplicatePageException and leaves nothing persisted and no history
    	// record. The check asks _validatePageInternalName, which is true when another page of the
    	// same portal already uses the name.
    	if (DEBUG) R01FLog.to(LOG_TYPE_ID).info(new StringBuffer().append("PAGEMANAGER > Creando la página de oid ").append(page.getOid()).append(" para el portal ").append(page.getPortalOid()).toString());

    	// Comprobar si existe una página con el mismo nombre interno
    	if (_validatePageInternalName(page.getPortalOid(),page.getInternalName())) throw new R01MDuplicatePageException( new StringBuffer().append("Ya existe una página con el nombre interno ").append(page.getInternalName()).toString());
    	
        // Each catch turns one failure kind into a model exception that carries the original as
        // cause. Security exceptions pass through untouched so callers can still tell a permission
        // refusal apart. Any other exception is printed to standard output and wrapped as unknown.
        try {
            // Creation is delegated entirely to the page BMP's home create method, which receives
            // the whole page object together with the user context. No visual-area processing
            // happens in this method itself.
            R01GPageBMPUtil.getLocalHome().create( _userCtx, page);
        } catch( R01MPortalModelException ex) {
            // A model exception from the bean is logged as severe and rethrown with the page oid
            // added to the message, so the caller sees which page failed while the cause chain is
            // kept.
            R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(page.getOid()).append(") > Error al crear la página.").toString());
            throw new R01MPortalModelException( new StringBuffer().append("Error al crear la página de oid ").append(page.getOid()).append(". Error: ").append(ex.getMessage()).toString(), ex);
        } catch( javax.ejb.CreateException crtEx){
        	// CreateException is the standard EJB signal that the container or bean refused
        	// creation. It is reported as a model exception rather than leaking the javax.ejb type
        	// to callers.
        	R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(page.getOid()).append(") > No se puede crear la página.").toString());
            throw new R01MPortalModelException( new StringBuffer().append("No se puede crear la página de oid ").append(page.getOid()).append(". Error: ").append(crtEx.getMessage()).toString(), crtEx);
		} catch( javax.naming.NamingException namEx){
			// A NamingException means the BMP local home could not be obtained through JNDI, so
			// nothing was attempted on the page itself.
			R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(page.getOid()).append(") > Error al obtener el interfaz home del BMP de página de portal.").toString());
			throw new R01MPortalModelException( new StringBuffer().append("Error al obtener el interfaz home del BMP de página de portal: ").append(namEx.getMessage()).toString(), namEx);
		} catch( R01MSecurityException secExc){
			// Rethrown unchanged so the catch-all below cannot wrap it into a generic model
			// exception.
			throw secExc;
		} catch (Exception ex)	{
			// The catch-all keeps unexpected runtime failures from escaping as unchecked
			// exceptions. The stack trace goes to standard output, not to the class log.
			ex.printStackTrace( System.out);
			throw new R01MPortalModelException( new StringBuffer().append("Error desconocido: ").append(ex.getMessage()).toString(), ex);
		}
        
		//Almaceno el histórico
		StringBuffer msg = new StringBuffer(50);
		// The history text has the form "Portal:<portalOid> ,Nombre :<internalName> - <name>". For
		// portal P1, internal name home and name Home it reads "Portal:P1 ,Nombre :home - Home".
		msg.append( "Portal:");
		msg.append( page.getPortalOid());
		msg.append( " ,Nombre :");
		msg.append( page.getInternalName());
		msg.append( " - ");
		msg.append( page.getName());
		// Creation records use the numeric pair 1,1. Elsewhere in this class, updates and copies
		// pass 1,2, deletion 1,3, publication 1,4 and catalogation 1,5. The history write happens
		// only after the create call returned without an exception.
		R01GHistoryHelper.doInsertHistoryRecord( _userCtx, page.getOid(), "", page.getInternalName(), 1, 1, msg);

        // Returns the visual-area map held by the same page object the caller passed in, after the
        // create call has received it. No fresh load is done.
        return page.getVisualAreas();
    } // doCreatePage -----------------------------------------------------------------------------------------------------

    /*
     * __________________________________________________________________________  LOAD PAGE 
	 */ 
    /**
     * Load a portal page from the unique identification.
     * @param pageOid the unique identification of the page
     * @return The portal page of the corresponding unique identification, or null if it does not exist
     * @throws R01MPortalModelException When some persistence error was produced
     */
    public R01MPage doLoadPage( String pageOid) throws R01MPortalModelException{
        // Only logs when debug is on; the load itself has no side effects.
        if (DEBUG) R01FLog.to(LOG_TYPE_ID).info(new StringBuffer().append("PAGEMANAGER > Cargando la página de oid ").append(pageOid).toString());

        try {
            // Goes through the BMP home with the plain oid string and asks the entity for its full
            // page object. This differs from doGetPageInternalName, which uses the CMP home and a
            // primary-key class.
            return R01GPageBMPUtil.getLocalHome().findByPrimaryKey( pageOid).getPageObject();
        } catch( javax.ejb.FinderException fndEx){
        	// An absent page is not an error here: FinderException maps to null, so every caller
        	// of doLoadPage must be prepared for a null page. Only a JNDI failure throws.
        	if (DEBUG) R01FLog.to(LOG_TYPE_ID).info(new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > La página no existe.").toString());
            return null;
		} catch( javax.naming.NamingException namEx){
			// The message text names the CMP interface although the lookup above uses the BMP
			// home.
			R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > Error al obtener el interfaz home del CMP de página de portal.").toString());
			throw new R01MPortalModelException( new StringBuffer().append("Error al obtener el interfaz home del CMP de página de portal. Error: ").append(namEx.getMessage()).toString(), namEx);
		}

    } // doLoadPage ----------------------------------------------------------------------------------------------------------

    /**
     * Load the portal page internal name from the unique identification.
     * @param pageOid the unique identification of the page
     * @return The portal page internal name of the corresponding unique identification, or null if it does not exist
     * @throws R01MPortalModelException When some persistence error was produced
     */
    public String doGetPageInternalName( String pageOid) throws R01MPortalModelException{
        // A lightweight read used by the history steps of the category, template and catalogation
        // changes to label their records with the page's internal name.
        if (DEBUG) R01FLog.to(LOG_TYPE_ID).info(new StringBuffer().append("PAGEMANAGER > Cargando el nombre interno de la página de oid ").append(pageOid).toString());

        try {
            // Uses the CMP home keyed by an R01GPageCMPPK wrapping the oid, reading only the
            // internal name instead of building the whole page object.
            return R01GPageCMPUtil.getLocalHome().findByPrimaryKey( new R01GPageCMPPK( pageOid)).getInternalName();
        } catch( javax.ejb.FinderException fndEx){
        	if (DEBUG) R01FLog.to(LOG_TYPE_ID).info(new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > La página no existe.").toString());
            // As in doLoadPage, an absent page yields null rather than an exception. That null
            // then becomes the internal name in any history record written with it.
            return null;
		} catch( javax.naming.NamingException namEx){
			R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > Error al obtener el interfaz home del CMP de página de portal.").toString());
			throw new R01MPortalModelException( new StringBuffer().append("Error al obtener el interfaz home del CMP de página de portal. Error: ").append(namEx.getMessage()).toString(), namEx);
		}

    } // doGetPageInternalName -------------------------------------------------------------------------------------------------

    /**
     * Load the VAs descriptions in the page identified by the unique identification.
     * @param pageOid the unique identification of the page
     * @return The page VAs descriptions
     * @throws R01MPortalModelException When some persistence error was produced
     */
    public Map doLoadPageVADescriptions( String pageOid) throws R01MPortalModelException{
        // Unlike most methods here, this read skips the entity beans and goes straight to the DAO
        // loader.
        if (DEBUG) R01FLog.to(LOG_TYPE_ID).info(new StringBuffer().append("PAGEMANAGER > Cargando las descripciones de las VAs de la página de oid ").append(pageOid).toString());

        // A new DAO loader is created per call and used through its auxiliary-objects interface;
        // nothing is cached between calls.
        R01GDBPortalAuxObjsLoader service = new R01GDAOPortalModelLoader();

		try{
			// The map comes straight from the DAO. Its persistence exception is wrapped into the
			// model exception type declared by this method, with the cause kept.
			return service.executeLoadPageVADescriptions( pageOid);
		} catch( R01GPortalModelPersistenceException ex){
			throw new R01MPortalModelException( "Error en la validación del nombre interno de la página.", ex);
		}

    } // doLoadPageVADescriptions -------------------------------------------------------------------------------------------

    /*
     * __________________________________________________________________________  UPDATE PAGE  
	 */ 
    /**
     * Update data and structure page.
     * <br>
     * @param page The page to update
     * @return The visual areas of the updated page
     * @throws com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException if Portal page validation fail
     * @throws R01MPortalModelException When some persistence error was produced
     */
    public Map doUpdatePage( R01MPage page) throws R01MSecurityException, R01MPortalModelException, R01MPortalModelObjectsValidatorException{
    	// The page is validated first, so an invalid page throws
    	// R01MPortalModelObjectsValidatorException before any persistence, JMS message or history
    	// record happens.
    	if (DEBUG) R01FLog.to(LOG_TYPE_ID).info(new StringBuffer().append("PAGEMANAGER > Actualizando la página de oid ").append(page.getOid()).append(" para el portal ").append(page.getPortalOid()).toString());

    	// Validación del objeto página
        page.validateObject();

        // Persisting happens before the alias message and the history record. A failure here
        // aborts the whole method, so neither of them is produced for a page that was not updated.
        try {
            // The entity is found by oid and receives the full page object plus the user context.
            // The bean's update method decides what is written.
            R01GPageBMPUtil.getLocalHome().findByPrimaryKey( page.getOid()).update( _userCtx, page);
        } catch( javax.ejb.FinderException fndEx){
        	// FinderException here means the oid on the page object has no stored page. Unlike
        	// doLoadPage, an update of an absent page is treated as an error.
        	R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(page.getOid()).append(") > No se puede encontrar la página.").toString());
        	throw new R01MPortalModelException( new StringBuffer().append("No se puede encontrar la página de oid ").append(page.getOid()).append(". Error: ").append(fndEx.getMessage()).toString(), fndEx);
        } catch( R01MPortalModelException ex) {
        	// A model exception from the bean's update is logged and rewrapped with the oid; its
        	// message text speaks of creation although this is the update path.
        	R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(page.getOid()).append(") > Error al crear la página.").toString());
        	throw new R01MPortalModelException( new StringBuffer().append("Error al crear la página de oid ").append(page.getOid()).append(". Error: ").append(ex.getMessage()).toString(), ex);
		} catch( javax.naming.NamingException namEx){
			// A JNDI lookup failure for the BMP home is reported without touching the page.
			R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(page.getOid()).append(") > Error al obtener el interfaz home del BMP de página de portal.").toString());
			throw new R01MPortalModelException( new StringBuffer().append("Error al obtener el interfaz home del BMP de página de portal: ").append(namEx.getMessage()).toString(), namEx);
		}

       	// Enviar un mensaje JMS a Alias
		try{
			// Sent only after the page was persisted, so the alias side always sees the stored
			// structure. The message carries the page oid and the object type 4 (see
			// _sendAliasStructureUpdateMessage).
			_sendAliasStructureUpdateMessage( page.getOid());
		} catch( R01MJMSException ex){
			// A JMS failure does not undo or fail the update. It is only logged here at info
			// level, while the helper has already logged it as severe, and the method goes on to
			// write history.
			R01FLog.to( LOG_TYPE_ID).info("\tERROR al enviar el mensaje de creación de estructura de aliases");
		}
		
		//Almaceno el histórico
		StringBuffer msg = new StringBuffer(50);
		// The history text has the form "Portal:<portalOid> ,Nombre interno:<name>", with the
		// label "Nombre interno" followed by getName(). The internal name itself goes into the
		// separate record argument.
		msg.append( "Portal:");
		msg.append( page.getPortalOid());
		msg.append( " ,Nombre interno:");
		msg.append( page.getName());
		// Updates share the pair 1,2 with copies, template changes and category changes.
		R01GHistoryHelper.doInsertHistoryRecord( _userCtx, page.getOid(), "", page.getInternalName(), 1, 2, msg);

        // Returns the visual-area map of the page object the caller passed in.
        return page.getVisualAreas();
    } // doUpdatePage ----------------------------------------------------------------------------------------------------

    /*
     * __________________________________________________________________________  DELETE PAGE  
	 */ 
    /**
     * Delete a portal page indentified by the unique identification.
     * @param pageOid the unique identification of the page
     * @throws R01MDeletePageException When the page is published or is the initial page
     * @throws R01MPortalModelException When some persistence error was produced
     */
    public void doDeletePage( String pageOid) throws R01MSecurityException, R01MPortalModelException, R01MDeletePageException{
        // Deletion happens only when _validatePageForDeletion approves it. That check loads the
        // page, refuses the index page, and refuses a page whose publication list shows a live
        // publication (see that method). A refusal throws R01MDeletePageException and writes no
        // history.
        if (DEBUG) R01FLog.to(LOG_TYPE_ID).info(new StringBuffer().append("PAGEMANAGER > Borrando la página de oid ").append(pageOid).toString());

		//Comprobar que la página no está publicada y no es la página de inicio
		if (_validatePageForDeletion(pageOid)){
	        // The delete runs on the BMP found by oid, and the bean is handed the user context.
	        // The history record ("PAGINA BORRADA", pair 1,3, empty message) is written only after
	        // the delete returned normally.
	        try {
	            // Dependent data removal, if any, is the bean's concern; this method only triggers
	            // the entity's delete.
	            R01GPageBMPUtil.getLocalHome().findByPrimaryKey(pageOid).delete( _userCtx);
	        } catch( javax.ejb.FinderException fndEx){
	        	// A page that vanished between the deletion check and this lookup surfaces here as
	        	// a model exception, not as a delete-page exception.
	        	R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > La página no existe.").toString());
	        	throw new R01MPortalModelException( new StringBuffer().append("Error la página de oid ").append(pageOid).append(" no existe. Error: ").append(fndEx.getMessage()).toString(), fndEx);
	        } catch( javax.naming.NamingException namEx) {
	        	R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > Error al obtener el interfaz home del BMP de página de portal.").toString());
	        	throw new R01MPortalModelException( new StringBuffer().append("Error al obtener el interfaz home del BMP de página de portal. Error: ").append(namEx.getMessage()).toString(), namEx);
	        } catch( javax.ejb.EJBException ex) {
	        	// EJBException is unchecked; catching it turns container-level failures during
	        	// delete into the declared model exception type.
	        	R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > Error interno al borrar la página de portal.").toString());
	        	throw new R01MPortalModelException( new StringBuffer().append("Error interno al borrar la página de oid ").append(pageOid).append(". Error: ").append(ex.getMessage()).toString(), ex);		
		    } catch( R01MPortalModelException ex) {
		    	// A model failure raised by the bean's delete is logged and rewrapped with the
		    	// oid.
		    	R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > Error al borrar la página de portal.").toString());
		    	throw new R01MPortalModelException( new StringBuffer().append("Error al borrar la página de oid ").append(pageOid).append(". Error: ").append(ex.getMessage()).toString(), ex);		
		    }

			//Almaceno el histórico
			R01GHistoryHelper.doInsertHistoryRecord( _userCtx, pageOid, "", "PAGINA BORRADA", 1, 3, new StringBuffer( ""));
				    
		} else
	    	throw new R01MDeletePageException( "La página no se puede BORRAR, es posible que esté publicada o sea la página de inicio.");

    } // doDeletePage -----------------------------------------------------------------------------------------------------

	
    /**
     * Create a portal page copying pageFrom attributes and visual areas.
     * @param pageOidTo The page identification to copy
     * @param pageOidFrom The page identification to base on
     * @return A portal page
     * @throws R01MSecurityException When there are not enought privileges
     * @throws R01MPortalModelException When some persistence error was produced
     */
    public R01MPage doCopyPortalPage( String pageOidTo, String pageOidFrom) throws R01MSecurityException, R01MPortalModelException{
		// The copy keeps the target page's identity and overwrites its content with the source's.
		// Both pages must already exist: the target is found again by primary key further down.
		if (DEBUG) R01FLog.to( LOG_TYPE_ID).info(new StringBuffer().append("PAGEMANAGER > Copiando la página de oid ").append(pageOidFrom).append(" en ").append(pageOidTo).toString());

		// The source is loaded as a full page object. Its internal name is reused later in the
		// history text.
		R01MPage pageFrom = doLoadPage(pageOidFrom);
		// The target is loaded only to read the fields that must survive the copy (oid,
		// description, internal names, dates, author).
		R01MPage currPage = doLoadPage(pageOidTo);
		
		// The copy starts as a reflective clone of the source page. The setters below then
		// overwrite the fields that must not come from the source.
		R01MPage pageTo = (R01MPage)CloneUtils.cloneByReflection( pageFrom);

		//Se blanquean los alias por tratarse de una nueva página
		pageTo.setUrlAliases( new ArrayList());
		//Se carga las propiedades que no se deben copiar
		pageTo.setOid( currPage.getOid());
		// Description, internal name, name, create date and author are taken from the target. The
		// result therefore keeps the target's identity and naming while carrying the source's
		// structure and catalogation, and the internal-name uniqueness checked at creation is not
		// disturbed.
		pageTo.setDescription( currPage.getDescription());
		pageTo.setInternalName( currPage.getInternalName());
		pageTo.setName( currPage.getName());
		pageTo.setCreateDate( currPage.getCreateDate());
		pageTo.setAuthor( currPage.getAuthor());
		// Requested publications and publication info are set to null, so the copied content
		// starts with no publication records of its own instead of inheriting the source's.
		pageTo.setRequestedPublications( null);
		pageTo.setPublicationInfo( null);
		// The copy is never marked as the index page, whatever either page was. The index flag is
		// changed only through doChangeInitialPage.
		pageTo.setIndexPage( 0);

		//nueva página no puede ser inicial		
		if (pageTo.getIndexPage()==1)
			pageTo.setIndexPage( 0);
		
		//las etiquetas geográficas deben tener sus propios oid's
		R01MGeoPicks geolabels=pageTo.getGeoLabels();
		// Geographic picks are cloned objects that still carry the source's oids. Each gets a
		// fresh oid so the target's picks do not share identifiers with the source's. A null or
		// empty pick set is left as it is.
		if (geolabels!=null && !geolabels.getGeopicks().isEmpty()){
			List newGeoLabels=new ArrayList(); 		
			for (Iterator itGeoLabels=geolabels.getGeopicks().iterator();itGeoLabels.hasNext();){
				R01MGeoPick currLabel=(R01MGeoPick)itGeoLabels.next();
				try{
					// The new oid comes from the GUID dispenser under the portal manager
					// application code. The pick object is modified in place and then collected
					// into the new list.
					currLabel.setOid( R01MUtils.generateNewOid( R01MConstants.PORTALMANAGER_APPCODE));
				} catch( GUIDDispenserException guidDispEx){
					R01FLog.to( LOG_TYPE_ID).severe(new StringBuffer().append("Error al asignar nuevos identificadores a las etiquetas de catalogación geográfica.Error:").append(guidDispEx.getMessage()).toString());
					// If any oid cannot be generated, the whole copy stops before anything is
					// written to the target page.
					throw new R01MPortalModelException( "Error al asignar nuevos identificadores a las etiquetas de catalogación geográfica.", guidDispEx);
				}					
				newGeoLabels.add( currLabel);				
			}
			// The re-identified picks replace the page's pick set as a new R01MGeoPicks. The geo
			// catalogation call further down persists exactly this set.
			pageTo.setGeoLabels(new R01MGeoPicks(newGeoLabels));
		}						
		
		try {
			// The target's bean copies the prepared page onto itself. This must run before the
			// catalogation calls below, because those write to the same target page.
			R01GPageBMPUtil.getLocalHome().findByPrimaryKey( pageOidTo).copyAndUpdatePage( _userCtx, pageTo);
		} catch( javax.ejb.FinderException fndEx){
			R01FLog.to( LOG_TYPE_ID).severe( "\t... La página no existe.");
			// A target that does not exist at this point fails the copy with a model exception.
			throw new R01MPortalModelException( new StringBuffer().append("Error la página de oid ").append(pageOidTo).append(" no existe. Error: ").append(fndEx.getMessage()).toString(), fndEx);
		} catch( javax.naming.NamingException namEx){
			R01FLog.to( LOG_TYPE_ID).severe( "\t... Error al obtener el interfaz home del BMP de página de portal.");
			throw new R01MPortalModelException( new StringBuffer().append("Error al obtener el interfaz home del BMP de página de portal. Error: ").append(namEx.getMessage()).toString(), namEx);
		} catch( R01MPortalModelException pmEx){
			R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("\t... Error al copiar la página ").append(pageOidFrom).append(" en la página ").append(pageOidTo).toString());
			// Any model exception from the bean's copy is rewrapped with both oids, so the message
			// tells which source and target were involved.
			throw new R01MPortalModelException( new StringBuffer().append("Error al copiar la página ").append(pageOidFrom).append(" en la página ").append(pageOidTo).append(". Error: ").append(pmEx.getMessage()).toString(), pmEx);
		}
		
		//Al hacer la copia la catalogación se copia pero no se persiste, por lo que se persiste aquí.
		doChangePageCatalogation( pageTo.getOid(), pageTo.getLabels());
		//Catalogación geográfica
		doChangePageGeoCatalogation( pageTo.getOid(), pageTo.getGeoLabels());

		//Almaceno el histórico
		R01GHistoryHelper.doInsertHistoryRecord( _userCtx, pageTo.getOid(), "", pageTo.getInternalName(), 1, 2, new StringBuffer("Copia de la página ").append(pageFrom.getInternalName()));

		// Besides the copy's own history record (pair 1,2, "Copia de la página" plus the source's
		// internal name), the two catalogation calls above each insert one record, so one
		// successful copy writes three history records.
		return pageTo;
	} // doCopyPortalPage ---------------------------------------------------------------------------------------------------


	/**
	 * Copy the visual areas from the page with pageOidFrom identification to the page with pageOidTo identification.
     * @param pageOidTo The page identification to copy
     * @param pageOidFrom The page identification to get the AVs
	 * @throws R01MSecurityException When there are not enought privileges
	 * @throws R01MPortalModelException When some persistence error was produced
	 */
	public void doCopyVisualAreasFromPage( String pageOidTo, String pageOidFrom) throws R01MSecurityException, R01MPortalModelException{
		// Only the visual areas move from the source to the target; name, catalogation and
		// publication data of the target are untouched by this method itself.
		if (DEBUG) R01FLog.to( LOG_TYPE_ID).info(new StringBuffer().append("PAGEMANAGER > Copiando las AVs de la página de oid ").append(pageOidFrom).append(" en ").append(pageOidTo).toString());

		// The target is loaded only for its oid and internal name in the history record written at
		// the end.
		R01MPage pageTo = doLoadPage(pageOidTo);
		// The source is passed as a whole page object to the bean, which picks out its visual
		// areas.
		R01MPage pageFrom = doLoadPage(pageOidFrom);
				
		try {
			// The target's bean performs the copy from the loaded source object, under the user
			// context.
			R01GPageBMPUtil.getLocalHome().findByPrimaryKey( pageOidTo).copyVisualAreasFromPage( _userCtx, pageFrom);
		} catch( javax.ejb.FinderException fndEx){
			R01FLog.to( LOG_TYPE_ID).severe( "\t... La página no existe.");
			// A target that no longer exists fails with a model exception, and no history record
			// is written.
			throw new R01MPortalModelException( new StringBuffer().append("Error la página de oid ").append(pageOidTo).append(" no existe. Error: ").append(fndEx.getMessage()).toString(), fndEx);
		} catch( javax.naming.NamingException namEx){
			R01FLog.to( LOG_TYPE_ID).severe( "\t... Error al obtener el interfaz home del BMP de página de portal.");
			throw new R01MPortalModelException( new StringBuffer().append("Error al obtener el interfaz home del BMP de página de portal. Error: ").append(namEx.getMessage()).toString(), namEx);
		} catch( R01MPortalModelException pmEx){
			R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("\t... Error al copiar la página ").append(pageOidFrom).append(" en la página ").append(pageOidTo).toString());
			// Model failures from the bean are rewrapped naming both pages. The history record is
			// written only if this call succeeds.
			throw new R01MPortalModelException( new StringBuffer().append("Error al copiar la página ").append(pageOidFrom).append(" en la página ").append(pageOidTo).append(". Error: ").append(pmEx.getMessage()).toString(), pmEx);
		}

		//Almaceno el histórico
		R01GHistoryHelper.doInsertHistoryRecord( _userCtx, pageTo.getOid(), "", pageTo.getInternalName(), 1, 2, new StringBuffer("Copia de las Areas Visuales de la página ").append(pageFrom.getInternalName()));

	} // doCopyVisualAreasFromPage ------------------------------------------------------------------------------------------

    /*
     * __________________________________________________________________________  CHANGES
	 */     
    /**
     * Change the page category.
     * @param pageOid the page unique identification to change
     * @param categoryOid The category unique identification 
     * @throws R01MPortalModelException When some persistence error was produced
     */
    public void doChangePageCategory( String pageOid, String categoryOid) throws R01MSecurityException, R01MPortalModelException{
        // Changes one attribute through the page bean and then records the new category oid in
        // history.
        if (DEBUG) R01FLog.to(LOG_TYPE_ID).info(new StringBuffer().append("PAGEMANAGER > Cambiando la categoría de la página de oid ").append(pageOid).append(" a la nueva categoría ").append(categoryOid).toString());

        try {
            // The bean receives just the category oid. Whether that category exists is checked, if
            // at all, inside the bean; no lookup happens here.
            R01GPageBMPUtil.getLocalHome().findByPrimaryKey( pageOid).changePageCategory( _userCtx, categoryOid);
        } catch( javax.ejb.FinderException fndEx){
        	R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > La página no existe.").toString());
        	// An unknown page oid aborts the method before any history record.
        	throw new R01MPortalModelException( new StringBuffer().append("Error la página de oid ").append(pageOid).append(" no existe. Error: ").append(fndEx.getMessage()).toString(), fndEx);
        } catch( javax.naming.NamingException namEx){
        	R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > Error al obtener el interfaz home del BMP de página de portal.").toString());
        	throw new R01MPortalModelException( new StringBuffer().append("Error al obtener el interfaz home del BMP de página de portal. Error: ").append(namEx.getMessage()).toString(), namEx);
        } catch( javax.ejb.EJBException ex){
        	R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > Error interno al cambiar la categoría de la página de oid ").append(pageOid).append(". Error: ").append(ex.getMessage()).toString());
			throw new R01MPortalModelException( new StringBuffer().append("Error interno al cambiar la categoría de la página de oid ").append(pageOid).append(". Error: ").append(ex.getMessage()).toString(), ex);		
		} catch( R01MPortalModelException ex){
			R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > Error al cambiar la categoría de la página de oid ").append(pageOid).append(". Error: ").append(ex.getMessage()).toString());
			// After a successful change, history is written with pair 1,2 and the text "Cambiada
			// la categoría a <categoryOid>". The internal name is read again through
			// doGetPageInternalName, an extra CMP lookup.
			throw new R01MPortalModelException( new StringBuffer().append("Error al cambiar la categoría de la página de oid ").append(pageOid).append(". Error: ").append(ex.getMessage()).toString(), ex);		
		}

		//Almaceno el histórico
		R01GHistoryHelper.doInsertHistoryRecord( _userCtx, pageOid, "", doGetPageInternalName( pageOid), 1, 2, new StringBuffer("Cambiada la categoría a ").append(categoryOid));
    	
    } // doChangePageCategory ---------------------------------------------------------------------------------------------

    /**
     * Change the page template.
     * @param pageOid the page unique identification to change
     * @param templateOid The template unique identification 
     * @return A map with new correct visual areas
     * @throws R01MPortalModelException When some persistence error was produced
     */
    public Map doChangePageTemplate( String pageOid, String templateOid) throws R01MSecurityException, R01MPortalModelException{
        // Unlike the category change, a template change returns data: the bean recomputes the
        // page's visual areas for the new template.
        if (DEBUG) R01FLog.to(LOG_TYPE_ID).info(new StringBuffer().append("PAGEMANAGER > Cambiando la plantilla de la página de oid ").append(pageOid).append(" a la nueva plantilla ").append(templateOid).toString());

        // Declared without a value because it is assigned only inside the try; every catch
        // rethrows, so it is always set when the method returns.
        Map newVAs;

        try {
            // The returned map is the bean's view of the visual areas after the template switch,
            // handed back to the caller unchanged.
            newVAs = R01GPageBMPUtil.getLocalHome().findByPrimaryKey( pageOid).changePageTemplate( _userCtx, templateOid);
        } catch( javax.ejb.FinderException fndEx){
        	R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > La página no existe.").toString());
        	// An absent page aborts before history is written, so no record mentions a template
        	// that was not applied.
        	throw new R01MPortalModelException( new StringBuffer().append("Error la página de oid ").append(pageOid).append(" no existe. Error: ").append(fndEx.getMessage()).toString(), fndEx);
        } catch( javax.naming.NamingException namEx){
        	R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > Error al obtener el interfaz home del BMP de página de portal.").toString());
        	// A JNDI failure for the BMP home is reported with the naming exception as cause.
        	throw new R01MPortalModelException( new StringBuffer().append("Error al obtener el interfaz home del BMP de página de portal. Error: ").append(namEx.getMessage()).toString(), namEx);
        } catch( javax.ejb.EJBException ex){
        	R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > Error interno al cambiar la plantilla de la página de oid ").append(pageOid).append(". Error: ").append(ex.getMessage()).toString());
			// Container runtime failures become the declared model exception and keep the message
			// of the EJBException.
			throw new R01MPortalModelException( new StringBuffer().append("Error interno al cambiar la plantilla de la página de oid ").append(pageOid).append(". Error: ").append(ex.getMessage()).toString(), ex);		
		} catch( R01MPortalModelException ex){
	        R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > Error al cambiar la plantilla de la página de oid ").append(pageOid).append(". Error: ").append(ex.getMessage()).toString());
			// Model failures from the bean's template change are logged as severe and rewrapped
			// with the page oid.
			throw new R01MPortalModelException( new StringBuffer().append("Error al cambiar la plantilla de la página de oid ").append(pageOid).append(". Error: ").append(ex.getMessage()).toString(), ex);		
		}

    	// Almaceno el historico
		R01GHistoryHelper.doInsertHistoryRecord( _userCtx, pageOid, "", doGetPageInternalName( pageOid), 1, 2, new StringBuffer("Cambiada la plantilla a ").append(templateOid));
		
        // History was written with pair 1,2 and the text "Cambiada la plantilla a <templateOid>"
        // before this return.
        return newVAs;
    } // doChangePageTemplate -----------------------------------------------------------------------------------------

    /**
     * Changes the structure catalogation to the page.
     * @param pageOid the page unique identification to change
     * @param structureCatalogation The list of structure catalogation data objects 
     * @throws R01MPortalModelException When some persistence error was produced
     */
    public void doChangePageCatalogation( String pageOid, List structureCatalogation) throws R01MSecurityException, R01MPortalModelException{
        // The operation description is built once and reused for the start, history and end debug
        // messages, so all three share the same page oid text.
        String opDesc = new StringBuffer().append("Cambiando la catalogación en ejes de la página de oid ").append(pageOid).toString();
        
        if (DEBUG) R01FLog.to(LOG_TYPE_ID).info(new StringBuffer().append("PAGEMANAGER (INIT)> ").append(opDesc).toString());
        try {
            // The bean receives the whole list of structure catalog objects and replaces the
            // page's axis catalogation with it. doCopyPortalPage relies on this method to persist
            // the copied labels.
            R01GPageBMPUtil.getLocalHome().findByPrimaryKey( pageOid).changeCatalogationPage( _userCtx, structureCatalogation);
        } catch( javax.ejb.FinderException fndEx){
        	R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > La página no existe.").toString());
        	// An absent page aborts before history, so the label lookups below never run for it.
        	throw new R01MPortalModelException( new StringBuffer().append("Error la página de oid ").append(pageOid).append(" no existe. Error: ").append(fndEx.getMessage()).toString(), fndEx);
        } catch( javax.naming.NamingException namEx){
        	R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > Error al obtener el interfaz home del BMP de página de portal.").toString());
        	throw new R01MPortalModelException( new StringBuffer().append("Error al obtener el interfaz home del BMP de página de portal. Error: ").append(namEx.getMessage()).toString(), namEx);
        } catch( javax.ejb.EJBException ex){
        	// Container failures are reported as model exceptions; the list passed in is not
        	// examined before this call.
        	R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > Error interno al catalogar en ejes la página de portal.").toString());
			throw new R01MPortalModelException( new StringBuffer().append("Error interno al catalogar en ejes la página de oid ").append(pageOid).append(". Error: ").append(ex.getMessage()).toString(), ex);		
		} catch( R01MPortalModelException ex){
			R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > Error al catalogar en ejes la página de portal.").toString());
			// Model failures from the bean are rewrapped with the page oid, and the history text
			// is never built.
			throw new R01MPortalModelException( new StringBuffer().append("Error al catalogar en ejes la página de oid ").append(pageOid).append(". Error: ").append(ex.getMessage()).toString(), ex);		
		}

		// Logged at finest, below the info level of the surrounding start and end messages.
		if (DEBUG) R01FLog.to( LOG_TYPE_ID).finest( new StringBuffer().append("PAGEMANAGER > ").append(opDesc).append(" .Guardando histórico.").toString());
		
    	// The history text lists every catalog entry after the same prefix. For one entry with
    	// structure S1, axis L1 and role R whose label reads Sanidad, it becomes the prefix plus
    	// "\n Estructura:S1, Eje:L1, Role:R\nEtiqueta:Sanidad".
    	StringBuffer msg = new StringBuffer("Cambiada la catalogación en ejes a : ");
    	// A null list and an empty list both end in the text " vacío.", so the history cannot tell
    	// which of the two was passed.
    	if (structureCatalogation!=null && !structureCatalogation.isEmpty()){
			for (Iterator itCatalog=structureCatalogation.iterator();itCatalog.hasNext();){
				// Every element must be an R01MStructureCatalog; another type fails the cast with
				// a ClassCastException after the bean has already persisted the change.
				R01MStructureCatalog catalog = (R01MStructureCatalog)itCatalog.next();	
				msg.append("\n Estructura:"); 
				msg.append(catalog.structureOid);
				msg.append(", Eje:");
				msg.append(catalog.oid);
				msg.append(", Role:");
				msg.append(catalog.role);
				// Stays empty when the label cannot be found or the catalog call fails, so
				// "Etiqueta:" is still written with nothing after it.
				String labelName="";
				try {
					// A catalog API client is obtained per entry for the current user. The label
					// is looked up by the entry's oid, the same value written as "Eje".
					R01MLabel currLabel = R01MClientFactory.getCatalogAPI(_userCtx).loadLabel( catalog.oid);
					// When found, the Spanish ("es") standardized term is used as the label text.
					// When not found, a note naming the oid is appended to the message instead.
					if (currLabel!=null)
						labelName = currLabel.getStandarizedTermValue("es");
					else
						msg.append(new StringBuffer().append("La etiqueta de identificador '").append(catalog.oid).append("' no existe.").toString());	
			
				} catch( R01MCatalogException ex){
					// A catalog failure is only printed to standard output. The loop continues,
					// and the history record is still written with an empty label.
					ex.printStackTrace( System.out);
				}
				// This line is appended for every entry, including those whose label lookup
				// failed.
				msg.append("\nEtiqueta:");
				msg.append(labelName);
	    	}			
    	} else
			msg.append(" vacío.");		
		
		//Almaceno el histórico
		R01GHistoryHelper.doInsertHistoryRecord( _userCtx, pageOid, "", doGetPageInternalName(pageOid), 1, 5, msg);

		// Reached only when the bean call succeeded; the history insert is not wrapped, so its
		// failures propagate before this message.
		if (DEBUG) R01FLog.to(LOG_TYPE_ID).info(new StringBuffer().append("PAGEMANAGER (END)>").append(opDesc).toString());
    } // doChangePageCatalogation -----------------------------------------------------------------------------------------

    /**
     * Changes the geographical catalogation to the page.
     * @param pageOid the page unique identification to change
     * @param geoCatalogation The geographical catalogation data objects
     * @throws R01MPortalModelException When some persistence error was produced
     */
    public void doChangePageGeoCatalogation( String pageOid, R01MGeoPicks geoCatalogation) throws R01MSecurityException, R01MPortalModelException{
        // Same pattern as the axis catalogation, but the bean receives an R01MGeoPicks object.
        // doCopyPortalPage calls this after giving each pick a fresh oid.
        if (DEBUG) R01FLog.to(LOG_TYPE_ID).info(new StringBuffer().append("PAGEMANAGER > Cambiando la catalogación geográfica de la página de oid ").append(pageOid).toString());

        try {
            // The pick set is passed as given, including null; how the bean treats null is up to
            // the bean.
            R01GPageBMPUtil.getLocalHome().findByPrimaryKey( pageOid).changeGeoCatalogationPage( _userCtx, geoCatalogation);
        } catch( javax.ejb.FinderException fndEx){
        	R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > La página no existe.").toString());
        	// An absent page aborts before history is written.
        	throw new R01MPortalModelException( new StringBuffer().append("Error la página de oid ").append(pageOid).append(" no existe. Error: ").append(fndEx.getMessage()).toString(), fndEx);
        } catch( javax.naming.NamingException namEx){
        	R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > Error al obtener el interfaz home del BMP de página de portal.").toString());
        	throw new R01MPortalModelException( new StringBuffer().append("Error al obtener el interfaz home del BMP de página de portal. Error: ").append(namEx.getMessage()).toString(), namEx);
        } catch( javax.ejb.EJBException ex){
        	// Container runtime failures during the geo change are reported as model exceptions.
        	R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > Error interno al catalogar geográficamente la página de portal.").toString());
			throw new R01MPortalModelException( new StringBuffer().append("Error interno al catalogar geográficamente la página de oid ").append(pageOid).append(". Error: ").append(ex.getMessage()).toString(), ex);		
		} catch( R01MPortalModelException ex){
			R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > Error al catalogar geográficamente la página de portal.").toString());
			// Model failures from the bean are rewrapped with the page oid.
			throw new R01MPortalModelException( new StringBuffer().append("Error al catalogar geográficamente la página de oid ").append(pageOid).append(". Error: ").append(ex.getMessage()).toString(), ex);		
		}

		//almacenar histórico
    	StringBuffer msg = new StringBuffer("Cambiada la catalogación geográfica a : ");
    	// A null pick set or one with no picks is recorded as " vacío."; otherwise each pick
    	// contributes one line to the history text.
    	if (geoCatalogation!=null && !geoCatalogation.getGeopicks().isEmpty()){
			// Each pick must have a geocode object, since its parts are read without a null check
			// on the geocode itself.
			for (Iterator itCatalog=geoCatalogation.getGeopicks().iterator();itCatalog.hasNext();){
				R01MGeoPick geocatalog = (R01MGeoPick)itCatalog.next();	
				// Only the non-null geocode levels are written, each as label, name and a space,
				// with the street prefixed by a comma. A pick with country Spain and municipality
				// Bilbao and nothing else gives "\nPaís:Spain Municipio:Bilbao ".
				msg.append(new StringBuffer().append("\n")
							.append((geocatalog.getGeocode().getCountry()!=null)?new StringBuffer().append("País:").append(geocatalog.getGeocode().getCountry().getName()).append(" ").toString():"")
							.append((geocatalog.getGeocode().getTerritory()!=null)?new StringBuffer().append("Territorio:").append(geocatalog.getGeocode().getTerritory().getName()).append(" ").toString():"")
							.append((geocatalog.getGeocode().getRegion()!=null)?new StringBuffer().append("Provincia:").append(geocatalog.getGeocode().getRegion().getName()).append(" ").toString():"")
							.append((geocatalog.getGeocode().getMunicipality()!=null)?new StringBuffer().append("Municipio:").append(geocatalog.getGeocode().getMunicipality().getName()).append(" ").toString():"")
							.append((geocatalog.getGeocode().getLocality()!=null)?new StringBuffer().append("Ciudad:").append(geocatalog.getGeocode().getLocality().getName()).append(" ").toString():"")
							.append((geocatalog.getGeocode().getStreet()!=null)?new StringBuffer().append(", Calle:").append(geocatalog.getGeocode().getStreet().getName()).toString():"")
						.toString());
	    	}			
    	} else
			msg.append(" vacío.");		
		
		//Almaceno el histórico
		R01GHistoryHelper.doInsertHistoryRecord( _userCtx, pageOid, "", doGetPageInternalName(pageOid), 1, 5, msg);

    } // doChangePageGeoCatalogation ------------------------------------------------------------------------------------------

	
    /*
     * __________________________________________________________________________  PUBLISH PAGE 
	 */    
	/**
	 * Publish or unpublish the page in the requested repositories.
     * @param pageOid the page unique identification to publish
     * @param publicationsRequested The requested publications
     * @throws R01MPortalModelException When some persistence or publication error was produced
	 */
	public void doPublishPage( String pageOid, Map publicationsRequested) throws R01MPortalModelException{
        // Each value of publicationsRequested is handled in turn: an earlier matching deployment
        // is removed, a new publication target is recorded on the page and in the
        // repository-publication bean, the publisher is called, and on publisher failure a failed
        // state is stored and the method stops. The map's keys are never read.
        if (DEBUG) R01FLog.to(LOG_TYPE_ID).info(new StringBuffer().append("R01GPageAdminManager.doPublishPage >> Publicando la página de oid ").append(pageOid).toString());

        // The page must exist. A null from doLoadPage would fail on the next use of the page.
        R01MPage page = doLoadPage(pageOid);
        
        R01GPortalInDataStore datastore;
        
        try{
			// The data store is opened for the page's portal, and its load failures become model
			// exceptions before any repository is touched.
			datastore = new R01GPortalInDataStore( _userCtx, page.getPortalOid());
		} catch( R01MDataStoreException ex){
			R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("R01GPageAdminManager.doPublishPage >> Error al cargar el portal ").append(page.getPortalOid()).toString());
			throw new R01MPortalModelException( new StringBuffer().append("Error al cargar el portal ").append(page.getPortalOid()).append(". Error: ").append(ex.getMessage()).toString(), ex);
		}
        
		try{
			// The portal's publish directory is created before any requested publication is
			// processed, so a directory failure stops the whole call with nothing recorded.
			datastore.createPublishDir();
		} catch( R01MDataStoreException dsExc){
			R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("R01GPageAdminManager.doPublishPage >> Error al crear el directorio de publicación del portal ").append(page.getPortalOid()).append(".").toString());
			throw new R01MPortalModelException( new StringBuffer().append("Error al crear el directorio de publicación del portal ").append(page.getPortalOid()).append(" .Error: ").append(dsExc.getMessage()).toString(), dsExc);			
		}
		
		// The page's own publication list is used and mutated in place across all iterations.
		// Every change is also reflected back with setPublicationInfo and later persisted through
		// updatePublishPage.
		List currPublishInfoInDB = page.getPublicationInfo();
				
		// A page with no publication info starts from an empty list, so the search for earlier
		// deployments below finds nothing.
		if (currPublishInfoInDB == null) currPublishInfoInDB = new ArrayList();

		// This outer try turns publisher exceptions raised directly in the loop, from oid
		// generation and from the repository-publication bean lookup and creation, into model
		// exceptions. Failures of the publish call itself are handled by the inner catch further
		// down.
		try{
			// Requests are processed in the map's iteration order. An exception on one request
			// leaves earlier requests fully processed and later ones untouched.
			Iterator publicationsRequestedIt = publicationsRequested.values().iterator();
			while (publicationsRequestedIt.hasNext()){
				// Each value must be an R01MPortalPublicationRequested; its repository, date and
				// operation type drive the whole iteration.
				R01MPortalPublicationRequested publicationRequested = (R01MPortalPublicationRequested)publicationsRequestedIt.next();
				String repositoryOid = publicationRequested.getRepositoryOid();
				Date publicationDate = publicationRequested.getOperationDate();
				int publicationType = publicationRequested.getOperationType();
					
		
				//Buscar la publicación actual del repositorio
				for (int i = 0; i < currPublishInfoInDB.size(); i++){
					// Only the first entry matching the condition below is removed, because of the
					// break. A second matching entry for the same repository stays in the list.
					R01MPortalPublicationTarget pubTarget = (R01MPortalPublicationTarget)currPublishInfoInDB.get(i);
								
					// An entry matches when it belongs to the requested repository and its state
					// is in the same group as the request: state 4 with type 0 or 1, or state 5
					// with type 2 or 3. For example, a repository entry in state 4 matches a
					// type-1 request but not a type-2 request.
					if ( (pubTarget.getOid().equals( repositoryOid)) &&
					     ( ((pubTarget.getState() == 4) && (publicationType == 1)) ||
					       ((pubTarget.getState() == 4) && (publicationType == 0)) ||
					       ((pubTarget.getState() == 5) && (publicationType == 3)) ||
					       ((pubTarget.getState() == 5) && (publicationType == 2))
					     )
					   ){
						// The earlier deployment is removed through the publisher using a
						// publication info object built for this page and repository, whose oid is
						// replaced by the stored publication oid so the removal targets that exact
						// deployment.
						R01MPublisherAPI publisherAPI = R01MClientFactory.getPublisherAPI();
						R01MPublish pub = publisherAPI.obtainPublicationInfoObject( null, pageOid, 4, null, null, null, repositoryOid, publicationType, publicationDate);
						pub.setOid( pubTarget.getPublicationOid());
						publisherAPI.removeDeployment( pub);
						// Removing while iterating by index is only possible because the loop
						// breaks right after it.
						currPublishInfoInDB.remove( pubTarget);
						page.setPublicationInfo( currPublishInfoInDB);
						break;
					   }
				}
				
				// Generar el número de publicación
				String publicationOid;
				try{
					// Every processed request gets a new publication oid under the publisher
					// application code. It is shared by the page's publication target and the
					// repository-publication value built below.
					publicationOid = R01MUtils.generateNewOid( R01MConstants.PUBLISHER_APPCODE);
				} catch( com.solmevo.r01f.guids.GUIDDispenserException gdEx){
					// A GUID failure is rethrown as a publisher exception and reaches the outer
					// catch, which reports it as a model exception.
					throw new R01MPublisherException( gdEx);
				}
				// Requests other than types 0 and 1 keep the URL "/"; only types 0 and 1 get a
				// computed page URL.
				String publishUrl="/";
				if ( (publicationType == 0) ||
					 (publicationType == 1))
				{
					R01MPortal currPortal = null;
					try {
						// The portal configuration is loaded to get its domain, which the
						// published URL needs.
						currPortal = R01GPortalLoaderFactory.getPortalDataLoader().loadPortal( page.getPortalOid());
					} catch( R01MConfigLoadException cfgEx) {
						R01FLog.to(LOG_TYPE_ID).severe(new StringBuffer().append("R01GPageAdminManager.doPublishPage >> Error al cargar el portal de la página a publicar: ").append(page.getOid()).toString());
						throw new R01MPortalModelException( new StringBuffer().append("Error al cargar el portal de la página a publicar: ").append(page.getOid()).append(". Error: ").append(cfgEx.getMessage()).toString(), cfgEx);
					}

					// The URL is derived from the portal's domain, the portal oid and the page's
					// internal name, so renaming a page changes where later publications point.
					publishUrl = R01MPortalPathHelpper.obtainPublishedPageURL( currPortal.getPortalDomain(), page.getPortalOid(), page.getInternalName());
				}
				
				// Crear el objeto de información de publicación
				R01MPortalPublicationTarget publicationTarget = new R01MPortalPublicationTarget();
				// The target is keyed by the repository oid and carries the new publication oid,
				// the requested date and the URL.
				publicationTarget.setOid( repositoryOid);
				publicationTarget.setPublicationOid( publicationOid);
				publicationTarget.setPublishDate( publicationDate);
				// Publisher confirmation starts at 0 for every new target.
				publicationTarget.setPublisherConfirmation(	0);
				publicationTarget.setUrl( publishUrl);
		
				// The repository-publication value mirrors the target field by field, so the bean
				// row and the page's list describe the same publication.
				R01GRepoPubPagePortalCMPValue publiVO = new R01GRepoPubPagePortalCMPValue();
				publiVO.setRepositoryOid( repositoryOid);
				publiVO.setPagePortalOid( pageOid);
				publiVO.setPublishOid( publicationOid);
				// Confirmation 0, boxed because the value object takes an Integer.
				publiVO.setPublicationConfirm( new Integer( 0));
				publiVO.setPublishDate( publicationDate);
				publiVO.setUrl( publishUrl);
		
				if ( (publicationType == 0) ||
					 (publicationType == 1))
				{
					// Types 0 and 1 get state 4 in both records, and all other types get state 5.
					// These are the same groups the earlier-deployment match above looks for.
					publicationTarget.setState( 4);
					publiVO.setState( 4);
				} else{
					publicationTarget.setState( 5);
					publiVO.setState( 5);
				}
		
		
				// Insertar la publicación en la lista de info de publicación
				currPublishInfoInDB.add( publicationTarget);
				// Stored back on the page after the new target is appended, so the in-memory page
				// and the list persisted below agree.
				page.setPublicationInfo( currPublishInfoInDB);
				
				// Declared outside the search so that, after the loop, repoPubCMP still refers to
				// the bean whose key matched. The failure path further down uses that reference as
				// well.
				boolean existsRepoPub=false;
				List repoPubCMPList=null;
				R01GRepoPubPagePortalCMPLocal repoPubCMP=null;
				R01GRepoPubPagePortalCMPValue repoPubCMPValue=null;
				try {
					// All repository-publication beans of this page are fetched, and the result is
					// cast to List.
					repoPubCMPList=(List)R01GRepoPubPagePortalCMPUtil.getLocalHome().findByPagePortalOid(page.getOid());
				} catch (javax.ejb.FinderException e) {
					R01FLog.to( LOG_TYPE_ID).severe(new StringBuffer().append("R01GPageAdminManager.doPublishPage >> Error al buscar la lista de publicaciones para el portal: ").append(page.getOid()).toString());
					// A finder failure is reported as a publisher exception, which the outer catch
					// then turns into a model exception.
					throw new R01MPublisherException("No se encuentra el JNDI del EJB de Publicaciones.", e);
				} catch (javax.naming.NamingException namEx) {
					R01FLog.to(LOG_TYPE_ID).severe("R01GPageAdminManager.doPublishPage >> No se encuentra el JNDI del EJB de Publicaciones");
					throw new R01MPublisherException("No se encuentra el JNDI del EJB de Publicaciones.", namEx);
				}
				
				// The search compares primary keys, so at most one existing row is reused for the
				// same key and the loop stops at the first match.
				if ((repoPubCMPList!=null)&&(!repoPubCMPList.isEmpty())){				
					for (Iterator itRepoPubCMP=repoPubCMPList.iterator(); itRepoPubCMP.hasNext();){
						repoPubCMP=(R01GRepoPubPagePortalCMPLocal)itRepoPubCMP.next();				
						repoPubCMPValue=repoPubCMP.getR01GRepoPubPagePortalCMPValue();
						// Primary keys are built by the value objects themselves, so whether two
						// rows match depends on which of the fields set above form the key.
						if (repoPubCMPValue.getPrimaryKey().equals(publiVO.getPrimaryKey())){
							existsRepoPub=true;
							break;
						}
					}
				} else{
					// With no stored rows the flag stays false and a new row is created.
					existsRepoPub=false;
				}
		
				// A matching row is overwritten with the new value object; otherwise a new bean is
				// created and held in repoPubCMP for the failure path.
				if (existsRepoPub)
					repoPubCMP.setR01GRepoPubPagePortalCMPValue(publiVO);
				else {
					try {
						// Creating the bean persists the value object as a new row.
						repoPubCMP = R01GRepoPubPagePortalCMPUtil.getLocalHome().create( publiVO);
					} catch( javax.ejb.CreateException crtEx){
						R01FLog.to( LOG_TYPE_ID).severe(new StringBuffer().append("R01GPageAdminManager.doPublishPage >> No se puede crear la Publicación de la página ").append(page.getOid()).append(" en el Repositorio: ").append(publiVO.getRepositoryOid()).toString());
						// Creation failure is reported as a publisher exception naming the page
						// and repository.
						throw new R01MPublisherException(new StringBuffer().append("No se puede crear la Publicación de la página ").append(page.getOid()).append(" en el Repositorio de publicación: ").append(publiVO.getRepositoryOid()).append(": ").append(crtEx.getMessage()).toString(), crtEx);
					} catch( javax.naming.NamingException namEx){
						R01FLog.to(LOG_TYPE_ID).severe("R01GPageAdminManager.doPublishPage >> No se encuentra el JNDI del EJB de Publicaciones");
						throw new R01MPublisherException("No se encuentra el JNDI del EJB de Publicaciones.", namEx);
					}
				}
		
				try{
					// The page's updated publication list is persisted through the BMP before the
					// publisher is called, so the stored state already shows the pending
					// publication if the publish call fails.
					R01GPageBMPUtil.getLocalHome().findByPrimaryKey( pageOid).updatePublishPage( _userCtx, currPublishInfoInDB);
				} catch( javax.ejb.FinderException fndEx) {
					R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > La página no existe.").toString());
					// The page was found at the start of the method; a finder failure here means
					// it disappeared during the call.
					throw new R01MPortalModelException( new StringBuffer().append("Error la página de oid ").append(pageOid).append(" no existe. Error: ").append(fndEx.getMessage()).toString(), fndEx);
				} catch( javax.naming.NamingException namEx) {
					R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > Error al obtener el interfaz home del BMP de página de portal.").toString());
					throw new R01MPortalModelException( new StringBuffer().append("Error al obtener el interfaz home del BMP de página de portal. Error: ").append(namEx.getMessage()).toString(), namEx);
				} catch( javax.ejb.EJBException ex) {
					R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > Error interno al actualizar la página de portal.").toString());
					// Container runtime failures during the publication-list update become model
					// exceptions. These are not caught by the outer publisher catch.
					throw new R01MPortalModelException( new StringBuffer().append("Error interno al actualizar la página de oid ").append(pageOid).append(". Error: ").append(ex.getMessage()).toString(), ex);		
				} catch( R01MPortalModelException ex) {
					R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > Error al actualizar la página de portal.").toString());
					// Model failures from updatePublishPage are rewrapped and end the method for
					// all remaining requests.
					throw new R01MPortalModelException( new StringBuffer().append("Error al actualizar la página de oid ").append(pageOid).append(". Error: ").append(ex.getMessage()).toString(), ex);		
				}
		
				// Acción posterior a la publicación que invoca la url de callback.
				// La cadena de parámetros de callback tiene el formato:
				// url[;nombre_parametro,valor_parametro; ...]
				// donde la url es obligatoria pero la lista de parámetros es opcional, pero en caso de estar presente debe ir
				// precedida de un ';'
				List stepsActions=null;
				// A callback action is added only when a non-empty callback URL was requested;
				// otherwise stepsActions stays null and is passed as null to the publish
				// definition.
				if (!StringUtils.isEmptyString(publicationRequested.getCallbackUrl())){
						
					// The list is created fresh for each request, so callback actions of one
					// request never reach another.
					if (stepsActions==null) stepsActions=new ArrayList();

					// The parameter string has the form url[;name,value]*. Callback "/cb" with
					// parameters a→1 and b→2 gives "/cb;a,1;b,2", with the pairs in the map's
					// iteration order.
					StringBuffer callBackUrlParam = new StringBuffer( 100);
					
					//añadir la url
					callBackUrlParam.append(publicationRequested.getCallbackUrl());
					
					//añadir los parámetros
					if (publicationRequested.getCallbackUrlParameters()!=null && !publicationRequested.getCallbackUrlParameters().isEmpty()){
						// The separator before the first pair is added only when there are
						// parameters, so a bare URL is passed alone.
						callBackUrlParam.append(";");
						//Se han de añadir una a una las entradas de parámetros
						for (Iterator iter=publicationRequested.getCallbackUrlParameters().entrySet().iterator();iter.hasNext();){
							Map.Entry me=(Map.Entry)iter.next();
							callBackUrlParam.append(me.getKey());
							callBackUrlParam.append(",");
							callBackUrlParam.append(me.getValue());
							// Each pair is followed by ';'. For a, b this builds "/cb;a,1;b,2;"
							// before the trailing separator is cut.
							callBackUrlParam.append(";");
						}
						// Drops the final ';' so the string ends with the last value.
						callBackUrlParam.deleteCharAt(callBackUrlParam.length()-1);
					}
	
					R01MPublishActionObject postPublishAction = new R01MPublishActionObject();
					// The callback runs as step 3 of the publication. The action class and method
					// are passed as strings, to be resolved and invoked on the publisher's side.
					postPublishAction.setStep( 3);
					postPublishAction.setObjectOid( pageOid);
					postPublishAction.setActionClass( "com.solmevo.r01p.publisher.R01MPortalModelPublisherActions");
					postPublishAction.setMethod( "invokeCallbackUrl");
					// The whole encoded URL and parameter string is the action's single parameter.
					postPublishAction.setParam( callBackUrlParam.toString());
					stepsActions.add(postPublishAction);
				}

				// Publicar o despublicar la página en el repositorio requerido
				try{
					// The definition carries the user name, the page oid, the value 4, the
					// repository, the operation type and date, and the optional callback steps;
					// the other arguments are fixed null or true.
					R01PPublishDefinition pubDefinition = new R01PPublishDefinition( _userCtx.getUserName(), pageOid, 4, null, null, null, repositoryOid, publicationType, publicationDate, stepsActions, true, null, null);
					// This single call either publishes or removes the page in the repository,
					// depending on the operation type. Its R01MPublisherException is caught by the
					// inner catch below.
					R01PClientFactory.getPublisherAPI().publish( pubDefinition);
					
					//Almaceno el histórico
					try{
						// The history record is written only after the publish call returned
						// without an exception.
						StringBuffer msg = new StringBuffer(50);
						msg.append( "Portal:");
						msg.append( page.getPortalOid());
						msg.append( " ,Nombre interno:");
						msg.append( page.getName());
						msg.append( " ,Usuario:");
						msg.append( _userCtx.getUserName());
						msg.append( " , Tipo de acción:");
						msg.append( R01MBasePublicationRequested.getPublicationTypeLabel(publicationType));
						// Publication records use the pair 1,4, and the text names portal, page
						// name, user and the label of the operation type.
						R01GHistoryHelper.doInsertHistoryRecord( _userCtx, page.getOid(), "", page.getInternalName(), 1, 4, msg);
					} catch( Exception ex) {
						// Any history failure is printed and swallowed, so a successful
						// publication is never reported as failed because its history could not be
						// written.
						ex.printStackTrace( System.out);
					}
					
				} catch( R01MPublisherException pubEx) {
					// The failed state mirrors the requested group: types 0 and 1 become state 3,
					// and all other types become state 2. Both records get the same value.
					if ((publicationType != 0) &&
					    (publicationType != 1)){	// Borrar
						publicationTarget.setState( 2);
						publiVO.setState( 2);
					} else {	// Publicación
						publicationTarget.setState( 3);
						publiVO.setState( 3);
					}
		
					// The repository-publication bean found or created above is overwritten with
					// the failed state.
					repoPubCMP.setR01GRepoPubPagePortalCMPValue(publiVO);
		
					// The target is removed by publication oid and appended again. Since it is the
					// same object just added, this moves it to the end of the list with its failed
					// state.
					for (Iterator itPublication=currPublishInfoInDB.iterator();itPublication.hasNext();){
						R01MPortalPublicationTarget currentPublication=(R01MPortalPublicationTarget)itPublication.next();
						if (currentPublication.getPublicationOid().equals(publicationTarget.getPublicationOid())){
							currPublishInfoInDB.remove(currentPublication);						
							break;
						}
						
					}
		
					// Insertar la publicación en la lista de info de publicación
					currPublishInfoInDB.add( publicationTarget);
					// The page object and the list stored next both carry the failed state.
					page.setPublicationInfo( currPublishInfoInDB);
					
					//Actualiza el estado de la página en la BD
					try{
						// The failed state is persisted for the page before the exception is
						// rethrown, so the database shows the attempt as failed.
						R01GPageBMPUtil.getLocalHome().findByPrimaryKey( pageOid).updatePublishPage( _userCtx, currPublishInfoInDB);
					} catch( javax.ejb.FinderException fndEx) {
						R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > La página no existe.").toString());
						// An absent page at this point replaces the publisher failure with a
						// finder-based model exception.
						throw new R01MPortalModelException( new StringBuffer().append("Error la página de oid ").append(pageOid).append(" no existe. Error: ").append(fndEx.getMessage()).toString(), fndEx);
					} catch( javax.naming.NamingException namEx) {
						R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > Error al obtener el interfaz home del BMP de página de portal.").toString());
						throw new R01MPortalModelException( new StringBuffer().append("Error al obtener el interfaz home del BMP de página de portal. Error: ").append(namEx.getMessage()).toString(), namEx);
					} catch( javax.ejb.EJBException ex) {
						R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > Error interno al actualizar la página de portal.").toString());
						// Container failures while storing the failed state are reported instead
						// of the original publisher failure.
						throw new R01MPortalModelException( new StringBuffer().append("Error interno al actualizar la página de oid ").append(pageOid).append(". Error: ").append(ex.getMessage()).toString(), ex);		
					} catch( R01MPortalModelException ex) {
						R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("PAGEMANAGER (").append(pageOid).append(") > Error al actualizar la página de portal.").toString());
						// If storing succeeds, the method throws a model exception wrapping the
						// publisher failure. That ends the loop, so requests after the failed one
						// are not processed.
						throw new R01MPortalModelException( new StringBuffer().append("Error al actualizar la página de oid ").append(pageOid).append(". Error: ").append(ex.getMessage()).toString(), ex);		
					}
		
					//Se devuelve la excepción al llamante
					throw new R01MPortalModelException( new StringBuffer().append("Error en la publicación de la página de portal ").append(pageOid).toString(), pubEx);
				}
			}
		} catch( R01MPublisherException pubExc){
			// Only publisher exceptions thrown outside the inner publish try arrive here; they end
			// processing of all remaining requests.
			R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("R01GPageAdminManager.doPublishPage >> Error al publicar la página ").append(pageOid).append(".").toString());
			throw new R01MPortalModelException( new StringBuffer().append("Error al publicar la página ").append(pageOid).append(". Error: ").append(pubExc.getMessage()).toString(), pubExc);
			
		}
				
	} // doPublishPage -----------------------------------------------------------------------------------------------------	
	
    /**
     * Check if the page is deployed or published in the repository with repositoryOid identification.
     * @param pageOid the page unique identification to load
     * @param repositoryOid The identification of the repository
     * @return <b>true</b> if the page is published <b>false</b> if the page is not        
     * @throws R01MPortalModelException When some persistence error was produced
     */
    public boolean isPagePublished( String pageOid, String repositoryOid) throws R01MPortalModelException{
        // Answers by loading the page and delegating to R01GPublisherManager, so the publication
        // rules live there, not here.
        if (DEBUG) R01FLog.to(LOG_TYPE_ID).info(new StringBuffer().append("PAGEMANAGER > Validando si la página de oid ").append(pageOid).append(" esta publicada en el repositorio ").append(repositoryOid).toString());

		// A null from doLoadPage is passed on to the publisher manager unchanged.
		R01MPage page = doLoadPage(pageOid);
		// A new publisher manager is created per call; it holds no user context.
		R01GPublisherManager publisher = new R01GPublisherManager(); 

		// The result depends only on the loaded page's data and the repository oid.
		return publisher.isPagePublished(page,repositoryOid);

    } // isPagePublished -------------------------------------------------------------------------------------------------

    /*
     * __________________________________________________________________________  REFERENCE VAs 
	 */    
    /**
     * Link a page with VA instance. 
     * @param pageOid the page unique identification
     * @param vaIncludeId the visual area internal identification 
     * @param vaInstanceOid The visual area instance unique identification
     * @throws R01MPortalModelException When some persistence error was produced
     */
    public void doReferencedVAInstance( String pageOid, String vaIncludeId, String vaInstanceOid) throws R01MSecurityException, R01MPortalModelException{
        // The single-instance form wraps its one pair into an array and uses the same bean
        // operation as doReferencedVAInstances.
        if (DEBUG) R01FLog.to(LOG_TYPE_ID).info(new StringBuffer().append("PAGEMANAGER > Referenciando en el identificador ").append(vaIncludeId).append(" de la página de oid ").append(pageOid).append(" la instancia de VA ").append(vaInstanceOid).toString());
		try{
			// Builds a one-row table whose row is {vaIncludeId, vaInstanceOid}, the row layout the
			// plural method also expects.
			String[][] vaIncludeIdInstanceOid = {{vaIncludeId,vaInstanceOid}};
            // The bean links the instance to the include slot under the user context. No history
            // record is written for references.
            R01GPageBMPUtil.getLocalHome().findByPrimaryKey( pageOid).referenceVAInstance( _userCtx, vaIncludeIdInstanceOid);
        } catch( javax.ejb.FinderException fndEx){
        	R01FLog.to( LOG_TYPE_ID).severe( "\t... La página no existe.");
        	// An unknown page oid is reported with the oid in the message.
        	throw new R01MPortalModelException( new StringBuffer().append("Error la página de oid ").append(pageOid).append(" no existe. Error: ").append(fndEx.getMessage()).toString(), fndEx);
        } catch( javax.naming.NamingException namEx){
        	R01FLog.to( LOG_TYPE_ID).severe( "\t... Error al obtener el interfaz home del BMP de página de portal.");
        	throw new R01MPortalModelException( new StringBuffer().append("Error al obtener el interfaz home del BMP de página de portal. Error: ").append(namEx.getMessage()).toString(), namEx);
        } catch( R01MPortalModelException pmEx){
			R01FLog.to( LOG_TYPE_ID).severe( new StringBuffer().append("\t... Error al referenciar la instancia ").append(vaInstanceOid).append(" con la página ").append(pageOid).toString());
			// Model failures from the bean are rewrapped, naming the instance and the page.
			throw new R01MPortalModelException( new StringBuffer().append("Error al referenciar la instancia ").append(vaInstanceOid).append(" con la página ").append(pageOid).append(". Error: ").append(pmEx.getMessage()).toString(), pmEx);
		}

    } // doReferencedVAInstance -------------------------------------------------------------------------------------------

	/**
	 * Link a page with some VA instances.
     * @param pageOid the page unique identification
     * @param referencedRelations[][] VAs relation
	 * @throws R01MPortalModelException When some persistence error was produced
	 */
    public void doReferencedVAInstances( String pageOid, String[][] referencedRelations) throws R01MSecurityException, R01MPortalModelException{
        // printArrayStrings is used only to render the pairs into the debug message.
        if (DEBUG) R01FLog.to(LOG_TYPE_ID).info(new StringBuffer().append("PAGEMANAGER > Referenciando en la página de oid ").append(pageOid).append(" las instancias  ").append(StringUtils.printArrayStrings(referencedRelations)).toString());

		try{
            // The caller's array is passed to the bean unchanged. Each row holds an include id and
            // an instance oid, as in the single-instance method.
            R01GPageBMPUtil.getLocalHome().findByPrimaryKey( pageOid).referenceVAInstance( _userCtx, referencedRelations);
        } catch( javax.ejb.FinderException fndEx){
        	R01FLog.to( LOG_TYPE_ID).severe("\t... La página no existe.");
        	// An unknown page oid fails the whole batch; no pair is applied by this method.
        	throw new R01MPortalModelException( new StringBuffer().append("Error la página de oid ").append(pageOid).append(" no existe. Error: ").append(fndEx.getMessage()).toString(), fndEx);
        } catch( javax.naming.NamingException namEx){
        	R01FLog.to( LOG_TYPE_ID).severe("\t... Error al obtener el interfaz home del BMP de página de portal.");
        	throw new R01MPortalModelException( new StringBuffer().append("Error al obtener el interfaz home del BMP de página de portal. Error: ").append(namEx.getMessage()).toString(), namEx);
        } catch( R01MPortalModelException pmEx){
			R01FLog.to( LOG_TYPE_ID).severe(new StringBuffer().append("\t... Error al referenciar una instancia con la página ").append(pageOid).toString());
			// Failures are rewrapped without saying which pair caused them.
			throw new R01MPortalModelException( new StringBuffer().append("Error al referenciar una instancia con la página ").append(pageOid).append(". Error: ").append(pmEx.getMessage()).toString(), pmEx);
		}
		
    } // doReferencedVAInstances ------------------------------------------------------------------------------------------
    
    /*
     * __________________________________________________________________________  INITIAL PORTAL PAGE 
     */ 
    
    /**
     * Change the initial page from a portal identified by the portal indentification.
     * @param portalOid the portal unique identification
     * @param pageOid the page unique identification
     * @throws R01MPortalModelException When some persistence error was produced
     */
    public void doChangeInitialPage( String portalOid, String pageOid) throws R01MSecurityException, R01MPortalModelException{
        // Two steps run in order: the initial flag is cleared on the portal's other initial pages,
        // then the target page is marked and handed to the pages API. The first step commits its
        // changes even if the second fails.
        if (DEBUG) R01FLog.to(LOG_TYPE_ID).info(new StringBuffer().append("PAGEMANAGER > Estableciendo la página ").append(pageOid).append(" como página inicial del portal ").append(portalOid).toString());

		// Establecer como no inicial a la anterior página inicial
		try{
			// Finds the current initial pages of the portal through the CMP home. A
			// FinderException here is swallowed and treated as having no current initial page.
			java.util.Collection pageCMPs = R01GPageCMPUtil.getLocalHome().findByInitialPage( portalOid);
			
			// Every page found other than the target has its initial flag set to 0, so at most the
			// target keeps the flag after the next step.
			if ((pageCMPs!=null) && !pageCMPs.isEmpty()){
				for (Iterator itPageCMPs=pageCMPs.iterator();itPageCMPs.hasNext();){
					R01GPageCMPLocal pageCMP=(R01GPageCMPLocal)itPageCMPs.next();
					// The target page is skipped, so calling this for the page that is already
					// initial does not clear its flag first.
					if (!pageCMP.getOid().equals( pageOid))
						pageCMP.setInitialPage(0);
				}
			}
		} catch( javax.ejb.FinderException ex){
		} catch( javax.naming.NamingException namEx){
			// Only a JNDI failure for the CMP home stops the method at this stage.
			R01FLog.to( LOG_TYPE_ID).severe( "\t... Error al obtener el interfaz home del CMP de páginas de inicio de portal.");
			throw new R01MPortalModelException( new StringBuffer().append("Error al obtener el interfaz home del CMP de páginas de inicio de portal. Error: ").append(namEx.getMessage()).toString(), namEx);
		}

		// Establecer la página como inicial
        try {
            // The target is marked initial through the BMP, and the user context goes with the
            // change.
            R01GPageBMPUtil.getLocalHome().findByPrimaryKey( pageOid).setInitialPage( _userCtx);
        } catch( javax.ejb.FinderException fndEx){
        	R01FLog.to( LOG_TYPE_ID).severe( "\t... La página no existe.");
        	// An unknown target oid fails after the previous initial pages were already cleared.
        	throw new R01MPortalModelException( new StringBuffer().append("Error la página de oid ").append(pageOid).append(" no existe. Error: ").append(fndEx.getMessage()).toString(), fndEx);
        } catch( javax.naming.NamingException namEx){
        	R01FLog.to( LOG_TYPE_ID).severe( "\t... Error al obtener el interfaz home del BMP de página de portal.");
        	throw new R01MPortalModelException( new StringBuffer().append("Error al obtener el interfaz home del BMP de página de portal. Error: ").append(namEx.getMessage()).toString(), namEx);
        }
		// A pages API bound to the same user context builds the initial page.
		R01GPagesAPI pagesAPI = new R01GPagesAPI( _userCtx);
        // The page is reloaded after it was marked initial, so the object passed on is read back
        // after the change. No history record is written by this method.
        pagesAPI.createInitialPage( doLoadPage( pageOid));

    } // doChangeInitialPage ---------------------------------------------------------------------------------------------
    
    /**
     * Change the page indicated by the page identification
     * to redirection to the redirectUrl string.
     * @param portalOid the portal unique identification
     * @param pageOid the page unique identification
     * @param redirectUrl The redirection URL
	 * @throws R01MPortalModelException When some persistence error was produced
     */
    public void doRedirectUrlPage( String portalOid, String pageOid, String redirectUrl) throws R01MSecurityException, R01MPortalModelException{
        // Sets one field and saves the whole page through doUpdatePage, so the redirect change
        // goes through validation, the alias message and the history record.
        if (DEBUG) R01FLog.to(LOG_TYPE_ID).info(new StringBuffer().append("PAGEMANAGER > Estableciendo la página ").append(pageOid).append(" como página inicial del portal ").append(portalOid).toString());
        
        // The full page is loaded so the update writes the current state with only the redirect
        // URL changed.
        R01MPage page = doLoadPage(pageOid);
        // The value is stored as given; any null or empty URL reaches validation in doUpdatePage.
        page.setRedirectUrl(redirectUrl);
        
        try{
            // doUpdatePage returns the visual areas, which are not needed here and are dropped.
            doUpdatePage(page);
        } catch (R01MPortalModelObjectsValidatorException valEx){
            // A validation failure is logged under the "r01g.portalManager" log type rather than
            // this class's. Nothing is saved and the caller is told.
            R01FLog.to( "r01g.portalManager").severe(new StringBuffer().append("Error al actulizar la página: ").append(valEx.getMessage()).toString());
            // Converts the validator exception into the model exception this method declares,
            // keeping the cause.
            throw new R01MPortalModelException(new StringBuffer().append("Error al actulizar la página: ").append(valEx.getMessage()).toString(), valEx);
        }
      	
    } // doRedirectUrlPage ------------------------------------------------------------------------------------------------

    /*
     * __________________________________________________________________________  AUXILIAR
     */     
    /**
     * Check if a portal page has other page with the same internal name.
     * @param portalOid the portal unique identification
     * @param pageInternalName The portal page internal name. 
     * @return boolean <b>true</b> if exist other page with the same internal name, <b>false</b> otherwise
     * @throws R01MPortalModelException When some persistence error was produced
     */
	private boolean _validatePageInternalName( String portalOid, String pageInternalName) throws R01MPortalModelException{
		// True means a clash, so doCreatePage refuses the page when this returns true.
		if (DEBUG) R01FLog.to(LOG_TYPE_ID).info(new StringBuffer().append("Comprobar la existencia de otra página con el mismo nombre interno: ").append(pageInternalName).toString());

		// A fresh DAO loader is used through its core-model interface for each check.
		R01GDBCoreModelObjsLoader service = new R01GDAOPortalModelLoader();

		try{
			// The check is scoped to the given portal, so the same internal name may be used in
			// different portals.
			return service.executeValidatePage( portalOid, pageInternalName);
		} catch( R01GPortalModelPersistenceException ex){
			// Persistence failures during the check are wrapped, so the caller sees a model
			// exception and no page is created.
			throw new R01MPortalModelException( "Error en la validación del nombre interno de la página.", ex);
		}

	} // _validatePageInternalName ------------------------------------------------------------------------------------------

	/**
	 * Check if a page can be deleted: it is not the initial page and it is not published.
     * @param pageOid the page unique identification
     * @return boolean <b>true</b> if the page can be deleted, <b>false</b> otherwise
	 * @throws R01MPortalModelException When some persistence error was produced
	 */
	private boolean _validatePageForDeletion( String pageOid) throws R01MPortalModelException{
		// A page is deletable unless one of the rules below finds a reason against it.
		boolean isDeleteable=true;
		
		// The page must exist, since its index flag is read right after loading.
		R01MPage page = doLoadPage(pageOid);
		
		//La página no puede ser borrada si se trata de la página inicial
		if (page.isIndexPage()) return false;
		
		//La página no puede ser borrada si esta publicada
		List publications = page.getPublicationInfo();
		// Only entries in state 1 can block deletion. A state-1 entry blocks unless the same
		// repository has a state-0 entry with an equal or later publish date.
		if ((publications!=null) && !publications.isEmpty()){
			for (Iterator itPub1=publications.iterator();itPub1.hasNext();){
				R01MPortalPublicationTarget publicacion1=(R01MPortalPublicationTarget)itPub1.next();
				// Entries in other states, including the 2 to 5 that doPublishPage writes, never
				// block deletion.
				if (publicacion1.getState()==1){
					boolean isUnpublished=false;
					for (Iterator itPub2=publications.iterator();itPub2.hasNext();){
						R01MPortalPublicationTarget publicacion2=(R01MPortalPublicationTarget)itPub2.next();
						// Only the first state-0 entry of the same repository is compared, because
						// of the break that follows.
						if ((publicacion1.getOid().equals(publicacion2.getOid())) &&
							(publicacion2.getState()==0)){
							//mismo repositorio: se comprueba cuál de las dos es más reciente
							isUnpublished=true;
							// A strict after: if the state-1 date is later, the page counts as
							// still published. For a repository with state 1 on day 10 and state 0
							// on day 5 the page cannot be deleted; with state 0 on day 12, or also
							// on day 10, it can.
							if (publicacion1.getPublishDate().after(publicacion2.getPublishDate()))
								isDeleteable=false;
							break;
						}
					}
					// A state-1 entry with no state-0 entry for the same repository blocks
					// deletion at once, and the break ends the scan of the remaining entries.
					if (!isUnpublished){
						//Está publicada si ni tan siquiera ha sido despublicada
						isDeleteable=false;
						break;
					}					
				} 
			}
		}
		
		// Refusals found through a later state-1 date do not stop the outer loop, but the flag can
		// only go from true to false, so the result is the same.
		return isDeleteable;
	} // _validatePageForDeletion ------------------------------------------------------------------------------------------
    
    
	/**
	 * JMS message to alias when the page is updated.
     * @param pageOid the page unique identification
     * @throws com.solmevo.r01m.exceptions.R01MJMSException When an error is ocurred with the JMS message
	 */
	private void _sendAliasStructureUpdateMessage( String pageOid) throws R01MJMSException{
		// The message carries two typed parameters: an integer objectType and a string objectOid
		// with the page oid.
		List paramList = new ArrayList();
		// The object type 4 is the same value doPublishPage passes next to a page oid in its
		// publisher calls.
		paramList.add( new R01MJmsQueueParam( R01MJmsQueueParam.INT,	"objectType", Integer.toString( 4)));
		paramList.add( new R01MJmsQueueParam( R01MJmsQueueParam.STRING,		"objectOid", pageOid));
		
		try{
			// Sent to the destination named r01UpdateAlias. The queue lookup and transport are
			// left to R01MJMSUtils.
			R01MJMSUtils.sendJMSMessage( "r01UpdateAlias", paramList);
		    if (DEBUG) R01FLog.to(LOG_TYPE_ID).info("Mensaje enviado a r01UpdateAlias");
		} catch( R01MJMSException jmsExc){
			R01FLog.to( LOG_TYPE_ID).severe(new StringBuffer().append("Error al enviar el mensaje r01UpdateAlias. Error:").append(jmsExc.getMessage()).toString());
			// Logged as severe and rethrown with the original as cause. doUpdatePage catches it
			// and lets the update stand.
			throw new R01MJMSException( "Error al enviar el mensaje r01UpdateAlias", jmsExc); 
		}	
		
	} // _sendAliasStructureUpdateMessage -----------------------------------------------------------------------------------

} // R01GPageAdminManager ======================================================================================================
