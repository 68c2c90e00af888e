package com.velvedex.mibbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Scanner;

import org.junit.Test;

/**
 * Append mode: snmpRequestAppend.do keeps each request as its own result set in the session, and
 * the link in a set's header (contractResults.do) hides its rows and shows them again.
 */
public class AppendResultsIT {
    static final String BASE = System.getProperty("mibbrowser.url", "http://localhost:8080/ncp_mibbrowser");
    String cookie;

    /** Fetches a page in this test's session and returns its body. */
    String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BASE + path).openConnection();
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        assertEquals(200, c.getResponseCode());
        if (c.getHeaderField("Set-Cookie") != null) cookie = c.getHeaderField("Set-Cookie").split(";")[0];
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

    /** The result sets of the append page, each from its table on. */
    String[] sets(String path) throws Exception {
        String[] parts = get(path).split("<table id=\"snmp_data_table\"");
        return Arrays.copyOfRange(parts, 1, parts.length);
    }

    @Test
    public void eachRequestIsASetThatContractsAndExpands() throws Exception {
        String append = "/snmpRequestAppend.do?domain=NCOMS&host=127.0.0.1&separateResults=true";
        get(append + "&variable=sysDescr&requestType=0");
        String[] sets = sets(append + "&variable=system&requestType=10");
        assertEquals(2, sets.length);
        assertTrue(sets[0].contains("sysDescr.0") && sets[1].contains("sysName.0"));
        assertTrue(sets[0].contains("contractAction=contract"));
        String id = sets[0].replaceFirst("(?s).*requestId=(\\d+).*", "$1");

        sets = sets("/contractResults.do?contractAction=contract&requestId=" + id);
        assertFalse(sets[0].contains("sysDescr.0"));
        assertTrue(sets[0].contains("contractAction=expand") && sets[1].contains("sysName.0"));

        sets = sets("/contractResults.do?contractAction=expand&requestId=" + id);
        assertTrue(sets[0].contains("sysDescr.0") && sets[0].contains("contractAction=contract"));
    }
}
