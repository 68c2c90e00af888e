package com.velvedex.mibbrowser.datasource;

import java.util.Properties;

public abstract class MibObject
{
    /**
     * All four values are stored as given, with no null checks, so any of them may be null and
     * callers must allow for that.
     */
    protected MibObject(ObjectID oid, ObjectLabel label, ObjectAtomMap typeMap, Properties info)
    {
        m_OID = oid;
        m_Label = label;
        m_TypeMap = typeMap;
        m_Info = info;
    }


    public ObjectID oid()
    {
        return m_OID;
    }


    public ObjectLabel label()
    {
        return m_Label;
    }


    public ObjectAtomMap getTypeMap()
    {
        return m_TypeMap;
    }


    public Properties info()
    {
        return m_Info;
    }

    /** MibObject identifier as an object identifier */
    private ObjectID m_OID;

    /** MibObject identifier as a label */
    private ObjectLabel m_Label;

    /** Different type of fields */
    private ObjectAtomMap m_TypeMap;

    /** Other information about the object */
    private Properties m_Info;
}
