package com.velvedex.precision.components.html;

import com.velvedex.common.htmlcomponents.NCException;
import com.velvedex.common.htmlcomponents.tree.AbstractTreePopulator;
import com.velvedex.common.htmlcomponents.tree.TreeIfc;
import com.velvedex.common.htmlcomponents.tree.TreeNodeIfc;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/**
* This class is used to populate the tree to its initial root node level, as well
* as to re-populate a branch that was collapsed, and to refresh the status
* of the tree or of one of its branches.
*
*/
public class DefaultHtmlTreePopulator extends AbstractTreePopulator implements Serializable
{
	private String m_ContextPath;
	private String m_TreeServlet;
	private String m_GenerateWhat;
	/**
	 * "dataStatus" is the refresh option used until setRefreshOption is called.
	 */
	private String m_RefreshOption = "dataStatus";
	private int m_RefreshRate = 0;
	private boolean m_ReloadOnRoot;
	private DefaultHtmlTreeNode m_RootNode;

	private DefaultHtmlTree m_DataTree;
	private DefaultHtmlTreeNode m_ParentNode;
	private boolean m_RefreshStatus = false;

	private String m_SubmenuId;
	private String[] m_ColHeadings;
	private int[] m_ColWidths;
	private HashMap m_StatusIconMap;

	public static final int DEFAULT_COLUMN_WIDTH = 20;
	public static final HashMap DEFAULT_STATUS_ICON_MAP;

	static
	{
		// default status icon map, used until setStatusIconMap is called
		DEFAULT_STATUS_ICON_MAP = new HashMap();
		DEFAULT_STATUS_ICON_MAP.put("none", "no_status.png");
		DEFAULT_STATUS_ICON_MAP.put("clear", "clear_status.png");
		DEFAULT_STATUS_ICON_MAP.put("critical", "critical_status.png");
		DEFAULT_STATUS_ICON_MAP.put("indeterminate", "indeterminate_status.png");
		DEFAULT_STATUS_ICON_MAP.put("major", "major_status.png");
		DEFAULT_STATUS_ICON_MAP.put("minor", "minor_status.png");
		DEFAULT_STATUS_ICON_MAP.put("unknown", "unknown_status.png");
		DEFAULT_STATUS_ICON_MAP.put("warning", "warning_status.png");               
	}


	public DefaultHtmlTreePopulator()
	{
		// All settings start null here. Context, servlet and root must be supplied before
		// population, because constructTree reads m_RootNode without a check.
		this(null, null, null, null, null);
	}


	public DefaultHtmlTreePopulator(String context, String treeServlet, DefaultHtmlTreeNode rootNode)
	{
		this(context, treeServlet, rootNode, null, null);
	}


	public DefaultHtmlTreePopulator(String context, String treeServlet, DefaultHtmlTreeNode rootNode,
			String[] addColHeadings, int[] addColWidths)
	{
		m_ContextPath = context;
		m_TreeServlet = treeServlet;
		m_RootNode = rootNode;
		setAdditionalColumns(addColHeadings, addColWidths);
		// Every instance shares the one static default map until setStatusIconMap replaces it, so
		// a put on the map returned by getStatusIconMap affects all populators.
		m_StatusIconMap = DEFAULT_STATUS_ICON_MAP;
		m_ReloadOnRoot = true;
	}


	/**
	* Returns the HTTP context session path.
	* 
	* @return the current context path of the web application
	* @see #setContextPath(String contextPath)
	*/
	public String getContextPath()
	{
		return m_ContextPath;
	}


	/**
	* Sets the HTTP context session path.
	* 
	* @param contextPath the new context path of the web application
	* @see #getContextPath()
	*/
	public void setContextPath(String contextPath)
	{
		m_ContextPath = contextPath;
	}


	/**
	* Populates the entire tree to the initial root node level.
	* 
	* @param treeToPopulate the tree that is to be populated
	*/
	public void populateTree(TreeIfc treeToPopulate) throws NCException
	{
		// m_DataTree is kept from this call. The branch methods below reuse it, so populateTree or
		// refreshStatusTree must run before populateBranch or refreshStatusBranch.
		m_ParentNode = null;
		m_DataTree = (DefaultHtmlTree) treeToPopulate;
		m_RefreshStatus = false;
		constructTree();
	}


