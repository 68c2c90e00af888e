/*
 * A named value with an optional type name, printed by toString as "name = value".
 */
package com.velvedex.mibbrowser.datasource;

import java.io.Serializable;

public class TextRepObjectInstance implements ObjectInstance, Serializable
{
    /**
    Constructor.
    @param name the instance name; must not be null.
    ***/
    public TextRepObjectInstance(ObjectName name, Object value)
    {
        m_Name = name;
        m_Value = value;
    }


    /**
     * typeName may be null, as TextRepObjectInstanceFactory stores when the label has no known
     * type.
     */
    public TextRepObjectInstance(ObjectName name, Object value, String typeName)
    {
        this(name, value);
        setTypeName(typeName);
    }


    public ObjectName identifier()
    {
        return m_Name;
    }


    public String getName()
    {
        // Throws NullPointerException if the instance was built with a null name.
        return m_Name.toString();
    }


    public Object getValue()
    {
        return m_Value;
    }


    public String getTypeName()
    {
        return m_TypeName;
    }


    public void setTypeName(String typeName)
    {
        m_TypeName = typeName;
    }


    public String toString()
    {
        // String concatenation prints "null" for a missing value instead of failing.
        return m_Name + " = " + m_Value;
    }

    private ObjectName m_Name;

    private Object m_Value;

    private String m_TypeName;
}
