package com.velvedex.precision.components.html;

import java.util.Enumeration;

import javax.swing.tree.DefaultTreeModel;

/**
 * <p>Abstract class to model the relationship between an HTML page's main JavaScript
 * variable definition and HTML elements in the page that display and interact with the tree.</p>
 *
 */
public abstract class AbstractHtmlTree extends DefaultTreeModel
{
    /**
    * Public constructor that takes in the root node.
    */
    public AbstractHtmlTree(AbstractHtmlTreeNode root)
    {
        // The root becomes the DefaultTreeModel root, and the getRoot casts in this package rely
        // on it being an AbstractHtmlTreeNode.
        super(root);
    }

    /**
    * Removes all of the nodes that are currently in the tree.  Provides
    * a convenience for those TreePopulator implementations that are refreshing
    * the tree data and completely rebuilding the tree nodes.
    */
    public void removeAllNodes()
    {
        // A model may have a null root; in that case there is nothing to clear and no reload is
        // fired.
        if (super.getRoot() != null)
        {
            ((AbstractHtmlTreeNode)super.getRoot()).removeAllChildren();
            // Notifies model listeners that the structure changed, because removeAllChildren on
            // the node alone does not fire events.
            super.reload();
        }
    }

    /**
    * Utility method to quickly return the submenu corresponding to the passed in ID.
    */
    public AbstractHtmlTreeNode getSubmenuById(String id)
    {
        // Throws NullPointerException if the root is null, unlike removeAllNodes, which checks for
        // it.
        AbstractHtmlTreeNode root = (AbstractHtmlTreeNode)getRoot();
        // A breadth-first walk returns the shallowest matching submenu when several share an id.
        Enumeration enumNodes  = root.breadthFirstEnumeration();
        AbstractHtmlTreeNode currNode = null;
        boolean found = false;

        while (enumNodes.hasMoreElements())
        {
            currNode = (AbstractHtmlTreeNode)enumNodes.nextElement();

            // Only submenu nodes are matched, so a leaf with the same id is skipped.
            if (currNode.isSubmenu())
            {
                // Calling equals on the node id means a node with a null id throws; a null
                // argument only matches nothing.
                if (currNode.getId().equals(id))
                {
                    found = true;
                    break;
                }
            }
        }

        // The found flag is needed because currNode still holds the last node visited when nothing
        // matches.
        return (found ? currNode : null);
    }
}
