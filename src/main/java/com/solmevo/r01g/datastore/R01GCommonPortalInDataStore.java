package com.solmevo.r01g.datastore;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import com.solmevo.r01f.log.R01FLog;
import com.solmevo.r01f.xmlproperties.XMLProperties;
import com.solmevo.r01m.context.R01MUserContext;
import com.solmevo.r01m.datastore.R01MDataStoreItemFilter;
import com.solmevo.r01m.exceptions.R01MDataStoreException;
import com.solmevo.r01m.objects.datastore.R01MDataStoreItem;
import com.solmevo.r01m.objects.portalmodel.R01MPortalLocation;
import com.solmevo.r01m.objects.publisher.R01MPublicationResourceItem;
import com.solmevo.r01m.utils.R01MConstants;
import com.solmevo.r01m.utils.R01MPathHelpper;

/**
 * Area of the data store shared by all the portals. The store is a local directory tree (it stands
 * in for the content store server): below its root every area has a work part, where files are
 * uploaded, and a staging part, to which consolidation copies them.
 * The root is the system property r01g.datastore.root, else the setting dataStore/rootPath.
 */
public class R01GCommonPortalInDataStore {
	protected static final String LOG_TYPE_ID = "r01g.datastore";
	/** Classpath folder of the templates the common area serves (variables written $name$). */
	private static final String TEMPLATES_DIR = "/r01g/commonStore/";

	private final File _workArea;
	private final File _stagingArea;
	/** Area named by the location of the last script resource uploaded (see uploadPortalScriptResource). */
	private R01GCommonPortalInDataStore _scriptsArea;

	public R01GCommonPortalInDataStore(final R01MUserContext userCtx) {
		this(userCtx, "common");
	}
	protected R01GCommonPortalInDataStore(final R01MUserContext userCtx, final String areaPath) {
		String root = System.getProperty("r01g.datastore.root",
										 XMLProperties.get(R01MConstants.PORTALMANAGER_APPCODE, "dataStore/rootPath"));
		File area = new File(root, areaPath);
		_workArea = new File(area, "work");
		_stagingArea = new File(area, "staging");
	}

