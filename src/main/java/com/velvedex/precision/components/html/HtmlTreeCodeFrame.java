package com.velvedex.precision.components.html;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Vector;

import org.apache.ecs.html.Body;
import org.apache.ecs.html.Html;
import org.apache.ecs.html.Meta;
import org.apache.ecs.html.Script;

public class HtmlTreeCodeFrame extends Html implements HtmlComponentsConstants
{
    public static final String DEFAULT_TITLE = "NETCOOL";
    private static final boolean DEBUG = false;

    private HtmlHeader header;
    private Body body;
    private Script script = new Script();
    private AbstractHtmlTree tree = null;
    private AbstractHtmlTreePopulator treePopulator = null;
    //The context path of the application.
    private String m_Context;
    private String backgroundImg = null;

    private boolean error = false;

    private String endOfLine = System.getProperty("line.separator");


    /**
     * Constructor used when no context is used
     *
     * @param treePopulator - The <code>AbstractHtmlTreePopulator</code> which provides the data to fill the tree.
     * @param dataTree      - The <code>AbstractHtmlTree</code> to be displayed.
     */
    protected HtmlTreeCodeFrame(AbstractHtmlTreePopulator treePopulator,
                                AbstractHtmlTree dataTree)
    {
        // An empty context turns the built paths into root-relative ones such as
        // "/scripts/treecode.jsp". An empty background image leaves the body without a background.
        this("", treePopulator, dataTree, "");
    }

    /**
     * Constructor used when context is used
     *
     * @param context       - The context that's to be used with this Tree
     * @param treePopulator - The <code>AbstractHtmlTreePopulator</code> which provides the data to fill the tree.
     * @param dataTree      - The <code>AbstractHtmlTree</code> to be displayed.
     * @param backgrImage   - The background image to be used with the tree
     */
    protected HtmlTreeCodeFrame(String context,
                                AbstractHtmlTreePopulator treePopulator,
                                AbstractHtmlTree dataTree,
                                String backgrImage)
    {
        m_Context = context;
        init(dataTree, treePopulator, backgrImage);
    }

    /**
     * Constructor used to create an Error frame when problems occur
     * in the creating of a Tree page.
     *
     * @param context   The context that's to be used with this Tree
     * @param exc       The caught exception
     */
    protected HtmlTreeCodeFrame(String context,
                                HtmlTreeException exc)
    {
        m_Context = context;
        init(exc);
    }

    /**
     * Returns the header of the tree page.
     */
    protected HtmlHeader getHeader()
    {
        return header;
    }

    /**
     * To change the header for the tree.
     * Should be used before creating/regenerating the tree.
     * @param header
     */
    protected void setHeader(HtmlHeader header)
    {
        this.header = header;
        // Removing the element before adding it keeps a single header element under the "header"
        // key.
        removeElement("header");
        addElement("header", header);
    }

    /**
     * Sets the background image to for the tree using the specified file name.
     * This is the image on which the tree and all its components are drawn.
     *
     * @param backgroundImg The background image to use for the frame, located in the tree images directory of the context
     */
    protected void setBackgroundImage(String backgroundImg)
    { 
    	// A null or empty name leaves any background that was set earlier in place. body must
    	// already exist, so init calls this only after creating the body.
    	if (backgroundImg != null && backgroundImg.length() > 0)
    	{
    		this.backgroundImg = backgroundImg;
    		// The image path is resolved under the context's images/tree_images directory. For
    		// example, context "/app" and "bg.gif" give "/app/images/tree_images/bg.gif".
    		body.setBackground(new StringBuffer()
    			.append(m_Context).append("/")
    			.append("images/tree_images").append("/")
    			.append(this.backgroundImg).toString());
    	}
    }

    /**
     * Method to let programmer know if an error was encountered
     *
     * @return boolean value : true if an error was encountered.
     */
    protected boolean errorEncountered()
    {
        return error;
    }

