package com.solmevo.r01g.gestorportal;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;

import com.solmevo.r01g.gestorportal.dbhelppers.R01GJdbcHelpper;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.objects.portalmodel.R01MPortal;

/** Boots the server stand-in (DataSource, schema, entity beans) and gives the users and a way to read the tables back. */
public abstract class R01GPersistenceTestSupport {
	protected static final R01MUserContext MASTER = new R01MUserContext("admin", R01MUserContext.MASTER_SYSTEM_PROFILE, "es");

	@BeforeAll
	static void bootServer() throws Exception {
		if (System.getProperty("r01g.datastore.root") == null) {
			System.setProperty("r01g.datastore.root", Files.createTempDirectory("r01g-store").toString());
		}
		weblogic.Server.boot();
	}
	/** A user that may only work on the given portal. */
	protected static R01MUserContext userOf(final String portalOid) {
		R01MUserContext ctx = new R01MUserContext("editor", "editor", "eu");
		R01MPortal portal = new R01MPortal();
		portal.setOid(portalOid);
		ctx.getUserPortals().put(portalOid, portal);
		return ctx;
	}
	/** The first column of every row of the query. */
	protected static List column(final String sql, final Object... params) throws Exception {
		return new ArrayList(R01GJdbcHelpper.queryColumn(sql, params));
	}
	protected static File storeFile(final String relativePath) {
		return new File(System.getProperty("r01g.datastore.root"), relativePath);
	}
}
