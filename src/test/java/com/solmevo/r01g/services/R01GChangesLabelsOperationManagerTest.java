/*
 * Saves pages that carry "tematica" labels through the portal service and asks the service to
 * split a label-change packet into one group per page. Each group then goes through the operation
 * manager, and the test checks the stored label rows and the messages left on the OK and error
 * queues. doProcessOperationGroup returns false when a group is applied and true when it is
 * reported as an error.
 */
package com.solmevo.r01g.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import com.solmevo.r01g.gestorportal.R01GPersistenceTestSupport;
import com.solmevo.r01m.config.objects.cataloguing.R01MChangesLabelOperation;
import com.solmevo.r01m.config.objects.cataloguing.R01MChangesLabelsOperationImpl;
import com.solmevo.r01m.config.objects.cataloguing.R01MChangesLabelsOperationsGroup;
import com.solmevo.r01m.config.objects.cataloguing.R01MChangesLabelsPacket;
import com.solmevo.r01m.objects.cataloguing.R01MStructureCatalog;
import com.solmevo.r01m.objects.portalmodel.R01MPage;
import com.solmevo.r01m.utils.jms.R01MJMSUtils;

/** A label-change packet grouped by page through the portal services, each group applied as the catalogue system does. */
class R01GChangesLabelsOperationManagerTest extends R01GPersistenceTestSupport {
	/**
	 * Each label row is rendered as structure/label/role in POS order; for example, a label saved
	 * by page() reads "tematica/w4cultura/1".
	 */
	private static final String LABELS = "SELECT STRUCTURE_OID||'/'||LABEL_OID||'/'||ROLE FROM R01G_PAGE_LABEL WHERE PAGE_OID=? ORDER BY POS";

	/**
	 * Every label goes into structure "tematica" with role "1". The page is saved under portal
	 * w4portalL, using its oid as internal name and name.
	 */
	private static void page(final String oid, final String[] labelOids) throws Exception {
		R01MPage page = newPage(oid, "w4portalL", oid, oid);
		for (int i = 0; i < labelOids.length; i++) page.getLabels().add(new R01MStructureCatalog("tematica", labelOids[i], "1"));
		portal().doSavePortalPage(MASTER, page);
	}

	/**
	 * Every operation moves from tematica role 1 to target role 2. Type 2 replaces and type 3
	 * removes, going by the operation class's field comment.
	 */
	private static R01MChangesLabelOperation op(final int type, final String labelOid, final String targetStructureOid) {
		R01MChangesLabelOperation op = new R01MChangesLabelOperation();
		op.setOperationType(type);
		op.setLabelOid(labelOid);
		op.setSourceStructureOid("tematica");
		op.setSourceRole(1);
		op.setTargetStructureOid(targetStructureOid);
		op.setTargetRole(2);
		return op;
	}

	@Test
	void eachPageGroupIsAppliedToItsPageAndReported() throws Exception {
		page("w4lbl1", new String[] {"w4cultura", "w4deporte"});
		page("w4lbl2", new String[] {"w4cultura"});
		Map groups = portal().doGetOperationsGroupByPages(MASTER, new R01MChangesLabelsPacket("w4pkt1",
											Arrays.asList(new Object[] {op(2, "w4cultura", "geografia"), op(3, "w4deporte", null)})));
		// Sorted through a TreeSet so the check does not depend on map order. w4lbl2 gets a group
		// too, though only the w4cultura operation touches it.
		assertEquals("[w4lbl1, w4lbl2]", new TreeSet(groups.keySet()).toString());
		R01MChangesLabelsOperationImpl catalogued = new R01GChangesLabelsOperationManager();
		for (Iterator it = groups.values().iterator(); it.hasNext();) {
			assertFalse(catalogued.doProcessOperationGroup(MASTER, "w4pkt1", (R01MChangesLabelsOperationsGroup) it.next()));
		}
		// On w4lbl1, w4cultura becomes geografia with role 2 and w4deporte is removed, leaving one
		// row; w4lbl2 gets the same replacement.
		assertEquals(Arrays.asList("geografia/w4cultura/2"), column(LABELS, "w4lbl1"));
		assertEquals(Arrays.asList("geografia/w4cultura/2"), column(LABELS, "w4lbl2"));
		// One OK message per processed group, read as packetOid:objectOid.
		assertEquals(Arrays.asList("w4pkt1:w4lbl1", "w4pkt1:w4lbl2"), received(R01MJMSUtils.PORTAL_OPERATION_OK, "packetOid", "objectOid"));
	}

	@Test
	void aGroupOnAPageTheUserMayNotTouchOrThatCannotBeSavedIsReportedAsAnErrorOnly() throws Exception {
		page("w4lbl3", new String[] {"w4musica"});
		Map groups = portal().doGetOperationsGroupByPages(MASTER, new R01MChangesLabelsPacket("w4pkt2",
											Arrays.asList(new Object[] {op(3, "w4musica", null)})));
		// userOf grants only portal w4other, not the page's portal w4portalL, so the manager
		// reports the group as an error.
		assertTrue(new R01GChangesLabelsOperationManager().doProcessOperationGroup(userOf("w4other"), "w4pkt2",
											(R01MChangesLabelsOperationsGroup) groups.get("w4lbl3")));
		// a move to no structure: the page's save is refused
		groups = portal().doGetOperationsGroupByPages(MASTER, new R01MChangesLabelsPacket("w4pkt3",
											Arrays.asList(new Object[] {op(2, "w4musica", "")})));
		assertTrue(new R01GChangesLabelsOperationManager().doProcessOperationGroup(MASTER, "w4pkt3",
											(R01MChangesLabelsOperationsGroup) groups.get("w4lbl3")));
		// Neither group changed the page, so its original label row remains.
		assertEquals(Arrays.asList("tematica/w4musica/1"), column(LABELS, "w4lbl3"));
		assertEquals(Arrays.asList("w4pkt2:w4lbl3", "w4pkt3:w4lbl3"), received(R01MJMSUtils.PORTAL_OPERATION_ERROR, "packetOid", "objectOid"));
		// This relies on earlier reads having drained the OK queue; any leftover message would
		// make the list non-empty.
		assertTrue(received(R01MJMSUtils.PORTAL_OPERATION_OK, "packetOid", "objectOid").isEmpty());
	}
}
