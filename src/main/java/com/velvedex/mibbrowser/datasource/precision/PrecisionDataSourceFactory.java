/*
 * Builds Precision data sources from a domain's settings in the MIB browser config store. A
 * ParameterMap of six named parameters is shared by the constructors, the name-keyed setters and
 * getters, and createDataSource. createDataSource reads only the Domain parameter, resolves type,
 * address, port and timeout through getConfigSettings, replaces the map with the resolved values,
 * and builds either a helper-server or a multicast data source. getConfigSettings reads the
 * "<key>.<domain>" properties when a per-domain type is set and the global keys otherwise, and
 * validateConfig fills in or rejects the address and port.
 */
package com.velvedex.mibbrowser.datasource.precision;

import com.velvedex.mibbrowser.datasource.DataSource;
import com.velvedex.mibbrowser.datasource.DataSourceFactory;
import com.velvedex.mibbrowser.datasource.Parameter;
import com.velvedex.mibbrowser.datasource.ParameterFactory;
import com.velvedex.mibbrowser.datasource.ParameterMap;
import com.velvedex.mibbrowser.message.InternationalText;
import com.velvedex.mibbrowser.message.exception.CouldNotCreateResource;
import com.velvedex.mibbrowser.server.MibBrowserConfigStore;

import java.net.InetSocketAddress;

public class PrecisionDataSourceFactory extends DataSourceFactory {

	public static final String PROP_TYPE = "type";
	public static final String PROP_AUTO = "auto";
	public static final String PROP_MULTI = "multicast";
	public static final String PROP_HELPSERV = "helperserver";
	public static final String PROP_ADDRESS = "address";
	public static final String PROP_PORT = "port";
	public static final String PROP_TIMEOUT = "timeout";
	/**
	 * Used by validateConfig as the fallback port when the multicast type has no port configured.
	 */
	public static final String DEFAULT_MULTICAST_PORT = DiscoHelperConstants.SNMP_DEFAULT_MULTICAST_PORT + "";
	/**
	 * Stored in seconds because createDataSource multiplies the timeout setting by 1000; integer
	 * division drops any remainder, so a default of 1500 would come back as 1000.
	 */
	public static final String DEFAULT_TIMEOUT = (DiscoHelperConstants.SNMP_DEFAULT_TIMEOUT.intValue() / 1000) + "";
	/**
	 * Replaced by each successful createDataSource, so the getters afterwards report the resolved
	 * settings rather than the values set before.
	 */
	private ParameterMap m_Parameters;

	/**
	 * Domain has no default and must be given through setDomain before createDataSource; with a
	 * null domain the config keys become "type.null" and "timeout.null".
	 */
	public PrecisionDataSourceFactory() {

		Parameter[] precisionParams = new Parameter[6];

		precisionParams[0] = new Parameter("Domain", true, "The Precision domain to connect to", null);
		precisionParams[1] = new Parameter("Multicast address", true, "The multicast address of the Precision helper server locator", DiscoHelperConstants.SNMP_DEFAULT_MULTICAST_ADDRESS);
		precisionParams[2] = new Parameter("Multicast port", true, "The multicast port of the Precision helper server locator", DiscoHelperConstants.SNMP_DEFAULT_MULTICAST_PORT);
		precisionParams[3] = new Parameter("Helper server address", false, "The address of the Precision helper server", null);
		precisionParams[4] = new Parameter("Helper server port", false, "The port of the Precision helper server", null);
		precisionParams[5] = new Parameter("Timeout", true, "The Request timeout variable for the datasource.", DiscoHelperConstants.SNMP_DEFAULT_TIMEOUT);
		m_Parameters = new ParameterMap(precisionParams);
	}

	/**
	 * Holds the same six names and defaults as the no-argument constructor, but builds each
	 * parameter through the factory as a typed string or integer.
	 */
	public PrecisionDataSourceFactory(ParameterFactory pf) {
		m_Parameters = new ParameterMap(new Parameter[] { pf.createString("Domain", true, "The Precision domain to connect to", null), pf.createString("Multicast address", true, "The multicast address of the Precision helper server locator", DiscoHelperConstants.SNMP_DEFAULT_MULTICAST_ADDRESS),
							pf.createInteger("Multicast port", true, "The multicast port of the Precision helper server locator", DiscoHelperConstants.SNMP_DEFAULT_MULTICAST_PORT), pf.createString("Helper server address", false, "The address of the Precision helper server", null),
							pf.createInteger("Helper server port", false, "The port of the Precision helper server", null),
							pf.createInteger("Timeout", true, "The Request timeout variable for the datasource.", DiscoHelperConstants.SNMP_DEFAULT_TIMEOUT) });
	}

