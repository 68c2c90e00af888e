/*
 * Builds an Apache ECS HTML page for a navigation tree and decides on each output call whether to
 * write the frameset page or the generated tree code. The constructors store the context and
 * background, then init requires a populator and supplies a default tree and a header. The
 * populator's getGenerateOnOutput value chooses the mode: null or "frames" writes the frameset,
 * "code" reloads the whole tree and writes its code, and "branch" reloads one dynamic submenu. The
 * tree, the reused code frame and the firstTime flag persist across calls. The outer frameset is
 * built once, and only its inner frameset is replaced on each call.
 */
package com.velvedex.precision.components.html;

import com.velvedex.common.htmlcomponents.NCException;
import com.velvedex.common.htmlcomponents.tree.TreeConstants;
import com.velvedex.common.htmlcomponents.tree.TreeIfc;
import com.velvedex.common.htmlcomponents.tree.TreeNodeIfc;
import com.velvedex.common.htmlcomponents.tree.TreePopulatorIfc;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Enumeration;

import org.apache.ecs.html.Frame;
import org.apache.ecs.html.FrameSet;
import org.apache.ecs.html.Html;

public class HtmlTreeComponent extends Html implements TreeConstants {

    /**
     * Title given to the header that init creates and adds under the key "header".
     */
    public static final String DEFAULT_TITLE = "NETCOOL";

    private HtmlHeader m_Header;


    /**
     * used to determine if we need to generate tree from scratch or
     * perform static cache refresh
     */
    private boolean firstTime = true;


    /**
     * actual data tree
     */
    private TreeIfc m_Tree = null;


    /**
     * hook between data tree and actual source of data
     */
    private TreePopulatorIfc m_TreePopulator = null;


    /**
     * the tree code generator. this handles everything to generate the
     * actual tree code. uses m_Tree as input
     */
    private HtmlTreeCodeFrame m_TreeCodeFrame = null;



    /**
     * Prefix for the JSP frame sources; it is also passed to the default tree, the default root
     * node, the header and each code frame.
     */
    private String m_Context;

    /**
     * background colour/image of tree component
     */
    private String backgroundImg = null;



    /**
     * frame display/layout
     */
    private FrameSet fsOuter = null;


//------------------------------------------------------------------------------------------
// METHODS
//------------------------------------------------------------------------------------------

    public HtmlTreeComponent(String context, TreePopulatorIfc treePopulator) throws NCException {

        // A null tree makes init build a default tree; a null background is passed to the code
        // frame as is.
        this(context, treePopulator, null, null);
    }



    public HtmlTreeComponent(String context, TreePopulatorIfc treePopulator, TreeIfc tree) throws NCException {

        this(context, treePopulator, tree, null);
    }



    /**
     * The context and background are assigned before init because init reads m_Context to build
     * the default tree and header.
     */
    public HtmlTreeComponent(String context, TreePopulatorIfc treePopulator, TreeIfc tree, String backgroundImg) throws NCException {

        m_Context = context;

        this.backgroundImg = backgroundImg;

        // Throws NCException when treePopulator is null, so no instance exists without a
        // populator.
        init(treePopulator, tree);
    }



    public HtmlHeader getHeader() {

        return m_Header;
    }



    /**
     * reference to tree data
     */
    public TreeIfc getDataTree() {

        return m_Tree;
    }



    /**
     * Any mode value other than null, "frames", "code" or "branch" writes nothing to out.
     */
    public void output(OutputStream out) {

        if (m_TreePopulator.getGenerateOnOutput() == null) {

            generateFrameset();

            super.output(out);

        } else if (m_TreePopulator.getGenerateOnOutput().equals("frames")) {

            generateFrameset();

            super.output(out);

        } else if (m_TreePopulator.getGenerateOnOutput().equals("code")) {

            // Reloads the whole tree, then writes only the tree code frame, not this page.
            generateTreeCodeFrame().output(out);

        } else if (m_TreePopulator.getGenerateOnOutput().equals("branch")) {

            // Reloads only the submenu whose id the populator supplies, then writes the code
            // frame.
            generateTreeCodeFrame(m_TreePopulator.getIdOfSubmenuToExpand()).output(out);
        }
    }



