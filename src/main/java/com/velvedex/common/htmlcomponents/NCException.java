/*
 * Checked exception that can carry a numeric error id next to its message, 0 unless one is given;
 * the constants pair ids with fixed messages, general ones at 0 and 1 and tree-related ones from
 * 100 to 104.
 */
package com.velvedex.common.htmlcomponents;

public class NCException extends Exception
{

    public NCException()
    {
        super();
    }
    /**
     * Keeps only the wrapped exception's message; the exception itself is not set as the cause, so
     * its stack trace is not carried along.
     */
    public NCException(Exception ex)
    {
        super(ex.getMessage());
    }
    public NCException(String msg)
    {
        super(msg);
    }
    public NCException(String msg, int errorId)
    {
        super(msg);
        this.errorId = errorId;
    }

    public int getErrorId()
    {
        return errorId;
    }

    /**
     * Stays 0, ERRID_UNKNOWN, for every constructor except the one taking an id.
     */
    private int errorId = 0;

    public static final int ERRID_UNKNOWN             = 0;
    public static final int ERRID_NULL_PARAM          = 1;
        public static final int ERRID_TREE_POPULATOR_NULL = 100;
        public static final int ERRID_TREE_TREE_NULL      = 101;
        public static final int ERRID_TREE_ROOT_NULL      = 102;
        public static final int ERRID_TREE_COLMETADATA    = 103;
        public static final int ERRID_TREE_NUMSTATS       = 104;

    public static final String ERRMSG_UNKNOWN_ERROR = "An unknown eerror was encountered";
    public static final String ERRMSG_NULL_PARAM    = "Null parameter passed to method";
        public static final String ERRMSG_TREE_POPULATOR_NULL = "TreePopulator MUST be registered with NCTreeComponent";
        public static final String ERRMSG_TREE_TREE_NULL      = "TreeIfc object is null and that's really BAD!";
        public static final String ERRMSG_TREE_ROOT_NULL      = "TreeNodeIfc root object is null and that's really BAD!";
        public static final String ERRMSG_TREE_COLMETADATA    = "Number of col headings and widths must equal number of additional cols!";
        public static final String ERRMSG_TREE_NUMSTATS       = "Must have specified at least one status!";
}
