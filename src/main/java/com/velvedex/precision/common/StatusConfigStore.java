package com.velvedex.precision.common;

import com.velvedex.precision.common.webtop.WebtopConstants;

import java.util.Map;
import java.util.Properties;

/**
 * Holds the status settings as a single shared instance. It passes the "status" prefix and a
 * header to ConfigStore and reads typed values, with defaults from WebtopConstants, through the
 * inherited getProperty and getProperties calls.
 */
public class StatusConfigStore extends ConfigStore
    implements WebtopConstants {

    private static final String PROP_PREFIX = "status";
    private static final String PROP_HEADER = "ITNM Status Properties";

    private static StatusConfigStore ms_Instance = null;


    /**
     * Return the instance of this class.
     */
    public synchronized static StatusConfigStore getInstance() {
        // The instance is created on the first call, and the synchronized method stops two threads
        // from each building one.
        if (ms_Instance == null) {
            ms_Instance = new StatusConfigStore();
        }
        return ms_Instance;
    }

    /**
     * Creates a new object and loads up configuration data.
     */
    private StatusConfigStore() {
        super(PROP_PREFIX, PROP_HEADER);
    }

    public Properties getProperties() {
        // The store's own Properties object is returned, so a caller that changes it changes what
        // this store reads.
        return m_ServerProps;
    }

    public boolean isEnabled() {
        return getProperty(ENABLED_PROP, ENABLED_DEFAULT);
    }

    public boolean isNoneEnabled() {
        return getProperty("none.enabled", false);
    }

    public String getGlobalFilter() {
        return getProperty("globalfilter");
    }

    public int getTreeUpdatePeriod() {
        return getProperty(TREE_UPDATEPERIOD_PROP, TREE_UPDATEPERIOD_DEFAULT);
    }

    public Map getTreeImageMap() {
        return getProperties("tree.image");
    }

    public int getMapMaxNodes() {
        return getProperty(MAP_MAXNODES_PROP, MAP_MAXNODES_DEFAULT);
    }

    public Map getColors() {
        return getProperties("color");
    }
}
