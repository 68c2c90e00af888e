/*
 * Shared string, number and boolean constants for a topology visualiser. They cover request and
 * bean keys, filter operators with their MySQL spellings, database table and column names, layout
 * styles, device types, view persistence fields, access levels, user roles and property or message
 * keys. A class that implements this interface can use every constant without qualifying it.
 * Several values are built from others, so changing a base constant also changes the values
 * derived from it.
 */
package com.velvedex.topoviz.common;

/**
 * This interface defines constants used and referred to across the whole of the NMOS project.
 */
public interface TopoConstants {

	// for right-click return values
	public static final java.lang.String MAP_NAME = "MAP_NAME";
	/**
	 * Keys for values returned from a right-click or a selection; each value is the same text as
	 * its constant name.
	 */
	public static final java.lang.String SERVER_MAP_NAME = "SERVER_MAP_NAME";
	public static final java.lang.String MAP_DATA = "MAP_DATA";
	public static final java.lang.String RIGHT_CLICK = "RIGHT_CLICK";
	public static final java.lang.String RIGHT_CLICK_RVAL = "RIGHT_CLICK_RVAL";
	public static final java.lang.String NODE_SELECTED = "NODE_SELECTED";
	public static final java.lang.String EDGE_SELECTED = "EDGE_SELECTED";
	public static final java.lang.String EDGE_IP_SOURCE = "EDGE_IP_SOURCE";
	public static final java.lang.String EDGE_IP_DEST = "EDGE_IP_DEST";

	/**
	 * A comma used as the delimiter between string items.
	 */
	public static final java.lang.String STRING_DELIMITER = ",";

	public static final java.lang.String MYSQL = "MySQL";

	// Alarm info for use by reverse context menu
	public static final java.lang.String WEBTOP_SELECTED_ROWS = "$selected_rows.";
	/**
	 * Built from the selected-rows prefix; for example this value is "$selected_rows.ServerName",
	 * and the two keys below end in "Node" and "NmosObjInst".
	 */
	public static final java.lang.String WEBTOP_SERVER_NAME = WEBTOP_SELECTED_ROWS + "ServerName";
	public static final java.lang.String WEBTOP_NODE = WEBTOP_SELECTED_ROWS + "Node";
	public static final java.lang.String WEBTOP_NMOS_OBJ_INST = WEBTOP_SELECTED_ROWS + "NmosObjInst";

	// used when prepending custom domain to DEVICE_ID for mapTableModel
	public static final java.lang.String CUSTOM_DOMAIN_FIELD = "osdomainfield";


	/**
	 * Key whose value is the text "DEVICE_ID"; CUSTOM_DOMAIN_FIELD names the field whose domain is
	 * prepended to it.
	 */
	public static final java.lang.String DEVICE_ID = "DEVICE_ID";

	public static final java.lang.String DOMAIN = "DOMAIN";

	// bean return value keys
	public static final java.lang.String NUM_HOPS = "HOPS";
	/**
	 * View flags stored under these keys have boolean defaults further down; routers and switches
	 * are shown by default and nodes are not.
	 */
	public static final java.lang.String VIEW_ROUTERS = "VIEW_ROUTERS";
	public static final java.lang.String VIEW_SWITCHES = "VIEW_SWITCHES";
	public static final java.lang.String VIEW_NODES = "VIEW_NODES";
	public static final java.lang.String VIEW_CORE = "VIEW_CORE";

