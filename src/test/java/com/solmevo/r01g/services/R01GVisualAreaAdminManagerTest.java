package com.solmevo.r01g.services;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.solmevo.r01g.gestorportal.R01GPersistenceTestSupport;
import com.solmevo.r01m.exceptions.R01MDuplicateVisualAreaException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.portalmodel.R01MVisualAreaInstance;

class R01GVisualAreaAdminManagerTest extends R01GPersistenceTestSupport {

	private static R01MVisualAreaInstance instance(final String oid, final String name) {
		R01MVisualAreaInstance va = new R01MVisualAreaInstance();
		va.setOid(oid);
		va.setName(name);
		va.setVisualAreaOid("r01News");
		va.setLanguages(new ArrayList(Arrays.asList(new String[] {"es", "eu"})));
		return va;
	}

	@Test
	void createLoadUpdateAndDeleteAnInstance() throws Exception {
		R01GVisualAreaAdminManager manager = new R01GVisualAreaAdminManager(userOf("portalV"));
		manager.doCreateVisualArea("portalV", instance("va1", "noticias"));
		assertEquals(Arrays.asList("es", "eu"), manager.doLoadVisualAreaInstance("va1").getLanguages());
		manager.doUpdateVisualArea("portalV", instance("va1", "noticias-portada"));
		assertEquals("noticias-portada", manager.doLoadVisualAreaInstance("va1").getName());
		manager.doRegisterChangeName("va1", "noticias", "noticias-portada");
		assertEquals(Arrays.asList("noticias"), column("SELECT OLD_NAME FROM R01G_VA_NAME_CHANGE WHERE VA_OID=?", "va1"));
		new R01GVisualAreaAdminManager(MASTER, "va1").doDeleteVisualArea();
		assertNull(manager.doLoadVisualAreaInstance("va1"));
	}

	@Test
	void anInternalNameIsUniqueWithinThePortal() throws Exception {
		R01GVisualAreaAdminManager manager = new R01GVisualAreaAdminManager(MASTER);
		manager.doCreateVisualArea("portalV", instance("va2", "agenda"));
		manager.doCreateVisualArea("portalW", instance("va3", "agenda"));
		manager.doCreateVisualArea("portalV", instance("va4", "eventos"));
		assertThrows(R01MDuplicateVisualAreaException.class, () -> manager.doCreateVisualArea("portalV", instance("va5", "agenda")));
		assertThrows(R01MDuplicateVisualAreaException.class, () -> manager.doUpdateVisualArea("portalV", instance("va4", "agenda")));
		manager.doUpdateVisualArea("portalV", instance("va2", "agenda"));
	}

	@Test
	void aUserWithoutThePortalCannotCreateInIt() {
		R01GVisualAreaAdminManager manager = new R01GVisualAreaAdminManager(userOf("otherPortal"));
		assertThrows(R01MSecurityException.class, () -> manager.doCreateVisualArea("portalV", instance("va6", "prohibida")));
	}
}
