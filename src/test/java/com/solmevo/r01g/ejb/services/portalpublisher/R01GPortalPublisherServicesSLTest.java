/*
 * Runs the publisher services' steps on pages that the portal services were asked to publish,
 * through both the local view looked up by JNDI and the remote stub. requested() saves a page,
 * asks for its publication and picks up the definition that the recording publisher API received.
 * Each test then feeds that definition through prepareToPublish, prePublish, publish and
 * postPublish, or through a subset of them. The results are checked in the FINISHED step log, the
 * two publication tables, the page history and the file lists written under the portal's work
 * area. The failure test uses a missing template, and the last test also follows the further
 * definitions that postPublish and a portal update send.
 */
package com.solmevo.r01g.ejb.services.portalpublisher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;

import javax.naming.InitialContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.solmevo.r01g.ejb.services.admin.R01GPortalAdminServicesSLHome;
import com.solmevo.r01g.gestorportal.R01GPersistenceTestSupport;
import com.solmevo.r01m.exceptions.R01MPublisherException;
import com.solmevo.r01m.objects.portalmodel.R01MPage;
import com.solmevo.r01m.objects.portalmodel.R01MPortal;
import com.solmevo.r01m.objects.portalmodel.R01MPortalLocation;
import com.solmevo.r01m.objects.portalmodel.R01MPortalPublicationRequested;
import com.solmevo.r01m.objects.portalmodel.R01MPortalTemplate;
import com.solmevo.r01m.objects.portalmodel.R01MResource;
import com.solmevo.r01p.objects.publisher.R01PPublishDefinition;
import com.solmevo.r01p.services.R01PAliasManagerAPI;
import com.solmevo.r01p.services.R01PPublisherAPI;

/** The publisher services as the publisher system calls them on a page the portal asked to publish: local view and RMI stub. */
class R01GPortalPublisherServicesSLTest extends R01GPersistenceTestSupport {

	/**
	 * Stores w6portal with a template of two resources, the page's index.html and a stylesheet in
	 * the work area; the w6missing template of the failure test gets no file.
	 */
	@BeforeAll
	static void portalWithTemplate() throws Exception {
		R01MPortal portal = new R01MPortal();
		portal.setOid("w6portal");
		portal.setPortalDomain("www.w6.eus");
		storePortal(portal);
		R01MPortalTemplate template = new R01MPortalTemplate();
		template.getTemplateResources().add(new R01MResource("w6.css", 4));
		template.getTemplateResources().add(new R01MResource("logo.png", 2));
		write("portals/w6portal/work/templates/w6tpl.xml", xml(template));
		write("portals/w6portal/work/pages/w6home/index.html", "<html/>");
		write("portals/w6portal/work/pages/w6home/styles/w6.css", "body{}");
	}

	/** Saves the page and asks the portal to publish it in the repositories: what the publisher receives for the last one. */
	private static R01PPublishDefinition requested(final String pageOid, final String templateOid, final String[] repositories) throws Exception {
		// The internal name comes from the oid: "w6page" gives "w6home" and "w6page3" gives
		// "w6home3".
		R01MPage page = newPage(pageOid, "w6portal", pageOid.replace("page", "home"), "Hasiera");
		page.setTemplateOid(templateOid);
		page.setIndexPage(1);
		page.setIndexActive(true);
		portal().doSavePortalPage(MASTER, page);
		// Requested publications are set after the save; LinkedHashMap keeps repository order,
		// which shows up in the POS order read by stored().
		page.setRequestedPublications(new LinkedHashMap());
		for (int i = 0; i < repositories.length; i++) {
			R01MPortalPublicationRequested request = new R01MPortalPublicationRequested();
			request.setRepositoryOid(repositories[i]);
			page.getRequestedPublications().put(repositories[i], request);
		}
		portal().doPublishPortalPage(MASTER, page);
		// Takes the last recorded definition, so the caller must use it before another call sends
		// more.
		return (R01PPublishDefinition) R01PPublisherAPI.PUBLISHED.get(R01PPublisherAPI.PUBLISHED.size() - 1);
	}

	/**
	 * Joins FINISHED entries from index from on as "step oid type", e.g. "prepareToPublish w6page
	 * OK", so a test sees only the steps it ran.
	 */
	private static String finished(final int from) {
		StringBuffer sb = new StringBuffer();
		for (int i = from; i < R01PPublisherAPI.FINISHED.size(); i++) {
			R01PPublisherAPI.Finished f = (R01PPublisherAPI.Finished) R01PPublisherAPI.FINISHED.get(i);
			sb.append(f.step).append(' ').append(f.objectOid).append(' ').append(f.messageType).append(' ');
		}
		return sb.toString().trim();
	}

