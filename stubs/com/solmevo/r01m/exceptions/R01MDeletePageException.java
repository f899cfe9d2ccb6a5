/* Stand-in for the r01m model library (not the real product): a page cannot be deleted. */
package com.solmevo.r01m.exceptions;

public class R01MDeletePageException extends Exception {
    public R01MDeletePageException(String msg) { super(msg); }
}
