/* Stand-in for the r01m model library (not the real product): a JMS message could not be sent. */
package com.solmevo.r01m.exceptions;

public class R01MJMSException extends Exception {
    public R01MJMSException(String msg) { super(msg); }
    public R01MJMSException(String msg, Throwable cause) { super(msg, cause); }
}
