package com.velvedex.precision.common.bean;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * A Hashtable, so keys and values may never be null: put with either throws NullPointerException.
 */
public class ColumnNamesBean extends Hashtable implements Serializable
{

   public ColumnNamesBean()
   {
      super();
   }

    /**
     * Gets the column names held by this bean.
     * @return this bean as a Hashtable.
     */
    public Hashtable
    getColumnNames()
    {
        return this;
    }

}