	/**
	* Re-populates the branch of the tree on the level of the specified child node.
	* 
	* @param parentNode the parent node whose children are to be populated in the tree
	*/
	public void populateBranch(TreeNodeIfc parentNode) throws NCException
	{
		// This leaves m_DataTree unchanged and relies on an earlier whole-tree call to have set
		// it.
		m_ParentNode = (DefaultHtmlTreeNode) parentNode;
		m_RefreshStatus = false;
		constructTree();
	}


	/**
	* Refreshes the entire tree under the root node.
	* 
	* @param treeToRefresh the tree whose status is to be refreshed
	*/
	public void refreshStatusTree(TreeIfc treeToRefresh) throws NCException
	{
		m_ParentNode = null;
		m_DataTree = (DefaultHtmlTree) treeToRefresh;
		m_RefreshStatus = true;
		constructTree();
	}


	/**
	* Refreshes the status of the branch of the tree under the specified node.
	* 
	* @param parentNode the parent node whose branch status is to be refreshed
	*/
	public void refreshStatusBranch(TreeNodeIfc parentNode) throws NCException
	{
		m_ParentNode = (DefaultHtmlTreeNode) parentNode;
		m_RefreshStatus = true;
		constructTree();
	}


	/**
	* Specifies whether the tree should be generated on <code>output</code> or upon using <code>toString</code>.
	* 
	* @param generateWhat the option that specifies when the tree is to be generated
	* @see #getGenerateOnOutput()
	*/
	public void setGenerateOnOutput(String generateWhat)
	{
		m_GenerateWhat = generateWhat;
	}


	/**
	* Returns the current option that specifies when the tree is to be generated.
	* 
	* @return the current option that specifies when the tree is to be generated
	* @see #setGenerateOnOutput(String generateWhat)
	*/
	public String getGenerateOnOutput()
	{
		return m_GenerateWhat;
	}


	/**
	* Specifies that a particular submenu of the tree should be expanded whenever 
	* the tree body is loaded.  
	* 
	* @param id the id of the submenu to be expanded
	* @see #getIdOfSubmenuToExpand()
	*/
	public void setIdOfSubmenuToExpand(String id)
	{
		m_SubmenuId = id;
	}


	/**
	* Returns the id of the submenu in the tree currently set to be expanded.
	* 
	* @return the id of the submenu that will be expanded
	* @see #setIdOfSubmenuToExpand(String id)
	*/
	public String getIdOfSubmenuToExpand()
	{
		return m_SubmenuId;
	}


	/**
	* Returns the URI of the servlet that contains the tree object.
	* 
	* @return the URI of the servlet that contains the tree object
	*/
	public String getTreeServlet()
	{
		return m_TreeServlet;
	}


	/**
	* Returns what is refreshed when the tree calls for refresh; the default
	* is <code>"dataStatus"</code>.
	* 
	* @return the option indicating what is to be refreshed
	* @see #setRefreshOption(String refreshOption)
	*/
	public String getRefreshOption()
	{
		return m_RefreshOption;
	}


	/**
	* Sets what is refreshed when the tree calls for refresh.
	* 
	* @param refreshOption the option indicating what is to be refreshed
	* @see #getRefreshOption()
	*/
	public void setRefreshOption(String refreshOption)
	{
		m_RefreshOption = refreshOption;
	}


	/**
	* Returns the interval at which the tree will be refreshed.  
	* 
	* @return the interval at which the tree will automatically refresh
	* @see #setRefreshRate(int rate)
	*/
	public int getRefreshRate()
	{
		return m_RefreshRate;
	}


	/**
	* Sets the interval at which the tree will be refreshed.
	* 
	* @param rate the interval at which the tree will automatically refresh
	* @see #getRefreshRate()
	*/
	public void setRefreshRate(int rate)
	{
		m_RefreshRate = rate;
	}


	/**
	* Returns the number of columns other than the main column (column that holds 
	* the tree nodes). 
	* 
	* @return the number of additional columns holding data in the tree
	* @see #setAdditionalColumns(String[] colHeadings, int[] colWidths)
	*/
	public int getNumAdditionalCols()
	{
		// A null heading array counts as zero additional columns.
		int numCols = 0;
		if (m_ColHeadings != null)
			numCols = m_ColHeadings.length;
		return numCols;
	}


