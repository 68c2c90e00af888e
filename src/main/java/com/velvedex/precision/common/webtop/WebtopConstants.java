package com.velvedex.precision.common.webtop;

/**
 *
 * <p>
 * A common set of constants to be used by Webtop components
 * </p>
 *
 */
public interface WebtopConstants {

    /**
     * The field name for the NMOS_ENTITY_ID field
     */
    public static final String FIELD_NMOS_ENTITY_ID = "NmosEntityId";

    /**
     * The field name for the NMOS_OBJ_INST field
     */
    public static final String FIELD_NMOS_OBJ_INST = "NmosObjInst";

    /**
     * The field name for the NMOS_DOMAIN field
     */
    public static final String FIELD_NMOS_DOMAIN = "NmosDomain";

    /**
     * The field name for the NODE field
     */
    public static final String FIELD_NODE = "Node";

    /**
     * The field name for the SERVER_NAME field
     */
    public static final String FIELD_SERVER_NAME = "ServerName";

    /**
     * The parameter name prefix for the selected object attributes
     */
    public static final String SELECTED_ROWS_PREFIX = "$selected_rows.";

    /**
     * The parameter name for the NMOS_ENTITY_ID field
     */
    public static final String PARAMETER_NMOS_ENTITY_ID =
            SELECTED_ROWS_PREFIX + FIELD_NMOS_ENTITY_ID;

    /**
     * The parameter name for the NMOS_OBJ_INST field
     */
    public static final String PARAMETER_NMOS_OBJ_INST =
            SELECTED_ROWS_PREFIX + FIELD_NMOS_OBJ_INST;

    /**
     * The parameter name for the NODE field
     */
    public static final String PARAMETER_NODE =
            SELECTED_ROWS_PREFIX + FIELD_NODE;

    /**
     * The parameter name for the SERVER_NAME field
     */
    public static final String PARAMETER_SERVER_NAME =
            SELECTED_ROWS_PREFIX + FIELD_SERVER_NAME;

    /**
     * The parameter name for the NMOS_DOMAIN field
     */
    public static final String PARAMETER_NMOS_DOMAIN =
            SELECTED_ROWS_PREFIX + FIELD_NMOS_DOMAIN;

    /**
     * The role name of the Webtop user
     */
    public static final String WEBTOP_USER_ROLE = "ncw_user";

    /**
     * Identifies when no severity is associated with an element
     */
    public static final int SEVERITY_NONE = -1;

    /**
     * Identifies when an unknown severity is associated with an element
     */
    public static final int SEVERITY_UNKNOWN = -1000;

    /*
     *
     * Common property names and defaults
     *
     */

    public static final String ENABLED_PROP = "enabled";

    /**
     * Returned when the enabled property is absent, so a component stays on unless switched off.
     */
    public static final boolean ENABLED_DEFAULT = true;


    /*
     *
     * NCWeb properties
     *
     */

    public static final String MAP_MAXNODES_PROP ="map.maxnodes";

    /**
     * Fallback cap used when map.maxnodes is not configured.
     */
    public static final int MAP_MAXNODES_DEFAULT = 2000;


    /*
     *
     * OperatorView properties
     *
     */

    public static final String TREE_UPDATEPERIOD_PROP ="tree.updateperiod";

    /**
     * The tree period defaults pair with the fast-update settings below: a fast period of 10 for 1
     * count, then the normal period of 20.
     */
    public static final int TREE_UPDATEPERIOD_DEFAULT = 20;

    /**
     * Fast-update keys are looked up by these exact strings, so renaming them detaches existing
     * configuration.
     */
    public static final String TREE_FASTUPDATEPERIOD_PROP   ="tree.fastupdateperiod";

    public static final int TREE_FASTUPDATEPERIOD_DEFAULT = 10;

    public static final String TREE_FASTUPDATECOUNT_PROP = "tree.fastupdatecount";

    /**
     * Default number of fast updates for the tree before it falls back to the normal period.
     */
    public static final int TREE_FASTUPDATECOUNT_DEFAULT = 1;

    public static final String MAP_UPDATEPERIOD_PROP       = "map.updateperiod";

    public static final int MAP_UPDATEPERIOD_DEFAULT = 20;

    public static final String MAP_FASTUPDATEPERIOD_PROP    = "map.fastupdateperiod";

    /**
     * The map default fast period of 3 is shorter than the tree's 10, and it runs for 2 counts
     * instead of 1.
     */
    public static final int MAP_FASTUPDATEPERIOD_DEFAULT = 3;

    public static final String MAP_FASTUPDATECOUNT_PROP = "map.fastupdatecount";

    public static final int MAP_FASTUPDATECOUNT_DEFAULT = 2;

}
