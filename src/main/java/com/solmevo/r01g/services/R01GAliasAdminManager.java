/*
 * Manages the URL aliases of portals and pages, stored as CMP entity rows that each carry a state,
 * and keeps a portal's XML alias descriptor in the content store in line with those rows. Creation
 * and update both go through _processAlias, which maps the R01MURLAlias to a value object, writes
 * the row and then calls _updateAliasesInDataStore. That method rebuilds the whole descriptor from
 * every state 1 row of the portal. doDeleteAlias sets a row's state to 0 and rebuilds the
 * descriptor in the same way, while the bulk methods change or remove every row of a page or
 * portal in a given state without touching the descriptor. The existence check goes through a DAO
 * loader, and publishing hands a definition to the publisher API.
 */
package com.solmevo.r01g.services;

import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01f.xml.marshalling.XOManager;
import com.solmevo.r01f.xml.marshalling.XOMarshallerException;
import com.solmevo.r01g.datastore.R01GPortalInDataStore;
import com.solmevo.r01g.exceptions.R01GPortalModelPersistenceException;
import com.solmevo.r01g.gestorportal.dbhelppers.dao.R01GDAOPortalModelLoader;
import com.solmevo.r01g.gestorportal.dbhelppers.interfaces.R01GDBCoreModelObjsLoader;
import com.solmevo.r01g.gestorportal.ejb.aliases.R01GPageAliasCMPLocal;
import com.solmevo.r01g.gestorportal.ejb.aliases.R01GPageAliasCMPUtil;
import com.solmevo.r01g.gestorportal.ejb.aliases.R01GPageAliasCMPValue;
import com.solmevo.r01g.gestorportal.ejb.aliases.R01GPortalAliasCMPLocal;
import com.solmevo.r01g.gestorportal.ejb.aliases.R01GPortalAliasCMPPK;
import com.solmevo.r01g.gestorportal.ejb.aliases.R01GPortalAliasCMPUtil;
import com.solmevo.r01g.gestorportal.ejb.aliases.R01GPortalAliasCMPValue;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MDataStoreException;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MPublisherException;
import com.solmevo.r01m.objects.R01MURLAlias;
import com.solmevo.r01m.objects.portalmodel.R01MPortalCustomElement;
import com.solmevo.r01m.utils.R01MConstants;
import com.solmevo.r01m.utils.R01MDozerMappingUtils;
import com.solmevo.r01p.objects.publisher.R01PPublishDefinition;
import com.solmevo.r01p.services.R01PClientFactory;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

import net.sf.dozer.util.mapping.MappingException;

/**
 * Servicio de administración de alias de portales y de páginas
 */
public class R01GAliasAdminManager {
	
	/**
	 * Computed once when the class loads: debug logging is on unless the r01g.aliasManager logger
	 * level is OFF, so changing the level later has no effect on it. Only the messages wrapped in
	 * this check depend on it; every severe error log except the one for a failed data store open
	 * runs regardless.
	 */
	private static final boolean DEBUG = R01FLog.getLogLevel("r01g.aliasManager").intValue() != Level.OFF.intValue();

	
	/**
	 * Operation codes passed to _processAlias and _updateAliasesInDataStore. Each value is also an
	 * index into OPERATION_DESC, so they must stay 0, 1 and 2 in that order.
	 */
	private static final int OPERATION_NEW = 0;
	private static final int OPERATION_UPDATE = 1;
	private static final int OPERATION_DELETE = 2;
			
	/**
	 * Log labels indexed by operation code, for example OPERATION_UPDATE (1) selects "UPDATE". A
	 * new code needs a matching entry here, or the log lines that index this array throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final String[] OPERATION_DESC = {"CREATE","UPDATE","DELETE"};
	
	
	//	-----------------------------------------------------------------------
	//		MIEMBROS
	//	-----------------------------------------------------------------------
	/**
	 * Contexto de usuario.
	 */
	private R01MUserContext _userCtx;

	
	//	-----------------------------------------------------------------------
	//		CONSTRUCTORES
	//	-----------------------------------------------------------------------
	/**
	 * Constructor por defecto 
	 */
	public R01GAliasAdminManager() {
		
	}

	/**
	 * Constructor
	 * @param userCtx - El contexto de usuario
	 */
	public R01GAliasAdminManager(final R01MUserContext userCtx) {
		// The context is handed to the portal data store whenever the descriptor is rewritten, and
		// it supplies the user name for publishing. The default constructor leaves it null, and
		// doPublishPortalAliases dereferences it directly, so callers that publish or rewrite
		// descriptors should use this constructor.
		_userCtx = userCtx;
	}
	
