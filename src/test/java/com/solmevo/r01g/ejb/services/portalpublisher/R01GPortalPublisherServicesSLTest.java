package com.solmevo.r01g.ejb.services.portalpublisher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Date;

import javax.naming.InitialContext;

import org.junit.jupiter.api.Test;

import com.solmevo.r01g.gestorportal.R01GPersistenceTestSupport;
import com.solmevo.r01m.exceptions.R01MPublisherException;
import com.solmevo.r01p.objects.publisher.R01PPublishDefinition;
import com.solmevo.r01p.services.R01PPublisherAPI;

/** The publisher services as the publisher system calls them: remote home, then the RMI stub. */
class R01GPortalPublisherServicesSLTest extends R01GPersistenceTestSupport {

	private static R01GPortalPublisherServicesSL publisher() throws Exception {
		return ((R01GPortalPublisherServicesSLHome) new InitialContext().lookup("R01GPortalPublisherServicesSLHome")).create();
	}

	@Test
	void aStepCalledThroughTheStubReachesTheManager() throws Exception {
		R01GPortalPublisherServicesSL publisher = publisher();
		assertTrue(publisher instanceof R01GPortalPublisherServicesSLBean_1qrank_EOImpl_813_WLStub);
		publisher.publish(new R01PPublishDefinition("juan", "portalRmi", 12, null, null, Arrays.asList(new String[] {"/styles/site.css"}),
													"internet", 0, new Date(), null, true, null, null));
		R01PPublisherAPI.Finished finished = (R01PPublisherAPI.Finished) R01PPublisherAPI.FINISHED.get(R01PPublisherAPI.FINISHED.size() - 1);
		assertEquals("publish portalRmi OK", finished.step + " " + finished.objectOid + " " + finished.messageType);
	}

	@Test
	void thePublisherErrorComesBackThroughTheStub() throws Exception {
		R01GPortalPublisherServicesSL publisher = publisher();
		assertThrows(R01MPublisherException.class, () -> publisher.updateStatePublishInfo("pageRmi", 4, "", 1));
	}
}
