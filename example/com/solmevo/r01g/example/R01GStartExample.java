/*
 * Boots the server, then opens a JNDI context and looks up each service home by name, calling
 * create() for a remote session. The calls run in an order that depends on earlier steps: the page
 * names the portal oid saved first, and the download reads back what the upload just wrote under
 * the same portal oid and page name. The last step reads the publisher's outcome from the static
 * R01PPublisherAPI.FINISHED list, not from prepareToPublish, so it depends on that call having
 * added an entry. Each step prints what the service returned.
 */
package com.solmevo.r01g.example;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import javax.naming.InitialContext;

import com.solmevo.r01f.xml.marshalling.XOManager;
import com.solmevo.r01g.ejb.services.admin.R01GPortalAdminServicesSLHome;
import com.solmevo.r01g.ejb.services.data.R01GDataServicesSL;
import com.solmevo.r01g.ejb.services.data.R01GDataServicesSLHome;
import com.solmevo.r01g.ejb.services.portal.R01GPortalServicesSLHome;
import com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSL;
import com.solmevo.r01g.ejb.services.portalpublisher.R01GPortalPublisherServicesSLHome;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.objects.portalmodel.R01MPage;
import com.solmevo.r01m.objects.portalmodel.R01MPageVAInclude;
import com.solmevo.r01m.objects.portalmodel.R01MPortal;
import com.solmevo.r01m.objects.portalmodel.R01MPortalLocation;
import com.solmevo.r01m.utils.R01MConstants;
import com.solmevo.r01p.objects.publisher.R01PPublishDefinition;
import com.solmevo.r01p.services.R01PPublisherAPI;

/**
 * The start: boots the container stand-in (the four services and the entity beans), then, as a client,
 * calls each service once: saves a portal, saves a page of it, uploads the page's HTML and reads it back,
 * and has the publisher prepare the publication of the page's folder through the RMI stub.
 */
public class R01GStartExample {
	public static void main(final String[] args) throws Exception {
		// Booting comes before the InitialContext is created, so every lookup below runs against a
		// started server.
		weblogic.Server.boot();
		InitialContext jndi = new InitialContext();
		// The same user context is passed to every service call below.
		R01MUserContext userCtx = new R01MUserContext("example", R01MUserContext.MASTER_SYSTEM_PROFILE, "es");

		R01MPortal portal = new R01MPortal();
		portal.setOid("r01example");
		portal.setPortalDomain("www.r01example.eus");
		portal.setStoreLocation(new R01MPortalLocation("r01PortalServer", "r01PortalRepository", "portals", "work"));
		// The portal is sent as XML, marshalled with the portal model map file. The portal the
		// service returns replaces the local one, so the oid and domain printed next are the ones
		// the service gave back.
		portal = ((R01GPortalAdminServicesSLHome)jndi.lookup("R01GPortalAdminServicesSLHome")).create()
					.doSaveBasePortal(userCtx, XOManager.getXML(R01MConstants.PORTALMODEL_MAPFILE, portal));
		System.out.println("Portal admin services, portal saved: " + portal.getOid() + " (" + portal.getPortalDomain() + ")");

		R01MPage page = new R01MPage();
		page.setOid("r01examplePage");
		// This must match the oid of the portal saved above.
		page.setPortalOid("r01example");
		page.setInternalName("home");
		page.setName("Hasiera");
		// Visual areas are keyed by their name ("cabecera", "pie"). The keys printed come from the
		// map the service returns, not from this one.
		page.getVisualAreas().put("cabecera", new R01MPageVAInclude("cabecera", "r01Header", null, "es"));
		page.getVisualAreas().put("pie", new R01MPageVAInclude("pie", "r01Footer", null, "es"));
		Map visualAreas = ((R01GPortalServicesSLHome)jndi.lookup("R01GPortalServicesSLHome")).create().doSavePortalPage(userCtx, page);
		System.out.println("Portal services, page home saved with the visual areas " + visualAreas.keySet());

		R01GDataServicesSL dataServices = ((R01GDataServicesSLHome)jndi.lookup("R01GDataServicesSLHome")).create();
		// Encoded as UTF-8 to match the decoding of the read-back below.
		dataServices.doUploadPage(userCtx, "r01example", "home",
								  new ByteArrayInputStream("<html><body>Kaixo, mundua!</body></html>".getBytes("UTF-8")));
		InputStream is = dataServices.doDownloadPage(userCtx, "r01example", "home");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Copies the stream one byte at a time until read() returns -1.
		for (int b = is.read(); b != -1; b = is.read()) out.write(b);
		System.out.println("Data services, page home read back from the data store: " + out.toString("UTF-8"));

		R01GPortalPublisherServicesSL publisher = ((R01GPortalPublisherServicesSLHome)jndi.lookup("R01GPortalPublisherServicesSLHome")).create();
		// Only the folder "/pages/home" is listed for publication; the other arguments are passed
		// as they stand.
		publisher.prepareToPublish(new R01PPublishDefinition("example", "r01example", 12, null, null, Arrays.asList(new String[] {"/pages/home"}),
															 "internet", 0, new Date(), null, true, null, null));
		// Takes the last entry, so FINISHED must not be empty here. An entry left by an earlier
		// run in the same process would be read the same way.
		R01PPublisherAPI.Finished finished = (R01PPublisherAPI.Finished)R01PPublisherAPI.FINISHED.get(R01PPublisherAPI.FINISHED.size() - 1);
		// The simple class name shows the type of the object create() returned.
		System.out.println("Portal publisher services through " + publisher.getClass().getSimpleName() + ", the publisher was told: "
						   + finished.step + " " + finished.objectOid + " " + finished.messageType);
	}
}