	//	-----------------------------------------------------------------------
	//		MÉTODOS SERVICIO ALIAS
	//	-----------------------------------------------------------------------
	/**
	 * Crea los aliases.
	 * @param portalOid OID del portal al que asociar el Alias
	 * @param alias donde tenemos los parametros para la creacion de los nuevos alias
	 * @throws R01MPortalModelException 
	 */
	public void doCreateAlias(final String portalOid, final R01MURLAlias alias)	   
	throws R01MPortalModelException {

		// All the work is delegated to _processAlias. The row is created in state 1 under
		// portalOid, then the portal's alias descriptor is rebuilt, and any failure in either step
		// reaches the caller as R01MPortalModelException.
		if (DEBUG) R01FLog.to("r01g.aliasManager").info("ALIAS ("+alias.getAlias()+") > CREATE > Creando nuevo alias para el portal "+portalOid);
		
		// Procesamos los alias
		_processAlias(alias,portalOid,R01GAliasAdminManager.OPERATION_NEW);

		if (DEBUG) R01FLog.to("r01g.aliasManager").info("ALIAS ("+alias.getAlias()+") > CREATE > Creada un nuevo alias para el portal "+portalOid);

	}

    /**
     * Método encargado de verificar la existencia de un alias determinado.
     * 
     * @param alias    Información sobre el alias a comprobar
     * @return  Asume valor True si el nombre del alias ya existe en el portal; False, en caso contrario.
     * @throws R01MPortalModelException
     */
    public boolean doCheckAliasExistence(final R01MURLAlias alias)
    throws R01MPortalModelException {
        String opDesc = "Comprobar la existencia del alias "+alias;
        try {
            if (DEBUG) R01FLog.to("r01g.aliasManager").info("MODEL SERVER (init): "+opDesc);
            
            // A new DAO loader is built on each call and does the lookup itself. No CMP home is
            // used here, so the answer reflects what the DAO reads, not the portal descriptor.
            R01GDBCoreModelObjsLoader modelLoader = new R01GDAOPortalModelLoader();
            boolean exist = modelLoader.executeCheckAliasExistence(alias);
            
            if (DEBUG) R01FLog.to("r01g.aliasManager").info("MODEL SERVER (end) : "+opDesc);
            
            return exist;            
        } catch (R01GPortalModelPersistenceException cmEx) {
            // The stack trace goes to standard output, and the rethrown exception carries only the
            // message text, without the original exception as its cause.
            cmEx.printStackTrace(System.out);
            throw new R01MPortalModelException(cmEx.getMessage()); 
        }
    }
    
