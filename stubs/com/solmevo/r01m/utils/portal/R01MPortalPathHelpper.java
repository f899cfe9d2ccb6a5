/* Stand-in for the r01m model library portal path helper (not the real product): page file names, index folders,
   resource types of files and published URLs, in the layout of R01MPathHelpper. */
package com.solmevo.r01m.utils.portal;

import java.util.Arrays;
import java.util.List;

import com.solmevo.r01m.utils.R01MPathHelpper;

public class R01MPortalPathHelpper {
    private static final String PORTAL_CODE = "$PORTAL_CODE$";
    private static final String PAGE_CODE = "$PAGE_CODE$";
    private static final List IMAGE_EXTENSIONS = Arrays.asList(new String[] {"gif", "jpg", "jpeg", "png", "bmp", "ico", "svg"});
    /** Index data of a page (page code "portalOid-internalName"), from the store root: the part from "/pages" on is
     *  relative to the portal's area. */
    public static final String INDEXES_DIR = "/" + PORTAL_CODE + "/pages/indexes/" + PAGE_CODE;

    public static String replacePortalPageCodeInPath(final String path, final String portalCode, final String pageCode) {
        return path.replace(PORTAL_CODE, portalCode).replace(PAGE_CODE, pageCode);
    }
    public static String getPageStylesFilename(final String portalOid, final String pageInternalName, final boolean withExtension) {
        return portalOid + "-" + pageInternalName + (withExtension ? ".css" : "");
    }
    public static String getPageScriptsFilename(final String portalOid, final String pageInternalName, final boolean withExtension) {
        return portalOid + "-" + pageInternalName + (withExtension ? ".js" : "");
    }
    /** Resource type of a file by its extension: 4 styles (css), 3 scripts (js), 2 images, 1 any other. */
    public static int obtainResourceTypeFromFile(final String fileName) {
        String ext = fileName.indexOf('.') < 0 ? "" : fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase();
        if (ext.equals("css")) return 4;
        if (ext.equals("js")) return 3;
        return IMAGE_EXTENSIONS.contains(ext) ? 2 : 1;
    }
    public static String obtainResourceDirFromFile(final String fileName) {
        return R01MPathHelpper.getResourceTypeDir(obtainResourceTypeFromFile(fileName));
    }
    /** URL of a published page, without scheme: the portal domain followed by the page folder, e.g. "www.p1.eus/pages/home/"
     *  (the publisher takes the part before the last "/" as the folder of the page's index data). */
    public static String obtainPublishedPageURL(final String portalDomain, final String portalOid, final String pageInternalName) {
        return portalDomain + R01MPathHelpper.getPortalPagePublicationPath(portalOid, pageInternalName) + "/";
    }
}
