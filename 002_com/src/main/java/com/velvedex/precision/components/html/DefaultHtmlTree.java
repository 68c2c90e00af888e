package com.velvedex.precision.components.html;

import com.velvedex.common.htmlcomponents.tree.AbstractTree;
import com.velvedex.common.htmlcomponents.tree.TreeNodeIfc;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Builds a menu tree sequentially: new nodes go under m_CurrentParent, and making a node a submenu
 * moves that parent down one level.
 */
public class DefaultHtmlTree extends AbstractTree {
    private String m_Context;
    private TreeNodeIfc m_CurrentParent, m_CurrentNode;

    public DefaultHtmlTree(String context, TreeNodeIfc aRootNode) {
        super(aRootNode);
        m_Context = context;
        // init must run after the superclass constructor because it reads the root through
        // getRoot.
        init();
    }

    /**
     * The new node becomes current, so later update and submenu calls apply to it.
     */
    public void addNode(String id) {
        m_CurrentNode = new DefaultHtmlTreeNode(m_Context, id);
        // Until a submenu is made or closed, every added node becomes a sibling under the same
        // parent.
        m_CurrentParent.add(m_CurrentNode);
    }

    public void addNode(
            String id, String href, String target, String tooltip, String icon) {
        addNode(id);
        // Passes an empty display text, which setDisplayText accepts, so the node shows no text
        // instead of "node".
        updateCurrentNode(href, target, tooltip, icon, "");
    }

    public void addNode(
            String id,
            String href,
            String target,
            String tooltip,
            String icon,
            String displayText) {
        addNode(id);
        updateCurrentNode(href, target, tooltip, icon, displayText);
    }

    public void updateRootIcon(String icon) {
        ((TreeNodeIfc) getRoot()).setIcon(icon);
    }

    public void updateRootText(String text) {
        ((TreeNodeIfc) getRoot()).setDisplayText(text);
    }

    public void updateRootNode(String href, String target, String tooltip) {
        ((TreeNodeIfc) getRoot()).setUrl(href);
        ((TreeNodeIfc) getRoot()).setTarget(target);
        ((TreeNodeIfc) getRoot()).setTooltip(tooltip);
    }

    /**
     * Null arguments leave URL, tooltip and text as they were, but set target and icon to null.
     */
    public void updateCurrentNode(String href, String target, String tooltip, String icon, String text) {
        m_CurrentNode.setUrl(href);
        m_CurrentNode.setTarget(target);
        m_CurrentNode.setTooltip(tooltip);
        m_CurrentNode.setIcon(icon);
        m_CurrentNode.setDisplayText(text);
    }

    public void updateCurrentNodeUrl(String href) {
        m_CurrentNode.setUrl(href);
    }

    public void updateCurrentNodeTarget(String target) {
        m_CurrentNode.setTarget(target);
    }

    public void updateCurrentNodeTooltip(String tooltip) {
        m_CurrentNode.setTooltip(tooltip);
    }

    public void updateCurrentNodeIcon(String icon) {
        m_CurrentNode.setIcon(icon);
    }

    public void updateCurrentNodeText(String text) {
        m_CurrentNode.setDisplayText(text);
    }

    /**
     * <code>makeCurrentNodeSubmenu</code> defines the currentNode as the submenu.
     * No icons for opened and closed state are defined,
     * so default icons will be used instead.
     * No submenu item's data is provided, therefore it is considered as static.
     *
     * @see #makeCurrentNodeSubmenu(boolean)
     * @see #makeCurrentNodeSubmenu(String, String)
     * @see #makeCurrentNodeSubmenu(String, String, boolean)
     * @see javax.swing.tree.DefaultMutableTreeNode#isLeaf
     * @see javax.swing.tree.DefaultMutableTreeNode#setAllowsChlidren(boolean)
     */
    public void makeCurrentNodeSubmenu() {
        m_CurrentNode.makeSubmenu();
        // Following nodes become children of this one until submenuDone is called.
        m_CurrentParent = m_CurrentNode;
    }

