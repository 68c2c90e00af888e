package com.velvedex.mibbrowser.servlet;

import com.velvedex.mibbrowser.datasource.MibObject;
import com.velvedex.mibbrowser.datasource.precision.PrecisionMibDAO;
import com.velvedex.precision.common.bean.DomainBean;
import com.velvedex.precision.components.html.DefaultHtmlTreeNode;
import com.velvedex.precision.components.html.DefaultHtmlTreePopulator;
import com.velvedex.precision.components.html.HtmlTreeComponent;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 *
 * Servlet to generate a Mib Tree to be displayed in an HTML frame
 * on a page.
 */

public class PopulateMibTree extends HttpServlet
{
    public void doGet( HttpServletRequest  request, 
                       HttpServletResponse response )
        throws IOException,
               ServletException
    {
        /* Set the MIME type for the reply. */
        response.setContentType ( "text/html; charset=UTF-8" );
        PrintWriter out  = response.getWriter();

        String contextPath = request.getContextPath() + "/components/htmltree";
        HttpSession session = request.getSession();
        // Assumes a domain was stored by the startup filter; without one this throws
        // NullPointerException.
        DomainBean domainBean = (DomainBean) session.getAttribute("currentDomain");
        String domain = domainBean.getDomain();
        
        HtmlTreeComponent      htmlTree = null;
        DefaultHtmlTreePopulator treePopulator = null;
        DefaultHtmlTreeNode rootNode = null;
        Vector nodesBuilt = null;

        // Get required parameters from request
        htmlTree = (HtmlTreeComponent)session.getAttribute("htmlTreeComponent");
        // A tree built for another domain is treated as absent, forcing a rebuild for the current
        // one.
        boolean treeExists = htmlTree != null && (htmlTree.getAttribute("domain").equals(domain));

        treePopulator = (DefaultHtmlTreePopulator)session.getAttribute("htmlTreePopulator");
        rootNode = (DefaultHtmlTreeNode)session.getAttribute("htmlTreeNode");
        nodesBuilt = (Vector)session.getAttribute("nodesBuilt");
        String refresh = request.getParameter( "refresh" );
        String generateWhat = request.getParameter("generate");
        String submenuId = request.getParameter("submenu_id");

        // 1. If the tree didn't exist or is being shown for a new domain, create it and related objects
        if (!treeExists)
        {
            // The expanded-node list is reset together with the tree so stale ids never suppress
            // expansion.
            nodesBuilt = new Vector();
            session.setAttribute("nodesBuilt", nodesBuilt);
            
            try
            {
                // Builds four levels eagerly, which may take several DAO calls before the first
                // page renders.
                rootNode = createRootNode(request);
                session.setAttribute("htmlTreeNode", rootNode);
                
                treePopulator =
                    new DefaultHtmlTreePopulator( contextPath,        // base URL path
                                                  "PopulateMibTree",  // servlet context path
                                                  rootNode );

                // Set Reload on Root to false so pages do not reload on root node
                treePopulator.setReloadOnRoot( false );

                // Check for the refresh parameter. Set it if present.
                if (refresh != null)
                    treePopulator.setRefreshOption( refresh );

                // Create the tree component from the populator.
                htmlTree = new HtmlTreeComponent( contextPath, treePopulator );

                // Set the domain as an attribute of the tree
                htmlTree.addAttribute("domain",domain);
                
                // Set the page title.
                htmlTree.getHeader().setPageTitle( "Html Tree Page" );
                // Stored only after full construction, so a failed build leaves no partial
                // component in the session.
                session.setAttribute("htmlTreeComponent", htmlTree);
            }
            catch (Exception exc)
            {
                System.err.println("Error building tree:"+exc);
                // On failure htmlTree is null (it may hold another domain's tree), so no tree is
                // written after this redirect.
                htmlTree = null;
                response.sendRedirect(request.getContextPath()+"/pages/tree_error.jsp?exception="+URLEncoder.encode(String.valueOf(exc.getMessage()), "UTF-8"));
            }
        }
        // 2. If the node requested to be expanded has not already been expanded, do so
        else if (submenuId != null)
        {
            // Re-read from the session because the tree already exists and the local copy may be
            // stale.
            nodesBuilt = (Vector)session.getAttribute("nodesBuilt");
                
            // Each node is expanded at most once; repeated clicks reuse the children already
            // added.
            if (!nodesBuilt.contains(submenuId))
            {
                try
                {
                    // Expand the node
                    buildNode(contextPath, submenuId, request);
                }
                catch (Exception e) 
                {
                    System.err.println("Error building node "+submenuId+" : "+e);
                    response.sendRedirect(request.getContextPath()+"/pages/tree_error.jsp?exception="+URLEncoder.encode(String.valueOf(e.getMessage()), "UTF-8"));
                    // Dropping the component forces a full rebuild on the next request, and no
                    // tree is written after the redirect.
                    session.removeAttribute("htmlTreeComponent");
                    htmlTree = null;
                }
            }
        }

        // Write out the tree
        if (htmlTree != null)
        {
            // Set the generate on output parameter
            treePopulator.setGenerateOnOutput( generateWhat );
    
            // Set the required id attribute for the generation, if present.
            treePopulator.setIdOfSubmenuToExpand( submenuId );   
            // Stored after the generation options are set so the next request sees the same
            // populator.
            session.setAttribute("htmlTreePopulator", treePopulator);
            
            htmlTree.output( out );
        }
        // Closed even when nothing was written, ending the response.
        out.close();
    }

