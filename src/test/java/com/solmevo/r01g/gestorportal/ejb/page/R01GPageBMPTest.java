package com.solmevo.r01g.gestorportal.ejb.page;

import static org.junit.jupiter.api.Assertions.*;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.solmevo.r01f.xml.marshalling.XOManager;
import com.solmevo.r01g.gestorportal.R01GPersistenceTestSupport;
import com.solmevo.r01g.services.R01GAliasAdminManager;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.R01MURLAlias;
import com.solmevo.r01m.objects.cataloguing.R01MStructureCatalog;
import com.solmevo.r01m.objects.cataloguing.picks.R01MGeoElement;
import com.solmevo.r01m.objects.cataloguing.picks.R01MGeoPick;
import com.solmevo.r01m.objects.cataloguing.picks.R01MGeoPicks;
import com.solmevo.r01m.objects.cataloguing.picks.R01MGeocode;
import com.solmevo.r01m.objects.portalmodel.R01MPage;
import com.solmevo.r01m.objects.portalmodel.R01MPageVAInclude;
import com.solmevo.r01m.objects.portalmodel.R01MPortalTemplate;
import com.solmevo.r01m.utils.R01MConstants;

/** The page bean as the page manager calls it. */
class R01GPageBMPTest extends R01GPersistenceTestSupport {

	private static R01MPage page(final String oid, final String portalOid) {
		R01MPage page = new R01MPage();
		page.setOid(oid);
		page.setPortalOid(portalOid);
		page.setInternalName("home-" + oid);
		page.setName("Inicio");
		page.getVisualAreas().put("cabecera", new R01MPageVAInclude("cabecera", "r01Header", null, "es"));
		page.getVisualAreas().put("lateral", new R01MPageVAInclude("lateral", "r01Menu", null, "es"));
		page.getLabels().add(new R01MStructureCatalog("tematica", "cultura", "1"));
		R01MGeocode geocode = new R01MGeocode();
		geocode.setMunicipality(new R01MGeoElement("48020", "Bilbao"));
		page.setGeoLabels(new R01MGeoPicks(new ArrayList(Arrays.asList(new R01MGeoPick[] {new R01MGeoPick("g1", geocode)}))));
		R01MURLAlias alias = new R01MURLAlias("/inicio/", "/" + oid + ".html", "www.p.eus", "es");
		page.getUrlAliases().add(alias);
		return page;
	}

	@Test
	void aPageIsStoredWithItsPartsAndReadBack() throws Exception {
		R01GPageBMPLocalHome home = R01GPageBMPUtil.getLocalHome();
		home.create(MASTER, page("pg1", "portalP"));
		home.findByPrimaryKey("pg1").referenceVAInstance(MASTER, new String[][] {{"cabecera", "vaHead"}});
		R01MPage loaded = home.findByPrimaryKey("pg1").getPageObject();
		assertEquals("home-pg1", loaded.getInternalName());
		assertEquals("vaHead", ((R01MPageVAInclude) loaded.getVisualAreas().get("cabecera")).getInstanceOid());
		assertEquals("cultura", ((R01MStructureCatalog) loaded.getLabels().get(0)).getOid());
		assertEquals("Bilbao", ((R01MGeoPick) loaded.getGeoLabels().getGeopicks().get(0)).getGeocode().getMunicipality().getName());
		assertEquals("/inicio/", ((R01MURLAlias) loaded.getUrlAliases().get(0)).getAlias());
		assertTrue(loaded.getPublicationInfo().isEmpty());
	}

	@Test
	void anAliasTakenOffThePageWaitsInStateZeroForThePublisher() throws Exception {
		R01GPageBMPLocalHome home = R01GPageBMPUtil.getLocalHome();
		home.create(MASTER, page("pg2", "portalP"));
		R01MPage loaded = home.findByPrimaryKey("pg2").getPageObject();
		loaded.setUrlAliases(new ArrayList());
		home.findByPrimaryKey("pg2").update(userOf("portalP"), loaded);
		assertEquals(Arrays.asList("/inicio/"), column("SELECT ALIAS FROM R01G_PAGE_ALIAS WHERE PAGE_OID=? AND STATE=0", "pg2"));
		new R01GAliasAdminManager(MASTER).doDeletePageAliasesInState("pg2", 0);
		assertTrue(column("SELECT ALIAS FROM R01G_PAGE_ALIAS WHERE PAGE_OID=?", "pg2").isEmpty());
	}

	@Test
	void aTemplateChangeDropsTheSlotsTheTemplateLacksAndAddsItsNewOnes() throws Exception {
		R01MPortalTemplate template = new R01MPortalTemplate();
		template.setOid("tplDos");
		template.getVisualAreas().put("cabecera", new R01MPageVAInclude("cabecera", "r01Header", null, "es"));
		template.getVisualAreas().put("pie", new R01MPageVAInclude("pie", "r01Footer", null, "es"));
		storeFile("portals/portalP/work/templates").mkdirs();
		FileOutputStream out = new FileOutputStream(storeFile("portals/portalP/work/templates/tplDos.xml"));
		out.write(XOManager.getXML(R01MConstants.PORTALMODEL_MAPFILE, template).getBytes("UTF-8"));
		out.close();
		R01GPageBMPLocalHome home = R01GPageBMPUtil.getLocalHome();
		home.create(MASTER, page("pg3", "portalP"));
		Map changes = home.findByPrimaryKey("pg3").changePageTemplate(MASTER, "tplDos");
		assertEquals("lateral", ((R01MPageVAInclude) ((List) changes.get("deletedVAs")).get(0)).getOid());
		assertEquals("pie", ((R01MPageVAInclude) ((List) changes.get("newVAs")).get(0)).getOid());
		R01MPage loaded = home.findByPrimaryKey("pg3").getPageObject();
		assertEquals("tplDos", loaded.getTemplateOid());
		assertEquals(new HashSet(Arrays.asList("cabecera", "pie")), loaded.getVisualAreas().keySet());
	}

	@Test
	void aUserWithoutThePortalCannotChangeThePage() throws Exception {
		R01GPageBMPLocalHome home = R01GPageBMPUtil.getLocalHome();
		home.create(MASTER, page("pg4", "portalP"));
		assertThrows(R01MSecurityException.class, () -> home.findByPrimaryKey("pg4").delete(userOf("otherPortal")));
		assertThrows(javax.ejb.ObjectNotFoundException.class, () -> home.findByPrimaryKey("unknownPage"));
	}
}
