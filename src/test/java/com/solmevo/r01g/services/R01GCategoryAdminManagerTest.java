/*
 * Drives the category manager directly as the master user, checking two error cases. For an
 * unknown oid, update and delete both throw the model exception, and for update the cause is the
 * EJB FinderException. Creating a category under an oid already used throws with a
 * DuplicateKeyException cause.
 */
package com.solmevo.r01g.services;

import static org.junit.jupiter.api.Assertions.*;

import javax.ejb.FinderException;

import org.junit.jupiter.api.Test;

import com.solmevo.r01g.gestorportal.R01GPersistenceTestSupport;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.objects.portalmodel.R01MPortalCategory;

/** The category manager's error paths, which the portal services' existence checks keep from their callers. */
class R01GCategoryAdminManagerTest extends R01GPersistenceTestSupport {

	@Test
	void aMissingCategoryReachesTheCallerAsAFinderError() throws Exception {
		R01GCategoryAdminManager manager = new R01GCategoryAdminManager(MASTER);
		// Only the update's cause is checked; the delete just has to throw the model exception.
		R01MPortalModelException ex = assertThrows(R01MPortalModelException.class, () -> manager.doUpdateCategory(new R01MPortalCategory("none", "x", null)));
		assertTrue(ex.getCause() instanceof FinderException);
		assertThrows(R01MPortalModelException.class, () -> manager.doDeleteCategory("none"));
	}

	@Test
	void aSecondCategoryWithTheSameOidIsRefused() throws Exception {
		R01GCategoryAdminManager manager = new R01GCategoryAdminManager(MASTER);
		// The first create must succeed, so that the second call fails only because the oid is
		// taken.
		manager.doCreateCategory("portalC", new R01MPortalCategory("cat2", "Agenda", null));
		R01MPortalModelException ex = assertThrows(R01MPortalModelException.class, () -> manager.doCreateCategory("portalC", new R01MPortalCategory("cat2", "Otra", null)));
		assertTrue(ex.getCause() instanceof javax.ejb.DuplicateKeyException);
	}
}
