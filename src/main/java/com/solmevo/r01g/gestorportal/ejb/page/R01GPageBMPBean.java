/*
 * Keeps a whole portal page as a bean-managed entity spread over R01G_PAGE and the child tables in
 * CHILD_TABLES, all keyed by the page oid, which is also the plain String primary key. ejbLoad
 * fetches only the portal oid used for access checks. getPageObject rebuilds the full R01MPage
 * from every table on each call, and each business method writes its change straight to the
 * database. Most parts are saved by deleting the page's rows and reinserting them, while aliases
 * are merged and dropped ones flagged with state 0.
 */
package com.solmevo.r01g.gestorportal.ejb.page;

import com.solmevo.r01g.config.loaders.R01GPortalLoaderFactory;
import com.solmevo.r01g.gestorportal.dbhelppers.dao.R01GDAOPortalModelLoader;
import com.solmevo.r01g.gestorportal.ejb.R01GBaseEntityBean;
import com.solmevo.r01g.util.R01GUtils;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MConfigLoadException;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.R01MURLAlias;
import com.solmevo.r01m.objects.cataloguing.R01MStructureCatalog;
import com.solmevo.r01m.objects.cataloguing.picks.R01MGeoElement;
import com.solmevo.r01m.objects.cataloguing.picks.R01MGeoPick;
import com.solmevo.r01m.objects.cataloguing.picks.R01MGeoPicks;
import com.solmevo.r01m.objects.cataloguing.picks.R01MGeocode;
import com.solmevo.r01m.objects.portalmodel.R01MPage;
import com.solmevo.r01m.objects.portalmodel.R01MPageVAInclude;
import com.solmevo.r01m.objects.portalmodel.R01MPortalPublicationRequested;
import com.solmevo.r01m.objects.portalmodel.R01MPortalPublicationTarget;
import com.solmevo.r01m.objects.portalmodel.R01MPortalTemplate;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.ObjectNotFoundException;

/**
 * Pagina de portal completa: sus datos (R01G_PAGE), sus includes de areas visuales, su
 * catalogacion por etiquetas y geografica, sus alias, sus publicaciones solicitadas y su
 * informacion de publicacion. Los cambios (salvo el de la informacion de publicacion) comprueban
 * que el usuario tiene acceso al portal de la pagina.
 */
public class R01GPageBMPBean extends R01GBaseEntityBean {
	/**
	 * Every table holding rows by PAGE_OID; ejbRemove clears them in this order before the
	 * R01G_PAGE row, so a new child table needs an entry here or its rows outlive the page.
	 */
	private static final String[] CHILD_TABLES = {"R01G_PAGE_VA_INCLUDE","R01G_PAGE_LABEL","R01G_PAGE_GEO","R01G_PAGE_ALIAS",
												  "R01G_PAGE_PUBLICATION","R01G_PUBLI_PDTES","R01G_REPO_PUB_PAGE"};
	/**
	 * Primary key value, set in ejbCreate and ejbLoad and used as PAGE_OID or OID in every
	 * statement.
	 */
	private String _pageOid;
	/**
	 * Owning portal, read in ejbLoad; the access checks of the business methods use it, not the
	 * portal oid of a page passed in.
	 */
	private String _portalOid;

