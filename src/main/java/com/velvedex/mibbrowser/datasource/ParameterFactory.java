/*
 * Abstract factory for Parameter objects. The typed helpers only narrow the default value's type
 * to String or Integer and forward to create, which a subclass implements.
 */
package com.velvedex.mibbrowser.datasource;

/**
Base factory for creating Parameters.
***/
public abstract class ParameterFactory
{
    public abstract Parameter create(String name, boolean mandatory, String description, Object defaultValue);

    public Parameter createString(String name, boolean mandatory, String description, String defaultValue)
    {
        return create(name, mandatory, description, defaultValue);
    }

    public Parameter createInteger(String name, boolean mandatory, String description, Integer defaultValue)
    {
        return create(name, mandatory, description, defaultValue);
    }
}
