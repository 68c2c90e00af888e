package org.apache.jetspeed.portal;

import java.util.Map;

/**
 * A plain stand-in of the portal's PortletConfig (not served by any registry), written from
 * MibBrowserConfigAction: only the init parameters it reads.
 */
public class PortletConfig
{
    private final Map initParameters;

    public PortletConfig(Map initParameters)
    {
        this.initParameters = initParameters;
    }

    public String getInitParameter(String name)
    {
        return (String) initParameters.get(name);
    }
}