    /**
	 * Actualiza los alias.
	 * @param portalOid OID del portal 
	 * @param alias donde tenemos los parametros para la actualizacion
	 * @throws R01MPortalModelException 
	 */
	public void doUpdateAlias(final String portalOid, final R01MURLAlias alias)
	   throws R01MPortalModelException {

		// This follows the same path as creation but with OPERATION_UPDATE. The row is looked up
		// by alias.getOid(), so the oid must identify an existing portal alias row, or the call
		// fails with the "NO existe en la base de datos" error.
		if (DEBUG) R01FLog.to("r01g.aliasManager").info("ALIAS ("+alias.getAlias()+") > UPDATE > Actualizando el alias ...");

		// Procesamos los alias
		_processAlias(alias,portalOid,R01GAliasAdminManager.OPERATION_UPDATE);

		if (DEBUG) R01FLog.to("r01g.aliasManager").info("ALIAS ("+alias.getAlias()+") > UPDATE > Alias actualizado.");

	}
	
	
	
	
	//	-----------------------------------------------------------------------
	//		MÉTODOS SERVICIO AUXILIARES ALIAS
	//	-----------------------------------------------------------------------
	/**
     * Actualiza los aliases de una página en un estado determinado 
     * @param pageOid el OID de la página
     * @param fromState el estado inicial del alias
	 * @param toState el estado final del alias
     * @throws R01MPortalModelException
     */
	public void doUpdatePageAliasesState(final String pageOid,
									     final int fromState,
									     final int toState)   
	   throws R01MPortalModelException {
		
		if (DEBUG) R01FLog.to("r01g.aliasManager").info("ALIAS DE PÁGINA Y ESTADO INICIAL (" + pageOid + ", " + fromState + ") > "
													                   + "UPDATE > Actualizando los aliases ...");
		
		try {
			// Only rows of this page that are in fromState are touched; if fromState equals
			// toState, the rows are written back unchanged. Page alias rows are never read by
			// _updateAliasesInDataStore, which lists portal alias rows only, so no descriptor is
			// rebuilt here.
			Collection aliasesInOriginalState = R01GPageAliasCMPUtil.getLocalHome().findByPageOidAndState(pageOid,fromState);
			Iterator itAliasesToUpdate = aliasesInOriginalState.iterator();
			while (itAliasesToUpdate.hasNext()) {
				R01GPageAliasCMPLocal aliasCMPLocal = (R01GPageAliasCMPLocal)itAliasesToUpdate.next();
				// The full value object is read, its state is changed and it is written back, so
				// every other field is sent back with the value just read.
				R01GPageAliasCMPValue value = aliasCMPLocal.getR01GPageAliasCMPValue();
				value.setState(toState);
				aliasCMPLocal.setR01GPageAliasCMPValue(value);
			}
		} catch (NamingException namEx) {
			R01FLog.to("r01g.aliasManager").severe("ALIAS DE PÁGINA (" + pageOid + ") Y ESTADO " + fromState + " > "
									                               + "Error al encontrar el home del CMP de aliases.");
			throw new R01MPortalModelException("Error al encontrar el home del CMP de aliases: " + namEx.getMessage(),namEx);
		} catch (FinderException findEx) {
			// A FinderException is treated as "nothing to update": it is logged at info level and
			// the method returns normally. A naming failure, by contrast, is rethrown with its
			// cause.
			R01FLog.to("r01g.aliasManager").info("No existen alias para la página " + pageOid + " y el estado " + fromState + ". "
									                             + "No se actualiza nada.");
		}
		
		if (DEBUG) R01FLog.to("r01g.aliasManager").info("ALIAS DE PÁGINA (" + pageOid + ") > UPDATE > Aliases actualizados.");
		
	}
	
	
	
	
	
	
	/**
     * Borra los aliases de una página
     * @param pageOid el OID de la página
     * @param pageAliasesState el estado de los aliases
     * @throws R01MPortalModelException
     */
	public void doDeletePageAliasesInState(final String pageOid,
										   final int pageAliasesState)    
	   throws R01MPortalModelException {

		if (DEBUG) R01FLog.to("r01g.aliasManager").info("ALIAS DE PÁGINA Y ESTADO (" + pageOid + ", " + pageAliasesState + ") > "
																	   + "DELETE > Eliminando los aliases ...");
		
		try {
			// Rows are removed one by one in iteration order. The first EJBException or
			// RemoveException stops the loop and is rethrown, so rows not yet reached are left in
			// place.
			Collection aliasesInOriginalState = R01GPageAliasCMPUtil.getLocalHome().findByPageOidAndState(pageOid,pageAliasesState);
			Iterator itAliasesToUpdate = aliasesInOriginalState.iterator();
			while (itAliasesToUpdate.hasNext()) {
				R01GPageAliasCMPLocal aliasCMPLocal = (R01GPageAliasCMPLocal)itAliasesToUpdate.next();
				aliasCMPLocal.remove();				
			}
		} catch (NamingException namEx) {
			R01FLog.to("r01g.aliasManager").severe("ALIAS DE PÁGINA (" + pageOid + ") Y ESTADO " + pageAliasesState + " > "
					                                               + "Error al encontrar el home del CMP de aliases.");
			throw new R01MPortalModelException("Error al encontrar el home del CMP de aliases: " + namEx.getMessage(),namEx);
		} catch (FinderException findEx) {
			// Finding no matching rows is not an error here: the method only logs and then
			// returns.
			R01FLog.to("r01g.aliasManager").info("No existen alias para la página " + pageOid + " y el estado " + pageAliasesState + ". "
					                                             + "No se borra nada.");
		} catch (EJBException ejbEx) {
			R01FLog.to("r01g.aliasManager").severe("ALIAS DE PÁGINA (" + pageOid + ") Y ESTADO " + pageAliasesState + " > "
						                                           + "Error: " + ejbEx.getMessage());
			throw new R01MPortalModelException("Error en el EJB de aliases: " + ejbEx.getMessage(),ejbEx);
		} catch (RemoveException rEx) {
			R01FLog.to("r01g.aliasManager").severe("ALIAS DE PÁGINA (" + pageOid + ") Y ESTADO " + pageAliasesState + " > "
						                                           + "Error al eliminar el alias: " + rEx.getMessage());
			throw new R01MPortalModelException("Error al eliminar el alias: " + rEx.getMessage(),rEx);
		}

		if (DEBUG) R01FLog.to("r01g.aliasManager").info("ALIAS DE PÁGINA (" + pageOid + ") > UPDATE > Aliases actualizados.");
		
	}
	
	
	
