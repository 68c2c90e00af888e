package com.velvedex.mibbrowser.server;

import com.velvedex.precision.common.ConfigStore;

public class MibBrowserConfigStore
extends         ConfigStore
{

    /** Get the single instance of MibBrowserConfigStore */

    public static synchronized MibBrowserConfigStore getInstance()
    {
        // Lazy creation is guarded by synchronized so concurrent callers never build two
        // instances.
        if ( ms_Instance == null )
            ms_Instance = new MibBrowserConfigStore();

        return ms_Instance;
    }

    /** Null out the instance */

    public static synchronized void nullInstance()
    {
        // Update checking is stopped before dropping the reference; the next getInstance then
        // builds a fresh store.
        if ( ms_Instance != null )
        {
            ms_Instance.stopUpdateChecking();
            ms_Instance = null;
        }
    }

    // Private
    // -------

    /** Private constructor */

    private MibBrowserConfigStore()
    {
        // Prefix and header are passed to the base store, which uses them for its configuration
        // properties.
        super( PROP_PREFIX, PROP_HEADER );
    }

    // Private Member Data
    // -------------------

    /** The prefix of the configuration properties. */

    private static final String PROP_PREFIX = "mib_browser";

    /** Properties header */

    private static final String PROP_HEADER = "Netcool/Mib Browser Configuration Properties";


    /** This class is a singleton - single instance stored here */

    private static MibBrowserConfigStore ms_Instance = null;
}
