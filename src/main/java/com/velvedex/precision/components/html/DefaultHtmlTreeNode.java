package com.velvedex.precision.components.html;

/**
 * <p>A default implementation of the AbstractHtmlTreeNode.  Provides defaults for
 * persisting the data of a particular node in a tree.</p>
 *
 */
public class DefaultHtmlTreeNode extends AbstractHtmlTreeNode
{
    /** The default icon associated with the node. */
    public static final String DEFAULT_ICON             = "menu_item.gif";

    /** The default icon associated with the root node. */
    public static final String DEFAULT_ICON_ROOT        = "menu_root.gif";

    /** The default closed icon associated with a node. */
    public static final String DEFAULT_ICON_CLOSED      = "menu_folder_closed.gif";

    /** The default opened icon associated with a node. */
    public static final String DEFAULT_ICON_OPENED      = "menu_folder_opened.gif";

    /** The default closed icon associated with a node when using an HTML
    * table for the node contents. */
    public static final String DEFAULT_ICON_TABLE_CLOSED = "menu_table_closed.gif";

    /** The default opened icon associated with a node when using an HTML
    * table for the node contents. */
    public static final String DEFAULT_ICON_TABLE_OPENED = "menu_table_opened.gif";

    /** The default image to use for the leaf-node connectors in the tree. */
    public static final String DEFAULT_ICON_LEAF        = "menu_leaf.gif";

    /** The default HREF link of the node. */
    public static final String DEFAULT_HREF             = "default.html";

    /** The default target of the node HREF link. */
    public static final String DEFAULT_TARGET           = "body";

    /** The default width in pixels of the node icon .*/
    public static final int DEFAULT_ICON_WIDTH          = 18;

    /** The default height in pixels of the node icon .*/
    public static final int DEFAULT_ICON_HEIGHT         = 18;

    /** The default width in pixels of the status icons .*/
    public static final int DEFAULT_STATUS_ICON_WIDTH   = 14;

    /** The default height in pixels of the status icons .*/
    public static final int DEFAULT_STATUS_ICON_HEIGHT  = 14;

    /** The context of the servlet for which we are creating a tree. */
    private String m_Context;

    /** The id of the node - should be unique unless it is okay to have
    * more than one of these nodes display in the tree at a given time. */
    private String id              = "";

    /** The displayed text for this node. */
    private String text            = "node";

    /** The path to the directory holding the icon images, by default
     * the images/tree_images directory of this web app. */
    private String imgPath;

    /** The relative or absolute URL of the page to open when the text is clicked. */
    private String url;

    /** The target of the URL to open. */
    private String target          = DEFAULT_TARGET;

    /** The tooltip for this node. */
    private String tooltip         = "";

    /** The array of status information for the submenu heading
    * information table. */
    private String[] m_Stats = null;

    /** The array of links associated with the text of the submenu
    * heading information table. */
    private String[] m_StatsLinks = null;

    /** The target to open the statsLinks URL in. */
    private String m_StatsTarget = "_blank";

    /** The width of the icon image for this node in pixels. */
    private int iconWidth          = DEFAULT_ICON_WIDTH;

    /** The height of the icon image for this node in pixels. */
    private int iconHeight         = DEFAULT_ICON_HEIGHT;

    /** The name of the icon image to use for this node. */
    private String m_Icon           = DEFAULT_ICON;

    /** The name of the icon image to use for this node if it is a submenu
    * and is opened. */
    private String m_OpenedIcon    = DEFAULT_ICON_OPENED;

    /** The name of the icon image to use for this node if it is a submenu
    * and is closed. */
    private String m_ClosedIcon    = DEFAULT_ICON_CLOSED;

    /** The dynamic Url of the node.  This will be null unless it is a dynamic
    * submenu. */
    private String dynamicUrl      = null;

    //-------------------------------------------------------------------------

    /**
    * Public constructor.
    */
    public DefaultHtmlTreeNode(String context)
    {
        // The default URL joins the context and the default page, for example "/app" gives
        // "/app/default.html".
        this(context, "", context + "/" + DEFAULT_HREF, "", DEFAULT_ICON, "", DEFAULT_TARGET);
    }

