/*
 * Drives MibBrowserConfigAction through PortletExample.request, which runs an optional event,
 * builds the context for a state and renders the chosen Velocity template, then checks the HTML
 * and the portlet's stored attributes. One test puts a domain row into the database so the
 * configure form lists it. The others check what doUpdate and doCancel store, and the order in
 * which a value is chosen: portlet attribute, then init parameter, then default.
 */
package com.velvedex.mibbrowser.modules.actions.portlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velvedex.mibbrowser.portal.PortletExample;
import com.velvedex.precision.common.ConnectionPool;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.HashMap;

import org.apache.jetspeed.portal.PortletConfig;
import org.apache.jetspeed.portal.portlets.VelocityPortlet;
import org.apache.turbine.services.rundata.DefaultTurbineRunData;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.junit.Test;

/**
 * The portlet through the portal stand-in's requests and the templates; the domains come from the
 * database of the settings in nchome (MariaDB, src/main/sql/schema.sql).
 */
public class MibBrowserConfigActionTest
{
    /**
     * A domain id apart from the ones DomainDAOTest inserts, so the rows of the two tests don't
     * collide.
     */
    static final int ID = 80801;

    final MibBrowserConfigAction action = new MibBrowserConfigAction();

    /**
     * Runs one update with bound values on a pooled connection and returns the connection in
     * finally, even if the statement fails.
     */
    static void run(String sql, Object[] values) throws Exception
    {
        Connection c = ConnectionPool.getConnection();
        try
        {
            PreparedStatement s = c.prepareStatement(sql);
            for (int i = 0; i < values.length; i++) s.setObject(i + 1, values[i]);
            s.executeUpdate();
            s.close();
        }
        finally
        {
            ConnectionPool.returnConnection(c);
        }
    }

    @Test
    public void configureFormListsTheDomainsOfTheDatabase() throws Exception
    {
        // Deleting first clears a row left by a failed earlier run, so the insert does not meet an
        // existing row with this id.
        run("DELETE FROM ncim.domainMgr WHERE domainMgrId = ?", new Object[] { ID });
        run("INSERT INTO ncim.domainMgr (domainMgrId, domainName) VALUES (?, ?)", new Object[] { ID, "PORTLETTEST" });
        try
        {
            VelocityPortlet portlet = new VelocityPortlet(new PortletConfig(new HashMap()));
            // The configure state with no event and no parameters renders the configure form.
            String html = PortletExample.request(PortletExample.velocity(), action, portlet, "configure", null, new String[0]);
            assertTrue(html, html.contains("<option value=\"PORTLETTEST\">PORTLETTEST</option>"));
            // 679 is the height shown while none is stored; the normal view uses the same value
            // before any update.
            assertTrue(html, html.contains("name=\"mib_height\" value=\"679\""));
        }
        finally
        {
            run("DELETE FROM ncim.domainMgr WHERE domainMgrId = ?", new Object[] { ID });
        }
    }

    @Test
    public void updateStoresWhatWasSentAndCancelStoresNothing() throws Exception
    {
        VelocityEngine velocity = PortletExample.velocity();
        VelocityPortlet portlet = new VelocityPortlet(new PortletConfig(new HashMap()));
        String[] sent = { "mib_height=400", "mib_width=80%", "mib_domain=NCOMS", "mib_hostid=127.0.0.1",
                          "mib_objectid=sysDescr", "mib_resultsonly=true" };
        // Cancel with the full form stores nothing, so the iframe still has an empty domain, host
        // and variable, resultsOnly=false, and 679 by 100%.
        String html = PortletExample.request(velocity, action, portlet, "normal", "doCancel", sent);
        assertTrue(html, html.contains("startup.do?domain=&amp;host=&amp;variable=&amp;resultsOnly=false\" height=\"679\" width=\"100%\""));

        // Update with the same form stores every field, and the iframe URL and size then carry
        // them.
        html = PortletExample.request(velocity, action, portlet, "normal", "doUpdate", sent);
        assertTrue(html, html.contains("<iframe src=\"/ncp_mibbrowser/startup.do?domain=NCOMS&amp;host=127.0.0.1"
                                       + "&amp;variable=sysDescr&amp;resultsOnly=true\" height=\"400\" width=\"80%\""));

        // A form sent without the checkbox clears the flag; fields not sent keep their values.
        html = PortletExample.request(velocity, action, portlet, "maximized", "doUpdate", new String[] { "mib_height=300" });
        assertTrue(html, html.contains("domain=NCOMS&amp;host=127.0.0.1&amp;variable=sysDescr&amp;resultsOnly=false\" height=\"300\" width=\"80%\""));
        // The cleared flag is stored as the string false rather than removed.
        assertEquals("false", portlet.getAttribute(MibBrowserConfigAction.RESULTSONLY, null, null));
    }

    @Test
    public void normalContextTakesAttributeThenInitParameterThenDefault()
    {
        HashMap init = new HashMap();
        init.put(MibBrowserConfigAction.HEIGHT, "500");
        VelocityPortlet portlet = new VelocityPortlet(new PortletConfig(init));
        VelocityContext context = new VelocityContext();
        // With no attributes set, the height comes from the init parameter (500) and the width,
        // which has neither, from its default of 100%.
        action.buildContext("normal", portlet, context, new DefaultTurbineRunData());
        assertEquals("500", context.get(MibBrowserConfigAction.HEIGHT));
        assertEquals("100%", context.get(MibBrowserConfigAction.WIDTH));
        // Only the default is stored, so a later init parameter still applies to the height.
        assertNull(portlet.getAttribute(MibBrowserConfigAction.HEIGHT, null, null));
        assertEquals("100%", portlet.getAttribute(MibBrowserConfigAction.WIDTH, null, null));

        // Once an attribute is set it wins over the init parameter: 600 instead of 500.
        portlet.setAttribute(MibBrowserConfigAction.HEIGHT, "600", null);
        action.buildContext("normal", portlet, context, new DefaultTurbineRunData());
        assertEquals("600", context.get(MibBrowserConfigAction.HEIGHT));
    }
}
