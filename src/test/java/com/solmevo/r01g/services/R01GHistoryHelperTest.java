package com.solmevo.r01g.services;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.solmevo.r01g.gestorportal.R01GPersistenceTestSupport;
import com.solmevo.r01g.gestorportal.ejb.page.R01GPageBMPUtil;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.portalmodel.R01MPage;
import com.solmevo.r01m.objects.portalmodel.R01MPortalHistory;
import com.solmevo.r01m.objects.portalmodel.R01MPortalHistoryFilter;

class R01GHistoryHelperTest extends R01GPersistenceTestSupport {

	@BeforeAll
	static void createPageWithHistory() throws Exception {
		R01MPage page = new R01MPage();
		page.setOid("pageH");
		page.setPortalOid("portalH");
		page.setInternalName("home");
		page.setName("Inicio");
		R01GPageBMPUtil.getLocalHome().create(MASTER, page);
		R01GHistoryHelper.doInsertHistoryRecord(userOf("portalH"), "pageH", "pageH", "home", 1, 1, new StringBuffer("Portal:portalH"));
		R01GHistoryHelper.doInsertHistoryRecord(MASTER, "pageH", "pageH", "home", 1, 2, new StringBuffer("Cambiada la categoría"));
	}

	@Test
	void theHistoryOfAPageIsLoadedWithAndWithoutAFilter() throws Exception {
		List all = new R01GHistoryHelper().doLoadPortalPageHistory(userOf("portalH"), "pageH", null);
		assertEquals(2, all.size());
		R01MPortalHistory created = (R01MPortalHistory) all.get(0);
		assertEquals("editor", created.getAuthor());
		assertEquals("Sorrera", created.getActionName());
		R01MPortalHistoryFilter filter = new R01MPortalHistoryFilter();
		filter.setAction(Integer.valueOf(2));
		List updates = new R01GHistoryHelper().doLoadPortalPageHistory(MASTER, "pageH", filter);
		assertEquals(1, updates.size());
		assertEquals("Modificación", ((R01MPortalHistory) updates.get(0)).getActionName());
		assertEquals("Cambiada la categoría", ((R01MPortalHistory) updates.get(0)).getNotes());
	}

	@Test
	void aUserWithoutThePortalOfThePageIsRefused() {
		assertThrows(R01MSecurityException.class, () -> new R01GHistoryHelper().doLoadPortalPageHistory(userOf("otherPortal"), "pageH", null));
	}
}
