package org.apache.jetspeed.portal.portlets;

import java.util.HashMap;
import java.util.Map;

import org.apache.jetspeed.portal.PortletConfig;
import org.apache.turbine.util.RunData;

/**
 * A plain stand-in of the portal's VelocityPortlet (not served by any registry), written from
 * MibBrowserConfigAction and the templates: its config and its attributes, kept per portlet in
 * memory.
 */
public class VelocityPortlet
{
    private final PortletConfig config;

    private final Map attributes = new HashMap();

    public VelocityPortlet(PortletConfig config)
    {
        this.config = config;
    }

    public PortletConfig getPortletConfig()
    {
        return config;
    }

    public String getAttribute(String name, String def, RunData rundata)
    {
        String value = (String) attributes.get(name);
        return value == null ? def : value;
    }

    public void setAttribute(String name, String value, RunData rundata)
    {
        attributes.put(name, value);
    }
}