    /**
     * Method that sets error detail for the error frame as required
     *
     * @param exc Exception caught.
     */
    protected void setError(HtmlTreeException exc)
    {
        String setOnLoad = "";
        // The normal body is replaced with one that shows the error popup when the page loads.
        // error stays true afterward.
        removeElement("body");
        error = true;
        body = new Body();
        body.addAttribute("class","left_navigation");

        System.out.println(new StringBuffer()
            .append("HtmlTreeCodeFrame - error : ")
            .append(exc.getMessage()).toString());
        setOnLoad = "popup_error(true,'";
        try
        {
           // The message is URL-encoded before being placed inside single quotes. Quotes and
           // spaces are encoded, so they cannot end the JavaScript argument early. If encoding
           // fails, only the prefix and the closing quote are written.
           setOnLoad = new StringBuffer().append(setOnLoad)
                .append(
                    URLEncoder.encode(exc.getMessage(), "UTF-8"))
                .toString();
        }
        catch (UnsupportedEncodingException uee)
        {
            System.err.println("ERROR: Unsupported Encoding was used");
        }
        setOnLoad = new StringBuffer().append(setOnLoad).append("');").toString();
        body.setOnLoad(setOnLoad);
        addElement("body", body);
    }

    /**
     * Removes the previous code and regenerates the JavaScript tree code.
     *
     * @throws HtmlTreeException if there is no tree defined or the column settings are invalid.
     */
    protected void generateTreeCode() throws HtmlTreeException
    {
        // Removing the old script first lets the tree code be regenerated on the same frame
        // without adding duplicate blocks.
        header.removeElement("script2");

        // Replace the refresh meta tag.
        setRefreshRate();

        // The refresh tag above has already been replaced before this check, so the header changes
        // even when the exception is thrown.
        if (tree == null)
        {
            throw new HtmlTreeException(
                HtmlTreeException.ERRMSG_TREE_TREE_NULL,
                HtmlTreeException.ERRID_TREE_TREE_NULL);
        }
        else
        {
            // Generate the Code
            StringBuffer treeScript = new StringBuffer();

            Script script2 = new Script();
            script2.setLanguage("JavaScript");

            treeScript.append("var MTMTableWidth = \"100%\";")
                .append(endOfLine);
            treeScript.append("var MTMenuFrame = \"menu\";")
                .append(endOfLine);
            treeScript.append("var MTMCacheFrame = \"cache\";")
                .append(endOfLine);
            treeScript.append("var MTMSubsGetPlus = \"SUBMENU\";")
                .append(endOfLine);

            treeScript.append("var MTMEmulateWE = true;")
                .append(endOfLine);

            // images
            treeScript.append("var MTMenuImageDirectory = \"")
                .append(escapeJs(m_Context))
                .append("/")
                .append("images/tree_images")
                .append("/\";")
                .append(endOfLine);

            // Help drawing with lines
            treeScript.append("var MTMShowNodeRelationLines = ")
                .append(treePopulator.getShowNodeRelationLines()).append(";")
                .append(endOfLine);

            // css
            treeScript.append("var MTMBodyCss = \"left_navigation\";")
                .append(endOfLine);
            // background image
            if(backgroundImg!=null && backgroundImg.length()>0)
            {
                treeScript.append("var MTMBackground = \"")
                    .append(escapeJs(backgroundImg))
                    .append("\";")
                    .append(endOfLine);
            }else
            	treeScript.append("var MTMBackground = \"\";").append(endOfLine);
            
            // root node
            treeScript.append("var MTMRootIcon = \"")
                .append(escapeJs(((AbstractHtmlTreeNode)tree.getRoot()).getIcon()))
                .append("\";")
                .append(endOfLine);
            treeScript.append("var MTMenuText = \"")
                .append(escapeJs(((AbstractHtmlTreeNode)tree.getRoot()).getDisplayText()))
                .append("\";")
                .append(endOfLine);

            // reload url

            String reloadUrl = "";
            if (treePopulator.getReloadOnRoot())
            {
            	// The path of the servlet.
                String servletName = treePopulator.getTreeServlet();

                // The reload URL is built only when reload on root is enabled. Otherwise an empty
                // string is written, so MTMReloadRootUrl is always defined.
                reloadUrl = new String(m_Context);
                reloadUrl = new StringBuffer().append(reloadUrl).append('/').toString();
                reloadUrl = new StringBuffer().append(reloadUrl).append(servletName).toString();
                // if there is already a ? query string, append
                if (servletName != null && servletName.indexOf("?") > 0)
                {
                    reloadUrl = new StringBuffer().append(reloadUrl).append("&generate=" + HtmlTreeConstants.GENERATE_CODE).toString();
                }
                else // no query string found, so append
                {
                    reloadUrl = new StringBuffer().append(reloadUrl).append("?generate=" + HtmlTreeConstants.GENERATE_CODE).toString();
                }

                treeScript.append("var MTMReloadOnRoot = true;")
                    .append(endOfLine);
            }
            else
            {
                treeScript.append("var MTMReloadOnRoot = false;")
                    .append(endOfLine);
            }
            treeScript.append("var MTMReloadRootUrl = \"")
                .append(escapeJs(reloadUrl))
                .append("\";")
                .append(endOfLine);

            // root target settings
            AbstractHtmlTreeNode root = (AbstractHtmlTreeNode)tree.getRoot();
            String customUrl = root.getUrl();
            if (customUrl == null)
            {
                customUrl = "";
            }
            treeScript.append("var MTMCustomRootUrl = \"")
                .append(escapeJs(customUrl))
                .append("\";")
                .append(endOfLine);
            String target = root.getTarget();
            if (target == null)
            {
                target = "";
            }
            treeScript.append("var MTMRootTarget = \"")
                .append(escapeJs(target))
                .append("\";")
                .append(endOfLine);
            treeScript.append("var MTMRootTooltip = \"")
                .append(escapeJs(root.getTooltip()))
                .append("\";")
                .append(endOfLine);

            // Code to make the tree use an external CSS stylesheet
            treeScript.append("var MTMLinkedSS = true;")
                .append(endOfLine);

            treeScript.append("var MTMSSHREF = \"")
                .append(escapeJs(m_Context))
                .append("/")
                .append("styles")
                .append("/")
                .append("master.css\";")
                .append(endOfLine);

            treeScript.append("var MTMSubsAutoClose = false;")
                .append(endOfLine);

            treeScript.append("var MTMUseCookies = false;")
                .append(endOfLine);
            treeScript.append("var MTMCookieName = \"NetcoolCookie\";")
                .append(endOfLine);
            treeScript.append("var MTMCookieDays = 3;")
                .append(endOfLine);

            treeScript.append("var MTMUseToolTips = ")
                .append(treePopulator.getEnableTooltips() ? "true" : "false")
                .append(";")
                .append(endOfLine);
            treeScript.append("var MTMShowStaticExpanded = ")
                .append(treePopulator.getShowExpandedOnStart() ? "true" : "false")
                .append(";")
                .append(endOfLine);

            int numCols = treePopulator.getNumAdditionalCols();
            treeScript.append("var MTMNumAdditionalCols = ")
                .append(numCols)
                .append(";")
                .append(endOfLine);
            if (numCols > 0)
            {
                treeScript.append("var colMetaData = null;")
                    .append(endOfLine);
                treeScript.append("colMetaData = new MTMColMetaDataList();")
                    .append(endOfLine);

                String[] colHeadings = treePopulator.getColHeadings();
                int[] colWidths = treePopulator.getColWidths();
                // Headings and widths are written in pairs by index, so both arrays must hold
                // exactly numCols entries. Throwing here leaves the partly built script unused,
                // because script2 is added to the header only at the end.
                if ((colHeadings.length != numCols)
                    || (colWidths.length != numCols))
                {
                    throw new HtmlTreeException(
                        HtmlTreeException.ERRMSG_TREE_COLMETADATA,
                        HtmlTreeException.ERRID_TREE_COLMETADATA);
                }
                // Add a column name for every property.
                for (int i = 0; i < numCols; i++)
                {
                    treeScript.append("colMetaData.addItem(new MTMColMetaData('")
                        .append(escapeJs(colHeadings[i]))
                        .append("',")
                        .append(colWidths[i])
                        .append("));")
                        .append(endOfLine);
                }

                treeScript.append("var statIconList = null;")
                    .append(endOfLine);
                treeScript.append("statIconList = new MTMStatusIconList();")
                    .append(endOfLine);

                // The key is any value returned by a node to show that it relates to a particular status.
                // The value is the picture associated with that status.

                Map statsIcons = treePopulator.getStatusIconMap();
                // Status icons are required only when extra columns exist. An empty map is
                // rejected the same way as a null one.
                if (statsIcons == null || statsIcons.size() <= 0)
                {
                    throw new HtmlTreeException(
                        HtmlTreeException.ERRMSG_TREE_NUMSTATS,
                        HtmlTreeException.ERRID_TREE_NUMSTATS);
                }

                Iterator iter = statsIcons.keySet().iterator();
                while (iter.hasNext())
                {
                    String key = (String)iter.next();
                    treeScript.append("statIconList.addItem(new MTMStatusIcon('")
                        .append(escapeJs(key))
                        .append("','")
                        .append(escapeJs((String)statsIcons.get(key)))
                        .append("'));")
                        .append(endOfLine);
                }

                String[] rootStats = root.getStats();
                treeScript.append("var rootStatList = null;")
                	.append(endOfLine);
                // rootStatList stays null when the root has no stats. Links, when present, are
                // read by the same index as the stats.
                if (rootStats != null && rootStats.length > 0)
                {
                    treeScript.append("rootStatList = new MTMRootStatList();")
                        .append(endOfLine);
                    String[] statsLinks = root.getStatsLinks();
                    String statsTarget = root.getStatsTarget();
                    // Links are either present for every stat or absent altogether. When absent,
                    // the shorter one-argument MTMRootStat form is used.
                    boolean addLinks = (statsLinks != null);

                    for (int i = 0; i < rootStats.length; i++) 
                    {
                        if (addLinks)
                        {
                            treeScript.append("rootStatList.addItem(new MTMRootStat('")
                                .append(escapeJs(rootStats[i]))
                                .append("','")
                                .append(escapeJs(statsLinks[i]))
                                .append("','")
                                .append(escapeJs(statsTarget))
                                .append("'));")
                                .append(endOfLine);
                        }
                        else
                        {
                            treeScript.append("rootStatList.addItem(new MTMRootStat('")
                                .append(escapeJs(rootStats[i]))
                                .append("'));")
                                .append(endOfLine);
                        }
                    }
                }
			}

            // Create a Tree Object
            treeScript.append("var menu = null;")
                .append(endOfLine);
            treeScript.append("menu = new MTMenu();")
                .append(endOfLine);


            // Iterate through the nodes in the <code>AbstractHtmlTree</code> and add their line
            // dependencies to the JavaScript tree code.
            AbstractHtmlTreeNode parentNode = root;
            Enumeration enumNodes = root.breadthFirstEnumeration();
            boolean moreNodes = true;
            Vector kids = new Vector();
            // if the root has no children, nothing to do.
            if (root.getChildCount() > 0)
            {
                // A breadth-first walk returns the root first and then the root's children in
                // order. The first call skips the root and the second points currentNode at the
                // first child, so the inner loop starts on the root's own children.
                AbstractHtmlTreeNode currentNode = (AbstractHtmlTreeNode)enumNodes.nextElement(); //RootNode
                currentNode = (AbstractHtmlTreeNode)enumNodes.nextElement(); //Root's first child
                // Each pass handles one parent: it emits every consecutive child whose parent is
                // parentNode, then moves parentNode on to the parent of the first node that did
                // not match. moreNodes keeps the loop running for the last group after the
                // enumeration has been drained.
                while (enumNodes.hasMoreElements() || moreNodes)
                {
                    kids.clear();
                    // Declare a submenu for a non-root parent.
                    if (!parentNode.isRoot())
                    {
                        treeScript.append("var ")
                            .append(parentNode.getId())
                            .append(" = null;")
                            .append(endOfLine);
                        treeScript.append(parentNode.getId())
                            .append(" = new MTMenu();")
                            .append(endOfLine);
                    }
                    try
                    {
                        // Because the walk is breadth-first, all children of one parent come out
                        // one after another. Comparing parents by reference therefore marks the
                        // end of each sibling group.
                        while (currentNode.getParent() == parentNode)
                        {
                            kids.add(currentNode);
                            addMenuItemJSCode(currentNode, parentNode, treeScript);
                            currentNode = (AbstractHtmlTreeNode)enumNodes.nextElement();
                            moreNodes = true;
                        }
                    }
                    catch (NoSuchElementException e)
                    {
                        currentNode = null;
                        moreNodes = false;
                    }
                    // A submenu can only be attached after all of its items have been added. For
                    // that reason makeSubmenu is emitted after the sibling loop and not when the
                    // variable is declared.
                    if (!parentNode.isRoot())
                    {
                        addMenuItemSubmenuJSCode(parentNode, treeScript);
                    }
                    // Now that we know who all the children were, check for
                    // dynamic submenus that need to be made.
                    for (int i = 0; i < kids.size(); i++)
                    {
                        AbstractHtmlTreeNode childNode = (AbstractHtmlTreeNode)kids.get(i);
                        // A dynamic submenu gets an empty MTMenu and is linked at once, since its
                        // children are loaded later from its dynamic URL. parentNode is reused as
                        // a temporary here and is reset from currentNode below.
                        if (childNode.isDynamicSubmenu())
                        {
                            parentNode = childNode;
                            treeScript.append("var ")
                                .append(parentNode.getId())
                                .append(" = null;")
                                .append(endOfLine);
                            treeScript.append(parentNode.getId())
                                .append(" = new MTMenu();")
                                .append(endOfLine);
                            addMenuItemSubmenuJSCode(parentNode, treeScript);
                        }
                    }
                    // When the enumeration is exhausted, parentNode keeps its last value and the
                    // while condition ends the loop.
                    if(currentNode != null) // Can't get the parent of a non-existant node.
                    {
                        parentNode = (AbstractHtmlTreeNode)currentNode.getParent();
                    }
                }
            }
            // Mark the menu as ready.
            treeScript.append("MTMReady = true;")
                .append(endOfLine);
            script2.addElement(treeScript.toString());
            header.addElement("script2", script2);
            // The header and body are added again under their keys so that regenerated content
            // replaces the previous elements.
            addElement("header", header);
			addElement("body", body);
		}
	}

