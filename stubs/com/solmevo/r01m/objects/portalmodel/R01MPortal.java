/* Stand-in for the r01m model library (not the real product): a portal as described by its XML. */
package com.solmevo.r01m.objects.portalmodel;

import java.io.Serializable;
import java.util.Map;

import com.solmevo.r01f.util.StringUtils;
import com.solmevo.r01m.exceptions.R01MPortalModelObjectsValidatorException;

public class R01MPortal implements Serializable {
    private String oid;
    private String portalDomain;
    private String allPortalDomain;
    private boolean mainDomain;
    private boolean reuseCookie;
    private R01MPortalLocation storeLocation;
    private Map defaultNavigators;     // "<lang>_<level>" -> navigator
    private String redirectionType;
    private Map preHomeRedirect;       // lang -> page
    private String portalPreHome;
    private R01MPortalAnalytics analytics;
    private String pageContentPreview;
    private String urlContentError;
    private String urlPageError;
    private String urlVAError;

    public R01MPortal() {}

    /** A portal needs its oid, its domain and where its files are stored. */
    public void validateObject() throws R01MPortalModelObjectsValidatorException {
        if (StringUtils.isEmptyString(oid)) throw new R01MPortalModelObjectsValidatorException("El portal no tiene oid");
        if (StringUtils.isEmptyString(portalDomain)) throw new R01MPortalModelObjectsValidatorException("El portal " + oid + " no tiene dominio");
        if (storeLocation == null) throw new R01MPortalModelObjectsValidatorException("El portal " + oid + " no tiene ubicación de almacenamiento");
    }

    public String getOid() { return oid; }
    public void setOid(String oid) { this.oid = oid; }
    public String getPortalDomain() { return portalDomain; }
    public void setPortalDomain(String portalDomain) { this.portalDomain = portalDomain; }
    public String getAllPortalDomain() { return allPortalDomain; }
    public void setAllPortalDomain(String allPortalDomain) { this.allPortalDomain = allPortalDomain; }
    public boolean isMainDomain() { return mainDomain; }
    public void setMainDomain(boolean mainDomain) { this.mainDomain = mainDomain; }
    public boolean isReuseCookie() { return reuseCookie; }
    public void setReuseCookie(boolean reuseCookie) { this.reuseCookie = reuseCookie; }
    public R01MPortalLocation getStoreLocation() { return storeLocation; }
    public void setStoreLocation(R01MPortalLocation storeLocation) { this.storeLocation = storeLocation; }
    public Map getDefaultNavigators() { return defaultNavigators; }
    public void setDefaultNavigators(Map defaultNavigators) { this.defaultNavigators = defaultNavigators; }
    public String getRedirectionType() { return redirectionType; }
    public void setRedirectionType(String redirectionType) { this.redirectionType = redirectionType; }
    public Map getPreHomeRedirect() { return preHomeRedirect; }
    public void setPreHomeRedirect(Map preHomeRedirect) { this.preHomeRedirect = preHomeRedirect; }
    public String getPortalPreHome() { return portalPreHome; }
    public void setPortalPreHome(String portalPreHome) { this.portalPreHome = portalPreHome; }
    public R01MPortalAnalytics getAnalytics() { return analytics; }
    public void setAnalytics(R01MPortalAnalytics analytics) { this.analytics = analytics; }
    public String getPageContentPreview() { return pageContentPreview; }
    public void setPageContentPreview(String pageContentPreview) { this.pageContentPreview = pageContentPreview; }
    public String getUrlContentError() { return urlContentError; }
    public void setUrlContentError(String urlContentError) { this.urlContentError = urlContentError; }
    public String getUrlPageError() { return urlPageError; }
    public void setUrlPageError(String urlPageError) { this.urlPageError = urlPageError; }
    public String getUrlVAError() { return urlVAError; }
    public void setUrlVAError(String urlVAError) { this.urlVAError = urlVAError; }
}
