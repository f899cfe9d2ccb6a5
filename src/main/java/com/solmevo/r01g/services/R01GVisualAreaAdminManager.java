package com.solmevo.r01g.services;

import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01f.xml.marshalling.XOManager;
import com.solmevo.r01f.xml.marshalling.XOMarshallerException;
import com.solmevo.r01g.exceptions.R01GPortalModelPersistenceException;
import com.solmevo.r01g.gestorportal.dbhelppers.dao.R01GDAOPortalModelLoader;
import com.solmevo.r01g.gestorportal.dbhelppers.dao.R01GDAOPortalModelManager;
import com.solmevo.r01g.gestorportal.dbhelppers.interfaces.R01GDBCoreModelObjsLoader;
import com.solmevo.r01g.gestorportal.dbhelppers.interfaces.R01GDBPortalModelManager;
import com.solmevo.r01g.gestorportal.ejb.visualarea.R01GVisualAreaBMPUtil;
import com.solmevo.r01g.gestorportal.ejb.visualarea.R01GVisualAreaCMPPK;
import com.solmevo.r01g.gestorportal.ejb.visualarea.R01GVisualAreaCMPUtil;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MDuplicateVisualAreaException;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.portalmodel.R01MVisualAreaInstance;
import com.solmevo.r01m.utils.R01MConstants;

import java.util.logging.Level;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * Gestor logico de las instancias de VA
 */

public class R01GVisualAreaAdminManager {
	
// -------------------------------------------------------- 
// A T R I B U T E S
// ---------------------------------------------------------
	private static final boolean DEBUG = R01FLog.getLogLevel("r01g.vaManager").intValue() != Level.OFF.intValue();
	
	
	/**
	 * Only the two-argument constructor sets this. doDeleteVisualArea reads it, and the other
	 * methods take their oid as a parameter instead.
	 */
	private transient String _visualareaOid;
	private transient R01MUserContext        _userCtx;
	
// ---------------------------------------------------------
// C O N S T R U C T O R S
// ---------------------------------------------------------
	public R01GVisualAreaAdminManager(final R01MUserContext userCtx)
	  {
	    _userCtx = userCtx;
	  }
	
	public R01GVisualAreaAdminManager(final R01MUserContext userCtx, String visualAreaOid)
	  {
	    // Chains to the one-argument constructor so the user context is always set before the oid.
	    this(userCtx);
	    this._visualareaOid = visualAreaOid;
	  }
// ---------------------------------------------------------
// P U B L I C      M E T H O D S
// ---------------------------------------------------------
	/**
	 * Crea una instancia de VA en el repositorio.
	 *
	 * @param portalOid El oid del portal que crea el VA
	 * @param vaInstance El objeto instancia de VA a crear
	 * @exception R01MPortalModelException Se lanza si se produce algún error en la
	 *   creación de la instancia de VA
	 * @exception R01MDuplicateVisualAreaException Se lanza si hay otro VA con el mismo
	 *   nombre interno en un portal
	 */
	public void doCreateVisualArea(final String portalOid,final R01MVisualAreaInstance vaInstance)
	                                        throws R01MPortalModelException,
	                                               R01MDuplicateVisualAreaException,
	                                               R01MPortalModelObjectsValidatorException,
	                                               R01MSecurityException {
	   
		// DEBUG is a static final set once when the class loads. Changing the "r01g.vaManager"
		// level at runtime does not switch these info logs on or off.
		if (DEBUG) {
			R01FLog.to("r01g.vaManager").info("PORTALMANAGER (" + vaInstance.getOid() + ") > Creando la instancia de VA....");
		}
		
		// Validacion previa del nombre interno del VA
		if (this._validateVAInternalNameAndObject(portalOid,vaInstance)) {
			// The check runs before the BMP is touched, so a duplicate name never reaches create.
			// A true result from the validator is read as "another VA with this internal name
			// exists in the portal".
			throw new R01MDuplicateVisualAreaException("Ya existe una instancia de VA con el nombre interno " + vaInstance.getName());
		}

	    try {
	    	// The user context is handed to the BMP on create and on update. An
	    	// R01MPortalModelException from the BMP is wrapped again with the instance oid added
	    	// to the message.
	    	R01GVisualAreaBMPUtil.getLocalHome().create(this._userCtx,portalOid,vaInstance);
	      
	    } catch (R01MPortalModelException ex) {
	        
	        R01FLog.to("r01g.vaManager").severe("PORTALMANAGER (" + vaInstance.getOid() + ") > Error al crear la instancia de VA.");
	      throw new R01MPortalModelException("Error al crear la instancia de oid " + 
	                                            vaInstance.getOid() + 
	                                            ". Error: " + ex.getMessage(),ex);
	                                            
	    } catch (CreateException crtEx) {
	    	
	      R01FLog.to("r01g.vaManager").severe("PORTALMANAGER (" + vaInstance.getOid() + ") > No se puede crear la instancia de VA.");
	      throw new R01MPortalModelException("No se puede crear la instancia de oid " + 
	                                            vaInstance.getOid() + 
	                                            ". Error: " + crtEx.getMessage(),crtEx);
	    
	    } catch (NamingException namEx) {
	      R01FLog.to("r01g.vaManager").severe("PORTALMANAGER (" + vaInstance.getOid() + ") > Error al obtener el interfaz home del BMP de instancia de VA.");
	      throw new R01MPortalModelException("Error al obtener el interfaz home del BMP de instancia de VA: " + 
	                                         namEx.getMessage(),
	                                         namEx);
	    }
	
		if (DEBUG) {
			R01FLog.to("r01g.vaManager").info("PORTALMANAGER > La instancia de VA " + vaInstance.getOid() + " ha sido creada!!!");
		}	   
	}