	/**
	 * Sets the refresh rate for the tree using the <code>AbstractHtmlTreePopulator</code>, and the 
	 * url specified to ensure that the correct servlet is called with the extra details.
	 */
	private void setRefreshRate()
	{
		int refreshRate = treePopulator.getRefreshRate();
		String url = treePopulator.getTreeServlet();
		String refreshUrl;

		// The same query-string rule is used as for the reload URL, but the prefix comes from the
		// populator's context path rather than m_Context.
		if (url != null && url.indexOf("?") > 0)
		{
			refreshUrl = new StringBuffer()
				.append(treePopulator.getContextPath())
				.append("/")
				.append("")
				.append(url)
				.append("&generate=" + HtmlTreeConstants.GENERATE_CODE)
				.toString();
		}
		else
		{
			refreshUrl = new StringBuffer()
				.append(treePopulator.getContextPath())
				.append("/")
				.append("")
				.append(url)
				.append("?generate=" + HtmlTreeConstants.GENERATE_CODE)
				.toString();
		}

		// The old refresh tag is always removed. A new one is added only when the rate is
		// positive, so a rate of zero or less turns refreshing off.
		header.removeElement("meta");
		if (refreshRate > 0)
		{
			Meta meta = new Meta();
			meta.setHttpEquiv("Refresh");
			// For example, a rate of 30 gives the content "30;URL=" followed by the refresh URL.
			meta.setContent(
				new StringBuffer()
					.append(Integer.toString(refreshRate))
					.append(";URL=")
					.append(refreshUrl)
					.toString());
			header.addElement("meta", meta);
        }
    }