    /**
    * Public constructor.
    */
    public DefaultHtmlTreeNode(String context, String id)
    {
        // The text defaults to an empty string here, replacing the "node" field default.
        this(context, id, context + "/" + DEFAULT_HREF, "", DEFAULT_ICON, "", DEFAULT_TARGET);
    }

    /**
    * Public constructor.
    */
    public DefaultHtmlTreeNode(String context, String id, String url)
    {
        // Passing a null url here makes init fall back to the default page under the context.
        this(context, id, url, "", DEFAULT_ICON, "", DEFAULT_TARGET);
    }

    /**
    * Public constructor.
    */
    public DefaultHtmlTreeNode(String context, String id, String text, String url)
    {
        // The argument order differs from the other constructors (text before url); both are
        // passed to the main constructor in its own order.
        this(context, id, url, text, DEFAULT_ICON, "", DEFAULT_TARGET);
    }

    /**
    * Public constructor.
    */
    public DefaultHtmlTreeNode(String context, String id, String url, String text, String icon)
    {
        // The tooltip is empty and the target is the default frame.
        this(context, id, url, text, icon, "", DEFAULT_TARGET);
    }

    /**
    * Public constructor.
    */
    public DefaultHtmlTreeNode(String context, String id, String url, String text,
                               String icon, String tooltip)
    {
        // The target defaults to DEFAULT_TARGET.
        this(context, id, url, text, icon, tooltip, DEFAULT_TARGET);
    }

    /**
    * Public constructor for the DefaultHtmlTreeNode.
    *
    * @param context This will be used to determine where the "tree_images" directory
    *                is located.
    * @param id The id of the node - should be unique unless it is okay to have more
    *           than one of these nodes display in the tree at a given time.
    * @param url The path to the web page that you want to represent for this node.
    *            If null, the default page under the context is used.
    * @param text The displayed text for this node.
    * @param icon The name of the icon image to display for this node.
    * @param tooltip The tooltip for the tree item.  If none is specified, then none will
    *                be displayed.
    * @param target The target window of the web page.  This could be a frame name.
    */
    public DefaultHtmlTreeNode(String context, String id, String url, String text,
                        String icon, String tooltip, String target)
    {
        // Set the context of the application
        m_Context = context;

        // Set the default path to the image icons in this application
        imgPath = m_Context + "/" +
                    "images/tree_images" +
                    "/";

        // imgPath must be set before init runs; for example, a context of "/app" gives
        // "/app/images/tree_images/".
        init(id, url, text, icon, tooltip, target);
    }

    /**
    * Accessor method for retrieving the node's id.  The id is used to uniquely identify
    * this node.
    *
    * @return The id of this node.
    */
    public String getId()
    {
        // This is never null: it starts as "" and can only be replaced by a non-empty value.
        return id;
    }

    /**
    * Accessor method for retrieving the node's Url.
    *
    * @return The Url of this node.
    */
    public String getUrl()
    {
        // This can be an empty string only on the root node.
        return url;
    }

    /**
    * Accessor method for retrieving the node's Dynamic Url.  Defaults to null.
    *
    * @return The Url of this node.
    */
    public String getDynamicUrl()
    {
        // This stays null until a non-empty dynamic URL is set.
        return dynamicUrl;
    }

    /**
    * Accessor method for retrieving the node's display text.
    *
    * @return The displayed text for this node.
    */
    public String getDisplayText()
    {
        // Also used by toString, so it is what the Swing tree displays.
        return text;
    }

    /**
    * Accessor method for retrieving the node's image path.
    *
    * @return The path of this node's icon image.
    */
    public String getImagePath()
    {
        return imgPath;
    }

    /**
    * Accessor method for retrieving the icon's width in pixels.
    *
    * @return The width of the icon image for this node in pixels.
    */
    public int getIconWidth()
    {
        return iconWidth;
    }

    /**
    * Accessor method for retrieving the icon's height in pixels.
    *
    * @return The height of the icon image for this node in pixels.
    */
    public int getIconHeight()
    {
        return iconHeight;
    }

    /**
    * Accessor method for retrieving the node's icon image.
    *
    * @return The name of the icon image that this node uses.  The path should be
    *         relative to the images/tree_images directory of the web app.
    */
    public String getIcon()
    {
        // This can be null if null was passed to the constructor or to setIcon.
        return m_Icon;
    }

