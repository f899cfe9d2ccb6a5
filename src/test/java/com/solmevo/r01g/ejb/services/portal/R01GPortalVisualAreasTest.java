package com.solmevo.r01g.ejb.services.portal;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.solmevo.r01g.gestorportal.R01GPersistenceTestSupport;
import com.solmevo.r01m.exceptions.R01MDuplicateVisualAreaException;
import com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.portalmodel.R01MPage;
import com.solmevo.r01m.objects.portalmodel.R01MParamInstance;
import com.solmevo.r01m.objects.portalmodel.R01MVisualAreaInstance;

/** Visual-area instances through the portal services, as a client calls them. */
class R01GPortalVisualAreasTest extends R01GPersistenceTestSupport {
	private static final String INCLUDES = "SELECT INCLUDE_ID || '=' || INSTANCE_OID FROM R01G_PAGE_VA_INCLUDE WHERE PAGE_OID=? ORDER BY INCLUDE_ID";

	private static R01GPortalServicesSL remote() throws Exception {
		return ((R01GPortalServicesSLHome) new InitialContext().lookup("R01GPortalServicesSLHome")).create();
	}

	private static R01MVisualAreaInstance instance(final String oid, final String name) {
		R01MVisualAreaInstance va = new R01MVisualAreaInstance();
		va.setOid(oid);
		va.setName(name);
		va.setVisualAreaOid("r01News");
		va.setLanguages(new ArrayList(Arrays.asList(new String[] {"es", "eu"})));
		return va;
	}

	@BeforeAll
	static void pages() throws Exception {
		for (int i = 1; i <= 4; i++) {
			R01MPage page = new R01MPage();
			page.setOid("w3pg" + i);
			page.setPortalOid("w3portal");
			page.setInternalName("w3-pagina-" + i);
			page.setName("Página " + i);
			remote().doSavePortalPage(MASTER, page);
		}
	}

	@Test
	void anInstanceIsSavedLoadedAndReferencedFromPages() throws Exception {
		R01GPortalServicesSL services = remote();
		services.doSaveVisualAreaInstance(MASTER, "w3portal", "w3pg1", "cabecera", instance("w3va1", "noticias"));
		services.doSaveVisualAreaInstance(MASTER, "w3portal", "w3pg1", "pie", instance("w3va2", "agenda"));
		services.doSaveVisualAreaInstance(userOf("w3portal"), "w3portal", "w3pg1", "cabecera", instance("w3va1", "noticias-portada"));
		assertEquals("noticias-portada", services.doLoadVisualAreaInstance(MASTER, "w3va1").getName());
		assertEquals(Arrays.asList("es", "eu"), services.doLoadVisualAreaInstance(MASTER, "w3va2").getLanguages());
		assertEquals(Arrays.asList("cabecera=w3va1", "pie=w3va2"), column(INCLUDES, "w3pg1"));
		assertTrue(services.existsVisualAreaInstance(MASTER, "w3va2"));
		assertFalse(services.existsVisualAreaInstance(MASTER, "w3none"));
		assertEquals("w3portal", services.doGetVisualAreaParentPortalOid("w3va2"));

		services.doReferenceVisualAreaInstance(MASTER, "w3pg2", "lateral", "w3va2");
		services.doReferenceVisualAreaInstance(MASTER, "w3pg2", "cabecera", "w3va1");
		assertEquals(Arrays.asList("cabecera=w3va1", "lateral=w3va2"), column(INCLUDES, "w3pg2"));

		services.doReferenceMigratedVisualAreaInstance(MASTER, "w3portal", "w3pg2", "lateral", "w3va1", "noticias-migradas");
		assertEquals("noticias-migradas", services.doLoadVisualAreaInstance(MASTER, "w3va1").getName());
		assertEquals(Arrays.asList("noticias-portada"), column("SELECT OLD_NAME FROM R01G_VA_NAME_CHANGE WHERE VA_OID=?", "w3va1"));
		assertEquals(Arrays.asList("cabecera=w3va1", "lateral=w3va1"), column(INCLUDES, "w3pg2"));
	}

	@Test
	void aCloneGetsANewOidAndNameAndTheCssRenamed() throws Exception {
		R01GPortalServicesSL services = remote();
		R01MVisualAreaInstance source = instance("w3va3", "menu1");
		Map all = new HashMap();
		all.put("particularCSS", new R01MParamInstance("particularCSS", ".menu1 a{color:red}"));
		source.getParams().put("all", all);
		services.doSaveVisualAreaInstance(MASTER, "w3portal", "w3pg3", "menu", source);
		String cloneOid = services.doCloneVisualAreaInstance(MASTER, "w3portal", "w3pg3", "menu", "w3va3", "menu2");
		R01MVisualAreaInstance clone = services.doLoadVisualAreaInstance(MASTER, cloneOid);
		assertEquals("menu2", clone.getName());
		assertEquals(".menu2 a{color:red}", ((R01MParamInstance) ((Map) clone.getParams().get("all")).get("particularCSS")).getValue());
		assertEquals("menu1", services.doLoadVisualAreaInstance(MASTER, "w3va3").getName());
		assertEquals(Arrays.asList(cloneOid), column("SELECT INSTANCE_OID FROM R01G_PAGE_VA_INCLUDE WHERE PAGE_OID=? AND INCLUDE_ID=?", "w3pg3", "menu"));
	}

	@Test
	void namesAreUniqueInThePortalAndOtherPortalsUsersAreRefused() throws Exception {
		R01GPortalServicesSL services = remote();
		services.doSaveVisualAreaInstance(MASTER, "w3portal", "w3pg4", "aviso", instance("w3va4", "avisos"));
		assertThrows(R01MDuplicateVisualAreaException.class,
				() -> services.doSaveVisualAreaInstance(MASTER, "w3portal", "w3pg4", "otro", instance("w3va5", "avisos")));
		assertThrows(R01MDuplicateVisualAreaException.class,
				() -> services.doCloneVisualAreaInstance(MASTER, "w3portal", "w3pg4", "otro", "w3va4", "avisos"));
		R01MVisualAreaInstance untyped = instance("w3va6", "sin-tipo");
		untyped.setVisualAreaOid(null);
		assertThrows(R01MPortalModelObjectsValidatorException.class, () -> services.doSaveVisualAreaInstance(MASTER, "w3portal", "w3pg4", "otro", untyped));
		assertFalse(services.existsVisualAreaInstance(MASTER, "w3va5") || services.existsVisualAreaInstance(MASTER, "w3va6"));
		assertThrows(R01MSecurityException.class, () -> services.doLoadVisualAreaInstance(userOf("w3otro"), "w3va4"));
		assertThrows(R01MSecurityException.class, () -> services.existsVisualAreaInstance(userOf("w3otro"), "w3va4"));
	}
}
