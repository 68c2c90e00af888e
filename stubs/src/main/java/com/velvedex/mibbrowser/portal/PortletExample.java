package com.velvedex.mibbrowser.portal;

import com.velvedex.mibbrowser.modules.actions.portlets.MibBrowserConfigAction;

import java.io.StringWriter;
import java.util.HashMap;

import org.apache.jetspeed.portal.PortletConfig;
import org.apache.jetspeed.portal.portlets.VelocityPortlet;
import org.apache.turbine.services.rundata.DefaultTurbineRunData;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;

/**
 * The portal's part for the MIB browser portlet (a stand-in of the portal): one portlet of
 * MibBrowserConfigAction, five requests to it, each rendered with its template and printed.
 * The arguments are the parameters the configure form sends, as name=value; they go first with
 * Cancel, then with Update.
 */
public class PortletExample
{
    public static void main(String[] args) throws Exception
    {
        VelocityEngine velocity = velocity();
        MibBrowserConfigAction action = new MibBrowserConfigAction();
        VelocityPortlet portlet = new VelocityPortlet(new PortletConfig(new HashMap()));

        System.out.println("---- normal");
        System.out.println(request(velocity, action, portlet, "normal", null, new String[0]));
        System.out.println("---- configure");
        System.out.println(request(velocity, action, portlet, "configure", null, new String[0]));
        System.out.println("---- normal after doCancel");
        System.out.println(request(velocity, action, portlet, "normal", "doCancel", args));
        System.out.println("---- normal after doUpdate");
        System.out.println(request(velocity, action, portlet, "normal", "doUpdate", args));
        System.out.println("---- maximized");
        System.out.println(request(velocity, action, portlet, "maximized", null, new String[0]));
    }

    /**
     * Velocity, reading the templates from the class path.
     */
    public static VelocityEngine velocity() throws Exception
    {
        VelocityEngine velocity = new VelocityEngine();
        velocity.setProperty("resource.loader", "class");
        velocity.setProperty("class.resource.loader.class",
                             "org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader");
        velocity.init();
        return velocity;
    }

    /**
     * One request: runs the event, if any, builds the context for the state and returns the chosen
     * template (the portlet's own is "mibbrowser") rendered with it.
     */
    public static String request(VelocityEngine velocity, MibBrowserConfigAction action, VelocityPortlet portlet,
                        String state, String event, String[] parameters) throws Exception
    {
        RequestParameters params = new RequestParameters();
        for (int i = 0; i < parameters.length; i++)
        {
            int eq = parameters[i].indexOf('=');
            params.add(parameters[i].substring(0, eq), parameters[i].substring(eq + 1));
        }
        DefaultTurbineRunData data = new DefaultTurbineRunData();
        data.setParameterParser(params);

        VelocityContext context = new VelocityContext();
        context.put("portlet", portlet);
        context.put("data", data);

        if ("doUpdate".equals(event))
            action.doUpdate(data, context);
        else if ("doCancel".equals(event))
            action.doCancel(data, context);

        String template = action.buildContext(state, portlet, context, data);
        if (template == null)
            template = "mibbrowser";

        StringWriter html = new StringWriter();
        velocity.getTemplate("templates/" + template + ".vm").merge(context, html);
        return html.toString();
    }
}
