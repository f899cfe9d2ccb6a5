/* Stand-in for the r01m model library (not the real product): a friendly URL (alias) of a portal or page. */
package com.solmevo.r01m.objects;

import java.io.Serializable;

import com.solmevo.r01f.util.StringUtils;
import com.solmevo.r01m.exceptions.R01MModelObjectsValidatorException;

public class R01MURLAlias implements Serializable {
    private String oid;
    private String alias;       // e.g. "/inicio/"
    private String url;         // the address it stands for
    private String domain;
    private String lang;

    public R01MURLAlias() {}
    public R01MURLAlias(String alias, String url, String domain, String lang) {
        this.alias = alias;
        this.url = url;
        this.domain = domain;
        this.lang = lang;
    }

    /** An alias needs its text and the URL it stands for. */
    public void validateObject() throws R01MModelObjectsValidatorException {
        if (StringUtils.isEmptyString(alias)) throw new R01MModelObjectsValidatorException("El alias " + oid + " está vacío");
        if (StringUtils.isEmptyString(url)) throw new R01MModelObjectsValidatorException("El alias " + alias + " no tiene URL");
    }

    public String getOid() { return oid; }
    public void setOid(String oid) { this.oid = oid; }
    public String getAlias() { return alias; }
    public void setAlias(String alias) { this.alias = alias; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getDomain() { return domain; }
    public void setDomain(String domain) { this.domain = domain; }
    public String getLang() { return lang; }
    public void setLang(String lang) { this.lang = lang; }

    public String toString() { return "alias " + alias + " (oid " + oid + ", dominio " + domain + ", idioma " + lang + ") -> " + url; }
}
