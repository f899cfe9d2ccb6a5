/*
 * Tests the page jobs of the portal services against the store: saving, loading, copying,
 * deleting, changing template and recataloguing pages of one portal. page() builds pages from flat
 * include triples and template() writes templates as XML. Each test then calls the service and
 * reads back rows with rows() or checks the indexer. rows() builds a one-column query ending in
 * "=? ORDER BY 1", so callers pass the SELECT body up to the key column. Each test uses its own
 * page oids, so results in the shared tables do not mix.
 */
package com.solmevo.r01g.ejb.services.portal;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.solmevo.r01g.gestorportal.R01GPersistenceTestSupport;
import com.solmevo.r01g.gestorportal.dbhelppers.R01GJdbcHelpper;
import com.solmevo.r01k.searchorchestrator.indexer.indexers.R01KDataBaseIndexer;
import com.solmevo.r01m.exceptions.*;
import com.solmevo.r01m.objects.R01MURLAlias;
import com.solmevo.r01m.objects.cataloguing.R01MStructureCatalog;
import com.solmevo.r01m.objects.cataloguing.picks.*;
import com.solmevo.r01m.objects.portalmodel.*;

/** The page jobs of the portal services, called as a client does: home from JNDI, create(), call. */
class R01GPortalPagesTest extends R01GPersistenceTestSupport {
	/**
	 * Every page built by page() and every template written by template() belongs to this portal;
	 * the tests expect userOf(PORTAL) to be accepted and userOf("w1other") to be refused.
	 */
	private static final String PORTAL = "w1portal";

	/** A page of the portal with the includes given as id, VA type, instance oid. */
	private static R01MPage page(final String oid, final String... includes) {
		R01MPage page = newPage(oid, PORTAL, "int-" + oid, "Página " + oid);
		// includes must come in whole triples of id, VA type and instance oid, or includes[i + 1]
		// or includes[i + 2] reads past the end; each include is keyed by its id and set to
		// language es.
		for (int i = 0; i < includes.length; i += 3) page.getVisualAreas().put(includes[i], new R01MPageVAInclude(includes[i], includes[i + 1], includes[i + 2], "es"));
		return page;
	}
	/** Writes a template of the portal with the includes given as id, VA type. */
	private static void template(final String oid, final String... includes) throws Exception {
		R01MPortalTemplate template = new R01MPortalTemplate();
		template.setOid(oid);
		// Template includes come in pairs of id and VA type and carry no instance oid.
		for (int i = 0; i < includes.length; i += 2) template.getVisualAreas().put(includes[i], new R01MPageVAInclude(includes[i], includes[i + 1], null, "es"));
		// The template is written to portals/w1portal/work/templates/<oid>.xml, where the template
		// jobs below find it.
		write("portals/" + PORTAL + "/work/templates/" + oid + ".xml", xml(template));
	}
	/** "COL FROM TABLE WHERE KEY" of the rows of the key, sorted. */
	private static String rows(final String query, final String oid) throws Exception {
		// For example, rows("NAME FROM R01G_PAGE WHERE OID", "w1pgSave") runs SELECT NAME FROM
		// R01G_PAGE WHERE OID=? ORDER BY 1 and prints the list, as in [Portada].
		return column("SELECT " + query + "=? ORDER BY 1", oid).toString();
	}
	private static String includeOids(final Object includes) {
		List oids = new ArrayList();
		for (int i = 0; i < ((List) includes).size(); i++) oids.add(((R01MPageVAInclude) ((List) includes).get(i)).getOid());
		return oids.toString();
	}
	private static R01MGeoPick pick(final String oid, final String municipality) {
		R01MGeocode geocode = new R01MGeocode();
		// The municipality element gets a lowercase id and keeps the name as given.
		geocode.setMunicipality(new R01MGeoElement(municipality.toLowerCase(), municipality));
		return new R01MGeoPick(oid, geocode);
	}

