package com.velvedex.mibbrowser.datasource;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ObjectName implements Serializable
{
    /**
     * A string with any character other than a digit or '.' becomes a label; all-digit-and-dot
     * strings become an OID. For example "sysDescr" gives a label and "1.3.6" an OID. Null input
     * throws from the matcher, and an empty string matches neither and makes the ObjectID
     * constructor throw IllegalArgumentException.
     */
    public static ObjectName fromString(String representation)
    {
        ObjectName name = null;
        Matcher m = m_NonOIDChar.matcher(representation);

        if (m.matches())
        {
            // We have some non '.' and non-number characters, create an
            // ObjectLabel.
            name = new ObjectLabel(representation);
        }
        else
        {
            // The string contains only '.' and numbers.
            try
            {
                name = new ObjectID(representation);
            }
            catch (NumberFormatException e)
            {
                // A component does not fit in an int, keep it as a label
                name = new ObjectLabel(representation);
            }
        }

        return name;
    }


    /**
    Compares this ObjectName with another ObjectName.
    @return true if this ObjectName's string representation is equal to
    the other ObjectName's string representation, false otherwise
    ***/
    public boolean equals(ObjectName other)
    {
        // These overloads do not override Object.equals, so collections and hashing still use
        // identity; a null other throws here.
        return equals(other.toString());
    }


    /**
    Compares this ObjectName's string representation with another string.
    @return true if this ObjectName's string representation is equal to
    the other string, false otherwise
    ***/
    public boolean equals(String other)
    {
        return toString().equals(other);
    }

    /**
    The objects of this class know how to do the accept method of a Visitor pattern.
    @parameter visitor the object that visits this ObjectName when this
    ObjectName accepts a visitor.
    ***/
    public abstract void accept(ObjectNameVisitor visitor);

    /**
     * Matches the whole string when it holds at least one character outside digits and '.'.
     */
    private static Pattern m_NonOIDChar = Pattern.compile(".*[^.0-9].*");
}