	public static final java.lang.String FILTER = "FILTER";
	/**
	 * User-facing filter operator labels; each has a MySQL spelling of the same name with the
	 * suffix _MYSQL below.
	 */
	public static final java.lang.String FILTER_EXPR_LIKE = "Like";
	public static final java.lang.String FILTER_EXPR_NOTLIKE = "Not Like";
	public static final java.lang.String FILTER_EXPR_EQUALS = "Equals";
	public static final java.lang.String FILTER_EXPR_NOTEQUALS = "Not Equals";
	public static final java.lang.String FILTER_EXPR_REGEXP = "Regular Expression";
	/**
	 * SQL forms of the labels above, so "Like" pairs with LIKE, "Equals" with "=" and "Regular
	 * Expression" with REGEXP.
	 */
	public static final java.lang.String FILTER_EXPR_LIKE_MYSQL = "LIKE";
	public static final java.lang.String FILTER_EXPR_NOTLIKE_MYSQL = "NOT LIKE";
	public static final java.lang.String FILTER_EXPR_EQUALS_MYSQL = "=";
	public static final java.lang.String FILTER_EXPR_NOTEQUALS_MYSQL = "<>";
	public static final java.lang.String FILTER_EXPR_REGEXP_MYSQL = "REGEXP";
	/**
	 * The filter wildcard '*' pairs with '%', the SQL LIKE wildcard.
	 */
	public static final char FILTER_EXPR_WC_CHAR = '*';
	public static final char FILTER_EXPR_WC_CHAR_MYSQL = '%';
	public static final java.lang.String FILTER_FIELD = "FILTER_FIELD";
	public static final java.lang.String FILTER_EXPR = "FILTER_EXPR";
	public static final java.lang.String DEFAULT_FILTER = "";
	/**
	 * Has the same value as ENTITY_NAME, so by default filters apply to the entity name field.
	 */
	public static final java.lang.String DEFAULT_FILTER_FIELD = "EntityName";
	/**
	 * Defaults to the "Like" label, not to the SQL spelling.
	 */
	public static final java.lang.String DEFAULT_FILTER_EXPR = FILTER_EXPR_LIKE;

	// The number of levels to retrieve from the topology connectivity table.
	public static final java.lang.String NUMLEVELS = "HOPS";

	// The tree node used to store the selected layout style type.
	public static final java.lang.String LAYOUTSTYLE = "LayoutStyle";

	//	Check to see which layout style was used previously
	//	(and not the new layout style).
	public static final java.lang.String OLD_LAYOUTSTYLE = "OldLayoutStyle";

	/**
	 * Layout style values; LAYOUTSTYLE names the node that stores one of them, and OLD_LAYOUTSTYLE
	 * holds the one used before.
	 */
	public static final java.lang.String HIERARCHICAL = "hierarchical";
	public static final java.lang.String SYMMETRIC = "symmetric";
	public static final java.lang.String ORTHOGONAL = "orthogonal";
	public static final java.lang.String CIRCULAR = "circular";


	public static final boolean DEFAULTVIEWROUTERS = true;
	public static final boolean DEFAULTVIEWSWITCHES = true;
	public static final boolean DEFAULTVIEWNODES = false;
	/**
	 * One level is retrieved by default; MAX_HOP_COUNT_VALUE further down is 20.
	 */
	public static final int DEFAULTNUMLEVELS = 1;
	/**
	 * Hierarchical layout is the default style.
	 */
	public static final java.lang.String DEFAULTLAYOUTSTYLE = HIERARCHICAL;

	// topoVizDB config file
	public static final java.lang.String NCP_DBNAME = "ncp";
	/**
	 * Two database names: "ncp" and the default "nmos".
	 */
	public static final java.lang.String DEFAULT_DBNAME = "nmos";

	// Tables
	public static final java.lang.String DOMAINS_TABLE = "domains";
	/**
	 * Table names; the field names that follow are column names read from these tables.
	 */
	public static final java.lang.String MAIN_NODE_TABLE = "mainNodeDetails";
	public static final java.lang.String INTERFACES_TABLE = "interfaces";

	public static final java.lang.String DOMAIN_NAME = "DomainName";
	public static final java.lang.String DATABASE_NAME = "DatabaseName";
	public static final java.lang.String LAST_UPDATED = "LastUpdated";

