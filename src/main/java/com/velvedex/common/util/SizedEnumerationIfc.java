package com.velvedex.common.util;

import java.util.Enumeration;

/**
 * Base for enumerations that can report how many elements they hold.
 */
public abstract class SizedEnumerationIfc
        implements Enumeration
{
    /**
     * Value size() returns when the count is not known.
     */
    public final static int UNSIZED = -1;


    /**
     *  Returns the number of elements in the enumeration.
     */

    public abstract int size();
    
    /**
     * Does nothing by default; subclasses holding resources may release them here.
     */
    public void close(){}
}
