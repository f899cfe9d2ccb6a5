/*
 * Drives alias, category and template storage through the portal service beans. Results are
 * checked both through the service's load calls and by reading tables and the portal's work
 * descriptor directly. Aliases are kept in numbered states: saving, renaming or deleting moves
 * texts between states, the aliases left in state 1 are written to aliases.xml, and the
 * update-state calls move a whole state at once. texts and byState turn loaded aliases into sorted
 * strings, so the assertions do not depend on load order. Categories and templates are each
 * reached under two method names, and the tests show that both names store and delete alike.
 */
package com.solmevo.r01g.ejb.services.portal;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.naming.InitialContext;

import org.junit.jupiter.api.Test;

import com.solmevo.r01g.gestorportal.R01GPersistenceTestSupport;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.R01MURLAlias;
import com.solmevo.r01m.objects.portalmodel.R01MPage;
import com.solmevo.r01m.objects.portalmodel.R01MPortalCategory;

/** Aliases, categories and templates through the portal services, as a client calls them. */
class R01GPortalAliasesTest extends R01GPersistenceTestSupport {

	/** Alias texts, sorted. */
	private static List texts(final List aliases) {
		// Gathers each alias text; sorting afterwards makes the comparison independent of the
		// order in which the service loads aliases.
		List texts = new ArrayList();
		for (Iterator it = aliases.iterator(); it.hasNext(); ) texts.add(((R01MURLAlias) it.next()).getAlias());
		Collections.sort(texts);
		return texts;
	}

	private static String byState(final Map aliasesByState) {
		// A TreeMap prints the states in ascending order with each list sorted by texts, for
		// example {0=[/agenda/, /inicio/], 1=[/home/]}.
		Map texts = new TreeMap();
		for (Iterator it = aliasesByState.keySet().iterator(); it.hasNext(); ) {
			Object state = it.next();
			texts.put(state, texts((List) aliasesByState.get(state)));
		}
		return texts.toString();
	}

	@Test
	void portalAliasesAreSavedRenamedDeletedAndMovedBetweenStates() throws Exception {
		R01GPortalServicesSL services = portal();
		services.doSaveAlias(MASTER, "w3portalA", alias("w3al1", "/inicio/", "www.w3a.eus"));
		services.doSaveAlias(userOf("w3portalA"), "w3portalA", alias("w3al2", "/agenda/", "www.w3b.eus"));
		// Saving w3al1 again with a new text keeps the oid: /home/ becomes its active text and
		// /inicio/ drops to state 0, as the next assertions show.
		services.doSaveAlias(MASTER, "w3portalA", alias("w3al1", "/home/", "www.w3a.eus"));
		// The save notifies r01UpdateAlias with object type 3 and the portal oid.
		assertTrue(received("r01UpdateAlias", "objectType", "objectOid").contains("3:w3portalA"));
		assertEquals(Arrays.asList("/agenda/", "/home/"), texts(services.doLoadPortalActiveAliases("w3portalA")));
		assertEquals(Arrays.asList("/inicio/"), texts(services.doLoadPortalAliasesInState("w3portalA", 0)));
		// A text already active in the same domain counts as taken for another oid, while
		// /inicio/, held only in state 0, does not.
		assertTrue(services.doCheckAliasExistence(alias("w3al9", "/home/", "www.w3a.eus")));
		assertFalse(services.doCheckAliasExistence(alias("w3al9", "/inicio/", "www.w3a.eus")));
		// the text is free in another domain and for the alias that holds it
		assertFalse(services.doCheckAliasExistence(alias("w3al9", "/home/", "www.otro.eus")) || services.doCheckAliasExistence(alias("w3al1", "/home/", "www.w3a.eus")));

		// Deleting a stored alias answers true and moves its text to state 0; an oid that was
		// never saved answers false.
		assertTrue(services.doDeleteAlias(MASTER, "w3portalA", alias("w3al2", "/agenda/", "www.w3b.eus")));
		assertFalse(services.doDeleteAlias(MASTER, "w3portalA", alias("w3al8", "/nada/", "www.w3b.eus")));
		assertEquals("{0=[/agenda/, /inicio/], 1=[/home/]}", byState(services.doLoadPortalAliasesByState("w3portalA")));
		// The descriptor holds only the texts left in state 1.
		String descriptor = read("portals/w3portalA/work/aliases.xml");
		assertTrue(descriptor.contains("/home/") && !descriptor.contains("/inicio/") && !descriptor.contains("/agenda/"), descriptor);

		// Every alias in state 0 moves to state 2 in one call, while state 1 is untouched.
		services.doUpdatePortalAliasesState(MASTER, "w3portalA", 0, 2);
		assertEquals("{1=[/home/], 2=[/agenda/, /inicio/]}", byState(services.doLoadPortalAliasesByState("w3portalA")));
		// a second live alias in the same domain stands beside the first one
		services.doSaveAlias(MASTER, "w3portalA", alias("w3al3", "/berriak/", "www.w3a.eus"));
		descriptor = read("portals/w3portalA/work/aliases.xml");
		assertTrue(descriptor.contains("/home/") && descriptor.contains("/berriak/"), descriptor);
	}

