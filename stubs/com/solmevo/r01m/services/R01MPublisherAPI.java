/* Stand-in for the r01m client of the publisher system (not the real product). The publisher is a server
   that deploys files on other machines; here each deployment it is asked to remove is kept in memory
   (readable by a caller) and logged. */
package com.solmevo.r01m.services;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01m.exceptions.R01MPublisherException;
import com.solmevo.r01m.objects.publisher.R01MPublish;

public class R01MPublisherAPI {
	/** Deployments removed (R01MPublish), in arrival order. */
	public static final List REMOVED_DEPLOYMENTS = Collections.synchronizedList(new ArrayList());

	/** The publication info of an object in a repository (arguments as in R01PPublishDefinition; the
	    user, design file, resources, publication type and date do not identify a deployment). */
	public R01MPublish obtainPublicationInfoObject(final String userName, final String objectOid, final int objectType,
												   final String publicationOid, final String designFileName, final List resources,
												   final String repositoryOid, final int publicationType, final Date publicationDate) throws R01MPublisherException {
		R01MPublish pub = new R01MPublish();
		pub.setOid(publicationOid);
		pub.setObjectOid(objectOid);
		pub.setObjectType(objectType);
		pub.setRepositoryOid(repositoryOid);
		return pub;
	}
	public void removeDeployment(final R01MPublish pub) throws R01MPublisherException {
		REMOVED_DEPLOYMENTS.add(pub);
		R01FLog.to("r01m.publisherAPI").info("PUBLISHER >> Retirar el despliegue " + pub.getOid() + " del objeto " + pub.getObjectOid()
											 + " de tipo " + pub.getObjectType() + " en el repositorio " + pub.getRepositoryOid());
	}
}