	@Override
	public DataSource createDataSource() throws CouldNotCreateResource {
		try {
			// Only the domain is read from the current parameters; everything else comes from the
			// config store and overwrites what the setters stored.
			String domain = (String) m_Parameters.get("Domain").getValue();
			String settings[] = PrecisionDataSourceFactory.getConfigSettings(domain);
			String type = settings[0];
			String address = settings[1];
			String port_str = settings[2];
			String timeout_str = settings[3];
			// The timeout setting is in seconds and is converted to milliseconds, so "10" becomes
			// 10000; any parse failure is caught below.
			int timeout = Integer.parseInt(timeout_str) * 1000;
			int port = Integer.parseInt(port_str);

			// Slots 0 and 5 are the same in both branches, and slots 1 to 4 are filled by
			// whichever branch runs.
			Parameter[] precisionParams = new Parameter[6];
			precisionParams[0] = new Parameter("Domain", true, "Domain to connect to", domain);
			precisionParams[5] = new Parameter("Timeout", true, "The Request timeout variable for the datasource.", new Integer(timeout));

			// For a helper server the resolved address and port go into the helper-server slots,
			// and the multicast slots get their defaults back.
			if (type.equals(PROP_HELPSERV)) {
				precisionParams[1] = new Parameter("Multicast address", true, "The multicast address of the Precision helper server locator", DiscoHelperConstants.SNMP_DEFAULT_MULTICAST_ADDRESS);
				precisionParams[2] = new Parameter("Multicast port", true, "The multicast port of the Precision helper server locator", DiscoHelperConstants.SNMP_DEFAULT_MULTICAST_PORT);
				precisionParams[3] = new Parameter("Helper server address", false, "The address of the Precision helper server", address);
				precisionParams[4] = new Parameter("Helper server port", false, "The port of the Precision helper server", new Integer(port));
				m_Parameters = new ParameterMap(precisionParams);
				return new PrecisionDataSource(new InetSocketAddress(address, port), domain, timeout);
			}

			// The auto type leaves address null and port "0" in getConfigSettings, so auto always
			// ends up on the default multicast address and port.
			if (address == null) {
				address = DiscoHelperConstants.SNMP_DEFAULT_MULTICAST_ADDRESS;
				port = DiscoHelperConstants.SNMP_DEFAULT_MULTICAST_PORT;
			}

			precisionParams[1] = new Parameter("Multicast address", true, "The multicast address of the Precision helper server locator", address);
			precisionParams[2] = new Parameter("Multicast port", true, "The multicast port of the Precision helper server locator", new Integer(port));
			precisionParams[3] = new Parameter("Helper server address", false, "The address of the Precision helper server", null);
			precisionParams[4] = new Parameter("Helper server port", false, "The port of the Precision helper server", null);
			m_Parameters = new ParameterMap(precisionParams);
			// The domain comes first here and the socket address first in the helper-server call
			// above, which selects a different PrecisionDataSource constructor.
			return new PrecisionDataSource(domain, new InetSocketAddress(address, port), timeout);
		} catch (Exception e) {
			// Any failure is reported under the same resource name, including an unparsable port
			// or timeout and a null address.
			throw new CouldNotCreateResource("Precision", InternationalText.get("DataSource"), e);
		}
	}

	/**
	 * Each setter changes the parameter in place and does nothing if the name is not in the map.
	 */
	public void setDomain(String domain) {
		Parameter parameter = m_Parameters.get("Domain");
		if (parameter != null) {
			parameter.setValue(domain);
		}
	}

	public String getDomain() {
		String domain = null;
		if (m_Parameters != null) {
			Parameter parameter = m_Parameters.get("Domain");
			if (parameter != null) {
				// The text comes from Parameter.toString rather than getValue.
				domain = parameter.toString();
			}
		}
		return domain;
	}

	public void setTimeout(Integer timeout) {
		Parameter parameter = m_Parameters.get("Timeout");
		if (parameter != null) {
			parameter.setValue(timeout);
		}
	}

	public Integer getTimeout() {
		Integer timeout = null;
		if (m_Parameters != null) {
			Parameter parameter = m_Parameters.get("Timeout");
			if (parameter != null) {
				// Throws NumberFormatException when the parameter's text is not a decimal integer;
				// the other integer getters behave the same way.
				timeout = new Integer(parameter.toString());
			}
		}
		return timeout;
	}

	public void setMulticastAddress(String address) {
		Parameter parameter = m_Parameters.get("Multicast address");
		if (parameter != null) {
			parameter.setValue(address);
		}
	}

	public String getMulticastAddress() {
		String address = null;
		if (m_Parameters != null) {
			Parameter parameter = m_Parameters.get("Multicast address");
			if (parameter != null) {
				address = parameter.toString();
			}
		}
		return address;
	}

	public void setMulticastPort(Integer port) {
		Parameter parameter = m_Parameters.get("Multicast port");
		if (parameter != null) {
			parameter.setValue(port);
		}
	}

	public Integer getMulticastPort() {
		Integer port = null;
		if (m_Parameters != null) {
			Parameter parameter = m_Parameters.get("Multicast port");
			if (parameter != null) {
				port = new Integer(parameter.toString());
			}
		}
		return port;
	}

	public void setHelperServerAddress(String address) {
		Parameter parameter = m_Parameters.get("Helper server address");
		if (parameter != null) {
			parameter.setValue(address);
		}
	}

