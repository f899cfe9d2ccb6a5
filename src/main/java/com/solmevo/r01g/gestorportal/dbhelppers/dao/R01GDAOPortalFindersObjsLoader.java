/*
 * Runs the read-only searches over pages and visual-area instances of the portal model. Most
 * finders return lightweight resumes built by _pageResumes from the shared PAGE_RESUME select,
 * while findVisualAreaInstances unmarshals each stored instance XML with XOManager. Optional
 * criteria are added only when non-empty, through _like for case-insensitive substring matches or
 * an equality clause, so the SQL text and the parameter list grow together. The list-returning
 * queries are ordered by OID.
 */
package com.solmevo.r01g.gestorportal.dbhelppers.dao;

import com.solmevo.r01f.util.StringUtils;
import com.solmevo.r01f.xml.marshalling.XOManager;
import com.solmevo.r01f.xml.marshalling.XOMarshallerException;
import com.solmevo.r01g.exceptions.R01GPortalModelPersistenceException;
import com.solmevo.r01g.gestorportal.dbhelppers.interfaces.R01GDBPortalFindersLoader;
import com.solmevo.r01m.objects.portalmodel.R01MPageResume;
import com.solmevo.r01m.objects.portalmodel.R01MSearchedPortalPage;
import com.solmevo.r01m.objects.portalmodel.R01MVisualAreaInstance;
import com.solmevo.r01m.objects.portalmodel.R01MVisualAreaInstanceResume;
import com.solmevo.r01m.utils.R01MConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Buscadores de paginas e instancias de area visual sobre la base de datos del modelo de portal
 */
