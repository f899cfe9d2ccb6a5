/* Stand-in for the r01f framework XML <-> object marshaller (not the real library): one format for every
   mapping, java.beans.XMLEncoder/XMLDecoder; the mapping-file argument only names the mapping. */
package com.solmevo.r01f.xml.marshalling;

import java.beans.ExceptionListener;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public class XOManager {
	/** The object as XML, without the XML declaration. */
	public static String getXML(final String mapFile, final Object obj) throws XOMarshallerException {
		FirstError err = new FirstError();
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		XMLEncoder enc = new XMLEncoder(bos, "UTF-8", false, 0);
		enc.setExceptionListener(err);
		enc.writeObject(obj);
		enc.close();
		err.check("XML", mapFile);
		try {
			return _stripDeclaration(bos.toString("UTF-8"));
		} catch (UnsupportedEncodingException ueEx) {
			throw new XOMarshallerException(ueEx.getMessage(), ueEx);
		}
	}
	/** The object read from XML written by getXML (a leading XML declaration is ignored). */
	public static Object getObject(final String mapFile, final String xml) throws XOMarshallerException {
		FirstError err = new FirstError();
		Object out = null;
		try {
			XMLDecoder dec = new XMLDecoder(new ByteArrayInputStream(_stripDeclaration(xml).getBytes("UTF-8")), null, err,
											Thread.currentThread().getContextClassLoader());
			out = dec.readObject();
			dec.close();
		} catch (Exception ex) {
			err.exceptionThrown(ex);
		}
		err.check("objeto", mapFile);
		return out;
	}
	private static String _stripDeclaration(final String xml) {
		String out = xml.trim();
		return out.startsWith("<?xml") ? out.substring(out.indexOf("?>") + 2).trim() : out;
	}
	private static class FirstError implements ExceptionListener {
		private Exception _first;
		public void exceptionThrown(final Exception ex) {
			if (_first == null) _first = ex;
		}
		void check(final String what, final String mapFile) throws XOMarshallerException {
			if (_first != null) throw new XOMarshallerException("Error al convertir a " + what + " con el mapeo "
																+ mapFile + ": " + _first, _first);
		}
	}
}
