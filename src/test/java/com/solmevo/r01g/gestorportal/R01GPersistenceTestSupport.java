/*
 * Gives the persistence tests a shared base. Before any test runs, it sets the datastore root to a
 * fresh temporary folder (unless one was already given) and boots the server. It then offers JNDI
 * access to the portal and publisher service beans, builders for users and model objects, and
 * readers for what jobs left in database rows, datastore files and JMS queues. The datastore-root
 * system property is the shared state: storeFile, read and write all resolve against it, so they
 * rely on bootServer having run first, which JUnit's @BeforeAll ensures for each subclass.
 */
package com.solmevo.r01g.gestorportal;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.jms.Connection;
import javax.jms.MapMessage;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.naming.InitialContext;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQQueue;
import org.junit.jupiter.api.BeforeAll;

import com.solmevo.r01f.xml.marshalling.XOManager;
import com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSL;
import com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLHome;
import com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSL;
import com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSLHome;
import com.solmevo.r01g.gestorportal.dbhelppers.R01GJdbcHelpper;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.objects.R01MURLAlias;
import com.solmevo.r01m.objects.portalmodel.R01MPage;
import com.solmevo.r01m.objects.portalmodel.R01MPortal;
import com.solmevo.r01m.objects.portalmodel.R01MVisualAreaInstance;
import com.solmevo.r01m.utils.R01MConstants;
import com.solmevo.r01m.utils.jms.R01MJMSUtils;

/** Boots the server stand-in as the start does; the services a client looks up, the users, the model objects and a way to read back what the jobs stored or sent. */
public abstract class R01GPersistenceTestSupport {
	/**
	 * The admin user, with the master-system profile and Spanish; the tests pass it wherever they
	 * act without a portal-bound user.
	 */
	protected static final R01MUserContext MASTER = new R01MUserContext("admin", R01MUserContext.MASTER_SYSTEM_PROFILE, "es");

	@BeforeAll
	static void bootServer() throws Exception {
		// A root given beforehand, for example with -D, is kept. Otherwise each JVM gets a new
		// empty temporary folder, set before the boot so it is in place when the server starts.
		if (System.getProperty("r01g.datastore.root") == null) {
			System.setProperty("r01g.datastore.root", Files.createTempDirectory("r01g-store").toString());
		}
		// A static @BeforeAll in an abstract base runs once per subclass, so this boot call is
		// made again for every test class in the same JVM.
		weblogic.Server.boot();
	}
	/**
	 * Each call does a fresh JNDI lookup and create(), so every call returns a new bean reference.
	 * A name bound to another type fails the cast.
	 */
	protected static R01GPortalServicesSL portal() throws Exception {
		return ((R01GPortalServicesSLHome) new InitialContext().lookup("R01GPortalServicesSLHome")).create();
	}
	protected static R01GPortalPublisherServicesSL publisher() throws Exception {
		return ((R01GPortalPublisherServicesSLHome) new InitialContext().lookup("R01GPortalPublisherServicesSLHome")).create();
	}
	/** A user that may only work on the given portal. */
	protected static R01MUserContext userOf(final String portalOid) {
		// The portal object put in the map carries only its oid. The user name, profile and
		// language are fixed for every caller.
		R01MUserContext ctx = new R01MUserContext("editor", "editor", "eu");
		R01MPortal portal = new R01MPortal();
		portal.setOid(portalOid);
		ctx.getUserPortals().put(portalOid, portal);
		return ctx;
	}
	protected static R01MPage newPage(final String oid, final String portalOid, final String internalName, final String name) {
		R01MPage page = new R01MPage();
		page.setOid(oid);
		page.setPortalOid(portalOid);
		page.setInternalName(internalName);
		page.setName(name);
		return page;
	}
	protected static R01MVisualAreaInstance instance(final String oid, final String name, final String visualAreaOid) {
		R01MVisualAreaInstance va = new R01MVisualAreaInstance();
		va.setOid(oid);
		va.setName(name);
		va.setVisualAreaOid(visualAreaOid);
		// Copied into an ArrayList because Arrays.asList is fixed-size; this lets code later add
		// or remove languages.
		va.setLanguages(new ArrayList(Arrays.asList(new String[] {"es", "eu"})));
		return va;
	}
	protected static R01MURLAlias alias(final String oid, final String text, final String domain) {
		R01MURLAlias alias = new R01MURLAlias(text, "http://" + domain + "/p/index.html", domain, "es");
		alias.setOid(oid);
		return alias;
	}
	protected static String xml(final Object modelObject) throws Exception {
		return XOManager.getXML(R01MConstants.PORTALMODEL_MAPFILE, modelObject);
	}
	/** Stores the portal's row as the portal admin does (its XML). */
	protected static void storePortal(final R01MPortal portal) throws Exception {
		// MERGE with KEY (OID) inserts the row or replaces it by OID, so storing the same portal
		// twice leaves one row holding the latest XML.
		R01GJdbcHelpper.update("MERGE INTO R01G_PORTAL (OID,PORTAL_XML) KEY (OID) VALUES (?,?)", new Object[] {portal.getOid(), xml(portal)});
	}
	/** The first column of every row of the query. */
	protected static List column(final String sql, final Object... params) throws Exception {
		// Copied so the caller gets its own modifiable list, whatever collection the helper
		// returns.
		return new ArrayList(R01GJdbcHelpper.queryColumn(sql, params));
	}
	protected static File storeFile(final String relativePath) {
		// Resolved against the property on every call; were it unset, the path would be taken
		// relative to the working directory.
		return new File(System.getProperty("r01g.datastore.root"), relativePath);
	}
	protected static String read(final String relativePath) throws Exception {
		// Decoded as UTF-8 to match write; a missing file throws rather than returning null.
		return new String(Files.readAllBytes(storeFile(relativePath).toPath()), "UTF-8");
	}
	protected static void write(final String relativePath, final String text) throws Exception {
		// Files.write does not create missing folders, so the parents are made first; a failed
		// mkdirs shows up as the exception from Files.write.
		storeFile(relativePath).getParentFile().mkdirs();
		Files.write(storeFile(relativePath).toPath(), text.getBytes("UTF-8"));
	}
	/** The fields, joined by ':', of every message taken off the queue. */
	protected static List received(final String queue, final String... fields) throws Exception {
		Connection conn = new ActiveMQConnectionFactory(R01MJMSUtils.BROKER_URL).createConnection();
		conn.start();
		List out = new ArrayList();
		try {
			MessageConsumer consumer = conn.createSession(false, Session.AUTO_ACKNOWLEDGE).createConsumer(new ActiveMQQueue(queue));
			// Drains the queue. Each receive waits up to 500 ms and null ends the loop, so a call
			// takes at least half a second and reads only messages already sent. AUTO_ACKNOWLEDGE
			// removes each message, so a later call does not see it again. A message that is not a
			// MapMessage fails the cast.
			for (MapMessage msg; (msg = (MapMessage) consumer.receive(500)) != null; ) {
				// fields needs at least one name. A missing field shows as "null" in any position.
				// For example, packetOid=w4pkt1 and objectOid=w4lbl1 give "w4pkt1:w4lbl1".
				StringBuffer sb = new StringBuffer(String.valueOf(msg.getString(fields[0])));
				for (int i = 1; i < fields.length; i++) sb.append(':').append(msg.getString(fields[i]));
				out.add(sb.toString());
			}
		} finally {
			// Closing the connection also closes the session and consumer made on it, even when
			// reading fails.
			conn.close();
		}
		return out;
	}
}
