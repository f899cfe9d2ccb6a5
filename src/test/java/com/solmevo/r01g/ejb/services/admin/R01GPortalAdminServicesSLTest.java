/*
 * Tests call the portal admin session bean as a client would, through a JNDI home and create().
 * Each test then checks what its calls left behind: rows queried back from the database, files in
 * the store, and definitions appended to the publisher's PUBLISHED list. That list is read from
 * its size just before the call under test. Helper methods build a two-language portal, a visual
 * area instance with shared parameters, and a saved portal whose page includes migrated instances.
 */
package com.solmevo.r01g.ejb.services.admin;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;

import org.junit.jupiter.api.Test;

import com.solmevo.r01g.gestorportal.R01GPersistenceTestSupport;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.misc.R01MOperationInModelObjectResult;
import com.solmevo.r01m.objects.portalmodel.*;
import com.solmevo.r01p.objects.publisher.R01PPublishDefinition;
import com.solmevo.r01p.services.R01PPublisherAPI;

/** The portal admin services as their clients call them: home from JNDI, create(), call. */
class R01GPortalAdminServicesSLTest extends R01GPersistenceTestSupport {

	/**
	 * Looks up the remote home and creates a new bean on each call, so successive admin() calls in
	 * one test may reach different instances.
	 */
	private static R01GPortalAdminServicesSL admin() throws Exception {
		return ((R01GPortalAdminServicesSLHome) new InitialContext().lookup("R01GPortalAdminServicesSLHome")).create();
	}

	/** A portal in two languages, stored in the configured work area, redirected by .htaccess, with analytics. */
	private static R01MPortal newPortal(final String oid) {
		R01MPortal portal = new R01MPortal();
		portal.setOid(oid);
		portal.setPortalDomain("www." + oid + ".eus");
		// The store location puts the portal's files under portals/<oid>, and the tests read them
		// back from its work and staging folders.
		portal.setStoreLocation(new R01MPortalLocation("r01PortalServer", "r01PortalRepository", "portals", "work"));
		portal.setRedirectionType("htaccess");
		// Map.of returns an immutable map, so it is copied into a LinkedHashMap before the eu
		// entry is added; the first test expects the es rule before the eu one in .htaccess.
		portal.setPreHomeRedirect(new LinkedHashMap(Map.of("es", "/es/inicio.html")));
		portal.getPreHomeRedirect().put("eu", "/eu/hasiera.html");
		portal.setPortalPreHome("/es/inicio.html");
		portal.setDefaultNavigators(new LinkedHashMap(Map.of("es_1", "Inicio##/es/inicio.html", "eu_1", "Hasiera##/eu/hasiera.html")));
		portal.setAnalytics(new R01MPortalAnalytics());
		portal.getAnalytics().setActivate(true);
		portal.getAnalytics().setTrackingCode("UA-1234-5");
		return portal;
	}

	/**
	 * Describes each publish definition from index from onward as "type oid designFile
	 * repository", so a test sees only what its own calls published.
	 */
	private static List published(final int from) {
		List out = new ArrayList();
		for (int i = from; i < R01PPublisherAPI.PUBLISHED.size(); i++) {
			R01PPublishDefinition def = (R01PPublishDefinition) R01PPublisherAPI.PUBLISHED.get(i);
			out.add(def.getObjectType() + " " + def.getObjectOid() + " " + def.getDesignFileName() + " " + def.getRepositoryOid());
		}
		return out;
	}

	private static R01MVisualAreaInstance va(final String oid, final String visualAreaOid) {
		// The name is "n" plus the oid, which is where the expected NAME column values and file
		// names such as nw5RvaRss.html come from.
		R01MVisualAreaInstance va = instance(oid, "n" + oid, visualAreaOid);
		// Parameters under "all" are shared by every language; particularCSS is later expected as
		// the whole content of the instance's stylesheet.
		va.getParams().put("all", new LinkedHashMap(Map.of("timerRefresh", new R01MParamInstance("timerRefresh", "600000"),
															 "particularCSS", new R01MParamInstance("particularCSS", ".rss{}"))));
		return va;
	}

