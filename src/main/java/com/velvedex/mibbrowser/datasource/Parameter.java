/*
 * Named datasource setting with a mandatory flag, a description and a mutable value that starts as
 * the given default, which may be null.
 */
package com.velvedex.mibbrowser.datasource;

/**
Datasource Parameter.
***/
public class Parameter
{
    /**
    Full constructor.
    ***/
    public Parameter(String name, boolean mandatory, String description, Object defaultValue)
    {
        m_Name = name;
        m_Mandatory = mandatory;
        m_Description = description;
        // The default simply becomes the current value; setValue overwrites it, and no separate
        // copy of the default is kept.
        m_Value = defaultValue;
    }

    /**
    Constructor.
    Assumes no default value is set.
    ***/
    public Parameter(String name, boolean mandatory, String description)
    {
        this(name, mandatory, description, null);
    }


    public String getName()
    {
        return m_Name;
    }


    public boolean isMandatory()
    {
        return m_Mandatory;
    }


    public String getDescription()
    {
        return m_Description;
    }


    public Object getValue()
    {
        return m_Value;
    }


    public void setValue(Object value)
    {
        m_Value = value;
    }


    public String toString()
    {
        // Returns null rather than the text "null" when no value is set, so callers must check
        // before using the result.
        if (m_Value == null)
        {
            return null;
        }
        else
        {
            return m_Value.toString();
        }
    }

    private String m_Name;

    private boolean m_Mandatory;

    private String m_Description;

    /**
     * Protected so subclasses can read or replace the value directly, bypassing setValue.
     */
    protected Object m_Value;
}
