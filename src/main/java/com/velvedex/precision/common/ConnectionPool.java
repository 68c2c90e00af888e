/*
 * Keeps a process-wide stack of open JDBC connections to one database, whose type, host, port,
 * name and credentials come from PrecisionConfigStore. The first getConnection reads those
 * settings, loads the driver and builds the URL and test query, and ms_URL doubles as the flag
 * that this has happened. Callers borrow with getConnection and hand back with returnConnection,
 * which stamps the connection with the return time. A later borrow reuses it only while it is
 * under two hours old and the test query still returns a row. reset closes everything pooled and
 * clears ms_URL, so the next borrow re-reads the settings.
 */
package com.velvedex.precision.common;

import com.velvedex.precision.common.dblayer.DatabaseTypes;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * A pool of jdbc connections whose details are read from the
 * PrecisionConfigStore.
 * <p>
 * Connections returned to the pool are reused while they are younger than two
 * hours and still answer the database specific test query.
 */
public class ConnectionPool {
	// JDBC DRIVER DETAILS
	private static final String MYSQL_DRIVER = "com.mysql.jdbc.Driver";
	private static final String MYSQL_URL_PREFIX = "jdbc:mysql://";
	private static final String MYSQL_URL_PARAMS = "?characterEncoding=UTF-8";
	/**
	 * Each type has a cheap query that must return at least one row for a pooled connection to
	 * count as alive.
	 */
	private static final String MYSQL_TEST_QUERY = "SELECT 1";

	private static final String DB2_DRIVER = "com.ibm.db2.jcc.DB2Driver";
	private static final String DB2_URL_PREFIX = "jdbc:db2://";
	private static final String DB2_URL_PARAMS = "";
	private static final String DB2_TEST_QUERY = "SELECT 1 FROM SYSIBM.SYSDUMMY1";

	private static final String ORACLE_DRIVER = "oracle.jdbc.driver.OracleDriver";
	private static final String ORACLE_URL_PREFIX = "jdbc:oracle:thin:@";
	private static final String ORACLE_URL_PARAMS = "";
	private static final String ORACLE_TEST_QUERY = "SELECT 1 FROM dual";

	/**
	 * These public names and defaults are also used by PrecisionConfigStore.main when it writes
	 * the settings; the schema ones are not read in this class.
	 */
	public static final String TYPE_PROP = "database.type";
	public static final String TYPE_DEFAULT = "mysql";
	public static final String DBNAME_PROP = "database.dbname";
	public static final String DBNAME_DEFAULT = "ncim";

	public static final String NCIM_PROP = "database.schema.ncim";
	public static final String NCIM_DEFAULT = "ncim";
	public static final String NCPGUI_PROP = "database.schema.ncpgui";
	public static final String NCPGUI_DEFAULT = "ncpgui";
	public static final String NCMIB_PROP = "database.schema.ncmib";
	public static final String NCMIB_DEFAULT = "ncmib";
	public static final String NCMONITOR_PROP = "database.schema.ncmonitor";
	public static final String NCMONITOR_DEFAULT = "ncim";

	private static final String HOST_PROP = "database.host";
	private static final String HOST_DEFAULT = "localhost";
	private static final String PORT_PROP = "database.port";
	/**
	 * This default port is used for every database type, not only MySQL.
	 */
	private static final String PORT_DEFAULT = "3306";
	private static final String USERNAME_PROP = "database.username";
	private static final String USERNAME_DEFAULT = "root";
	private static final String PASSWORD_PROP = "database.password";
	private static final String PASSWORD_DEFAULT = ""; // Blank
	private static final String ENCRYPTED_PROP = "database.password.encrypted";
	/**
	 * When true, which is the default, a non-empty stored password is read again through
	 * getEncryptedProperty instead of being used as stored.
	 */
	private static final boolean ENCRYPTED_DEFAULT = true;
	// DYNAMIC INFORMATION
	private static String ms_Type = null;
	/**
	 * Set in initialise only after the driver class has loaded, so a null ms_URL means the
	 * settings are not loaded yet and getConnection must call initialise.
	 */
	private static String ms_URL = null;
	private static String ms_Name = null;
	private static String ms_Host = null;
	private static String ms_Port = null;
	private static String ms_Username = null;
	private static String ms_Password = null;
	private static String ms_TestQuery = null;