	/** A saved portal whose page holds the instances, migrated into it. */
	private static void portalWithInstances(final String portalOid, final R01MVisualAreaInstance... vas) throws Exception {
		admin().doSaveBasePortal(MASTER, xml(newPortal(portalOid)));
		R01MPage page = newPage(portalOid + "Pg", portalOid, portalOid + "-home", "Inicio");
		for (int i = 0; i < vas.length; i++) {
			admin().doMigrateVisualArea(MASTER, portalOid, vas[i]);
			// Include ids are slot0, slot1 and so on in argument order, each pointing at its
			// instance and that instance's visual area type, for language es.
			page.getVisualAreas().put("slot" + i, new R01MPageVAInclude("slot" + i, vas[i].getVisualAreaOid(), vas[i].getOid(), "es"));
		}
		portal().doSavePortalPage(MASTER, page);
	}

	@Test
	void aPortalIsSavedFromItsXmlWithItsDerivedFiles() throws Exception {
		// The size is taken before the call, so published(from) lists only what this save
		// published.
		int from = R01PPublisherAPI.PUBLISHED.size();
		String portalXml = xml(newPortal("w5Portal"));
		admin().doSavePortal(MASTER, portalXml);
		assertEquals(Arrays.asList(portalXml), column("SELECT PORTAL_XML FROM R01G_PORTAL WHERE OID=?", "w5Portal"));
		assertTrue(read("portals/w5Portal/staging/.htaccess").contains("r01Language=es(;|$)\nRewriteRule ^$ /es/inicio.html [R,L]\n"
																		 + "RewriteCond %{HTTP_COOKIE} (^|;\\s*)r01Language=eu(;|$)\nRewriteRule ^$ /eu/hasiera.html"));
		assertTrue(read("portals/w5Portal/staging/w5Portal-analytics.html").contains("_setAccount', 'UA-1234-5'"));
		assertTrue(read("portals/w5Portal/staging/.defaultNavigator").contains("<a hreflang=\"eu\" href=\"/eu/hasiera.html\">Hasiera</a>"));
		assertTrue(read("configs/staging/scripts/r01portalCookies.js")
				.contains("r01PortalInfo(\"w5Portal\",\"\",false,false,\"/es/inicio.html\",\"es=/es/inicio.html,eu=/eu/hasiera.html\""));
		// Expected order: first the shared cookies script (type 13, no object oid), then the
		// portal's three files under type 12.
		assertEquals(Arrays.asList("13 null r01portalCookies.js internet", "12 w5Portal .htaccess internet",
								   "12 w5Portal w5Portal-analytics.html internet", "12 w5Portal .defaultNavigator internet"), published(from));
	}

	@Test
	void theBasePortalIsCreatedThenUpdatedAndItsXmlLoadedBack() throws Exception {
		int from = R01PPublisherAPI.PUBLISHED.size();
		R01MPortal portal = newPortal("w5Base");
		assertEquals("www.w5Base.eus", admin().doSaveBasePortal(userOf("w5Base"), xml(portal)).getPortalDomain());
		portal.setPortalDomain("www.w5Base.net");
		// A second save of the same oid updates the portal and returns the new domain.
		assertEquals("www.w5Base.net", admin().doSaveBasePortal(userOf("w5Base"), xml(portal)).getPortalDomain());
		assertEquals(xml(portal), admin().doLoadXMLPortal(userOf("w5Base"), "w5Base"));
		// Base saves publish nothing, unlike doSavePortal.
		assertEquals(0, published(from).size());
	}

