/*
 * Single shared ObjectName for the top of the name tree, obtainable only through the
 * package-private instance method.
 */
package com.velvedex.mibbrowser.datasource;

/**
The very root of the tree of ObjectNames.
***/
public class RootObjectName extends ObjectName
{
    public String toString()
    {
        // Each call returns a new empty string, so the root's representation is empty and equals
        // only other empty names.
        return new String();
    }


    public void accept(ObjectNameVisitor visitor)
    {
        visitor.visit(this);
    }


    static RootObjectName instance()
    {
        return ms_Instance;
    }


    private RootObjectName()
    {}


    private static RootObjectName ms_Instance = new RootObjectName();
}
