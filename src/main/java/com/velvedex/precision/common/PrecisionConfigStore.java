/*
 * Holds the single config store, created on first use on top of ConfigStore with the "precision"
 * prefix. Its configStoreUpdated resets ConnectionPool, so the next connection uses the new
 * database settings. main writes database settings given on the command line and saves them.
 */
package com.velvedex.precision.common;

import java.util.Properties;

/**
 * This is a wrapper class for the ConfigStore that gives all the apps access to
 * the servers specific configuration details.
 */
public class PrecisionConfigStore extends ConfigStore implements
		ConfigStoreListener {
	private static final String PROP_PREFIX = "precision";
	private static final String PROP_HEADER = "ITNM Properties";

	private static PrecisionConfigStore ms_Instance = null;

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public static synchronized PrecisionConfigStore getInstance() {
		if (ms_Instance == null) {
			ms_Instance = new PrecisionConfigStore();
		}

		return ms_Instance;
	}

	private PrecisionConfigStore() {
		super(PROP_PREFIX, PROP_HEADER);
		addListener(this);
	}

	public void configStoreUpdated() {
		ConnectionPool.reset();
	}

	public Properties getProperties() {
		// Returns the inherited m_ServerProps field itself.
		return m_ServerProps;
	}

	public static void main(String[] args) throws Throwable {
		try {
			// Expects, in order: type, database name, the ncim, ncpgui, ncmib and ncmonitor schema
			// names, host, port, username, password and the encrypted flag.
			if (args.length == 11) {
				String type = args[0];
				String dbname = args[1];
				String schemaNcim = args[2];
				String schemaNcpgui = args[3];
				String schemaNcmib = args[4];
				String schemaNcmonitor = args[5];
				String host = args[6];
				String port = args[7];
				String username = args[8];
				String password = args[9];
				String encrypted = args[10];

				// A non-numeric port makes parseInt throw, which the outer catch reports as a
				// write error.
				if ((!encrypted.equals("true") && !encrypted.equals("false"))
						|| (Integer.parseInt(port) <= 0)) {
					System.out.println("Error: Invalid commang line args");
				} else {
					PrecisionConfigStore cs = PrecisionConfigStore
							.getInstance();

					cs.setProperty(ConnectionPool.TYPE_PROP, type);
					cs.setProperty(ConnectionPool.DBNAME_PROP, dbname);
					cs.setProperty(ConnectionPool.NCIM_PROP, schemaNcim);
					cs.setProperty(ConnectionPool.NCPGUI_PROP, schemaNcpgui);
					cs.setProperty(ConnectionPool.NCMIB_PROP, schemaNcmib);
					cs.setProperty(ConnectionPool.NCMONITOR_PROP,
							schemaNcmonitor);

					cs.setProperty("database.host", host);
					cs.setProperty("database.port", port);
					cs.setProperty("database.username", username);
					cs.setProperty("database.password.encrypted", encrypted);

					// The encrypted flag was set just above, so this reads the new value; a blank
					// password is stored as plain text.
					if ((password.length() > 0)
							&& (cs.getProperty(
									"database.password.encrypted",
									true))) {
						cs.setEncryptedProperty("database.password",
								password);
					} else {
						cs.setProperty("database.password", password);
					}

					cs.saveServerProps();
				}
			} else {
				System.out.println("Error: expected 11 command line args");
			}
		} catch (Exception e) {
			System.out.println("Error writing precision.properties file : "
					+ e);
		}
	}
}
