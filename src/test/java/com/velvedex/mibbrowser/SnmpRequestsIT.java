/*
 * Tests drive the request actions over HTTP the way the browser's frames do. open puts the
 * SNMPTEST domain in the session through startup.do and navigationToolbar.do, and snmpget.do,
 * snmpgetTable.do, the clear actions and stopSnmpRequest.do then act on that session. Expected
 * values are matched as whole table cells, and sysName's value is compared with this machine's
 * host name, so the agent must run on the same machine as the test.
 */
package com.velvedex.mibbrowser;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * SNMP requests of the browser (results frame, toolbar, stop, clear, results only) through HTTP on the
 * running application, against snmpd through the helper-server stand-in.
 */
public class SnmpRequestsIT {
    static final int ID = 92101;
    static final String HOST = "host=127.0.0.1";
    static final String SYSNAME = "<td>" + hostName() + "</td>";

    static String hostName() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
            // Wrapped unchecked because a static field initializer can't throw a checked
            // exception; a failure here stops the class from loading.
            throw new RuntimeException(e);
        }
    }

    @BeforeClass
    public static void addDomain() throws Exception {
        // Id and name differ from BrowserIT's 92001 and 92002, so the two classes don't share
        // rows.
        WebSession.addDomain(ID, "SNMPTEST");
    }

    @AfterClass
    public static void removeDomain() throws Exception {
        WebSession.removeDomain(ID);
    }

    /** Opens the browser for the domain; its domain toolbar puts the domain in the session. */
    static void open(WebSession web) throws Exception {
        web.get("/startup.do?domain=SNMPTEST&" + HOST + "&variable=sysName");
        web.get("/navigationToolbar.do");
    }

    @Test
    public void resultsFramePicksTheRequestTypeOfTheVariable() throws Exception {
        WebSession web = new WebSession();
        // constructContent.do picks the request by the variable's kind. A leaf gives only
        // sysName.0, a group gives all of system's objects, and a table gives its columns, with
        // ifDescr in bold and the loopback row lo.
        String leaf = web.get("/constructContent.do?domain=SNMPTEST&" + HOST + "&variable=sysName");
        assertTrue(leaf.contains("<td>sysName.0</td>"));
        assertTrue(leaf.contains(SYSNAME));
        assertFalse(leaf.contains("sysLocation.0"));
        String group = web.get("/constructContent.do?domain=SNMPTEST&" + HOST + "&variable=system");
        assertTrue(group.contains("<td>sysLocation.0</td>"));
        String table = web.get("/constructContent.do?domain=SNMPTEST&" + HOST + "&variable=ifTable");
        assertTrue(table.contains("<b>ifDescr</b>"));
        assertTrue(table.contains("<td>lo</td>"));
    }

    @Test
    public void toolbarRunsGetGetNextWalkAndGetTable() throws Exception {
        WebSession web = new WebSession();
        open(web);
        String page = web.post("/snmpget.do", HOST + "&variable=sysName&requestType=0");
        assertTrue(page.contains(SYSNAME));
        page = web.post("/snmpget.do", HOST + "&variable=system&requestType=1");
        assertTrue(page.contains("<td>sysDescr.0</td>"));
        // The clear action's own page no longer holds the sysName row that the earlier get next
        // showed.
        page = web.post("/clearResults.do", HOST + "&variable=system&requestType=10");
        assertFalse(page.contains("<td>sysName.0</td>"));
        page = web.post("/snmpget.do", HOST + "&variable=system&requestType=10");
        assertTrue(page.contains("<td>sysUpTime.0</td>"));
        page = web.post("/snmpgetTable.do", HOST + "&variable=ifTable&requestType=11");
        assertTrue(page.contains("<td>lo</td>"));
        page = web.post("/clearResultsTable.do", HOST + "&variable=ifTable&requestType=11");
        assertFalse(page.contains("<td>lo</td>"));
        // a get table on a variable that is no table is refused
        page = web.post("/snmpgetTable.do", HOST + "&variable=sysName&requestType=11");
        assertTrue(page.contains("alert(\"Get Table is only allowed for a table OID.\")"));
    }

    @Test
    public void stopEndsARunningRequest() throws Exception {
        final WebSession web = new WebSession();
        open(web);
        // no agent answers on 127.0.0.2: the get is still waiting when the user stops it
        Thread running = new Thread() {
            public void run() {
                try {
                    // The post blocks this thread until its response comes. An exception ends only
                    // this thread, not the test.
                    web.post("/snmpget.do", "host=127.0.0.2&variable=sysName&requestType=0");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        };
        running.start();
        // One second lets the get reach the server and begin waiting before the stop is posted.
        Thread.sleep(1000);
        String page = web.post("/stopSnmpRequest.do", "host=127.0.0.2&variable=sysName&requestType=0");
        // The stop answers while the get hasn't returned yet, and its page switches the toolbar
        // back to run mode.
        assertTrue(running.isAlive());
        assertTrue(page.contains("EnableRunMode()"));
        // Waits for the stopped get to return, so the thread doesn't outlive the test.
        running.join();
    }

    @Test
    public void unknownVariableShowsItsError() throws Exception {
        WebSession web = new WebSession();
        open(web);
        String page = web.post("/snmpget.do", HOST + "&variable=noSuchVariable&requestType=0");
        assertTrue(page.contains("alert(\"The OID is not valid.\")"));
        // the toolbar refuses an empty host or OID before sending
        String toolbar = web.get("/pages/mib_main_toolbar.jsp");
        assertTrue(toolbar.contains("alert(\"Please enter a host name or IP address.\")"));
        assertTrue(toolbar.contains("alert(\"Please enter an OID.\")"));
    }

    @Test
    public void resultsOnlyShowsTheResultsAlone() throws Exception {
        WebSession web = new WebSession();
        // resultsOnly gives a page with no toolbar, whose frame source carries requestType=0 for
        // the leaf sysName.
        String page = web.get("/startup.do?resultsOnly=true&domain=SNMPTEST&" + HOST + "&variable=sysName");
        assertTrue(page.contains("?domain=SNMPTEST&host=127.0.0.1&variable=sysName&requestType=0\""));
        assertFalse(page.contains("mib_main_toolbar"));
        assertTrue(web.get("/constructContent.do?domain=SNMPTEST&" + HOST + "&variable=sysName&requestType=0")
                .contains(SYSNAME));
        // the results frame put the domain in the session, where the MIB details look for it
        assertTrue(web.get("/RetrieveMibInfo?variable=sysName").contains("1.3.6.1.2.1.1.5"));
    }
}
