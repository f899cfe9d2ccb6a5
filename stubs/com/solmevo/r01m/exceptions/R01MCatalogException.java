/* Stand-in for the r01m model library (not the real product): error of the catalogue (labels) service. */
package com.solmevo.r01m.exceptions;

public class R01MCatalogException extends Exception {
    public R01MCatalogException(String msg) { super(msg); }
    public R01MCatalogException(String msg, Throwable cause) { super(msg, cause); }
}