	@Test
	void aPageIsCreatedAndThenUpdated() throws Exception {
		R01MPage page = page("w1pgSave", "cabecera", "r01Header", null, "lateral", "r01Menu", null);
		page.getLabels().add(new R01MStructureCatalog("tematica", "r01eLabelCultura", "1"));
		page.setIndexActive(true);
		// The first save, by the portal's own user, answers a collection of size 2, and the page
		// is indexed because indexing was switched on.
		assertEquals(2, portal().doSavePortalPage(userOf(PORTAL), page).size());
		assertTrue(R01KDataBaseIndexer.isIndexed("w1pgSave"));
		page.setName("Portada");
		page.setIndexActive(false);
		page.getVisualAreas().remove("lateral");
		page.getVisualAreas().put("pie", new R01MPageVAInclude("pie", "r01Footer", null, "es"));
		// The second save updates the page in place: the name changes, lateral is removed, pie is
		// added and the label is kept.
		portal().doSavePortalPage(userOf(PORTAL), page);
		assertEquals("[Portada]", rows("NAME FROM R01G_PAGE WHERE OID", "w1pgSave"));
		assertEquals("[cabecera, pie]", rows("INCLUDE_ID FROM R01G_PAGE_VA_INCLUDE WHERE PAGE_OID", "w1pgSave"));
		assertEquals("[r01eLabelCultura]", rows("LABEL_OID FROM R01G_PAGE_LABEL WHERE PAGE_OID", "w1pgSave"));
		// Creation and update leave history actions 1 and 2.
		assertEquals("[1, 2]", rows("ACTION_OID FROM R01G_PAGE_HISTORY WHERE PAGE_OID", "w1pgSave"));
		// Switching indexing off removes the page from the indexer.
		assertFalse(R01KDataBaseIndexer.isIndexed("w1pgSave"));
		// Pages are notified to r01UpdateAlias with object type 4.
		assertTrue(received("r01UpdateAlias", "objectType", "objectOid").contains("4:w1pgSave"));
	}

	@Test
	void aPageIsRefusedWhenInvalidDuplicatedOrOutsideTheUsersPortals() throws Exception {
		portal().doSavePortalPage(MASTER, page("w1pgDup"));
		R01MPage sameName = page("w1pgDup2");
		// A second page given the internal name of an existing page is refused as a duplicate.
		sameName.setInternalName("int-w1pgDup");
		assertThrows(R01MDuplicatePageException.class, () -> portal().doSavePortalPage(MASTER, sameName));
		R01MPage noName = page("w1pgNoName");
		noName.setName(null);
		assertThrows(R01MPortalModelObjectsValidatorException.class, () -> portal().doSavePortalPage(MASTER, noName));
		assertThrows(R01MSecurityException.class, () -> portal().doSavePortalPage(userOf("w1other"), page("w1pgSec")));
		// None of the three refused saves left a page row.
		assertTrue(column("SELECT OID FROM R01G_PAGE WHERE OID IN (?,?,?)", "w1pgDup2", "w1pgNoName", "w1pgSec").isEmpty());
	}