    /**
    * Accessor method for retrieving the node's tooltip.
    *
    * @return The tooltip of this node.
    */
    public String getTooltip()
    {
        return tooltip;
    }

    /**
    * Accessor method for retrieving the target of the node's webpage.
    *
    * @return The target of this node.
    */
    public String getTarget()
    {
        return target;
    }

    /**
    * Accessor method for retrieving the Opened state icon file for a submenu.
    *
    * @return The name of the icon image to use when the submenu is opened.
    *         If an empty string is returned, no opened icon is defined.
    */
    public String getOpenedIcon()
    {
        return m_OpenedIcon;
    }

    /**
    * Accessor method for retrieving the Closed state icon file for a submenu.
    *
    * @return The name of the icon image to use when the submenu is closed.
    *         If an empty string is returned, no closed icon is defined.
    */
    public String getClosedIcon()
    {
        return m_ClosedIcon;
    }

    /**
    * Accessor method for retrieving the status information array for the submenu
    * heading information table.
    *
    * @return The array of status information for the submenu heading
    * information table.
    */
    public String[] getStats()
    {
        return m_Stats;
    }

    /**
    * Accessor method for retrieving the width in pixels of the status icons.
    *
    * @return The width in pixels of the status icons.
    */
    public int getStatusIconWidth()
    {
        // Always the default size; there is no field for it, so it cannot be changed per node.
        return DEFAULT_STATUS_ICON_WIDTH;
    }

    /**
    * Accessor method for retrieving the height in pixels of the status icons.
    *
    * @return The height in pixels of the status icons.
    */
    public int getStatusIconHeight()
    {
        // Always the default size, the same as the width.
        return DEFAULT_STATUS_ICON_HEIGHT;
    }

    /**
    * Accessor method for retrieving the status links array for the submenu
    * heading information table.
    *
    * @return The array of status links for the submenu heading
    * information table.
    */
    public String[] getStatsLinks()
    {
        return m_StatsLinks;
    }

    /**
    * Accessor method for retrieving the status links target for the submenu
    * heading information table.
    *
    * @return The target of the status link URLs for the submenu heading
    * information table.
    */
    public String getStatsTarget()
    {
        return m_StatsTarget;
    }

    /**
     * Mutator method for changing the node's id.
     *
     * @param id The id of this node.
     */
     public void setId(String id)
     {
         // A null or empty id is ignored, so an id can never be cleared once it is set.
         if (id != null && id.length() > 0)
         {
             this.id = id;
         }
     }

    /**
    * Mutator method for changing the node's Url.
    *
    * @param url The Url of this node.
    */
     public void setUrl(String url)
     {
         // Only the root may take an empty URL; non-root nodes keep their old URL when given an
         // empty one. Null is ignored for every node.
         if (url != null && (isRoot() || url.length() > 0))
         {
             this.url = url;
         }
     }

    /**
    * Mutator method for changing the node's Dynamic Url.  Defaults to null.
    *
    * @param dynamicUrl The Dynamic Url of this node.
    */
     public void setDynamicUrl(String dynamicUrl)
     {
         // A null or empty value is ignored, so the dynamic URL cannot be cleared through this
         // setter once it is set.
         if (dynamicUrl != null && dynamicUrl.length() > 0)
         {
             this.dynamicUrl = dynamicUrl;
         }
     }

    /**
    * Mutator method for changing the node's displayed text.
    *
    * @param text The displayed text for this node.
    */
    public void setDisplayText(String text)
    {
        // A null text is ignored, but an empty string is accepted.
        if (text != null)
        {
            this.text = text;
        }
    }

    /**
    * Mutator method for changing the node's image path.
    *
    * @param imgPath The path of this node's icon image.
    */
    public void setImagePath(String imgPath)
    {
        // A null or empty path is ignored, so the path built from the context stays.
        if (imgPath != null && imgPath.length() > 0)
        {
            this.imgPath = imgPath;
        }
    }

    /**
    * Mutator method for changing the node's icon width.
    *
    * @param width The width of the node's icon image in pixels.
    */
    public void setIconWidth(int width)
    {
        // Any int is accepted, including zero and negative values.
        iconWidth = width;
    }

