/* Stand-in for the r01m model library (not the real product): the user context may not perform the operation. */
package com.solmevo.r01m.exceptions;

public class R01MSecurityException extends Exception {
    public R01MSecurityException(String msg) { super(msg); }
    public R01MSecurityException(String msg, Throwable cause) { super(msg, cause); }
}
