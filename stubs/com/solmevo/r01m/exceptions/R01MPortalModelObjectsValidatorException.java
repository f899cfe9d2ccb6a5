/* Stand-in for the r01m model library (not the real product): a portal model object is not valid. */
package com.solmevo.r01m.exceptions;

public class R01MPortalModelObjectsValidatorException extends Exception {
    public R01MPortalModelObjectsValidatorException(String msg) { super(msg); }
    public R01MPortalModelObjectsValidatorException(Throwable cause) { super(cause); }
}
