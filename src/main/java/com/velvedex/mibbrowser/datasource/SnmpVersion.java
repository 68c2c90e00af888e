/*
 * Named SNMP version carrying its own ParameterMap, built once from the given array in that
 * array's order; toString returns the name.
 */
package com.velvedex.mibbrowser.datasource;

public abstract class SnmpVersion
{
    protected SnmpVersion(String name, Parameter[] parameterArray)
    {
        m_Name = name;
        m_Parameters = new ParameterMap(parameterArray);
    }


    public String name()
    {
        return m_Name;
    }


    public String toString()
    {
        return name();
    }


    public ParameterMap parameters()
    {
        return m_Parameters;
    }

    private String m_Name;
    private ParameterMap m_Parameters;
}
