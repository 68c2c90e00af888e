/*
 * Shared string constants: four role names, a properties name, a status key and two status values,
 * exposed as implicit public static final fields.
 */
package com.velvedex.mibbrowser.datasource;

public interface MibConstants
{
    String ROLE_MIBBROWSER = "ncp_mibbrowser";

    String ROLE_MIBBROWSER_CONFIG = "ncp_mibbrowser_config";

    String ROLE_NETCOOL_RW = "netcool_rw";

    String ROLE_NETCOOL_RO = "netcool_ro";

    String MIBBROWSER_PROPERTIES = "mibbrowser";

    String MIB_STATUS = "MIB_STATUS";

    String DOMAIN_FAILURE = "domain_failure";

    String SUCCESS = "success";
}
