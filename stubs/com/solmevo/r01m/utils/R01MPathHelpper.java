/* Stand-in for the r01m model library path helper (not the real product). One layout of a portal's files,
   relative to the portal's area (its work area or its staging area in the data store):
     /pages/<internalName>                      page folder;  /<indexPageName>  portal initial page
     /pages/<internalName><typeDir>/<file>      page resources by type;  /pages/indexes/<portalOid>-<internalName>  page index data
     <typeDir>/<file>                           portal resources by type
     /visualareas/<vaOid>/<lang>/<name>.<ext>   visual-area generated files;  /visualareas/<vaOid><resourceDir>/<file> their resources
     /templates/<name>, /admin/<file>           templates and admin pages (work area only)
   Resource type folders: 2 /images, 3 /scripts, 4 /styles, 6 portal root, 12 portal root (alias folders), other /resources. */
package com.solmevo.r01m.utils;

public class R01MPathHelpper {
    public static String getResourceTypeDir(final int resourceType) {
        switch (resourceType) {
            case 2: return "/images";
            case 3: return "/scripts";
            case 4: return "/styles";
            case 6:
            case 12: return "";
            default: return "/resources";
        }
    }
    public static String getPortalPagePublicationPath(final String portalOid, final String pageInternalName) {
        return "/pages/" + pageInternalName;
    }
    public static String getPortalInitialPublicationPath(final String portalOid, final String indexPageName) {
        return _join("", indexPageName);
    }
    public static String getPortalResourcePublicationPath(final String portalOid, final int resourceType, final String fileName) {
        return _join(getResourceTypeDir(resourceType), fileName);
    }
    public static String getPortalResourcePublicationPath(final String portalOid, final String pageInternalName,
                                                          final int resourceType, final String fileName) {
        return _join(getPortalPagePublicationPath(portalOid, pageInternalName) + getResourceTypeDir(resourceType), fileName);
    }
    /** The work area holds a portal's files under the same relative paths as the publication. */
    public static String getPortalResourceWorkAreaRelativePath(final String portalOid, final int resourceType, final String fileName) {
        return getPortalResourcePublicationPath(portalOid, resourceType, fileName);
    }
    public static String getPortalAVPublicationPath(final String portalOid, final String visualAreaOid, final String lang,
                                                    final String name, final String extension) {
        return "/visualareas/" + visualAreaOid + "/" + lang + "/" + name + "." + extension;
    }
    public static String getPortalAVResourcePublicationPath(final String portalOid, final String visualAreaOid,
                                                            final String resourceDir, final String fileName) {
        return _join("/visualareas/" + visualAreaOid + resourceDir, fileName);
    }
    /** Template files of a portal (work area only, not published). */
    public static String getPortalTemplatePath(final String portalOid, final String templateName) {
        return _join("/templates", templateName);
    }
    /** Administration pages of a portal (work area only, not published). */
    public static String getPortalAdminPagePath(final String portalOid, final String fileName) {
        return _join("/admin", fileName);
    }
    private static String _join(final String dir, final String fileName) {
        return fileName.startsWith("/") ? dir + fileName : dir + "/" + fileName;
    }
}
