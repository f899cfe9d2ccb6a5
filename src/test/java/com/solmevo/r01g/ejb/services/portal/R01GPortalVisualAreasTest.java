/*
 * Drives visual-area instances through the portal services: saving, loading, referencing from
 * other pages, migrating, cloning and name checks. Pages for two portals are saved once before all
 * tests. Each test then works on its own pages and instance oids and checks results through the
 * services and through the page-include table. Names must be unique within a portal. Users of
 * another portal are refused on every call tried.
 */
package com.solmevo.r01g.ejb.services.portal;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.solmevo.r01g.gestorportal.R01GPersistenceTestSupport;
import com.solmevo.r01m.exceptions.R01MDuplicateVisualAreaException;
import com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.portalmodel.R01MParamInstance;
import com.solmevo.r01m.objects.portalmodel.R01MVisualAreaInstance;

/** Visual-area instances through the portal services, as a client calls them. */
class R01GPortalVisualAreasTest extends R01GPersistenceTestSupport {
	/**
	 * Lists a page's includes as "includeId=instanceOid" ordered by include id, e.g.
	 * "cabecera=w3va1", so a whole page can be compared in one list.
	 */
	private static final String INCLUDES = "SELECT INCLUDE_ID || '=' || INSTANCE_OID FROM R01G_PAGE_VA_INCLUDE WHERE PAGE_OID=? ORDER BY INCLUDE_ID";

	/**
	 * Every instance made here is of visual-area type r01News.
	 */
	private static R01MVisualAreaInstance news(final String oid, final String name) {
		return instance(oid, name, "r01News");
	}

	@BeforeAll
	static void pages() throws Exception {
		// Pages w3pg1 to w3pg4 belong to w3portal; w3pgB belongs to w3portalB, so a name can be
		// reused in another portal.
		for (int i = 1; i <= 4; i++) portal().doSavePortalPage(MASTER, newPage("w3pg" + i, "w3portal", "w3-pagina-" + i, "Página " + i));
		portal().doSavePortalPage(MASTER, newPage("w3pgB", "w3portalB", "w3-pagina-b", "Página B"));
	}

	@Test
	void anInstanceIsSavedLoadedAndReferencedFromPages() throws Exception {
		R01GPortalServicesSL services = portal();
		services.doSaveVisualAreaInstance(MASTER, "w3portal", "w3pg1", "cabecera", news("w3va1", "noticias"));
		services.doSaveVisualAreaInstance(MASTER, "w3portal", "w3pg1", "pie", news("w3va2", "agenda"));
		// Saving w3va1 again, by a user of the portal, updates it: the name changes and w3pg1
		// still has just two includes.
		services.doSaveVisualAreaInstance(userOf("w3portal"), "w3portal", "w3pg1", "cabecera", news("w3va1", "noticias-portada"));
		assertEquals("noticias-portada", services.doLoadVisualAreaInstance(MASTER, "w3va1").getName());
		assertEquals(Arrays.asList("es", "eu"), services.doLoadVisualAreaInstance(MASTER, "w3va2").getLanguages());
		assertEquals(Arrays.asList("cabecera=w3va1", "pie=w3va2"), column(INCLUDES, "w3pg1"));
		assertTrue(services.existsVisualAreaInstance(MASTER, "w3va2"));
		assertFalse(services.existsVisualAreaInstance(MASTER, "w3none"));
		// The parent portal is found from the instance oid alone, with no user.
		assertEquals("w3portal", services.doGetVisualAreaParentPortalOid("w3va2"));

		// References add includes on w3pg2 that point at existing instances; no new instance is
		// made.
		services.doReferenceVisualAreaInstance(MASTER, "w3pg2", "lateral", "w3va2");
		services.doReferenceVisualAreaInstance(MASTER, "w3pg2", "cabecera", "w3va1");
		assertEquals(Arrays.asList("cabecera=w3va1", "lateral=w3va2"), column(INCLUDES, "w3pg2"));

		// The migrated reference rebinds w3pg2's lateral include from w3va2 to w3va1, renames
		// w3va1 and logs its previous name.
		services.doReferenceMigratedVisualAreaInstance(MASTER, "w3portal", "w3pg2", "lateral", "w3va1", "noticias-migradas");
		assertEquals("noticias-migradas", services.doLoadVisualAreaInstance(MASTER, "w3va1").getName());
		assertEquals(Arrays.asList("noticias-portada"), column("SELECT OLD_NAME FROM R01G_VA_NAME_CHANGE WHERE VA_OID=?", "w3va1"));
		assertEquals(Arrays.asList("cabecera=w3va1", "lateral=w3va1"), column(INCLUDES, "w3pg2"));
	}

