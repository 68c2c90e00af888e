package com.velvedex.mibbrowser.datasource;

import java.util.Iterator;
import java.util.Properties;

public class TextRepMibObject extends MibObject
{
    // TODO these should be held in a special type of map (DefaultMap)
    /** Type label for INTEGER */
    public static final String TYPE_NAME_INTEGER = "INTEGER";

    /** Type label for COUNTER */
    public static final String TYPE_NAME_COUNTER = "COUNTER";

    /** Type label for GAUGE */
    public static final String TYPE_NAME_GAUGE = "GAUGE";

    /** Type label for TIMETICKS */
    public static final String TYPE_NAME_TIMETICKS = "TIMETICKS";

    /** Type label for IP_ADDRESS */
    public static final String TYPE_NAME_IP_ADDRESS = "IP_ADDRESS";

    /** Type label for OPAQUE */
    public static final String TYPE_NAME_OPAQUE = "OPAQUE";

    /** Type label for OCTET_STRING */
    public static final String TYPE_NAME_OCTET_STRING = "OCTET_STRING";

    /** Type label for OBJECT_IDENTIFIER */
    public static final String TYPE_NAME_OBJECT_IDENTIFIER = "OBJECT_IDENTIFIER";

    /** Type label for SEQUENCE-OF */
    public static final String TYPE_NAME_SEQUENCE_OF = "SEQUENCE_OF";


    /**
     * Untyped objects get an empty type name, not null.
     */
    public TextRepMibObject(ObjectID oid, ObjectLabel label, ObjectAtomMap typeMap, Properties info)
    {
        this(oid, label, "", typeMap, info);
    }


    public TextRepMibObject(ObjectID oid, ObjectLabel label, String typeName, ObjectAtomMap typeMap, Properties info)
    {
        super(oid, label, typeMap, info);
        m_TypeName = typeName;
    }


    public String getTypeName()
    {
        return m_TypeName;
    }


    /**
     * Desc and ModuleLabel are read from the info properties and are null when absent; the cast
     * fails if the value is not a String.
     */
    public String getDescription()
    {
        return (String)info().get("Desc");
    }


    public String getModule()
    {
        return (String)info().get("ModuleLabel");
    }


    /**
     * Appends every info field as "name : value" on its own line after toString; the order follows
     * the properties' key set and is not fixed.
     */
    public String fullDescription()
    {
        StringBuffer description = new StringBuffer(toString());
        //  Get field names
        Iterator i = info().keySet().iterator();
        while (i.hasNext())
        {
            // Get the field name
            String fieldName = (String)i.next();
            // Get the field value
            String fieldValue = (String)info().get(fieldName);
            // Set the field name and value in the buffer
            description.append("\n" + fieldName + " : " + fieldValue);
        }

        return description.toString();
    }


    public String toString()
    {
        // Example output: "sysUpTime / 1.3.6.1.2.1.1.3 / TIMETICKS / Type information : {...}".
        return label() + " / " + oid() + " / " + m_TypeName + " / Type information : " + getTypeMap();
    }

    private String m_TypeName;
}