	@Test
	void pageAliasesFollowThePageAndMoveBetweenStates() throws Exception {
		R01GPortalServicesSL services = portal();
		R01MPage page = newPage("w3pgA", "w3portalP", "w3-alias", "Alias");
		page.getUrlAliases().add(alias("w3pa1", "/cultura/", "www.w3p.eus"));
		page.getUrlAliases().add(alias("w3pa2", "/kultura/", "www.w3p.eus"));
		services.doSavePortalPage(MASTER, page);
		// Dropping the second alias from the page and saving again puts /kultura/ in state 0
		// instead of removing it.
		page.getUrlAliases().remove(1);
		services.doSavePortalPage(MASTER, page);
		assertEquals(Arrays.asList("/cultura/"), texts(services.doLoadPageActiveAliases("w3pgA")));
		// Page aliases can also be loaded by the oid of the page's portal.
		assertEquals(Arrays.asList("/cultura/"), texts(services.doLoadPageActiveAliasesOfPortal("w3portalP")));
		assertEquals(Arrays.asList("/kultura/"), texts(services.doLoadPageAliasesInState("w3pgA", 0)));
		assertTrue(services.doCheckAliasExistence(alias("w3pa9", "/cultura/", "www.w3p.eus")));

		services.doUpdatePageAliasesState(MASTER, "w3pgA", 0, 2);
		assertEquals("{1=[/cultura/], 2=[/kultura/]}", byState(services.doLoadPageAliasesByState("w3pgA")));
		// A page with no aliases gives null, not an empty map.
		assertNull(services.doLoadPageAliasesByState("w3pgNone"));
	}

	@Test
	void anEmptyAliasOrAnotherPortalsUserIsRefused() throws Exception {
		R01GPortalServicesSL services = portal();
		// A blank text is refused as a model error, and a user of another portal is refused for
		// both save and state change; the final query shows that none of these calls wrote a row.
		assertThrows(R01MPortalModelException.class, () -> services.doSaveAlias(MASTER, "w3portalR", alias("w3al5", " ", "www.w3r.eus")));
		assertThrows(R01MSecurityException.class, () -> services.doSaveAlias(userOf("w3otro"), "w3portalR", alias("w3al5", "/r/", "www.w3r.eus")));
		assertThrows(R01MSecurityException.class, () -> services.doUpdatePortalAliasesState(userOf("w3otro"), "w3portalR", 0, 2));
		assertTrue(column("SELECT OID FROM R01G_PORTAL_ALIAS WHERE PORTAL_OID=?", "w3portalR").isEmpty());
	}

	@Test
	void aCategoryIsSavedAndDeletedUnderEitherNameWhileNoPageUsesIt() throws Exception {
		// The local home exposes both saveCategory and doSaveCategory, and the test uses one name
		// for each save to show that both store.
		R01GPortalServicesSLLocal local = ((R01GPortalServicesSLLocalHome) new InitialContext().lookup("R01GPortalServicesSLLocalHome")).create();
		local.saveCategory(MASTER, "w3portalC", new R01MPortalCategory("w3cat1", "Noticias", null));
		local.doSaveCategory(userOf("w3portalC"), "w3portalC", new R01MPortalCategory("w3cat2", "Agenda", "w3cat1"));
		// an update goes by the category's oid: it keeps the stored portal and takes the rest
		local.saveCategory(MASTER, "w3portalX", new R01MPortalCategory("w3cat1", "Actualidad", "w3cat0"));
		// The query prints oid=name<parent, and COALESCE turns a missing parent into an empty
		// string.
		assertEquals(Arrays.asList("w3cat1=Actualidad<w3cat0", "w3cat2=Agenda<w3cat1"),
					 column("SELECT OID || '=' || NAME || '<' || COALESCE(PARENT_OID, '') FROM R01G_CATEGORY WHERE PORTAL_OID=? ORDER BY OID", "w3portalC"));
		R01MPage page = newPage("w3pgC", "w3portalC", "w3-categoria", "Categoría");
		page.setCategoryOid("w3cat2");
		portal().doSavePortalPage(MASTER, page);
		// A category that a page uses cannot be deleted and answers false; an unknown oid also
		// answers false.
		assertFalse(local.deleteCategory(MASTER, "w3portalC", "w3cat2"));
		assertFalse(local.doDeleteCategory(MASTER, "w3portalC", "w3catNone"));
		assertThrows(R01MSecurityException.class, () -> local.deleteCategory(userOf("w3otro"), "w3portalC", "w3cat1"));
		// w3cat1 is deleted although w3cat2 names it as parent, and the child row stays.
		assertTrue(local.deleteCategory(MASTER, "w3portalC", "w3cat1"));
		assertEquals(Arrays.asList("w3cat2"), column("SELECT OID FROM R01G_CATEGORY WHERE PORTAL_OID=?", "w3portalC"));
		page.setCategoryOid(null);
		portal().doSavePortalPage(MASTER, page);
		// Once the page no longer names it, w3cat2 can be deleted through the remote bean as well.
		assertTrue(portal().doDeleteCategory(MASTER, "w3portalC", "w3cat2"));
		assertTrue(column("SELECT OID FROM R01G_CATEGORY WHERE PORTAL_OID=?", "w3portalC").isEmpty());
	}

	@Test
	void aTemplateIsSavedAndDeletedUnderEitherName() throws Exception {
		R01GPortalServicesSLLocal local = ((R01GPortalServicesSLLocalHome) new InitialContext().lookup("R01GPortalServicesSLLocalHome")).create();
		local.saveTemplate(MASTER, "w3portalT", "w3tpl");
		// Saving the same template a second time still leaves a single row.
		portal().doSaveTemplate(MASTER, "w3portalT", "w3tpl");
		assertEquals(Arrays.asList("w3tpl"), column("SELECT TEMPLATE_ID FROM R01G_PORTAL_TEMPLATE WHERE PORTAL_OID=?", "w3portalT"));
		assertTrue(local.deleteTemplate(MASTER, "w3portalT", "w3tpl"));
		// The second delete finds nothing and answers false.
		assertFalse(portal().doDeleteTemplate(MASTER, "w3portalT", "w3tpl"));
	}
}
