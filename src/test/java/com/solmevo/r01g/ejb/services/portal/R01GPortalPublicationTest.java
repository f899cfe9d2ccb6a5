/*
 * Tests the publication jobs of the portal services, with the test playing the publisher's side.
 * The publish calls send definitions that the tests find in R01PPublisherAPI.PUBLISHED, and
 * publisherEnds calls the publisher's postPublish with a final state, as the publisher would. Page
 * publication targets are stored as repository and state rows in R01G_REPO_PUB_PAGE and read back
 * through doLoadPortalPage, so each test checks the states before and after the publisher answers.
 * Resources and aliases follow the same path, and the tests check that prepareToPublish and
 * prePublish leave file lists, staging copies and alias rules.
 */
package com.solmevo.r01g.ejb.services.portal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import org.junit.jupiter.api.Test;

import com.solmevo.r01g.gestorportal.R01GPersistenceTestSupport;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.portalmodel.R01MPage;
import com.solmevo.r01m.objects.portalmodel.R01MPageVAInclude;
import com.solmevo.r01m.objects.portalmodel.R01MPortal;
import com.solmevo.r01m.objects.portalmodel.R01MPortalPublicationRequested;
import com.solmevo.r01m.objects.portalmodel.R01MPortalPublicationTarget;
import com.solmevo.r01m.objects.publisher.R01MPublish;
import com.solmevo.r01m.services.R01MPublisherAPI;
import com.solmevo.r01p.objects.publisher.R01PPublishDefinition;
import com.solmevo.r01p.services.R01PAliasManagerAPI;
import com.solmevo.r01p.services.R01PPublisherAPI;
import com.solmevo.r01p.services.R01PSearchEngineIndexerAPI;

/** Publication jobs of the portal services, called as a client does; the publisher answers through its own services. */
class R01GPortalPublicationTest extends R01GPersistenceTestSupport {

	/** The publisher system ends the publication it was sent: postPublish with the final state. */
	private static void publisherEnds(final R01PPublishDefinition pubDef, final int state) throws Exception {
		// The state is set on the definition the test took from PUBLISHED before postPublish is
		// called with it.
		pubDef.setPublicationState(state);
		publisher().postPublish(pubDef);
	}

	private static R01MPage page(final String oid) throws Exception {
		R01MPortal portal = new R01MPortal();
		portal.setOid("w4portal");
		portal.setPortalDomain("www.w4.eus");
		storePortal(portal);
		R01MPage page = newPage(oid, "w4portal", oid, "Página " + oid);
		portal().doSavePortalPage(MASTER, page);
		return page;
	}

	private static Map requests(final String[] repositories, final int[] types) {
		// A LinkedHashMap keeps the requests in the order given, keyed by repository oid.
		Map requests = new LinkedHashMap();
		for (int i = 0; i < repositories.length; i++) {
			R01MPortalPublicationRequested request = new R01MPortalPublicationRequested();
			request.setRepositoryOid(repositories[i]);
			request.setOperationType(types[i]);
			requests.put(repositories[i], request);
		}
		return requests;
	}

	/** repository:state of each publication target of the page, as stored. */
	private static String targets(final String pageOid) throws Exception {
		// Joins the targets as repository:state in load order, for example "internet:4
		// intranet:5".
		StringBuffer sb = new StringBuffer();
		for (Iterator it = portal().doLoadPortalPage(MASTER, pageOid).getPublicationInfo().iterator(); it.hasNext();) {
			R01MPortalPublicationTarget target = (R01MPortalPublicationTarget) it.next();
			sb.append(target.getOid()).append(':').append(target.getState()).append(' ');
		}
		return sb.toString().trim();
	}

	private static R01PPublishDefinition lastSent(final String objectOid, final String repositoryOid) {
		// The last match in PUBLISHED wins, so after several sends to one repository this returns
		// the newest definition.
		R01PPublishDefinition found = null;
		for (Iterator it = R01PPublisherAPI.PUBLISHED.iterator(); it.hasNext();) {
			R01PPublishDefinition def = (R01PPublishDefinition) it.next();
			if (objectOid.equals(def.getObjectOid()) && def.getRepositoryOid().equals(repositoryOid)) found = def;
		}
		return found;
	}

