/*
 * Looks up four schema names from the singleton PrecisionConfigStore. Each method reads a property
 * named by a ConnectionPool constant and passes the matching ConnectionPool default with it.
 */
package com.velvedex.precision.common.dblayer;

import com.velvedex.precision.common.ConnectionPool;
import com.velvedex.precision.common.PrecisionConfigStore;

public class SchemaNames
{

    static public String ncim()
    {
        // Nothing is cached: each call fetches the store and reads the property again, so it sees
        // whatever the store holds at that moment.
        PrecisionConfigStore cs = PrecisionConfigStore.getInstance();
        return cs.getProperty(ConnectionPool.NCIM_PROP, ConnectionPool.NCIM_DEFAULT);
    }

    static public String ncpgui()
    {
        PrecisionConfigStore cs = PrecisionConfigStore.getInstance();
        return cs.getProperty(ConnectionPool.NCPGUI_PROP, ConnectionPool.NCPGUI_DEFAULT);
    }

    static public String ncmib()
    {
        PrecisionConfigStore cs = PrecisionConfigStore.getInstance();
        return cs.getProperty(ConnectionPool.NCMIB_PROP, ConnectionPool.NCMIB_DEFAULT);
    }
    
    static public String ncmonitor()
    {
        PrecisionConfigStore cs = PrecisionConfigStore.getInstance();
        return cs.getProperty(ConnectionPool.NCMONITOR_PROP, ConnectionPool.NCMONITOR_DEFAULT);
    }
}
