package com.velvedex.mibbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Opening the browser, the domain toolbar, the MIB tree, MIB details, help and reset, through HTTP on the
 * running application, with two domains of the database and the helper-server stand-in.
 */
public class BrowserIT {
    static final int ID1 = 92001, ID2 = 92002;

    @BeforeClass
    public static void addDomains() throws Exception {
        WebSession.addDomain(ID1, "WEBTEST1");
        WebSession.addDomain(ID2, "WEBTEST2");
    }

    @AfterClass
    public static void removeDomains() throws Exception {
        WebSession.removeDomain(ID1);
        WebSession.removeDomain(ID2);
    }

    /** Opens the browser as the user does and loads the domain toolbar and the tree for the domain. */
    static WebSession openTree(String domain) throws Exception {
        WebSession web = new WebSession();
        web.get("/startup.do?domain=" + domain + "&host=127.0.0.1&variable=sysDescr");
        web.get("/navigationToolbar.do");
        web.get("/domainStartup.do?domain=" + domain);
        return web;
    }

    static String nodeId(String code, String label) {
        Matcher m = Pattern.compile("MTMenuItem\\(\"(node-?\\d+)\",\"" + label + "\"").matcher(code);
        assertTrue(label + " in the tree", m.find());
        return m.group(1);
    }

    @Test
    public void startupShowsTheFramesetAndEveryFrameLoads() throws Exception {
        WebSession web = new WebSession();
        String index = web.get("/startup.do?domain=WEBTEST1&host=127.0.0.1&variable=sysDescr");
        assertEquals(200, web.status);
        Matcher frames = Pattern.compile("<frame name=\"\\w+\" src=\"([^\"]+)\"").matcher(index);
        int count = 0;
        for (; frames.find(); count++) {
            web.get("/pages/" + frames.group(1).replace("&amp;", "&"));
            assertEquals(frames.group(1), 200, web.status);
        }
        assertEquals(8, count);
        assertTrue(index.contains("mib_info_panel.jsp?domain=WEBTEST1&variable=sysDescr"));
        assertTrue(index.contains("mib_main_content.jsp?domain=WEBTEST1&host=127.0.0.1&variable=sysDescr&requestType=0"));
    }

    @Test
    public void selectedRowOfAnObjectServerGivesDomainAndHost() throws Exception {
        WebSession web = new WebSession();
        String index = web.get("/startup.do?%24selected_rows.ServerName=WEBTEST2_OS&%24selected_rows.Node=127.0.0.1"
                + "&variable=sysName");
        assertTrue(index.contains("mib_main_content.jsp?domain=WEBTEST2&host=127.0.0.1&variable=sysName"));
        // the filter put the domain in the session, so the details need no domain toolbar
        assertTrue(web.get("/RetrieveMibInfo?variable=sysName").contains("1.3.6.1.2.1.1.5"));
    }

    @Test
    public void treeShowsTheMibFromIsoExpandsABranchAndShowsATable() throws Exception {
        WebSession web = openTree("WEBTEST1");
        String code = web.get("/components/htmltree/PopulateMibTree?generate=code");
        assertTrue(code.contains("var MTMenuText=\"iso\""));
        String mib2 = nodeId(code, "mib-2");
        assertFalse(code.contains("\"interfaces\""));
        code = web.get("/components/htmltree/PopulateMibTree?generate=branch&submenu_id=" + mib2);
        assertFalse(code.contains("menu_table_closed.gif"));
        code = web.get("/components/htmltree/PopulateMibTree?generate=branch&submenu_id=" + nodeId(code, "interfaces"));
        String ifTable = nodeId(code, "ifTable");
        assertTrue(code.contains("makeSubmenu(" + ifTable + ",false,\"menu_table_"));
        assertTrue(code.contains("RetrieveMibInfo?variable=1.3.6.1.2.1.2.2\""));
    }

    @Test
    public void detailsOfANodeAndItsOidForTheToolbar() throws Exception {
        WebSession web = openTree("WEBTEST1");
        String info = web.get("/RetrieveMibInfo?variable=1.3.6.1.2.1.1.3");
        assertTrue(info.contains("SetOid( '1.3.6.1.2.1.1.3' )"));
        assertTrue(info.contains("<b>sysUpTime</b>"));
        assertTrue(info.contains("TimeTicks"));
        assertTrue(info.contains("SNMPv2-MIB"));
        assertTrue(info.contains("The time (in hundredths of a second)"));
        // the info page reaches the toolbar in the main_content frame of index.jsp
        assertTrue(info.contains("parent.parent.window.main_content.mibbrowser_main_toolbar"));
        info = web.get("/RetrieveMibInfo?variable=noSuchVariable");
        assertTrue(info.contains("alert(\"No information is available for this OID.\")"));
    }

    @Test
    public void domainToolbarListsAndSwitchesTheDomain() throws Exception {
        WebSession web = openTree("WEBTEST1");
        String toolbar = web.get("/navigationToolbar.do");
        assertTrue(toolbar.contains(">WEBTEST1</option>"));
        assertTrue(toolbar.contains(">WEBTEST2</option>"));
        toolbar = web.post("/selectDomain.do", "domain=WEBTEST2");
        assertTrue(toolbar.contains("location.replace(\"/ncp_mibbrowser/domainStartup.do?domain=WEBTEST2\")"));
        assertTrue(web.get("/domainStartup.do?domain=WEBTEST2").startsWith("<html domain='WEBTEST2'>"));
        assertTrue(web.get("/domainStartup.do?domain=NOSUCHDOMAIN").contains("The domain could not be found."));
    }

    @Test
    public void helpOpensForTheLocale() throws Exception {
        WebSession web = new WebSession();
        web.get("/SelectHelpLocale?helpFileName=xF645476736.html");
        assertEquals(302, web.status);
        assertTrue(web.location.endsWith("/ncp_mibbrowser/help/xF645476736.html"));
        assertTrue(web.get("/help/xF645476736.html").contains("MIB Browser"));
        web.get("/SelectHelpLocale?helpFileName=../WEB-INF/web.xml");
        assertEquals(404, web.status);
    }

    @Test
    public void resetConfigurationReloadsTheDatabaseSettings() throws Exception {
        File file = new File(System.getProperty("nchome"), "etc/precision/precision.properties");
        Properties saved = new Properties();
        saved.load(new FileInputStream(file));
        Properties wrong = (Properties) saved.clone();
        wrong.setProperty("precision.database.password", "wrong");
        WebSession web = new WebSession();
        try {
            wrong.store(new FileOutputStream(file), null);
            web.get("/ResetConfiguration");
            assertEquals(200, web.status);
            assertFalse(web.get("/navigationToolbar.do").contains(">WEBTEST1</option>"));
        } finally {
            saved.store(new FileOutputStream(file), null);
            web.get("/ResetConfiguration");
        }
        assertTrue(web.get("/navigationToolbar.do").contains(">WEBTEST1</option>"));
    }
}
