/*
 * Loads portal model objects straight from the database and extends the finders with existence
 * checks, name validations, alias and publication lookups and reads of the XML-stored portal.
 * Single values come from firstValue, which yields null when no row matches, so the loaders for
 * portal oid, regeneration date and portal return null for unknown oids. Row mapping is shared:
 * publicationTarget and aliases are public static so rows with the same column layout map the same
 * way, and _aliasesByState reuses aliases one row at a time. Alias state 1 is used as the active
 * state throughout.
 */
package com.solmevo.r01g.gestorportal.dbhelppers.dao;

import com.solmevo.r01f.xml.marshalling.XOManager;
import com.solmevo.r01f.xml.marshalling.XOMarshallerException;
import com.solmevo.r01g.exceptions.R01GPortalModelPersistenceException;
import com.solmevo.r01g.gestorportal.dbhelppers.interfaces.R01GDBCoreModelObjsLoader;
import com.solmevo.r01g.gestorportal.dbhelppers.interfaces.R01GDBPortalAuxObjsLoader;
import com.solmevo.r01m.objects.R01MURLAlias;
import com.solmevo.r01m.objects.portalmodel.R01MPageVADescription;
import com.solmevo.r01m.objects.portalmodel.R01MPageVALink;
import com.solmevo.r01m.objects.portalmodel.R01MPortal;
import com.solmevo.r01m.objects.portalmodel.R01MPortalLocation;
import com.solmevo.r01m.objects.portalmodel.R01MPortalPublicationTarget;
import com.solmevo.r01m.utils.R01MConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Carga de los objetos del modelo de portal directamente de la base de datos
 */
