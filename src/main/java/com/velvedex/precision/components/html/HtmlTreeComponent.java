/*
 * Renders a frame-based HTML tree, choosing on each output call, by the populator's generate
 * option, between a frameset page and the tree code frame. The frameset page has a zero-height
 * cache frame over a menu frame and a zero-width code frame, whose source URL asks for the code
 * option. The code option refreshes the whole tree and renders it; the branch option reloads one
 * dynamic submenu before rendering. The tree, the reused code frame and a first-call flag persist
 * between calls. The constructor must succeed first: it needs a populator, picks the tree and adds
 * the header.
 */
package com.velvedex.precision.components.html;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Enumeration;

import org.apache.ecs.html.Frame;
import org.apache.ecs.html.FrameSet;
import org.apache.ecs.html.Html;

public class HtmlTreeComponent extends Html implements HtmlTreeConstants
{
	// Constants
	public static final String DEFAULT_TITLE = "NETCOOL";

	// Members
	private HtmlHeader m_Header;
	/**
	 * Makes the first refreshTree call repopulate data even when the refresh option is status or
	 * nothing; it is cleared after that populate.
	 */
	private boolean firstTime = true;

	private AbstractHtmlTree m_Tree = null;
	private AbstractHtmlTreePopulator m_TreePopulator = null;
	/**
	 * Reused across output calls and rebuilt only when null or when its last generation hit an
	 * error.
	 */
	private HtmlTreeCodeFrame m_TreeCodeFrame = null;

	private String m_Context;

	private String backgroundImg = null;
	/**
	 * Built once by the first generateFrameset call and kept; later calls swap only its inner
	 * frameset.
	 */
	private FrameSet fsOuter = null;

	// Constructors
	/**
	 *
	 * @param context web application context
	 * @param treePopulator implementation of AbstractHtmlTreePopulator that will supply the tree data
	 * @exception HtmlTreeException
	 */
	public HtmlTreeComponent(String context, AbstractHtmlTreePopulator treePopulator)
		throws HtmlTreeException
	{
		// Passes a null tree, so init builds the default tree, and a null background image.
		this(context, treePopulator, null, null);
	}
	/**
	 *
	 * @param context web application context
	 * @param treePopulator implementation of AbstractHtmlTreePopulator that will supply the tree data
	 * @param tree concrete implementation of AbstractHtmlTree to use for the dynamic tree structure, null to use default
	 * @exception HtmlTreeException
	 */
	public HtmlTreeComponent(String context, AbstractHtmlTreePopulator treePopulator, AbstractHtmlTree tree)
		throws HtmlTreeException
	{
		this(context, treePopulator, tree, null);
	}
	/**
	 * This is the full constructor
	 * @param context web application context
	 * @param treePopulator implementation of AbstractHtmlTreePopulator that will supply the tree data
	 * @param tree concrete implementation of AbstractHtmlTree to use for the dynamic tree structure, null to use default
	 * @param backgroundImg background image
	 * @exception HtmlTreeException
	 */
	public HtmlTreeComponent(String context, AbstractHtmlTreePopulator treePopulator, AbstractHtmlTree tree, String backgroundImg)
		throws HtmlTreeException
	{
		m_Context = context;
		this.backgroundImg = backgroundImg;

		init(treePopulator, tree);
	}

	// Accessors
	public HtmlHeader getHeader()
	{
		return m_Header;
	}
	public AbstractHtmlTree getDataTree()
	{
		return m_Tree;
	}

	// Overrides
	public void output(OutputStream out)
	{
		// A null option behaves like frames; an option matching none of the branches writes
		// nothing at all.
		if (m_TreePopulator.getGenerateOnOutput() == null)
		{
			generateFrameset();
			super.output(out);
		}
		else if (m_TreePopulator.getGenerateOnOutput().equals(HtmlTreeConstants.GENERATE_FRAMES))
		{
			generateFrameset();
			super.output(out);
		}
		else if (m_TreePopulator.getGenerateOnOutput().equals(HtmlTreeConstants.GENERATE_CODE))
			generateTreeCodeFrame().output(out);
		else if (m_TreePopulator.getGenerateOnOutput().equals(HtmlTreeConstants.GENERATE_BRANCH))
			generateTreeCodeFrame(m_TreePopulator.getIdOfSubmenuToExpand()).output(out);
	}
	/**
	 * Same dispatch as the OutputStream version, writing to a PrintWriter.
	 */
	public void output(PrintWriter out)
	{
		if (m_TreePopulator.getGenerateOnOutput() == null)
		{
			generateFrameset();
			super.output(out);
		}
		else if (m_TreePopulator.getGenerateOnOutput().equals(HtmlTreeConstants.GENERATE_FRAMES))
		{
			generateFrameset();
			super.output(out);
		}
		else if (m_TreePopulator.getGenerateOnOutput().equals(HtmlTreeConstants.GENERATE_CODE))
			generateTreeCodeFrame().output(out);
		else if (m_TreePopulator.getGenerateOnOutput().equals(HtmlTreeConstants.GENERATE_BRANCH))
			generateTreeCodeFrame(m_TreePopulator.getIdOfSubmenuToExpand()).output(out);
	}

