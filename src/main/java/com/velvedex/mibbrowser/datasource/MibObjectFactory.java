/*
 * Abstract factory for MibObject instances with one method per SNMP syntax type. Every typed
 * method here only forwards its four arguments to create. A subclass must therefore implement
 * create, and may override any typed method to build a type-specific object. Callers choose the
 * method by the object's syntax and always receive a MibObject.
 */
package com.velvedex.mibbrowser.datasource;

import java.util.Properties;

public abstract class MibObjectFactory
{
    /**
     * Builds an object from the identifier, label, field-type map and extra info; every typed
     * method below falls back to this unless overridden.
     */
    public abstract MibObject create(ObjectID oid, ObjectLabel label, ObjectAtomMap typeMap, Properties info);


    /**
     * Same result as create unless a subclass overrides it, as holds for each typed method in this
     * class.
     */
    public MibObject createInteger(ObjectID oid, ObjectLabel label, ObjectAtomMap typeMap, Properties info)
    {
        return create(oid, label, typeMap, info);
    }


    public MibObject createCounter(ObjectID oid, ObjectLabel label, ObjectAtomMap typeMap, Properties info)
    {
        return create(oid, label, typeMap, info);
    }


    public MibObject createGauge(ObjectID oid, ObjectLabel label, ObjectAtomMap typeMap, Properties info)
    {
        return create(oid, label, typeMap, info);
    }


    public MibObject createTimeTicks(ObjectID oid, ObjectLabel label, ObjectAtomMap typeMap, Properties info)
    {
        return create(oid, label, typeMap, info);
    }


    public MibObject createIPAddress(ObjectID oid, ObjectLabel label, ObjectAtomMap typeMap, Properties info)
    {
        return create(oid, label, typeMap, info);
    }


    public MibObject createOpaque(ObjectID oid, ObjectLabel label, ObjectAtomMap typeMap, Properties info)
    {
        return create(oid, label, typeMap, info);
    }


    public MibObject createOctetString(ObjectID oid, ObjectLabel label, ObjectAtomMap typeMap, Properties info)
    {
        return create(oid, label, typeMap, info);
    }


    public MibObject createObjectID(ObjectID oid, ObjectLabel label, ObjectAtomMap typeMap, Properties info)
    {
        return create(oid, label, typeMap, info);
    }


    public MibObject createSequenceOf(ObjectID oid, ObjectLabel label, ObjectAtomMap typeMap, Properties info)
    {
        return create(oid, label, typeMap, info);
    }
}
