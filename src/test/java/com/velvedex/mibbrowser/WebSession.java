package com.velvedex.mibbrowser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;

import com.velvedex.precision.common.ConnectionPool;

/**
 * A browser session on the running application: keeps the session cookie, follows no redirects.
 */
public class WebSession {
    public static final String BASE = System.getProperty("mibbrowser.url", "http://localhost:8080/ncp_mibbrowser");

    String cookie;
    public int status;
    public String location;

    /** GET of a path under the application; returns the body. */
    public String get(String path) throws Exception {
        return send(path, null);
    }

    /** POST of form data ("a=b&c=d") to a path under the application; returns the body. */
    public String post(String path, String form) throws Exception {
        return send(path, form);
    }

    String send(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BASE + path).openConnection();
        c.setInstanceFollowRedirects(false);
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = c.getOutputStream();
            out.write(form.getBytes("UTF-8"));
            out.close();
        }
        status = c.getResponseCode();
        location = c.getHeaderField("Location");
        String set = c.getHeaderField("Set-Cookie");
        if (set != null) cookie = set.split(";")[0];
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0;) body.write(b, 0, n);
        }
        return body.toString("UTF-8");
    }

    /** Runs an SQL update with the values bound, on the database of the settings in nchome. */
    public static void sql(String sql, Object[] values) throws Exception {
        Connection conn = ConnectionPool.getConnection();
        try {
            PreparedStatement s = conn.prepareStatement(sql);
            for (int i = 0; i < values.length; i++) s.setObject(i + 1, values[i]);
            s.executeUpdate();
            s.close();
        } finally {
            ConnectionPool.returnConnection(conn);
        }
    }

    /** Puts in a domain row with its id, name and object server name (after removing any old one). */
    public static void addDomain(int id, String name) throws Exception {
        removeDomain(id);
        sql("INSERT INTO ncim.domainMgr (domainMgrId, domainName, creationTime, managerName, description,"
                + " webtopDataSource, domainHost, domainPort, batchUpdatePercent)"
                + " VALUES (?, ?, NOW(), 'WEBTEST_MGR', 'web test', ?, '127.0.0.1', 7968, 0)",
                new Object[] { id, name, name + "_OS" });
    }

    public static void removeDomain(int id) throws Exception {
        sql("DELETE FROM ncim.domainMgr WHERE domainMgrId = ?", new Object[] { id });
    }
}
