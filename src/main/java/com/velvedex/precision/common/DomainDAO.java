/*
 * Reads domain manager records and per-service control settings from the database, and rewrites
 * those settings. Each method borrows a connection from ConnectionPool, closes its result set and
 * statement, and hands the connection back in its finally block. The read methods log failures and
 * return what they have, an empty list or null; only saveCtrlServiceData rethrows. The four
 * getDomainDetailsFrom methods build a query and share getDomainDetails, which binds its values as
 * strings and maps the first row to a DomainBean. The control-service methods look the domain up
 * that way to get its domainMgrId.
 */
package com.velvedex.precision.common;

import com.velvedex.precision.common.bean.CtrlServiceBean;
import com.velvedex.precision.common.bean.DomainBean;
import com.velvedex.precision.common.bean.ListBean;
import com.velvedex.precision.common.dblayer.NcimConstants;
import com.velvedex.precision.common.dblayer.SchemaNames;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

/**
 * This class is responsible for dealing with domain data - sending and
 * retrieving data to and from the database.
 */
public class DomainDAO implements NcimConstants {
	// CTRLSERVICEDATA
	private static final String CTRLSERVICEDATA_TABLE = "ctrlServiceData";
	private static final String SERVICE = "service";
	private static final String DEBUG = "debug";
	private static final String LATENCY = "latency";
	private static final String RETRY_COUNT = "retryCount";
	private static final String LOG_FILE = "logFile";

