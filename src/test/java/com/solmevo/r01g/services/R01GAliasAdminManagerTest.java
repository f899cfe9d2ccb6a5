package com.solmevo.r01g.services;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.solmevo.r01g.gestorportal.R01GPersistenceTestSupport;
import com.solmevo.r01m.objects.R01MURLAlias;

class R01GAliasAdminManagerTest extends R01GPersistenceTestSupport {
	private static final String ALIASES_IN_STATE = "SELECT ALIAS FROM R01G_PORTAL_ALIAS WHERE PORTAL_OID=? AND STATE=? ORDER BY ALIAS";

	private static R01MURLAlias alias(final String oid, final String text, final String domain) {
		R01MURLAlias alias = new R01MURLAlias(text, "http://" + domain + "/p/index.html", domain, "es");
		alias.setOid(oid);
		return alias;
	}

	@Test
	void createRenameAndChangeTheStateOfAnAlias() throws Exception {
		R01GAliasAdminManager manager = new R01GAliasAdminManager(MASTER);
		R01MURLAlias alias = alias("al1", "/inicio/", "www.pa.eus");
		manager.doCreateAlias("portalA", alias);
		alias.setAlias("/home/");
		manager.doUpdateAlias("portalA", alias);
		// the rename leaves the old text in a row marked to be deleted on publication
		assertEquals(Arrays.asList("/home/"), column(ALIASES_IN_STATE, "portalA", 1));
		assertEquals(Arrays.asList("/inicio/"), column(ALIASES_IN_STATE, "portalA", 0));
		// the portal's alias descriptor in the data store keeps the active alias of the domain
		String descriptor = new String(Files.readAllBytes(storeFile("portals/portalA/work/aliases.xml").toPath()), "UTF-8");
		assertTrue(descriptor.contains("/home/") && !descriptor.contains("/inicio/"));
		manager.doUpdatePortalAliasesState("portalA", 0, 2);
		assertEquals(Arrays.asList("/inicio/"), column(ALIASES_IN_STATE, "portalA", 2));
		assertTrue(column(ALIASES_IN_STATE, "portalA", 0).isEmpty());
	}

	@Test
	void aDeletedAliasWaitsInStateZeroUntilItsStateIsDeleted() throws Exception {
		R01GAliasAdminManager manager = new R01GAliasAdminManager(MASTER);
		manager.doCreateAlias("portalB", alias("bl1", "/uno/", "www.pb.eus"));
		manager.doCreateAlias("portalB", alias("bl2", "/dos/", "www.pb.eus"));
		manager.doDeleteAlias("portalB", alias("bl1", "/uno/", "www.pb.eus"));
		assertEquals(Arrays.asList("/uno/"), column(ALIASES_IN_STATE, "portalB", 0));
		manager.doDeletePortalAliasesInState("portalB", 0);
		assertEquals(Arrays.asList("bl2"), column("SELECT OID FROM R01G_PORTAL_ALIAS WHERE PORTAL_OID=?", "portalB"));
	}

	@Test
	void anAliasTextIsTakenOnlyByAnotherActiveAliasOfTheDomain() throws Exception {
		R01GAliasAdminManager manager = new R01GAliasAdminManager(MASTER);
		manager.doCreateAlias("portalC", alias("cl1", "/agenda/", "www.pc.eus"));
		assertTrue(new R01GAliasAdminManager().doCheckAliasExistence(alias("cl2", "/agenda/", "www.pc.eus")));
		assertFalse(new R01GAliasAdminManager().doCheckAliasExistence(alias("cl2", "/agenda/", "www.otro.eus")));
		assertFalse(new R01GAliasAdminManager().doCheckAliasExistence(alias("cl1", "/agenda/", "www.pc.eus")));
	}
}
