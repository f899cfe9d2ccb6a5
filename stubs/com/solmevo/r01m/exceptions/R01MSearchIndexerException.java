/* Stand-in for the r01m model library (not the real product): error of the search engine indexer. */
package com.solmevo.r01m.exceptions;

public class R01MSearchIndexerException extends Exception {
    public R01MSearchIndexerException(String msg) { super(msg); }
    public R01MSearchIndexerException(String msg, Throwable cause) { super(msg, cause); }
}
