/* Stand-in for the r01p publisher system client (not the real product). The publisher is a server that
   deploys files on other machines; here it only keeps, in memory, each publication request and each step
   finished notification it receives (readable by a caller) and logs it. */
package com.solmevo.r01p.services;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01m.exceptions.R01MPublisherException;
import com.solmevo.r01p.objects.publisher.R01PPublishDefinition;

public class R01PPublisherAPI {
	private static final String LOG_TYPE_ID = "r01p.publisher";
	/** Publication requests received (R01PPublishDefinition), in arrival order. */
	public static final List PUBLISHED = Collections.synchronizedList(new ArrayList());
	/** Step finished notifications received (Finished), in arrival order. */
	public static final List FINISHED = Collections.synchronizedList(new ArrayList());

	/** A step finished notification: the step, the object and "OK"/"ERROR". */
	public static class Finished {
		public final String step;
		public final String objectOid;
		public final String messageType;

		Finished(final String step, final String objectOid, final String messageType) {
			this.step = step;
			this.objectOid = objectOid;
			this.messageType = messageType;
		}
	}

	public void publish(final R01PPublishDefinition pubDef) throws R01MPublisherException {
		PUBLISHED.add(pubDef);
		R01FLog.to(LOG_TYPE_ID).info("PUBLISHER >> Petición de publicación recibida:\n" + pubDef.debugInfo("\t"));
	}
	public void prepareToPublishFinished(final String objectOid, final int objectType, final String messageType, final Map publications) throws R01MPublisherException {
		_finished("prepareToPublish", objectOid, objectType, messageType, publications);
	}
	public void prePublishFinished(final String objectOid, final int objectType, final String messageType, final Map publications) throws R01MPublisherException {
		_finished("prePublish", objectOid, objectType, messageType, publications);
	}
	public void publishFinished(final String objectOid, final int objectType, final String messageType, final Map publications) throws R01MPublisherException {
		_finished("publish", objectOid, objectType, messageType, publications);
	}
	public void postPublishFinished(final String objectOid, final int objectType, final String messageType, final Map publications) throws R01MPublisherException {
		_finished("postPublish", objectOid, objectType, messageType, publications);
	}
	private static void _finished(final String step, final String objectOid, final int objectType, final String messageType, final Map publications) {
		FINISHED.add(new Finished(step, objectOid, messageType));
		R01FLog.to(LOG_TYPE_ID).info("PUBLISHER >> " + step + " finalizado (" + messageType + ") para el objeto " + objectOid
									 + " de tipo " + objectType + ": " + publications);
	}
}
