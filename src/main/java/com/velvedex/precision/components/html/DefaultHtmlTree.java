package com.velvedex.precision.components.html;

import java.util.Enumeration;
import java.util.Vector;

/**
 * <p>A default base tree model class.</p>
 *
 */
public class DefaultHtmlTree extends AbstractHtmlTree
{
    /** The servlet context. */
    private String m_Context;

    /** The current parent node while building the tree. */
    private AbstractHtmlTreeNode m_CurrentParent;

    /** The current node while building the tree. */
    private AbstractHtmlTreeNode m_CurrentNode;

    /**
    * Public constructor that takes in the context of the servlet and the root node
    * of the DefaultHtmlTree object that is being built by this constructor.
    *
    * @param context The servlet context.
    * @param root The root node of the tree.
    */
    public DefaultHtmlTree(String context, AbstractHtmlTreeNode root)
    {
        // The constructor requires a non-null root, because init sets the id and URL on it
        // straight away.
        super(root);

        // Set the context
        m_Context = context;

        // Initialize the root node of the tree
        init();
    }

    /**
    * Adds a node to the current DefaultHtmlTree.
    *
    * @param name The name of the node that is being added to the current tree.
    */
    public void addNode(String name)
    {
        // The new node becomes current before it is attached, so updateCurrentNode calls that
        // follow act on it.
        m_CurrentNode = new DefaultHtmlTreeNode(m_Context, name);
        // The node is added under the current parent, so it stays a plain leaf unless
        // makeCurrentNodeSubmenu is called next.
        m_CurrentParent.add(m_CurrentNode);
    }

    /**
    * Adds a node to the current DefaultHtmlTree.
    *
    * @param name The name of the node that is being added to the current tree.
    * @param url The relative or absolute URL of the page to open when the node text is clicked.
    * @param target The target frame or window to open the URL in when the node text is clicked.
    * @param tooltip The text to display as the tooltip for the node text.
    * @param icon The path to the file to replace the icon image.  Path is relative to the
    *             images/tree_images directory.
    */
    public void addNode(String name, String url, String target, String tooltip, String icon)
    {
        // Add the node using the main method
        addNode(name);

        // Now set the properties; the display text is empty
        updateCurrentNode(url, target, tooltip, icon, "");
    }

    /**
    * Adds a node to the current DefaultHtmlTree.
    *
    * @param name The name of the node that is being added to the current tree.
    * @param url The relative or absolute URL of the page to open when the node text is clicked.
    * @param target The target frame or window to open the URL in when the node text is clicked.
    * @param tooltip The text to display as the tooltip for the node text.
    * @param icon The path to the file to replace the icon image.  Path is relative to the
    *             images/tree_images directory.
    * @param text The actual text to be displayed for this node - if null, the text is left unchanged.
    */
    public void addNode(String name, String url, String target, String tooltip, String icon, String text)
    {
        // Add the node using the main method
        addNode(name);

        // Now set the properties
        updateCurrentNode(url, target, tooltip, icon, text);
    }

    /**
    * Updates the root node's icon image.
    *
    * @param icon The path to the file to replace the icon image.  Path is relative to the
    *             images/tree_images directory.
    */
    public void updateRootIcon(String icon)
    {
        ((AbstractHtmlTreeNode)getRoot()).setIcon(icon);
    }

    /**
    * Updates the root node's display text.
    *
    * @param text The text to be displayed for the root node.
    */
    public void updateRootText(String text)
    {
        ((AbstractHtmlTreeNode)getRoot()).setDisplayText(text);
    }

    /**
    * Updates the root node properties.
    *
    * @param url The relative or absolute URL of the page to open when the node text is clicked.
    * @param target The target frame or window to open the URL in when the node text is clicked.
    * @param tooltip The text to display as the tooltip for the node text.
    */
    public void updateRootNode(String url, String target, String tooltip)
    {
        ((AbstractHtmlTreeNode)getRoot()).setUrl(url);
        ((AbstractHtmlTreeNode)getRoot()).setTarget(target);
        ((AbstractHtmlTreeNode)getRoot()).setTooltip(tooltip);
    }

    /**
    * Updates the current node properties.
    *
    * @param url The relative or absolute URL of the page to open when the node text is clicked.
    * @param target The target frame or window to open the URL in when the node text is clicked.
    * @param tooltip The text to display as the tooltip for the node text.
    * @param icon The path to the file to replace the icon image.  Path is relative to the
    *             images/tree_images directory.
    * @param text The text to be displayed for this node.
    */
    public void updateCurrentNode(String url, String target, String tooltip, String icon, String text)
    {
        // Each setter applies its own null and empty rules, so some of these values may leave a
        // field unchanged.
        m_CurrentNode.setUrl(url);
        m_CurrentNode.setTarget(target);
        m_CurrentNode.setTooltip(tooltip);
        m_CurrentNode.setIcon(icon);
        m_CurrentNode.setDisplayText(text);
    }

