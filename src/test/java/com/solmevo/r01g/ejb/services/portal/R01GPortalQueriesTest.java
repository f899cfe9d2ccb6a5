/*
 * Exercises the portal services' page queries, initial page, redirect URL, page history, portal
 * location, visual-area links and indexing against one portal built once before all tests. Results
 * are checked three ways: through the values the services return, through direct SQL on the page
 * tables, and through files written under the portal's work area. The setup stores portal w2Portal
 * with a domain and store location. It then saves three pages and two visual-area instances on
 * w2Home, and gives w2News a reference to one of those instances. Every test reads this shared
 * state, and some change it. Calls by a user of another portal are expected to be refused.
 */
package com.solmevo.r01g.ejb.services.portal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.solmevo.r01g.gestorportal.R01GPersistenceTestSupport;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.portalmodel.R01MPage;
import com.solmevo.r01m.objects.portalmodel.R01MPageVADescription;
import com.solmevo.r01m.objects.portalmodel.R01MPageVAInclude;
import com.solmevo.r01m.objects.portalmodel.R01MPageVALink;
import com.solmevo.r01m.objects.portalmodel.R01MPortal;
import com.solmevo.r01m.objects.portalmodel.R01MPortalHistory;
import com.solmevo.r01m.objects.portalmodel.R01MPortalHistoryFilter;
import com.solmevo.r01m.objects.portalmodel.R01MPortalLocation;
import com.solmevo.r01m.objects.portalmodel.R01MSearchedPortalPage;
import com.solmevo.r01m.objects.searchengine.indexer.R01MIndexablePortalPage;

/** The portal services' page queries, initial page, redirect and indexing as a client calls them. */
class R01GPortalQueriesTest extends R01GPersistenceTestSupport {
	/**
	 * Oid of the portal stored in the setup; every page built by page() belongs to it.
	 */
	private static final String PORTAL = "w2Portal";

	/**
	 * The includes array is read as flat pairs of include id, then visual-area oid:
	 * {"cabecera","r01Header","menu","r01Menu"} gives two includes, an empty array gives none, and
	 * an odd length throws ArrayIndexOutOfBoundsException on the last pair.
	 */
	private static R01MPage page(final String oid, final String internalName, final String name, final String[] includes) {
		R01MPage page = newPage(oid, PORTAL, internalName, name);
		// Each include is stored in the page's visual-area map under its own include id.
		for (int i = 0; i < includes.length; i += 2) page.getVisualAreas().put(includes[i], new R01MPageVAInclude(includes[i], includes[i + 1], null, "es"));
		return page;
	}

	/**
	 * Calls getOid by reflection on each element, so any result list whose elements have that
	 * method can be compared as a string such as "[w2Home, w2News]", in the order the service
	 * returned.
	 */
	private static String oids(final List objects) throws Exception {
		List oids = new ArrayList();
		for (int i = 0; i < objects.size(); i++) oids.add(objects.get(i).getClass().getMethod("getOid").invoke(objects.get(i)));
		return oids.toString();
	}

	/**
	 * Runs once for the class, so everything saved here is shared by all tests and must exist
	 * before the first one.
	 */
	@BeforeAll
	static void aPortalWithThreePages() throws Exception {
		R01MPortal portal = new R01MPortal();
		portal.setOid(PORTAL);
		portal.setPortalDomain("www.w2.eus");
		portal.setStoreLocation(new R01MPortalLocation("w2Server", "w2Repo", "w2Area", "w2Work"));
		storePortal(portal);
		R01GPortalServicesSL service = portal();
		service.doSavePortalPage(MASTER, page("w2Home", "w2-home", "Inicio", new String[] {"cabecera", "r01Header", "menu", "r01Menu"}));
		R01MPage news = page("w2News", "w2-berriak", "Noticias", new String[] {"cabecera", "r01Header"});
		news.setDescription("Ultimas noticias del portal");
		// Only w2News is index-active, which is why preparing w2Agenda for indexing later yields
		// null.
		news.setIndexActive(true);
		service.doSavePortalPage(MASTER, news);
		service.doSavePortalPage(MASTER, page("w2Agenda", "w2-agenda", "Agenda de noticias", new String[0]));
		// Instances are created through w2Home's includes, then w2News references the existing
		// w2Head rather than saving its own, so w2Head is shared by two pages.
		service.doSaveVisualAreaInstance(MASTER, PORTAL, "w2Home", "cabecera", instance("w2Head", "w2-cabecera", "r01Header"));
		service.doSaveVisualAreaInstance(MASTER, PORTAL, "w2Home", "menu", instance("w2Menu", "w2-menu", "r01Menu"));
		service.doReferenceVisualAreaInstance(MASTER, "w2News", "cabecera", "w2Head");
	}

