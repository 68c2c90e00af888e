package com.velvedex.mibbrowser.modules.actions.portlets;

import com.velvedex.precision.common.DomainDAO;

import java.util.Vector;

import org.apache.jetspeed.modules.actions.portlets.VelocityPortletAction;
import org.apache.jetspeed.portal.portlets.VelocityPortlet;
import org.apache.turbine.util.RunData;
import org.apache.velocity.context.Context;

public final class MibBrowserConfigAction extends VelocityPortletAction
{
    /**
     * These names are used as portlet attribute keys, request parameter names and template context
     * keys at once. Renaming one orphans stored values and breaks the templates that read it.
     */
    public static final String HEIGHT           = "mib_height";
    public static final String WIDTH            = "mib_width";
    public static final String DOMAIN           = "mib_domain";
    public static final String DOMAIN_LIST      = "mib_domainlist";
    public static final String OBJECTID         = "mib_objectid";
    public static final String HOSTID           = "mib_hostid";
    public static final String RESULTSONLY      = "mib_resultsonly";    

    /**
     * Defaults are kept as strings because they go straight into the template. Width may be a
     * percentage, as with "100%", so it is not parsed as a number.
     */
    public static final String HEIGHT_DEFAULT   = "679";
    public static final String WIDTH_DEFAULT    = "100%";
    public static final String DOMAIN_DEFAULT   = "";
    public static final String OBJECTID_DEFAULT = "";
    public static final String HOSTID_DEFAULT   = "";   
    public static final String RESULTSONLY_DEFAULT = "false";

    /**
     * Called to handle the maximize state.
     */
    protected void buildMaximizedContext(VelocityPortlet portlet, Context context, RunData rundata)
    {
        // The maximized view uses exactly the same height and width values as the normal view.
        buildNormalContext(portlet, context, rundata);
    }

    /**
     * Called to handle the configure state.
     */
    protected void buildConfigureContext(VelocityPortlet portlet, Context context, RunData rundata)
    {
        // call the normal context building method
        buildNormalContext(portlet, context, rundata);

        // get the height from entities
        String height = portlet.getAttribute(HEIGHT, null, rundata);

        // In the configure state a missing attribute falls back to the fixed default; the init
        // parameter is not consulted here.
        if (height == null)
            height = HEIGHT_DEFAULT;

        // use the context to cary the values to the template
        context.put(HEIGHT, height);

        // get the width from entities
        String width = portlet.getAttribute(WIDTH, null, rundata);

        if (width == null)
            width = WIDTH_DEFAULT;

        // use the context to cary the values to the template
        context.put(WIDTH, width);

        // get the object id from entities
        String objectID = portlet.getAttribute(OBJECTID, null, rundata);

        if (objectID == null)
            objectID = OBJECTID_DEFAULT;

        // use the context to cary the values to the template
        context.put(OBJECTID, objectID);

        // get the host id from entities
        String hostID = portlet.getAttribute(HOSTID, null, rundata);

        if (hostID == null)
            hostID = HOSTID_DEFAULT;

        // use the context to cary the values to the template
        context.put(HOSTID, hostID);  
        
        // get the domain from entities
        String domain = portlet.getAttribute(DOMAIN, null, rundata);

        if (domain == null)
            domain = DOMAIN_DEFAULT;
        
        // use the context to cary the values to the template
        context.put(DOMAIN, domain);           
        
        // Get the domain list
        Vector domainlist = getDomainList();
                
        // use the context to cary the values to the template
        context.put(DOMAIN_LIST, domainlist); 
        
        // get the results-only flag from entities
        String resultsonly = portlet.getAttribute(RESULTSONLY, null, rundata);

        // A flag that was never stored shows as "false" on the form.
        if (resultsonly == null)
            resultsonly = RESULTSONLY_DEFAULT;

        // use the context to cary the values to the template
        context.put(RESULTSONLY, resultsonly);             

        // tell the velocity portlet which template to use
        setTemplate(rundata, "mibbrowser-customize");
    }