    /**
     * Same dispatch as the OutputStream overload, writing to a PrintWriter.
     */
    public void output(PrintWriter out) {

        if (m_TreePopulator.getGenerateOnOutput() == null) {

            generateFrameset();

            super.output(out);

        } else if (m_TreePopulator.getGenerateOnOutput().equals("frames")) {

            generateFrameset();

            super.output(out);

        } else if (m_TreePopulator.getGenerateOnOutput().equals("code")) {

            generateTreeCodeFrame().output(out);

        } else if (m_TreePopulator.getGenerateOnOutput().equals("branch")) {

            generateTreeCodeFrame(m_TreePopulator.getIdOfSubmenuToExpand()).output(out);
        }
    }



    public TreePopulatorIfc getTreePopulator() {

        return m_TreePopulator;
    }



    /**
     * specifies frames for treeCache.jsp (hidden), treeEmpty.jsp (menu) & the tree servlet (code)
     * for first level display
     */
    protected void generateFrameset() {

        // remove any k/v pairs from 'body' and add new to 'frameset'
        removeElement("body");

        // Drops the inner frameset left by an earlier call so that one fresh copy can be added
        // under the same key below; on the first call fsOuter is still null and this is skipped.
        if (fsOuter != null) fsOuter.removeElement("fsInner");

        if (fsOuter == null) {

            fsOuter = new FrameSet();
            // A height of 0 for the first row hides the cache frame, and the inner frameset takes
            // all remaining height.
            fsOuter.setRows("0,*");
            fsOuter.addAttribute("border", "0");
            fsOuter.addAttribute("frameborder", "no");

            Frame cacheFrame = new Frame();
            cacheFrame.setName("cache");
            cacheFrame.setSrc(m_Context+"/treeCache.jsp");
            cacheFrame.setMarginWidth(0);
            cacheFrame.setMarginHeight(0);
            cacheFrame.setFrameBorder(false);
            cacheFrame.setScrolling("no");
            fsOuter.addElement("cache", cacheFrame);

            addElement("frameset", fsOuter);
        }

        FrameSet fsInner = new FrameSet();
        // The code frame gets a width of 0, so only the menu frame is visible.
        fsInner.setCols("*,0");
        fsInner.addAttribute("border", "0");
        fsInner.addAttribute("frameborder", "no");

        Frame menuFrame = new Frame();
        menuFrame.setName("menu");
        menuFrame.setSrc(m_Context+"/treeEmpty.jsp");
        menuFrame.setMarginWidth(0);
        menuFrame.setMarginHeight(0);
        menuFrame.setFrameBorder(false);
        menuFrame.setScrolling("auto");
        fsInner.addElement("menu", menuFrame);

        Frame codeFrame = new Frame();
        codeFrame.setName("code");

        // append the parameter with '&' if the servlet url already carries a query string
        String url = m_TreePopulator.getTreeServlet();
        // The parameter separator is chosen from the servlet URL; for example "tree?x=1" gives
        // context path + "/tree?x=1&generate=code", and "tree" gives "/tree?generate=code". A '?'
        // at index 0 does not count.
        if (url != null && url.indexOf("?") > 0) {
            codeFrame.setSrc(m_TreePopulator.getContextPath()+"/"+url+"&generate="+"code");
        } else {
            codeFrame.setSrc(m_TreePopulator.getContextPath()+"/"+url+"?generate="+"code");
        }

        codeFrame.setMarginWidth(0);
        codeFrame.setMarginHeight(0);
        codeFrame.setFrameBorder(false);
        codeFrame.setScrolling("no");
        fsInner.addElement("code", codeFrame);

        fsOuter.addElement("fsInner", fsInner);
    }



    /**
     * generates just the tree code after refreshing tree data
     */
    protected Html generateTreeCodeFrame() {

        return generateTreeCodeFrame(null);
    }



    protected Html generateTreeCodeFrame(String submenuId) {

        try {

            // A null id means a full refresh, and any other id expands just that branch.
            if (submenuId == null) {
                refreshTree();
            } else {
                expandDynamicBranch(submenuId);
            }

            // The code frame is kept across calls and rebuilt only when none exists yet or the
            // previous one reported an error.
            if (m_TreeCodeFrame == null || m_TreeCodeFrame.errorEncountered()) {

                m_TreeCodeFrame = new HtmlTreeCodeFrame(m_Context, m_TreePopulator, m_Tree, backgroundImg);
            }

            m_TreeCodeFrame.generateTreeCode();

        } catch (NCException exc) {

            // On NCException an error frame is returned in place of throwing, so output still
            // writes a page.
            m_TreeCodeFrame = new HtmlTreeCodeFrame(m_Context, exc);
        }

        return m_TreeCodeFrame;
    }