	@Test
	void theInitialPageMovesToTheChosenPage() throws Exception {
		// Changing the initial page twice checks that the flag moves: the query must find exactly
		// one page with INDEX_PAGE=1.
		portal().doChangeInitialPage(MASTER, PORTAL, "w2Home");
		portal().doChangeInitialPage(MASTER, PORTAL, "w2News");
		assertEquals(Arrays.asList("w2News"), column("SELECT OID FROM R01G_PAGE WHERE PORTAL_OID=? AND INDEX_PAGE=1", PORTAL));
		// The regenerated index.html points at the portal domain and names the new initial page by
		// its internal name w2-berriak.
		String index = read("portals/w2Portal/work/index.html");
		assertTrue(index.contains("url=http://www.w2.eus/"), index);
		assertTrue(index.contains("w2-berriak"), index);
		// An unknown page is a model error, while a user of another portal is a security error.
		assertThrows(R01MPortalModelException.class, () -> portal().doChangeInitialPage(MASTER, PORTAL, "w2Nothing"));
		assertThrows(R01MSecurityException.class, () -> portal().doChangeInitialPage(userOf("w2Other"), PORTAL, "w2Agenda"));
	}

	@Test
	void aRedirectUrlIsStoredAndRecordedInTheHistory() throws Exception {
		// The redirect is stored in the page's REDIRECT_URL column and also adds a history entry.
		portal().doRedirectUrlPage(MASTER, PORTAL, "w2Agenda", "http://www.w2.eus/agenda-nueva");
		assertEquals(Arrays.asList("http://www.w2.eus/agenda-nueva"), column("SELECT REDIRECT_URL FROM R01G_PAGE WHERE OID=?", "w2Agenda"));
		assertThrows(R01MPortalModelException.class, () -> portal().doRedirectUrlPage(MASTER, PORTAL, "w2Nothing", "http://x"));
		// the history is read in the reader's language, with the author of each change
		List all = portal().doLoadPortalPageHistory(userOf(PORTAL), "w2Agenda", null);
		assertEquals(2, all.size());
		assertEquals("admin Sorrera", ((R01MPortalHistory) all.get(0)).getAuthor() + " " + ((R01MPortalHistory) all.get(0)).getActionName());
		R01MPortalHistoryFilter updates = new R01MPortalHistoryFilter();
		// Action 2 inside a window from a day before to a day after now, so the redirect made
		// moments ago falls inside.
		updates.setAction(Integer.valueOf(2));
		updates.setBeforeDate(new Date(System.currentTimeMillis() - 86400000L));
		updates.setAfterDate(new Date(System.currentTimeMillis() + 86400000L));
		List changed = portal().doLoadPortalPageHistory(MASTER, "w2Agenda", updates);
		assertEquals(1, changed.size());
		// Narrowing the window to the single instant a day ago leaves no entry.
		updates.setAfterDate(updates.getBeforeDate());
		assertEquals(0, portal().doLoadPortalPageHistory(MASTER, "w2Agenda", updates).size());
		assertEquals("Modificación", ((R01MPortalHistory) changed.get(0)).getActionName());
		// The notes hold the portal oid and the page's name.
		assertEquals("Portal:w2Portal ,Nombre interno:Agenda de noticias", ((R01MPortalHistory) changed.get(0)).getNotes());
		assertThrows(R01MSecurityException.class, () -> portal().doLoadPortalPageHistory(userOf("w2Other"), "w2Agenda", null));
	}

	@Test
	void thePortalLocationComesFromItsXml() throws Exception {
		// A user of the portal gets back the four ids set in the setup, in the order they were
		// given.
		R01MPortalLocation location = portal().doLoadPortalLocation(userOf(PORTAL), PORTAL);
		assertEquals("w2Server w2Repo w2Area w2Work", location.getServerOid() + " " + location.getDataRepositoryOid() + " " + location.getAreaOid() + " " + location.getWorkAreaOid());
		assertThrows(R01MSecurityException.class, () -> portal().doLoadPortalLocation(userOf("w2Other"), PORTAL));
	}