	/**
     * Borra los aliases de un portal
     * @param portalOid el OID del portal
     * @param portalAliasesState el estado de los aliases
     * @throws R01MPortalModelException
     */
	public void doDeletePortalAliasesInState(final String portalOid,
										     final int portalAliasesState)    
	   throws R01MPortalModelException {

		if (DEBUG) R01FLog.to("r01g.aliasManager").info("ALIAS DE PORTAL Y ESTADO (" + portalOid + ", " + portalAliasesState + ") > "
																	   + "DELETE > Eliminando los aliases ...");
		
		try {
			// This is the portal counterpart of doDeletePageAliasesInState, with the same error
			// handling. It removes rows outright, unlike doDeleteAlias, which keeps the row and
			// sets its state to 0, and it does not rebuild the portal descriptor.
			Collection aliasesInOriginalState = R01GPortalAliasCMPUtil.getLocalHome().findByPortalOidAndState(portalOid,portalAliasesState);
			Iterator itAliasesToUpdate = aliasesInOriginalState.iterator();
			while (itAliasesToUpdate.hasNext()) {
				R01GPortalAliasCMPLocal aliasCMPLocal = (R01GPortalAliasCMPLocal)itAliasesToUpdate.next();
				aliasCMPLocal.remove();				
			}
		} catch (NamingException namEx) {
			R01FLog.to("r01g.aliasManager").severe("ALIAS DE PORTAL (" + portalOid + ") Y ESTADO " + portalAliasesState + " > "
					                                               + "Error al encontrar el home del CMP de aliases.");
			throw new R01MPortalModelException("Error al encontrar el home del CMP de aliases: " + namEx.getMessage(),namEx);
		} catch (FinderException findEx) {
			R01FLog.to("r01g.aliasManager").info("No existen alias para el portal " + portalOid + " y el estado " + portalAliasesState + ". "
					                                             + "No se borra nada.");
		} catch (EJBException ejbEx) {
			R01FLog.to("r01g.aliasManager").severe("ALIAS DE PORTAL (" + portalOid + ") Y ESTADO " + portalAliasesState + " > "
						                                           + "Error: " + ejbEx.getMessage());
			throw new R01MPortalModelException("Error en el EJB de aliases: " + ejbEx.getMessage(),ejbEx);
		} catch (RemoveException rEx) {
			R01FLog.to("r01g.aliasManager").severe("ALIAS DE PORTAL (" + portalOid + ") Y ESTADO " + portalAliasesState + " > "
						                                           + "Error al eliminar el alias: " + rEx.getMessage());
			throw new R01MPortalModelException("Error al eliminar el alias: " + rEx.getMessage(),rEx);
		}

		if (DEBUG) R01FLog.to("r01g.aliasManager").info("ALIAS DE PORTAL (" + portalOid + ") > UPDATE > Aliases actualizados.");
		
	}

	
	
