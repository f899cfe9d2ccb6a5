/* Stand-in for the r01m model library (not the real product): a content model object is not valid. */
package com.solmevo.r01m.exceptions;

public class R01MContentModelObjectsValidatorException extends Exception {
    public R01MContentModelObjectsValidatorException(String msg) { super(msg); }
}
