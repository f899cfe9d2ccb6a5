/* Stand-in for the r01f framework clone utilities (not the real library): deep copy through serialization. */
package com.solmevo.r01f.clone;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class CloneUtils {
	/** A deep copy of a Serializable object graph. */
	public static Object cloneByReflection(final Object obj) {
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(obj);
			oos.close();
			return new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray())).readObject();
		} catch (Exception ex) {
			throw new IllegalStateException("No se ha podido clonar el objeto " + obj + ": " + ex.getMessage(), ex);
		}
	}
}
