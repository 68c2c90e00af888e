/*
 * Builds an HTML page, on the Apache ECS Html element, whose header loads the tree menu scripts
 * and carries generated JavaScript that describes a tree to the client-side MTM scripts. The
 * constructor taking a populator and a tree calls init to create the header, script includes,
 * refresh meta tag and body. These are attached to the page only when generateTreeCode runs, or
 * for the header when setHeader is called. generateTreeCode writes configuration variables from
 * the populator and the root node, then walks the tree breadth first, emitting one MTMenu per
 * parent and one MTMenuItem per child before linking submenus. The exception constructor and
 * setError instead build a page flagged as an error.
 */
package com.velvedex.precision.components.html;

import com.velvedex.common.htmlcomponents.NCException;
import com.velvedex.common.htmlcomponents.tree.TreeIfc;
import com.velvedex.common.htmlcomponents.tree.TreeNodeIfc;
import com.velvedex.common.htmlcomponents.tree.TreePopulatorIfc;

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

public class HtmlTreeCodeFrame
	extends Html
	implements HtmlComponentsConstants 
{
	public final static String DEFAULT_TITLE = "NETCOOL";
	private static final boolean DEBUG = false;

	private HtmlHeader 	header;
	private Body 		body;
	/**
	 * Include for scripts/treecode.jsp; the exception path adds it to the header without ever
	 * setting its source.
	 */
	private Script 		script = new Script();
	private TreeIfc 		tree = null;	
	private TreePopulatorIfc treePopulator = null;
	/**
	 * Prefix joined with "/" for image, script and stylesheet paths and the reload URL; an empty
	 * string yields root-relative paths such as /images/tree_images.
	 */
	private String m_Context;
	private String backgroundImg = null;
	/**
	 * Set by init(exc) and setError, read through errorEncountered, and never cleared.
	 */
	private boolean error = false;

	protected HtmlTreeCodeFrame(TreePopulatorIfc treePopulator,	TreeIfc dataTree)
	{
		// Passes an empty context and an empty background, which setBackgroundImage ignores.
		this("",treePopulator, dataTree,"");
	}

	protected HtmlTreeCodeFrame(String context, TreePopulatorIfc treePopulator, TreeIfc dataTree, String backgroundImg)
	{
		m_Context = context;
		init(dataTree, treePopulator, backgroundImg);
	}
	
	protected HtmlTreeCodeFrame(String context, NCException exc)
	{
		m_Context = context;
		init(exc);
	}

	protected HtmlHeader getHeader()
	{
		return header;
	}

	protected void setHeader(HtmlHeader header)
	{
		this.header = header;
		// Removing the keyed element before adding it leaves the page holding only the new header.
		this.removeElement("header");
		this.addElement("header", this.header);
	}
	
	protected void setBackgroundImage(String backgroundImg)
	{
		// A null or empty name leaves both the field and the body unchanged; with context "/app"
		// and "bg.gif" the body background becomes "/app/images/tree_images/bg.gif".
		if (backgroundImg != null && backgroundImg.length() > 0)
		{
			this.backgroundImg = backgroundImg;
			body.setBackground(m_Context + "/" + "images/tree_images" + "/" + this.backgroundImg);
		}
	}

	protected boolean errorEncountered()
	{
		return error;
	}
	
	protected void setError(NCException exc)
	{
		// Replaces the body with one that lacks the MTMStartMenu handlers, so the menu is not
		// started; the header is kept. The message is URL-encoded before it goes inside a
		// single-quoted JavaScript string.
		removeElement("body");
		error=true;
		body = new Body();
		body.addAttribute ("class", "left_navigation" );
		System.out.println (("HtmlTreeCodeFrame - error : "+exc.getMessage()));
		body.setOnLoad("popup_error(true,'" + URLEncoder.encode(exc.getMessage()) + "');");
		this.addElement("body", this.body );
	}

	/**
	 * generate NCtree code
	 * @throws NCException
	 */
	protected void generateTreeCode() throws NCException
	{
		// Removing the earlier script, and rebuilding the meta tag in setRefreshRate, lets
		// repeated calls replace the generated code instead of stacking it.
		header.removeElement("script2");
		
		setRefreshRate();
		
		if (tree == null )
			throw new NCException (NCException.ERRMSG_TREE_TREE_NULL,NCException.ERRID_TREE_TREE_NULL);

		Script script2 = new Script();
		script2.setLanguage("JavaScript");
		
		/*
		* Generate script tag
		*/
		script2.addElement("var MTMTableWidth = \"100%\";");
		script2.addElement("var MTMenuFrame = \"menu\";");
		script2.addElement("var MTMCacheFrame = \"cache\";");
		script2.addElement("var MTMSubsGetPlus = \"SUBMENU\";");
		script2.addElement("var MTMEmulateWE = true;");
		script2.addElement ("var MTMenuImageDirectory = \"" + m_Context + "/" + "images/tree_images"+"/\";");
		script2.addElement("var MTMShowNodeRelationLines = " + treePopulator.getShowNodeRelationLines() + ";");
		script2.addElement("var MTMBodyCss = \"left_navigation\";");
		
		// MTMBackground gets only the bare file name, while the body attribute set in
		// setBackgroundImage uses the full image path.
		if (backgroundImg!=null && backgroundImg.length() > 0)
			script2.addElement("var MTMBackground = \"" + escapeJs(backgroundImg) + "\";");
		else
			script2.addElement("var MTMBackground = \"\";");
		script2.addElement ("var MTMRootIcon = \""+escapeJs(((TreeNodeIfc)tree.getRoot()).getIcon())+"\";");
		script2.addElement ("var MTMenuText = \""+escapeJs(((TreeNodeIfc)tree.getRoot()).getDisplayText())+"\";");
		
		String reloadUrl = "";
		
		// With context "/app" and servlet "tree?id=5" the URL becomes
		// "/app/tree?id=5&generate=code"; with "tree" it becomes "/app/tree?generate=code". A '?'
		// at index 0 is not counted. When reloading is off the URL stays empty.
		if (treePopulator.getReloadOnRoot())
		{
			String servletName = treePopulator.getTreeServlet();
			// Uses m_Context, whereas setRefreshRate uses the populator's context path.
			reloadUrl = new String(m_Context);
			reloadUrl += '/';
			reloadUrl += servletName;

			if (servletName != null && servletName.indexOf("?") > 0)
			{
				reloadUrl += "&generate=code";
			}
			else
			{
				reloadUrl += "?generate=code";
			}
			
			script2.addElement("var MTMReloadOnRoot = true;");
		}
		else
			script2.addElement("var MTMReloadOnRoot = false;");
		
		script2.addElement("var MTMReloadRootUrl = \""+escapeJs(reloadUrl)+"\";");
		// Null URL and target become empty strings; the tooltip goes straight to escapeJs, which
		// turns null into the text null.
		String customUrl = ((TreeNodeIfc)tree.getRoot()).getUrl();

		if (customUrl == null) customUrl = "";
		script2.addElement("var MTMCustomRootUrl = \""+escapeJs(customUrl)+"\";");
		
		String target = ((TreeNodeIfc)tree.getRoot()).getTarget();
		if (target == null) target = "";
		
		script2.addElement("var MTMRootTarget = \""+escapeJs(target)+"\";");
		script2.addElement ("var MTMRootTooltip = \""+escapeJs(((TreeNodeIfc)tree.getRoot()).getTooltip())+"\";");
		script2.addElement("var MTMLinkedSS = true;");
		script2.addElement("var MTMSSHREF = \""+m_Context + "/" + "styles"+"/master.css\";");
		script2.addElement("var MTMSubsAutoClose = false;");
		script2.addElement("var MTMUseCookies = false;");
		script2.addElement("var MTMCookieName = \"NetcoolCookie\";");
		script2.addElement("var MTMCookieDays = 3;");
		script2.addElement("var MTMUseToolTips = "+(treePopulator.getEnableTooltips() ? "true" : "false")+";");
		script2.addElement ("var MTMShowStaticExpanded = "+(treePopulator.getShowExpandedOnStart() ? "true" : "false")+";");

		int numCols = treePopulator.getNumAdditionalCols();
		script2.addElement ("var MTMNumAdditionalCols = " + numCols +";");
		
		//handle any additional columns
		if (numCols> 0)
		{
			script2.addElement ("var colMetaData = null;");
			script2.addElement ("colMetaData = new MTMColMetaDataList();");
			String[] colHeadings = treePopulator.getColHeadings();
			int[] colWidths = treePopulator.getColWidths();
			// Headings and widths must both have exactly numCols entries; a mismatch throws after
			// script2 has already been removed from the header.
			if (colHeadings.length != numCols || colWidths.length != numCols)
				throw new NCException (NCException.ERRMSG_TREE_COLMETADATA,NCException.ERRID_TREE_COLMETADATA);
			
			for (int i=0; i<numCols; i++)
				script2.addElement ("colMetaData.addItem(new MTMColMetaData(\'"+escapeJs(colHeadings[i])+"\',"+colWidths[i]+"));");
				
			/*
			*  Add status icon list
			*/
			script2.addElement ("var statIconList = null;");
			script2.addElement ("statIconList = new MTMStatusIconList();");
			Map statsIcons = treePopulator.getStatusIconMap();
			// A non-empty status icon map is required only when extra columns exist; keys and
			// values are cast to String and emitted in map iteration order.
			if (statsIcons == null || statsIcons.size() <= 0)
				throw new NCException (NCException.ERRMSG_TREE_NUMSTATS,NCException.ERRID_TREE_NUMSTATS);
			Iterator iter = statsIcons.keySet().iterator();
			String key;
			while (iter.hasNext())
			{
				key=(String)iter.next();
				script2.addElement ("statIconList.addItem(new MTMStatusIcon(\'"+escapeJs(key)+"\',\'"+escapeJs((String)statsIcons.get(key))+"\'));");
			}
				
		}
		
		/*
		* Generate menu content - code to add menu items
		*/
		
		script2.addElement ("var menu = null;");
		script2.addElement ("menu = new MTMenu();");
		
		TreeNodeIfc root = (TreeNodeIfc)tree.getRoot();
		TreeNodeIfc currentNode, parentNode, childNode;
		parentNode = currentNode = root;
		boolean moreNodes;
		// Breadth-first order keeps siblings contiguous, so each parent's children arrive as one
		// run.
		Enumeration enumNodes = root.breadthFirstEnumeration();
		moreNodes = true;
		Vector kids = new Vector();
		
		if (root.getChildCount() > 0)
		{
			//first node is root and is not processed
			currentNode = (TreeNodeIfc)enumNodes.nextElement();
			// Example: root with children A, B and A's child C enumerates root, A, B, C. The first
			// pass adds A and B to menu and stops at C. The next pass makes parent A, declares var
			// A, adds C, hits the end and emits menu.items[0].makeSubmenu(A,...).
			for (currentNode = (TreeNodeIfc)enumNodes.nextElement(); enumNodes.hasMoreElements() || moreNodes; )
			{
				kids.clear();
				
				// Root items go into the JavaScript variable menu, so only non-root parents get
				// their own variable named by their id.
				if (!parentNode.isRoot())
				{
					script2.addElement( "var "+ parentNode.getId() + " = null;");
					script2.addElement (parentNode.getId() + " = new MTMenu();");
				}
				
				try
				{
					// The first node with a different parent ends the run and stays in currentNode
					// to start the next pass.
					while (currentNode.getParent() == parentNode)
					{
						kids.add(currentNode);
						addMenuItemJSCode(currentNode, parentNode, script2);
						currentNode=(TreeNodeIfc)enumNodes.nextElement();
						moreNodes=true;
					}
				}
				catch (NoSuchElementException nsee)
				{
					// Running past the last node is how the end is detected; moreNodes false
					// together with no remaining elements ends the outer loop.
					currentNode = null;
					moreNodes=false;
				}
				
				if (!parentNode.isRoot())
				{
					// Emitted after the child items so the submenu variable is already filled when
					// it is linked.
					addMenuItemSubmenuJSCode(parentNode, script2);
				}
				
				for (int i=0; i<kids.size(); i++)
				{
					childNode = (TreeNodeIfc)kids.get(i);
					// Dynamic-submenu children get an empty MTMenu whose contents come from the
					// node's dynamic URL.
					if (childNode.isDynamicSubmenu())
					{
						parentNode = childNode;
						script2.addElement( "var "+ parentNode.getId() + " = null;");
						script2.addElement (parentNode.getId() + " = new MTMenu();");
						addMenuItemSubmenuJSCode(parentNode, script2);
					}
				}

				/*
				*  Set new parent node
				*/
				if (currentNode != null)
					parentNode = (TreeNodeIfc)currentNode.getParent();
			}
		}

		/*
		* Generate footer
		*/
		
		script2.addElement ("MTMReady = true;");
		// On the success path the header and body are attached to the page only here.
		header.addElement ("script2", script2);
		this.addElement ("header", this.header);
		this.addElement ("body", this.body );
	}
	
	private void setRefreshRate()
	{
		int refreshRate = this.treePopulator.getRefreshRate();
		String url = this.treePopulator.getTreeServlet();
		String refreshUrl;
	    // Example: servlet "tree?x=1" with context path "/app" gives
	    // "/app/tree?x=1&generate=code".
	    if (url != null && url.indexOf("?") > 0)
	        refreshUrl=this.treePopulator.getContextPath()+ "/" + url + "&generate=code";
	    else
	        refreshUrl=this.treePopulator.getContextPath()+ "/" + url + "?generate=code";
		// Removing the old tag first means a rate of zero or less leaves the page with no refresh.
		header.removeElement ("meta");
		
		if (refreshRate > 0)
		{
			Meta meta = new Meta ();
	    	meta.setHttpEquiv ("Refresh");
	     	meta.setContent (Integer.toString(refreshRate)+";URL="+refreshUrl);
	     	header.addElement("meta", meta);
		}
	}

	private void addMenuItemJSCode(TreeNodeIfc currentNode, TreeNodeIfc parentNode, Script script2)
	{
		// Does nothing if either node is null. Items under root go to menu.
		if (currentNode != null && parentNode != null)
		{
			String parentId;
			if (parentNode.isRoot())
				parentId = "menu";
			else
				parentId = parentNode.getId();
				
			String target = (currentNode.getTarget()!=null?currentNode.getTarget():"");
				
			String iconVal = "null";
			// A missing icon is written as the JavaScript literal null rather than a quoted
			// string.
			String currentNodeIcon = currentNode.getIcon();
			if (currentNodeIcon != null)
				iconVal = new String("\""+escapeJs(currentNodeIcon)+"\"");
				
			// Display text and tooltip go through URLEncoder rather than escapeJs; with tooltips
			// disabled an empty string is passed.
			script2.addElement (parentId + ".addItem(new MTMenuItem(\""+(currentNode.getId())+"\","+
				"\""+ URLEncoder.encode(currentNode.getDisplayText())+"\","+
				"\""+escapeJs(currentNode.getUrl())+"\","+
				"\""+escapeJs(target)+"\","+
				(treePopulator.getEnableTooltips() ? "\""+URLEncoder.encode(currentNode.getTooltip())+"\"" : "\"\"")+","+
				iconVal+","+
				"\""+escapeJs(currentNode.getImagePath())+"\","+
				currentNode.getIconWidth()+","+	currentNode.getIconHeight()+","+
				currentNode.getStatusIconWidth()+","+
				currentNode.getStatusIconHeight()+"));");
				
			if ( treePopulator.getNumAdditionalCols() > 0)
			{
				String[] stats = currentNode.getStats();
				if (stats != null)
				{
					for (int i=0; i<stats.length; i++)
					{
						if ( stats[i] != null && stats[i].length() > 0)
						{
							// Targets the item just added through items.length-1, so it must
							// directly follow addItem. Null or empty stats are skipped, so a node
							// may carry fewer statuses than there are columns.
							script2.addElement(
								parentId+".items["+parentId+".items.length-1].addStatus(\'"+escapeJs(stats[i])+"\');");
						}
					}
				}
			}
		}
	}

	private void addMenuItemSubmenuJSCode(TreeNodeIfc parentNode, Script script2)
	{
		if (parentNode != null)
		{
			String parentId;
			if (parentNode.isRoot())
				parentId = "menu";
			else
				parentId = parentNode.getId();
				
			String grandParentId;
			if (((TreeNodeIfc)parentNode.getParent()).isRoot())
				grandParentId = "menu";
			else
				grandParentId = ((TreeNodeIfc)parentNode.getParent()).getId();
				
			if (parentNode != null && grandParentId != null)
			{
				String openedIconVal = "null";
				String parentNodeOpenedIcon = parentNode.getOpenedIcon();
				if (parentNodeOpenedIcon != null)
					openedIconVal = new String("\""+escapeJs(parentNodeOpenedIcon)+"\"");
					
				String closedIconVal = "null";
				String parentNodeClosedIcon = parentNode.getClosedIcon();
				if (parentNodeClosedIcon != null)
					closedIconVal = new String("\""+escapeJs(parentNodeClosedIcon)+"\"");

				// getIndex supplies the item's position in the grandparent's items array. This
				// relies on that position matching the order in which the grandparent's items were
				// added. The dynamic form adds the dynamic URL as an extra argument.
				if (parentNode.isDynamicSubmenu())
				{
					script2.addElement(grandParentId + ".items["+
							parentNode.getParent().getIndex(parentNode)+"].makeSubmenu("+
							parentId+",false,"+closedIconVal+","+openedIconVal+",\""+
							escapeJs(parentNode.getDynamicUrl())+"\");");
				}
				else
				{
					script2.addElement(grandParentId + ".items["+
							parentNode.getParent().getIndex(parentNode)+"].makeSubmenu("+
							parentId+",false,"+closedIconVal+","+openedIconVal+");");
				}
			}
		}
	}
	/**
	 * Escapes a value for use inside a JavaScript string literal.
	 */
	private static String escapeJs(String value)
	{
		if (value == null)
			return "null";
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			switch (c)
			{
				case '\\': sb.append("\\\\"); break;
				case '"': sb.append("\\\""); break;
				case '\'': sb.append("\\'"); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				default:
					// Angle brackets, ampersands and the two line-separator characters are
					// hex-encoded so the value cannot end the script element or split a JavaScript
					// line.
					if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == 0x2028 || c == 0x2029)
					{
						String hex = Integer.toHexString(c);
						sb.append("\\u");
						for (int j = hex.length(); j < 4; j++)
							sb.append('0');
						sb.append(hex);
					}
					else
						sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * init data members, build basic HTML structure
	 */
	private void init(TreeIfc dataTree, TreePopulatorIfc treePopulator, String backgroundImg)
	{
		this.treePopulator = treePopulator;
		tree = dataTree; 
		// The populator is assigned and the header created before setRefreshRate, which reads the
		// one and writes to the other.
		header = new HtmlHeader(DEFAULT_TITLE, m_Context);
		
		setRefreshRate();
		
		this.script.setLanguage("JavaScript");
		this.script.setSrc(m_Context + "/" + "scripts"+"/"+"treecode.jsp");
		header.addElement (this.script);
		// Extra includes follow treecode.jsp in array order, each resolved under the context's
		// scripts directory.
		String[] includeScripts = this.treePopulator.getIncludeScripts();
		if (includeScripts != null)
		{
			for (int i=0; i<includeScripts.length; i++)
			{
				Script newScript = new Script();
				newScript.setLanguage("JavaScript");
				newScript.setSrc(m_Context + "/" + "scripts"+"/"+includeScripts[i]);
				header.addElement (newScript);
			}
		}
		this.body = new Body();
		body.addAttribute ("class", "left_navigation" );
		// The page load starts the menu and the unload ends it.
		body.setOnLoad("MTMStartMenu()");
		body.setOnUnload("MTMEndMenu()");
		setBackgroundImage(backgroundImg);
	}

	private void init(NCException exc)
	{
		// Unlike setError, which prints to standard output, this logs to standard error and
		// attaches header and body at once, with no onload handler.
		System.err.println (("HtmlTreeCodeFrame - error : "+exc.getMessage()));
		error=true;
		header = new HtmlHeader(DEFAULT_TITLE, m_Context);
		header.addElement (this.script);
		this.body = new Body();
		body.addAttribute ("class", "left_navigation" );
		this.addElement ("header", this.header);
		this.addElement ("body", this.body );
	}



}