	/**
	 * Creates and adds the JavaScript code required to display a
	 * particular item on the tree.
	 */
	private void addMenuItemJSCode(
		AbstractHtmlTreeNode currentNode,
		AbstractHtmlTreeNode parentNode,
		StringBuffer treeScript)
	{
		if (currentNode != null && parentNode != null)
		{
			String parentId;
			if (parentNode.isRoot())
			{
				// Items under the root are added to the top-level variable "menu", which is
				// declared before the node walk.
				parentId="menu";
			}
			else
			{
				parentId = parentNode.getId();
			}

			String target = currentNode.getTarget() != null ? currentNode.getTarget() : "";
			// A missing icon is written as the bare JavaScript literal null rather than a quoted
			// string, so the client can tell "no icon" apart from a named one.
			String iconVal = "null";
			String currentNodeIcon = currentNode.getIcon();
			if (currentNodeIcon != null)
			{
				iconVal = new String(new StringBuffer().append("\"").append(escapeJs(currentNodeIcon)).append("\"").toString());
			}
			treeScript.append(parentId).append(".addItem(new MTMenuItem(\"").append(currentNode.getId()).append(
				"\",\"");

			//URL Encoding
			try
			{
				// Display text and tooltips are URL-encoded instead of JavaScript-escaped, so the
				// client script has to decode them. For example, "a b" becomes "a+b". If the
				// encoding fails, the field is left empty and the quotes around it stay balanced.
				treeScript.append(
					URLEncoder.encode(currentNode.getDisplayText(), "UTF-8"));
			}
			catch (UnsupportedEncodingException uee)
			{
				System.err.println("ERROR: Unsupported Encoding was used");
				uee.printStackTrace();
			}

			treeScript.append("\",\"").append(escapeJs(currentNode.getUrl())).append(
				"\",\"").append(escapeJs(target)).append("\",\"");

			//URL encoding; the tooltip stays empty when tooltips are disabled.
			if(treePopulator.getEnableTooltips())
			{
				try
				{
					treeScript.append(
						URLEncoder.encode(currentNode.getTooltip(), "UTF-8"));
				}
				catch (UnsupportedEncodingException uee)
				{
					System.err.println("ERROR: Unsupported Encoding was used");
					uee.printStackTrace();
				}
			}

			treeScript.append("\",").append(iconVal).append(",\"").append(escapeJs(currentNode.getImagePath())).append(
				"\",").append(currentNode.getIconWidth()).append(",").append(currentNode.getIconHeight()).append(
				",").append(currentNode.getStatusIconWidth()).append(",").append(currentNode.getStatusIconHeight()).append(
				",").append(currentNode.isSelected()).append("));").append(endOfLine);

			if(treePopulator.getNumAdditionalCols() > 0)
			{
				String[] stats = currentNode.getStats();
				if (stats != null)
				{
					String[] statsLinks = currentNode.getStatsLinks();
					String statsTarget = currentNode.getStatsTarget();
					boolean addLinks = (statsLinks != null);

					for (int i = 0; i < stats.length; i++) 
					{
						// Null or empty status entries are skipped, but the index i is still used
						// for statsLinks. Links must stay aligned with stats by position, not by
						// count of non-empty entries.
						if ((stats[i] != null) && (stats[i].length() > 0)) 
						{
							if (addLinks) 
							{
								// items.length-1 points at the item appended just above by
								// addItem. The status lines must therefore follow that addItem
								// call directly.
								treeScript.append(parentId)
									.append(".items[")
									.append(parentId)
									.append(".items.length-1].addStatus('")
									.append(escapeJs(stats[i]))
									.append("', '")
									.append(escapeJs(statsLinks[i]))
									.append("', '")
									.append(escapeJs(statsTarget))
									.append("');")
									.append(endOfLine);
							}
							else 
							{
								treeScript.append(parentId)
									.append(".items[")
									.append(parentId)
									.append(".items.length-1].addStatus('")
									.append(escapeJs(stats[i]))
									.append("');")
									.append(endOfLine);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Creates and adds the JavaScript code required to display a
	 * sub-menu item on a tree structure.
	 */
	private void addMenuItemSubmenuJSCode(
		AbstractHtmlTreeNode parentNode,
		StringBuffer treeScript)
	{
		if (parentNode != null)
		{
			String parentId;
			if (parentNode.isRoot())
			{
				parentId = "menu";
			}
			else
			{
				parentId = parentNode.getId();
			}

			String grandParentId;
			if (((AbstractHtmlTreeNode)parentNode.getParent()).isRoot())
			{
				grandParentId = "menu";
			}
			else
			{
				grandParentId = ((AbstractHtmlTreeNode)parentNode.getParent()).getId();
			}

			if (parentNode != null && grandParentId != null)
			{
				String openedIconVal = "null";
				String parentNodeOpenedIcon = parentNode.getOpenedIcon();
				if (parentNodeOpenedIcon != null)
				{
					openedIconVal = new String(new StringBuffer().append("\"").append(escapeJs(parentNodeOpenedIcon)).append("\"").toString());
				}

				String closedIconVal = "null";
				String parentNodeClosedIcon = parentNode.getClosedIcon();
				if (parentNodeClosedIcon != null)
				{
					closedIconVal = new String(new StringBuffer().append("\"").append(escapeJs(parentNodeClosedIcon)).append("\"").toString());
				}

				if (parentNode.isDynamicSubmenu())
				{
					// The index comes from the node's position among its siblings. It matches the
					// position in grandParentId.items only because addItem is emitted for every
					// child in sibling order.
					treeScript.append(grandParentId)
						.append(".items[")
						.append(parentNode.getParent().getIndex(parentNode))
						.append("].makeSubmenu(")
						.append(parentId)
						.append(",")
						.append(parentNode.isDefaultExpanded())
						.append(",")
						.append(closedIconVal)
						.append(",")
						.append(openedIconVal).append(",\"")
						.append(escapeJs(parentNode.getDynamicUrl()))
						.append("\");")
						.append(endOfLine);
				}
				else
				{
					treeScript.append(grandParentId)
						.append(".items[")
						.append(parentNode.getParent().getIndex(parentNode))
						.append("].makeSubmenu(")
						.append(parentId)
						.append(",")
						.append(parentNode.isDefaultExpanded())
						.append(",")
						.append(closedIconVal)
						.append(",")
						.append(openedIconVal)
						.append(");")
						.append(endOfLine);
				}
			}
		}
	}

	/** Performs initialisation for the Page.
	 * @param dataTree The <code>HtmlTree</code> to display.
	 * @param treePopulator The <code>AbstractHtmlTreePopulator</code> used to refresh the tree.
	 * @param backgroundImg The background image of the tree.
	 */
	private void init(
		AbstractHtmlTree dataTree,
		AbstractHtmlTreePopulator treePopulator,
		String backgroundImg)
	{
		// Get the repopulator
		this.treePopulator = treePopulator;
		// The populator and header must be set before setRefreshRate, which reads the populator
		// and edits the header.
		this.tree = dataTree;
		header = new HtmlHeader(DEFAULT_TITLE, m_Context);
		// add in the meta tag
		setRefreshRate();

		script.setLanguage("JavaScript");
		script.setSrc(
			new StringBuffer()
				.append(m_Context)
				.append("/")
				.append("scripts")
				.append("/treecode.jsp")
				.toString());
		// The tree library script is added first, so the user-supplied scripts that follow can
		// rely on it.
		header.addElement(script);

		// include any scripts the tree user has specified to include
		// eg. scripts that provide a custom action.
		String[] includeScripts = treePopulator.getIncludeScripts();
		if (includeScripts != null)
		{
			for (int i = 0; i < includeScripts.length; i++)
			{
				Script newScript = new Script();
				newScript.setLanguage("JavaScript");
				newScript.setSrc(
					new StringBuffer()
						.append(m_Context)
						.append("/")
						.append("scripts")
						.append("/")
						.append(includeScripts[i])
						.toString());
				header.addElement(newScript);
			}
		}

		body = new Body();
		body.addAttribute("class","left_navigation");
		// MTMStartMenu runs only after the page has loaded, so the menu variables written by
		// generateTreeCode are in place by then.
		body.setOnLoad("MTMStartMenu()");
		body.setOnUnload("MTMEndMenu()");

		setBackgroundImage(backgroundImg);
	}

	/** Performs initialisation for the error page.
	 */
	private void init(HtmlTreeException exc)
	{
		System.err.println(
			new StringBuffer().append("HtmlTreeCodeFrame - error : ").append(exc.getMessage()).toString());

		error = true;
		header = new HtmlHeader(DEFAULT_TITLE, m_Context);
		// The error page still loads the tree script, so the page carries the same header as the
		// normal tree page.
		header.addElement(script);

		body = new Body();
		body.addAttribute("class","left_navigation");
		addElement("header", header);
		addElement("body", body);
	}

	/**
	 * Escapes a value for use inside a quoted JavaScript string literal.
	 */
	private static String escapeJs(String value)
	{
		// Null produces the four characters null. Inside the surrounding quotes, the client sees
		// the string "null", not a null value.
		if (value == null)
		{
			return "null";
		}
		StringBuffer escaped = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			switch (c)
			{
				case '\\': escaped.append("\\\\"); break;
				case '"': escaped.append("\\\""); break;
				case '\'': escaped.append("\\'"); break;
				case '\n': escaped.append("\\n"); break;
				case '\r': escaped.append("\\r"); break;
				// Angle brackets are written as unicode escapes so that text such as "</script>"
				// cannot close the surrounding script element.
				case '<': escaped.append("\\u003C"); break;
				case '>': escaped.append("\\u003E"); break;
				default:
					if (c < 0x20 || c == 0x2028 || c == 0x2029)
					{
						String hex = Integer.toHexString(c);
						escaped.append("\\u");
						for (int j = hex.length(); j < 4; j++)
						{
							escaped.append('0');
						}
						escaped.append(hex);
					}
					else
					{
						escaped.append(c);
					}
			}
		}
		return escaped.toString();
	}

}
