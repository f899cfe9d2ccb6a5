/* Stand-in for the r01m model library (not the real product): a publisher model object is not valid. */
package com.solmevo.r01m.exceptions;

public class R01MPublisherModelObjectsValidatorException extends Exception {
    public R01MPublisherModelObjectsValidatorException(String msg) { super(msg); }
}
