/* Stand-in for the r01m model library (not the real product): a portal page (data, visual areas, catalogue, aliases, publication info). */
package com.solmevo.r01m.objects.portalmodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.solmevo.r01f.util.StringUtils;
import com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException;
import com.solmevo.r01m.objects.cataloguing.picks.R01MGeoPicks;

public class R01MPage implements Serializable {
    private String oid;
    private String portalOid;
    private String internalName;
    private String name;
    private String description;
    private Date createDate;
    private String author;
    private String templateOid;
    private String categoryOid;
    private String redirectUrl;
    private int indexPage;                          // 1: the portal's initial page
    private boolean indexActive;                    // the page is indexed by the search engine
    private boolean unpublishIndexFiles;            // its index files are to be unpublished
    private Map visualAreas = new HashMap();        // include id -> R01MPageVAInclude
    private List labels = new ArrayList();          // R01MStructureCatalog
    private R01MGeoPicks geoLabels;
    private List urlAliases = new ArrayList();      // R01MURLAlias
    private Map requestedPublications;              // repository oid -> R01MPortalPublicationRequested
    private List publicationInfo;                   // R01MPortalPublicationTarget

    /** A page needs its oid, its portal, its internal name and its name. */
    public void validateObject() throws R01MPortalModelObjectsValidatorException {
        if (StringUtils.isEmptyString(oid)) throw new R01MPortalModelObjectsValidatorException("La página no tiene oid");
        if (StringUtils.isEmptyString(portalOid)) throw new R01MPortalModelObjectsValidatorException("La página " + oid + " no tiene portal");
        if (StringUtils.isEmptyString(internalName)) throw new R01MPortalModelObjectsValidatorException("La página " + oid + " no tiene nombre interno");
        if (StringUtils.isEmptyString(name)) throw new R01MPortalModelObjectsValidatorException("La página " + oid + " no tiene nombre");
    }

    /** The visual-area includes by language: language -> List of R01MPageVAInclude. */
    public Map getVisualAreasGroupedByLanguage() throws R01MPortalModelObjectsValidatorException {
        Map out = new HashMap();
        for (Iterator it = visualAreas.values().iterator(); it.hasNext();) {
            R01MPageVAInclude include = (R01MPageVAInclude)it.next();
            if (StringUtils.isEmptyString(include.getLang())) throw new R01MPortalModelObjectsValidatorException("El área visual " + include.getOid() + " de la página " + oid + " no tiene idioma");
            List langIncludes = (List)out.get(include.getLang());
            if (langIncludes == null) out.put(include.getLang(), langIncludes = new ArrayList());
            langIncludes.add(include);
        }
        return out;
    }

    public boolean isIndexPage() { return indexPage == 1; }

    public String getOid() { return oid; }
    public void setOid(String oid) { this.oid = oid; }
    public String getPortalOid() { return portalOid; }
    public void setPortalOid(String portalOid) { this.portalOid = portalOid; }
    public String getInternalName() { return internalName; }
    public void setInternalName(String internalName) { this.internalName = internalName; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public Date getCreateDate() { return createDate; }
    public void setCreateDate(Date createDate) { this.createDate = createDate; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public String getTemplateOid() { return templateOid; }
    public void setTemplateOid(String templateOid) { this.templateOid = templateOid; }
    public String getCategoryOid() { return categoryOid; }
    public void setCategoryOid(String categoryOid) { this.categoryOid = categoryOid; }
    public String getRedirectUrl() { return redirectUrl; }
    public void setRedirectUrl(String redirectUrl) { this.redirectUrl = redirectUrl; }
    public int getIndexPage() { return indexPage; }
    public void setIndexPage(int indexPage) { this.indexPage = indexPage; }
    public boolean isIndexActive() { return indexActive; }
    public void setIndexActive(boolean indexActive) { this.indexActive = indexActive; }
    public boolean isUnpublishIndexFiles() { return unpublishIndexFiles; }
    public void setUnpublishIndexFiles(boolean unpublishIndexFiles) { this.unpublishIndexFiles = unpublishIndexFiles; }
    public Map getVisualAreas() { return visualAreas; }
    public void setVisualAreas(Map visualAreas) { this.visualAreas = visualAreas; }
    public List getLabels() { return labels; }
    public void setLabels(List labels) { this.labels = labels; }
    public R01MGeoPicks getGeoLabels() { return geoLabels; }
    public void setGeoLabels(R01MGeoPicks geoLabels) { this.geoLabels = geoLabels; }
    public List getUrlAliases() { return urlAliases; }
    public void setUrlAliases(List urlAliases) { this.urlAliases = urlAliases; }
    public Map getRequestedPublications() { return requestedPublications; }
    public void setRequestedPublications(Map requestedPublications) { this.requestedPublications = requestedPublications; }
    public List getPublicationInfo() { return publicationInfo; }
    public void setPublicationInfo(List publicationInfo) { this.publicationInfo = publicationInfo; }
}
