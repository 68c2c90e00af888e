/*
 * Names three database types as lowercase string constants, shared by any class that implements or
 * imports this interface.
 */
package com.velvedex.precision.common.dblayer;

public interface DatabaseTypes
{
   public final static String      DBTYPE_MYSQL   = "mysql";
   public final static String      DBTYPE_DB2     = "db2";
   public final static String      DBTYPE_ORACLE  = "oracle";
}