	/**
	 * Two lists: requested publications in POS order, then repository publications by repository
	 * oid, e.g. "[w6internet:1] [w6internet:1]".
	 */
	private static String stored(final String pageOid) throws Exception {
		return column("SELECT REPOSITORY_OID||':'||STATE FROM R01G_PAGE_PUBLICATION WHERE PAGE_OID=? ORDER BY POS", pageOid) + " "
			 + column("SELECT REPOSITORY_OID||':'||STATE FROM R01G_REPO_PUB_PAGE WHERE PAGE_OID=? ORDER BY 1", pageOid);
	}

	@Test
	void theFourStepsOfAPagePublicationRunLocallyAndThroughTheStub() throws Exception {
		R01PPublishDefinition pubDef = requested("w6page", "w6tpl", new String[] {"w6internet"});
		// The local view comes from JNDI and the remote from publisher(), checked to be the stub
		// class, so both call paths are covered.
		R01GPortalPublisherServicesSLLocal local = ((R01GPortalPublisherServicesSLLocalHome) new InitialContext().lookup("R01GPortalPublisherServicesSLLocalHome")).create();
		R01GPortalPublisherServicesSL remote = publisher();
		assertTrue(remote instanceof R01GPortalPublisherServicesSLBean_1qrank_EOImpl_813_WLStub);
		int from = R01PPublisherAPI.FINISHED.size();
		local.prepareToPublish(pubDef);
		// The file list holds the page folder, its generated CSS and JS, its index folder, the
		// portal index.html and the two template resources, one entry per line.
		assertEquals(Arrays.asList("filedir\t/pages/w6home", "filedir\t/pages/w6home/styles/w6portal-w6home.css", "filedir\t/pages/w6home/scripts/w6portal-w6home.js",
								   "filedir\t/pages/indexes/w6portal-w6home", "filedir\t/index.html", "filedir\t/pages/w6home/styles/w6.css", "filedir\t/pages/w6home/images/logo.png"),
					 Files.readAllLines(storeFile("portals/w6portal/work/publish/publicationfilelist_w6home.txt").toPath()));
		assertTrue(storeFile("portals/w6portal/staging/pages/w6home/index.html").isFile() && storeFile("portals/w6portal/staging/pages/w6home/styles/w6.css").isFile());
		assertEquals(5, Files.readAllLines(storeFile("portals/w6portal/work/publish/error_pagina-w6page").toPath()).size());
		remote.prePublish(pubDef);
		local.publish(pubDef);
		// State 1 is set before postPublish, and both tables then hold it for w6internet.
		pubDef.setPublicationState(1);
		remote.postPublish(pubDef);
		assertEquals("prepareToPublish w6page OK prePublish w6page OK publish w6page OK postPublish w6page OK", finished(from));
		assertEquals("[w6internet:1] [w6internet:1]", stored("w6page"));
		assertEquals(Arrays.asList("www.w6.eus/pages/w6home/"), column("SELECT URL FROM R01G_REPO_PUB_PAGE WHERE PAGE_OID=?", "w6page"));
		assertEquals(Arrays.asList("admin"), column("SELECT AUTHOR FROM R01G_PAGE_HISTORY WHERE PAGE_OID=? AND ACTION_OID=2", "w6page"));
		// postPublish sends one more definition for the page, of object type 17, which is read as
		// the last one published.
		R01PPublishDefinition aliases = (R01PPublishDefinition) R01PPublisherAPI.PUBLISHED.get(R01PPublisherAPI.PUBLISHED.size() - 1);
		assertEquals("w6page 17 w6internet 0", aliases.getObjectOid() + " " + aliases.getObjectType() + " " + aliases.getRepositoryOid() + " " + aliases.getPublicationType());
		// the page has no aliases: the portal's rules stay as they are
		int rules = R01PAliasManagerAPI.RULES_UPDATED.size();
		// Passing that definition to prePublish leaves the alias rule count unchanged.
		remote.prePublish(aliases);
		assertEquals(rules, R01PAliasManagerAPI.RULES_UPDATED.size());
		// The index object was sent for this page and repository with publishIndexData true.
		assertTrue(received("r01IndexObject", "objectOid", "repositoryOid", "publishIndexData").contains("w6page:w6internet:true"));
	}