	@Test
	void aPageIsLoadedWithItsSharedInstancesAndItsParentPortal() throws Exception {
		// Stores an instance row for w1vaMenu with a regeneration time of 1000000 ms, so the
		// loaded include can show that date.
		R01GJdbcHelpper.update("INSERT INTO R01G_VA_INSTANCE (OID,PORTAL_OID,LAST_REGENERATION_DATE) VALUES (?,?,?)",
							   new Object[] {"w1vaMenu", PORTAL, new java.sql.Timestamp(1000000L)});
		R01MPage page = page("w1pgLoadA", "cabecera", "r01Header", "w1vaHead", "lateral", "r01Menu", "w1vaMenu");
		page.getLabels().add(new R01MStructureCatalog("tematica", "r01eLabelCultura", "1"));
		page.setGeoLabels(new R01MGeoPicks(new ArrayList(Arrays.asList(pick("w1geoL", "Bilbao")))));
		page.getUrlAliases().add(alias("w1paL", "/carga/", "www.w1.eus"));
		portal().doSavePortalPage(MASTER, page);
		// A second page includes the same instance, w1vaMenu.
		portal().doSavePortalPage(MASTER, page("w1pgLoadB", "lateral", "r01Menu", "w1vaMenu"));
		R01MPage loaded = portal().doLoadPortalPage(userOf(PORTAL), "w1pgLoadA");
		assertEquals("int-w1pgLoadA r01eLabelCultura Bilbao /carga/", loaded.getInternalName() + " " + ((R01MStructureCatalog) loaded.getLabels().get(0)).getOid() + " "
					 + ((R01MGeoPick) loaded.getGeoLabels().getGeopicks().get(0)).getGeocode().getMunicipality().getName() + " " + ((R01MURLAlias) loaded.getUrlAliases().get(0)).getAlias());
		// A page never sent to a publisher loads with no publication targets.
		assertTrue(loaded.getPublicationInfo().isEmpty());
		R01MPageVAInclude menu = (R01MPageVAInclude) loaded.getVisualAreas().get("lateral");
		// The menu include, whose instance has a stored row and is also used by w1pgLoadB, comes
		// back referenced; the header's instance has neither and does not.
		assertTrue(menu.isInstanceReferenced());
		assertEquals(1000000L, menu.getLastDateRegeneration().getTime());
		assertFalse(((R01MPageVAInclude) loaded.getVisualAreas().get("cabecera")).isInstanceReferenced());
		assertEquals(PORTAL, portal().doGetPageParentPortalOid("w1pgLoadA"));
		// Loading is checked against the user's portals, just as saving is.
		assertThrows(R01MSecurityException.class, () -> portal().doLoadPortalPage(userOf("w1other"), "w1pgLoadA"));
	}

	@Test
	void aPageIsCopiedOntoAnotherThatKeepsItsNames() throws Exception {
		R01MPage from = page("w1pgCopyFrom", "cabecera", "r01Header", "w1vaH", "pie", "r01Footer", null);
		from.getLabels().add(new R01MStructureCatalog("tematica", "r01eLabelCultura", "1"));
		from.getLabels().add(new R01MStructureCatalog("tematica", "r01eLabelTurismo", "2"));
		from.setGeoLabels(new R01MGeoPicks(new ArrayList(Arrays.asList(pick("w1geo1", "Bilbao")))));
		from.getUrlAliases().add(new R01MURLAlias("/copia/", "/w1pgCopyFrom.html", "www.w1.eus", "es"));
		from.setIndexActive(true);
		portal().doSavePortalPage(MASTER, from);
		portal().doSavePortalPage(MASTER, page("w1pgCopyTo"));
		// The copy answers the target page, which keeps its own internal name.
		assertEquals("int-w1pgCopyTo", portal().doCopyPortalPage(MASTER, "w1pgCopyTo", "w1pgCopyFrom").getInternalName());
		assertEquals("[cabecera, pie]", rows("INCLUDE_ID FROM R01G_PAGE_VA_INCLUDE WHERE PAGE_OID", "w1pgCopyTo"));
		assertEquals("[r01eLabelCultura, r01eLabelTurismo]", rows("LABEL_OID FROM R01G_PAGE_LABEL WHERE PAGE_OID", "w1pgCopyTo"));
		List geoOids = column("SELECT OID FROM R01G_PAGE_GEO WHERE PAGE_OID=?", "w1pgCopyTo");
		// Geo picks are copied as new rows, so the copy has one geo row whose oid differs from
		// w1geo1.
		assertTrue(geoOids.size() == 1 && !geoOids.contains("w1geo1"));
		// URL aliases are not copied.
		assertEquals("[]", rows("ALIAS FROM R01G_PAGE_ALIAS WHERE PAGE_OID", "w1pgCopyTo"));
		// The indexing flag is copied, so the target becomes indexed.
		assertTrue(R01KDataBaseIndexer.isIndexed("w1pgCopyTo"));
		// Copying from a page that does not exist is a model error.
		assertThrows(R01MPortalModelException.class, () -> portal().doCopyPortalPage(MASTER, "w1pgCopyTo", "w1pgNone"));
	}