	// From the request object
	public static final java.lang.String ENTITY_NAME = "EntityName";
	/**
	 * Request parameter names; ENTITY_NAME also serves as the default filter field.
	 */
	public static final java.lang.String IP_ADDRESS = "IPAddress";
	public static final java.lang.String OBJECT_ID = "ObjectId";
	public static final java.lang.String CLASSNAME = "ClassName";
	public static final java.lang.String DESCRIPTION = "Description";
	public static final java.lang.String ENTITY_OID = "EntityOid";
	public static final java.lang.String TOPOVIZ_TYPE = "topoVizType";

	/**
	 * Device type values; the hub, switch and router image names further down reuse three of them.
	 */
	public static final java.lang.String ROUTER_TYPE = "router";
	public static final java.lang.String SWITCH_TYPE = "switch";
	public static final java.lang.String NODE_TYPE = "node";
	public static final java.lang.String HUB_TYPE = "hub";
	public static final java.lang.String SUBNET_TYPE = "subnet";

	// node & subnet info for new Link configuration method
	public static final java.lang.String CHASSIS_NAME = "ChassisName";
	public static final java.lang.String SUBNET = "Subnet";
	public static final java.lang.String VLAN_ID = "VLANId";

	// L3Connectivity Table fields, also to get the L3ConnVisual data
	public static final java.lang.String CONNECTIVITY = "connectivity";
	/**
	 * The two connectivity tables, with the source and destination column names that follow.
	 */
	public static final java.lang.String L3CONN_TABLE = "Layer3Connectivity";
	public static final java.lang.String L3CONNVIS_TABLE = "L3ConnVisual";
	/**
	 * Column names come in source/destination pairs that differ only in their src/dest prefix.
	 */
	public static final java.lang.String SRC_OBJ_ID = "srcObjectId";
	public static final java.lang.String DEST_OBJ_ID = "destObjectId";
	public static final java.lang.String SRC_ENT_NAME = "srcEntityName";
	public static final java.lang.String DEST_ENT_NAME = "destEntityName";
	public static final java.lang.String SRC_INT_OBJ_ID = "srcIntObjectId";
	public static final java.lang.String DEST_INT_OBJ_ID = "destIntObjectId";
	public static final java.lang.String SRC_INT_IP = "srcIntIPAddress";
	public static final java.lang.String DEST_INT_IP = "destIntIPAddress";
	public static final java.lang.String SRC_INT_CARD = "srcIntCardPort";
	public static final java.lang.String DEST_INT_CARD = "destIntCardPort";
	public static final java.lang.String SRC_INT_DESC = "srcIntifDescr";
	public static final java.lang.String DEST_INT_DESC = "destIntifDescr";
	public static final java.lang.String SRC_INT_INDEX = "srcIntifIndex";
	public static final java.lang.String DEST_INT_INDEX = "destIntifIndex";
	public static final java.lang.String SRC_IP = "srcIPAddress";
	public static final java.lang.String DEST_IP = "destIPAddress";

	// L3Connectivity vs L3ConnVisual
	public static final java.lang.String SRC_DISPLAY_PREFIX = "SOURCE";
	/**
	 * The source display name key is the prefix plus "name", giving "SOURCEname".
	 */
	public static final java.lang.String DEST_DISPLAY_PREFIX = "DEST";
	public static final java.lang.String SRC_DISPLAY_ENT_NAME = SRC_DISPLAY_PREFIX + "name";

	//VPN (MPLS) fields
	public static final java.lang.String MPLS_TABLE = "mplsVpns";
	/**
	 * VPN table name and the columns read from it.
	 */
	public static final java.lang.String VPN_NAME = "VpnName";
	public static final java.lang.String VPN_OBJECT_ID = "IntObjectId";

	// for MPLS specific rendering in table based method
	public static final java.lang.String MPLS_DEVICE_TYPE = "deviceType";
	/**
	 * Device roles for MPLS rendering: "core", "PE" and "CE", together with the cloud image and
	 * its label text.
	 */
	public static final java.lang.String MPLS_BASE_NAME = "BaseName";
	public static final java.lang.String MPLS_CORE_TYPE = "core";
	public static final java.lang.String MPLS_PE_TYPE = "PE";
	public static final java.lang.String MPLS_CE_TYPE = "CE";
	public static final java.lang.String MPLS_CORE_CLOUD = "MPLS_CORE_CLOUD";
	public static final java.lang.String MPLS_CORE_CLOUD_IMAGE = "cloud";
	// text shown on the MPLS core cloud image
	public static final java.lang.String MPLS_CORE_CLOUD_TEXT = "MPLS CORE";

