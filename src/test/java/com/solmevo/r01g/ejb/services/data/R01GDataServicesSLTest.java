/*
 * Exercises the data services bean through its remote home. One bean is looked up and created
 * before all tests and shared by them. Each test uploads pages, visual area chunks or portal
 * resources into the r01test portal store, then reads, lists, checks, deletes or consolidates them
 * through the same bean. The assertions check both the service's answers and the files left in the
 * store.
 */
package com.solmevo.r01g.ejb.services.data;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.naming.InitialContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.solmevo.r01g.gestorportal.R01GPersistenceTestSupport;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.datastore.R01MDataStoreItemFilter;
import com.solmevo.r01m.exceptions.R01MPortalModelException;
import com.solmevo.r01m.exceptions.R01MSecurityException;
import com.solmevo.r01m.objects.datastore.R01MDataStoreItem;
import com.solmevo.r01m.objects.publisher.R01MPublicationResourceItem;

/** The data services through the remote interface, deployed as the start deploys them. */
class R01GDataServicesSLTest extends R01GPersistenceTestSupport {
	/**
	 * Created once in deploy and shared by every test, so all calls reach the same store.
	 */
	private static R01GDataServicesSL ds;
	/**
	 * The user that every allowed call runs as; the refusal test sets it against a null user and a
	 * user of another portal.
	 */
	private static R01MUserContext user = userOf("r01test");

	@BeforeAll
	static void deploy() throws Exception {
		// The remote home is found under its JNDI name and create() returns the bean; a failed
		// lookup here fails every test of the class.
		ds = ((R01GDataServicesSLHome)new InitialContext().lookup("R01GDataServicesSLHome")).create();
	}

	@Test
	void uploadsAndDownloadsWholeAndInChunks() throws Exception {
		ds.doUploadPage(user, "r01test", "home", _is("<html>home</html>"));
		assertEquals("<html>home</html>", new String(ds.doDownloadPage(user, "r01test", "home").readAllBytes(), "UTF-8"));

		// The two chunks are written at offsets 0 and 3, so the stored content is "abcdef";
		// reading 3 bytes from offset 2 then gives "cde".
		ds.doUploadAVChunk(user, "r01test", "va1", "es", "news", "abc".getBytes(), 0);
		ds.doUploadAVChunk(user, "r01test", "va1", "es", "news", "def".getBytes(), 3);
		assertArrayEquals("cde".getBytes(), ds.doDownloadAVChunk(user, "r01test", "va1", "es", "news", 2, 3));
		// Asking for 10 bytes from offset 5 returns only the one byte left, "f", rather than
		// failing or padding.
		assertArrayEquals("f".getBytes(), ds.doDownloadAVChunk(user, "r01test", "va1", "es", "news", 5, 10));
	}

	@Test
	void listsWithFiltersAndChecksExistence() throws Exception {
		// Resource type 2 puts files under /images and type 3 under /scripts, as the listed paths
		// below show; a name with a folder in it creates that subfolder.
		ds.doUploadPortalResource(user, "r01test", 2, "logo.png", _is("png"));
		ds.doUploadPortalResource(user, "r01test", 2, "old/logo.gif", _is("gif"));
		ds.doUploadPortalResource(user, "r01test", 3, "site.js", _is("js"));

		// The listing is recursive from the root. The assertion expects the nested
		// /images/old/logo.gif to be kept, and /scripts/site.js, whose name the second filter
		// accepts, to be left out.
		R01MDataStoreItem[] items = ds.doGetResourcesFileList(user, "r01test", "/", true, new FilesOnly(), new NameStartsWith("site"));
		List paths = new ArrayList();
		for (int i = 0; i < items.length; i++) paths.add(items[i].getPath());
		assertTrue(paths.contains("/images/logo.png") && paths.contains("/images/old/logo.gif") && !paths.contains("/scripts/site.js"), paths.toString());
		assertEquals(2, ds.doGetResourcesFileList(user, "r01test", "/images").length);	// logo.png and the folder old
		assertTrue(ds.doCheckResourceFileExistence(user, "r01test", "/scripts/site.js"));
		assertFalse(ds.doCheckResourceFileExistence(user, "r01test", "/scripts/other.js"));
	}

	@Test
	void deletesAndWritesThePublishDir() throws Exception {
		ds.doUploadPage(user, "r01test", "todelete", _is("x"));
		// After the delete, /pages/todelete no longer reports as existing.
		ds.doDeletePage(user, "r01test", "todelete");
		assertFalse(ds.doCheckResourceFileExistence(user, "r01test", "/pages/todelete"));

		// The publish folder is created before a file is uploaded into it, and the upload then
		// appears under /publish.
		ds.doCreatePublishDir(user, "r01test");
		ds.doUploadPublishFile(user, "r01test", "publicationfilelist_home.txt", _is("/pages/home"));
		assertTrue(ds.doCheckResourceFileExistence(user, "r01test", "/publish/publicationfilelist_home.txt"));
	}

	@Test
	void consolidatesListedFilesToStaging() throws Exception {
		ds.doUploadPage(user, "r01test", "cons", _is("<html>cons</html>"));
		// A null answer means the listed file consolidated; the page is copied into the portal's
		// staging folder as pages/cons/index.html.
		assertNull(ds.doConsolidatePage(user, "r01test", _items("/pages/cons")));
		assertTrue(storeFile("portals/r01test/staging/pages/cons/index.html").isFile());

		// Type 4 maps to /styles; consolidating a file that was never uploaded returns an error
		// text starting with its path instead of throwing.
		StringBuffer errors = ds.doConsolidatePortalResourceFile(user, "r01test", 4, "missing.css");
		assertTrue(errors.toString().startsWith("/styles/missing.css"), errors.toString());
	}

	@Test
	void refusesUsersWithoutAccessAndReportsStoreFailures() throws Exception {
		// A call without a user is refused with a security exception rather than reaching the
		// store.
		assertThrows(R01MSecurityException.class, () -> ds.doDownloadPage(null, "r01test", "home"));
		assertThrows(R01MSecurityException.class, () -> ds.doUploadPage(userOf("r01other"), "r01test", "home", _is("x")));
		// A missing file surfaces as a portal model exception rather than as a null stream.
		assertThrows(R01MPortalModelException.class, () -> ds.doDownloadPortalFile(user, "r01test", "/no/such/file"));
	}

	private static ByteArrayInputStream _is(final String text) throws Exception {
		return new ByteArrayInputStream(text.getBytes("UTF-8"));
	}
	/**
	 * Builds the list that doConsolidatePage takes: one item of type "filedir" whose description
	 * carries the path to consolidate.
	 */
	private static List _items(final String path) {
		R01MPublicationResourceItem item = new R01MPublicationResourceItem();
		item.type = "filedir";
		item.description = path;
		List items = new ArrayList();
		items.add(item);
		return items;
	}
	/**
	 * Keeps only items that are not folders.
	 */
	static class FilesOnly implements R01MDataStoreItemFilter {
		public boolean accept(final R01MDataStoreItem item) { return !item.isDirectory(); }
	}
	static class NameStartsWith implements R01MDataStoreItemFilter {
		private final String prefix;
		NameStartsWith(final String prefix) { this.prefix = prefix; }
		public boolean accept(final R01MDataStoreItem item) { return item.getName().startsWith(prefix); }
	}
}