	/**
	 * Returns each distinct manager name once, as a String, or an empty list if the query fails.
	 */
	public static Collection getManagerList() {
		ArrayList retVal = new ArrayList();

		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		try {
			conn = ConnectionPool.getConnection();
			stmt = conn.createStatement();
			rs = stmt.executeQuery("SELECT DISTINCT managerName FROM "
					+ SchemaNames.ncim() + "." + NCIM_TN_DOMAINMGR);
			while (rs.next()) {
				// Just store managername as a string.
				retVal.add(rs.getString(NCIM_FN_MANAGERNAME));
			}
		} catch (Exception e) {
			System.err.println("Unable to get domain list");
			e.printStackTrace();
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception e) {
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception e) {
				}
			}
			if (conn != null) {
				// The statement and result set are closed first, so the connection goes back to
				// the pool with nothing left open on it.
				ConnectionPool.returnConnection(conn);
			}
		}

		return retVal;
	}

	/**
	 * Loads every domain manager row as a DomainBean, in query order. If reading fails midway, the
	 * beans read so far are still returned.
	 */
	public static ListBean getDomainList() {
		ListBean retVal = new ListBean();

		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		try {
			conn = ConnectionPool.getConnection();
			stmt = conn.createStatement();
			rs = stmt
					.executeQuery("SELECT * FROM " + SchemaNames.ncim() + "."
							+ NCIM_TN_DOMAINMGR);
			while (rs.next()) {
				// Columns are read by name, so the column order from SELECT * does not matter.
				DomainBean domainBean = new DomainBean(
						rs.getInt(NCIM_FN_DOMAINMGRID), rs.getString(NCIM_FN_DOMAINNAME), rs
								.getTimestamp(NCIM_FN_CREATIONTIME), rs
								.getTimestamp(NCIM_FN_LASTUPDATED), rs
								.getString(NCIM_FN_MANAGERNAME), rs
								.getString(NCIM_FN_DESCRIPTION), rs
								.getString(NCIM_FN_WEBTOPDATASOURCE), rs
								.getString(NCIM_FN_DOMAINHOST), rs.getInt(NCIM_FN_DOMAINPORT),
						rs.getInt(NCIM_FN_BATCHUPDATEPERCENT));
				retVal.add(domainBean);
			}
		} catch (Exception e) {
			System.err.println("Unable to get domain list");
			e.printStackTrace();
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception e) {
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception e) {
				}
			}
			if (conn != null) {
				ConnectionPool.returnConnection(conn);
			}
		}

		return retVal;
	}

	/**
	 * Same as getDomainList() but limited to rows whose manager name matches.
	 */
	public static ListBean getDomainList(String managerName) {
		ListBean retVal = new ListBean();

		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = ConnectionPool.getConnection();
			stmt = conn.prepareStatement("SELECT * FROM " + SchemaNames.ncim()
					+ "." + NCIM_TN_DOMAINMGR + " WHERE " + NCIM_FN_MANAGERNAME
					+ " = ?");
			// String.valueOf turns a null name into the text "null", so a null argument matches
			// only a manager literally called that.
			stmt.setString(1, String.valueOf(managerName));
			rs = stmt.executeQuery();
			while (rs.next()) {
				DomainBean domainBean = new DomainBean(
						rs.getInt(NCIM_FN_DOMAINMGRID), rs.getString(NCIM_FN_DOMAINNAME), rs
								.getTimestamp(NCIM_FN_CREATIONTIME), rs
								.getTimestamp(NCIM_FN_LASTUPDATED), rs
								.getString(NCIM_FN_MANAGERNAME), rs
								.getString(NCIM_FN_DESCRIPTION), rs
								.getString(NCIM_FN_WEBTOPDATASOURCE), rs
								.getString(NCIM_FN_DOMAINHOST), rs.getInt(NCIM_FN_DOMAINPORT),
						rs.getInt(NCIM_FN_BATCHUPDATEPERCENT));
				retVal.add(domainBean);
			}
		} catch (Exception e) {
			System.err.println("Unable to get domain list");
			e.printStackTrace();
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception e) {
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception e) {
				}
			}
			if (conn != null) {
				ConnectionPool.returnConnection(conn);
			}
		}

		return retVal;
	}

	/**
	 * The int id goes straight into the SQL, so this query has no placeholders.
	 */
	public static DomainBean getDomainDetailsFromDomainMgrId(int domainMgrId) {
		String query = "SELECT * FROM " + SchemaNames.ncim() + "."
				+ NCIM_TN_DOMAINMGR + " WHERE " + NCIM_FN_DOMAINMGRID + " = "
				+ domainMgrId;
		return getDomainDetails(query);
	}

	public static DomainBean getDomainDetailsFromEntityId(int entityId) {
		// Joins the entity to its domain manager on domainMgrId and filters by the entity's id, so
		// an unknown entity gives null.
		String query = " SELECT * FROM " + SchemaNames.ncim() + "."
				+ NCIM_TN_ENTITY + " e" + " INNER JOIN " + SchemaNames.ncim()
				+ "." + NCIM_TN_DOMAINMGR + " d ON d." + NCIM_FN_DOMAINMGRID + " = e."
				+ NCIM_FN_DOMAINMGRID + " WHERE e." + NCIM_FN_ENTITYID + "=" + entityId;
		return getDomainDetails(query);
	}

	public static DomainBean getDomainDetailsFromDomain(String domain) {
		String query = "SELECT * FROM " + SchemaNames.ncim() + "."
				+ NCIM_TN_DOMAINMGR + " WHERE " + NCIM_FN_DOMAINNAME + " = ?";
		// A null domain becomes the text "null" through String.valueOf, as in
		// getDomainList(String).
		return getDomainDetails(query, new String[] { String.valueOf(domain) });
	}

	public static DomainBean getDomainDetailsFromObjectServer(String objectServer) {
		String query = "SELECT * FROM " + SchemaNames.ncim() + "."
				+ NCIM_TN_DOMAINMGR + " WHERE " + NCIM_FN_WEBTOPDATASOURCE + " = ?";
		// Unlike the domain lookup, the value is bound as given, without String.valueOf.
		return getDomainDetails(query, new String[] { objectServer });
	}

	private static DomainBean getDomainDetails(String query) {
		// The empty array means no values are bound, which suits queries that hold no
		// placeholders.
		return getDomainDetails(query, new String[0]);
	}

	/**
	 * Runs the query, binding the given values to its placeholders in order.
	 */
	private static DomainBean getDomainDetails(String query, String[] params) {
		DomainBean retVal = null;

		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = ConnectionPool.getConnection();
			stmt = conn.prepareStatement(query);
			for (int i = 0; i < params.length; i++) {
				stmt.setString(i + 1, params[i]);
			}
			rs = stmt.executeQuery();
			// Only the first row is mapped and any further matches are ignored; no row, or any
			// failure, gives null.
			if (rs.next()) {
				retVal = new DomainBean(rs.getInt(NCIM_FN_DOMAINMGRID), rs
						.getString(NCIM_FN_DOMAINNAME), rs
						.getTimestamp(NCIM_FN_CREATIONTIME), rs
						.getTimestamp(NCIM_FN_LASTUPDATED), rs
						.getString(NCIM_FN_MANAGERNAME), rs
						.getString(NCIM_FN_DESCRIPTION), rs
						.getString(NCIM_FN_WEBTOPDATASOURCE), rs
						.getString(NCIM_FN_DOMAINHOST), rs.getInt(NCIM_FN_DOMAINPORT), rs
						.getInt(NCIM_FN_BATCHUPDATEPERCENT));
			}
		} catch (Exception e) {
			System.err.println("Unable to get domain details for query:");
			System.err.println(query);
			e.printStackTrace();
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception e) {
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception e) {
				}
			}
			if (conn != null) {
				ConnectionPool.returnConnection(conn);
			}
		}

		return retVal;
	}

	public static CtrlServiceBean getCtrlServiceData(String domain,
			String service) {
		CtrlServiceBean retVal = null;

		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			// The domain is looked up before a connection is borrowed, so the lookup borrows and
			// returns its own and this method never holds two at once. For an unknown domain,
			// domainBean is null, reading its id throws, and the catch logs it and returns null.
			DomainBean domainBean = getDomainDetailsFromDomain(domain);

			conn = ConnectionPool.getConnection();

			String query = "SELECT * FROM " + SchemaNames.ncpgui() + "."
					+ CTRLSERVICEDATA_TABLE + " WHERE " + NCIM_FN_DOMAINMGRID + " = "
					+ domainBean.getDomainMgrId() + " AND " + SERVICE + " = ?";
			stmt = conn.prepareStatement(query);
			stmt.setString(1, String.valueOf(service));
			rs = stmt.executeQuery();
			if (rs.next()) {
				// The bean takes the service name that was passed in, not the one stored in the
				// row.
				retVal = new CtrlServiceBean(service);
				retVal.setDebug(rs.getInt(DEBUG));
				retVal.setLatency(rs.getInt(LATENCY));
				retVal.setRetryCount(rs.getInt(RETRY_COUNT));
				retVal.setLogFile(rs.getString(LOG_FILE));
			}
		} catch (Exception e) {
			System.err
					.println("Unable to get ctrl service data for domain "
							+ domain + " on service " + service);
			e.printStackTrace();
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception e) {
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception e) {
				}
			}
			if (conn != null) {
				ConnectionPool.returnConnection(conn);
			}
		}

		return retVal;
	}

	/**
	 * Replaces the stored settings for one service of a domain. Unlike the read methods, a failure
	 * is rolled back and rethrown, so the caller must handle it.
	 */
	public static void saveCtrlServiceData(String domain,
			CtrlServiceBean serviceData) throws Exception {
		Connection conn = null;
		PreparedStatement stmt = null;
		String update = null;
		try {
			DomainBean domainBean = getDomainDetailsFromDomain(domain);

			conn = ConnectionPool.getConnection();
			// Auto-commit is off so that the delete and insert commit together. The finally block
			// turns it back on before pooling, because the other methods never call commit.
			conn.setAutoCommit(false);

			// The old row is deleted and a new one inserted, so each domain and service pair holds
			// at most one row. Both are committed together, so a failed insert keeps the old row.
			update = "DELETE FROM " + SchemaNames.ncpgui() + "."
					+ CTRLSERVICEDATA_TABLE + " WHERE " + NCIM_FN_DOMAINMGRID
					+ " = " + domainBean.getDomainMgrId() + " AND "
					+ SERVICE + " = ?";
			stmt = conn.prepareStatement(update);
			stmt.setString(1, String.valueOf(serviceData.getService()));
			stmt.executeUpdate();
			// Closed before the variable is reused for the insert, because the finally block
			// closes only the last statement.
			stmt.close();

			// domainMgrId and the numeric settings are written into the SQL text, and only the
			// service and log file are bound. A null log file is stored as the text "null" by
			// String.valueOf.
			update = "INSERT INTO " + SchemaNames.ncpgui() + "."
					+ CTRLSERVICEDATA_TABLE + " (" + NCIM_FN_DOMAINMGRID + ", "
					+ SERVICE + ", " + DEBUG + ", " + LATENCY + ", "
					+ RETRY_COUNT + ", " + LOG_FILE + ") VALUES ("
					+ domainBean.getDomainMgrId() + ", " + "?, "
					+ serviceData.getDebug() + ", " + serviceData.getLatency()
					+ ", " + serviceData.getRetryCount() + ", " + "?" + ")";
			stmt = conn.prepareStatement(update);
			stmt.setString(1, String.valueOf(serviceData.getService()));
			stmt.setString(2, String.valueOf(serviceData.getLogFile()));
			stmt.executeUpdate();
			conn.commit();
		} catch (Exception e) {
			System.err
					.println("Unable to save ctrl service data with query: "
							+ update);
			e.printStackTrace();
			if (conn != null) {
				// Undoes the delete when a later step fails.
				conn.rollback();
			}
			throw e;
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception e) {
				}
			}
			if (conn != null) {
				try {
					// Restored even after a failure, so the connection goes back to the pool with
					// auto-commit on.
					conn.setAutoCommit(true);
				} catch (Exception e) {
				}
				ConnectionPool.returnConnection(conn);
			}
		}
	}
}