    /**
     * <code>makeCurrentNodeSubmenu</code> defines the currentNode as the submenu.
     * The node's current icons for opened and closed state will be used.
     * If isDynamicSubmenu is true, then submenu's data will be provided later by menu provider.
     *
     * @param isDynamicSubmenu a <code>boolean</code> value
     * @see #makeCurrentNodeSubmenu()
     * @see #makeCurrentNodeSubmenu(String, String)
     * @see #makeCurrentNodeSubmenu(String, String, boolean)
     * @see javax.swing.tree.DefaultMutableTreeNode#isLeaf
     * @see javax.swing.tree.DefaultMutableTreeNode#setAllowsChlidren(boolean)
     */
    public void makeCurrentNodeSubmenu(boolean isDynamicSubmenu) {
        m_CurrentNode.makeSubmenu(isDynamicSubmenu);
        m_CurrentParent = m_CurrentNode;
    }

    /**
     * <code>makeCurrentNodeSubmenu</code> defines the currentNode as the submenu.
     * No submenu item's data is provided, therefore it is considered as static.
     *
     * @param openedIcon a <code>String</code> value of opened menu icon
     * @param closedIcon a <code>String</code> value of closed menu icon
     * @see #makeCurrentNodeSubmenu()
     * @see #makeCurrentNodeSubmenu(boolean)
     * @see #makeCurrentNodeSubmenu(String, String, boolean)
     * @see javax.swing.tree.DefaultMutableTreeNode#isLeaf
     * @see javax.swing.tree.DefaultMutableTreeNode#setAllowsChlidren(boolean)
     */
    public void makeCurrentNodeSubmenu(String openedIcon, String closedIcon) {
        m_CurrentNode.makeSubmenu(openedIcon, closedIcon);
        m_CurrentParent = m_CurrentNode;
    }

    /**
     * <code>makeCurrentNodeSubmenu</code> defines the currentNode as the submenu.
     * If isDynamicSubmenu is true, then submenu's data will be provided later by menu provider.
     *
     * @param openedIcon a <code>String</code> value of opened menu icon
     * @param closedIcon a <code>String</code> value of closed menu icon
     * @param isDynamicSubmenu a <code>boolean</code> value
     * @see #makeCurrentNodeSubmenu()
     * @see #makeCurrentNodeSubmenu(boolean)
     * @see #makeCurrentNodeSubmenu(String, String)
     * @see javax.swing.tree.DefaultMutableTreeNode#isLeaf
     * @see javax.swing.tree.DefaultMutableTreeNode#setAllowsChlidren(boolean)
     */
    public void makeCurrentNodeSubmenu(String openedIcon, String closedIcon, boolean isDynamicSubmenu) {
        m_CurrentNode.makeSubmenu(openedIcon, closedIcon, isDynamicSubmenu);
        m_CurrentParent = m_CurrentNode;
    }

    /**
     * <code>isCurrentNodeSubmenu</code> returns true if currentNode's submenu exists and enabled.
     *
     * @return a <code>boolean</code> value
     * @see #makeCurrentNodeSubmenu()
     * @see #makeCurrentNodeSubmenu(boolean)
     * @see #makeCurrentNodeSubmenu(String, String)
     * @see #makeCurrentNodeSubmenu(String, String, boolean)
     */
    public boolean isCurrentNodeSubmenu() {
        return m_CurrentNode.isSubmenu();
    }

    /**
     * <code>enableDynamicSubmenu</code> disableDynamicSubmenu
     *      if submenu is currently dynamic it will become static.
     *      isDynamic == true only if it is set by enableDynamicSubmenu( true)
     *      and submenu is currently a submenu
     * @param enable whether the current node's submenu should be dynamic
     * @see #makeCurrentNodeSubmenu()
     * @see #makeCurrentNodeSubmenu(boolean)
     * @see #makeCurrentNodeSubmenu(String, String)
     * @see #makeCurrentNodeSubmenu( String, String, boolean)
     */
    public void enableCurrentNodeDynamicSubmenu(boolean enable) {
        m_CurrentNode.enableDynamicSubmenu(enable);
    }

