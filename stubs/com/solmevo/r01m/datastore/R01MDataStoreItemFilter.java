/* Stand-in for the r01m model library (not the real product): chooses the data-store items a listing returns. */
package com.solmevo.r01m.datastore;

import java.io.Serializable;

import com.solmevo.r01m.objects.datastore.R01MDataStoreItem;

public interface R01MDataStoreItemFilter extends Serializable {
    /** @return true if the item is to be listed */
    boolean accept(R01MDataStoreItem item);
}
