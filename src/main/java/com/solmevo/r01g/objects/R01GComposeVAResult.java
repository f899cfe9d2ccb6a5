package com.solmevo.r01g.objects;

import java.io.Serializable;

/**
 * Resultado de la composición de una instancia de área visual en un idioma
 */
public class R01GComposeVAResult implements Serializable {
	public static final int STATE_OK = 1;
	/** No se ha podido guardar el fichero generado en el almacén del portal */
	public static final int STATE_UPLOAD_ERROR = 3;

	private final int _stateResult;

	public R01GComposeVAResult(final int stateResult) {
		_stateResult = stateResult;
	}
	public int getStateResult() { return _stateResult; }
}