    /**
     * <code>isCurrentNodeDynamicSubmenu</code> returns true only if submenu exists, enabled, and dynamic.
     *
     * @return a <code>boolean</code> value
     * @see #makeCurrentNodeSubmenu()
     * @see #makeCurrentNodeSubmenu(boolean)
     * @see #makeCurrentNodeSubmenu(String, String)
     * @see #makeCurrentNodeSubmenu(String, String, boolean)
     * @see #enableCurrentNodeDynamicSubmenu( boolean)
     */
    public boolean isCurrentNodeDynamicSubmenu() {
        return m_CurrentNode.isDynamicSubmenu();
    }

    public void submenuDone() {
        // Stops at the root, so extra calls never move the parent above the top of the tree.
        if (m_CurrentParent != getRoot()) {
            m_CurrentParent = (TreeNodeIfc) (m_CurrentParent.getParent());
        }
    }

    /**
     * Breadth-first search, so with duplicate ids the shallowest, earliest match becomes current;
     * returns false and keeps the current node when none matches.
     */
    public boolean makeCurrentNode(String id) {
        Enumeration enumNodes;
        TreeNodeIfc root = (TreeNodeIfc) getRoot();
        TreeNodeIfc currNode;
        enumNodes = root.breadthFirstEnumeration();
        boolean found = false;
        while (enumNodes.hasMoreElements()) {
            currNode = (TreeNodeIfc) (enumNodes.nextElement());
            if (currNode.getId().equals(id)) {
                m_CurrentNode = currNode;
                found = true;
                break;
            }
        }
        return found;
    }

    public TreeNodeIfc getCurrentNode() {
        return m_CurrentNode;
    }

    /**
     * Same search as makeCurrentNode but leaves the current node unchanged; null when no id
     * matches.
     */
    public TreeNodeIfc getNode(String id) {
        Enumeration enumNodes;
        TreeNodeIfc root = (TreeNodeIfc) getRoot();
        TreeNodeIfc currNode = null;
        enumNodes = root.breadthFirstEnumeration();
        boolean found = false;
        while (enumNodes.hasMoreElements()) {
            currNode = (TreeNodeIfc) (enumNodes.nextElement());
            if (currNode.getId().equals(id)) {
                found = true;
                break;
            }
        }
        // The flag is needed because currNode still holds the last visited node when the search
        // fails.
        return found ? currNode : null;
    }

    public TreeNodeIfc getNode(String id, boolean doSetCurrNode) {
        Enumeration enumNodes;
        TreeNodeIfc root = (TreeNodeIfc) getRoot();
        TreeNodeIfc currNode = null;
        enumNodes = root.breadthFirstEnumeration();
        boolean found = false;
        while (enumNodes.hasMoreElements()) {
            currNode = (TreeNodeIfc) (enumNodes.nextElement());
            if (currNode.getId().equals(id)) {
                if (doSetCurrNode)
                    m_CurrentNode = currNode;
                found = true;
                break;
            }
        }
        return found ? currNode : null;
    }

    /**
     * Collects every node with the id in breadth-first order, since ids are not required to be
     * unique; empty when none match.
     */
    public Vector getNodes(String id) {
        Enumeration enumNodes;
        TreeNodeIfc root = (TreeNodeIfc) getRoot();
        TreeNodeIfc currNode;
        enumNodes = root.breadthFirstEnumeration();
        Vector vector = new Vector();
        while (enumNodes.hasMoreElements()) {
            currNode = (TreeNodeIfc) (enumNodes.nextElement());
            if (currNode.getId().equals(id)) {
                vector.add(currNode);
            }
        }
        return vector;
    }

    public void removeAllNodes() {
        super.removeAllNodes();
        // Building restarts at the root, which becomes both parent and current node.
        m_CurrentParent = (TreeNodeIfc) this.getRoot();
        m_CurrentNode = m_CurrentParent;
    }

    private void init() {
        m_CurrentParent = (TreeNodeIfc) getRoot();
        // The "root" id is what makeSubmenu checks to give this node the root icon, so the id must
        // be set before makeSubmenu.
        m_CurrentParent.setId("root");
        // An empty URL is accepted here only because setUrl allows it for the root node.
        m_CurrentParent.setUrl("");
        // The root must be a submenu so that the first addNode can attach children to it.
        m_CurrentParent.makeSubmenu();
        m_CurrentNode = m_CurrentParent;
    }
}