	@Test
	void theStateUpdateChangesOnlyThePublicationNamed() throws Exception {
		requested("w6page2", "w6tpl", new String[] {"w6internet", "w6intranet"});
		// The intranet publication's oid is read from the table so the state updates can name it.
		String intranetOid = (String) column("SELECT PUBLICATION_OID FROM R01G_PAGE_PUBLICATION WHERE PAGE_OID=? AND REPOSITORY_OID=?", "w6page2", "w6intranet").get(0);
		publisher().updateStatePublishInfo("w6page2", 4, intranetOid, 1);
		publisher().updateStatePublishInfo("w6page2", 10, intranetOid, 3);
		// Both tables must show w6internet at state 4 and w6intranet at state 1 after the two
		// updates.
		assertEquals("[w6internet:4, w6intranet:1] [w6internet:4, w6intranet:1]", stored("w6page2"));
	}

	@Test
	void aFailedStepRecordsTheErrorAndTellsThePublisher() throws Exception {
		// Template w6missing has no file, so prepareToPublish fails.
		R01PPublishDefinition pubDef = requested("w6page3", "w6missing", new String[] {"w6internet"});
		int from = R01PPublisherAPI.FINISHED.size();
		publisher().prepareToPublish(pubDef);
		publisher().postPublish(pubDef);
		// Both steps are recorded as ERROR, the stored state becomes 3, and a state update for
		// this page is then refused.
		assertEquals("prepareToPublish w6page3 ERROR postPublish w6page3 ERROR", finished(from));
		assertEquals("[w6internet:3] [w6internet:3]", stored("w6page3"));
		assertThrows(R01MPublisherException.class, () -> publisher().updateStatePublishInfo("w6page3", 4, "", 1));
	}

	@Test
	void everyObjectSentHearsFromPrepareToPublishAndADroppedHtaccessIsUnpublished() throws Exception {
		R01PPublishDefinition pubDef = requested("w6page4", "w6tpl", new String[] {"w6internet"});
		R01MPage page = portal().doLoadPortalPage(MASTER, "w6page4");
		// The page is made non-index-active with unpublishIndexFiles set; postPublish at state 1
		// must clear that flag.
		page.setIndexActive(false);
		page.setUnpublishIndexFiles(true);
		portal().doSavePortalPage(MASTER, page);
		// Marks the PUBLISHED size so the loop below sees only what postPublish and the portal
		// update send.
		int sent = R01PPublisherAPI.PUBLISHED.size();
		pubDef.setPublicationState(1);
		publisher().postPublish(pubDef);
		assertFalse(portal().doLoadPortalPage(MASTER, "w6page4").isUnpublishIndexFiles());
		R01MPortal portal = new R01MPortal();
		portal.setOid("w6portal");
		// Updating the portal with javascript redirection sends further definitions for the
		// portal.
		portal.setStoreLocation(new R01MPortalLocation("r01PortalServer", "r01PortalRepository", "portals", "work"));
		portal.setRedirectionType("javascript");
		((R01GPortalAdminServicesSLHome) new InitialContext().lookup("R01GPortalAdminServicesSLHome")).create().doUpdatePortalState(MASTER, portal);
		StringBuffer types = new StringBuffer();
		int from = R01PPublisherAPI.FINISHED.size();
		// Each definition sent is passed to prepareToPublish, recording its object type and
		// publication type.
		for (int i = sent; i < R01PPublisherAPI.PUBLISHED.size(); i++) {
			R01PPublishDefinition def = (R01PPublishDefinition) R01PPublisherAPI.PUBLISHED.get(i);
			types.append(def.getObjectType()).append(':').append(def.getPublicationType()).append(' ');
			publisher().prepareToPublish(def);
		}
		// index files, the page's (no) aliases, the cookie script, the dropped .htaccess and the page tracking
		assertEquals("10:0 17:0 13:0 12:2 12:0", types.toString().trim());
		assertEquals("prepareToPublish w6page4 OK prepareToPublish w6page4 OK prepareToPublish null OK prepareToPublish w6portal OK prepareToPublish w6portal OK", finished(from));
		// The unpublication list for the portal's access resources lists only .htaccess.
		assertEquals(Arrays.asList("filedir\t.htaccess"), Files.readAllLines(storeFile("portals/w6portal/work/publish/unpublicationfilelist_w6portal-access-resourceFiles.txt").toPath()));
	}
}