	/**
	* Returns the column headings for the additional columns in the tree 
	* other than the main column (column that holds the tree nodes).
	* 
	* @return the column headings for the additional columns in the tree 
	* @see #setAdditionalColumns(String[] colHeadings, int[] colWidths)
	*/
	public String[] getColHeadings()
	{
		return m_ColHeadings;
	}


	/**
	* Specifies values for the column headings and column widths.  If no widths
	* are given, each column gets <code>DEFAULT_COLUMN_WIDTH</code>.  An exception 
	* will be thrown if specified arrays are not of equal length.
	* 
	* @param colHeadings the array of column headings for the additional columns of the tree
	* @param colWidths the array of width values corresponding to the column headings
	* @see #getColHeadings()
	*/
	public void setAdditionalColumns(String[] colHeadings, int[] colWidths)
	{
		// Mismatched lengths are rejected only when both arrays are given. A null widths array is
		// filled with DEFAULT_COLUMN_WIDTH for each heading, so three headings give {20, 20, 20}.
		// Null headings with non-null widths keep the widths while getNumAdditionalCols returns 0.
		if (colHeadings != null && colWidths != null
				&& colHeadings.length != colWidths.length)
			throw new ArrayIndexOutOfBoundsException(
					"Arrays of column headings and column widths must be of equal length");
		m_ColHeadings = colHeadings;
		if (colWidths != null)
			m_ColWidths = colWidths;
		else if (colHeadings != null)
		{
			m_ColWidths = new int[colHeadings.length];
			for (int i = 0; i < colHeadings.length; i++)
				m_ColWidths[i] = DEFAULT_COLUMN_WIDTH;
		}
		else
			m_ColWidths = null;
	}


	/**
	* Returns the width values specified for the additional columns of the tree.
	* 
	* @return the width values specified for the additional columns of the tree
	* @see #setAdditionalColumns(String[] colHeadings, int[] colWidths)
	*/
	public int[] getColWidths()
	{
		return m_ColWidths;
	}


	/**
	* Returns the Map of status values and icon file names currently in effect.
	* 
	* @return the map currently in effect to assign data tree status icons
	* @see #setStatusIconMap(HashMap map)
	*/
	public Map getStatusIconMap()
	{
		return m_StatusIconMap;
	}


	/**
	* Sets the Map of status values and status icon file names to be used for status
	* icons in the tree.  If this is not called, default values will be used.
	* 
	* @param map the new map of status values and status icons to be assigned to 
	*        status levels of data tree elements
	* @see #getStatusIconMap()
	*/
	public void setStatusIconMap(HashMap map)
	{
		m_StatusIconMap = map;
	}


	/**
	* Returns the setting for whether or not the tree will reload once a root
	* node is clicked.  Default reload setting is <code>true</code>.
	* 
	* @return the setting for whether or not the tree will reload once a root
	*        node is clicked
	*/
	public boolean getReloadOnRoot()
	{
		return m_ReloadOnRoot;
	}


	/**
	* Sets whether or not the tree will reload as soon as one of its root node  
	* links is clicked.  Default reload setting is <code>true</code>.
	* 
	* @param reloadOnRoot the setting for whether or not the tree will reload once
	*        a root node is clicked
	*/
	public void setReloadOnRoot(boolean reloadOnRoot)
	{
		m_ReloadOnRoot = reloadOnRoot;
	}


	/**
	* Returns the root node of the populator tree object.
	* 
	* @return the root node of the populator tree object
	*/
	public DefaultHtmlTreeNode getRoot()
	{
		return m_RootNode;
	}


	/**
	* Called for to construct all of the child nodes of a node with kids.
	*/
	private void doChildNodes(DefaultHtmlTreeNode node)
	{
		// The current node is made a submenu before the children are added, so that each addNode
		// lands inside it. The matching submenuDone comes only after the loop, including its
		// recursive calls, which keeps the open and close calls balanced at every depth.
		m_DataTree.makeCurrentNode(node.getId());   // need to go to parent node
		m_DataTree.makeCurrentNodeSubmenu(true);
		Enumeration nodeEnum = node.children();
		while (nodeEnum.hasMoreElements())
		{
			DefaultHtmlTreeNode childNode = (DefaultHtmlTreeNode) nodeEnum
					.nextElement();
			m_DataTree.addNode(childNode.getId(), childNode.getUrl(), childNode
					.getTarget(), childNode.getTooltip(),
					childNode.getIcon(), childNode.getDisplayText());
			// The icons are set on m_DataTree's current node, so this must stay straight after
			// addNode, before any recursive call moves the current node.
			m_DataTree.getCurrentNode().setOpenedIcon(childNode.getOpenedIcon());
			m_DataTree.getCurrentNode().setClosedIcon(childNode.getClosedIcon());
			if (childNode.getChildCount() > 0)
				doChildNodes(childNode);
		}
		m_DataTree.submenuDone();
	}