	// main_node info to be displayed in tool tip
	public static final java.lang.String ID = "Device ID";

	/**
	 * Tooltip field names for main node details; ID above is the label "Device ID", which contains
	 * a space.
	 */
	public static final java.lang.String SYSNAME = "SysName";
	public static final java.lang.String SYSDESCR = "SysDescr";
	public static final java.lang.String SYSOBJID = "SysObjectID";
	public static final java.lang.String SYSCONTACT = "SysContact";
	public static final java.lang.String SYSLOCATION = "SysLocation";
	public static final java.lang.String SYSSERVICES = "SysServices";
	public static final java.lang.String SYSUPTIME = "SysUpTime";


	// TreeControl Node Attributes
	public static final java.lang.String DISPLAY_TEXT_ON_NODES = "DISPLAY_TEXT_ON_NODES";
	/**
	 * The three values for DISPLAY_TEXT_ON_NODES: IP only, name only, or no text.
	 */
	public static final java.lang.String IP_ONLY = "IP_ONLY";
	public static final java.lang.String NAME_ONLY = "NAME_ONLY";
	public static final java.lang.String NO_TEXT = "NO_TEXT";
	public static final java.lang.String ALLOW_STATUS = "ALLOW_STATUS";
	/**
	 * Each _VALUE constant holds the default for the key named just above it; for example, status
	 * updates default to every 10 with a minimum of 1.
	 */
	public static final boolean ALLOW_STATUS_VALUE = true;
	public static final java.lang.String STATUS_UPDATE_PERIOD = "STATUS_UPDATE_PERIOD";
	public static final int STATUS_UPDATE_PERIOD_VALUE = 10;
	public static final java.lang.String MIN_STATUS_UPDATE_PERIOD = "MIN_STATUS_UPDATE_PERIOD";
	public static final int MIN_STATUS_UPDATE_PERIOD_VALUE = 1;
	public static final java.lang.String MAX_NODE_STATUS = "MAX_NODE_STATUS";
	/**
	 * Default cap of 2000 for MAX_NODE_STATUS.
	 */
	public static final int MAX_NODE_STATUS_VALUE = 2000;
	public static final java.lang.String INFO_TYPE = "INFO_TYPE";
	/**
	 * Values for INFO_TYPE naming the kind of information requested.
	 */
	public static final java.lang.String MAIN_NODE = "MAIN_NODE";
	public static final java.lang.String MAIN_NODE_INTERFACES = "MAIN_NODE_INTERFACES";
	public static final java.lang.String INTERFACE = "INTERFACE";
	public static final java.lang.String XMLDUMP = "XMLDUMP";
	public static final java.lang.String DOMAIN_LIST = "DOMAIN_LIST";
	public static final java.lang.String MAX_HOP_COUNT = "MAX_HOP_COUNT";
	/**
	 * Default upper limit of 20 for MAX_HOP_COUNT.
	 */
	public static final int MAX_HOP_COUNT_VALUE = 20;

	// View Management
	public static final java.lang.String VIEW = "Views";
	/**
	 * Access levels numbered 1 to 4 from ROOT to NOBODY; a lower number is a higher level.
	 */
	public static final int ROOT = 1;
	public static final int ADMINISTRATOR = 2;
	public static final int USER = 3;
	public static final int NOBODY = 4;
	/**
	 * Integer.MIN_VALUE lies below every defined level, so it matches none of them.
	 */
	public static final int UNKNOWN = Integer.MIN_VALUE;

