package com.solmevo.r01g.gestorportal.ejb.aliases;

import java.io.Serializable;

/**
 * Value Object del CMP de alias de página: su estado (1 alias activo, 0 alias a borrar en la publicacion)
 */
public class R01GPageAliasCMPValue implements Serializable {
	private int state;

	public int getState() { return state; }
	public void setState(final int state) { this.state = state; }
}
