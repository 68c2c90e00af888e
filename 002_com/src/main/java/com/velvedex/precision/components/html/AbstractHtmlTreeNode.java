package com.velvedex.precision.components.html;

import com.velvedex.common.htmlcomponents.tree.TreeNodeIfc;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Base tree node for HTML menus; a node counts as a submenu exactly when it allows children.
 */
public abstract class AbstractHtmlTreeNode extends DefaultMutableTreeNode implements com.velvedex.common.htmlcomponents.tree.TreeNodeIfc {
    // if this node has dynamic submenu of items (menu items are created at run time,
    // for example, from database)
    private boolean isDynamic = false;

    /**
     * Narrows add to TreeNodeIfc so only tree nodes of this kind can be attached as children.
     */
    public void add(TreeNodeIfc newChild) {
        super.add(newChild);
    }

    /**
     * <code>makeSubmenu</code> defines the NODE as the submenu.
     * No icons for opened and closed state are defined,
     * so default icons will be used instead.
     * No submenu item's data is provided, therefore it is considered as static.
     *
     * @see #makeSubmenu( boolean)
     * @see #makeSubmenu(String, String)
     * @see #makeSubmenu( String, String, boolean)
     * @see javax.swing.tree.DefaultMutableTreeNode#isLeaf
     * @see javax.swing.tree.DefaultMutableTreeNode#setAllowsChlidren( boolean)
     */
    public final void makeSubmenu() {
        makeSubmenu(false);
    }

    /**
     * <code>makeSubmenu</code> defines the NODE as the submenu.
     * The node's current icons for opened and closed state will be used.
     * If isDynamicSubmenu is true, then submenu's data will be provided later by menu provider.
     *
     * @param isDynamicSubmenu a <code>boolean</code> value
     * @see #makeSubmenu()
     * @see #makeSubmenu(String, String)
     * @see #makeSubmenu( String, String, boolean)
     * @see javax.swing.tree.DefaultMutableTreeNode#isLeaf
     * @see javax.swing.tree.DefaultMutableTreeNode#setAllowsChlidren( boolean)
     */
    public final void makeSubmenu(boolean isDynamicSubmenu) {
        makeSubmenu(getOpenedIcon(), getClosedIcon(), isDynamicSubmenu);
    }

    /**
     * <code>makeSubmenu</code> defines the NODE as the submenu.
     * No submenu item's data is provided, therefore it is considered as static.
     *
     * @param openedIconPath a <code>String</code> value of opened menu icon
     * @param closedIconPath a <code>String</code> value of closed menu icon
     * @see #makeSubmenu()
     * @see #makeSubmenu( boolean)
     * @see #makeSubmenu( String, String, boolean)
     * @see javax.swing.tree.DefaultMutableTreeNode#isLeaf
     * @see javax.swing.tree.DefaultMutableTreeNode#setAllowsChlidren( boolean)
     */
    public final void makeSubmenu(String openedIconPath, String closedIconPath) {
        makeSubmenu(openedIconPath, closedIconPath, false);
    }

    /**
     * <code>makeSubmenu</code> defines the NODE as the submenu.
     * If isDynamicSubmenu is true, then submenu's data will be provided later by menu provider.
     *
     * @param openedIconPath a <code>String</code> value of opened menu icon
     * @param closedIconPath a <code>String</code> value of closed menu icon
     * @param isDynamicSubmenu a <code>boolean</code> value
     * @see #makeSubmenu()
     * @see #makeSubmenu( boolean)
     * @see #makeSubmenu(String, String)
     * @see javax.swing.tree.DefaultMutableTreeNode#isLeaf
     * @see javax.swing.tree.DefaultMutableTreeNode#setAllowsChlidren( boolean)
     */
    public final void makeSubmenu(
            String openedIconPath,
            String closedIconPath,
            boolean isDynamicSubmenu) {
        // create submenu
        setOpenedIcon(openedIconPath);
        // Icons are stored before the root check so the root's own icon can then be set
        // independently of the folder icons.
        setClosedIcon(closedIconPath);
        // The dynamic flag is set unconditionally here, whereas enableDynamicSubmenu only changes
        // it on a node that is already a submenu.
        isDynamic = isDynamicSubmenu;
        // Nodes with the id "root" get the root icon; getId must not return null here or this call
        // fails.
        if (getId().equals("root")) {
            setIcon(DefaultHtmlTreeNode.DEFAULT_ICON_ROOT);
        }
        // Allowing children is what isSubmenu reports, so this line is what actually turns the
        // node into a submenu.
        setAllowsChildren(true);
    }

    /**
     * <code>enableDynamicSubmenu</code> disableDynamicSubmenu
     *      if submenu is currently dynamic it will become static.
     *      isDynamic == true only if it is set by enableDynamicSubmenu( true)
     *      and submenu is currently a submenu
     * @param enable whether the submenu should be dynamic
     * @see #makeSubmenu()
     * @see #makeSubmenu( boolean)
     * @see #makeSubmenu( String, String)
     * @see #makeSubmenu( String, String, boolean)
     */
    public final void enableDynamicSubmenu(boolean enable) {
        // On a node that is not a submenu the call does nothing, so it cannot mark a leaf as
        // dynamic.
        if (isSubmenu()) {
            isDynamic = enable;
            // Disabling passes an empty string to setDynamicUrl; whether that clears the stored
            // URL depends on the subclass.
            if (!enable)
                setDynamicUrl("");
        }
    }

    /**
     * <code>isSubmenu</code> returns true if submenu exists and enabled.
     *
     * @return a <code>boolean</code> value
     * @see #makeSubmenu()
     * @see #makeSubmenu( boolean)
     * @see #makeSubmenu( String, String)
     * @see #makeSubmenu( String, String, boolean)
     */
    public final boolean isSubmenu() {
        // Reflects only allowsChildren, not whether any children have been added yet.
        return getAllowsChildren();
    }

    /**
     * <code>isDynamicSubmenu</code> returns true only if submenu exists, enabled, and dynamic.
     *
     * @return a <code>boolean</code> value
     * @see #makeSubmenu()
     * @see #makeSubmenu( boolean)
     * @see #makeSubmenu( String, String)
     * @see #makeSubmenu( String, String, boolean)
     * @see #enableDynamicSubmenu( boolean)
     */
    public final boolean isDynamicSubmenu() {
        // Can stay true if allowsChildren is later switched off directly, since only
        // enableDynamicSubmenu resets it.
        return isDynamic;
    }

    public abstract String getId();

    public abstract String getUrl();

    public abstract String getDynamicUrl();

    public abstract String getDisplayText();

    public abstract String getImagePath();

    public abstract int getIconWidth();

    public abstract int getIconHeight();

    public abstract String getIcon();

    public abstract String getTooltip();

    public abstract String getTarget();

    public abstract String getOpenedIcon();

    public abstract String getClosedIcon();

    public abstract String[] getStats();

    public abstract int getStatusIconWidth();

    public abstract int getStatusIconHeight();

    public abstract void setId(String id);

    public abstract void setUrl(String url);

    public abstract void setDynamicUrl(String href);

    public abstract void setDisplayText(String text);

    public abstract void setImagePath(String aPath);

    public abstract void setIconWidth(int width);

    public abstract void setIconHeight(int height);

    public abstract void setIconSize(int width, int height);

    public abstract void setIcon(String icon);

    public abstract void setTooltip(String tooltip);

    public abstract void setTarget(String target);

    public abstract void setOpenedIcon(String path);

    public abstract void setClosedIcon(String path);

    public abstract void setStats(String[] stats);
}
