/* Stand-in for the r01m model library (not the real product): what a system that applies catalogue label changes implements. */
package com.solmevo.r01m.config.objects.cataloguing;

import java.util.List;
import java.util.Map;

import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.exceptions.R01MCatalogException;

public interface R01MChangesLabelsOperationImpl {
    /** Applies the group's operations to its object. @return true if there were errors */
    boolean doProcessOperationGroup(R01MUserContext userCtx, String packetOid, R01MChangesLabelsOperationsGroup operationGroup);
    /** Groups the packet's operations per affected object: object oid -> R01MChangesLabelsOperationsGroup. */
    Map doCreateOperationsGroups(R01MChangesLabelsPacket changesPacket) throws R01MCatalogException;
    /** The operations expanded to one per affected object. */
    List doReorganizedAdmOperations(List operations) throws R01MCatalogException;
}