    /**
    * Mutator method for changing the node's icon height.
    *
    * @param height The height of the node's icon image in pixels.
    */
    public void setIconHeight(int height)
    {
        iconHeight = height;
    }

    /**
    * Mutator method for changing the node's icon size.
    *
    * @param width The width of the node's icon related image in pixels.
    * @param height The height of the node's icon related image in pixels.
    */
    public void setIconSize(int width, int height)
    {
        // Sets both sizes at once.
        iconWidth = width;
        iconHeight = height;
    }

    /**
    * Mutator method for changing the node's icon.
    *
    * @param icon The path to the new icon for this node.  The path should be
    *             relative to the images/tree_images directory of the web app.
    */
    public void setIcon(String icon)
    {
        // No null check, unlike the text and tooltip setters.
        m_Icon = icon;
    }

    /**
    * Mutator method for changing the node's tooltip.
    *
    * @param tooltip The tooltip to display for this node.
    */
    public void setTooltip(String tooltip)
    {
        // A null tooltip is ignored; an empty one clears the tooltip.
        if (tooltip != null)
        {
            this.tooltip = tooltip;
        }
    }

    /**
    * Mutator method for changing the target of the node's webpage.
    *
    * @param target The target to display for this node.
    */
    public void setTarget(String target)
    {
        // No null check; null replaces the current target.
        this.target = target;
    }

    /**
    * Mutator method for changing the Opened state icon file for a submenu.
    *
    * @param openedIcon The name of the icon image to use when the submenu is
    *         opened.
    */
    public void setOpenedIcon(String openedIcon)
    {
        // This can be null or empty; the getter describes empty as meaning no opened icon.
        m_OpenedIcon = openedIcon;
    }

    /**
    * Mutator method for changing the Closed state icon file for a submenu.
    *
    * @param closedIcon The name of the icon image to use when the submenu is
    *         closed.
    */
    public void setClosedIcon(String closedIcon)
    {
        // This can be null or empty; the getter describes empty as meaning no closed icon.
        m_ClosedIcon = closedIcon;
    }

    /**
    * Convenience method to quickly initialize the nodes that are passed
    * in the constructor.
    */
    private void init(String id, String url, String text,
                        String icon, String tooltip, String target)
    {
        // Use the id if one is specified
        if (id != null && id.length() > 0)
        {
            // A null or empty id keeps the field default, which is an empty string.
            this.id = id;
        }

        // Use the default URL if none specified.
        if (url != null)
        {
            // An empty URL is accepted here even for non-root nodes, unlike in setUrl.
            this.url = url;
        }
        else
        {
            // This is the same default page the short constructors build.
            this.url = m_Context + "/" + DEFAULT_HREF;
        }

        // Use the text if one is specified
        if (text != null)
        {
            this.text = text;
        }

        // Set the node's icon
        m_Icon = icon;

        // A null tooltip keeps the empty default.
        if (tooltip != null)
        {
            this.tooltip = tooltip;
        }

        // The target is stored as given, including null.
        this.target = target;

        // Default this current node to not allow children
        setAllowsChildren(false);
    }

    /**
    * Mutator method for changing the node's status information array for
    * the submenu heading information table.
    *
    * @param stats The status information array for the submenu heading
    * information table.
    */
    public void setStats(String[] stats)
    {
        // The array is stored by reference, so later changes by the caller show up in this node.
        m_Stats = stats;
    }

    /**
    * Mutator method for changing the node's status links array for
    * the submenu heading information table.
    *
    * @param statsLinks The status links array for the submenu heading
    * information table.
    */
    public void setStatsLinks(String[] statsLinks)
    {
        // The array is stored by reference, like the stats array.
        m_StatsLinks = statsLinks;
    }

    /**
    * Mutator method for changing the node's status links URL target
    * for the submenu heading information table.
    *
    * @param statsTarget The target for status links for the submenu heading
    * information table.
    */
    public void setStatsTarget(String statsTarget)
    {
        // This can be null; the initial value is "_blank".
        m_StatsTarget = statsTarget;
    }

    /**
    * Returns the display text of the node.
    */
    public String toString()
    {
        // DefaultMutableTreeNode rendering uses toString, so this returns the display text and not
        // the id.
        return getDisplayText();
    }
}
