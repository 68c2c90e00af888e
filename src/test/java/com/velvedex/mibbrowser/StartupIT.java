package com.velvedex.mibbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The web application starts in Jetty: a load-on-startup servlet (MibInitServlet) that fails
 * leaves the whole context unavailable, so a page that answers shows the start went through.
 */
public class StartupIT {
    @Test
    public void applicationStartsAndServesItsPages() throws Exception {
        WebSession web = new WebSession();
        String page = web.get("/pages/logo_bar.jsp");
        assertEquals(200, web.status);
        assertTrue(page.contains("/ncp_mibbrowser/help/"));
    }
}