    /**
     * POST is handled identically to GET.
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
    {
        doGet(request, response);
    }

    /**
     * Children are fetched for the session's current domain; an absent domain bean throws
     * NullPointerException.
     */
    public MibObject[] doGetChildren(String objectName, HttpServletRequest  request)
        throws Exception
    {
        HttpSession session = request.getSession();
        DomainBean domainBean = (DomainBean) session.getAttribute("currentDomain");
        String domain = domainBean.getDomain();

        PrecisionMibDAO dao = PrecisionMibDAO.getInstance();
        return dao.doMibGetChildren(objectName,domain);
    }

    /**
     * Root is always the iso object; ids use the node hash code, so they are unique only while
     * nodes live.
     */
    private DefaultHtmlTreeNode createRootNode(HttpServletRequest request)
        throws Exception
    {

        String contextPath = request.getContextPath() + "/components/htmltree";
        String objectName = "iso";

        // Create the root node.
        DefaultHtmlTreeNode rootNode =
            new DefaultHtmlTreeNode( contextPath,   // base URL path
                "",                                 // context-relative path (N/A)
                "/ncp_mibbrowser/RetrieveMibInfo?variable="+objectName,  // get argument
                objectName,                         // text displayed for the node
                "menu_item.gif",
                "",                                 // colour bullet
                "mib_info_content" );               // The HTML Frame or Window name that this item links to, if not specified opens in the root.

        // Initialise the node to be expanded.
        rootNode.makeSubmenu( true );

        // Assign an Id to root node
        rootNode.setId("node"+rootNode.hashCode());
            
        // Now add children of node.
        // Set maximum depth to 4 so we can display the expanded state in the tree.
        addChildren(contextPath, rootNode, objectName, 4, request);

        return rootNode;
    }

    /**
     * Recursively builds children down to maxDepth; passing the depth throws
     * IndexOutOfBoundsException to stop recursion.
     */
    private DefaultHtmlTreeNode[] addChildren(String contextPath, DefaultHtmlTreeNode node, String objectName, int maxDepth, HttpServletRequest request)
        throws Exception
    {
        HttpSession session = request.getSession();
        DomainBean domainBean = (DomainBean) session.getAttribute("currentDomain");
        String domain = domainBean.getDomain();
        PrecisionMibDAO dao = PrecisionMibDAO.getInstance();

        // Nodes above the maximum depth are recorded as built, so later expansion requests skip
        // them.
        Vector nodesBuilt = (Vector)session.getAttribute("nodesBuilt");
        
        // Stop if we have reached the level of nodes that we want.
        if (node.getLevel() > maxDepth)
            throw new IndexOutOfBoundsException();
        else if (node.getLevel() < maxDepth && !nodesBuilt.contains(node.getId()) )
            nodesBuilt.add(node.getId());
            
        session.setAttribute("nodesBuilt",nodesBuilt);
            
        // Queried before the depth is known to matter, so every visited node costs one DAO lookup.
        MibObject[] mibChildren = doGetChildren(objectName, request);
        DefaultHtmlTreeNode[] childnodes = new DefaultHtmlTreeNode[mibChildren.length];
            
        // Tables get distinct open and closed icons; nodes without children stay plain leaves.
        boolean isTable = dao.isTableVariable(objectName, domain);
        if (mibChildren.length > 0 && !isTable)
        {
            // Set the expandable state and auto-expand state.
            node.makeSubmenu( true );
        }
        else if (mibChildren.length > 0 && isTable)
        {
            // The third argument matches the plain branch, which passes true for auto-expand.
            node.makeSubmenu( "menu_table_opened.gif",
                              "menu_table_closed.gif",
                              true );
        }

        // Children are added to the parent before recursion, so a depth stop still leaves them in
        // the tree.
        for (int i=0; i<mibChildren.length; i++)
        {
            // Clicking a node links by OID, while the label is used as the name for the next child
            // lookup.
            childnodes[i]    =
                new DefaultHtmlTreeNode( contextPath, // base URL path
                                         "",          // context-relative path (N/A)
                                         "/ncp_mibbrowser/RetrieveMibInfo?variable="+mibChildren[i].oid().toString(),  // get argument
                                         mibChildren[i].label().toString(),            // text displayed for the node
                                         "menu_leaf.gif",
                                         "",                               // colour bullet
                                         "mib_info_content" );               // The HTML Frame or Window name that this item links to, if not specified opens in the root.

            // Assign an Id to the node
            childnodes[i].setId("node"+childnodes[i].hashCode());
                                
            node.add(childnodes[i]);
            
            // The depth stop surfaces here, one level below the deepest built nodes.
            try
            {
                // Add grandchildren if required
                addChildren(contextPath, childnodes[i], mibChildren[i].label().toString(), maxDepth, request);
            }
            catch (IndexOutOfBoundsException e) 
            {
                // Only return an empty result if we are at the last brother in the list
                if (i == mibChildren.length-1) 
                    return new DefaultHtmlTreeNode[0];
            }
        }
        // Return value is not used by createRootNode; the tree is built through node.add.
        return childnodes;
    }