	/**
     * Actualiza los aliases de un portal en un estado determinado 
     * @param portalOid el OID del portal
     * @param fromState el estado inicial del alias
	 * @param toState el estado final del alias
     * @throws R01MPortalModelException
     */
	public void doUpdatePortalAliasesState(final String portalOid,
									       final int fromState,
										   final int toState)   
	   throws R01MPortalModelException {
		
		if (DEBUG) R01FLog.to("r01g.aliasManager").info("ALIAS DE PORTAL Y ESTADO INICIAL (" + portalOid + ", " + fromState + ") > "
				                                                       + "UPDATE > Actualizando los aliases ...");
		
		try {
			// The loop is the same as in doUpdatePageAliasesState, applied to portal alias rows.
			// Moving rows into or out of state 1 changes what the next descriptor rebuild will
			// list, but this method does not trigger that rebuild.
			Collection aliasesInOriginalState = R01GPortalAliasCMPUtil.getLocalHome().findByPortalOidAndState(portalOid,fromState);
			Iterator itAliasesToUpdate = aliasesInOriginalState.iterator();
			while (itAliasesToUpdate.hasNext()) {
				R01GPortalAliasCMPLocal aliasCMPLocal = (R01GPortalAliasCMPLocal)itAliasesToUpdate.next();
				R01GPortalAliasCMPValue value = aliasCMPLocal.getR01GPortalAliasCMPValue();
				value.setState(toState);
				aliasCMPLocal.setR01GPortalAliasCMPValue(value);
			}
		} catch (NamingException namEx) {
			R01FLog.to("r01g.aliasManager").severe("ALIAS DE PORTAL (" + portalOid + ") Y ESTADO " + fromState + " > "
					                                               + "Error al encontrar el home del CMP de aliases.");
			throw new R01MPortalModelException("Error al encontrar el home del CMP de aliases: " + namEx.getMessage(),namEx);
		} catch (FinderException findEx) {
			R01FLog.to("r01g.aliasManager").info("No existen alias para la portal " + portalOid + " y el estado " + fromState + ". "
					                                             + "No se actualiza nada.");
		}
		
		if (DEBUG) R01FLog.to("r01g.aliasManager").info("ALIAS DE PORTAL (" + portalOid + ") > UPDATE > Aliases actualizados.");
		
	}

	
	/**
	 * Borra un Alias.
	 * @param portalOid OID del portal
	 * @param alias el alias a borrar
	 * @throws R01MPortalModelException 
	 */
	public void doDeleteAlias(final String portalOid, final R01MURLAlias alias)	   
	throws R01MPortalModelException {

		if (DEBUG)  R01FLog.to("r01g.aliasManager").finest("\tejbRemove()...");

		// Borramos el alias
		if (DEBUG) R01FLog.to("r01g.aliasManager").info("ALIAS (" + alias.getAlias() + ") > DELETE > Borrando el alias.");
		
		try {
			// The row is located by alias.getOid(). Its value object is then replaced by one
			// mapped from the incoming alias, so the alias passed in should carry the row's
			// current data and not only its oid.
			R01GPortalAliasCMPLocal aliasCMPLocal = R01GPortalAliasCMPUtil.getLocalHome().findByPrimaryKey(new R01GPortalAliasCMPPK(alias.getOid()));
			R01GPortalAliasCMPValue aliasVO = (R01GPortalAliasCMPValue) R01MDozerMappingUtils.map(R01MConstants.PORTALMANAGER_APPCODE,
																								  alias,
                                                   R01GPortalAliasCMPValue.class);
			aliasVO.setPortalOid(portalOid);
			// The deletion is logical: the row stays in the table, but state 0 drops it from the
			// descriptor rebuilt below, which lists only state 1 rows. The row also moves to the
			// portalOid argument.
			aliasVO.setState(0);
			// The row must be written before _updateAliasesInDataStore runs, because the rebuild
			// reads the rows back from the CMP home. A failure above throws before the descriptor
			// is touched.
			aliasCMPLocal.setR01GPortalAliasCMPValue(aliasVO);

		} catch (EJBException ejbEx) {
			R01FLog.to("r01g.aliasManager").severe("ALIAS (" + alias.getAlias() + ") > DELETE > Error en CMP de alias.");
			// Unlike _processAlias, these rethrows pass on only the message text, not the original
			// exception.
			throw new R01MPortalModelException("Error al borrar el alias " + alias.getAlias() + ": " + ejbEx.getMessage());
		} catch (FinderException findEx) {
			R01FLog.to("r01g.aliasManager").severe("ALIAS (" + alias.getAlias() + ")> DELETE > No existe el alias.");
			throw new R01MPortalModelException("No existe el alias " + alias.getAlias() + ": " + findEx.getMessage());
		} catch (NamingException namEx) {
			R01FLog.to("r01g.aliasManager").severe("ALIAS (" + alias.getAlias() + ")> DELETE > Error al localizar el home del CMP de alias.");
			throw new R01MPortalModelException("Error al localizar el home del CMP de alias: " + namEx.getMessage());
		}

		// Actualizamos el descriptor XML del portal (en el almacén de contenidos)
		_updateAliasesInDataStore(alias,portalOid,R01GAliasAdminManager.OPERATION_DELETE);
		
		if (DEBUG) R01FLog.to("r01g.aliasManager").info("ALIAS (" + alias.getAlias() + ")> DELETE > Alias Borrada!");
	}
	
    /**
     * Publica todos los aliases 
     * @param portalOid
     * @param repositoryOid
     * @throws R01MPublisherException
     */
    public void doPublishPortalAliases(final String portalOid,
    								   final String repositoryOid)
	throws R01MPublisherException {
        // The definition carries the context's user name, the portal and the repository; the
        // remaining arguments are fixed values passed as they stand. Nothing here changes alias
        // rows or the descriptor.
        R01PPublishDefinition pubDefinition = new R01PPublishDefinition(this._userCtx.getUserName(),
        														  		portalOid,
        														  		18,
        														  		null,
        														  		null,
        														  		null,
        														  		repositoryOid,
        														  		0,
        														  		null,
        														  		null,
        														  		true,
        														  		null,
        														  		null);
        // Any failure inside the publisher API reaches the caller as the declared
        // R01MPublisherException; this method adds no handling of its own.
        R01PClientFactory.getPublisherAPI().publish(pubDefinition);
    }
	