	@Test
	void pagesAndInstancesAreFound() throws Exception {
		R01MSearchedPortalPage search = new R01MSearchedPortalPage();
		// "noticias" must match both "Noticias" and "Agenda de noticias", so the expected list
		// shows the match ignores case and finds the word inside the name.
		search.setName("noticias");
		assertEquals("[w2Agenda, w2News]", oids(portal().doFindPortalPages(MASTER, PORTAL, search)));
		// By visual-area type, both pages with a cabecera include match; by instance, only w2Home
		// holds w2Menu.
		assertEquals("[w2Home, w2News]", oids(portal().doFindPortalPagesWithVisualArea(MASTER, PORTAL, "r01Header")));
		assertEquals("[w2Home]", oids(portal().doFindPortalPagesWithVisualAreaInstance(MASTER, PORTAL, "w2Menu")));
		// A null type with the name "w2-" finds both instances; the type r01Menu alone finds only
		// w2Menu.
		assertEquals("[w2Head, w2Menu]", oids(portal().doFindVisualAreaInstances(MASTER, PORTAL, null, "w2-")));
		assertEquals("[w2Menu]", oids(portal().doFindVisualAreaInstances(MASTER, PORTAL, "r01Menu", null)));
	}

	@Test
	void theVisualAreaLinksAndDescriptionsOfAPage() throws Exception {
		// w2Home's two includes come back as links, and the one at index 1 is the menu include
		// with its instance.
		List links = portal().doLoadPageVALinks(MASTER, "w2Home");
		assertEquals(2, links.size());
		R01MPageVALink menu = (R01MPageVALink) links.get(1);
		assertEquals("menu r01Menu w2Menu w2-menu", menu.getIncludeOid() + " " + menu.getVisualAreaOid() + " " + menu.getInstanceOid() + " " + menu.getInstanceName());
		// Descriptions are keyed by instance oid, and w2News holds only the shared w2Head.
		Map descriptions = portal().doLoadPageVADescriptions(userOf(PORTAL), "w2News");
		assertEquals("[w2Head]", descriptions.keySet().toString());
		assertEquals("w2-cabecera", ((R01MPageVADescription) descriptions.get("w2Head")).getName());
		// Here a user of another portal is refused with R01MPortalModelException, not with the
		// security exception the other calls expect.
		assertThrows(R01MPortalModelException.class, () -> portal().doLoadPageVADescriptions(userOf("w2Other"), "w2News"));
	}

	@Test
	void aPageIsPreparedForIndexingAndItsIndexablePageReadBack() throws Exception {
		// Preparing returns the page's description and writes data.xml in an index folder named
		// from the portal oid and the internal name.
		R01MIndexablePortalPage prepared = portal().doPreparePageToBeIndexed(MASTER, "w2News");
		assertEquals("Ultimas noticias del portal", prepared.getDescription());
		assertTrue(storeFile("portals/w2Portal/work/pages/indexes/w2Portal-w2-berriak/data.xml").isFile());
		R01MIndexablePortalPage read = portal().doGetIndexablePortalPage(userOf(PORTAL), "w2News");
		assertEquals("w2News w2-berriak Noticias", read.getOid() + " " + read.getInternalName() + " " + read.getName());
		assertNotNull(read.getContents().get("es"));
		assertNull(portal().doPreparePageToBeIndexed(MASTER, "w2Agenda"));
		// After the file is deleted, reading the indexable page writes it again, as the next
		// assertion checks.
		assertTrue(storeFile("portals/w2Portal/work/pages/indexes/w2Portal-w2-berriak/data.xml").delete());
		assertEquals("w2News", portal().doGetIndexablePortalPage(MASTER, "w2News").getOid());
		assertTrue(storeFile("portals/w2Portal/work/pages/indexes/w2Portal-w2-berriak/data.xml").isFile());
		// An unknown page gives null, not an exception.
		assertNull(portal().doGetIndexablePortalPage(MASTER, "w2Nothing"));
	}
}