	/**
	 * Devuelve el objeto instancia de VA con el oid dado
	 *
	 * @param vaInstanceOid El oid de la instancia de VA
	 * @exception R01MPortalModelException Se lanza si se produce algún error durante la
	 *   carga de la instancia de VA.
	 * @return El objeto instancia de VA a devolver
	 */


	public R01MVisualAreaInstance doLoadVisualAreaInstance(String vaInstanceOid)
	                                throws R01MPortalModelException {
	   
		if (DEBUG) {
			R01FLog.to("r01g.vaManager").info("PORTALMANAGER > Cargando la instancia de oid " + vaInstanceOid);
		}
		
		// Every path that reaches the mapping step has set this from the CMP. The other paths
		// return or throw first.
		String instanceXMLDefinition = "";

		try {
			// The CMP keeps the instance as XML text. It is turned into objects only in the next
			// step, so a mapping failure is reported apart from a lookup failure.
			instanceXMLDefinition = R01GVisualAreaCMPUtil.getLocalHome().findByPrimaryKey(new R01GVisualAreaCMPPK(vaInstanceOid)).getXMLInstance();
		    } catch (FinderException fndEx) {
		    	
		    	if (DEBUG) {
		    		R01FLog.to("r01g.vaManager").info("PORTALMANAGER (" + vaInstanceOid + ") > La instancia no existe.");
		    	}
		    	
		    	// A missing instance is not an error here: the caller gets null and must check for
		    	// it. Only a failed home lookup or a failed XML mapping throws.
		    	return null;	    
		    
		    } catch (NamingException namEx) {
		      R01FLog.to("r01g.vaManager").severe("PORTALMANAGER (" + vaInstanceOid + ") > Error al obtener el interfaz home del CMP de instancia de VA.");
		      throw new R01MPortalModelException("Error al obtener el interfaz home del CMP de instancia de VA. Error: " + 
		                                         namEx.getMessage(),
		                                         namEx);
		    }
		    
		    // Reached only after the lookup succeeded, so an empty or bad XML fails here, not in
		    // the finder.
		    try {
		    	// The stored XML is mapped with the portal model map file. The result is cast to
		    	// R01MVisualAreaInstance, so the XML must map to that type.
		    	return (R01MVisualAreaInstance) XOManager.getObject(R01MConstants.PORTALMODEL_MAPFILE,
		                                                         instanceXMLDefinition);
		    
		    } catch (XOMarshallerException xoEx) {
		      R01FLog.to("r01g.vaManager").severe("PORTALMANAGER (" + vaInstanceOid + ") > Error al mapear el XML de instancia de VA a objetos.");
		      throw new R01MPortalModelException("Error al mapear el XML de instancia de VA a objetos. Error: " + 
		                                             xoEx.getMessage(),
		                                             xoEx);
		    }
	}


