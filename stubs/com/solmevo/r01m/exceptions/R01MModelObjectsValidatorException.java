/* Stand-in for the r01m model library (not the real product): a model object is not valid. */
package com.solmevo.r01m.exceptions;

public class R01MModelObjectsValidatorException extends Exception {
    public R01MModelObjectsValidatorException(String msg) { super(msg); }
}