    /**
     * Called to handle the normal state.
     */
    protected void buildNormalContext(VelocityPortlet portlet, Context context, RunData rundata)
    {
        // get the height from entities
        String height = portlet.getAttribute(HEIGHT, null, rundata);

        // The lookup order is stored attribute, then the portlet's init parameter, then the fixed
        // default.
        if (height == null)
        {
            // get the init parameter
            height = portlet.getPortletConfig().getInitParameter(HEIGHT);

            // if none, set to default
            if (height == null)
           {
                // Only the fixed default is written back to the attributes. A value taken from the
                // init parameter is not stored, so it is read again on each render and later
                // changes to the init parameter still apply.
                height = HEIGHT_DEFAULT;
               portlet.setAttribute(HEIGHT, height, rundata);
           }
        }

        // use the context to cary the values to the template

        context.put(HEIGHT, height);

        // get the width from entities
        String width = portlet.getAttribute(WIDTH, null, rundata);

        if (width == null)
        {
            // get the init parameter
            width = portlet.getPortletConfig().getInitParameter(WIDTH);

            // if none, set to default
            if (width == null)
           {
                width = WIDTH_DEFAULT;
               portlet.setAttribute(WIDTH, width, rundata);
           }
        }

        // use the context to cary the values to the template

        context.put(WIDTH, width);
    }

    // ---- handler for the cancel button
    public void doCancel(RunData data, Context context)
    {
        // This depends on the portlet having been placed in the context under the key "portlet"
        // before the action runs.
        VelocityPortlet portlet = (VelocityPortlet) context.get("portlet");

        // call buildNormalContext which will sent the values to the normal velocity template
        buildNormalContext(portlet, context, data);
    }

    // ---- handler for the update button
    public void doUpdate(RunData data, Context context)
    {
        // Each field below is changed only when its parameter is present, so a partial submit
        // leaves the other stored values as they were.
        VelocityPortlet portlet = (VelocityPortlet) context.get("portlet");

        // get the height from the parameters
        String height = data.getParameters().getString(HEIGHT);

        // An empty string is still non-null, so it is stored and overrides the default from then
        // on.
        if (height != null)
        {
            // carry the height from the parameters to the context
            context.put(HEIGHT, height);

            // make the change persistent using the entities
            portlet.setAttribute(HEIGHT, height, data);
        }

        // get the width from the parameters
        String width = data.getParameters().getString(WIDTH);

        if (width != null)
        {
            // carry the width from the parameters to the context
            context.put(WIDTH, width);

            // make the change persistent using the entities
            portlet.setAttribute(WIDTH, width, data);
        }
        
        // get the object id from the parameters
        String objectID = data.getParameters().getString(OBJECTID);

        if (objectID != null)
        {
            // carry the object id from the parameters to the context
            context.put(OBJECTID, objectID);

            // make the change persistent using the entities
            portlet.setAttribute(OBJECTID, objectID, data);
        }
        
        
        // get the host id from the parameters
        String hostID = data.getParameters().getString(HOSTID);

        if (hostID != null)
        {
            // carry the host id from the parameters to the context
            context.put(HOSTID, hostID);

            // make the change persistent using the entities
            portlet.setAttribute(HOSTID, hostID, data);
        }        
        
        
        // get the domain from the parameters
        String domain = data.getParameters().getString(DOMAIN);

        if (domain != null)
        {
            // carry the domain from the parameters to the context
            context.put(DOMAIN, domain);

            // make the change persistent using the entities
            portlet.setAttribute(DOMAIN, domain, data);
        }         
        
        
        // get the results-only flag from the parameters
        String resultsonly = data.getParameters().getString(RESULTSONLY);

        // Unlike the other fields, a missing flag is not skipped. It is stored as "false", so a
        // submit without this parameter clears a previously set "true".
        if (resultsonly == null)
            resultsonly = RESULTSONLY_DEFAULT;
        
        // carry the results-only flag from the parameters to the context
        context.put(RESULTSONLY, resultsonly);

        // make the change persistent using the entities
        portlet.setAttribute(RESULTSONLY, resultsonly, data);        
    }

    /**
     * The template always receives a Vector. When the DAO returns null it gets an empty list, so
     * it can iterate without a null check.
     */
    public Vector getDomainList()
    {
        // A new DAO is created on every call, so each configure render queries the domain list
        // afresh.
        DomainDAO domainDAO = new DomainDAO();        
        Vector domainlist = domainDAO.getDomainList();        
        if(domainlist == null)
            domainlist = new Vector();
        
        return domainlist;
    }
}