	public String getHelperServerAddress() {
		String address = null;
		if (m_Parameters != null) {
			Parameter parameter = m_Parameters.get("Helper server address");
			if (parameter != null) {
				address = parameter.toString();
			}
		}
		return address;
	}

	public void setHelperServerPort(Integer port) {
		Parameter parameter = m_Parameters.get("Helper server port");
		if (parameter != null) {
			parameter.setValue(port);
		}
	}

	public Integer getHelperServerPort() {
		Integer port = null;
		if (m_Parameters != null) {
			Parameter parameter = m_Parameters.get("Helper server port");
			if (parameter != null) {
				port = new Integer(parameter.toString());
			}
		}
		return port;
	}

	@Override
	public ParameterMap parameters() {
		return m_Parameters;
	}

	/**
	 * Returns {type, address, port, timeout}. For example, "type.lab=helperserver" with a blank
	 * "port.lab" makes validateConfig reject the pair, so the result is {helperserver, null, null,
	 * timeout}.
	 */
	public static String[] getConfigSettings(String domain) {
		MibBrowserConfigStore cs = MibBrowserConfigStore.getInstance();
		String type = cs.getProperty(PROP_TYPE + "." + domain);
		String address = null;
		// These defaults survive only for the auto type, which skips the address and port lookup.
		String port = "0";
		String timeout = "0";
		// With no per-domain type, the global type, address, port and timeout keys are used.
		if (type == null) {
			timeout = cs.getProperty(PROP_TIMEOUT);
			if (timeout == null) {
				timeout = DEFAULT_TIMEOUT;
			}

			type = cs.getProperty(PROP_TYPE);
			boolean validType = isValidType(type);
			if (!validType) {
				// A missing or unrecognised type falls back to auto discovery.
				type = PROP_AUTO;
			}

			if (!type.equals(PROP_AUTO)) {
				address = cs.getProperty(PROP_ADDRESS);
				port = cs.getProperty(PROP_PORT);
				String values[] = validateConfig(type, address, port);
				if (values != null) {
					address = values[0];
					port = values[1];
				} else {
					// A rejected configuration keeps its type but clears both address and port.
					address = null;
					port = null;
				}
			}
		} else {
			// The per-domain branch falls straight to DEFAULT_TIMEOUT when "timeout.<domain>" is
			// missing; it never consults the global timeout.
			timeout = cs.getProperty(PROP_TIMEOUT + "." + domain);
			if (timeout == null) {
				timeout = DEFAULT_TIMEOUT;
			}

			boolean validType = isValidType(type);
			if (!validType) {
				type = PROP_AUTO;
			}

			if (!type.equals(PROP_AUTO)) {
				address = cs.getProperty(PROP_ADDRESS + "." + domain);
				port = cs.getProperty(PROP_PORT + "." + domain);
				String values[] = validateConfig(type, address, port);
				if (values != null) {
					address = values[0];
					port = values[1];
				} else {
					address = null;
					port = null;
				}
			}
		}

		String result[] = new String[4];
		result[0] = type;
		result[1] = address;
		result[2] = port;
		result[3] = timeout;

		// Prints the resolved settings to standard output on every call.
		System.out.println("getConfigSettings for domain " + domain + "=>" + type + ":" + address + ":" + port + ":" + timeout);

		return result;
	}

	/**
	 * Returns {address, port}, or null when the pair cannot be used. Blank strings count as
	 * missing. The multicast type fills a missing address or port with the defaults, while any
	 * other type needs both, so "helperserver" with an address but no port returns null.
	 */
	public static String[] validateConfig(String type, String address, String port) {
		String[] result = new String[2];

		// check the address and port are valid
		if (address != null && address.trim().equals("")) {
			address = null;
		}
		if (port != null && port.trim().equals("")) {
			port = null;
		}

		if (address == null) {
			if (type.equals(PROP_MULTI)) {
				address = DiscoHelperConstants.SNMP_DEFAULT_MULTICAST_ADDRESS;
				if (port == null) {
					port = DEFAULT_MULTICAST_PORT;
				}
			} else {
				port = null;
				// These assignments change only the local type and address; callers see just the
				// null result.
				type = PROP_AUTO;
				result = null;
			}
		} else {
			if (port == null) {
				if (type.equals(PROP_MULTI)) {
					port = DEFAULT_MULTICAST_PORT;
				} else {
					address = null;
					type = PROP_AUTO;
					result = null;
				}
			}
		}
		if (result != null) {
			result[0] = address;
			result[1] = port;
		}
		return result;
	}

	/**
	 * Accepts only the three exact, case-sensitive type names, so "Auto" and null are both
	 * invalid.
	 */
	public static boolean isValidType(String value) {
		if (value == null) {
			return false;
		}
		if (!value.equals(PROP_AUTO) && !value.equals(PROP_MULTI) && !value.equals(PROP_HELPSERV)) {
			return false;
		} else {
			return true;
		}
	}

}
