package com.solmevo.r01g.exceptions;

/**
 * Error de acceso a la base de datos del modelo de portal
 */
public class R01GPortalModelPersistenceException extends Exception {
	public R01GPortalModelPersistenceException(final String msg,final Throwable cause) {
		super(msg,cause);
	}
}
