/*
 * Concrete menu tree node that holds one HTML menu item's data: id, link, label, icons and their
 * sizes, tooltip, target frame, status strings and a dynamic URL. Every constructor forwards to
 * the seven-argument one, which builds the image directory from the context and then calls init,
 * so each new node starts as a leaf until makeSubmenu in AbstractHtmlTreeNode allows children.
 * Most setters ignore null or empty input and keep the field defaults. DefaultHtmlTree creates
 * these nodes through the (context, id) constructor and switches one to a submenu before adding
 * children under it.
 */
package com.velvedex.precision.components.html;

public class DefaultHtmlTreeNode extends AbstractHtmlTreeNode {
    /**
     * Icon constants are bare file names; the directory prefix is kept separately in imgPath.
     */
    public final static String DEFAULT_ICON = "menu_item.gif";
    public final static String DEFAULT_ICON_ROOT = "menu_root.gif";
    public final static String DEFAULT_ICON_CLOSED = "menu_folder_closed.gif";
    public final static String DEFAULT_ICON_OPENED = "menu_folder_opened.gif";
    public final static String DEFAULT_ICON_TABLE_CLOSED = "menu_table_closed.gif";
    public final static String DEFAULT_ICON_TABLE_OPENED = "menu_table_opened.gif";
    public final static String DEFAULT_ICON_LEAF = "menu_leaf.gif";
    public final static String DEFAULT_HREF = "default.html";
    public final static String DEFAULT_TARGET = "body";
    public final static int DEFAULT_ICON_WIDTH = 18;
    public final static int DEFAULT_ICON_HEIGHT = 18;
    /**
     * The status icon size is fixed: getStatusIconWidth and getStatusIconHeight return these
     * constants and no setter changes them.
     */
    public final static int DEFAULT_STATUS_ICON_WIDTH = 14;
    public final static int DEFAULT_STATUS_ICON_HEIGHT = 14;
    private String m_Context;
    /**
     * The id starts empty, and both setId and init replace it only with a non-empty value, so
     * getId never returns null.
     */
    private String id = "";
    private String text = "node";
    /**
     * There is no initializer here because init always assigns the URL, falling back to context +
     * "/default.html" when href is null.
     */
    private String url;
    private String target = DefaultHtmlTreeNode.DEFAULT_TARGET;
    private String tooltip = "";
    private String imgPath;
    private String stats[] = null;                  // status array
    private int iconWidth = DefaultHtmlTreeNode.DEFAULT_ICON_WIDTH;
    private int iconHeight = DefaultHtmlTreeNode.DEFAULT_ICON_HEIGHT;
    private String m_Icon = DefaultHtmlTreeNode.DEFAULT_ICON; // of the node
    private String m_OpenedIcon = DefaultHtmlTreeNode.DEFAULT_ICON_OPENED; // of the opened submenu
    private String m_ClosedIcon = DefaultHtmlTreeNode.DEFAULT_ICON_CLOSED; // of the closed submenu
    /**
     * The dynamic URL stays null until setDynamicUrl gets a non-empty string; because empty
     * strings are ignored, the empty string passed by enableDynamicSubmenu(false) leaves any
     * earlier value in place.
     */
    private String dynamicUrl = null;

    /**
     * Given only a context, the id stays "" and the URL defaults to the context plus
     * "/default.html"; for example, context "/app" gives "/app/default.html".
     */
    public DefaultHtmlTreeNode(String context) {
        this(context,
                "",
                context + "/" + DefaultHtmlTreeNode.DEFAULT_HREF,
                "",
                DefaultHtmlTreeNode.DEFAULT_ICON,
                "",
                DefaultHtmlTreeNode.DEFAULT_TARGET);
    }

    public DefaultHtmlTreeNode(String context, String id) {
        this(context,
                id,
                context + "/" + DefaultHtmlTreeNode.DEFAULT_HREF,
                "",
                DefaultHtmlTreeNode.DEFAULT_ICON,
                "",
                DefaultHtmlTreeNode.DEFAULT_TARGET);
    }

    public DefaultHtmlTreeNode(String context, String id, String href) {
        this(context,
                id,
                href,
                "",
                DefaultHtmlTreeNode.DEFAULT_ICON,
                "",
                DefaultHtmlTreeNode.DEFAULT_TARGET);
    }

    /**
     * Here displayText comes before href, the reverse of the five-argument form, and the two are
     * swapped when forwarded.
     */
    public DefaultHtmlTreeNode(
            String context, String id, String displayText, String href) {
        this(context,
                id,
                href,
                displayText,
                DefaultHtmlTreeNode.DEFAULT_ICON,
                "",
                DefaultHtmlTreeNode.DEFAULT_TARGET);
    }

