package com.velvedex.mibbrowser.datasource;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
Result returned by the bi-directional communications.
***/
public abstract class RetrieveResult
{
    /**
    @returns an user-friendly error or null if there wasn't an error.
    ***/
    public abstract String error();


    /**
    @returns the results or an empty List.
    ***/
    public List data()
    {
        // The live internal list is returned, so callers changing it change this result.
        return m_Instances;
    }


    /**
    @returns the target ObjectName or null
    ***/
    public ObjectName target()
    {
        return m_Target;
    }


    public String toString()
    {
        StringBuffer str = new StringBuffer();
        // One instance per line, with no trailing newline; an empty result gives an empty string.
        for (Iterator i = m_Instances.iterator(); i.hasNext();)
        {
            str.append(i.next().toString());
            if (i.hasNext())
            {
                str.append("\n");
            }
        }
        return str.toString();
    }


    protected RetrieveResult(ObjectName target)
    {
        m_Target = target;
    }


    protected void addInstance(ObjectInstance instance)
    {
        m_Instances.add(instance);
    }

    private Vector m_Instances = new Vector();
    private ObjectName m_Target;
}
