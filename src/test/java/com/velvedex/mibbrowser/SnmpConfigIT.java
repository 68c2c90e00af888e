package com.velvedex.mibbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.net.ServerSocket;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * SNMP settings (/snmpConfig.do, open and save) and the SNMP gets of the same session that use
 * them, against snmpd through the helper server of the settings in target/nchome. Each session
 * opens the browser for a domain of its own rows in the database, as a user does.
 */
public class SnmpConfigIT {
    static final String HOST = "127.0.0.1", DOMAIN = "SETCFG", FRESH = "SETCFG_OPEN";
    static final String VALUE_ROW = "<td>sysDescr.0</td>";

    @BeforeClass
    public static void addDomains() throws Exception {
        WebSession.addDomain(93101, DOMAIN);
        WebSession.addDomain(93102, FRESH);
    }

    @AfterClass
    public static void removeDomains() throws Exception {
        WebSession.removeDomain(93101);
        WebSession.removeDomain(93102);
    }

    /** One browser session: opened for a domain and host as the browser's start and tree do. */
    static class Session {
        WebSession web = new WebSession();
        String domain;

        Session(String domain) throws Exception {
            this.domain = domain;
            go("/startup.do?domain=" + domain + "&host=" + HOST + "&variable=sysDescr", null);
            go("/domainStartup.do?domain=" + domain, null);
        }

        String go(String path, String post) throws Exception {
            String page = post == null ? web.get(path) : web.post(path, post);
            assertEquals(path, 200, web.status);
            return page;
        }

        /** The settings form's fields as the page fills them (a select gives its selected option). */
        Map<String, String> open() throws Exception {
            String page = go("/snmpConfig.do?mode=open&domain=" + domain + "&host=" + HOST, null);
            Map<String, String> f = new LinkedHashMap<String, String>();
            Matcher m = Pattern.compile("<input [^>]*name=\"(\\w+)\" value=\"([^\"]*)\"").matcher(page);
            while (m.find()) f.put(m.group(1), m.group(2));
            m = Pattern.compile("<select name=\"(\\w+)\">(.*?)</select>", Pattern.DOTALL).matcher(page);
            while (m.find()) {
                Matcher o = Pattern.compile("<option value=\"(\\w+)\"( selected)?").matcher(m.group(2));
                while (o.find()) if (!f.containsKey(m.group(1)) || o.group(2) != null) f.put(m.group(1), o.group(1));
            }
            return f;
        }

        /** Opens the settings, changes the given fields (name, value, ...) and saves the form. */
        void save(String... changes) throws Exception {
            Map<String, String> f = open();
            for (int i = 0; i < changes.length; i += 2) f.put(changes[i], changes[i + 1]);
            StringBuilder post = new StringBuilder();
            for (Map.Entry<String, String> e : f.entrySet())
                post.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
            assertTrue(go("/snmpConfig.do", post.toString()).contains("The SNMP settings have been saved for " + domain));
        }

        /** An SNMP get of sysDescr, as the toolbar sends it; the results page. */
        String get() throws Exception {
            return go("/snmpget.do?host=" + HOST + "&variable=sysDescr&requestType=0", null);
        }
    }

    static void assertFails(String page, String text) {
        assertTrue(page, page.contains("alert(\"" + text + "\")"));
    }

    static void assertValue(String page) {
        assertFalse(page, page.contains("alert("));
        assertTrue(page, page.contains(VALUE_ROW));
    }

    @Test
    public void openShowsTheCurrentSettingsAndLeavesGetsWorking() throws Exception {
        Session s = new Session(FRESH);
        Map<String, String> f = s.open();
        assertEquals(FRESH, f.get("domain"));
        assertEquals(HOST, f.get("host"));
        // those of nchome/etc/precision/mib_browser.properties, as no one saved this domain's own
        assertEquals("helperserver", f.get("datasourceType"));
        assertEquals("127.0.0.1", f.get("datasourceAddress"));
        assertEquals("33001", f.get("datasourcePort"));
        assertEquals("10", f.get("requestTimeout"));
        // opened but not saved: the session's gets keep the default version
        assertValue(s.get());
    }

    @Test
    public void snmpV1WithAnUnknownCommunityFailsAndWithTheRightOneGets() throws Exception {
        Session s = new Session(DOMAIN);
        s.save("snmpVersion", "V1", "port", "161", "communityString", "nosuchcommunity", "requestTimeout", "10");
        assertFails(s.get(), "The request returned no output.");
        s.save("snmpVersion", "V1", "communityString", "public");
        assertEquals("V1", s.open().get("snmpVersion"));
        assertValue(s.get());
    }

    @Test
    public void snmpV3UserGetsSysDescr() throws Exception {
        Session s = new Session(DOMAIN);
        s.save("snmpVersion", "V3", "port", "161", "communityString", "nosuchcommunity", "level", "2",
                "security", "mibuser", "authPwd", "mibauthpass", "privPwd", "wrongprivpass", "requestTimeout", "10");
        assertFails(s.get(), "The request returned no output.");
        s.save("privPwd", "mibprivpass");
        assertValue(s.get());
    }

    @Test
    public void savedTimeoutIsUsed() throws Exception {
        Session s = new Session(DOMAIN);
        // the helper server waits about 3 s for an agent that does not answer (an unknown community)
        s.save("snmpVersion", "V1", "port", "161", "communityString", "nosuchcommunity", "requestTimeout", "1");
        long start = System.currentTimeMillis();
        assertFails(s.get(), "The request timed out.");
        assertTrue(System.currentTimeMillis() - start < 2500);
        assertEquals("1", s.open().get("requestTimeout"));
    }

    @Test
    public void helperServerPortWithoutListenerGivesNoHelperServer() throws Exception {
        Session s = new Session(DOMAIN);
        String port = s.open().get("datasourcePort");
        ServerSocket free = new ServerSocket(0);
        String dead = String.valueOf(free.getLocalPort());
        free.close();
        try {
            s.save("snmpVersion", "Auto", "datasourceType", "helperserver", "datasourcePort", dead, "requestTimeout", "10");
            Properties saved = new Properties();
            FileInputStream in = new FileInputStream(System.getProperty("nchome") + "/etc/precision/mib_browser.properties");
            saved.load(in);
            in.close();
            assertEquals(dead, saved.getProperty("mib_browser.port." + DOMAIN));
            assertFails(s.get(), "The helper server could not be reached.");
        } finally {
            s.save("datasourceType", "helperserver", "datasourcePort", port);
        }
        assertValue(s.get());
    }
}
