/* Stand-in for the r01m model library (not the real product): a page already exists. */
package com.solmevo.r01m.exceptions;

public class R01MDuplicatePageException extends Exception {
    public R01MDuplicatePageException(String msg) { super(msg); }
}
