package org.apache.jetspeed.modules.actions.portlets;

import org.apache.jetspeed.portal.portlets.VelocityPortlet;
import org.apache.turbine.util.RunData;
import org.apache.velocity.context.Context;

/**
 * A plain stand-in of the portal's VelocityPortletAction (not served by any registry), written from
 * MibBrowserConfigAction: the three context builders it overrides, setTemplate, and buildContext,
 * the portal's call that picks the builder for the portlet's state.
 */
public abstract class VelocityPortletAction
{
    private static final String TEMPLATE = "template";

    protected abstract void buildNormalContext(VelocityPortlet portlet, Context context, RunData rundata);

    protected abstract void buildMaximizedContext(VelocityPortlet portlet, Context context, RunData rundata);

    protected abstract void buildConfigureContext(VelocityPortlet portlet, Context context, RunData rundata);

    /**
     * Chooses the template of this request in place of the portlet's own.
     */
    protected void setTemplate(RunData rundata, String template)
    {
        rundata.getTemplateInfo().setTemp(TEMPLATE, template);
    }

    /**
     * Builds the context for the state "normal", "maximized" or "configure" and returns the template
     * the action chose, or null when the portlet's own template is to be used.
     */
    public String buildContext(String state, VelocityPortlet portlet, Context context, RunData rundata)
    {
        if (state.equals("configure"))
            buildConfigureContext(portlet, context, rundata);
        else if (state.equals("maximized"))
            buildMaximizedContext(portlet, context, rundata);
        else
            buildNormalContext(portlet, context, rundata);
        return (String) rundata.getTemplateInfo().getTemp(TEMPLATE);
    }
}