	/**
	 * Raw list of PoolEntry objects used as a stack: returnConnection appends and getConnection
	 * removes from the end. It is touched only by synchronized static methods, so the class lock
	 * guards it, and it has no size limit.
	 */
	private static ArrayList ms_Pool = new ArrayList();

	/**
	 * A connection is reused only if the caller hands it back through returnConnection.
	 */
	public static synchronized Connection getConnection() throws SQLException {
		Connection retVal = null;

		// Set the initial connection details
		if (ConnectionPool.ms_URL == null) {
			// If initialise fails, ms_URL stays null, so the next call tries initialise again.
			ConnectionPool.initialise();
		}

		// DriverManager.getConnection either returns a connection or throws, so only stale pool
		// entries make this loop go round more than once.
		while (retVal == null) {
			if (ms_Pool.isEmpty()) {
				retVal = DriverManager.getConnection(ms_URL, ms_Username,
						ms_Password);
			} else {
				// Entries are taken from the end, so the most recently returned connection is
				// tried first. An entry that is too old or fails the test query yields null, its
				// connection is closed and dropped, and the loop then tries the next one.
				PoolEntry entry = (PoolEntry) ms_Pool.remove(ms_Pool.size() - 1);
				retVal = entry.getConnection();
			}
		}

		return retVal;
	}

	/**
	 * Return a connection to the pool for reuse.
	 */
	public static synchronized void returnConnection(Connection conn) {
		if (conn != null) {
			// The timestamp is taken now, so the two-hour expiry counts from the latest return,
			// not from when the connection was opened.
			ms_Pool.add(new PoolEntry(conn));
		}
	}

	/**
	 * Called by PrecisionConfigStore.configStoreUpdated.
	 */
	public static synchronized void reset() {
		System.out.println("NCP ConnectionPool Reset");

		Iterator i = ms_Pool.iterator();
		while (i.hasNext()) {
			PoolEntry entry = (PoolEntry) i.next();
			// getConnection closes an expired or failing connection itself and returns null; those
			// still valid are returned and closed here, so every pooled connection ends up closed.
			Connection c = entry.getConnection();
			if (c != null) {
				try {
					c.close();
				} catch (Exception e) {
					// Ignore
				}
			}
		}
		ms_Pool.clear();

		// Clearing the URL makes the next getConnection call initialise and pick up changed
		// settings.
		ms_URL = null;
	}

	/*************************************************************************
	 ** PRIVATE METHODS
	 *************************************************************************/
	/**
	 * Reads the JDBC parameters for the connection and loads the driver.
	 */
	private static synchronized void initialise() {
		try {
			// Get database details from the config file
			PrecisionConfigStore cs = PrecisionConfigStore.getInstance();
			// Lower-cased before it is compared with the DatabaseTypes constants in
			// getJdbcDriverName, getJdbcTestQuery and getJdbcURL.
			ms_Type = cs.getProperty(TYPE_PROP, TYPE_DEFAULT).toLowerCase();
			ms_Name = cs.getProperty(DBNAME_PROP, DBNAME_DEFAULT);
			ms_Host = cs.getProperty(HOST_PROP, HOST_DEFAULT);
			ms_Port = cs.getProperty(PORT_PROP, PORT_DEFAULT);
			ms_Username = cs.getProperty(USERNAME_PROP, USERNAME_DEFAULT);
			String tempPassword = cs.getProperty(PASSWORD_PROP,
					PASSWORD_DEFAULT);
			// A blank password is used as is, even when the encrypted flag is set.
			if ((tempPassword.length() > 0)
					&& (cs.getProperty(ENCRYPTED_PROP, ENCRYPTED_DEFAULT))) {
				ms_Password = cs.getEncryptedProperty(PASSWORD_PROP);
			} else {
				ms_Password = tempPassword;
			}

			// Initialise the Driver and URL
			final String driver = getJdbcDriverName();
			// Loading the class by name registers the driver with DriverManager; an unsupported
			// type has already thrown, so ms_URL stays null for it.
			Class.forName(driver);

			// Get the URL and test query
			ms_URL = getJdbcURL();
			ms_TestQuery = getJdbcTestQuery();

			System.out.println("NCP ConnectionPool Initialised");
			System.out.println("JDBC Driver: " + driver);
			System.out.println("JDBC URL   : " + ConnectionPool.ms_URL);
		} catch (Exception e) {
			// Errors are only logged here; callers find out when getConnection fails.
			System.err.println("NCP ConnectionPool Error");
			e.printStackTrace();
		}
	}

