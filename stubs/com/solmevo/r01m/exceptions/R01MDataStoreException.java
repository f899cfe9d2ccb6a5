/* Stand-in for the r01m model library (not the real product): error of the portal data store. */
package com.solmevo.r01m.exceptions;

public class R01MDataStoreException extends Exception {
    public R01MDataStoreException(String msg) { super(msg); }
    public R01MDataStoreException(String msg, Throwable cause) { super(msg, cause); }
}
