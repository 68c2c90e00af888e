package com.velvedex.mibbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;

/**
 * The web application starts in Jetty: a load-on-startup servlet (MibInitServlet) that fails
 * leaves the whole context unavailable, so a page that answers shows the start went through.
 */
public class StartupIT {
    static final String BASE = System.getProperty("mibbrowser.url", "http://localhost:8080/ncp_mibbrowser");

    /** Fetches a URL and returns the HTTP status and the body. */
    static String[] get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        int status = c.getResponseCode();
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0;) out.write(b, 0, n);
        }
        return new String[] { String.valueOf(status), out.toString("UTF-8") };
    }

    @Test
    public void applicationStartsAndServesItsPages() throws Exception {
        String[] r = get(BASE + "/pages/logo_bar.jsp");
        assertEquals("200", r[0]);
        assertTrue(r[1].contains("/ncp_mibbrowser/help/"));
    }
}