	/**
	 * Actualiza una instancia de VA en el repositorio.
	 */
	public void doUpdateVisualArea(final String portalOid,
								   final R01MVisualAreaInstance vaInstance)
	                                        throws R01MPortalModelException,
	                                               R01MDuplicateVisualAreaException,
	                                               R01MPortalModelObjectsValidatorException,
	                                               R01MSecurityException {
	    	    	
		if (DEBUG) {
			R01FLog.to("r01g.vaManager").info("PORTALMANAGER > Actualizando el Arwa Visual de oid  " + vaInstance.getOid());
		}
		
	    // Validacion previa del nombre interno del VA
		if (this._validateVAInternalNameAndObjectOid(portalOid,vaInstance)) {
			// Unlike the create check, this one also passes the instance oid to the DAO together
			// with the name and portal.
			throw new R01MDuplicateVisualAreaException("Ya existe una instancia de VA con el nombre interno " + vaInstance.getName());
		}

	    // Actualizacion de la instancia de VA
	    try {
	    	// The BMP home is searched by the raw oid string, while the CMP calls wrap it in
	    	// R01GVisualAreaCMPPK. A missing VA is reported as R01MPortalModelException, not as
	    	// null.
	    	R01GVisualAreaBMPUtil.getLocalHome().findByPrimaryKey(vaInstance.getOid()).update(this._userCtx,
	                                                                                                    portalOid,
	                                                                                                    vaInstance);
	    } catch (R01MPortalModelException ex) {
	      R01FLog.to("r01g.vaManager").severe("PORTALMANAGER (" + vaInstance.getOid() + ") > Error al actualizar el VA.");
	      throw new R01MPortalModelException("Error al actualizar el VA de oid " + 
	                                            vaInstance.getOid() + 
	                                            ". Error: " + ex.getMessage(),ex);
	    } catch (FinderException crtEx) {
	      R01FLog.to("r01g.vaManager").severe("PORTALMANAGER (" + vaInstance.getOid() + ") > No existe un VA con ese identificador.");
	      throw new R01MPortalModelException("No se encuentra un VA con ese identificador.: " + 
	    		  crtEx.getMessage(),crtEx);
	    } catch (NamingException namEx) {
	      R01FLog.to("r01g.vaManager").severe("PORTALMANAGER (" + vaInstance.getOid() + ") > Error al obtener el interfaz home del SL de categoría.");
	      throw new R01MPortalModelException("Error al obtener el interfaz home del SL de Areas Visuales: " + 
	                                         namEx.getMessage(),
	                                         namEx);
	    }

	    if (DEBUG) {
			R01FLog.to("r01g.vaManager").info("PORTALMANAGER (" + vaInstance.getOid() + ") > Instancia de VA actualizada.");
		}
	}

	/**
	 * Borra el VA
	 * @exception R01MPortalModelException
	 *   Se lanza si se produce algún error en el borrado.
	 */

	public void doDeleteVisualArea()
	                    throws R01MPortalModelException {
		
		if (DEBUG) {
			R01FLog.to("r01g.vaManager").finest("\tejbRemove()...");
		}
		
		if (DEBUG) {
			R01FLog.to("r01g.vaManager").info("R01GVisualAreaBMP (" + this._visualareaOid + ") > DELETE > Borrando la área visual.");
		}

	    try {
	      // Delete works on the CMP entity directly, as load does, while create and update go
	      // through the BMP home. The oid comes from the field, so this method needs the
	      // two-argument constructor. Unlike load, a missing row here ends in a thrown exception.
	      R01GVisualAreaCMPUtil.getLocalHome().findByPrimaryKey(new R01GVisualAreaCMPPK(
	                                                                      this._visualareaOid)).remove();
	    } catch (EJBException ejbEx) {
	      R01FLog.to("r01g.vaManager").severe("R01GVisualAreaBMP (" + this._visualareaOid + ") > DELETE > Error en CMP de área visual.");
	      // Each failure is turned into R01MPortalModelException with the oid and the message of
	      // the original error.
	      throw new R01MPortalModelException("Error al borrar el área visual " + 
	                                         this._visualareaOid + ": " + ejbEx.getMessage());
	    } catch (RemoveException remEx) {
	      R01FLog.to("r01g.vaManager").severe("R01GVisualAreaBMP (" + this._visualareaOid + ") > DELETE > No se puede borrar el área visual.");
	      throw new R01MPortalModelException("No se puede borrar el área visual " + 
	                                                this._visualareaOid + ": " + remEx.getMessage());
	    } catch (FinderException findEx) {
	      R01FLog.to("r01g.vaManager").severe("R01GVisualAreaBMP (" + this._visualareaOid + ")> DELETE > No existe el área visual.");
	      throw new R01MPortalModelException("No existe el área visual " + 
	                                                this._visualareaOid + ": " + findEx.getMessage());
	    } catch (NamingException namEx) {
	      R01FLog.to("r01g.vaManager").severe("R01GVisualAreaBMP (" + this._visualareaOid + ")> DELETE > Error al localizar el home del CMP de área visual.");
	      throw new R01MPortalModelException("Error al localizar el home del CMP de área visual: " + 
	                                                namEx.getMessage());
	    } 
		
		if (DEBUG) {
			R01FLog.to("r01g.vaManager").info("R01GVisualAreaBMP (" + this._visualareaOid + ")> DELETE > Página Borrada!");
		}
	}

