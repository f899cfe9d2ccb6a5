/* Stand-in for the r01m model library JMS utilities (not the real product): one parameter of a JMS message. */
package com.solmevo.r01m.utils.jms;

public class R01MJmsQueueParam {
    public static final int STRING = 1;
    public static final int BOOLEAN = 2;
    public static final int INT = 3;
    private final int _type;
    private final String _name;
    private final String _value;

    /** @param type 1 String, 2 boolean ("true"/"false"), 3 int (decimal text) */
    public R01MJmsQueueParam(final int type, final String name, final String value) {
        _type = type;
        _name = name;
        _value = value;
    }
    public int getType() { return _type; }
    public String getName() { return _name; }
    public String getValue() { return _value; }
}