	@Test
	void theStateOfAPortalRedirectedOtherwiseDropsItsHtaccess() throws Exception {
		R01MPortal portal = newPortal("w5State");
		admin().doSavePortal(MASTER, xml(portal));
		// Measured after the first save, so only the state update's publications are counted.
		int from = R01PPublisherAPI.PUBLISHED.size();
		portal.setRedirectionType("javascript");
		portal.getAnalytics().setActivate(false);
		admin().doUpdatePortalState(MASTER, portal);
		// Switching away from htaccess redirection removes the work copy of .htaccess.
		assertFalse(storeFile("portals/w5State/work/.htaccess").exists());
		// With analytics turned off, the file holds only this marker comment.
		assertEquals("<!-- ANALÍTICAS WEB DESACTIVADAS -->", read("portals/w5State/staging/w5State-analytics.html"));
		assertEquals(4, published(from).size());
	}

	@Test
	void aPortalIsDeleted() throws Exception {
		R01GPortalAdminServicesSLLocal local = ((R01GPortalAdminServicesSLLocalHome) new InitialContext().lookup("R01GPortalAdminServicesSLLocalHome")).create();
		local.doSaveBasePortal(MASTER, xml(newPortal("w5Del1")));
		local.doSaveBasePortal(MASTER, xml(newPortal("w5Del2")));
		local.doDeletePortal(MASTER, "w5Del1");
		assertEquals(Arrays.asList("w5Del2"), column("SELECT OID FROM R01G_PORTAL WHERE OID LIKE 'w5Del%'"));
		// Deleting a portal that is already gone raises nothing, but loading it afterwards fails.
		local.doDeletePortal(MASTER, "w5Del1");
		assertThrows(R01MPortalModelException.class, () -> local.doLoadXMLPortal(MASTER, "w5Del1"));
	}

	@Test
	void badPortalsAndForeignUsersAreRefused() throws Exception {
		R01GPortalAdminServicesSL admin = admin();
		assertThrows(R01MPortalModelObjectsValidatorException.class, () -> admin.doSaveBasePortal(MASTER, "<no es un portal"));
		// Empty XML is refused as invalid, just like malformed XML.
		assertThrows(R01MPortalModelObjectsValidatorException.class, () -> admin.doSaveBasePortal(MASTER, ""));
		R01MPortal noStore = newPortal("w5Bad");
		noStore.setStoreLocation(null);
		assertThrows(R01MPortalModelObjectsValidatorException.class, () -> admin.doSavePortal(MASTER, xml(noStore)));
		// A context from userOf for another portal cannot save or delete a portal outside its own.
		assertThrows(R01MSecurityException.class, () -> admin.doSavePortal(userOf("w5Other"), xml(newPortal("w5Bad"))));
		assertThrows(R01MSecurityException.class, () -> admin.doDeletePortal(userOf("w5Other"), "w5Portal"));
		assertTrue(column("SELECT OID FROM R01G_PORTAL WHERE OID=?", "w5Bad").isEmpty());
	}

	@Test
	void visualAreasAreMigratedIntoAPortal() throws Exception {
		admin().doMigrateVisualArea(MASTER, "w5Mig", va("w5MigVa1", "r01RssReader"));
		// The portal's own user may migrate into it, not only MASTER.
		admin().doMigrateVisualArea(userOf("w5Mig"), "w5Mig", va("w5MigVa2", "r01Menu"));
		assertEquals(Arrays.asList("w5MigVa1 r01RssReader nw5MigVa1", "w5MigVa2 r01Menu nw5MigVa2"),
					 column("SELECT OID||' '||VISUAL_AREA_OID||' '||NAME FROM R01G_VA_INSTANCE WHERE PORTAL_OID=? ORDER BY OID", "w5Mig"));
		assertThrows(R01MSecurityException.class, () -> admin().doMigrateVisualArea(userOf("w5Other"), "w5Mig", va("w5MigVa3", "r01Menu")));
	}

