/*
 * Creates, updates and deletes portal categories stored through a local CMP entity bean. Create
 * and update both go through _processCategory. That method maps the R01MPortalCategory to an
 * R01GCategoryCMPValue with Dozer, then either creates a new entity or loads the existing one by
 * oid and overwrites it. Delete finds the entity by oid and removes it. Every failure is logged as
 * severe and rethrown as R01MPortalModelException, and info and finest traces are written only
 * when DEBUG is set.
 */
package com.solmevo.r01g.services;

import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01g.gestorportal.ejb.categories.R01GCategoryCMPLocal;
import com.solmevo.r01g.gestorportal.ejb.categories.R01GCategoryCMPPK;
import com.solmevo.r01g.gestorportal.ejb.categories.R01GCategoryCMPUtil;
import com.solmevo.r01g.gestorportal.ejb.categories.R01GCategoryCMPValue;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.objects.portalmodel.R01MPortalCategory;
import com.solmevo.r01m.utils.R01MConstants;
import com.solmevo.r01m.utils.R01MDozerMappingUtils;

import java.util.logging.Level;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

import net.sf.dozer.util.mapping.MappingException;

public class R01GCategoryAdminManager {

	/**
	 * Evaluated once at class load, so a later change to the logger level does not turn tracing on
	 * or off.
	 */
	private static final boolean DEBUG = R01FLog.getLogLevel("r01g.categoryManager").intValue()!=Level.OFF.intValue();
	
	/**
	 * Operation codes double as indexes into OPERATION_DESC, so 0 gives "CREATE" and 1 gives
	 * "UPDATE".
	 */
	private static final int OPERATION_NEW = 0;
	private static final int OPERATION_UPDATE = 1;
	private static final String[] OPERATION_DESC = {"CREATE","UPDATE"};

	private R01MUserContext _userCtx;