	@Test
	void theVisualAreasOfAPageAreCopiedToAnother() throws Exception {
		portal().doSavePortalPage(MASTER, page("w1pgVAFrom", "cabecera", "r01Header", "w1vaH2", "menu", "r01Menu", "w1vaM2"));
		portal().doSavePortalPage(MASTER, page("w1pgVATo", "viejo", "r01Old", null));
		portal().doCopyVisualAreasFromPage(MASTER, "w1pgVATo", "w1pgVAFrom");
		// The target loses its own include viejo and takes the source's instance oids, while its
		// name stays the same.
		assertEquals("[w1vaH2, w1vaM2]", rows("INSTANCE_OID FROM R01G_PAGE_VA_INCLUDE WHERE PAGE_OID", "w1pgVATo"));
		assertEquals("[Página w1pgVATo]", rows("NAME FROM R01G_PAGE WHERE OID", "w1pgVATo"));
	}

	@Test
	void aPageIsDeletedAndUnindexedButNeverTheInitialPage() throws Exception {
		R01MPage page = page("w1pgDel", "cabecera", "r01Header", null, "pie", "r01Footer", null);
		page.setIndexActive(true);
		portal().doSavePortalPage(MASTER, page);
		assertThrows(R01MSecurityException.class, () -> portal().doDeletePortalPage(userOf("w1other"), "w1pgDel"));
		portal().doDeletePortalPage(MASTER, "w1pgDel");
		assertEquals("[]", rows("OID FROM R01G_PAGE WHERE OID", "w1pgDel"));
		assertEquals("[]", rows("INCLUDE_ID FROM R01G_PAGE_VA_INCLUDE WHERE PAGE_OID", "w1pgDel"));
		assertFalse(R01KDataBaseIndexer.isIndexed("w1pgDel"));
		// Deleting a page that is already gone does not throw.
		portal().doDeletePortalPage(MASTER, "w1pgDel");
		R01MPage initial = page("w1pgInit");
		// Index page 1 marks the portal's initial page, which the service refuses to delete.
		initial.setIndexPage(1);
		portal().doSavePortalPage(MASTER, initial);
		assertThrows(R01MDeletePageException.class, () -> portal().doDeletePortalPage(MASTER, "w1pgInit"));
		assertEquals("[w1pgInit]", rows("OID FROM R01G_PAGE WHERE OID", "w1pgInit"));
	}

	@Test
	void aTemplateChangeIsAnalysedSlotBySlot() throws Exception {
		portal().doSavePortalPage(MASTER, page("w1pgAn", "cabecera", "r01Header", null, "lateral", "r01Menu", null, "antiguo", "r01Old", null));
		// The page has cabecera, lateral and antiguo. The template has cabecera with the same
		// type, lateral with another type and a new pie. So pie is new, lateral is modified,
		// cabecera is the same and antiguo is deleted, as the next assertion reads.
		template("w1tplAn", "cabecera", "r01Header", "lateral", "r01Banner", "pie", "r01Footer");
		Map analysis = portal().doAnalyzeTemplatePage(MASTER, "w1pgAn", "w1tplAn");
		assertEquals("[pie] [lateral] [cabecera] [antiguo]", includeOids(analysis.get("newVAs")) + " " + includeOids(analysis.get("modifiedVAs")) + " "
					 + includeOids(analysis.get("sameVAs")) + " " + includeOids(analysis.get("deletedVAs")));
	}