	/**
	 * Registra un cambio de nombre del VA
	 * @param vaInstanceOid El oid de la instancia de VA cuyo nombre ha sido cambiado.
	 * @param oldVAInstanceName El nombre anterior de la instancia de VA
	 * @param newVAInstanceName El nuevo nombre de la instancia de VA
	 */
	public void doRegisterChangeName(final String vaInstanceOid,
	                                 final String oldVAInstanceName,
	                                 final String newVAInstanceName) {
	   
		if (DEBUG) {
			R01FLog.to("r01g.vaManager").info("PORTALMANAGER > Registrar el cambio de nombre de VA migrada de oid " + vaInstanceOid);
		}
		
		if (DEBUG) {
			R01FLog.to("r01g.vaManager").info("\tNombre anterior :" + oldVAInstanceName);
		}
		
		if (DEBUG) {
			R01FLog.to("r01g.vaManager").info("\tNombre nuevo :" + newVAInstanceName);
		}	   
	   
	    // Se inserta en la tabla de registro el cambio de nombre del VA
	    final R01GDBPortalModelManager service = new R01GDAOPortalModelManager();
	    try {
			// A failure is only logged as a warning and never reaches the caller. The method has
			// no checked exceptions, so the caller cannot tell whether the rename was recorded.
			service.insertChangeVAIname(vaInstanceOid,oldVAInstanceName,newVAInstanceName);            
	    } catch (R01GPortalModelPersistenceException ex) {
			R01FLog.to("r01g.vaManager").warning("Error al cambiar el nombre interno de la instancia de VA de oid " +
				                          vaInstanceOid + ".Error:" + ex.getMessage());
		}
	}
	
// -------------------------------------------------------- 
// P R I V A T E      M E T H O D S
// ---------------------------------------------------------
    /**
     * Comprueba si existe el nombre interno del VA
     * @param portalOid El oid del portal que crea el VA
     * @param vaInstance El objeto instancia de VA a crear
     * @exception R01MPortalModelException Se lanza si se produce algún error en la
     *   validación
     */
	private boolean _validateVAInternalNameAndObject(final String portalOid,
	                                                 final R01MVisualAreaInstance vaInstance)
	              throws R01MPortalModelException, R01MPortalModelObjectsValidatorException {
	   
		if (DEBUG) {
			R01FLog.to("r01g.vaManager").info("PORTALMANAGER > Comprobar la existencia de otra instancia de VA en el portal " + 
				                portalOid + " con el mismo nombre interno: " + vaInstance.getName());
		}
		
		// The object is validated before the name lookup. An invalid instance fails with
		// R01MPortalModelObjectsValidatorException and the DB is never queried.
		vaInstance.validateObject();
        R01GDBCoreModelObjsLoader service = new R01GDAOPortalModelLoader();
	  try {
	      
		// The DAO wraps its persistence error, and the portal oid is added to the message. The
		// caller reads a true result as a duplicate name.
		return service.executeValidateVAInstance(portalOid,vaInstance.getName());
	      
	  }catch (R01GPortalModelPersistenceException ex) {
	    throw new R01MPortalModelException("Error en la validación del nombre interno de la instancia de VA del portal " + 
	                                         portalOid + ".Error:" + ex.getMessage(),ex);
	  } 
	}

	 /**
	  * Update-time check for a duplicate name. The DAO is given the portal, the instance oid and
	  * the name, and a true result stops the update with R01MDuplicateVisualAreaException.
	  */
	 private boolean _validateVAInternalNameAndObjectOid(final String portalOid,
	            final R01MVisualAreaInstance vaInstance)
	     throws R01MPortalModelException, R01MPortalModelObjectsValidatorException {

		if (DEBUG) {
			R01FLog.to("r01g.vaManager").info("PORTALMANAGER > Comprobar la existencia de otra instancia de VA en el portal " + 
									  portalOid + " con el mismo nombre interno: " + vaInstance.getName());
		}

	    // Same order as in the create check: object validation first, then the DAO lookup.
	    vaInstance.validateObject();
	    R01GDBCoreModelObjsLoader service = new R01GDAOPortalModelLoader();
	    try {
		return service.executeValidateVAInstanceOid(portalOid,vaInstance.getOid(),vaInstance.getName());
	    } catch (R01GPortalModelPersistenceException ex) {
	        throw new R01MPortalModelException("Error en la validación del nombre interno de la instancia de VA del portal " + 
	                                        portalOid + ".Error:" + ex.getMessage(),ex);
	    }
	 }

}