	@Test
	void oneDynamicVisualAreaIsRegeneratedAndPublishedAtOnce() throws Exception {
		portalWithInstances("w5Rva", va("w5RvaRss", "r01RssReader"));
		int from = R01PPublisherAPI.PUBLISHED.size();
		// Regenerates w5RvaRss in eu and publishes it in the same call; result.toString() is shown
		// if the assertion fails.
		R01MOperationInModelObjectResult result = admin().doRegenerateVA(MASTER, "w5Rva", "w5RvaRss", true, true, "eu");
		assertTrue(result.isOperationOK(), result.toString());
		assertTrue(read("portals/w5Rva/work/visualareas/r01RssReader/eu/nw5RvaRss.html").contains("lang=\"eu\""));
		assertTrue(storeFile("portals/w5Rva/work/visualareas/r01RssReader/es/nw5RvaRss.html").exists());
		assertEquals(1, column("SELECT OID FROM R01G_VA_INSTANCE WHERE OID=? AND LAST_REGENERATION_DATE IS NOT NULL", "w5RvaRss").size());
		assertEquals(Arrays.asList("7 w5RvaRss null internet"), published(from));
		// An unknown instance oid gives a failed result rather than an exception.
		assertFalse(admin().doRegenerateVA(MASTER, "w5Rva", "w5RvaNone", true, true, "eu").isOperationOK());
	}

	@Test
	void theDueDynamicVisualAreasOfAPortalAreRegeneratedAndThePortalPublished() throws Exception {
		portalWithInstances("w5Dyn", va("w5DynRss1", "r01RssReader"), va("w5DynRss2", "r01RssReader"), va("w5DynMenu", "r01Menu"));
		int from = R01PPublisherAPI.PUBLISHED.size();
		// a context of its own: the regeneration renames the caller's user (Administrator-<portal>)
		R01MUserContext master = new R01MUserContext("admin", R01MUserContext.MASTER_SYSTEM_PROFILE, "es");
		List[] results = admin().doRegeneratePortalDynamicVAs(master, "w5Dyn");
		// The first two entries of results[0] are the two RSS instances in that order, and
		// results[1] is empty.
		assertEquals("w5DynRss1 w5DynRss2 0", ((R01MOperationInModelObjectResult) results[0].get(0)).getOid() + " "
					 + ((R01MOperationInModelObjectResult) results[0].get(1)).getOid() + " " + results[1].size());
		assertEquals(".rss{}", read("portals/w5Dyn/work/visualareas/r01RssReader/styles/nw5DynRss2.css"));
		// The menu instance gets no regenerated output folder.
		assertFalse(storeFile("portals/w5Dyn/work/visualareas/r01Menu").exists());
		// The portal is published once, as type 14 with its own oid.
		assertEquals(Arrays.asList("14 w5Dyn null internet"), published(from));
		// A second run again reports two entries but publishes nothing more, since published(from)
		// still has one entry.
		assertEquals(2, admin().doRegeneratePortalDynamicVAs(master, "w5Dyn")[0].size());
		assertEquals(1, published(from).size());
	}

	@Test
	void thePortalRegenerationIsQueuedByJms() throws Exception {
		R01GPortalAdminServicesSL admin = admin();
		assertThrows(R01MSecurityException.class, () -> admin.doRegeneratePortalDynamicVAsJMS(userOf("w5Other"), "w5Jms"));
		// Queuing returns the portal oids it sent in the first list and an empty second list;
		// "all" expands to every portal in the table.
		List[] one = admin.doRegeneratePortalDynamicVAsJMS(userOf("w5Jms"), "w5Jms");
		List[] all = admin.doRegeneratePortalDynamicVAsJMS(MASTER, "all");
		List portals = column("SELECT OID FROM R01G_PORTAL ORDER BY OID");
		assertEquals("[w5Jms] [] " + portals + " []", one[0] + " " + one[1] + " " + all[0] + " " + all[1]);
		portals.add(0, "w5Jms");
		// Messages on r01RegeneratorPortal carry portalOid in send order: the single portal first,
		// then each portal covered by "all".
		assertEquals(portals, received("r01RegeneratorPortal", "portalOid"));
	}
}
