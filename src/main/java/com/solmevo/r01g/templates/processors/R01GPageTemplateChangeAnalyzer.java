package com.solmevo.r01g.templates.processors;

import com.solmevo.r01m.objects.portalmodel.R01MPage;
import com.solmevo.r01m.objects.portalmodel.R01MPageVAInclude;
import com.solmevo.r01m.objects.portalmodel.R01MPortalTemplate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Análisis del cambio de plantilla de una página: compara las áreas visuales de la página con las
 * de la nueva plantilla por su identificador de inclusión.
 * <ul>
 * <li>nuevas: las de la plantilla que la página no tiene</li>
 * <li>cambiadas: las que ambas tienen con distinto tipo de área visual (se da la de la plantilla)</li>
 * <li>sin cambios: las que ambas tienen con el mismo tipo (se da la de la página, con su instancia)</li>
 * <li>borradas: las de la página que la plantilla no tiene</li>
 * </ul>
 * Las listas son de R01MPageVAInclude.
 */
public class R01GPageTemplateChangeAnalyzer {
	private final R01MPage _page;
	private final R01MPortalTemplate _template;
	private final List _newAVs = new ArrayList();
	private final List _changedAVs = new ArrayList();
	private final List _notChangedAVs = new ArrayList();
	private final List _deletedAVs = new ArrayList();

	public R01GPageTemplateChangeAnalyzer(final R01MPage page, final R01MPortalTemplate newTemplate) {
		_page = page;
		_template = newTemplate;
		Map pageVAs = page.getVisualAreas();
		Map templateVAs = newTemplate.getVisualAreas();
		for (Iterator it = templateVAs.values().iterator(); it.hasNext(); ) {
			R01MPageVAInclude templateVA = (R01MPageVAInclude) it.next();
			R01MPageVAInclude pageVA = (R01MPageVAInclude) pageVAs.get(templateVA.getOid());
			if (pageVA == null) {
				_newAVs.add(templateVA);
			} else if (String.valueOf(pageVA.getVisualAreaOid()).equals(String.valueOf(templateVA.getVisualAreaOid()))) {
				_notChangedAVs.add(pageVA);
			} else {
				_changedAVs.add(templateVA);
			}
		}
		for (Iterator it = pageVAs.values().iterator(); it.hasNext(); ) {
			R01MPageVAInclude pageVA = (R01MPageVAInclude) it.next();
			if (!templateVAs.containsKey(pageVA.getOid())) _deletedAVs.add(pageVA);
		}
	}

	public List getNewAVs() {
		return _newAVs;
	}

	public List getChangedAVs() {
		return _changedAVs;
	}

	public List getNotChangedAVs() {
		return _notChangedAVs;
	}

	public List getDeletedAVs() {
		return _deletedAVs;
	}

	public String printDebugInfo() {
		return new StringBuffer()
				.append("Cambio de la plantilla ").append(_page.getTemplateOid()).append(" a ").append(_template.getOid())
				.append(" en la página ").append(_page.getOid()).append(":\n")
				.append("\tÁreas visuales nuevas: ").append(_newAVs).append("\n")
				.append("\tÁreas visuales cambiadas: ").append(_changedAVs).append("\n")
				.append("\tÁreas visuales sin cambios: ").append(_notChangedAVs).append("\n")
				.append("\tÁreas visuales borradas: ").append(_deletedAVs).toString();
	}
}
