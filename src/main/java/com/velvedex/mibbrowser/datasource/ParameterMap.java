package com.velvedex.mibbrowser.datasource;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
Collection of parameters.
***/
public class ParameterMap
{
    /**
     * A repeated name replaces the earlier entry in the map but both stay in the ordered list, so
     * iteration can show a parameter that get cannot reach. A null array throws
     * NullPointerException.
     */
    public ParameterMap(Parameter[] params)
    {
        for (int i = 0; i < params.length; i++)
        {
            m_Map.put(params[i].getName(), params[i]);
            m_Vector.add(params[i]);
        }
    }


    public Parameter get(String name)
    {
        return (Parameter)m_Map.get(name);
    }


    /**
    Returns an iterator to all parameters in this ParameterMap
     That are their values can be set and retrieved
    in an order that is the same as that in which the parameters
    were created
    (NOTE: it is expected that the caller will not change the ordering or add or remove elements
    to this Vector)
    ***/
    public Iterator iterator()
    {
        return m_Vector.iterator();
    }

    private HashMap m_Map = new HashMap();
    private Vector m_Vector = new Vector();
}