	/**
	 * Image names; the hub, switch and router images reuse the type strings, so renaming a type
	 * also renames its image.
	 */
	public static final java.lang.String STD_IMAGE_CLOUD = "cloud";
	public static final java.lang.String STD_IMAGE_HUB = HUB_TYPE;
	public static final java.lang.String STD_IMAGE_SWITCH = SWITCH_TYPE;
	public static final java.lang.String STD_IMAGE_NODE = "end_node";
	public static final java.lang.String STD_IMAGE_ROUTER = ROUTER_TYPE;

	// show/hide menu options
	public static final java.lang.String HIDEMENU = "HIDEMENU";
	/**
	 * Keys for showing or hiding menu options.
	 */
	public static final java.lang.String HIDECONFIG = "HIDECONFIG";
	public static final java.lang.String NETWORKVIEW = "NETWORKVIEW";

	// Persistence
	public static final java.lang.String TABLE_VIEWS = "views";
	/**
	 * Table names for persisted views and filters, followed by the view column names.
	 */
	public static final java.lang.String TABLE_FILTERS = "filters";
	public static final java.lang.String VIEW_ID = "id";
	public static final java.lang.String VIEW_NAME = "name";
	public static final java.lang.String VIEW_TYPE = "type";
	public static final java.lang.String VIEW_DOMAIN = "domain";
	public static final java.lang.String VIEW_PARENT = "parent";
	public static final java.lang.String VIEW_LAYOUT = "layout";
	public static final java.lang.String VIEW_FILTER_JOIN = "filterJoin";
	public static final java.lang.String VIEW_INCLUDE_END_NODES = "includeEndNodes";
	public static final java.lang.String VIEW_INCLUDE_MPLS_CORE_NODES = "includeMPLSCoreNodes";
	public static final java.lang.String VIEW_BACKGROUND = "background";
	public static final java.lang.String VIEW_TILE = "tile";
	public static final java.lang.String VIEW_ACCESS_LEVEL = "accessLevel";
	public static final java.lang.String VIEW_ACCESS_ID = "accessId";
	/**
	 * Column names for a view's saved map and the timestamp of that saved map.
	 */
	public static final java.lang.String VIEW_SAVEDMAP = "savedMap";
	public static final java.lang.String VIEW_SAVEDMAPTIMESTAMP = "savedMapTimestamp";

	// Filters Persistence
	public static final java.lang.String FILTER_VIEW_ID = "viewId";
	/**
	 * Columns of the filters table; each filter row points back to its view through the view id
	 * column.
	 */
	public static final java.lang.String FILTER_TABLE_NAME = "tableName";
	public static final java.lang.String FILTER_VALUE = "filter";
	public static final java.lang.String FILTER_COUNT = "filterCount";

	/**
	 * Keys for selected ids and their count.
	 */
	public static final java.lang.String SELECTED_ID = "selectedId";
	public static final java.lang.String SELECTED_ID_COUNT = "selectedIdCount";


	/**
	 * Prefix added before view names.
	 */
	public static final java.lang.String VIEW_PREFIX = "NCP_VIEW_";

	/**
	 * View type values stored in the view type column.
	 */
	public static final java.lang.String TYPE_CONTAINER = "container";
	public static final java.lang.String TYPE_LAYER2 = "layer2";
	public static final java.lang.String TYPE_LAYER3 = "layer3";
	public static final java.lang.String TYPE_MPLS = "mpls";
	/**
	 * Ways to join a view's filters: all filters must match with "and", any one with "or".
	 */
	public static final java.lang.String FILTER_AND = "and";
	public static final java.lang.String FILTER_OR = "or";
	/**
	 * Access scope values for views: global, group, user or all users.
	 */
	public static final java.lang.String LEVEL_GLOBAL = "global";
	public static final java.lang.String LEVEL_GROUP = "group";
	public static final java.lang.String LEVEL_USER = "user";
	public static final java.lang.String LEVEL_ALL_USERS = "all_users";