	private static String getJdbcDriverName() throws Exception {
		String retVal = null;

		if (ms_Type.equals(DatabaseTypes.DBTYPE_MYSQL)) {
			retVal = MYSQL_DRIVER;
		} else if (ms_Type.equals(DatabaseTypes.DBTYPE_DB2)) {
			retVal = DB2_DRIVER;
		} else if (ms_Type.equals(DatabaseTypes.DBTYPE_ORACLE)) {
			retVal = ORACLE_DRIVER;
		} else {
			throw new Exception("Unsupported database type: " + ms_Type);
		}

		return retVal;
	}

	private static String getJdbcTestQuery() throws Exception {
		String retVal = null;

		if (ms_Type.equals(DatabaseTypes.DBTYPE_MYSQL)) {
			retVal = MYSQL_TEST_QUERY;
		} else if (ms_Type.equals(DatabaseTypes.DBTYPE_DB2)) {
			retVal = DB2_TEST_QUERY;
		} else if (ms_Type.equals(DatabaseTypes.DBTYPE_ORACLE)) {
			retVal = ORACLE_TEST_QUERY;
		} else {
			throw new Exception("Unsupported database type: " + ms_Type);
		}

		return retVal;
	}

	private static String getJdbcURL() throws Exception {
		String retVal = null;

		if (ms_Type.equals(DatabaseTypes.DBTYPE_MYSQL)) {
			retVal = MYSQL_URL_PREFIX + ms_Host + ":" + ms_Port + "/" + ms_Name
					+ MYSQL_URL_PARAMS;
		} else if (ms_Type.equals(DatabaseTypes.DBTYPE_DB2)) {
			retVal = DB2_URL_PREFIX + ms_Host + ":" + ms_Port + "/" + ms_Name
					+ DB2_URL_PARAMS;
		} else if (ms_Type.equals(DatabaseTypes.DBTYPE_ORACLE)) {
			retVal = ORACLE_URL_PREFIX + ms_Host + ":" + ms_Port + ":"
					+ ms_Name + ORACLE_URL_PARAMS;
		} else {
			throw new Exception("Unsupported database type: " + ms_Type);
		}

		return retVal;
	}

	/*************************************************************************
	 ** INNER CLASSES
	 *************************************************************************/
	private static class PoolEntry {
		/**
		 * Milliseconds in one hour, so EXPIRY_TIME is 7,200,000 ms.
		 */
		private static final long HOURS = 3600000;
		private static final long EXPIRY_TIME = (HOURS * 2); // 2 hour expiry.

		private Connection m_Connection = null;
		private long m_Timestamp = 0;

		public PoolEntry(Connection conn) {
			m_Connection = conn;
			m_Timestamp = (new Date()).getTime();
		}

		/**
		 * The age is checked first, so an old entry is closed without running the test query.
		 * Example: an entry returned 7,300,000 ms ago exceeds 7,200,000, so its connection is
		 * closed and null comes back.
		 */
		public Connection getConnection() {
			Connection retVal = null;

			// Check that the connection is valid
			long age = (new Date()).getTime() - m_Timestamp;
			if ((age < EXPIRY_TIME) && (isConnectionValid())) {
				retVal = m_Connection;
			} else {
				try {
					m_Connection.close();
				} catch (Exception e) {
					// Ignore
				}
			}

			return retVal;
		}

		/**
		 * A connection counts as alive only if it is open and the test query yields a row; any
		 * exception counts as not alive. The statement and result set are closed in every case, so
		 * the pooled connection keeps nothing open.
		 */
		public boolean isConnectionValid() {
			boolean retVal = false;

			Statement stmt = null;
			ResultSet rs = null;
			try {
				if (!m_Connection.isClosed()) {
					stmt = m_Connection.createStatement();
					// All entries share the test query that initialise chose for the configured
					// type.
					rs = stmt.executeQuery(ms_TestQuery);
					if ((rs != null) && rs.next()) {
						retVal = true;
					}
				}
			} catch (Exception e) {
				retVal = false;
			} finally {
				if (stmt != null) {
					try {
						stmt.close();
					} catch (SQLException s) {
					}
				}
				if (rs != null) {
					try {
						rs.close();
					} catch (SQLException s) {
					}
				}
			}

			return retVal;
		}
	}
}
