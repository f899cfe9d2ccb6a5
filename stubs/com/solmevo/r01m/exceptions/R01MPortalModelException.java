/* Stand-in for the r01m model library (not the real product): error of an operation on the portal model. */
package com.solmevo.r01m.exceptions;

public class R01MPortalModelException extends Exception {
    public R01MPortalModelException(String msg) { super(msg); }
    public R01MPortalModelException(String msg, Throwable cause) { super(msg, cause); }
    public R01MPortalModelException(Throwable cause) { super(cause); }
}
