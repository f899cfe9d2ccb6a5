/* Stand-in for the r01m model library catalogue utilities (not the real product): lists of structure labels. */
package com.solmevo.r01m.utils.catalog;

import java.util.Iterator;
import java.util.List;

import com.solmevo.r01m.objects.cataloguing.R01MStructureCatalog;

public class R01MCatalogUtils {
    /** Whether the list holds a label with the same structure, label oid and role. */
    public static boolean existCatalogInList(final R01MStructureCatalog catalog, final List catalogs) {
        return _find(catalog, catalogs) != null;
    }
    /** Removes the first label with the same structure, label oid and role; returns the same (mutable) list. */
    public static List removeCatalogFromList(final R01MStructureCatalog catalog, final List catalogs) {
        catalogs.remove(_find(catalog, catalogs));
        return catalogs;
    }
    private static R01MStructureCatalog _find(final R01MStructureCatalog catalog, final List catalogs) {
        for (Iterator it = catalogs.iterator(); it.hasNext(); ) {
            R01MStructureCatalog curr = (R01MStructureCatalog) it.next();
            if (_eq(curr.getStructureOid(), catalog.getStructureOid()) && _eq(curr.getOid(), catalog.getOid())
                && _eq(curr.getRole(), catalog.getRole())) return curr;
        }
        return null;
    }
    private static boolean _eq(final String a, final String b) {
        return a == null ? b == null : a.equals(b);
    }
}
