/* Stand-in for the r01f framework settings reader (not the real library): reads the classpath resource
   /<appCode>/<appCode>.properties.xml; a path a/b/c names the elements below the root element. */
package com.solmevo.r01f.xmlproperties;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.solmevo.r01f.log.R01FLog;

public class XMLProperties {
	private static final Map ROOTS = new HashMap();	// appCode -> root Element (null if there is no file)

	/** The text of the first element at the path, or null if absent. */
	public static String get(final String appCode, final String path) {
		List values = _find(appCode, path);
		return values.isEmpty() ? null : (String)values.get(0);
	}
	/** The text of the first element at the path, or the default if absent. */
	public static String get(final String appCode, final String path, final String defaultValue) {
		String value = get(appCode, path);
		return value == null ? defaultValue : value;
	}
	public static String getProperty(final String appCode, final String path, final String defaultValue) {
		return get(appCode, path, defaultValue);
	}
	/** True if the value at the path is "true" (any case), the default if absent. */
	public static boolean getBoolean(final String appCode, final String path, final boolean defaultValue) {
		String value = get(appCode, path);
		return value == null ? defaultValue : value.equalsIgnoreCase("true");
	}
	/** The texts of every element at the path, or null if there is none. */
	public static List getPropertyList(final String appCode, final String path) {
		List values = _find(appCode, path);
		return values.isEmpty() ? null : values;
	}
	public static List getPropertyList(final String appCode, final String path, final List defaultValue) {
		List values = getPropertyList(appCode, path);
		return values == null ? defaultValue : values;
	}

	private static List _find(final String appCode, final String path) {
		List level = new ArrayList();
		Element root = _root(appCode);
		if (root != null) level.add(root);
		String[] names = path.split("/");
		for (int i = 0; i < names.length; i++) {
			List next = new ArrayList();
			for (int j = 0; j < level.size(); j++) {
				for (Node n = ((Element)level.get(j)).getFirstChild(); n != null; n = n.getNextSibling()) {
					if (n instanceof Element && n.getNodeName().equals(names[i])) next.add(n);
				}
			}
			level = next;
		}
		List values = new ArrayList(level.size());
		for (int j = 0; j < level.size(); j++) values.add(((Element)level.get(j)).getTextContent().trim());
		return values;
	}
	private static synchronized Element _root(final String appCode) {
		if (!ROOTS.containsKey(appCode)) {
			Element root = null;
			String res = "/" + appCode + "/" + appCode + ".properties.xml";
			try {
				InputStream is = XMLProperties.class.getResourceAsStream(res);
				if (is != null) {
					try {
						root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is).getDocumentElement();
					} finally {
						is.close();
					}
				}
			} catch (Exception ex) {
				R01FLog.to("r01f.xmlproperties").severe("No se puede leer " + res + ": " + ex);
			}
			ROOTS.put(appCode, root);
		}
		return (Element)ROOTS.get(appCode);
	}
}
