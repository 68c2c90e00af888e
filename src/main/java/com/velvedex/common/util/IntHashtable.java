package com.velvedex.common.util;

import java.util.HashMap;

/**
 * A table of objects keyed by int. Null values are allowed.
 */
public class IntHashtable {

  private HashMap table = new HashMap();

  /*****************************************************************************
   * Stores a value under the key and returns the value it replaces, or null.
   */
  public synchronized Object put(int key, Object value) {
    return table.put(new Integer(key), value);
  }

  /*****************************************************************************
   * Returns the value stored under the key, or null.
   */
  public synchronized Object get(int key) {
    return table.get(new Integer(key));
  }
}
