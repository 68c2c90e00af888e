package com.velvedex.precision.common.bean;

import java.io.Serializable;
import java.util.Collection;
import java.util.Vector;

/**
 * A Vector, so access is synchronized and elements may be null.
 */
public class ListBean extends Vector implements Serializable
{

   public ListBean()
   {
      super();
   }

   public ListBean(Collection list)
   {
      // Copies the elements in the collection's iteration order; a null collection throws
      // NullPointerException.
      super(list);
   }

    /**
     * Gets the elements of this bean.
     * @return this bean as a Collection.
     */
    public Collection
    getList()
    {
        return this;
    }

}
