/* Stand-in for the r01m model library (not the real product): a configuration could not be loaded. */
package com.solmevo.r01m.exceptions;

public class R01MConfigLoadException extends Exception {
    public R01MConfigLoadException(String msg) { super(msg); }
    public R01MConfigLoadException(String msg, Throwable cause) { super(msg, cause); }
}