	public AbstractHtmlTreePopulator getTreePopulator()
	{
		return m_TreePopulator;
	}

	protected void generateFrameset()
	{
		// Drops any element keyed body so the page carries the frameset instead.
		removeElement("body");

		// On repeat calls the previous inner frameset is removed by its key, so the outer frameset
		// never holds two.
		if(fsOuter != null)
			fsOuter.removeElement("fsInner");

		if(fsOuter == null)
		{
			fsOuter = new FrameSet();
			// Rows "0,*" give the cache frame no height and all the rest to the inner frameset.
			fsOuter.setRows("0,*");
			fsOuter.addAttribute("border", "0");
			fsOuter.addAttribute("frameborder", "no");
			Frame cacheFrame = new Frame();
			cacheFrame.setName("cache");
			cacheFrame.setSrc(m_Context + "/" + "treeCache.jsp");
			cacheFrame.setMarginWidth(0);
			cacheFrame.setMarginHeight(0);
			cacheFrame.setFrameBorder(false);
			cacheFrame.setScrolling("no");
			fsOuter.addElement("cache", cacheFrame);
			addElement("frameset", fsOuter);
		}

		FrameSet fsInner = new FrameSet();
		// Columns "*,0" give the menu frame the full width and leave the code frame hidden.
		fsInner.setCols("*,0");
		fsInner.addAttribute("border", "0");
		fsInner.addAttribute("frameborder", "no");

		Frame menuFrame = new Frame();
		menuFrame.setName("menu");
		menuFrame.setSrc(m_Context + "/" + "treeEmpty.jsp");
		menuFrame.setMarginWidth(0);
		menuFrame.setMarginHeight(0);
		menuFrame.setFrameBorder(false);
		menuFrame.setScrolling("auto");
		fsInner.addElement("menu",menuFrame);

		Frame codeFrame = new Frame();
		codeFrame.setName("code");

		// Joins generate=code with an ampersand when the servlet URL already has "?" past its
		// first character, otherwise with "?": context "/app" and "tree?x=1" give
		// "/app/tree?x=1&generate=code", while "tree" gives "/app/tree?generate=code".
		String url = m_TreePopulator.getTreeServlet();

		if(url != null && url.indexOf("?") > 0)
			codeFrame.setSrc(m_TreePopulator.getContextPath() + "/" + url + "&generate=" + HtmlTreeConstants.GENERATE_CODE);
		else
			codeFrame.setSrc(m_TreePopulator.getContextPath() + "/" + url + "?generate=" + HtmlTreeConstants.GENERATE_CODE);
		codeFrame.setMarginWidth(0);
		codeFrame.setMarginHeight(0);
		codeFrame.setFrameBorder(false);
		codeFrame.setScrolling("no");
		fsInner.addElement("code",codeFrame);

		// Registered under the same key that the removal at the top of this method uses.
		fsOuter.addElement("fsInner",fsInner);
	}
	protected Html generateTreeCodeFrame()
	{
		return generateTreeCodeFrame(null);
	}
	/**
	 * A null id refreshes the whole tree; otherwise only that submenu's branch is reloaded. Any
	 * HtmlTreeException replaces the frame with one built from the exception, and errorEncountered
	 * on that frame forces a fresh frame next call.
	 */
	protected Html generateTreeCodeFrame(String submenuId)
	{
		try
		{
			if (submenuId == null)
				refreshTree();
			else
				expandDynamicBranch(submenuId);
			if (m_TreeCodeFrame == null || m_TreeCodeFrame.errorEncountered())
			{
				m_TreeCodeFrame = new HtmlTreeCodeFrame(m_Context, m_TreePopulator, m_Tree, backgroundImg);
			}
			m_TreeCodeFrame.generateTreeCode();
		}
		catch (HtmlTreeException exc)
		{
			m_TreeCodeFrame = new HtmlTreeCodeFrame(m_Context, exc);
		}

		return m_TreeCodeFrame;
	}