	@Test
	void aPageIsPublishedInOneRepositoryAndUnpublishedInAnother() throws Exception {
		R01MPage page = page("w4pg1");
		// Operation type 0 asks for a publish in internet and type 2 for an unpublish in intranet.
		page.setRequestedPublications(requests(new String[] {"internet", "intranet"}, new int[] {0, 2}));
		portal().doPublishPortalPage(MASTER, page);
		R01PPublishDefinition toInternet = lastSent("w4pg1", "internet");
		// Both definitions carry object type 4 and keep the requested publication types 0 and 2.
		assertEquals("4 0 2", toInternet.getObjectType() + " " + toInternet.getPublicationType() + " " + lastSent("w4pg1", "intranet").getPublicationType());
		// Until the publisher answers, the publish target is stored at state 4 and the unpublish
		// at 5, and both appear among the running publications.
		assertEquals("internet:4 intranet:5", targets("w4pg1"));
		assertEquals(Arrays.asList("internet:4", "intranet:5"), column("SELECT REPOSITORY_OID||':'||STATE FROM R01G_REPO_PUB_PAGE WHERE PAGE_OID=? ORDER BY 1", "w4pg1"));
		List running = (List) portal().doLoadRunningPublications().get("w4pg1");
		// The internet target's URL is the page folder under the portal domain; the intranet
		// target's URL is /.
		assertEquals("www.w4.eus/pages/w4pg1/ /", ((R01MPortalPublicationTarget) running.get(0)).getUrl() + " " + ((R01MPortalPublicationTarget) running.get(1)).getUrl());
		assertFalse(portal().isPagePublished(MASTER, "w4pg1", "internet"));
		publisherEnds(toInternet, 1);
		// Only after the publisher ends the internet publication with state 1 does the page count
		// as published there; it then leaves the running list.
		assertTrue(portal().isPagePublished(MASTER, "w4pg1", "internet"));
		assertEquals("intranet:5 internet:1", targets("w4pg1"));
		assertEquals(1, ((List) portal().doLoadRunningPublications().get("w4pg1")).size());
	}

	@Test
	void aNewRequestRetiresThePendingOneAndTheLatestStateWins() throws Exception {
		R01MPage page = page("w4pg2");
		page.setRequestedPublications(requests(new String[] {"internet"}, new int[] {0}));
		portal().doPublishPortalPage(MASTER, page);
		String firstOid = ((R01MPortalPublicationTarget) portal().doLoadPortalPage(MASTER, "w4pg2").getPublicationInfo().get(0)).getPublicationOid();
		// Publishing again while the first request is pending retires it: its publication oid is
		// the last removed deployment, and the page still has one internet target.
		portal().doPublishPortalPage(MASTER, page);
		assertEquals(firstOid, ((R01MPublish) R01MPublisherAPI.REMOVED_DEPLOYMENTS.get(R01MPublisherAPI.REMOVED_DEPLOYMENTS.size() - 1)).getOid());
		assertEquals("internet:4", targets("w4pg2"));
		publisherEnds(lastSent("w4pg2", "internet"), 1);
		page.setRequestedPublications(requests(new String[] {"internet"}, new int[] {2}));
		portal().doPublishPortalPage(MASTER, page);
		// An unpublish after a finished publish adds a second target row instead of overwriting
		// the one at state 1.
		assertEquals("internet:1 internet:5", targets("w4pg2"));
		publisherEnds(lastSent("w4pg2", "internet"), 0);
		// Ending the unpublish with 0 keeps both rows, and the page no longer counts as published
		// in internet.
		assertEquals("internet:1 internet:0", targets("w4pg2"));
		assertFalse(portal().isPagePublished(MASTER, "w4pg2", "internet"));
		assertEquals(Arrays.asList(0, 1), column("SELECT STATE FROM R01G_REPO_PUB_PAGE WHERE PAGE_OID=? ORDER BY 1", "w4pg2"));
	}

