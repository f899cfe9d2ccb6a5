/* Stand-in for the r01p catalogue label changes support (not the real product): base of a system's label
   changes manager; turns a packet of label changes into one operations group per affected object. */
package com.solmevo.r01p.config.objects.cataloguing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.solmevo.r01f.xml.marshalling.XOManager;
import com.solmevo.r01f.xml.marshalling.XOMarshallerException;
import com.solmevo.r01m.config.objects.cataloguing.R01MChangesLabelOperation;
import com.solmevo.r01m.config.objects.cataloguing.R01MChangesLabelsOperationsGroup;
import com.solmevo.r01m.config.objects.cataloguing.R01MChangesLabelsOperationsList;
import com.solmevo.r01m.config.objects.cataloguing.R01MChangesLabelsPacket;
import com.solmevo.r01m.exceptions.R01MCatalogException;
import com.solmevo.r01m.utils.R01MConstants;

public abstract class R01PChangesLabelsOperationBase {
	/** The packet's operations turned into one operation per affected object (its oid set on it). */
	public abstract List doReorganizedAdmOperations(List operations) throws R01MCatalogException;

	/**
	 * @param objectsType the type the groups are filed under in the catalogue system (the system of the objects)
	 * @return object oid -> R01MChangesLabelsOperationsGroup with that object's operations as XML, in packet order
	 */
	protected Map doCreateOperationsGroups(final R01MChangesLabelsPacket changesPacket, final int objectsType) throws R01MCatalogException {
		Map opsByObject = new LinkedHashMap();
		for (Iterator it = doReorganizedAdmOperations(changesPacket.getOperations()).iterator(); it.hasNext();) {
			R01MChangesLabelOperation op = (R01MChangesLabelOperation)it.next();
			List objectOps = (List)opsByObject.get(op.getObjectOid());
			if (objectOps == null) opsByObject.put(op.getObjectOid(), objectOps = new ArrayList());
			objectOps.add(op);
		}
		Map groups = new LinkedHashMap();
		for (Iterator it = opsByObject.entrySet().iterator(); it.hasNext();) {
			Map.Entry me = (Map.Entry)it.next();
			String objectOid = (String)me.getKey();
			try {
				String xml = XOManager.getXML(R01MConstants.STRUCTURESMODEL_MAPFILE, new R01MChangesLabelsOperationsList((List)me.getValue()));
				groups.put(objectOid, new R01MChangesLabelsOperationsGroup(objectOid, objectsType, xml));
			} catch (XOMarshallerException xoEx) {
				throw new R01MCatalogException("No se puede convertir a XML el grupo de operaciones del objeto " + objectOid + " del paquete "
											   + changesPacket.getOid() + ": " + xoEx.getMessage(), xoEx);
			}
		}
		return groups;
	}
}
