/*
 * Textual object name such as a symbolic label. Construction rejects null or empty text with
 * IllegalArgumentException; toString and the visitor hook expose the text unchanged.
 */
package com.velvedex.mibbrowser.datasource;

import java.io.Serializable;

public class ObjectLabel extends ObjectName implements Serializable
{
    public ObjectLabel(String representation)
    {
        if (representation == null || representation.length() < 1)
            throw new IllegalArgumentException("Invalid label representation: " + representation);
        m_Representation = representation;
    }


    public String toString()
    {
        return m_Representation;
    }


    public void accept(ObjectNameVisitor visitor)
    {
        visitor.visit(this);
    }

    private String m_Representation;
}