    /**
    * Updates the current node's URL.
    *
    * @param url The relative or absolute URL of the page to open when the node text is clicked.
    */
    public void updateCurrentNodeUrl(String url)
    {
        // On a non-root node, the setter ignores an empty or null URL.
        m_CurrentNode.setUrl(url);
    }

    /**
    * Updates the current node's target.
    *
    * @param target The target frame or window to open the URL in when the node text is clicked.
    */
    public void updateCurrentNodeTarget(String target)
    {
        // The target is stored as given, including null.
        m_CurrentNode.setTarget(target);
    }

    /**
    * Updates the current node's tooltip.
    *
    * @param tooltip The text to display as the tooltip for the node text.
    */
    public void updateCurrentNodeTooltip(String tooltip)
    {
        // A null tooltip keeps the previous one.
        m_CurrentNode.setTooltip(tooltip);
    }

    /**
    * Updates the current node's icon.
    *
    * @param icon The path to the file to replace the icon image.  Path is relative to the
    *             images/tree_images directory.
    */
    public void updateCurrentNodeIcon(String icon)
    {
        // The icon is stored as given; a null here replaces the default icon.
        m_CurrentNode.setIcon(icon);
    }

    /**
    * Updates the current node's display text.
    *
    * @param text The text to be displayed for this node - if null, the text is left unchanged.
    */
    public void updateCurrentNodeText(String text)
    {
        // A null text keeps the previous text, while an empty string clears it.
        m_CurrentNode.setDisplayText(text);
    }

    /**
    * Makes the current node a submenu and the current parent.
    */
    public void makeCurrentNodeSubmenu()
    {
        // After this, addNode places new nodes under this node until submenuDone is called.
        m_CurrentNode.makeSubmenu();
        m_CurrentParent = m_CurrentNode;
    }

    /**
    * Makes the current node a submenu and the current parent.
    */
    public void makeCurrentNodeSubmenu(boolean isDynamic)
    {
        // As above, with the dynamic flag passed through to the node.
        m_CurrentNode.makeSubmenu(isDynamic);
        m_CurrentParent = m_CurrentNode;
    }

    /**
    * Makes the current node a submenu and the current parent.
    */
    public void makeCurrentNodeSubmenu(String opened_icon, String closed_icon)
    {
        // As above, with the given icons replacing the node's current opened and closed icons.
        m_CurrentNode.makeSubmenu(opened_icon, closed_icon);
        m_CurrentParent = m_CurrentNode;
    }

    /**
    * Makes the current node a submenu and the current parent.
    */
    public void makeCurrentNodeSubmenu(String opened_icon, String closed_icon, boolean isDynamic)
    {
        // As above, setting the icons and the dynamic flag together.
        m_CurrentNode.makeSubmenu(opened_icon, closed_icon, isDynamic);
        m_CurrentParent = m_CurrentNode;
    }

    /**
    * Determines if the current node is a parent or leaf node.
    *
    * @return Whether the current node is a parent or leaf node.
    */
    public boolean isCurrentNodeSubmenu()
    {
        // The current node is the root after construction or removeAllNodes, so this is never null
        // in those states.
        return m_CurrentNode.isSubmenu();
    }

    /**
    * Enables or disables dynamic population of the current node's submenu.
    */
    public void enableCurrentNodeDynamicSubmenu(boolean enable)
    {
        // This has no effect if the current node is not yet a submenu.
        m_CurrentNode.enableDynamicSubmenu(enable);
    }

    /**
    * Determines if the current node's submenu is dynamic or static.
    *
    * @return Whether the current node's submenu is dynamic or static.
    */
    public boolean isCurrentNodeDynamicSubmenu()
    {
        // Reports only the stored flag; a leaf returns whatever was last set.
        return m_CurrentNode.isDynamicSubmenu();
    }


    /**
    * Indicates the end of a submenu.
    */
    public void submenuDone()
    {
        // Stops at the root, so extra submenuDone calls cannot move the parent above it; the
        // current node is not changed.
        if (m_CurrentParent != getRoot())
        {
            // Moves back to the enclosing submenu, which must be a node from this package.
            m_CurrentParent = (AbstractHtmlTreeNode)m_CurrentParent.getParent();
        }
    }