	@Test
	void aCloneGetsANewOidAndNameAndTheCssRenamed() throws Exception {
		R01GPortalServicesSL services = portal();
		R01MVisualAreaInstance source = news("w3va3", "menu1");
		Map all = new HashMap();
		// The particularCSS parameter, in group "all", holds a rule whose selector is the instance
		// name.
		all.put("particularCSS", new R01MParamInstance("particularCSS", ".menu1 a{color:red}"));
		source.getParams().put("all", all);
		services.doSaveVisualAreaInstance(MASTER, "w3portal", "w3pg3", "menu", source);
		// The clone gets a new oid and name, and its CSS selector is rewritten from .menu1 to
		// .menu2, while the source keeps its name.
		String cloneOid = services.doCloneVisualAreaInstance(MASTER, "w3portal", "w3pg3", "menu", "w3va3", "menu2");
		R01MVisualAreaInstance clone = services.doLoadVisualAreaInstance(MASTER, cloneOid);
		assertEquals("menu2", clone.getName());
		assertEquals(".menu2 a{color:red}", ((R01MParamInstance) ((Map) clone.getParams().get("all")).get("particularCSS")).getValue());
		assertEquals("menu1", services.doLoadVisualAreaInstance(MASTER, "w3va3").getName());
		// Afterwards w3pg3's menu include points at the clone, not at the source.
		assertEquals(Arrays.asList(cloneOid), column("SELECT INSTANCE_OID FROM R01G_PAGE_VA_INCLUDE WHERE PAGE_OID=? AND INCLUDE_ID=?", "w3pg3", "menu"));
	}

	@Test
	void namesAreUniqueInThePortalAndOtherPortalsUsersAreRefused() throws Exception {
		R01GPortalServicesSL services = portal();
		services.doSaveVisualAreaInstance(MASTER, "w3portal", "w3pg4", "aviso", news("w3va4", "avisos"));
		// A second instance named "avisos" in the same portal is refused, whether saved or cloned.
		assertThrows(R01MDuplicateVisualAreaException.class,
				() -> services.doSaveVisualAreaInstance(MASTER, "w3portal", "w3pg4", "otro", news("w3va5", "avisos")));
		assertThrows(R01MDuplicateVisualAreaException.class,
				() -> services.doCloneVisualAreaInstance(MASTER, "w3portal", "w3pg4", "otro", "w3va4", "avisos"));
		// renaming onto a name in use is refused too; the same name in another portal or kept by its own instance is not
		services.doSaveVisualAreaInstance(MASTER, "w3portal", "w3pg4", "otro", news("w3va7", "eventos"));
		// Renaming w3va7 onto "avisos" is refused, while re-saving w3va4 with its own name and
		// saving "avisos" in w3portalB both pass.
		assertThrows(R01MDuplicateVisualAreaException.class, () -> services.doSaveVisualAreaInstance(MASTER, "w3portal", "w3pg4", "otro", news("w3va7", "avisos")));
		services.doSaveVisualAreaInstance(MASTER, "w3portal", "w3pg4", "aviso", news("w3va4", "avisos"));
		services.doSaveVisualAreaInstance(MASTER, "w3portalB", "w3pgB", "aviso", news("w3va8", "avisos"));
		R01MVisualAreaInstance untyped = news("w3va6", "sin-tipo");
		// An instance with no visual-area type fails validation.
		untyped.setVisualAreaOid(null);
		assertThrows(R01MPortalModelObjectsValidatorException.class, () -> services.doSaveVisualAreaInstance(MASTER, "w3portal", "w3pg4", "otro", untyped));
		// Neither refused save left an instance behind.
		assertFalse(services.existsVisualAreaInstance(MASTER, "w3va5") || services.existsVisualAreaInstance(MASTER, "w3va6"));
		// A user of w3otro is refused on load, save and existence check alike.
		assertThrows(R01MSecurityException.class, () -> services.doLoadVisualAreaInstance(userOf("w3otro"), "w3va4"));
		assertThrows(R01MSecurityException.class, () -> services.doSaveVisualAreaInstance(userOf("w3otro"), "w3portal", "w3pg4", "otro", news("w3va9", "prohibida")));
		assertThrows(R01MSecurityException.class, () -> services.existsVisualAreaInstance(userOf("w3otro"), "w3va4"));
	}
}
