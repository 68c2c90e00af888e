/*
 * Holds a dotted numeric object identifier, parsed either from text or from a CRivASN1Address. It
 * returns that form through toString and dispatches to the ObjectName visitor.
 */
package com.velvedex.mibbrowser.datasource;

import com.sysavia.riv_web.vertigo.CRivASN1Address;

import java.util.StringTokenizer;
import java.util.Vector;

/**
Object Identifier representation.
***/
public class ObjectID extends ObjectName
{
    public ObjectID(String representation) throws NumberFormatException
    {
        // Null or empty text is rejected with IllegalArgumentException before any tokenizing.
        if (representation == null || representation.length() < 1)
            throw new IllegalArgumentException("Invalid oid representation: " + representation);
        StringTokenizer tokenizer = new StringTokenizer(representation, ".");
        m_IntegerRepresentation = new Vector<>(tokenizer.countTokens());
        while (tokenizer.hasMoreTokens())
        {
            String token = tokenizer.nextToken();
            // Each dot-separated token must parse as an int, so "1.3.6" gives [1, 3, 6].
            // StringTokenizer skips empty tokens, so "1..3" gives [1, 3] while the stored string
            // stays "1..3". A token too large for an int throws NumberFormatException, which
            // ObjectName.fromString catches and turns into a label.
            m_IntegerRepresentation.add(Integer.valueOf(token));
        }
        m_StringRepresentation = representation;
    }


    /**
     * Accepts only an address of depth one or more and keeps the address's string form as the
     * representation.
     */
    public ObjectID(CRivASN1Address oid)
    {
        if (oid == null || oid.getRAADepth() < 1)
            throw new IllegalArgumentException("Invalid oid: " + oid);
        m_StringRepresentation = oid.toString();
    }


    public String toString()
    {
        return m_StringRepresentation;
    }


    public void accept(ObjectNameVisitor visitor)
    {
        visitor.visit(this);
    }

    private Vector m_IntegerRepresentation;

    private String m_StringRepresentation;
}