	// private methods
	private void init(AbstractHtmlTreePopulator treePopulator, AbstractHtmlTree tree)
		throws HtmlTreeException
	{
		// Fails construction, tagged with ERRID_TREE_POPULATOR_NULL, when no populator is given.
		if (treePopulator == null)
			throw new HtmlTreeException(HtmlTreeException.ERRMSG_TREE_POPULATOR_NULL, HtmlTreeException.ERRID_TREE_POPULATOR_NULL);

		m_TreePopulator = treePopulator;

		// Without a supplied tree, a default tree with a default root node, both built from the
		// context, is used.
		if (tree == null)
			m_Tree = new DefaultHtmlTree(m_Context, new DefaultHtmlTreeNode(m_Context));
		else
			m_Tree = tree;


		m_Header = new HtmlHeader(DEFAULT_TITLE, m_Context);
		addElement("header", m_Header);
	}

	private void refreshTree()
		throws HtmlTreeException
	{
		String refreshOption = m_TreePopulator.getRefreshOption();

		// Data is reloaded for the data or dataStatus options, or on the first call whatever the
		// option; with status on the first call, data loads once and status then refreshes below.
		if (refreshOption.equals(HtmlTreeConstants.REFRESH_DATA_AND_STATUS) || refreshOption.equals(HtmlTreeConstants.REFRESH_DATA_ONLY) || firstTime)
		{
			m_Tree.removeAllNodes();
			m_TreePopulator.populateTree(m_Tree);

			if(firstTime)
				firstTime = false;

			// Set the dynamic submenu urls
			setDynamicUrls((AbstractHtmlTreeNode) m_Tree.getRoot());
		}
		// Status refreshes only when the populator declares extra columns and the option is
		// dataStatus or status.
		if (m_TreePopulator.getNumAdditionalCols() > 0)
		{
			if (refreshOption.equals(HtmlTreeConstants.REFRESH_DATA_AND_STATUS) || refreshOption.equals(HtmlTreeConstants.REFRESH_STATUS_ONLY))
				m_TreePopulator.refreshStatusTree(m_Tree);
		}
	}

	private void expandDynamicBranch(String submenuId)
		throws HtmlTreeException
	{
		String refreshOption = m_TreePopulator.getRefreshOption();
		// An unknown id or a submenu that is not dynamic leaves the tree as it is, and the caller
		// still renders it.
		AbstractHtmlTreeNode parentNode = m_Tree.getSubmenuById(submenuId);

		if (parentNode != null && parentNode.isDynamicSubmenu())
		{
			if (refreshOption.equals(HtmlTreeConstants.REFRESH_DATA_AND_STATUS) || refreshOption.equals(HtmlTreeConstants.REFRESH_DATA_ONLY))
			{
				// Old children are cleared first so populateBranch does not add duplicates beside
				// them.
				parentNode.removeAllChildren();
				m_TreePopulator.populateBranch(parentNode);
			}
			if (m_TreePopulator.getNumAdditionalCols() > 0)
			{
				if (refreshOption.equals(HtmlTreeConstants.REFRESH_DATA_AND_STATUS) || refreshOption.equals(HtmlTreeConstants.REFRESH_STATUS_ONLY))
					m_TreePopulator.refreshStatusBranch(parentNode);
			}

			// Set the dynamic submenu urls
			setDynamicUrls(parentNode);
		}
	}

	/**
	 * Walks the tree breadth first from the given node and gives each dynamic submenu a URL asking
	 * for branch output with its id: context "/app", servlet "tree", id "7" give
	 * "/app/tree?generate=branch&submenu_id=7".
	 */
	private void setDynamicUrls(AbstractHtmlTreeNode parentNode)
	{
		String url;
		Enumeration enumNodes = parentNode.breadthFirstEnumeration();
		AbstractHtmlTreeNode currNode;
		while (enumNodes.hasMoreElements())
		{
			currNode = (AbstractHtmlTreeNode) enumNodes.nextElement();
			if (currNode.isDynamicSubmenu())
			{
				url = m_TreePopulator.getTreeServlet();
				if(url != null && url.indexOf("?") > 0)
					currNode.setDynamicUrl(m_TreePopulator.getContextPath() + "/" + url + "&generate=" + HtmlTreeConstants.GENERATE_BRANCH + "&submenu_id=" + currNode.getId());
				else
					currNode.setDynamicUrl(m_TreePopulator.getContextPath() + "/" + url + "?generate=" + HtmlTreeConstants.GENERATE_BRANCH + "&submenu_id=" + currNode.getId());
			}
		}
	}
}