public class R01GDAOPortalFindersObjsLoader extends R01GBaseDAO
									 implements R01GDBPortalFindersLoader {
	/**
	 * DISTINCT is needed because the joins to labels or VA includes can return the same page
	 * several times; the trailing space lets callers append a JOIN or WHERE directly.
	 */
	private static final String PAGE_RESUME = "SELECT DISTINCT p.OID,p.INTERNAL_NAME,p.NAME FROM R01G_PAGE p ";

	/**
	 * Numero de paginas que referencian cada instancia de VA referenciada por la pagina
	 * (oid de instancia -> Integer)
	 */
	public Map executeNumberPagesWithVisualAreasInstances(final String pageOid) throws R01GPortalModelPersistenceException {
		// Self-join: i picks the instances included by this page, o finds every include of the
		// same instance anywhere, and COUNT(DISTINCT o.PAGE_OID) counts pages rather than include
		// slots. An instance placed twice on page A and once on page B yields 2, and the count
		// includes the given page itself.
		List rows = query("SELECT i.INSTANCE_OID,COUNT(DISTINCT o.PAGE_OID) FROM R01G_PAGE_VA_INCLUDE i "
						+ "JOIN R01G_PAGE_VA_INCLUDE o ON o.INSTANCE_OID=i.INSTANCE_OID WHERE i.PAGE_OID=? GROUP BY i.INSTANCE_OID",
						  new Object[] {pageOid});
		Map counts = new HashMap();
		for (int i = 0; i < rows.size(); i++) {
			Object[] row = (Object[]) rows.get(i);
			// Counts are normalized to Integer because the driver may return another Number type
			// for COUNT.
			counts.put(row[0],new Integer(((Number) row[1]).intValue()));
		}
		return counts;
	}
	public boolean executePagesWithCategory(final String categoryOid) throws R01GPortalModelPersistenceException {
		return exists("SELECT OID FROM R01G_PAGE WHERE CATEGORY_OID=?",new Object[] {categoryOid});
	}
	public boolean executePagesWithTemplate(final String portalOid,final String templateId) throws R01GPortalModelPersistenceException {
		return exists("SELECT OID FROM R01G_PAGE WHERE PORTAL_OID=? AND TEMPLATE_OID=?",new Object[] {portalOid,templateId});
	}
	/**
	 * Paginas (R01MPageResume) catalogadas con la etiqueta; la estructura y el rol nulos valen cualquiera
	 */
	public List findPortalPagesWithCatalog(final String structureOid,final String labelOid,final String role) throws R01GPortalModelPersistenceException {
		// CAST(? AS VARCHAR) IS NULL lets one statement serve both a given and a null filter,
		// which is why structureOid and role each appear twice in the parameter array, in
		// placeholder order.
		return _pageResumes(query(PAGE_RESUME + "JOIN R01G_PAGE_LABEL l ON l.PAGE_OID=p.OID WHERE l.LABEL_OID=? "
								+ "AND (CAST(? AS VARCHAR) IS NULL OR l.STRUCTURE_OID=?) AND (CAST(? AS VARCHAR) IS NULL OR l.ROLE=?) ORDER BY p.OID",
								  new Object[] {labelOid,structureOid,structureOid,role,role}));
	}
	/**
	 * Paginas del portal que cumplen los criterios de busqueda (los vacios valen cualquiera)
	 */
	public List findPortalPages(final String portalOid,final R01MSearchedPortalPage criteria) throws R01GPortalModelPersistenceException {
		// portalOid is always the first parameter; each optional criterion then appends its clause
		// and value in the same order.
		StringBuffer sql = new StringBuffer(PAGE_RESUME).append("WHERE p.PORTAL_OID=?");
		List params = new ArrayList();
		params.add(portalOid);
		_like(sql,params,"p.INTERNAL_NAME",criteria.getInternalName());
		_like(sql,params,"p.NAME",criteria.getName());
		_like(sql,params,"p.DESCRIPTION",criteria.getDescription());
		// Template and category are matched exactly, not with LIKE.
		if (!StringUtils.isEmptyString(criteria.getTemplateId())) {
			sql.append(" AND p.TEMPLATE_OID=?");
			params.add(criteria.getTemplateId());
		}
		if (!StringUtils.isEmptyString(criteria.getCategoryOid())) {
			sql.append(" AND p.CATEGORY_OID=?");
			params.add(criteria.getCategoryOid());
		}
		return _pageResumes(query(sql.append(" ORDER BY p.OID").toString(),params.toArray()));
	}
	public List findPortalPagesWithVisualAreaType(final String portalOid,final String vaTypeOid) throws R01GPortalModelPersistenceException {
		return _pageResumes(query(PAGE_RESUME + "JOIN R01G_PAGE_VA_INCLUDE i ON i.PAGE_OID=p.OID WHERE p.PORTAL_OID=? AND i.VISUAL_AREA_OID=? ORDER BY p.OID",
								  new Object[] {portalOid,vaTypeOid}));
	}
	public List findPortalPagesWithVisualAreaInstance(final String portalOid,final String vaInstanceOid) throws R01GPortalModelPersistenceException {
		return _pageResumes(query(PAGE_RESUME + "JOIN R01G_PAGE_VA_INCLUDE i ON i.PAGE_OID=p.OID WHERE p.PORTAL_OID=? AND i.INSTANCE_OID=? ORDER BY p.OID",
								  new Object[] {portalOid,vaInstanceOid}));
	}
	/**
	 * Instancias de VA del portal (R01MVisualAreaInstance) del tipo y con el nombre interno dados (los vacios valen cualquiera)
	 */
	public List findVisualAreaInstances(final String portalOid,final String vaTypeOid,final String internalName) throws R01GPortalModelPersistenceException {
		StringBuffer sql = new StringBuffer("SELECT OID,XML_INSTANCE FROM R01G_VA_INSTANCE WHERE PORTAL_OID=?");
		List params = new ArrayList();
		params.add(portalOid);
		if (!StringUtils.isEmptyString(vaTypeOid)) {
			sql.append(" AND VISUAL_AREA_OID=?");
			params.add(vaTypeOid);
		}
		_like(sql,params,"NAME",internalName);
		List rows = query(sql.append(" ORDER BY OID").toString(),params.toArray());
		List instances = new ArrayList(rows.size());
		for (int i = 0; i < rows.size(); i++) {
			Object[] row = (Object[]) rows.get(i);
			try {
				// The XML column is mapped with the portal model mapping file, and the list holds
				// whatever object that mapping yields.
				instances.add(XOManager.getObject(R01MConstants.PORTALMODEL_MAPFILE,(String) row[1]));
			} catch (XOMarshallerException xoEx) {
				// One XML that fails to map aborts the whole search; no partial list is returned.
				throw new R01GPortalModelPersistenceException("Error al mapear el XML de la instancia de VA " + row[0] + ": " + xoEx.getMessage(),xoEx);
			}
		}
		return instances;
	}
	/**
	 * Instancias de VA (R01MVisualAreaInstanceResume) del tipo dado referenciadas en las paginas del portal
	 */
	public List findVisualAreaInstancesReferenced(final String portalOid,final String visualAreaOid) throws R01GPortalModelPersistenceException {
		// Joining through the pages restricts instances to those used on at least one page of the
		// portal; DISTINCT removes repeats caused by several includes.
		List rows = query("SELECT DISTINCT v.OID,v.NAME,v.VISUAL_AREA_OID FROM R01G_VA_INSTANCE v JOIN R01G_PAGE_VA_INCLUDE i ON i.INSTANCE_OID=v.OID "
						+ "JOIN R01G_PAGE p ON p.OID=i.PAGE_OID WHERE p.PORTAL_OID=? AND v.VISUAL_AREA_OID=? ORDER BY v.OID",
						  new Object[] {portalOid,visualAreaOid});
		List resumes = new ArrayList(rows.size());
		for (int i = 0; i < rows.size(); i++) {
			Object[] row = (Object[]) rows.get(i);
			resumes.add(new R01MVisualAreaInstanceResume((String) row[0],(String) row[1],(String) row[2]));
		}
		return resumes;
	}

	/**
	 * Adds a case-insensitive contains match by upper-casing both sides and wrapping the value in
	 * %: value "news" on p.NAME gives " AND UPPER(p.NAME) LIKE ?" with parameter "%NEWS%".
	 */
	private static void _like(final StringBuffer sql,final List params,final String column,final String value) {
		if (StringUtils.isEmptyString(value)) return;
		sql.append(" AND UPPER(").append(column).append(") LIKE ?");
		params.add("%" + value.toUpperCase() + "%");
	}
	/**
	 * Expects rows with OID, INTERNAL_NAME and NAME in that order, as selected by PAGE_RESUME.
	 */
	private static List _pageResumes(final List rows) {
		List pages = new ArrayList(rows.size());
		for (int i = 0; i < rows.size(); i++) {
			Object[] row = (Object[]) rows.get(i);
			pages.add(new R01MPageResume((String) row[0],(String) row[1],(String) row[2]));
		}
		return pages;
	}
}
