/*
 * Copies a tree of DefaultHtmlTreeNode objects into a DefaultHtmlTree, either whole from the root
 * or one branch under a given parent, and later copies the nodes' statistics onto the nodes it
 * built. The four public entry points set shared fields (target tree, parent node, refresh flag)
 * and then call constructTree, which walks the source tree and recurses through doChildNodes.
 * Adding a node makes it the data tree's current node, so the setters that follow act on that
 * node. A Hashtable pairs each source node with the node built for it, so a status refresh only
 * reaches nodes built by an earlier populate. Column headings and widths, the status icon map and
 * the refresh settings are held here as properties.
 */
package com.velvedex.precision.components.html;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * Populates a {@link DefaultHtmlTree} from a tree of {@link DefaultHtmlTreeNode}
 * objects, and refreshes the statistics of the nodes already built.
 */
public class DefaultHtmlTreePopulator
	extends AbstractHtmlTreePopulator implements Serializable
{
	private String               m_ContextPath;
	private String               m_TreeServlet;
	private String               m_GenerateWhat;
	private String               m_RefreshOption = REFRESH_DATA_AND_STATUS;
	private int                  m_RefreshRate = 0;

	private boolean              m_ReloadOnRoot;
	private DefaultHtmlTreeNode  m_RootNode;
	private DefaultHtmlTree      m_DataTree;
	/**
	 * Parent of the branch being built or refreshed; null means the whole tree, starting at the
	 * root.
	 */
	private DefaultHtmlTreeNode  m_ParentNode;
	/**
	 * Keys are source nodes and values are the data-tree nodes built for them; entries are added
	 * or replaced here but never removed.
	 */
	private Hashtable            m_NodeMapping;
	/**
	 * Makes constructTree copy statistics onto nodes already built instead of adding new nodes.
	 */
	private boolean              m_RefreshStatus = false;
	private String               m_SubmenuId;
	private String[]             m_ColHeadings;
	private int[]                m_ColWidths;
	private HashMap              m_StatusIconMap;

	public static final int DEFAULT_COLUMN_WIDTH = 20;
	/**
	 * Shared by every instance that does not call setStatusIconMap, so a change made through
	 * getStatusIconMap on such an instance reaches all of them.
	 */
	public static final HashMap DEFAULT_STATUS_ICON_MAP = new HashMap();

	static
	{
		DEFAULT_STATUS_ICON_MAP.put("none", "status_not_applicable.gif");
		DEFAULT_STATUS_ICON_MAP.put("unknown", "status_unknown.gif");
		DEFAULT_STATUS_ICON_MAP.put("clear", "status_clear.gif");
		DEFAULT_STATUS_ICON_MAP.put("indeterminate", "status_indeterminate.gif");
		DEFAULT_STATUS_ICON_MAP.put("warning", "status_warning.gif");
		DEFAULT_STATUS_ICON_MAP.put("minor", "status_minor.gif");
		DEFAULT_STATUS_ICON_MAP.put("major", "status_major.gif");
		DEFAULT_STATUS_ICON_MAP.put("critical", "status_critical.gif");
	}

	/**
	 * With a null root, a whole-tree call finds no parent node and returns without changing the
	 * tree.
	 */
	public DefaultHtmlTreePopulator()
	{
		this(null, null, null, null, null);
	}


	public DefaultHtmlTreePopulator(String context,
						String treeServlet,
						DefaultHtmlTreeNode rootNode)
	{
		this(context, treeServlet, rootNode, null, null);
	}

	public DefaultHtmlTreePopulator(String context,
										String treeServlet,
										DefaultHtmlTreeNode rootNode,
										String[] addColHeadings,
										int[] addColWidths)
	{
		m_ContextPath = context;
		m_TreeServlet = treeServlet;
		m_RootNode = rootNode;

		// Called before any other setup, so heading and width arrays of unequal length make the
		// constructor throw.
		setAdditionalColumns(addColHeadings, addColWidths);
		m_StatusIconMap = DEFAULT_STATUS_ICON_MAP;
		m_ReloadOnRoot = true;
		m_NodeMapping = new Hashtable();
	}

// --------------------------- bean properties  -------------------------------

	public String getContextPath()
	{
		return m_ContextPath;
	}

	public void setContextPath(String contextPath)
	{
		m_ContextPath = contextPath;
	}


// ------------------------ implement AbstractHtmlTreePopulator ----------------

	public void populateTree(AbstractHtmlTree treeToPopulate)
		throws HtmlTreeException
	{
		m_ParentNode = null;
		m_DataTree = (DefaultHtmlTree) treeToPopulate;
		m_RefreshStatus = false;
		constructTree();
	}

	public void populateBranch(AbstractHtmlTreeNode parentNode)
		throws HtmlTreeException
	{
		// The data tree is not set here, so an earlier populateTree or refreshStatusTree call must
		// have supplied it.
		m_ParentNode = (DefaultHtmlTreeNode) parentNode;
		m_RefreshStatus = false;
		constructTree();
	}

	public void refreshStatusTree(AbstractHtmlTree treeToRefresh)
		throws HtmlTreeException
	{
		m_ParentNode = null;
		m_DataTree = (DefaultHtmlTree) treeToRefresh;
		m_RefreshStatus = true;
		constructTree();
	}

	public void refreshStatusBranch(AbstractHtmlTreeNode parentNode)
		throws HtmlTreeException
	{
		m_ParentNode = (DefaultHtmlTreeNode) parentNode;
		m_RefreshStatus = true;
		constructTree();
	}

// ------------------------------- additional methods -------------------------

	public String getGenerateOnOutput()
	{
		return m_GenerateWhat;
	}

	public void setGenerateOnOutput(String generateWhat)
	{
		m_GenerateWhat = generateWhat;
	}

	public String getIdOfSubmenuToExpand()
	{
		return m_SubmenuId;
	}

	public void setIdOfSubmenuToExpand(String id)
	{
		m_SubmenuId = id;
	}

	public String getTreeServlet()
	{
		return m_TreeServlet;
	}

	public String getRefreshOption()
	{
		return m_RefreshOption;
	}

	public void setRefreshOption(String refreshOption)
	{
		m_RefreshOption = refreshOption;
	}

	public int getRefreshRate()
	{
		return m_RefreshRate;
	}

	public void setRefreshRate(int rate)
	{
		m_RefreshRate = rate;
	}

	// columns
	public int getNumAdditionalCols()
	{
		// The count follows the headings alone; widths set without headings still give 0.
		int numCols = 0;
		if (m_ColHeadings != null)
		{
			numCols = m_ColHeadings.length;
		}
		return numCols;
	}

	public String[] getColHeadings()
	{
		return m_ColHeadings;
	}

	public void setAdditionalColumns(String[] colHeadings, int[] colWidths)
	{
		// Lengths are compared only when both arrays are given, and the exception is thrown before
		// any field changes.
		if (colHeadings != null && colWidths != null && colHeadings.length != colWidths.length)
		{
			throw new ArrayIndexOutOfBoundsException("Arrays"+
											" of column headings and column"+
											" widths must be of equal length");
		}
		m_ColHeadings = colHeadings;
		if (colWidths != null)
		{
			m_ColWidths = colWidths;
		}
		else if (colHeadings != null)
		{
			// For example, three headings and null widths give widths of {20, 20, 20}.
			m_ColWidths = new int[colHeadings.length];
			for (int i=0; i<colHeadings.length; i++)
			{
				m_ColWidths[i] = DEFAULT_COLUMN_WIDTH;
			}
		}
		else
		{
			m_ColWidths = null;
		}
	}

	public int[] getColWidths()
	{
		return m_ColWidths;
	}

	public Map getStatusIconMap()
	{
		return m_StatusIconMap;
	}

	public void setStatusIconMap(HashMap map)
	{
		m_StatusIconMap = map;
	}

	public boolean getReloadOnRoot()
	{
		return m_ReloadOnRoot;
	}

	public void setReloadOnRoot(boolean reloadOnRoot)
	{
		m_ReloadOnRoot = reloadOnRoot;
	}

	public DefaultHtmlTreeNode getRoot()
	{
		return m_RootNode;
	}


	/**
	 * Adds the children of the given node, recursively, as a submenu of the
	 * matching node in the data tree.
	 *
	 * @param node the node whose children are added
	 */
	private void doChildNodes(DefaultHtmlTreeNode node)
	{
		// The data-tree node with the same id becomes current and is marked as a submenu before
		// its children are added under it.
		m_DataTree.makeCurrentNode(node.getId());
		m_DataTree.makeCurrentNodeSubmenu(true);
		Enumeration nodeEnum = node.children();
		while (nodeEnum.hasMoreElements())
		{
			DefaultHtmlTreeNode childNode = (DefaultHtmlTreeNode)nodeEnum.nextElement();
			m_DataTree.addNode(childNode.getId(),
							   childNode.getUrl(),
							   childNode.getTarget(),
							   childNode.getTooltip(),
							   childNode.getIcon(),
							   childNode.getDisplayText());
			// the added node is the tree's current node
			m_DataTree.getCurrentNode().setOpenedIcon(childNode.getOpenedIcon());
			m_DataTree.getCurrentNode().setClosedIcon(childNode.getClosedIcon());
			m_DataTree.getCurrentNode().setDefaultExpanded(childNode.isDefaultExpanded());
			m_DataTree.getCurrentNode().setSelected(childNode.isSelected());
			// map java tree node with actual node
			m_NodeMapping.put(childNode, m_DataTree.getCurrentNode());
			// Depth first: a child's whole subtree is added before its next sibling.
			if (childNode.getChildCount() > 0)
			{
				doChildNodes(childNode);
			}
		}
		// Closes the submenu opened at the start of this call.
		m_DataTree.submenuDone();
	}

	/**
	 * Builds the data tree (or the branch under the parent node), or copies
	 * the statistics onto the already built nodes when refreshing status.
	 */
	protected void constructTree()
	{
		// Stays null when a parent was given but no source node carries its id; the method then
		// returns with no change.
		DefaultHtmlTreeNode parentNode = null;

		// When no node under the root has the parent's id, the tree is left as it is; the root is
		// used only when no parent node was given at all.
		findParent:
		{
			// find parent tree node
			if (m_ParentNode!=null)
			{
				// Searches the whole source tree from the root by id, so the first match in
				// breadth-first order wins when ids repeat; every node id must be non-null for
				// equals to be called.
				Enumeration nodeEnum = m_RootNode.breadthFirstEnumeration();
				while (nodeEnum.hasMoreElements())
				{
					DefaultHtmlTreeNode treeNode = (DefaultHtmlTreeNode)nodeEnum.nextElement();
					if (treeNode.getId().equals(m_ParentNode.getId()))
					{
						parentNode = treeNode;
						// Makes the built node with the parent's id current, so the nodes added
						// below go under it.
						m_DataTree.makeCurrentNode(m_ParentNode.getId());
						m_DataTree.makeCurrentNodeSubmenu(true);
						break findParent;
					}
				}
				// no parent found
			}
			else
			{
				parentNode = m_RootNode;
			}
		}
		if (parentNode == null)
			return;

		if (!m_RefreshStatus)
		{
			// construct tree branch from parent node
			m_DataTree.updateCurrentNodeText(parentNode.getDisplayText());
			// Only a whole-tree build updates the root's link, tooltip and icon and maps the
			// source root to the data tree's root.
			if (parentNode == m_RootNode)
			{
				m_DataTree.updateRootNode(m_RootNode.getUrl(), m_RootNode.getTarget(), m_RootNode.getTooltip());
				m_DataTree.updateRootIcon(m_RootNode.getIcon());
				m_NodeMapping.put(m_RootNode, m_DataTree.getRoot());
			}
			// Only the parent's direct children are added here; deeper levels come from
			// doChildNodes.
			Enumeration parentEnum = parentNode.children();
			while (parentEnum.hasMoreElements())
			{
				DefaultHtmlTreeNode node = (DefaultHtmlTreeNode)parentEnum.nextElement();
				m_DataTree.addNode(node.getId(),
								   node.getUrl(),
								   node.getTarget(),
								   node.getTooltip(),
								   node.getIcon(),
								   node.getDisplayText());
				// the added node is the tree's current node
				m_DataTree.getCurrentNode().setOpenedIcon(node.getOpenedIcon());
				m_DataTree.getCurrentNode().setClosedIcon(node.getClosedIcon());
				m_DataTree.getCurrentNode().setDefaultExpanded(node.isDefaultExpanded());
				m_DataTree.getCurrentNode().setSelected(node.isSelected());
				// map java tree node with actual node
				m_NodeMapping.put(node, m_DataTree.getCurrentNode());
				if (node.getChildCount() > 0)
				{
					doChildNodes(node);
				}
			}
		}
		else
		{
			// if missing parent, use root
			if (m_ParentNode != null)
			{
				m_DataTree.makeCurrentNode(m_ParentNode.getId());
			}
			else
			{
				// A whole-tree refresh copies the root's statistics directly onto the data tree's
				// root, whether or not the root is in the mapping.
				DefaultHtmlTreeNode rootNode = (DefaultHtmlTreeNode)m_DataTree.getRoot();
				m_DataTree.makeCurrentNode(rootNode.getId());
				rootNode.setStats(m_RootNode.getStats());
				rootNode.setStatsLinks(m_RootNode.getStatsLinks());
				rootNode.setStatsTarget(m_RootNode.getStatsTarget());
			}

			// Walks the parent and all its descendants, copying statistics onto each built
			// counterpart.
			Enumeration parentEnum = parentNode.breadthFirstEnumeration();
			while (parentEnum.hasMoreElements())
			{
				AbstractHtmlTreeNode dataNode = (AbstractHtmlTreeNode)parentEnum.nextElement();
				AbstractHtmlTreeNode node = (AbstractHtmlTreeNode)m_NodeMapping.get(dataNode);
				// Source nodes added after the last populate have no entry and are skipped, so
				// their statistics are not shown until the tree or branch is built again.
				if (node != null)
				{
					node.setStats(dataNode.getStats());
					node.setStatsLinks(dataNode.getStatsLinks());
					node.setStatsTarget(dataNode.getStatsTarget());
				}
			}
		}
	}



}