	/**
	 * Access is checked first, so a denied user causes no insert. Only the key columns are
	 * inserted, with the current date and the user's name as defaults for a missing creation date
	 * or author. _store then fills the rest with an UPDATE that needs this row to exist, and
	 * writes every child table, catalogue included. A duplicate page oid reported as SQLState
	 * 23505 gives DuplicateKeyException.
	 */
	public String ejbCreate(final R01MUserContext userCtx,final R01MPage page)
		throws CreateException, R01MPortalModelException, R01MSecurityException {
		R01GUtils.checkPortalAccess(userCtx,page.getPortalOid());
		_pageOid = page.getOid();
		insert("INSERT INTO R01G_PAGE (OID,PORTAL_OID,CREATE_DATE,AUTHOR) VALUES (?,?,?,?)",
			   new Object[] {page.getOid(),page.getPortalOid(),page.getCreateDate() != null ? page.getCreateDate() : new Date(),
							 page.getAuthor() != null ? page.getAuthor() : userCtx.getUserName()});
		_store(page,true);
		return page.getOid();
	}
	public void ejbPostCreate(final R01MUserContext userCtx,final R01MPage page) {
	}
	/**
	 * Checks only that the R01G_PAGE row exists; ObjectNotFoundException otherwise.
	 */
	public String ejbFindByPrimaryKey(final String pageOid) throws ObjectNotFoundException {
		checkFound("SELECT OID FROM R01G_PAGE WHERE OID=?",new Object[] {pageOid});
		return pageOid;
	}
	/**
	 * The primary key here is the page oid String itself, not an R01GOidPK, so the base class's
	 * pkOid() would fail its cast in this bean; loadRow throws NoSuchEntityException if the page
	 * is gone.
	 */
	public void ejbLoad() {
		_pageOid = (String) _ctx.getPrimaryKey();
		_portalOid = (String) loadRow("SELECT PORTAL_OID FROM R01G_PAGE WHERE OID=?",new Object[] {_pageOid})[0];
	}
	/**
	 * Business methods write at once and only the two oids are held, so there is nothing to flush.
	 */
	public void ejbStore() {
	}
	public void ejbRemove() {
		for (int i = 0; i < CHILD_TABLES.length; i++) update("DELETE FROM " + CHILD_TABLES[i] + " WHERE PAGE_OID=?",new Object[] {_pageOid});
		update("DELETE FROM R01G_PAGE WHERE OID=?",new Object[] {_pageOid});
	}

// ---------------------------------------------------------------------------------------------
// Metodos de negocio
// ---------------------------------------------------------------------------------------------
	public R01MPage getPageObject() {
		// Read afresh on every call, with R01G_PAGE columns taken by position in this SELECT's
		// order; INDEX_ACTIVE and UNPUBLISH_INDEX_FILES are true only when the driver returns
		// Boolean.TRUE, so null reads as false.
		Object[] row = loadRow("SELECT OID,PORTAL_OID,INTERNAL_NAME,NAME,DESCRIPTION,CREATE_DATE,AUTHOR,TEMPLATE_OID,CATEGORY_OID,"
							 + "REDIRECT_URL,INDEX_PAGE,INDEX_ACTIVE,UNPUBLISH_INDEX_FILES FROM R01G_PAGE WHERE OID=?",new Object[] {_pageOid});
		R01MPage page = new R01MPage();
		page.setOid((String) row[0]);
		page.setPortalOid((String) row[1]);
		page.setInternalName((String) row[2]);
		page.setName((String) row[3]);
		page.setDescription((String) row[4]);
		page.setCreateDate((Date) row[5]);
		page.setAuthor((String) row[6]);
		page.setTemplateOid((String) row[7]);
		page.setCategoryOid((String) row[8]);
		page.setRedirectUrl((String) row[9]);
		page.setIndexPage(intValue(row[10]));
		page.setIndexActive(Boolean.TRUE.equals(row[11]));
		page.setUnpublishIndexFiles(Boolean.TRUE.equals(row[12]));
		page.setVisualAreas(_loadIncludes());
		List labels = new ArrayList();
		// POS is the list index written by _storeLabels, so label order survives a save and
		// reload.
		List rows = query("SELECT STRUCTURE_OID,LABEL_OID,ROLE FROM R01G_PAGE_LABEL WHERE PAGE_OID=? ORDER BY POS",new Object[] {_pageOid});
		for (int i = 0; i < rows.size(); i++) {
			Object[] label = (Object[]) rows.get(i);
			labels.add(new R01MStructureCatalog((String) label[0],(String) label[1],(String) label[2]));
		}
		page.setLabels(labels);
		// Index 0 is the pick's oid; each level follows as an oid and name pair (country 1 and 2,
		// territory 3 and 4, on to street 11 and 12), read by _geoElement.
		rows = query("SELECT OID,COUNTRY_OID,COUNTRY_NAME,TERRITORY_OID,TERRITORY_NAME,REGION_OID,REGION_NAME,MUNICIPALITY_OID,MUNICIPALITY_NAME,"
				   + "LOCALITY_OID,LOCALITY_NAME,STREET_OID,STREET_NAME FROM R01G_PAGE_GEO WHERE PAGE_OID=? ORDER BY POS",new Object[] {_pageOid});
		// With no geo rows the page's geo labels are left unset instead of being set to an empty
		// R01MGeoPicks.
		if (!rows.isEmpty()) {
			List picks = new ArrayList();
			for (int i = 0; i < rows.size(); i++) {
				Object[] pick = (Object[]) rows.get(i);
				R01MGeocode geocode = new R01MGeocode();
				geocode.setCountry(_geoElement(pick,1));
				geocode.setTerritory(_geoElement(pick,3));
				geocode.setRegion(_geoElement(pick,5));
				geocode.setMunicipality(_geoElement(pick,7));
				geocode.setLocality(_geoElement(pick,9));
				geocode.setStreet(_geoElement(pick,11));
				picks.add(new R01MGeoPick((String) pick[0],geocode));
			}
			page.setGeoLabels(new R01MGeoPicks(picks));
		}
		// Only aliases with STATE=1 are loaded; those flagged 0 by _storeAliases stay in the table
		// but are left out.
		page.setUrlAliases(R01GDAOPortalModelLoader.aliases(query("SELECT OID,ALIAS,URL,DOMAIN,LANG FROM R01G_PAGE_ALIAS WHERE PAGE_OID=? AND STATE=1 ORDER BY OID",
																  new Object[] {_pageOid})));
		// Keyed by repository oid, so two pending rows for one repository leave only the last one
		// read.
		Map requested = new HashMap();
		rows = query("SELECT REPOSITORY_OID,PUBLICATION_TYPE,OPERATION_DATE FROM R01G_PUBLI_PDTES WHERE PAGE_OID=?",new Object[] {_pageOid});
		for (int i = 0; i < rows.size(); i++) {
			Object[] req = (Object[]) rows.get(i);
			R01MPortalPublicationRequested pubReq = new R01MPortalPublicationRequested();
			pubReq.setRepositoryOid((String) req[0]);
			pubReq.setOperationType(intValue(req[1]));
			pubReq.setOperationDate((Date) req[2]);
			requested.put(req[0],pubReq);
		}
		page.setRequestedPublications(requested);
		List publicationInfo = new ArrayList();
		// POS follows the list index written by _storePublicationInfo, keeping the targets' order.
		rows = query("SELECT REPOSITORY_OID,PUBLICATION_OID,PUBLISH_DATE,PUBLISHER_CONFIRMATION,URL,STATE FROM R01G_PAGE_PUBLICATION WHERE PAGE_OID=? ORDER BY POS",
					 new Object[] {_pageOid});
		for (int i = 0; i < rows.size(); i++) publicationInfo.add(R01GDAOPortalModelLoader.publicationTarget((Object[]) rows.get(i),0));
		page.setPublicationInfo(publicationInfo);
		return page;
	}
	/**
	 * Guarda los datos y la estructura de la pagina (sin su informacion de publicacion)
	 */
	public void update(final R01MUserContext userCtx,final R01MPage page) throws R01MPortalModelException, R01MSecurityException {
		// The check uses the portal read at load, not page.getPortalOid(), and _store never writes
		// PORTAL_OID, so this cannot move a page to another portal; pending publications are
		// replaced by the page's map.
		R01GUtils.checkPortalAccess(userCtx,_portalOid);
		_store(page,true);
	}
	/**
	 * Runs the same deletions as ejbRemove, after the access check.
	 */
	public void delete(final R01MUserContext userCtx) throws R01MPortalModelException, R01MSecurityException {
		R01GUtils.checkPortalAccess(userCtx,_portalOid);
		ejbRemove();
	}
	/**
	 * Sobreescribe la pagina con la copia dada, salvo su catalogacion
	 */
	public void copyAndUpdatePage(final R01MUserContext userCtx,final R01MPage pageTo) throws R01MPortalModelException, R01MSecurityException {
		// Unlike update, labels and geo catalogue are kept, while the publication info is replaced
		// by the copy's.
		R01GUtils.checkPortalAccess(userCtx,_portalOid);
		_store(pageTo,false);
		_storePublicationInfo(pageTo.getPublicationInfo());
	}
	/**
	 * Los includes de VA de la pagina pasan a ser los de la pagina origen, con sus instancias
	 */
	public void copyVisualAreasFromPage(final R01MUserContext userCtx,final R01MPage pageFrom) throws R01MPortalModelException, R01MSecurityException {
		// A null map from the source page leaves this page with no includes, since _storeIncludes
		// deletes first.
		R01GUtils.checkPortalAccess(userCtx,_portalOid);
		_storeIncludes(pageFrom.getVisualAreas());
	}
	/**
	 * The category oid is written as given, with no check here that it exists.
	 */
	public void changePageCategory(final R01MUserContext userCtx,final String categoryOid) throws R01MPortalModelException, R01MSecurityException {
		R01GUtils.checkPortalAccess(userCtx,_portalOid);
		update("UPDATE R01G_PAGE SET CATEGORY_OID=? WHERE OID=?",new Object[] {categoryOid,_pageOid});
	}
	/**
	 * Cambia la plantilla de la pagina: los includes cuyo hueco no esta en la nueva plantilla (o es
	 * de otro tipo de VA) se borran y los huecos de la plantilla que la pagina no tenia se crean vacios.
	 * @return Map con las listas de R01MPageVAInclude borrados ("deletedVAs") y creados ("newVAs")
	 */
	public Map changePageTemplate(final R01MUserContext userCtx,final String templateOid) throws R01MPortalModelException, R01MSecurityException {
		// The template is loaded before any write, so a load failure changes nothing. Example:
		// with includes {A:VA1, B:VA2} and slots {A:VA1, B:VA3, C:VA4}, A keeps its instance. B is
		// deleted and recreated as VA3 without an instance, and C is created. The result holds
		// deletedVAs=[B/VA2] and newVAs=[B/VA3, C/VA4].
		R01GUtils.checkPortalAccess(userCtx,_portalOid);
		R01MPortalTemplate template;
		try {
			template = R01GPortalLoaderFactory.getTemplateDataLoader().loadTemplate(_portalOid,templateOid);
		} catch (R01MConfigLoadException cfgEx) {
			throw new R01MPortalModelException("Error al cargar la plantilla " + templateOid + " del portal " + _portalOid + ": " + cfgEx.getMessage(),cfgEx);
		}
		// Read once before the deletions, so the second loop compares the slots with the old
		// includes; that is why a deleted include is recreated with the slot's type.
		Map includes = _loadIncludes();
		Map slots = template.getVisualAreas();
		List deletedVAs = new ArrayList();
		for (Iterator it = includes.values().iterator(); it.hasNext();) {
			R01MPageVAInclude include = (R01MPageVAInclude) it.next();
			// An include whose id is not a slot, or whose slot holds another VA type, is removed;
			// include.getOid() is the include id.
			if (!_sameSlot(include,(R01MPageVAInclude) slots.get(include.getOid()))) {
				update("DELETE FROM R01G_PAGE_VA_INCLUDE WHERE PAGE_OID=? AND INCLUDE_ID=?",new Object[] {_pageOid,include.getOid()});
				deletedVAs.add(include);
			}
		}
		List newVAs = new ArrayList();
		for (Iterator it = slots.entrySet().iterator(); it.hasNext();) {
			Map.Entry slot = (Map.Entry) it.next();
			R01MPageVAInclude newInclude = (R01MPageVAInclude) slot.getValue();
			// Each new include takes the slot's VA type and language, with a null instance.
			if (!_sameSlot((R01MPageVAInclude) includes.get(slot.getKey()),newInclude)) {
				_insertInclude(slot.getKey(),newInclude.getVisualAreaOid(),null,newInclude.getLang());
				newVAs.add(newInclude);
			}
		}
		// The template oid is saved last, once the includes match it.
		update("UPDATE R01G_PAGE SET TEMPLATE_OID=? WHERE OID=?",new Object[] {templateOid,_pageOid});
		Map changes = new HashMap();
		changes.put("newVAs",newVAs);
		changes.put("deletedVAs",deletedVAs);
		return changes;
	}
	/**
	 * Sustituye la catalogacion por etiquetas (R01MStructureCatalog) de la pagina
	 */
	public void changeCatalogationPage(final R01MUserContext userCtx,final List structureCatalogation) throws R01MPortalModelException, R01MSecurityException {
		R01GUtils.checkPortalAccess(userCtx,_portalOid);
		_storeLabels(structureCatalogation);
	}
	public void changeGeoCatalogationPage(final R01MUserContext userCtx,final R01MGeoPicks geoCatalogation) throws R01MPortalModelException, R01MSecurityException {
		R01GUtils.checkPortalAccess(userCtx,_portalOid);
		_storeGeo(geoCatalogation);
	}
	/**
	 * Sustituye la informacion de publicacion (R01MPortalPublicationTarget) de la pagina
	 */
	public void updatePublishPage(final R01MUserContext userCtx,final List publicationInfo) throws R01MPortalModelException {
		_storePublicationInfo(publicationInfo);
	}
	/**
	 * Cada relacion {id de include, oid de instancia} hace que el include de la pagina muestre la instancia;
	 * un include que la pagina no tenia se crea con el tipo de VA de la instancia.
	 */
	public void referenceVAInstance(final R01MUserContext userCtx,final String[][] vaIncludeIdInstanceOid) throws R01MPortalModelException, R01MSecurityException {
		// Each inner array holds an include id and then an instance oid. An existing include just
		// gets the new instance. When the UPDATE touches no row, the include is inserted with the
		// VA type read from R01G_VA_INSTANCE, null if that instance is unknown, and no language.
		// Example: {{"i1","v9"}} on a page without i1 inserts i1 with v9's VISUAL_AREA_OID.
		R01GUtils.checkPortalAccess(userCtx,_portalOid);
		for (int i = 0; i < vaIncludeIdInstanceOid.length; i++) {
			String includeId = vaIncludeIdInstanceOid[i][0];
			String instanceOid = vaIncludeIdInstanceOid[i][1];
			// update(String, Object[]) here is the base class JDBC helper returning the affected
			// row count, not the business method update(userCtx, page).
			if (update("UPDATE R01G_PAGE_VA_INCLUDE SET INSTANCE_OID=? WHERE PAGE_OID=? AND INCLUDE_ID=?",new Object[] {instanceOid,_pageOid,includeId}) == 0) {
				List types = query("SELECT VISUAL_AREA_OID FROM R01G_VA_INSTANCE WHERE OID=?",new Object[] {instanceOid});
				_insertInclude(includeId,types.isEmpty() ? null : (String) ((Object[]) types.get(0))[0],instanceOid,null);
			}
		}
	}
	/**
	 * Marca la pagina como pagina inicial de su portal
	 */
	public void setInitialPage(final R01MUserContext userCtx) throws R01MSecurityException {
		// Only this page's INDEX_PAGE is set; other pages of the portal are not changed here.
		R01GUtils.checkPortalAccess(userCtx,_portalOid);
		update("UPDATE R01G_PAGE SET INDEX_PAGE=1 WHERE OID=?",new Object[] {_pageOid});
	}

// ---------------------------------------------------------------------------------------------
// Persistencia de las partes de la pagina
// ---------------------------------------------------------------------------------------------
	private void _store(final R01MPage page,final boolean withCatalog) {
		// OID, PORTAL_OID, CREATE_DATE and AUTHOR are left out of this UPDATE, so they keep their
		// creation values. Includes and aliases are always saved, labels and geo only when
		// withCatalog is true. Pending publications are deleted and then reinserted from the
		// page's map, so a null map leaves none.
		update("UPDATE R01G_PAGE SET INTERNAL_NAME=?,NAME=?,DESCRIPTION=?,TEMPLATE_OID=?,CATEGORY_OID=?,REDIRECT_URL=?,INDEX_PAGE=?,INDEX_ACTIVE=?,UNPUBLISH_INDEX_FILES=? WHERE OID=?",
			   new Object[] {page.getInternalName(),page.getName(),page.getDescription(),page.getTemplateOid(),page.getCategoryOid(),
							 page.getRedirectUrl(),new Integer(page.getIndexPage()),Boolean.valueOf(page.isIndexActive()),Boolean.valueOf(page.isUnpublishIndexFiles()),_pageOid});
		_storeIncludes(page.getVisualAreas());
		if (withCatalog) {
			_storeLabels(page.getLabels());
			_storeGeo(page.getGeoLabels());
		}
		_storeAliases(page.getUrlAliases());
		update("DELETE FROM R01G_PUBLI_PDTES WHERE PAGE_OID=?",new Object[] {_pageOid});
		if (page.getRequestedPublications() != null) {
			for (Iterator it = page.getRequestedPublications().values().iterator(); it.hasNext();) {
				R01MPortalPublicationRequested pubReq = (R01MPortalPublicationRequested) it.next();
				update("INSERT INTO R01G_PUBLI_PDTES (PAGE_OID,REPOSITORY_OID,PUBLICATION_TYPE,OPERATION_DATE) VALUES (?,?,?,?)",
					   new Object[] {_pageOid,pubReq.getRepositoryOid(),new Integer(pubReq.getOperationType()),pubReq.getOperationDate()});
			}
		}
	}
	/**
	 * Keyed by INCLUDE_ID; the rows are unsorted and held in a HashMap, so no order is kept.
	 */
	private Map _loadIncludes() {
		Map includes = new HashMap();
		List rows = query("SELECT INCLUDE_ID,VISUAL_AREA_OID,INSTANCE_OID,LANG FROM R01G_PAGE_VA_INCLUDE WHERE PAGE_OID=?",new Object[] {_pageOid});
		for (int i = 0; i < rows.size(); i++) {
			Object[] row = (Object[]) rows.get(i);
			includes.put(row[0],new R01MPageVAInclude((String) row[0],(String) row[1],(String) row[2],(String) row[3]));
		}
		return includes;
	}
	/**
	 * The stored includes become exactly the map's entries, or none for a null map.
	 */
	private void _storeIncludes(final Map visualAreas) {
		update("DELETE FROM R01G_PAGE_VA_INCLUDE WHERE PAGE_OID=?",new Object[] {_pageOid});
		if (visualAreas == null) return;
		for (Iterator it = visualAreas.entrySet().iterator(); it.hasNext();) {
			Map.Entry me = (Map.Entry) it.next();
			R01MPageVAInclude include = (R01MPageVAInclude) me.getValue();
			_insertInclude(me.getKey(),include.getVisualAreaOid(),include.getInstanceOid(),include.getLang());
		}
	}
	/**
	 * includeId is an Object because callers pass Map keys straight through.
	 */
	private void _insertInclude(final Object includeId,final String visualAreaOid,final String instanceOid,final String lang) {
		update("INSERT INTO R01G_PAGE_VA_INCLUDE (PAGE_OID,INCLUDE_ID,VISUAL_AREA_OID,INSTANCE_OID,LANG) VALUES (?,?,?,?,?)",
			   new Object[] {_pageOid,includeId,visualAreaOid,instanceOid,lang});
	}
	/**
	 * POS is the list index; a null list clears all labels.
	 */
	private void _storeLabels(final List labels) {
		update("DELETE FROM R01G_PAGE_LABEL WHERE PAGE_OID=?",new Object[] {_pageOid});
		for (int i = 0; labels != null && i < labels.size(); i++) {
			R01MStructureCatalog label = (R01MStructureCatalog) labels.get(i);
			update("INSERT INTO R01G_PAGE_LABEL (PAGE_OID,POS,STRUCTURE_OID,LABEL_OID,ROLE) VALUES (?,?,?,?,?)",
				   new Object[] {_pageOid,new Integer(i),label.getStructureOid(),label.getOid(),label.getRole()});
		}
	}
	/**
	 * A null R01MGeoPicks clears all geo rows, and a pick without a geocode is stored with every
	 * level null.
	 */
	private void _storeGeo(final R01MGeoPicks geoPicks) {
		update("DELETE FROM R01G_PAGE_GEO WHERE PAGE_OID=?",new Object[] {_pageOid});
		List picks = geoPicks != null ? geoPicks.getGeopicks() : new ArrayList();
		for (int i = 0; i < picks.size(); i++) {
			R01MGeoPick pick = (R01MGeoPick) picks.get(i);
			R01MGeocode geo = pick.getGeocode() != null ? pick.getGeocode() : new R01MGeocode();
			R01MGeoElement[] levels = {geo.getCountry(),geo.getTerritory(),geo.getRegion(),geo.getMunicipality(),geo.getLocality(),geo.getStreet()};
			// Fifteen parameters: page oid, POS and pick oid, then an oid and name per level at
			// 3+2l and 4+2l, so country takes 3 and 4 and street 13 and 14; a missing level is
			// stored as two nulls, which _geoElement reads back as null.
			Object[] params = new Object[15];
			params[0] = _pageOid;
			params[1] = new Integer(i);
			params[2] = pick.getOid();
			for (int l = 0; l < levels.length; l++) {
				params[3 + 2 * l] = levels[l] != null ? levels[l].getOid() : null;
				params[4 + 2 * l] = levels[l] != null ? levels[l].getName() : null;
			}
			update("INSERT INTO R01G_PAGE_GEO (PAGE_OID,POS,OID,COUNTRY_OID,COUNTRY_NAME,TERRITORY_OID,TERRITORY_NAME,REGION_OID,REGION_NAME,"
				 + "MUNICIPALITY_OID,MUNICIPALITY_NAME,LOCALITY_OID,LOCALITY_NAME,STREET_OID,STREET_NAME) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",params);
		}
	}
	/**
	 * Los alias de la pagina quedan activos (estado 1); los que ya no estan en la pagina quedan
	 * marcados para borrarse en la publicacion (estado 0).
	 */
	private void _storeAliases(final List aliases) {
		// One values array serves both statements because its order matches the UPDATE's SET and
		// WHERE placeholders and the INSERT's column list. Example: with a1 and a2 active and page
		// aliases [a1, a new alias without oid], a1 is updated and the new one is inserted with a
		// generated oid. a2 is then set to 0. An alias at state 0 that comes back in the list is
		// reactivated by the UPDATE.
		List kept = new ArrayList();
		for (int i = 0; aliases != null && i < aliases.size(); i++) {
			R01MURLAlias alias = (R01MURLAlias) aliases.get(i);
			String aliasOid = alias.getOid();
			Object[] values = new Object[] {alias.getAlias(),alias.getUrl(),alias.getDomain(),alias.getLang(),aliasOid,_pageOid};
			// A null oid skips the UPDATE; a non-null oid matching no row of this page is inserted
			// under that oid.
			if (aliasOid == null || update("UPDATE R01G_PAGE_ALIAS SET ALIAS=?,URL=?,DOMAIN=?,LANG=?,STATE=1 WHERE OID=? AND PAGE_OID=?",values) == 0) {
				// The generated oid goes into values[4], the OID position, and then into kept.
				if (aliasOid == null) values[4] = aliasOid = R01GUtils.generateNewOid();
				update("INSERT INTO R01G_PAGE_ALIAS (ALIAS,URL,DOMAIN,LANG,OID,PAGE_OID,STATE) VALUES (?,?,?,?,?,?,1)",values);
			}
			kept.add(aliasOid);
		}
		List active = query("SELECT OID FROM R01G_PAGE_ALIAS WHERE PAGE_OID=? AND STATE=1",new Object[] {_pageOid});
		for (int i = 0; i < active.size(); i++) {
			Object aliasOid = ((Object[]) active.get(i))[0];
			if (!kept.contains(aliasOid)) update("UPDATE R01G_PAGE_ALIAS SET STATE=0 WHERE OID=?",new Object[] {aliasOid});
		}
	}
	private void _storePublicationInfo(final List publicationInfo) {
		// Delete-then-insert with POS as list index; a null list clears the page's publication
		// info.
		update("DELETE FROM R01G_PAGE_PUBLICATION WHERE PAGE_OID=?",new Object[] {_pageOid});
		for (int i = 0; publicationInfo != null && i < publicationInfo.size(); i++) {
			R01MPortalPublicationTarget target = (R01MPortalPublicationTarget) publicationInfo.get(i);
			update("INSERT INTO R01G_PAGE_PUBLICATION (PAGE_OID,POS,REPOSITORY_OID,PUBLICATION_OID,PUBLISH_DATE,PUBLISHER_CONFIRMATION,URL,STATE) VALUES (?,?,?,?,?,?,?,?)",
				   new Object[] {_pageOid,new Integer(i),target.getOid(),target.getPublicationOid(),target.getPublishDate(),
								 new Integer(target.getPublisherConfirmation()),target.getUrl(),new Integer(target.getState())});
		}
	}
	/**
	 * String.valueOf makes two null VA oids compare equal, as "null" equals "null". A missing
	 * include or slot never matches, so changePageTemplate treats it as a change in both loops.
	 */
	private static boolean _sameSlot(final R01MPageVAInclude include,final R01MPageVAInclude slot) {
		return include != null && slot != null && String.valueOf(include.getVisualAreaOid()).equals(String.valueOf(slot.getVisualAreaOid()));
	}
	/**
	 * from is the oid column and from+1 the name; the level is null only when both are null.
	 */
	private static R01MGeoElement _geoElement(final Object[] row,final int from) {
		return row[from] == null && row[from + 1] == null ? null : new R01MGeoElement((String) row[from],(String) row[from + 1]);
	}
}
