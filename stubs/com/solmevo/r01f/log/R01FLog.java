/* Stand-in for the r01f framework logging facade (not the real library): named loggers on java.util.logging. */
package com.solmevo.r01f.log;

import java.util.logging.Level;
import java.util.logging.Logger;

public class R01FLog {
	private final Logger logger;

	private R01FLog(final Logger logger) {
		this.logger = logger;
	}
	/** The logger of a log type (the java.util.logging logger of that name). */
	public static R01FLog to(final String logType) {
		return new R01FLog(Logger.getLogger(logType));
	}
	/** The level in force for a log type: its own, else the nearest parent's. */
	public static Level getLogLevel(final String logType) {
		for (Logger l = Logger.getLogger(logType); l != null; l = l.getParent()) {
			if (l.getLevel() != null) return l.getLevel();
		}
		return Level.OFF;
	}
	public void severe(final String msg) { logger.severe(msg); }
	public void warning(final String msg) { logger.warning(msg); }
	public void info(final String msg) { logger.info(msg); }
	public void fine(final String msg) { logger.fine(msg); }
	public void finest(final String msg) { logger.finest(msg); }
}
