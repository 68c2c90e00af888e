package com.velvedex.precision.components.html;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * <p>Abstract class for the Nodes that are within an HtmlTree.</p>
 *
 */
public abstract class AbstractHtmlTreeNode extends DefaultMutableTreeNode
{
    /** Indicates if the submenu is populated dynamically */
    private boolean m_IsDynamic = false;

    /** Indicates if the submenu is expanded by default */
    private boolean m_DefaultExpanded = false;

    /** Indicates if the node is selected by default */
    private boolean m_Selected = false;

    /**
    * Adds a new child node to the current node.  Simply calls
    * the public method add();
    */
    public void add(AbstractHtmlTreeNode newChild)
    {
        // This overload narrows add to AbstractHtmlTreeNode children, but the inherited
        // add(MutableTreeNode) can still be called directly.
        super.add(newChild);
    }

    /**
    * If this node is going to have children nodes (i.e. a submenu) make
    * the call to make the node submenu capable.
    */
    public final void makeSubmenu()
    {
        // Delegates with isDynamic false, so a plain call produces a static submenu.
        makeSubmenu(false);
    }

    /**
    * If this node is going to have children nodes (i.e. a submenu) make
    * the call to make the node submenu capable.
    * @param isDynamic Whether the submenu is dynamic.
    */
    public final void makeSubmenu(boolean isDynamic)
    {
        // Reuses the node's current opened and closed icons, so it only toggles submenu state and
        // leaves the icon settings unchanged.
        makeSubmenu(getOpenedIcon(), getClosedIcon(), isDynamic);
    }

    /**
    * If this node is going to have children nodes (i.e. a submenu) make
    * the call to make the node submenu capable.
    * @param opened_icon The full path to the image file for changing the node's icon to
    *                    open.  ONLY used if this node is going to be a submenu.
    * @param closed_icon The full path to the image file for changing the node's icon to
    *                    close.  ONLY used if this node is going to be a submenu.
    */
    public final void makeSubmenu(String opened_icon, String closed_icon)
    {
        makeSubmenu(opened_icon, closed_icon, false);
    }

    /**
    * If this node is going to have children nodes (i.e. a submenu) make
    * the call to make the node submenu capable.
    *
    * @param opened_icon The full path to the image file for changing the node's icon to
    *                    open.  ONLY used if this node is going to be a submenu.
    * @param closed_icon The full path to the image file for changing the node's icon to
    *                    close.  ONLY used if this node is going to be a submenu.
    * @param isDynamic Whether the submenu is dynamic.
    */
    public final void makeSubmenu(String opened_icon, String closed_icon, boolean isDynamic)
    {
        // The icons are stored before the submenu flag is set, so they are in place whenever
        // isSubmenu first reports true.
        setOpenedIcon(opened_icon);
        setClosedIcon(closed_icon);

        m_IsDynamic = isDynamic;

        // Only a node whose id is exactly "root" gets the root icon; getId must not return null
        // here.
        if (getId().equals("root"))
        {
            setIcon(DefaultHtmlTreeNode.DEFAULT_ICON_ROOT);
        }

        // The allowsChildren flag is the only submenu marker, because isSubmenu returns
        // getAllowsChildren.
        setAllowsChildren(true);
    }

    /**
    * Sets the current submenu state to dynamic (asynch) or not.
    */
    public final void enableDynamicSubmenu(boolean enable)
    {
        // Nodes that are not submenus ignore this call, so it cannot turn a leaf into a dynamic
        // submenu.
        if (isSubmenu())
        {
            m_IsDynamic = enable;
            if (!m_IsDynamic)
            {
                // Passes an empty string to clear the dynamic URL; whether that clears it depends
                // on the subclass setter.
                setDynamicUrl("");
            }
        }
    }

    /**
    * Accessor method for determining if a particular menu is a submenu.
    *
    * @return true if the menu is a submenu, false otherwise.
    */
    public final boolean isSubmenu()
    {
        // A submenu is any node that allows children, even one that has none yet.
        return getAllowsChildren();
    }

    /**
    * Accessor method for determining if a particular Submenu is populated dynamically (asynch)
    * or statically (synch)
    *
    * @return true if the submenu is dynamic, false otherwise.
    */
    public final boolean isDynamicSubmenu()
    {
        // This flag is set only through makeSubmenu or enableDynamicSubmenu.
        return m_IsDynamic;
    }

    //////////
    // Accessor methods to be implemented in subclass to handle various
    // persistance concerns.
    //////////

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
    public abstract String[] getStatsLinks();
    public abstract String getStatsTarget();

    //////////
    // Mutator methods to be implemented in subclass to handle various
    // persistance concerns.
    //////////

    public abstract void setId(String id);
    public abstract void setUrl(String url);
    public abstract void setDynamicUrl(String dynamicUrl);
    public abstract void setDisplayText(String text);
    public abstract void setImagePath(String imgPath);
    public abstract void setIconWidth(int width);
    public abstract void setIconHeight(int height);
    public abstract void setIconSize(int width, int height);
    public abstract void setIcon(String icon);
    public abstract void setTooltip(String tooltip);
    public abstract void setTarget(String target);
    public abstract void setOpenedIcon(String openedIcon);
    public abstract void setClosedIcon(String closedIcon);
    public abstract void setStats(String[] stats);
    public abstract void setStatsLinks(String[] statsLinks);
    public abstract void setStatsTarget(String statsTarget);

    /**
    * Indicates if the submenu is expanded by default
    */
    public void setDefaultExpanded(boolean expanded)
    {
        m_DefaultExpanded = expanded;
    }

    /**
    * Indicates if the submenu is expanded by default
    */
    public boolean isDefaultExpanded()
    {
        return m_DefaultExpanded;
    }

    /**
    * Indicates if the node is selected by default
    */
    public void setSelected(boolean selected)
    {
        m_Selected = selected;
    }

    /**
    * Indicates if the node is selected by default
    */
    public boolean isSelected()
    {
        return m_Selected;
    }
}
