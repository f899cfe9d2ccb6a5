/* Stand-in for the r01m model library (not the real product): what a system that applies catalogue label changes implements. */
package com.solmevo.r01m.config.objects.cataloguing;

import com.solmevo.r01m.context.R01MUserContext;

public interface R01MChangesLabelsOperationImpl {
    /** Applies the group's operations to its object. @return true if there were errors */
    boolean doProcessOperationGroup(R01MUserContext userCtx, String packetOid, R01MChangesLabelsOperationsGroup operationGroup);
}