	//	-----------------------------------------------------------------------
	//		MÉTODOS AUXILIARES
	//	-----------------------------------------------------------------------
	/**
	 * Procesamos un alias en función del parametro de operacion.
	 * @param alias El alias
	 * @param portalOid El OID del portal
	 * @param operation La operación
	 * @throws R01MPortalModelException
	 */
	private void _processAlias(final R01MURLAlias alias,
							   final String portalOid, 
							   final int operation)
	throws R01MPortalModelException {

		if (DEBUG) R01FLog.to("r01g.aliasManager").info("ALIAS (" + alias.getAlias() + ") > "
																	   +  R01GAliasAdminManager.OPERATION_DESC[operation] 
																	   + " > Creando/Actualizando el alias ...");
        R01GPortalAliasCMPValue aliasVO;
        try{
        	if (DEBUG) R01FLog.to("r01g.aliasManager").info("ALIAS (" + alias.getAlias() + ") > "
        														   +  R01GAliasAdminManager.OPERATION_DESC[operation] 
					                                               +  " > Mapeo del alias");
			// Mapping comes first for both operations. Any failure is turned into
			// R01MPortalModelException before a row is written, and that includes an Error caught
			// by the Throwable handler, which prints the stack trace and drops the cause.
			// MappingException is caught ahead of the general Exception handler so that it keeps
			// its own log line.
			aliasVO = (R01GPortalAliasCMPValue) R01MDozerMappingUtils.map(R01MConstants.PORTALMANAGER_APPCODE,
					                            							  alias,
					                            							  R01GPortalAliasCMPValue.class);
        } catch (MappingException mapEx) {
            R01FLog.to("r01g.aliasManager").severe("ALIAS (" + alias.getAlias() + ") > "
		    												      +  R01GAliasAdminManager.OPERATION_DESC[operation] 
					                                              +  " > Error al mapear los miembros del objeto alias al Value Object correspondiente.");
            throw new R01MPortalModelException("Error al mapear los miembros del objeto alias al Value Object correspondiente: " 
            								   + mapEx.getMessage(), mapEx);
        } catch (Exception ex){
            R01FLog.to("r01g.aliasManager").severe("ALIAS (" + alias.getAlias() + ") > "
				                                                  +  R01GAliasAdminManager.OPERATION_DESC[operation] 
					                                              +  " > Ha fallado el Mapeo del alias : " + ex.getMessage());
            throw new R01MPortalModelException("Error al mapear los miembros del objeto alias al Value Object correspondiente: " 
         		   							   + ex.getMessage(), ex);
        } catch (Throwable thEx){
        	thEx.printStackTrace();
            R01FLog.to("r01g.aliasManager").severe("ALIAS (" + alias.getAlias() + ") > "
				                                                  +  R01GAliasAdminManager.OPERATION_DESC[operation] 
					                                              +  " > Ha fallado el Mapeo del alias : " + thEx.getMessage());
            throw new R01MPortalModelException("Error al mapear los miembros del objeto alias al Value Object correspondiente.");
        }
        
        if (DEBUG) R01FLog.to("r01g.aliasManager").finest("ALIAS (" + alias.getAlias() + ") > Tratando la operación.");

		// -- En función del operation se procesa la operación solicitada
        if (operation == OPERATION_NEW) {
	        
			// Crear un nuevo alias
        	aliasVO.setPortalOid(portalOid);
			// New rows start in state 1, so the descriptor rebuild at the end of this method lists
			// them at once. The portal is taken from the argument, overriding whatever the mapping
			// produced.
			aliasVO.setState(1);
			try {
				if (DEBUG) R01FLog.to("r01g.aliasManager").finest("ALIAS (" + alias.getAlias() + ") > Creando el alias.");
				// A CreateException from the CMP home is rethrown with its cause attached, and the
				// descriptor is then left as it was.
				R01GPortalAliasCMPUtil.getLocalHome().create(aliasVO);
			} catch (CreateException crtEx) {                                                                           
			    R01FLog.to("r01g.aliasManager").severe("ALIAS (" + alias.getAlias() + ") > "
																	  +  R01GAliasAdminManager.OPERATION_DESC[operation] 
				                                                      +  " > Error al crear el alias.");
			    throw new R01MPortalModelException("Error al crear el alias " + alias.getAlias() + ": " + crtEx.getMessage(),crtEx);
			} catch (NamingException namEx) {
			    R01FLog.to("r01g.aliasManager").severe("ALIAS (" + alias.getAlias() + ") > "
		    	                                                      +  R01GAliasAdminManager.OPERATION_DESC[operation] 
					                                                  +  " > Error al encontrar el home del CMP de aliases.");
			    throw new R01MPortalModelException("Error al encontrar el home del CMP de aliases: " 
			                             + namEx.getMessage(),namEx);
			}
			
		} else {

			// Every operation other than OPERATION_NEW takes this branch; within this class only
			// OPERATION_UPDATE reaches it.
			try {

			    R01GPortalAliasCMPLocal aliasCMPLocal = R01GPortalAliasCMPUtil.getLocalHome().findByPrimaryKey(new R01GPortalAliasCMPPK(alias.getOid()));
			    // Renaming case, traced: the stored alias is "noticias" and the incoming one is
			    // "news". A second row is created with alias "noticias", the incoming domain,
			    // language and URL, state 0 and the caller's portalOid. The existing row is then
			    // overwritten with "news" in state 1, so the rebuilt descriptor lists "news" and
			    // not "noticias". When the text is unchanged, no extra row is created.
			    if (!aliasCMPLocal.getAlias().equals(alias.getAlias())) {
			        // Se crea un registro con el alias viejo para que se borre en la publicación
			        R01MURLAlias newAlias = new R01MURLAlias();
			        newAlias.setAlias(aliasCMPLocal.getAlias());
                    newAlias.setDomain(alias.getDomain());
                    newAlias.setLang(alias.getLang());
                    newAlias.setUrl(alias.getUrl());
			        R01GPortalAliasCMPValue newAliasCMP = (R01GPortalAliasCMPValue)R01MDozerMappingUtils.map(R01MConstants.PORTALMANAGER_APPCODE, newAlias, R01GPortalAliasCMPValue.class);
			        // State 0 keeps this extra row out of the descriptor rebuilt at the end of the
			        // method.
			        newAliasCMP.setState(0);
			        newAliasCMP.setPortalOid(portalOid);
			        
			        try {
			            R01GPortalAliasCMPUtil.getLocalHome().create(newAliasCMP);
                    } catch (CreateException cEx) {                                                   
                        R01FLog.to("r01g.aliasManager").severe("ALIAS ("+ aliasCMPLocal.getAlias() + " - " + alias.getAlias() + ") >> "
								                                               +"Actualizando un alias (y cambiando la friendlyURL). \n"
								                                               +"Error al crear el alias 'ficticio' para que se borre en la publicación: "+cEx.getMessage());
                        // If this row cannot be created, the exception is thrown before the
                        // existing row is overwritten, so the stored alias keeps its old text.
                        throw new R01MPortalModelException("Error al crear el registro que marca que se borre el alias viejo en la publicación: "
                                                      + cEx.getMessage(),cEx);
                    }
			        
			    }
			    
			    // The updated row keeps the portal it is stored under, taken from the found entity
			    // rather than from the portalOid argument. It is forced to state 1 whatever its
			    // previous state, so updating a row that doDeleteAlias had set to 0 brings it back
			    // into the descriptor.
			    aliasVO.setPortalOid(aliasCMPLocal.getPortalOid());
				aliasVO.setState(1);
				aliasCMPLocal.setR01GPortalAliasCMPValue(aliasVO);
			
			} catch (NamingException namEx) {
			    R01FLog.to("r01g.aliasManager").severe("ALIAS (" + alias.getAlias() + ") > "
   				                                                      +  R01GAliasAdminManager.OPERATION_DESC[operation] 
					                                                  +  " > Error al encontrar el home del CMP de aliases.");
			    throw new R01MPortalModelException("Error al encontrar el home del CMP de aliases: " + namEx.getMessage(),namEx);
			} catch (FinderException findEx) {
			    // An unknown oid fails here, before any row is changed and before the descriptor
			    // is rebuilt.
			    R01FLog.to("r01g.aliasManager").severe("ALIAS (" + alias.getAlias() + ") > "
   				                                                      +  R01GAliasAdminManager.OPERATION_DESC[operation] 
					                                                  +  " > El alias NO existe en la base de datos.");
			    throw new R01MPortalModelException("El alias " + alias.getAlias() + " NO existe en la base de datos",findEx);
			}
		}

		// Actualizamos el descriptor XML del portal (en el almacén de contenidos)
		_updateAliasesInDataStore(alias,portalOid,operation);
		
		
	}
	
	