	/**
	 * The context is only stored here.
	 */
	public R01GCategoryAdminManager(final R01MUserContext userCtx){
		_userCtx = userCtx;
	}
	/**
	 * Crea una nueva categoría en el modelo de portal dependiente del portal cuya 
	 * referencia a Oid es pasada como parámetro.
	 * @param portalOid
	 * @param category
	 * @throws R01MPortalModelException
	*/
	public void doCreateCategory(final String portalOid,final R01MPortalCategory category)
	throws R01MPortalModelException {
		// category must be non-null, because its oid is read for the trace before any processing.
		if (DEBUG) R01FLog.to("r01g.categoryManager").info("CATEGORY ("+category.getOid()+") > CREATE > Creando nueva categoría para el portal "+portalOid);
		
		// The portal oid is what ties the new category to its portal.
		_processCategory(category,portalOid,OPERATION_NEW);

		if (DEBUG) R01FLog.to("r01g.categoryManager").info("CATEGORY ("+category.getOid()+") > CREATE > Creada una nueva categoría para el portal "+portalOid);
	}
	/**
	 * Actualiza una determinada categoría del modelo de portal.
	 * @param category
	 * @throws R01MPortalModelException
	*/
	public void doUpdateCategory(final R01MPortalCategory category)
	throws R01MPortalModelException {
		if (DEBUG) R01FLog.to("r01g.categoryManager").info("CATEGORY ("+category.getOid()+") > UPDATE > Actualizando la categoría ...");
		 
		// No portal oid is passed, because the update path keeps the portal oid already stored for
		// the category.
		_processCategory(category,null,OPERATION_UPDATE);

		if (DEBUG) R01FLog.to("r01g.categoryManager").info("CATEGORY ("+category.getOid()+") > UPDATE > Categoría Actualizada.");
	}
	/**
	 * Borra la categoría de la base de datos.
	 * @param categoryOid
	 * @throws R01MPortalModelException
	*/
	public void doDeleteCategory(final String categoryOid)
	throws R01MPortalModelException {
		if (DEBUG) R01FLog.to("r01g.categoryManager").finest("\tejbRemove()...");
		if (DEBUG) R01FLog.to("r01g.categoryManager").info("CATEGORY ("+categoryOid+") > DELETE > Borrando la categoría.");
		
		// The primary key is built from the oid alone, so deleting an oid that has no row ends in
		// the FinderException branch.
		try {
			R01GCategoryCMPUtil.getLocalHome()
							   .findByPrimaryKey(new R01GCategoryCMPPK(categoryOid))
							   .remove();
		}
		catch(EJBException ejbEx) {
			R01FLog.to("r01g.categoryManager").severe("CATEGORY ("+categoryOid+") > DELETE > Error en CMP de categoría.");
			// These rethrows carry only the message text, not the original exception as cause.
			throw new R01MPortalModelException("Error al borrar el categoría "+categoryOid+": "+ejbEx.getMessage());
		}
		catch(RemoveException remEx) {
			R01FLog.to("r01g.categoryManager").severe("CATEGORY ("+categoryOid+") > DELETE > No se puede borrar el categoría.");
			throw new R01MPortalModelException("No se puede borrar el categoría "+categoryOid+": "+remEx.getMessage());
		}
		catch(FinderException findEx) {
			R01FLog.to("r01g.categoryManager").severe("CATEGORY ("+categoryOid+")> DELETE > No existe la categoría.");
			throw new R01MPortalModelException("No existe el categoría "+categoryOid +": "+findEx.getMessage());
		}
		catch(NamingException namEx) {
			R01FLog.to("r01g.categoryManager").severe("CATEGORY ("+categoryOid+")> DELETE > Error al localizar el home del CMP de categoría.");
			throw new R01MPortalModelException("Error al localizar el home del CMP de categoría: "+namEx.getMessage());
		}
		if (DEBUG) R01FLog.to("r01g.categoryManager").info("CATEGORY ("+categoryOid+")> DELETE > Categoría Borrada!");
	}
	/**
	 * Inserta o actualiza en la base de datos la categoría cuyo OID se pasa en el
	 * objeto category.
	 * @param category
	 * @param portalOid
	 * @param operation
	 * @throws R01MPortalModelException
	*/
	private void _processCategory(final R01MPortalCategory category,
				 				  final String portalOid,
				 				  final int operation)
    throws R01MPortalModelException {
        // operation must be 0 or 1, because it indexes OPERATION_DESC here and in every later log
        // line.
        if (DEBUG) R01FLog.to("r01g.categoryManager").info("CATEGORY ("+category.getOid()+") > "+OPERATION_DESC[operation]+" > Creando/Actualizando la categoría ..."); 
		
        R01GCategoryCMPValue categoryVO;
		try {
			if (DEBUG) R01FLog.to("r01g.categoryManager").info("CATEGORY ("+category.getOid()+") > "+OPERATION_DESC[operation]+" > Mapeo de la categoría");
			
			// The application code selects the Dozer mapping set to use, and the result is cast to
			// the value-object class that was requested.
			categoryVO = (R01GCategoryCMPValue) R01MDozerMappingUtils.map(R01MConstants.PORTALMANAGER_APPCODE,
																		  category,R01GCategoryCMPValue.class);
		}
		catch(MappingException mapEx) {
			R01FLog.to("r01g.categoryManager").severe("CATEGORY ("+category.getOid()+") > "+OPERATION_DESC[operation]+" > Error al mapear los miembros del objeto categoría al Value Object correspondiente.");
			throw new R01MPortalModelException("Error al mapear los miembros del objeto categoría al Value Object correspondiente: "+mapEx.getMessage(),mapEx);
		}
        catch(Exception e) {
            R01FLog.to("r01g.categoryManager").severe("CATEGORY ("+category.getOid()+") > "+OPERATION_DESC[operation]+" > Ha fallado el Mapeo de la categoría : "+e.getMessage());
            throw new R01MPortalModelException("Error al mapear los miembros del objeto categoría al Value Object correspondiente: "+e.getMessage(),e);
        }
        catch(Throwable thEx) {
        	thEx.printStackTrace();
            R01FLog.to("r01g.categoryManager").severe("CATEGORY ("+category.getOid()+") > "+OPERATION_DESC[operation]+" > Ha fallado el Mapeo de la categoría : "+thEx.getMessage());
            throw new R01MPortalModelException("Error al mapear los miembros del objeto categoría al Value Object correspondiente.");
        }
		
        if (DEBUG) R01FLog.to("r01g.categoryManager").finest("CATEGORY ("+category.getOid()+") > Tratando la operación.");
		// Any code other than OPERATION_NEW takes the update branch.
		if(operation == OPERATION_NEW){
			// The portal oid is set after mapping, so the value passed by doCreateCategory decides
			// the owner.
			categoryVO.setPortalOid(portalOid);
			try {
                if (DEBUG) R01FLog.to("r01g.categoryManager").finest("CATEGORY ("+category.getOid()+") > Creando la categoría.");
				// The entity is created from the whole value object, so a duplicate oid or a
				// rejected insert ends in CreateException.
				R01GCategoryCMPUtil.getLocalHome().create(categoryVO);
			}
			catch(CreateException crtEx) {
				R01FLog.to("r01g.categoryManager").severe("CATEGORY ("+category.getOid()+") > "+OPERATION_DESC[operation]+" > Error al crear la categoría.");
				throw new R01MPortalModelException("Error al crear la categoría "+category.getOid()+": "+crtEx.getMessage(),crtEx);
			}
			catch(NamingException namEx) {
				R01FLog.to("r01g.categoryManager").severe("CATEGORY ("+category.getOid()+") > "+OPERATION_DESC[operation]+" > Error al encontrar el home del CMP de categorías.");
				throw new R01MPortalModelException("Error al encontrar el home del CMP de categorías: "+namEx.getMessage(),namEx);
			}
		}
        else {
        	try {
        		// The existing entity must be found first, because both its stored portal oid and
        		// its setter are needed.
        		R01GCategoryCMPLocal categoryCMPLocal = 
        						R01GCategoryCMPUtil.getLocalHome()
	        							           .findByPrimaryKey(new R01GCategoryCMPPK(category.getOid()));
				
				// Copying the stored portal oid keeps the category under its current portal,
				// whatever the mapping put there.
				categoryVO.setPortalOid(categoryCMPLocal.getPortalOid());
				
				// All mapped fields are written over the entity in one call.
				categoryCMPLocal.setR01GCategoryCMPValue(categoryVO);
			}

    		catch(NamingException namEx) {
				R01FLog.to("r01g.categoryManager").severe("CATEGORY ("+category.getOid()+") > "+OPERATION_DESC[operation]+" > Error al encontrar el home del CMP de categorías.");
				throw new R01MPortalModelException("Error al encontrar el home del CMP de categorías: "+namEx.getMessage(),namEx);
			}
    		catch(FinderException findEx) {
				R01FLog.to("r01g.categoryManager").severe("CATEGORY ("+category.getOid()+") > "+OPERATION_DESC[operation]+" > La categoría NO existe en la base de datos.");
				throw new R01MPortalModelException("La categoría "+category.getOid()+" NO existe en la base de datos",findEx);
			}
		}
		
		// The same "updated" message is logged after a create as well as after an update.
		if (DEBUG) R01FLog.to("r01g.categoryManager").info("CATEGORY ("+category.getOid()+") > "+OPERATION_DESC[operation]+" > Categoría Actualizada.");
	}
}
