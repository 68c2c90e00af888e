package com.velvedex.precision.components.html;

import java.util.Map;

/**
 * <p>Abstract class for the class that can create and populate an AbstractHtmlTree
 * object.</p>
 *
 */
public abstract class AbstractHtmlTreePopulator implements HtmlTreeConstants
{
    /**
    * Indicates the rate in seconds that the tree is refreshed.  Default implementation
    * returns 0, indicating that there will be no auto-refresh of the tree.  If you override
    * this method, you must re-implement the <code>getRefreshOption()</code> method.
    */
    public int getRefreshRate()
    {
        // The rate is in seconds, and 0 turns off auto-refresh; overriding it needs a matching
        // getRefreshOption.
        return 0;
    }

    /**
    * Indicates the refresh option to use for executing a refresh function.  If user
    * implements <code>getRefreshRate()</code> method, then you must re-implement this.
    * Use one of the DYNAMIC methods defined in the <code>HtmlTreeConstants</code>
    * interface.  Default implementation is dataStatus.
    */
    public String getRefreshOption()
    {
        // The option name must match one of the refresh options the tree recognises in
        // HtmlTreeConstants.
        return REFRESH_DATA_AND_STATUS;
    }

    /**
    * Indicates if this tree should use tooltips.  Default implementation is true.
    */
    public boolean getEnableTooltips()
    {
        // Tooltips are shown unless a subclass turns them off.
        return true;
    }

    /**
    * Indicates if this tree should dynamically reload on a root state change.  Default
    * implementation is true.
    */
    public boolean getReloadOnRoot()
    {
        // When true, the tree reloads whenever the root state changes.
        return true;
    }

    /**
    * Indicates if this tree should show the tree with expanded/folded submenus when
    * it is initially loaded.  Default implementation is false.
    */
    public boolean getShowExpandedOnStart()
    {
        // When false, submenus start folded unless a node sets its own default-expanded flag.
        return false;
    }

    /**
    * Returns an array of paths to JavaScript library files to be included in the
    * tree.  Default implementation returns null.
    */
    public String[] getIncludeScripts()
    {
        // A null return means no extra script files are included, and callers must handle that
        // null instead of an empty array.
        return null;
    }

    /**
    * Indicates if the node-relationship lines should be drawn in the tree.  Default
    * implementation is true.  This can be changed to false by the user for custom icon
    * sets that do not support this usage.
    */
    public boolean getShowNodeRelationLines()
    {
        // Icon sets without connector images should override this and return false.
        return true;
    }

    /**
    * Returns either the ID of the submenu to be expanded or null if you don't want any
    * of the submenus to be expanded.
    */
    public String getIdOfSubmenuToExpand()
    {
        // A null return means no submenu is expanded; an id that matches no submenu also expands
        // nothing.
        return null;
    }

    /**
    * The indicator variable to stop the Javascript from loading
    */
    public abstract String getGenerateOnOutput();

    /**
    * The path (relative to the port) of the servlet that the asynchronous
    * requests should go to.
    */
    public abstract String getTreeServlet();

    /**
    * The context path of this web app without the port.  DO NOT include
    * the final slash.  For example:  /ncwtest
    */
    public abstract String getContextPath();

    /**
    * Populates the passed in AbstractHtmlTree object with the data.  Any changes
    * that are made to the passed in object will be reflected in the output HTML
    * page's JavaScript.
    *
    * @param tree The AbstractHtmlTree to be populated.
    */
    public abstract void populateTree(AbstractHtmlTree tree) throws HtmlTreeException;

    /**
    * Populates the passed in parent submenu with the data.  Any changes that are
    * made to the passed in object will be reflected in the output HTML page's
    * JavaScript.
    *
    * @param parentNode The parent AbstractHtmlTreeNode of the submenu that will be
    *                   populated with the relevant data.
    */
    public abstract void populateBranch(AbstractHtmlTreeNode parentNode) throws HtmlTreeException;

    /**
    * Number of columns to be added to the tree table
    */
    public int getNumAdditionalCols()
    {
        // With 0, the tree table has only the node column, so the heading and width arrays below
        // are not needed.
        return 0;
    }

    /**
    * Returns an array of strings containing the column headings, or null if
    * the column headings are not to be displayed.
    */
    public String[] getColHeadings()
    {
        // A null return hides the headings; when present, the array should hold
        // getNumAdditionalCols entries.
        return null;
    }

    /**
    * Returns an array of ints containing the column widths
    */
    public int[] getColWidths()
    {
        // A null return leaves column widths unset; when present, the array should match the extra
        // column count.
        return null;
    }

    /**
    * Implementing class should return a Map object containing the relationship
    * between status strings (including number strings, as returned by the tree
    * status strings json object) and their corresponding icon file names.
    */
    public Map getStatusIconMap()
    {
        // Keys are status strings, including numeric ones; a null return means no status icons are
        // mapped.
        return null;
    }

    /**
    * Refreshes the status strings (the dynamic data) for the entire tree.  Therefore,
    * the implementing class can use the already existing tree structure that is being
    * managed by AbstractHtmlTree.  All of the click actions associated with the individual
    * items (the relationships of tree status strings to the click action) is handled in the
    * JavaScript methods <code>performMouseOverAction()</code>, <code>performMouseOutAction()</code>,
    * and <code>performClickAction()</code> so all that this method needs to do is refresh
    * status strings (and status link strings, if applicable) and store these in the
    * corresponding elements of the individual AbstractHtmlTreeNode objects.  This way, the JBuffer
    * output for the tree will have the corresponding data for all of the submenus.  If you only
    * need to update a subset of the tree, it might be easier to use <code>refreshStatusBranch()
    * </code> instead.
    *
    * If you do need to update dynamically, use the static method <code>sendAsynch()</code> to update
    * and either read in the returned JSON array (you don't need to worry about the callback string for
    * static calls) or use the variables for updating the data (String status strings,
    * String[] links, and String links)
    *
    * @param treeToRefresh The AbstractHtmlTree object to refresh data.
    */
    public void refreshStatusTree(AbstractHtmlTree treeToRefresh) throws HtmlTreeException
    {
    }

    /**
    * Refreshes the status strings (the dynamic data) for the entire tree, except for any static
    * data (such as the display text, the tooltip text or the icons), starting at this node and
    * going to all of the children nodes.
    *
    * Updates the specified parent submenu's dynamic data with information from a backend source
    * or other outside source, and store this new data in the appropriate elements in the
    * passed in AbstractHtmlTreeNode object.  This way the JBuffer output for the tree will have
    * the corresponding data for the requested submenu.
    *
    * All of the click actions associated with the individual items (the relationships of tree
    * status strings to the click action) is handled in the JavaScript methods
    * <code>performMouseOverAction()</code>, <code>performMouseOutAction()</code>,
    * and <code>performClickAction()</code> so all that this method needs to do is refresh status
    * strings (and url trings, if applicable) and store these in the corresponding elements of
    * the individual AbstractHtmlTreeNode objects.  You can either refresh the status strings using
    * an existing data feed or by calling <code>sendAsynch()</code>.
    *
    * @param parentNode The parent AbstractHtmlTreeNode of the submenu to refresh.
    */
    public void refreshStatusBranch(AbstractHtmlTreeNode parentNode) throws HtmlTreeException
    {
    }
}
