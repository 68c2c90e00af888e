/*
 * Abstract factory for ObjectInstance values; the two typed helpers box a boolean or pass a string
 * straight to the subclass's create.
 */
package com.velvedex.mibbrowser.datasource;

public abstract class ObjectInstanceFactory
{
    public abstract ObjectInstance create(ObjectName name, Object value);

    public ObjectInstance createBoolean(ObjectName name, boolean value)
    {
        return create(name, new Boolean(value));
    }

    public ObjectInstance createOctetStr(ObjectName name, String value)
    {
        return create(name, value);
    }
}
