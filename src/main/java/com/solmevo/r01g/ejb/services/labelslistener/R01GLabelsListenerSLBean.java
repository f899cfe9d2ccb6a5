/*
 * Session bean that answers each doCreateOperationsGroup call by handing the packet to its own
 * R01GChangesLabelsOperationManager. The container callbacks stay empty because the field
 * initializer already builds the manager, and nothing else needs setup or release.
 */
package com.solmevo.r01g.ejb.services.labelslistener;

import com.solmevo.r01g.services.R01GChangesLabelsOperationManager;
import com.solmevo.r01m.config.objects.cataloguing.R01MChangesLabelsPacket;
import com.solmevo.r01m.exceptions.R01MCatalogException;

import java.util.Map;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Bean of the labels listener: groups the operations of a packet of label changes by page through
 * R01GChangesLabelsOperationManager.
 */
public class R01GLabelsListenerSLBean implements SessionBean {
	private final R01GChangesLabelsOperationManager _manager = new R01GChangesLabelsOperationManager();

	public void setSessionContext(SessionContext ctx) {
	}

	public void ejbCreate() {
	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	/**
	 * Returns the manager's Map as it is, and a R01MCatalogException from the manager propagates
	 * to the caller.
	 */
	public Map doCreateOperationsGroup(R01MChangesLabelsPacket changesPacket) throws R01MCatalogException {
		return _manager.doCreateOperationsGroups(changesPacket);
	}
}
