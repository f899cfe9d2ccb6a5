package com.solmevo.r01g.objects;

import java.io.Serializable;

/**
 * Resultado de la composición de una instancia de área visual en un idioma: su estado y el fichero
 * generado (o el error).
 */
public class R01GComposeVAResult implements Serializable {
	public static final int STATE_OK = 1;
	/** No se ha podido acceder al área del portal en el almacén */
	public static final int STATE_DATASTORE_ERROR = 2;
	/** No se ha podido guardar el fichero generado */
	public static final int STATE_UPLOAD_ERROR = 3;

	private final int _stateResult;
	private final String _detail;

	public R01GComposeVAResult(final int stateResult, final String detail) {
		_stateResult = stateResult;
		_detail = detail;
	}
	public int getStateResult() { return _stateResult; }
	public String toString() { return _stateResult + ": " + _detail; }
}