    public DefaultHtmlTreeNode(
            String context, String id, String href, String displayText, String icon) {
        this(context,
                id,
                href,
                displayText,
                icon,
                "",
                DefaultHtmlTreeNode.DEFAULT_TARGET);
    }

    public DefaultHtmlTreeNode(
            String context, String id, String href, String displayText, String icon, String tooltip) {
        this(context,
                id,
                href,
                displayText,
                icon,
                tooltip,
                DefaultHtmlTreeNode.DEFAULT_TARGET);
    }

    /**
     * The image path is built before init runs; for example, context "/app" gives
     * "/app/images/tree_images/".
     */
    public DefaultHtmlTreeNode(
            String context, String id, String href, String displayText, String icon, String tooltip, String target) {
        m_Context = context;
        imgPath = m_Context + "/" + "images/tree_images" + "/";
        init(id, href, displayText, icon, tooltip, target);
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getDynamicUrl() {
        return dynamicUrl;
    }

    public String getDisplayText() {
        return text;
    }

    public String getImagePath() {
        return imgPath;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public int getIconHeight() {
        return iconHeight;
    }

    public String getIcon() {
        return m_Icon;
    }

    public String getTooltip() {
        return tooltip;
    }

    public String getTarget() {
        return target;
    }

    public String getOpenedIcon() {
        return m_OpenedIcon;
    }

    public String getClosedIcon() {
        return m_ClosedIcon;
    }

    public String[] getStats() {
        return stats;
    }

    public int getStatusIconWidth() {
        return DefaultHtmlTreeNode.DEFAULT_STATUS_ICON_WIDTH;
    }

    public int getStatusIconHeight() {
        return DefaultHtmlTreeNode.DEFAULT_STATUS_ICON_HEIGHT;
    }

    public void setId(String id) {
        if (id != null && id.length() > 0) {
            this.id = id;
        }
    }

    /**
     * A node with a parent rejects an empty href and keeps its old URL, while a root accepts "",
     * which DefaultHtmlTree.init relies on. isRoot is true for any node without a parent, so a
     * node not yet added anywhere also accepts "".
     */
    public void setUrl(String href) {
        if (href != null) {
            if (isRoot() || (href.length() > 0)) {
                this.url = href;
            }
        }
    }

    public void setDynamicUrl(String href) {
        if (href != null && href.length() > 0) {
            this.dynamicUrl = href;
        }
    }

    /**
     * Unlike setId, this accepts an empty label and rejects only null; setTooltip follows the same
     * rule.
     */
    public void setDisplayText(String text) {
        if (text != null) {
            this.text = text;
        }
    }

    public void setImagePath(String aPath) {
        if (aPath != null && aPath.length() > 0)
            imgPath = aPath;
    }

    /**
     * Width and height are stored without checks, so zero or negative sizes are kept.
     */
    public void setIconWidth(int width) {
        iconWidth = width;
    }

    public void setIconHeight(int height) {
        iconHeight = height;
    }

    public void setIconSize(int width, int height) {
        iconWidth = width;
        iconHeight = height;
    }

    /**
     * The icon, target and opened or closed icon setters store any value, including null.
     */
    public void setIcon(String icon) {
        m_Icon = icon;
    }

    public void setTooltip(String tooltip) {
        if (tooltip != null) {
            this.tooltip = tooltip;
        }
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setOpenedIcon(String path) {
        m_OpenedIcon = path;
    }

    public void setClosedIcon(String path) {
        m_ClosedIcon = path;
    }

    private void init(
            String id, String href, String displayText, String icon, String tooltip, String target) {
        if (id != null && id.length() > 0) {
            this.id = id;
        }
        if (href != null) {
            this.url = href;
        } else {
            this.url = m_Context + "/" + DefaultHtmlTreeNode.DEFAULT_HREF;
        }
        if (displayText != null) {
            this.text = displayText;
        }
        m_Icon = icon;
        if (tooltip != null) {
            this.tooltip = tooltip;
        }
        this.target = target;
        // New nodes do not allow children, so isSubmenu is false and DefaultMutableTreeNode.add
        // throws until makeSubmenu calls setAllowsChildren(true).
        setAllowsChildren(false);
    }

    /**
     * The array reference is stored as passed, so later changes by the caller show through
     * getStats.
     */
    public void setStats(String[] aStats) {
        this.stats = aStats;
    }

    /**
     * Tree rendering that relies on toString shows the label, which is "node" if it was never set.
     */
    public String toString() {
        return getDisplayText();
    }
}
