package com.solmevo.r01g.ejb.services.portal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;

import org.junit.jupiter.api.Test;

import com.solmevo.r01f.xml.marshalling.XOManager;
import com.solmevo.r01g.gestorportal.R01GPersistenceTestSupport;
import com.solmevo.r01k.searchorchestrator.indexer.indexers.R01KDataBaseIndexer;
import com.solmevo.r01m.config.objects.cataloguing.R01MChangesLabelOperation;
import com.solmevo.r01m.config.objects.cataloguing.R01MChangesLabelsPacket;
import com.solmevo.r01m.objects.cataloguing.R01MStructureCatalog;
import com.solmevo.r01m.objects.portalmodel.R01MPage;
import com.solmevo.r01m.objects.portalmodel.R01MPageVAInclude;
import com.solmevo.r01m.objects.portalmodel.R01MPortalTemplate;
import com.solmevo.r01m.utils.R01MConstants;

/** The portal services as their clients call them: home from JNDI, create(), call. */
class R01GPortalServicesSLTest extends R01GPersistenceTestSupport {

	private static R01GPortalServicesSL remote() throws Exception {
		return ((R01GPortalServicesSLHome) new InitialContext().lookup("R01GPortalServicesSLHome")).create();
	}

	private static R01MPage page(final String oid, final String portalOid) {
		R01MPage page = new R01MPage();
		page.setOid(oid);
		page.setPortalOid(portalOid);
		page.setInternalName("home-" + oid);
		page.setName("Inicio");
		return page;
	}

	private static String includeOids(final Object includes) {
		StringBuffer oids = new StringBuffer();
		for (int i = 0; i < ((List) includes).size(); i++) oids.append(((R01MPageVAInclude) ((List) includes).get(i)).getOid()).append(' ');
		return oids.toString().trim();
	}

	@Test
	void aTemplateChangeIsAnalysedSlotBySlot() throws Exception {
		R01MPage page = page("pgTpl", "portalAn");
		page.getVisualAreas().put("cabecera", new R01MPageVAInclude("cabecera", "r01Header", null, "es"));
		page.getVisualAreas().put("lateral", new R01MPageVAInclude("lateral", "r01Menu", null, "es"));
		page.getVisualAreas().put("antiguo", new R01MPageVAInclude("antiguo", "r01Old", null, "es"));
		remote().doSavePortalPage(MASTER, page);
		R01MPortalTemplate template = new R01MPortalTemplate();
		template.setOid("tplNueva");
		template.getVisualAreas().put("cabecera", new R01MPageVAInclude("cabecera", "r01Header", null, "es"));
		template.getVisualAreas().put("lateral", new R01MPageVAInclude("lateral", "r01Banner", null, "es"));
		template.getVisualAreas().put("pie", new R01MPageVAInclude("pie", "r01Footer", null, "es"));
		storeFile("portals/portalAn/work/templates").mkdirs();
		FileOutputStream out = new FileOutputStream(storeFile("portals/portalAn/work/templates/tplNueva.xml"));
		out.write(XOManager.getXML(R01MConstants.PORTALMODEL_MAPFILE, template).getBytes("UTF-8"));
		out.close();
		Map analysis = remote().doAnalyzeTemplatePage(MASTER, "pgTpl", "tplNueva");
		assertEquals("pie", includeOids(analysis.get("newVAs")));
		assertEquals("lateral", includeOids(analysis.get("modifiedVAs")));
		assertEquals("cabecera", includeOids(analysis.get("sameVAs")));
		assertEquals("antiguo", includeOids(analysis.get("deletedVAs")));
	}

	@Test
	void aPageIsIndexedByTheConfiguredIndexerWhileItsIndexIsActive() throws Exception {
		R01MPage page = page("pgIdx", "portalIdx");
		page.setIndexActive(true);
		remote().doSavePortalPage(MASTER, page);
		assertTrue(R01KDataBaseIndexer.isIndexed("pgIdx"));
		page.setIndexActive(false);
		remote().doSavePortalPage(MASTER, page);
		assertFalse(R01KDataBaseIndexer.isIndexed("pgIdx"));
	}

	@Test
	void aTemplateIsSavedAndDeletedUnderEitherName() throws Exception {
		R01GPortalServicesSLLocal local = ((R01GPortalServicesSLLocalHome) new InitialContext().lookup("R01GPortalServicesSLLocalHome")).create();
		local.saveTemplate(MASTER, "portalTpl", "tplUno");
		remote().doSaveTemplate(MASTER, "portalTpl", "tplUno");
		assertEquals(Arrays.asList("tplUno"), column("SELECT TEMPLATE_ID FROM R01G_PORTAL_TEMPLATE WHERE PORTAL_OID=?", "portalTpl"));
		assertTrue(local.deleteTemplate(MASTER, "portalTpl", "tplUno"));
		assertFalse(remote().doDeleteTemplate(MASTER, "portalTpl", "tplUno"));
	}

	@Test
	void aLabelChangeIsGroupedByTheCataloguedPages() throws Exception {
		R01MPage page = page("pgLbl", "portalLbl");
		page.getLabels().add(new R01MStructureCatalog("tematica", "lblCultura", "1"));
		remote().doSavePortalPage(MASTER, page);
		R01MChangesLabelOperation op = new R01MChangesLabelOperation();
		op.setOperationType(1);
		op.setLabelOid("lblCultura");
		op.setSourceStructureOid("tematica");
		op.setSourceRole(1);
		Map groups = remote().doGetOperationsGroupByPages(MASTER, new R01MChangesLabelsPacket("pk1", Arrays.asList(new Object[] {op})));
		assertEquals("[pgLbl]", groups.keySet().toString());
	}
}
