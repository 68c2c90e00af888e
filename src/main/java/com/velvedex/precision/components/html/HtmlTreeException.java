/*
 * Checked exception for the tree component that carries a message plus a numeric error id; the id
 * and message constants pair by name, and constructors given no id leave ERRID_UNKNOWN.
 */
package com.velvedex.precision.components.html;

public class HtmlTreeException extends Exception
{
  // IDs
  public static final int ERRID_UNKNOWN = 0;
  public static final int ERRID_NULL_PARAM = 1;
  public static final int ERRID_TREE_POPULATOR_NULL = 100;
  public static final int ERRID_TREE_TREE_NULL = 101;
  public static final int ERRID_TREE_ROOT_NULL = 102;
  public static final int ERRID_TREE_COLMETADATA = 103;
  public static final int ERRID_TREE_NUMSTATS = 104;

  // Messages
  public static final String ERRMSG_UNKNOWN_ERROR = "An unknown error was encountered";
  public static final String ERRMSG_NULL_PARAM = "Null parameter passed to method";
  public static final String ERRMSG_TREE_POPULATOR_NULL = "TreePopulator MUST be registered with HtmlTreeComponent";
  public static final String ERRMSG_TREE_TREE_NULL = "HtmlTree object is null";
  public static final String ERRMSG_TREE_ROOT_NULL = "HtmlTreeNode root object is null";
  public static final String ERRMSG_TREE_COLMETADATA = "Number of column headings and widths must equal number of additional columns";
  public static final String ERRMSG_TREE_NUMSTATS = "Must have specified at least one status";

  // Members
  private int m_ErrorId = ERRID_UNKNOWN;

  // Constructors
  public HtmlTreeException()
  {
  }
  /**
   * Keeps only the given exception's message, not the exception as cause, and the id stays
   * ERRID_UNKNOWN.
   */
  public HtmlTreeException(Exception exc)
  {
    super(exc.getMessage());
  }
  public HtmlTreeException(String message)
  {
    super(message);
  }
  public HtmlTreeException(String message, int errorId)
  {
    super(message);
    // Only this constructor sets the id, as init does with ERRID_TREE_POPULATOR_NULL.
    m_ErrorId = errorId;
  }

  // Accessors
  public int getErrorId()
  {
    return m_ErrorId;
  }
}