    /**
     * Adds one further level: grandchildren for each child of the node with the given id.
     */
    private void buildNode(String contextPath, String nodeId, HttpServletRequest request)
        throws Exception
    {
        HttpSession session = request.getSession();
        Vector nodesBuilt = (Vector)session.getAttribute("nodesBuilt");
        DomainBean domainBean = (DomainBean) session.getAttribute("currentDomain");
        String domain = domainBean.getDomain();
        PrecisionMibDAO dao = PrecisionMibDAO.getInstance();
        DefaultHtmlTreePopulator treePopulator = (DefaultHtmlTreePopulator)session.getAttribute("htmlTreePopulator");

        // Uses the root held by the stored populator, so the search covers the tree currently
        // shown.
        DefaultHtmlTreeNode rootNode = treePopulator.getRoot();

        // Breadth-first search stops at the first node whose id matches; an unknown id changes
        // nothing.
        Enumeration rootEnum = rootNode.breadthFirstEnumeration();
           
        // Search nodes starting from the root node
        while (rootEnum.hasMoreElements())
        {
            DefaultHtmlTreeNode node = (DefaultHtmlTreeNode)rootEnum.nextElement();
            
            // If node found which matches expand node id, build its children
            if (node.getId().equals(nodeId))
            {
                Enumeration childEnum = node.children();

                // For each child, add its children as sub-children
                while (childEnum.hasMoreElements())
                {
                    // Get the Child object
                    DefaultHtmlTreeNode childNode = (DefaultHtmlTreeNode)childEnum.nextElement();
                    // The display text is the MIB label, which doubles as the lookup name for
                    // children.
                    String objectName = childNode.getDisplayText();
                    
                    MibObject[] mibChildren = doGetChildren(objectName, request);
                    
                    boolean isTable = dao.isTableVariable(objectName, domain);
                    if (mibChildren.length > 0 && !isTable)
                    {
                        // Set the expandable state and auto-expand state.
                        childNode.makeSubmenu( true );
                    }
                    else if (mibChildren.length > 0 && isTable)
                    {
                        childNode.makeSubmenu( "menu_table_opened.gif",
                                                    "menu_table_closed.gif",
                                                    true );
                    }
        
                    for (int i=0; i<mibChildren.length; i++)
                    {
                        DefaultHtmlTreeNode grandchildnode    =
                            new DefaultHtmlTreeNode( contextPath, // base URL path
                                                     "",          // context-relative path (N/A)
                                                     "/ncp_mibbrowser/RetrieveMibInfo?variable="+mibChildren[i].oid().toString(),  // get argument
                                                     mibChildren[i].label().toString(),            // text displayed for the node
                                                     "menu_leaf.gif",
                                                     "",                               // colour bullet
                                                     "mib_info_content" );               // The HTML Frame or Window name that this item links to, if not specified opens in the root.
                                                 
                        // Assign an Id to the node
                        grandchildnode.setId("node"+grandchildnode.hashCode());
                                        
                        childNode.add(grandchildnode);
                    }
                }
                // Recorded only after all children are filled, so a failure part way allows a
                // retry.
                nodesBuilt.add(node.getId());
                session.setAttribute("nodesBuilt",nodesBuilt);
                return;
            }
        }
    }
}