	/** Represents the Copy Action while copying a view from one table to another */
	public static final java.lang.String ACTION_COPY_VIEW = "copy";
	/** Represents the Move Action while moving a view from one table to another */
	public static final java.lang.String ACTION_MOVE_VIEW = "move";
	/** Represents the Delete Action while deleting a view from a table */
	public static final java.lang.String ACTION_DELETE = "delete";
	/** Represents the Move Action for a node (when collapsing branches) */
	public static final java.lang.String ACTION_MOVE = "move";

	/** topoviz property for topology update period */
	public static final java.lang.String TOPOLOGY_UPDATE_PERIOD = "topologyupdateperiod";
	/** topoviz property for base refresh period */
	public static final java.lang.String STATUS_UPDATE_PERIOD_PROP = "statusupdateperiod";
	/** default refresh period */
	public static final int DEFAULT_STATUS_UPDATE_PERIOD= 10;
	/** multiplier for refreshing tree status ie: refresh_period * multiplier = tree status refresh period */
	public static final int TREE_STATUS_UPDATE_MULTIPLIER = 3;

	/** hopview user role  */
	public static final java.lang.String ROLE_HOPVIEW = "ncp_hopview";
	/** netview user role  */
	public static final java.lang.String ROLE_NETVIEW = "ncp_networkview";
	/** netview admin user role prefix only (need to add user object class/id to make unique) */
	public static final java.lang.String ROLE_NETVIEW_ADMIN_PREFIX = ROLE_NETVIEW + "_admin_";

	/**
	 * Role name for read-write access.
	 */
	public static final java.lang.String ROLE_NETCOOL_RW = "netcool_rw";


	/**
	 * Dotted keys for the device label, annotation and tooltip, plus a plain tooltip key.
	 */
	public static final java.lang.String DEVICE_LABEL = "device.label";
	public static final java.lang.String DEVICE_ANNOTATION = "device.annotation";
	public static final java.lang.String TOOLTIP = "toolTip";
	public static final java.lang.String DEVICE_TOOLTIP = "device.tooltip";

	/**
	 * Key for the success text shown after the default views are created.
	 */
	public static final java.lang.String CREATE_DEFAULT_VIEWS_SUCCESS = "create_default_views.success";

	/**
	 * Base name of the properties used by this program.
	 */
	public static final java.lang.String TOPOVIZ_PROPERTIES = "topoviz";

	/**
	 * Keys for the heading and width of the state column in the network view tree.
	 */
	public static final java.lang.String NETVIEW_STATE_HEADING = "network_view_tree_column_heading.state";
	public static final java.lang.String NETVIEW_STATE_WIDTH = "network_view_tree_column_width.state";

	/**
	 * Underscore used to join the parts of a composite key.
	 */
	public static final java.lang.String KEY_DELIMETER = "_";

	/**
	 * Prefix shared by all partition property keys.
	 */
	public static final java.lang.String PARTITION_PROPERTY_PREFIX = "partition.";

	/**
	 * Keys for the save-view error and the auto-partition wizard error.
	 */
	public static final java.lang.String SAVE_VIEW_ERROR = "create_view.error.save_view";
	public static final java.lang.String AUTO_PARTITION_ERROR = "auto_partition_wizard.standard_error";

	/**
	 * Keys for the singular and plural view property names.
	 */
	public static final java.lang.String NETVIEW_VIEW = "netview_props.view";
	public static final java.lang.String NETVIEW_VIEWS = "netview_props.views";

	/**
	 * Keys reported when a device cannot be found or the database is inconsistent.
	 */
	public static final java.lang.String DEVICE_NOT_FOUND = "device_not_found";

	public static final java.lang.String INCONSISTENT_DATABASE = "inconsistent_database";

	/**
	 * Keys for the locale's language and country; "en" is the fallback language code.
	 */
	public static final java.lang.String LOCALE_LANGUAGE = "localeLanguage";
	public static final java.lang.String LOCALE_COUNTRY = "localeCountry";
	public static final java.lang.String DEFAULT_LANGUAGE_CODE = "en";
}
