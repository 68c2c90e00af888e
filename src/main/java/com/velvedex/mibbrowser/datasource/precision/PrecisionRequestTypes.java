/*
 * Declares integer codes naming kinds of SNMP and MIB requests; every constant holds a distinct
 * value.
 */
package com.velvedex.mibbrowser.datasource.precision;

/**
 *
 * This interface describes precision snmp request types.
 *
 */

public interface PrecisionRequestTypes {

    int SNMP_GET = 0;
    int SNMP_GET_NEXT = 1;
    int SNMP_GET_BULK = 2;

    int SNMP_GET_ACCESS_PARAMETERS = 3;

    int MIB_GET = 4;
    int MIB_GET_CHILDREN = 5;

    /**
     * Numbering jumps here from 5 to 10, leaving 6 through 9 unused.
     */
    int SNMP_WALK = 10;
    int SNMP_GET_TABLE = 11;
}
