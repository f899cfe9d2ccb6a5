package com.solmevo.r01g.ejb.services.labelslistener;

import com.solmevo.r01m.config.objects.cataloguing.R01MChangesLabelsPacket;
import com.solmevo.r01m.exceptions.R01MCatalogException;

import java.util.Map;

import javax.ejb.EJBLocalObject;

/**
 * Local view of the labels listener: groups the operations of a packet of label changes.
 */
public interface R01GLabelsListenerSLLocal extends EJBLocalObject {

	public Map doCreateOperationsGroup(R01MChangesLabelsPacket changesPacket) throws R01MCatalogException;
}