	/**
	 * Actualiza los aliases en XML (Java Beans) 
	 * @param alias El objeto de datos
	 * @param portalOid OID del portal 
	 * @param operation Operación (CREATE, UPDATE o DELETE)
	 * @throws R01MPortalModelException 
	 */
	private void _updateAliasesInDataStore(final R01MURLAlias alias,
										   final String portalOid,
										   final int operation)
		throws R01MPortalModelException {		

	    R01GPortalInDataStore datastore;
        try {
            // The portal's data store is opened first, so a failure here throws before any row is
            // read. The error log for this failure is written only when debug is on.
            datastore = new R01GPortalInDataStore(_userCtx,portalOid);
        } catch (R01MDataStoreException ex) {
            if (DEBUG) R01FLog.to("r01g.aliasManager").severe("R01GAliasAdminManager (" + alias.getAlias() + ") > "
					                                                          + "Error al acceder al storage del portal " + portalOid);
            throw new R01MPortalModelException("Error al acceder al storage del portal " + portalOid + ". Error: " + ex.getMessage(),ex);
        } 
		
        try{
			Map aliases = new HashMap();
			// The descriptor is rebuilt from scratch on every call, from all state 1 rows of
			// portalOid. The alias and operation arguments appear only in log and error messages,
			// so the result reflects the whole table and not just the change that triggered it.
			Collection aliasesCMP = R01GPortalAliasCMPUtil.getLocalHome().findByPortalOidAndState(portalOid,1);
			Iterator itAliases = aliasesCMP.iterator();
			while (itAliases.hasNext()) {
				// Key example: domain "es" with alias "inicio" gives the key "esinicio". Two rows
				// with the same pair collapse to one entry, and the one later in iteration order
				// wins.
				R01GPortalAliasCMPLocal aliasCMP = (R01GPortalAliasCMPLocal)itAliases.next();
				// The map is keyed by domain and alias text, so several aliases of one domain all
				// stay. Only active (state 1) rows are read.
				aliases.put(aliasCMP.getDomain() + aliasCMP.getAlias(),new R01MURLAlias(aliasCMP.getAlias(), aliasCMP.getUrl(), aliasCMP.getDomain(), aliasCMP.getLang()));
			}
			
			// The map is wrapped in a custom element, marshalled to XML with the
			// PORTALALIAS_MAPFILE mapping and written as the portal's alias descriptor, replacing
			// the previous one as a whole.
			R01MPortalCustomElement portalAlias = new R01MPortalCustomElement();
			portalAlias.setUrlAliases(aliases);
			datastore.updatePortalAliasDescriptor(XOManager.getXML(R01MConstants.PORTALALIAS_MAPFILE,portalAlias));
			
		} catch (NamingException namEx) {
			R01FLog.to("r01g.aliasManager").severe("ALIAS (" + alias.getAlias() + ") > "
					                                               +  R01GAliasAdminManager.OPERATION_DESC[operation] 
						                                           +  " > Error al encontrar el home del CMP de aliases para el portal " + portalOid + ".");
			throw new R01MPortalModelException("Error al encontrar el home del CMP de aliases para el portal " + portalOid + ": " + namEx.getMessage(),namEx);
		} catch (FinderException findEx) {
		    // Here a FinderException is an error, unlike in the bulk state methods above, which
		    // treat it as nothing to do.
		    R01FLog.to("r01g.aliasManager").severe("ALIAS DE PORTAL (" + portalOid + ") > "
		                                                          +  R01GAliasAdminManager.OPERATION_DESC[operation] 
		                                                          +  " > NO existen alias en la base de datos.");
		    throw new R01MPortalModelException("No existen alias para el portal " + portalOid,findEx);
		} catch (R01MDataStoreException dsExc) {
			// A failed descriptor write is rethrown without a log line, and its message uses the
			// exception's toString.
			throw new R01MPortalModelException("Error al crear el fichero XML de alias de portal " + portalOid + " en el storage del portal: " + dsExc.toString(),dsExc);
		} catch (XOMarshallerException mapEx) {
	        // This error goes to the r01g.portalManager logger rather than r01g.aliasManager, so
	        // it follows that logger's level and output settings.
	        R01FLog.to("r01g.portalManager").severe("R01GAliasAdminManager (" + portalOid + ") > "
	        							   + "Error al mapear el XML de definición del alias.");
	        throw new R01MPortalModelException( "Error al mapear el XML de definición del alias de portal " + portalOid + ".Error: " +  mapEx.getMessage(), mapEx);
	    }
		
	}
	
		
}