	@Test
	void anUnpublishedPageIsUnindexedFromItsPublishedFolderAndNothingIsStaged() throws Exception {
		R01MPage page = page("w4pg7");
		page.getVisualAreas().put("cab", new R01MPageVAInclude("cab", "r01Header", null, "es"));
		page.getVisualAreas().put("goi", new R01MPageVAInclude("goi", "r01Header", null, "eu"));
		portal().doSavePortalPage(MASTER, page);
		// A work copy of the page exists before the publish, so the unpublish has a page folder it
		// could stage.
		write("portals/w4portal/work/pages/w4pg7/index.html", "<html/>");
		page.setRequestedPublications(requests(new String[] {"internet"}, new int[] {0}));
		portal().doPublishPortalPage(MASTER, page);
		publisherEnds(lastSent("w4pg7", "internet"), 1);
		page.setRequestedPublications(requests(new String[] {"internet"}, new int[] {2}));
		portal().doPublishPortalPage(MASTER, page);
		R01PPublishDefinition unpublish = lastSent("w4pg7", "internet");
		// prepareToPublish runs for the unpublish before it ends, yet the page's staging folder is
		// still absent afterwards.
		publisher().prepareToPublish(unpublish);
		publisherEnds(unpublish, 0);
		assertFalse(storeFile("portals/w4portal/staging/pages/w4pg7").exists());
		StringBuffer gendata = new StringBuffer();
		// Collects the path of each indexer request for this page; two are expected, and both name
		// r01_gendata.txt under the domain's page folder.
		for (Iterator it = R01PSearchEngineIndexerAPI.AUTONOMY_REQUESTS.iterator(); it.hasNext();) {
			Object[] request = (Object[]) it.next();
			if ("w4pg7".equals(request[0])) gendata.append(request[4]).append(' ');
		}
		assertEquals("/www.w4.eus/pages/w4pg7/r01_gendata.txt /www.w4.eus/pages/w4pg7/r01_gendata.txt", gendata.toString().trim());
	}

	@Test
	void aPublicationThatFailsTwiceKeepsOneErrorState() throws Exception {
		R01MPage page = page("w4pg6");
		page.setRequestedPublications(requests(new String[] {"internet"}, new int[] {0}));
		// Publishing and then failing with state 3, done twice, must still leave one target and
		// one row.
		for (int i = 0; i < 2; i++) {
			portal().doPublishPortalPage(MASTER, page);
			publisherEnds(lastSent("w4pg6", "internet"), 3);
		}
		assertEquals("internet:3", targets("w4pg6"));
		assertEquals(Arrays.asList(3), column("SELECT STATE FROM R01G_REPO_PUB_PAGE WHERE PAGE_OID=?", "w4pg6"));
	}

	@Test
	void wrongRequestsAndForeignUsersAreRefused() throws Exception {
		R01MPage page = page("w4pg3");
		// The empty repository oid makes the request invalid; the PUBLISHED count taken first
		// shows that nothing was sent.
		page.setRequestedPublications(requests(new String[] {"internet", ""}, new int[] {0, 0}));
		int sent = R01PPublisherAPI.PUBLISHED.size();
		assertThrows(R01MPortalModelObjectsValidatorException.class, () -> portal().doPublishPortalPage(MASTER, page));
		assertEquals(sent, R01PPublisherAPI.PUBLISHED.size());
		// A page whose portal was never stored can be saved but not published.
		R01MPage orphan = newPage("w4pg8", "w4noPortal", "w4pg8", "Sin portal");
		portal().doSavePortalPage(MASTER, orphan);
		orphan.setRequestedPublications(requests(new String[] {"internet"}, new int[] {0}));
		assertThrows(R01MPortalModelException.class, () -> portal().doPublishPortalPage(MASTER, orphan));
		assertThrows(R01MSecurityException.class, () -> portal().isPagePublished(userOf("w4other"), "w4pg3", "internet"));
		assertThrows(R01MSecurityException.class, () -> portal().doPublishPortalResources(userOf("w4other"), "w4portal", "internet", new String[] {"/a.css"}));
	}

