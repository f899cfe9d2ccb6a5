/* Stand-in for the r01m model library (not the real product): a visual area instance already exists. */
package com.solmevo.r01m.exceptions;

public class R01MDuplicateVisualAreaException extends Exception {
    public R01MDuplicateVisualAreaException(String msg) { super(msg); }
}
