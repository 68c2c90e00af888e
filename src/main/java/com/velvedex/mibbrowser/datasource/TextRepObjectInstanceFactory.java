package com.velvedex.mibbrowser.datasource;

import java.util.HashMap;

public class TextRepObjectInstanceFactory extends ObjectInstanceFactory
{
    public TextRepObjectInstanceFactory()
    {
        this(null);
    }

    public TextRepObjectInstanceFactory(HashMap mibObjectTypeMap)
    {
        if (mibObjectTypeMap != null)
            m_TypeMap = mibObjectTypeMap;
        else
            m_TypeMap = new HashMap(1);
    }

    /**
     * Looks up the type by the text before the first dot, so "sysUpTime.0" uses "sysUpTime". A
     * TIMETICKS type wraps the value in TimeTicks; value must then be non-null. An unknown label
     * leaves the type name null.
     */
    public ObjectInstance create(ObjectName name, Object value)
    {
        // Get the dot
        int dotIndex = name.toString().indexOf('.');
        // Get the name of the mib object (the whole name if there is no dot)
        String mibObjLabel = dotIndex < 0 ? name.toString() : name.toString().substring(0, dotIndex);
        // Find the type of the mib object
        String mibObjType = (String)m_TypeMap.get(mibObjLabel);
        TextRepObjectInstance obj = null;

        if (mibObjType != null)
        {
            if (mibObjType.equals(TextRepMibObject.TYPE_NAME_TIMETICKS))
            {
                // Create TimeTicks object for this TIME TICKS type
                obj = new TextRepObjectInstance(name, new TimeTicks(value.toString()));
            }
            else
                obj = new TextRepObjectInstance(name, value);
        }
        else
            obj = new TextRepObjectInstance(name, value);

        // Set the typename to the obj created
        obj.setTypeName(mibObjType);
        return obj;
    }


    private HashMap m_TypeMap;
}
