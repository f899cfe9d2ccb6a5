/*
 * Declares the loads of the portal model's auxiliary data, each able to throw
 * R01GPortalModelPersistenceException. Results come back as raw List and Map types, so their
 * element and key types are set by each implementation and not checked by the compiler.
 */
package com.solmevo.r01g.gestorportal.dbhelppers.interfaces;

import com.solmevo.r01g.exceptions.R01GPortalModelPersistenceException;
import com.solmevo.r01m.objects.portalmodel.R01MPortal;
import com.solmevo.r01m.objects.portalmodel.R01MPortalLocation;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Carga de los objetos auxiliares del modelo de portal: alias, publicaciones, enlaces de las
 * areas visuales de las paginas y portales.
 */
public interface R01GDBPortalAuxObjsLoader {
	public Date executeLoadLastRegenerationVA(String vaInstanceOid) throws R01GPortalModelPersistenceException;
	public Map executeLoadRunningPublications() throws R01GPortalModelPersistenceException;
	/**
	 * The int state follows the states kept by the alias value objects: 1 for an active alias, 0
	 * for one to be deleted at publication.
	 */
	public List executeLoadPageAliasesInState(String pageOid,int state) throws R01GPortalModelPersistenceException;
	public Map executeLoadPageAliasesByState(String pageOid) throws R01GPortalModelPersistenceException;
	public List executeLoadPortalAliasesInState(String portalOid,int state) throws R01GPortalModelPersistenceException;
	public Map executeLoadPortalAliasesByState(String portalOid) throws R01GPortalModelPersistenceException;
	public List executeLoadPageActiveAliases(String pageOid) throws R01GPortalModelPersistenceException;
	public List executeLoadPageActiveAliasesOfPortal(String portalOid) throws R01GPortalModelPersistenceException;
	public List executeLoadPortalActiveAliases(String portalOid) throws R01GPortalModelPersistenceException;
	public R01MPortalLocation executeLoadPortalLocation(String portalOid) throws R01GPortalModelPersistenceException;
	public List executeLoadPageVALinks(String pageOid) throws R01GPortalModelPersistenceException;
	public Map executeLoadPageVADescriptions(String pageOid) throws R01GPortalModelPersistenceException;
	public List executeLoadPortalOids() throws R01GPortalModelPersistenceException;
	/**
	 * R01GEjbPortalModelLoader provides this signature through the portal EJB, returning null when
	 * no portal has the oid.
	 */
	public R01MPortal executeLoadPortal(String portalOid) throws R01GPortalModelPersistenceException;
}
