package com.velvedex.precision.common;

import com.velvedex.precision.common.bean.ColumnNamesBean;

import java.util.Enumeration;
import java.util.Locale;

/**
 * Use to load desired locale specific properties
 */
public class PrecisionDBBundle {
    private static final String LOCALE_DIR = "/locale";
    private static final String TABLE_NAMES_PROP_PREFIX = "ncp_tablenames";
    private static final String COLUMN_NAMES_PROP_PREFIX =
        "ncp_columnnames";
    private static final String COLUMN_VALUES_PROP_PREFIX =
        "ncp_columnvalues";
    private PrecisionResourceBundle m_Bundle;
    public static final int TABLE_NAMES = 0;
    public static final int COLUMN_NAMES = 1;
    public static final int COLUMN_VALUES = 2;

    /**
     * Constructor loads the server locale properties
     */
    public PrecisionDBBundle(int type) {
        String configHome =
            PrecisionConfigStore.getInstance().getConfigurationHome();
        // An unknown type leaves the prefix null, so the file base name ends in "null" and no
        // bundle loads.
        String propPrefix = null;
        if (type == TABLE_NAMES) {
            propPrefix = TABLE_NAMES_PROP_PREFIX;
        } else if (type == COLUMN_NAMES) {
            propPrefix = COLUMN_NAMES_PROP_PREFIX;
        } else if (type == COLUMN_VALUES) {
            propPrefix = COLUMN_VALUES_PROP_PREFIX;
        }
        m_Bundle =
                new PrecisionResourceBundle(configHome + LOCALE_DIR + "/" +
                                            propPrefix);
    }

    /**
     * Constructor loads the desired locale properties. Use this constructor
     * only if clients need to specify a different locale other than the one
     * used by the server.
     */
    public PrecisionDBBundle(int type, Locale locale) {
        String configHome =
            PrecisionConfigStore.getInstance().getConfigurationHome();
        String propPrefix = null;
        if (type == TABLE_NAMES) {
            propPrefix = TABLE_NAMES_PROP_PREFIX;
        } else if (type == COLUMN_NAMES) {
            propPrefix = COLUMN_NAMES_PROP_PREFIX;
        } else if (type == COLUMN_VALUES) {
            propPrefix = COLUMN_VALUES_PROP_PREFIX;
        }
        // With an explicit locale, a lookup for "fr" and "CA" tries the _fr_CA, then _fr, then the
        // base properties file.
        m_Bundle =
                new PrecisionResourceBundle(configHome + LOCALE_DIR + "/" +
                                            propPrefix, locale);
    }

    /**
     * @param key The value of the resource locale key
     * @return locale specific string in DB
     */
    public String getString(String key) {
        return m_Bundle.getResourceString(key);
    }

    /**
     * This will look for column name here, and if it's not found
     * return the given value, or the key if the value is empty.
     */
    public String getString(String key, String value) {
        return m_Bundle.getString(key, value);
    }

    /**
     * @return ColumnNamesBean
     */
    public ColumnNamesBean getAllColNames() {
        ColumnNamesBean colBean = new ColumnNamesBean();
        String value = null;
        // Keys come from every file that loaded, each once.
        Enumeration e = m_Bundle.getKeys();
        while (e.hasMoreElements()) {
            String key = e.nextElement().toString();
            // Each value goes through the full fallback chain, so a key missing at one level still
            // resolves from a less specific file.
            value = getString(key);
            colBean.put(key.toString(), value);
        }
        return colBean;
    }

    public void getAllTableNames() {

    }
}