public class R01GDAOPortalModelLoader extends R01GDAOPortalFindersObjsLoader
								   implements R01GDBCoreModelObjsLoader,
								   			  R01GDBPortalAuxObjsLoader {
	/**
	 * Column order that aliases and _aliasesByState rely on: positions 0 to 4 feed the
	 * R01MURLAlias and position 5 is STATE.
	 */
	private static final String ALIAS_COLUMNS = "OID,ALIAS,URL,DOMAIN,LANG,STATE";

// ---------------------------------------------------------------------------------------------
// Objetos basicos
// ---------------------------------------------------------------------------------------------
	public String executeLoadPagePortalOid(final String pageOid) throws R01GPortalModelPersistenceException {
		return (String) firstValue("SELECT PORTAL_OID FROM R01G_PAGE WHERE OID=?",new Object[] {pageOid});
	}
	public String executeLoadVAPortalOid(final String vaInstanceOid) throws R01GPortalModelPersistenceException {
		return (String) firstValue("SELECT PORTAL_OID FROM R01G_VA_INSTANCE WHERE OID=?",new Object[] {vaInstanceOid});
	}
	public boolean executeCheckPortalExistence(final String portalOid) throws R01GPortalModelPersistenceException {
		return exists("SELECT OID FROM R01G_PORTAL WHERE OID=?",new Object[] {portalOid});
	}
	public boolean executeCheckPageExistence(final String pageOid) throws R01GPortalModelPersistenceException {
		return exists("SELECT OID FROM R01G_PAGE WHERE OID=?",new Object[] {pageOid});
	}
	public boolean executeCheckVisualAreaInstanceExistence(final String vaInstanceOid) throws R01GPortalModelPersistenceException {
		return exists("SELECT OID FROM R01G_VA_INSTANCE WHERE OID=?",new Object[] {vaInstanceOid});
	}
	public boolean executeCheckPortalAliasExistence(final String aliasOid) throws R01GPortalModelPersistenceException {
		return exists("SELECT OID FROM R01G_PORTAL_ALIAS WHERE OID=?",new Object[] {aliasOid});
	}
	public boolean executeCheckCategoryExistence(final String categoryOid) throws R01GPortalModelPersistenceException {
		return exists("SELECT OID FROM R01G_CATEGORY WHERE OID=?",new Object[] {categoryOid});
	}
	public boolean executeCheckTemplateExistence(final String portalOid,final String templateId) throws R01GPortalModelPersistenceException {
		return exists("SELECT TEMPLATE_ID FROM R01G_PORTAL_TEMPLATE WHERE PORTAL_OID=? AND TEMPLATE_ID=?",new Object[] {portalOid,templateId});
	}
	/**
	 * true si otro alias activo (de portal o de pagina) tiene ya el mismo texto en el mismo dominio
	 */
	public boolean executeCheckAliasExistence(final R01MURLAlias alias) throws R01GPortalModelPersistenceException {
		// The alias's own oid is excluded so an alias being updated does not collide with itself.
		Object[] params = new Object[] {alias.getAlias(),alias.getDomain(),String.valueOf(alias.getOid())};
		// IS NOT DISTINCT FROM treats two NULL domains as equal, so aliases without a domain are
		// compared among themselves; only aliases in state 1 count.
		String where = " WHERE ALIAS=? AND DOMAIN IS NOT DISTINCT FROM ? AND STATE=1 AND OID<>?";
		// The same WHERE and parameters are applied to portal and page aliases; the page table is
		// queried only when no portal alias clashes.
		return exists("SELECT OID FROM R01G_PORTAL_ALIAS" + where,params) || exists("SELECT OID FROM R01G_PAGE_ALIAS" + where,params);
	}
	/**
	 * true si otra pagina del portal tiene ya ese nombre interno
	 */
	public boolean executeValidatePage(final String portalOid,final String pageInternalName) throws R01GPortalModelPersistenceException {
		// Any page of the portal with that internal name counts, including one already stored
		// under that name.
		return exists("SELECT OID FROM R01G_PAGE WHERE PORTAL_OID=? AND INTERNAL_NAME=?",new Object[] {portalOid,pageInternalName});
	}
	/**
	 * true si otra instancia de VA del portal tiene ya ese nombre interno
	 */
	public boolean executeValidateVAInstance(final String portalOid,final String vaInternalName) throws R01GPortalModelPersistenceException {
		return exists("SELECT OID FROM R01G_VA_INSTANCE WHERE PORTAL_OID=? AND NAME=?",new Object[] {portalOid,vaInternalName});
	}
	public boolean executeValidateVAInstanceOid(final String portalOid,final String vaInstanceOid,final String vaInternalName) throws R01GPortalModelPersistenceException {
		// Unlike executeValidateVAInstance, this excludes the given instance oid, so the
		// instance's own current name does not count as a clash.
		return exists("SELECT OID FROM R01G_VA_INSTANCE WHERE PORTAL_OID=? AND NAME=? AND OID<>?",new Object[] {portalOid,vaInternalName,vaInstanceOid});
	}

// ---------------------------------------------------------------------------------------------
// Objetos auxiliares
// ---------------------------------------------------------------------------------------------
	public Date executeLoadLastRegenerationVA(final String vaInstanceOid) throws R01GPortalModelPersistenceException {
		// Null both when the instance does not exist and when its date column is NULL.
		return (Date) firstValue("SELECT LAST_REGENERATION_DATE FROM R01G_VA_INSTANCE WHERE OID=?",new Object[] {vaInstanceOid});
	}
	/**
	 * Publicaciones (estado 4) y despublicaciones (estado 5) en curso: oid de pagina -> List de R01MPortalPublicationTarget
	 */
	public Map executeLoadRunningPublications() throws R01GPortalModelPersistenceException {
		// Rows come ordered by page and then POS, so each page's target list keeps its position
		// order; null params means the statement has no placeholders.
		List rows = query("SELECT PAGE_OID,REPOSITORY_OID,PUBLICATION_OID,PUBLISH_DATE,PUBLISHER_CONFIRMATION,URL,STATE "
						+ "FROM R01G_PAGE_PUBLICATION WHERE STATE IN (4,5) ORDER BY PAGE_OID,POS",null);
		// LinkedHashMap keeps pages in the query's PAGE_OID order.
		Map running = new LinkedHashMap();
		for (int i = 0; i < rows.size(); i++) {
			Object[] row = (Object[]) rows.get(i);
			List targets = (List) running.get(row[0]);
			// Creates the page's list the first time its oid appears.
			if (targets == null) running.put(row[0],targets = new ArrayList());
			// Offset 1 skips PAGE_OID so the target reads REPOSITORY_OID through STATE.
			targets.add(publicationTarget(row,1));
		}
		return running;
	}
	public List executeLoadPageAliasesInState(final String pageOid,final int state) throws R01GPortalModelPersistenceException {
		return _aliases("SELECT " + ALIAS_COLUMNS + " FROM R01G_PAGE_ALIAS WHERE PAGE_OID=? AND STATE=? ORDER BY OID",new Object[] {pageOid,new Integer(state)});
	}
	public Map executeLoadPageAliasesByState(final String pageOid) throws R01GPortalModelPersistenceException {
		return _aliasesByState("SELECT " + ALIAS_COLUMNS + " FROM R01G_PAGE_ALIAS WHERE PAGE_OID=? ORDER BY OID",pageOid);
	}
	public List executeLoadPortalAliasesInState(final String portalOid,final int state) throws R01GPortalModelPersistenceException {
		return _aliases("SELECT " + ALIAS_COLUMNS + " FROM R01G_PORTAL_ALIAS WHERE PORTAL_OID=? AND STATE=? ORDER BY OID",new Object[] {portalOid,new Integer(state)});
	}
	public Map executeLoadPortalAliasesByState(final String portalOid) throws R01GPortalModelPersistenceException {
		return _aliasesByState("SELECT " + ALIAS_COLUMNS + " FROM R01G_PORTAL_ALIAS WHERE PORTAL_OID=? ORDER BY OID",portalOid);
	}
	public List executeLoadPageActiveAliases(final String pageOid) throws R01GPortalModelPersistenceException {
		// Active means state 1.
		return executeLoadPageAliasesInState(pageOid,1);
	}
	public List executeLoadPageActiveAliasesOfPortal(final String portalOid) throws R01GPortalModelPersistenceException {
		// Page aliases of every page in the portal, joined through R01G_PAGE to filter by portal;
		// only state 1 rows are returned.
		return _aliases("SELECT a.OID,a.ALIAS,a.URL,a.DOMAIN,a.LANG,a.STATE FROM R01G_PAGE_ALIAS a JOIN R01G_PAGE p ON p.OID=a.PAGE_OID "
					  + "WHERE p.PORTAL_OID=? AND a.STATE=1 ORDER BY a.OID",new Object[] {portalOid});
	}
	public List executeLoadPortalActiveAliases(final String portalOid) throws R01GPortalModelPersistenceException {
		return executeLoadPortalAliasesInState(portalOid,1);
	}
	/**
	 * Ubicacion de los ficheros del portal, segun su XML; null si el portal no existe
	 */
	public R01MPortalLocation executeLoadPortalLocation(final String portalOid) throws R01GPortalModelPersistenceException {
		// Parses the whole portal XML only to read its store location.
		R01MPortal portal = executeLoadPortal(portalOid);
		return portal != null ? portal.getStoreLocation() : null;
	}
	/**
	 * Enlaces (R01MPageVALink) de los huecos de VA de la pagina con sus instancias
	 */
	public List executeLoadPageVALinks(final String pageOid) throws R01GPortalModelPersistenceException {
		// The LEFT JOIN keeps include slots whose instance row is missing, and their instance name
		// comes back null.
		List rows = query("SELECT i.INCLUDE_ID,i.VISUAL_AREA_OID,i.INSTANCE_OID,v.NAME,i.LANG FROM R01G_PAGE_VA_INCLUDE i "
						+ "LEFT JOIN R01G_VA_INSTANCE v ON v.OID=i.INSTANCE_OID WHERE i.PAGE_OID=? ORDER BY i.INCLUDE_ID",new Object[] {pageOid});
		List links = new ArrayList(rows.size());
		for (int i = 0; i < rows.size(); i++) {
			Object[] row = (Object[]) rows.get(i);
			R01MPageVALink link = new R01MPageVALink();
			link.setIncludeOid((String) row[0]);
			link.setVisualAreaOid((String) row[1]);
			link.setInstanceOid((String) row[2]);
			link.setInstanceName((String) row[3]);
			link.setLang((String) row[4]);
			links.add(link);
		}
		return links;
	}
	/**
	 * Instancias de VA referenciadas por la pagina: oid de instancia -> R01MPageVADescription
	 */
	public Map executeLoadPageVADescriptions(final String pageOid) throws R01GPortalModelPersistenceException {
		// DISTINCT collapses an instance included in several slots into one description.
		List rows = query("SELECT DISTINCT v.OID,v.NAME,v.VISUAL_AREA_OID,v.LAST_MODIFIED_DATE FROM R01G_VA_INSTANCE v "
						+ "JOIN R01G_PAGE_VA_INCLUDE i ON i.INSTANCE_OID=v.OID WHERE i.PAGE_OID=? ORDER BY v.OID",new Object[] {pageOid});
		Map descriptions = new LinkedHashMap();
		for (int i = 0; i < rows.size(); i++) {
			Object[] row = (Object[]) rows.get(i);
			R01MPageVADescription description = new R01MPageVADescription();
			description.setOid((String) row[0]);
			description.setName((String) row[1]);
			description.setVisualAreaOid((String) row[2]);
			description.setLastModifiedDate((Date) row[3]);
			// Keyed by instance oid, with insertion order following v.OID.
			descriptions.put(row[0],description);
		}
		return descriptions;
	}
	public List executeLoadPortalOids() throws R01GPortalModelPersistenceException {
		return queryColumn("SELECT OID FROM R01G_PORTAL ORDER BY OID",null);
	}
	/**
	 * El portal a partir de su XML; null si no existe
	 */
	public R01MPortal executeLoadPortal(final String portalOid) throws R01GPortalModelPersistenceException {
		String portalXml = (String) firstValue("SELECT PORTAL_XML FROM R01G_PORTAL WHERE OID=?",new Object[] {portalOid});
		// A NULL PORTAL_XML column is treated like a missing portal.
		return portalXml == null ? null : portal(portalOid,portalXml);
	}
	protected static R01MPortal portal(final String portalOid,final String portalXml) throws R01GPortalModelPersistenceException {
		try {
			// The cast requires the mapping file to turn portal XML into an R01MPortal; any other
			// result throws ClassCastException.
			return (R01MPortal) XOManager.getObject(R01MConstants.PORTALMODEL_MAPFILE,portalXml);
		} catch (XOMarshallerException xoEx) {
			throw new R01GPortalModelPersistenceException("Error al mapear el XML del portal " + portalOid + ": " + xoEx.getMessage(),xoEx);
		}
	}

	/**
	 * Destino de publicacion a partir de las columnas REPOSITORY_OID,PUBLICATION_OID,PUBLISH_DATE,
	 * PUBLISHER_CONFIRMATION,URL,STATE de la fila (desde la posicion from)
	 */
	public static R01MPortalPublicationTarget publicationTarget(final Object[] row,final int from) {
		R01MPortalPublicationTarget target = new R01MPortalPublicationTarget();
		target.setOid((String) row[from]);
		target.setPublicationOid((String) row[from + 1]);
		target.setPublishDate((Date) row[from + 2]);
		// PUBLISHER_CONFIRMATION and STATE are unboxed through Number.intValue, so both columns
		// must be non-null.
		target.setPublisherConfirmation(((Number) row[from + 3]).intValue());
		target.setUrl((String) row[from + 4]);
		target.setState(((Number) row[from + 5]).intValue());
		return target;
	}
	/**
	 * Alias (R01MURLAlias) a partir de las columnas OID,ALIAS,URL,DOMAIN,LANG de las filas
	 */
	public static List aliases(final List rows) {
		List aliases = new ArrayList(rows.size());
		for (int i = 0; i < rows.size(); i++) {
			Object[] row = (Object[]) rows.get(i);
			// The constructor takes ALIAS, URL, DOMAIN and LANG from positions 1 to 4 and the oid
			// is set separately; a STATE column, if selected, is ignored here.
			R01MURLAlias alias = new R01MURLAlias((String) row[1],(String) row[2],(String) row[3],(String) row[4]);
			alias.setOid((String) row[0]);
			aliases.add(alias);
		}
		return aliases;
	}
	private static List _aliases(final String sql,final Object[] params) throws R01GPortalModelPersistenceException {
		return aliases(query(sql,params));
	}
	/**
	 * Alias por estado (Integer -> List de R01MURLAlias); null si no hay ninguno
	 */
	private static Map _aliasesByState(final String sql,final String oid) throws R01GPortalModelPersistenceException {
		List rows = query(sql,new Object[] {oid});
		// An empty result gives null rather than an empty map, so callers must check for null.
		if (rows.isEmpty()) return null;
		Map byState = new HashMap();
		for (int i = 0; i < rows.size(); i++) {
			Object[] row = (Object[]) rows.get(i);
			// States are boxed to Integer so lookups with an Integer key find them; rows in states
			// 1, 1 and 0 give {1=[a,b], 0=[c]}.
			Integer state = new Integer(((Number) row[5]).intValue());
			List stateAliases = (List) byState.get(state);
			if (stateAliases == null) byState.put(state,stateAliases = new ArrayList());
			// Wraps the single row in a list so the shared aliases mapping is reused; order within
			// each state follows ORDER BY OID.
			stateAliases.addAll(aliases(Collections.singletonList(row)));
		}
		return byState;
	}
}
