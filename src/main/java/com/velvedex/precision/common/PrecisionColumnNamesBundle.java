package com.velvedex.precision.common;

import com.velvedex.precision.common.bean.ColumnNamesBean;

import java.util.Enumeration;
import java.util.Locale;

/**
 * This is a wrapper class to the PrecisionResourceBundle class for the column
 * names.
 */
public class PrecisionColumnNamesBundle {
	private static final String LOCALE_DIR = "/locale";
	private static final String PROP_PREFIX = "ncp_columnnames";

	/**
	 * The bundle of this instance's locale.
	 */
	private PrecisionResourceBundle m_Bundle = null;

	public PrecisionColumnNamesBundle() {
		String configHome = PrecisionConfigStore.getInstance()
				.getConfigurationHome();
		m_Bundle = new PrecisionResourceBundle(configHome + LOCALE_DIR + "/"
				+ PROP_PREFIX);
	}

	public PrecisionColumnNamesBundle(Locale locale) {
		String configHome = PrecisionConfigStore.getInstance()
				.getConfigurationHome();
		m_Bundle = new PrecisionResourceBundle(configHome + LOCALE_DIR + "/"
				+ PROP_PREFIX, locale);
	}

	public String getString(String key) {
		return m_Bundle.getResourceString(key);
	}

	public String getString(String key, String value) {
		return m_Bundle.getString(key, value);
	}

	public ColumnNamesBean getAllColNames() {
		ColumnNamesBean colBean = new ColumnNamesBean();
		Enumeration e = m_Bundle.getKeys();
		while (e.hasMoreElements()) {
			String key = e.nextElement().toString();
			// This calls the one-argument getString, which reads this instance's bundle.
			String value = getString(key);
			colBean.put(key.toString(), value);
		}
		return colBean;
	}
}
