/*
 * Abstract SNMP client bound to one address, one protocol version and one ObjectInstanceFactory.
 * Subclasses perform get, get-next and walk for a name, each returning a RetrieveResult or
 * throwing IOException.
 */
package com.velvedex.mibbrowser.datasource;

import java.io.IOException;
import java.util.List;

public abstract class SnmpClient
{
    public abstract RetrieveResult get(ObjectName oid) throws IOException;
    public abstract RetrieveResult getNext(ObjectName oid) throws IOException;
    public abstract RetrieveResult walk(ObjectName oid) throws IOException;


    /**
     * Returns the first element of a list of RetrieveResult, or null when the list is empty; the
     * list itself must not be null.
     */
    protected static RetrieveResult head(List results)
    {
        if (results.size() > 0)
        {
             return (RetrieveResult)results.get(0);
        }
        else
        {
            return null;
        }
    }


    /**
    Base constructor
    ***/
    protected SnmpClient(String ipAddr, SnmpVersion version, ObjectInstanceFactory oiFactory)
    {
        m_IPAddr     = ipAddr;
        m_Version    = version;
        m_OIFactory  = oiFactory;
    }


    protected String m_IPAddr;
    protected SnmpVersion m_Version;
    protected ObjectInstanceFactory m_OIFactory;
}
