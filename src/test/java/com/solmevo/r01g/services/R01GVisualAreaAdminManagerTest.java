package com.solmevo.r01g.services;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.solmevo.r01g.gestorportal.R01GPersistenceTestSupport;

/** Deleting an instance, which only the manager offers (the services save, load and reference them). */
class R01GVisualAreaAdminManagerTest extends R01GPersistenceTestSupport {

	@Test
	void anInstanceIsCreatedAndDeleted() throws Exception {
		new R01GVisualAreaAdminManager(userOf("portalV")).doCreateVisualArea("portalV", instance("va1", "noticias", "r01News"));
		assertEquals("noticias", new R01GVisualAreaAdminManager(MASTER).doLoadVisualAreaInstance("va1").getName());
		new R01GVisualAreaAdminManager(MASTER, "va1").doDeleteVisualArea();
		assertNull(new R01GVisualAreaAdminManager(MASTER).doLoadVisualAreaInstance("va1"));
	}
}
