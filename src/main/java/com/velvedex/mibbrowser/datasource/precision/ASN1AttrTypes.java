/*
 * Integer codes for ASN.1 attribute types, numbered consecutively from 0 to 15, with one extra
 * code for a type that is not known. Being interface fields, they are implicitly public static
 * final constants.
 */
package com.velvedex.mibbrowser.datasource.precision;

/**
 * The possible ASN.1 attribute type values.
 */
public interface ASN1AttrTypes {

  int ASN1_TYPE_BIT_STRING        = 0;
  int ASN1_TYPE_BOOLEAN           = 1;
  int ASN1_TYPE_CHARACTER_STRING  = 2;
  int ASN1_TYPE_CHOICE            = 3;
  int ASN1_TYPE_ENUMERATED        = 4;
  int ASN1_TYPE_INTEGER           = 5;
  int ASN1_TYPE_NULL              = 6;
  int ASN1_TYPE_SEQUENCE          = 7;
  int ASN1_TYPE_SEQUENCE_OF       = 8;
  int ASN1_TYPE_SET               = 9;
  int ASN1_TYPE_SET_OF            = 10;
  int ASN1_TYPE_REFERENCED        = 11;
  int ASN1_TYPE_OCTET_STRING      = 12;
  int ASN1_TYPE_OBJECT_IDENTIFIER = 13;
  int ASN1_TYPE_REAL              = 14;
  int ASN1_TYPE_TIME              = 15;

  /**
   * Comes one past the last real type code, so any code from 0 up to but not including this value
   * names a known type.
   */
  int ASN1_TYPE_UNDEFINED         = 16;
}