	@Test
	void portalResourcesAreSentListedAndConsolidatedForThePublisher() throws Exception {
		page("w4pg4");
		String[] resources = {"/styles/w4.css", "/scripts/w4.js"};
		for (int i = 0; i < resources.length; i++) write("portals/w4portal/work" + resources[i], resources[i]);
		// The definition has object type 12 and carries the resource paths in the order given.
		portal().doPublishPortalResources(userOf("w4portal"), "w4portal", "internet", resources);
		R01PPublishDefinition def = lastSent("w4portal", "internet");
		assertEquals("12 [/styles/w4.css, /scripts/w4.js]", def.getObjectType() + " " + def.getResourcesRelativePaths());
		publisher().prepareToPublish(def);
		// prepareToPublish writes one "filedir", tab, path line per resource into the portal's
		// publish list and copies each file into staging.
		assertEquals(Arrays.asList("filedir\t/styles/w4.css", "filedir\t/scripts/w4.js"),
					 Files.readAllLines(storeFile("portals/w4portal/work/publish/publicationfilelist_w4portal-analytics-resourceFiles.txt").toPath()));
		assertTrue(storeFile("portals/w4portal/staging/styles/w4.css").exists() && storeFile("portals/w4portal/staging/scripts/w4.js").exists());
	}

	@Test
	void portalAliasesAreSentListedAndRuledForThePublisher() throws Exception {
		page("w4pg5");
		String[][] aliases = {{"w4al1", "/w4news/"}, {"w4al2", "/w4agenda/"}, {"w4al3", "/w4old/"}};
		for (int i = 0; i < aliases.length; i++) portal().doSaveAlias(MASTER, "w4portal", alias(aliases[i][0], aliases[i][1], "www.w4.eus"));
		portal().doDeleteAlias(MASTER, "w4portal", alias("w4al3", "/w4old/", "www.w4.eus"));
		// The alias publication is sent with object type 18.
		portal().doPublishPortalAliases(MASTER, "w4portal", "internet");
		R01PPublishDefinition def = lastSent("w4portal", "internet");
		assertEquals(18, def.getObjectType());
		publisher().prepareToPublish(def);
		// The list names the deleted /w4old/ first and then the two live aliases, each as its
		// .htaccess path.
		assertEquals(Arrays.asList("filedir\t/w4old/.htaccess", "filedir\t/w4news/.htaccess", "filedir\t/w4agenda/.htaccess"),
					 Files.readAllLines(storeFile("portals/w4portal/work/publish/publicationPortalAliasFileList-w4portal.txt").toPath()));
		publisher().prePublish(def);
		Object[] rules = (Object[]) R01PAliasManagerAPI.RULES_UPDATED.get(R01PAliasManagerAPI.RULES_UPDATED.size() - 1);
		// prePublish records an alias rules update for the portal, with 3 as its second value.
		assertEquals("w4portal 3", rules[0] + " " + rules[1]);
		// the deleted alias, unpublished now, leaves the table when the publication ends
		publisherEnds(def, 1);
		assertEquals(Arrays.asList("w4al1", "w4al2"), column("SELECT OID FROM R01G_PORTAL_ALIAS WHERE PORTAL_OID=? ORDER BY OID", "w4portal"));
	}

	@Test
	void theAliasesTakenOffAPageLeaveWhenTheirPublicationEnds() throws Exception {
		R01MPage page = page("w4pg9");
		page.getUrlAliases().add(alias("w4pa1", "/w4uno/", "www.w4.eus"));
		page.getUrlAliases().add(alias("w4pa2", "/w4bi/", "www.w4.eus"));
		portal().doSavePortalPage(MASTER, page);
		page.getUrlAliases().remove(1);
		portal().doSavePortalPage(MASTER, page);
		// Taking w4pa2 off the page keeps its row, now in state 0.
		assertEquals(Arrays.asList("w4pa2"), column("SELECT OID FROM R01G_PAGE_ALIAS WHERE PAGE_OID=? AND STATE=0", "w4pg9"));
		page.setRequestedPublications(requests(new String[] {"internet"}, new int[] {0}));
		portal().doPublishPortalPage(MASTER, page);
		publisherEnds(lastSent("w4pg9", "internet"), 1);
		// After the page publication ends, the newest definition for the page has object type 17.
		R01PPublishDefinition aliases = lastSent("w4pg9", "internet");
		assertEquals(17, aliases.getObjectType());
		publisherEnds(aliases, 1);
		// Ending that alias publication removes the state 0 row of w4pa2.
		assertEquals(Arrays.asList("w4pa1"), column("SELECT OID FROM R01G_PAGE_ALIAS WHERE PAGE_OID=?", "w4pg9"));
	}
}