	/** Writes the stream to the file at the work-area relative path, replacing it. */
	public void uploadFile(final String relativePath, final InputStream is) throws R01MDataStoreException {
		File file = _workFile(relativePath);
		try {
			file.getParentFile().mkdirs();
			Files.copy(is, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException ioEx) {
			throw new R01MDataStoreException("Error al subir el fichero " + relativePath + " al almacén: " + ioEx, ioEx);
		}
	}
	/** Writes a chunk at the offset, cutting what followed it (an upload goes chunk by chunk from offset 0). */
	public void uploadFileChunk(final String relativePath, final byte[] chunk, final long offset) throws R01MDataStoreException {
		File file = _workFile(relativePath);
		file.getParentFile().mkdirs();
		try {
			RandomAccessFile raf = new RandomAccessFile(file, "rw");
			try {
				raf.setLength(offset);
				raf.seek(offset);
				raf.write(chunk);
			} finally {
				raf.close();
			}
		} catch (IOException ioEx) {
			throw new R01MDataStoreException("Error al subir un trozo del fichero " + relativePath + " al almacén: " + ioEx, ioEx);
		}
	}
	public InputStream downloadFile(final String relativePath) throws R01MDataStoreException {
		try {
			return new ByteArrayInputStream(Files.readAllBytes(_workFile(relativePath).toPath()));
		} catch (IOException ioEx) {
			throw new R01MDataStoreException("Error al descargar el fichero " + relativePath + " del almacén: " + ioEx, ioEx);
		}
	}
	/** Up to length bytes from the offset; fewer (or none) at the end of the file. */
	public byte[] downloadFileChunk(final String relativePath, final long offset, final int length) throws R01MDataStoreException {
		try {
			RandomAccessFile raf = new RandomAccessFile(_workFile(relativePath), "r");
			try {
				byte[] chunk = new byte[(int)Math.max(0, Math.min(length, raf.length() - offset))];
				raf.seek(offset);
				raf.readFully(chunk);
				return chunk;
			} finally {
				raf.close();
			}
		} catch (IOException ioEx) {
			throw new R01MDataStoreException("Error al descargar un trozo del fichero " + relativePath + " del almacén: " + ioEx, ioEx);
		}
	}
	public boolean existsResourceFile(final String relativePath) {
		return _workFile(relativePath).exists();
	}
	/** The items below the directory (none if it does not exist) that the include filter accepts and the exclude filter does not. */
	public R01MDataStoreItem[] getResourcesFileList(final String relativePath, final boolean recursive,
													final R01MDataStoreItemFilter includeFilter,
													final R01MDataStoreItemFilter excludeFilter) {
		List items = new ArrayList();
		_list(_workFile(relativePath), recursive, includeFilter, excludeFilter, items);
		return (R01MDataStoreItem[])items.toArray(new R01MDataStoreItem[items.size()]);
	}
	/** Deletes the file or directory at the work-area relative path; nothing to do if it is not there. */
	public void deleteResource(final String workAreaRelativePath) throws R01MDataStoreException {
		File file = _workFile(workAreaRelativePath);
		if (file.exists() && !_delete(file)) {
			throw new R01MDataStoreException("No se ha podido borrar " + workAreaRelativePath + " del almacén");
		}
	}
	/**
	 * Copies the files and directories of the list (R01MPublicationResourceItem, description = work-area
	 * relative path) from the work area to staging.
	 * @return the errors, one line per item not consolidated, or null if there were none
	 */
	protected StringBuffer consolidateResources(final List resourceItems) {
		StringBuffer errors = new StringBuffer();
		for (Iterator it = resourceItems.iterator(); it.hasNext(); ) {
			String path = ((R01MPublicationResourceItem)it.next()).description;
			File source = _workFile(path);
			try {
				if (!source.exists()) throw new IOException("no existe en el área de trabajo");
				_copy(source, new File(_stagingArea, path));
			} catch (IOException ioEx) {
				R01FLog.to(LOG_TYPE_ID).severe("Error al consolidar " + path + ": " + ioEx.getMessage());
				errors.append(path).append(": ").append(ioEx.getMessage()).append('\n');
			}
		}
		return errors.length() == 0 ? null : errors;
	}
	/** Consolidates one file or directory of the work area to staging (the errors as consolidateResources gives them). */
	public StringBuffer consolidateResource(final String relativePath) {
		R01MPublicationResourceItem item = new R01MPublicationResourceItem();
		item.type = "filedir";
		item.description = relativePath;
		return consolidateResources(Collections.singletonList(item));
	}
	protected void submitResource(final String relativePath) throws R01MDataStoreException {
		StringBuffer errors = consolidateResource(relativePath);
		if (errors != null) throw new R01MDataStoreException("Error al consolidar en el almacén: " + errors);
	}
	public InputStream downloadDefaultNavigatorSection() throws R01MDataStoreException {
		return _template("defaultNavigatorSection.html");
	}
	public InputStream downloadLanguageDependantPortalHtaccessSection() throws R01MDataStoreException {
		return _template("htaccessLanguageDependantSection.txt");
	}
	public InputStream downloadDefaultPortalHtaccessSection() throws R01MDataStoreException {
		return _template("htaccessDefaultSection.txt");
	}
	public InputStream downloadPageTrackingScript() throws R01MDataStoreException {
		return _template("r01PortalTracking.html");
	}
	/**
	 * Writes the script in the scripts folder of the area the location names (the tree is a single
	 * server and repository, so only the area counts); consolidatePortalScriptResource takes it to staging.
	 */
	public void uploadPortalScriptResource(final String fileName, final InputStream is, final R01MPortalLocation location) throws R01MDataStoreException {
		_scriptsArea = new R01GCommonPortalInDataStore(null, location.getAreaOid());
		_scriptsArea.uploadFile(R01MPathHelpper.getResourceTypeDir(3) + "/" + fileName, is);
	}
	public void consolidatePortalScriptResource(final String fileName) throws R01MDataStoreException {
		_scriptsArea.submitResource(R01MPathHelpper.getResourceTypeDir(3) + "/" + fileName);
	}

	protected File _workFile(final String relativePath) {
		return new File(_workArea, relativePath);
	}
	private static InputStream _template(final String name) throws R01MDataStoreException {
		InputStream is = R01GCommonPortalInDataStore.class.getResourceAsStream(TEMPLATES_DIR + name);
		if (is == null) throw new R01MDataStoreException("No existe la plantilla " + name + " en el almacén común");
		return is;
	}
	private void _list(final File dir, final boolean recursive,
					   final R01MDataStoreItemFilter includeFilter, final R01MDataStoreItemFilter excludeFilter,
					   final List items) {
		File[] files = dir.listFiles();
		if (files == null) return;
		Arrays.sort(files);
		for (int i = 0; i < files.length; i++) {
			String path = "/" + _workArea.toPath().relativize(files[i].toPath()).toString().replace(File.separatorChar, '/');
			R01MDataStoreItem item = new R01MDataStoreItem(files[i].getName(), path, files[i].isDirectory(),
														   files[i].length(), new Date(files[i].lastModified()));
			if ((includeFilter == null || includeFilter.accept(item)) && (excludeFilter == null || !excludeFilter.accept(item))) {
				items.add(item);
			}
			if (recursive && files[i].isDirectory()) _list(files[i], true, includeFilter, excludeFilter, items);
		}
	}
	private static boolean _delete(final File file) {
		File[] children = file.listFiles();
		for (int i = 0; children != null && i < children.length; i++) _delete(children[i]);
		return file.delete();
	}
	private static void _copy(final File source, final File target) throws IOException {
		if (source.isDirectory()) {
			target.mkdirs();
			File[] children = source.listFiles();
			for (int i = 0; i < children.length; i++) _copy(children[i], new File(target, children[i].getName()));
		} else {
			target.getParentFile().mkdirs();
			Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
