package com.velvedex.precision.common;

/**
 * This module defines various constants used by the other modules in the project
 */
public interface PrecisionConstants {

    // Constants used during initializing the driver
    static final String JDBC_DRIVER_NAME = "com.velvedex.precision.jdbcoql.OQLDriver";
    /**
     * JDBC URLs are matched against this prefix, so it must stay in step with what the driver
     * class accepts.
     */
    static final String DRIVER_PREFIX    = "jdbc:ncp_oql";
    static final String DOMAIN           = "domain";

    // Constants for attributes in HttpSession object
    static final String REQUEST_PARAMETER_DOMAIN = "domain";
    static final String DOMAIN_MGR_ID            = "domainMgrId";
    static final String CURRENT_DOMAIN_ATTR      = "currentDomain";
    /**
     * Session marker for having no current domain, kept apart from a real domain name.
     */
    static final String NULL_DOMAIN              = "null_domain";
    static final String DOMAIN_LIST              = "domainList";
    static final String AUTH_FAILURE             = "auth_failure";
    static final String DB_FAILURE               = "db_failure";
    static final String CONNECTIONS              = "CONNECTIONS";

    // Constants for properties
    static final String  OQL_TIMEOUT_PROP    = "oql.timeout";
    /**
     * Used when the oql.timeout property is absent; the unit is set by the code that reads it.
     */
    static final int     OQL_TIMEOUT_DEFAULT = 3000;

    /**
     * By default the DB passwords are encrypted in the config file.
     */
    static final boolean DB_PASSWORD_ENCRYPTED_DEFAULT = true;

    // Constants for content type / encoding
    static final String HTML_CONTENT_TYPE = "text/html; charset=UTF-8";
    /**
     * Both content types name UTF-8, so they must change together with DEFAULT_CHARSET.
     */
    static final String PLAIN_CONTENT_TYPE =
        "text/plain; charset=UTF-8";
    static final String DEFAULT_CHARSET = "UTF-8";

    static final String EXCEPTION = "exception";

    static final String SUCCESS = "success";
    static final String FAILURE = "failure";
}
