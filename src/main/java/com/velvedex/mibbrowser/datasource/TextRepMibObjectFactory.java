/*
 * Concrete factory that builds TextRepMibObject instances. Each typed method tags the object with
 * the matching type-name constant from TextRepMibObject, for example createGauge stores "GAUGE".
 * Create itself uses the four-argument constructor, which sets an empty type name.
 */
package com.velvedex.mibbrowser.datasource;

import java.util.Properties;

public class TextRepMibObjectFactory extends MibObjectFactory
{
    /**
     * Used when no typed method applies; the resulting object's getTypeName returns the empty
     * string.
     */
    public MibObject create(ObjectID oid, ObjectLabel label, ObjectAtomMap typeMap, Properties info)
    {
        return new TextRepMibObject(oid, label, typeMap, info);
    }


    public MibObject createInteger(ObjectID oid, ObjectLabel label, ObjectAtomMap typeMap, Properties info)
    {
        // Every typed override in this class differs only in the type-name constant passed to the
        // five-argument constructor.
        return new TextRepMibObject(oid, label, TextRepMibObject.TYPE_NAME_INTEGER, typeMap, info);
    }


    public MibObject createCounter(ObjectID oid, ObjectLabel label, ObjectAtomMap typeMap, Properties info)
    {
        return new TextRepMibObject(oid, label, TextRepMibObject.TYPE_NAME_COUNTER, typeMap, info);
    }


    public MibObject createGauge(ObjectID oid, ObjectLabel label, ObjectAtomMap typeMap, Properties info)
    {
        return new TextRepMibObject(oid, label, TextRepMibObject.TYPE_NAME_GAUGE, typeMap, info);
    }


    public MibObject createTimeTicks(ObjectID oid, ObjectLabel label, ObjectAtomMap typeMap, Properties info)
    {
        // Stores "TIMETICKS", the same constant TextRepObjectInstanceFactory compares against when
        // it decides to wrap a value in TimeTicks.
        return new TextRepMibObject(oid, label, TextRepMibObject.TYPE_NAME_TIMETICKS, typeMap, info);
    }


    public MibObject createIPAddress(ObjectID oid, ObjectLabel label, ObjectAtomMap typeMap, Properties info)
    {
        return new TextRepMibObject(oid, label, TextRepMibObject.TYPE_NAME_IP_ADDRESS, typeMap, info);
    }


    public MibObject createOpaque(ObjectID oid, ObjectLabel label, ObjectAtomMap typeMap, Properties info)
    {
        return new TextRepMibObject(oid, label, TextRepMibObject.TYPE_NAME_OPAQUE, typeMap, info);
    }


    public MibObject createOctetString(ObjectID oid, ObjectLabel label, ObjectAtomMap typeMap, Properties info)
    {
        return new TextRepMibObject(oid, label, TextRepMibObject.TYPE_NAME_OCTET_STRING, typeMap, info);
    }


    public MibObject createObjectID(ObjectID oid, ObjectLabel label, ObjectAtomMap typeMap, Properties info)
    {
        return new TextRepMibObject(oid, label, TextRepMibObject.TYPE_NAME_OBJECT_IDENTIFIER, typeMap, info);
    }


    public MibObject createSequenceOf(ObjectID oid, ObjectLabel label, ObjectAtomMap typeMap, Properties info)
    {
        return new TextRepMibObject(oid, label, TextRepMibObject.TYPE_NAME_SEQUENCE_OF, typeMap, info);
    }
}