	@Test
	void aPageChangesItsTemplate() throws Exception {
		template("w1tpl", "cabecera", "r01Header", "pie", "r01Footer");
		portal().doSavePortalPage(MASTER, page("w1pgTpl", "cabecera", "r01Header", "w1vaH3", "lateral", "r01Menu", "w1vaM3"));
		Map changes = portal().doChangePageTemplate(MASTER, "w1pgTpl", "w1tpl");
		// Each changed slot prints as id[type/language] -> instance: lateral leaves with its
		// instance w1vaM3 and pie arrives with none.
		assertEquals("[lateral[r01Menu/es] -> w1vaM3]", changes.get("deletedVAs").toString());
		assertEquals("[pie[r01Footer/es] -> null]", changes.get("newVAs").toString());
		assertEquals("[w1tpl]", rows("TEMPLATE_OID FROM R01G_PAGE WHERE OID", "w1pgTpl"));
		assertEquals("[cabecera, pie]", rows("INCLUDE_ID FROM R01G_PAGE_VA_INCLUDE WHERE PAGE_OID", "w1pgTpl"));
		// An unknown template is refused without touching the page, so the includes stay cabecera
		// with w1vaH3 and pie with a null instance.
		assertThrows(R01MPortalModelException.class, () -> portal().doChangePageTemplate(MASTER, "w1pgTpl", "w1tplNone"));
		assertEquals("[null, w1vaH3]", rows("INSTANCE_OID FROM R01G_PAGE_VA_INCLUDE WHERE PAGE_OID", "w1pgTpl"));
	}

	@Test
	void aPageChangesItsCategory() throws Exception {
		portal().doSavePortalPage(MASTER, page("w1pgCat"));
		// The portal's own user may change the category; a user of another portal may not.
		portal().doChangePageCategory(userOf(PORTAL), "w1pgCat", "w1catNoticias");
		assertEquals("[w1catNoticias]", rows("CATEGORY_OID FROM R01G_PAGE WHERE OID", "w1pgCat"));
		assertThrows(R01MSecurityException.class, () -> portal().doChangePageCategory(userOf("w1other"), "w1pgCat", "w1catOtra"));
	}

	@Test
	void aPageIsRecataloguedByLabelsAndGeographically() throws Exception {
		R01MPage page = page("w1pgLbl");
		page.getLabels().add(new R01MStructureCatalog("tematica", "r01eLabelOld", "1"));
		portal().doSavePortalPage(MASTER, page);
		portal().doChangePageCatalog(MASTER, "w1pgLbl", Arrays.asList(new R01MStructureCatalog("tematica", "r01eLabelCultura", "1"),
																	   new R01MStructureCatalog("publico", "r01eLabelTurismo", "2")));
		assertEquals("[r01eLabelCultura, r01eLabelTurismo]", rows("LABEL_OID FROM R01G_PAGE_LABEL WHERE PAGE_OID", "w1pgLbl"));
		// Recataloguing writes a history row with action 5 whose notes name the new label.
		assertTrue(rows("NOTES FROM R01G_PAGE_HISTORY WHERE ACTION_OID=5 AND PAGE_OID", "w1pgLbl").contains("Etiqueta:Turismo"));
		// The same label with "uno" as its third value is refused by the validator.
		assertThrows(R01MPortalModelObjectsValidatorException.class,
					 () -> portal().doChangePageCatalog(MASTER, "w1pgLbl", Arrays.asList(new R01MStructureCatalog("tematica", "r01eLabelCultura", "uno"))));
		// The geo catalog is replaced with two picks, which are stored by municipality name.
		portal().doChangePageGeoCatalog(MASTER, "w1pgLbl", new R01MGeoPicks(new ArrayList(Arrays.asList(pick("w1geoA", "Bilbao"), pick("w1geoB", "Donostia")))));
		assertEquals("[Bilbao, Donostia]", rows("MUNICIPALITY_NAME FROM R01G_PAGE_GEO WHERE PAGE_OID", "w1pgLbl"));
	}
}
