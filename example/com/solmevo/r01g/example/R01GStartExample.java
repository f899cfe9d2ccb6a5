package com.solmevo.r01g.example;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.naming.InitialContext;

import com.solmevo.r01g.ejb.services.data.R01GDataServicesSL;
import com.solmevo.r01g.ejb.services.data.R01GDataServicesSLHome;
import com.solmevo.r01m.context.R01MUserContext;

/**
 * The start: boots the container stand-in, then, as a client, looks up the data services, uploads a
 * page to a portal and reads it back.
 */
public class R01GStartExample {
	public static void main(final String[] args) throws Exception {
		weblogic.Server.boot();
		R01GDataServicesSLHome home = (R01GDataServicesSLHome)new InitialContext().lookup("R01GDataServicesSLHome");
		R01GDataServicesSL dataServices = home.create();

		R01MUserContext userCtx = new R01MUserContext("example", R01MUserContext.MASTER_SYSTEM_PROFILE, "es");
		dataServices.doUploadPage(userCtx, "r01example", "home",
								  new ByteArrayInputStream("<html><body>Kaixo, mundua!</body></html>".getBytes("UTF-8")));
		InputStream is = dataServices.doDownloadPage(userCtx, "r01example", "home");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int b = is.read(); b != -1; b = is.read()) out.write(b);
		System.out.println("Page home of portal r01example, read back from the data store: " + out.toString("UTF-8"));
	}
}