	/**
	* Main method that is called to build the tree object in both the initial
	* tree-level population and the refresh-status stages. 
	*/
	protected void constructTree()
	{
		// When m_ParentNode is set, its id is matched against the nodes under m_RootNode, and the
		// match found there is used. The passed-in object itself is not used, so its children need
		// not be current. If no id matches, the tree is left as it is.
		DefaultHtmlTreeNode parentNode = null;
		if (m_ParentNode != null)
		{
			Enumeration nodeEnum = m_RootNode.breadthFirstEnumeration();
			while (nodeEnum.hasMoreElements())
			{
				DefaultHtmlTreeNode treeNode = (DefaultHtmlTreeNode) nodeEnum
						.nextElement();
				// Ids are compared with equals, so every node under m_RootNode must have a
				// non-null id. The first match in breadth-first order wins, so a duplicate id
				// deeper down is never chosen.
				if (treeNode.getId().equals(m_ParentNode.getId()))
				{
					parentNode = treeNode;
					m_DataTree.makeCurrentNode(m_ParentNode.getId());
					m_DataTree.makeCurrentNodeSubmenu(true);
					break;
				}
			}
		}
		else
			parentNode = m_RootNode;
		if (parentNode == null)
			return;
		// Populate mode adds every descendant of parentNode to m_DataTree, depth first. Refresh
		// mode adds nothing and only copies stats onto nodes that m_DataTree already holds.
		if (!m_RefreshStatus)   // populating the array
		{
			m_DataTree.updateCurrentNodeText(parentNode.getDisplayText());

			// Root url, target, tooltip and icon are written only on a full populate. A branch
			// populate leaves the root entry as it is.
			if (parentNode == m_RootNode)
			{
				m_DataTree.updateRootNode(m_RootNode.getUrl(), m_RootNode
						.getTarget(), m_RootNode.getTooltip());
				m_DataTree.updateRootIcon(m_RootNode.getIcon());
			}
			Enumeration parentEnum = parentNode.children();
			while (parentEnum.hasMoreElements())
			{
				DefaultHtmlTreeNode node = (DefaultHtmlTreeNode) parentEnum
						.nextElement();
				m_DataTree.addNode(node.getId(), node.getUrl(), node
						.getTarget(), node.getTooltip(), node.getIcon(),
						node.getDisplayText());
				m_DataTree.getCurrentNode().setOpenedIcon(
						node.getOpenedIcon());
				m_DataTree.getCurrentNode().setClosedIcon(
						node.getClosedIcon());
				if (node.getChildCount() > 0)
					doChildNodes(node);
			}
		}
		else // updating the status
		{
			if (m_ParentNode != null)	//re-populate branch (update status of one branch)
			{
				m_DataTree.makeCurrentNode(m_ParentNode.getId());
			}
			else
			//re-populate tree (update status of entire tree)
			{
				// For a full refresh the current node is taken from m_DataTree's own root, not
				// from m_RootNode. The two trees may differ in id at the root.
				DefaultHtmlTreeNode rootNode = (DefaultHtmlTreeNode) m_DataTree.getRoot();
				m_DataTree.makeCurrentNode(rootNode.getId());
			}
					
			// The walk covers parentNode itself as well as every descendant. Ids that are missing
			// from m_DataTree are skipped, so nodes added to the model since the last populate get
			// no stats until the next populate.
			Enumeration parentEnum = parentNode.breadthFirstEnumeration();
			while (parentEnum.hasMoreElements())
			{
				TreeNodeIfc dataNode = (TreeNodeIfc) parentEnum.nextElement();
				TreeNodeIfc node = m_DataTree.getNode(dataNode.getId());
				if (node!=null)
					node.setStats(dataNode.getStats());
			}
		}

	}
}