    /**
    * Sets the current node to the node with the specified id in the tree.
    *
    * @param id The id of the node to find in the tree.
    */
    public boolean makeCurrentNode(String id)
    {
        // Finds the first node in breadth-first order; only the current node changes, not the
        // current parent.
        AbstractHtmlTreeNode root = (AbstractHtmlTreeNode)getRoot();
        Enumeration enumNodes  = root.breadthFirstEnumeration();
        boolean found = false;

        while (enumNodes.hasMoreElements())
        {
            AbstractHtmlTreeNode currNode = (AbstractHtmlTreeNode)enumNodes.nextElement();

            // Every node must have a non-null id, because equals is called on each one.
            if (currNode.getId().equals(id))
            {
                m_CurrentNode = currNode;
                found = true;
                break;
            }
        }

        // When false, the current node is left as it was.
        return found;
    }

    /**
    * Returns the current node.
    *
    * @return The current node.
    */
    public AbstractHtmlTreeNode getCurrentNode()
    {
        return m_CurrentNode;
    }

    /**
    * Retrieves the node with the specified id in the tree.
    *
    * @param id The id of the node to find in the tree.
    */
    public AbstractHtmlTreeNode getNode(String id)
    {
        AbstractHtmlTreeNode root = (AbstractHtmlTreeNode)getRoot();
        Enumeration enumNodes  = root.breadthFirstEnumeration();
        AbstractHtmlTreeNode currNode = null;
        boolean found = false;

        while (enumNodes.hasMoreElements())
        {
            currNode = (AbstractHtmlTreeNode)enumNodes.nextElement();

            if (currNode.getId().equals(id))
            {
                found = true;
                break;
            }
        }

        // The flag separates a real match from the last node visited.
        return (found ? currNode : null);
    }

    /**
    * Retrieves the node with the specified id in the tree.
    *
    * @param id The id of the node to find in the tree.
    * @param makeCurrent Whether to make the retrieved node the current node.
    */
    public AbstractHtmlTreeNode getNode(String id, boolean makeCurrent)
    {
        // This repeats getNode(String) with an optional side effect on the current node.
        AbstractHtmlTreeNode root = (AbstractHtmlTreeNode)getRoot();
        Enumeration enumNodes  = root.breadthFirstEnumeration();
        AbstractHtmlTreeNode currNode = null;
        boolean found = false;

        while (enumNodes.hasMoreElements())
        {
            currNode = (AbstractHtmlTreeNode)enumNodes.nextElement();

            if (currNode.getId().equals(id))
            {
                // The current parent is not changed, so later addNode calls still go under the old
                // parent.
                if (makeCurrent)
                {
                    m_CurrentNode = currNode;
                }

                found = true;

                break;
            }
        }

        return (found ? currNode : null);
    }

    /**
    * Retrieves all of the nodes with the specified id in the tree.
    *
    * @param id The id of the node or nodes to find in the tree.
    */
    public Vector getNodes(String id)
    {
        // Collects every node with this id, in breadth-first order, for cases where duplicate ids
        // are allowed.
        AbstractHtmlTreeNode root = (AbstractHtmlTreeNode)getRoot();
        Enumeration enumNodes  = root.breadthFirstEnumeration();
        Vector vector = new Vector();

        while (enumNodes.hasMoreElements())
        {
            AbstractHtmlTreeNode currNode = (AbstractHtmlTreeNode)enumNodes.nextElement();

            if (currNode.getId().equals(id))
            {
                vector.add(currNode);
            }
        }

        // When nothing matches, an empty Vector is returned instead of null.
        return vector;
    }

    /**
    * Removes all of the nodes below the root node and resets the current
    * parent and current node to the root.
    *
    */
    public void removeAllNodes()
    {
        // The parent clears the children and reloads the model; the pointers below must then be
        // reset because they may point to detached nodes.
        super.removeAllNodes();

        // Reinitialize the current parent and node pointers
        m_CurrentParent = (AbstractHtmlTreeNode)getRoot();
        // The root keeps its id, URL and submenu state, so building can start again straight away.
        m_CurrentNode = m_CurrentParent;
    }

    /**
    * Convenience method that is used to initialize the base tree.
    */
    private void init()
    {
        // The cast assumes the root passed to the constructor is an AbstractHtmlTreeNode.
        m_CurrentParent = (AbstractHtmlTreeNode)getRoot();
        // The root must have the id "root" before makeSubmenu is called, so that it gets the root
        // icon.
        m_CurrentParent.setId("root");
        // The root may take an empty URL, because the setter allows empty values only for root
        // nodes.
        m_CurrentParent.setUrl("");
        // The root is made a submenu so that addNode can attach children to it.
        m_CurrentParent.makeSubmenu();
        // Building starts with both pointers at the root.
        m_CurrentNode = m_CurrentParent;
    }
}