    private void init(TreePopulatorIfc treePopulator, TreeIfc tree) throws NCException {

        if (treePopulator == null) {
            throw new NCException(NCException.ERRMSG_TREE_POPULATOR_NULL, NCException.ERRID_TREE_POPULATOR_NULL);
        }

        m_TreePopulator = treePopulator;

        if (tree == null) {

            // The default tree and its root node are both built from the context.
            m_Tree = new DefaultHtmlTree(m_Context, new DefaultHtmlTreeNode(m_Context));
        } else {
            m_Tree = tree;
        }

        m_Header = new HtmlHeader(DEFAULT_TITLE, m_Context);

        addElement("header", m_Header);
    }



    /**
     * reloads tree data and/or status according to the populator's refresh option
     */
    private void refreshTree() throws NCException {

        String refreshOption = m_TreePopulator.getRefreshOption();

        // The first call always repopulates whatever the option is, so an option of "status" alone
        // still gets data once before it only refreshes status.
        if (refreshOption.equals("dataStatus") || refreshOption.equals("data") || firstTime) {

            m_Tree.removeAllNodes();

            m_TreePopulator.populateTree(m_Tree);

            if (firstTime) firstTime = false;

            // Repopulating creates new nodes, so their dynamic URLs must be set again starting
            // from the root.
            setDynamicUrls((TreeNodeIfc)m_Tree.getRoot());
        }

        // Status is refreshed only when the populator reports at least one extra column.
        if (m_TreePopulator.getNumAdditionalCols() > 0 &&
            (refreshOption.equals("dataStatus") || refreshOption.equals("status"))) {

            m_TreePopulator.refreshStatusTree(m_Tree);
        }
    }



    private void expandDynamicBranch(String submenuId) throws NCException {

        String refreshOption = m_TreePopulator.getRefreshOption();

        TreeNodeIfc parentNode = m_Tree.getSubmenuById(submenuId);

        // An unknown id or a node that is not a dynamic submenu leaves the tree unchanged, and the
        // existing code is regenerated.
        if (parentNode == null || !parentNode.isDynamicSubmenu()) {
            return;
        }


        if (refreshOption.equals("dataStatus") || refreshOption.equals("data")) {

            parentNode.removeAllChildren();
            m_TreePopulator.populateBranch(parentNode);
        }

        if (m_TreePopulator.getNumAdditionalCols() > 0 &&
            (refreshOption.equals("dataStatus") || refreshOption.equals("status"))) {

            m_TreePopulator.refreshStatusBranch(parentNode);
        }

        // The branch may hold new dynamic nodes, so their URLs are set even when only status was
        // refreshed.
        setDynamicUrls(parentNode);
    }



    /**
     * updates a new list of urls for 'dynamic' submenu expansion
     */
    private void setDynamicUrls(TreeNodeIfc parentNode) {

        // Each dynamic node found by the breadth-first walk gets its own URL.
        Enumeration enumNodes = parentNode.breadthFirstEnumeration();

        while (enumNodes.hasMoreElements()) {

            TreeNodeIfc currNode = (TreeNodeIfc)enumNodes.nextElement();

            if (currNode.isDynamicSubmenu()) {

                // append the parameters with '&' if the servlet url already carries a query string
                String url = m_TreePopulator.getTreeServlet();
                if (url != null && url.indexOf("?") > 0) {
                    // For example, servlet "tree" and node id "7" give context path +
                    // "/tree?generate=branch&submenu_id=7"; a URL that already has a query string
                    // gets "&generate=branch" in its place.
                    currNode.setDynamicUrl(m_TreePopulator.getContextPath()+"/"+url+"&generate="+"branch"+"&submenu_id="+currNode.getId());
                } else {
                    currNode.setDynamicUrl(m_TreePopulator.getContextPath()+"/"+url+"?generate="+"branch"+"&submenu_id="+currNode.getId());
                }
            }
        }
    }


} /* HtmlTreeComponent */
