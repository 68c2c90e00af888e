package com.velvedex.mibbrowser.datasource.precision;

/**
 * The possible ASN.1 assignment type values.
 */
public interface ASN1AssignmentTypes {

  /**
   * Definition of a type
   */
  int ASN1_ASSIGNMENT_TYPE_DEF = 0;
  /**
   * Definition of a value
   */
  int ASN1_ASSIGNMENT_VALUE_DEF = 1;
  /**
   * Definition of a MIB object
   */
  int ASN1_ASSIGNMENT_MIB_DEF = 2;

  /**
   * Undefined
   */
  int ASN1_ASSIGNMENT_UNDEFINED = 3;
}
