package com.velvedex.mibbrowser.servlet;

import com.velvedex.mibbrowser.datasource.MibObject;
import com.velvedex.mibbrowser.datasource.TextRepMibObject;
import com.velvedex.mibbrowser.datasource.precision.NoRequestOutputException;
import com.velvedex.mibbrowser.datasource.precision.PrecisionMibDAO;
import com.velvedex.mibbrowser.datasource.precision.RequestTimedOutException;
import com.velvedex.mibbrowser.message.ErrorMessageKeys;
import com.velvedex.precision.common.bean.DomainBean;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *
 * Servlet to retrieve Mib Info and populate a JSP page
 * that displays it to the user.
 */

public class RetrieveMibInfo extends HttpServlet
{
    public void doGet( HttpServletRequest  request, 
                       HttpServletResponse response )
        throws ServletException, IOException
    {
        // Fields default to empty strings so the JSP gets non-null attributes even without a
        // variable.
        String variable = "";
        String domain = "";
        String name = "";
        String type = "";
        String oid = "";
        String description = "";
        String moduleName = "";
        String error = "";

        // First retrieve the Mib Object attributes from the request.
        // Then retrieve the details from the MIB DAO, and if successful
        // then set them.
        variable = request.getParameter("variable");
        
        // A missing or empty variable skips the lookup and dispatches with all fields empty.
        if (variable != null && variable.length() > 0)
        {
            // Requires a domain bean in the session; without one this throws NullPointerException.
            DomainBean domainBean = (DomainBean) request.getSession().getAttribute("currentDomain");
            domain = domainBean.getDomain();
    
            PrecisionMibDAO dao = PrecisionMibDAO.getInstance();
            TextRepMibObject obj = null;
            
            try
            {
                // Retrieve the Mib information
                obj = (TextRepMibObject)dao.doMibGet(variable, domain);
            }
            // If the request timed out while waiting for a response
            // set the error code to be displayed in the jsp page
            catch (RequestTimedOutException rtoe)
            {
                System.err.println("RetrieveMibInfo - MibGet request timed out on OID "+variable+" for domain "+domain+" : "+rtoe);
                // Error values are resource keys the JSP resolves into display text.
                error = ErrorMessageKeys.ERROR_MESSAGE_REQUEST_TIMEOUT;
            }
            // If an empty response is received
            // set the error code to be displayed in the jsp page
            catch (NoRequestOutputException nroe)
            {
                System.err.println("RetrieveMibInfo - empty response received for MibGet request on OID "+variable+" for domain "+domain+" : "+nroe);
                
                // If the OID is not valid, the informaton is not available
                if (!isValidOID(variable, domain))
                {
                    // A second lookup tells an unknown OID apart from a failure on a valid one.
                    error = ErrorMessageKeys.ERROR_MESSAGE_NO_INFORMATION;
                }
                // Otherwise, an error occurred during processing
                else
                {
                    error = ErrorMessageKeys.ERROR_MESSAGE_NO_REQUEST_OUTPUT;
                }
            }
            // If any other error occurred
            // set the error code to be displayed in the jsp page
            catch (Exception e)
            {
                System.err.println("RetrieveMibInfo - error processing MibGet request on OID "+variable+" for domain "+domain+" : "+e);
                error = ErrorMessageKeys.ERROR_MESSAGE_REQUEST_FAIL;
            }
            
            // Check if the response was successful
            if (obj != null)
            {
                // Ok, let's get the information
                error = "";
                // Concatenating with empty string turns a null label or oid into the text null
                // instead of throwing.
                name = obj.label()+"";
                oid  = obj.oid()+"";
                type = obj.getTypeName();
                description = obj.getDescription();
                if (description == null) description = "";
                moduleName  = obj.getModule();
                if (moduleName == null) moduleName = "";
            }
            // Keep any error code already set by the request handling
            else if (error.length() == 0)
            {
                // No object and no exception still reports missing information.
                error = ErrorMessageKeys.ERROR_MESSAGE_NO_INFORMATION;
            }
        }

        // Set the attributes to be retrieved from the JSP page.
        request.setAttribute( "error", error);
        request.setAttribute( "name", name );
        request.setAttribute( "oid",  oid );
        request.setAttribute( "type", type );
        request.setAttribute( "description", description );
        request.setAttribute( "moduleName", moduleName );

        // Now get the servlet context and retrieve
        // the JSP page that will do the page update.
        ServletContext context = getServletContext();

        // Now do the dispatch to the jsp page that
        // will display the Mib information.
        RequestDispatcher dispatcher = context.getRequestDispatcher("/pages/mib_info_content.jsp");
        // Forwarding keeps request attributes visible to the JSP; the response must not be
        // committed before.
        dispatcher.forward(request, response);
    }
    
    // Method to check if the OID is valid, ie. a Mib object is returned for it
    private boolean isValidOID(String variable, String domain)
    {
        // Any exception or a null result counts as invalid.
        boolean isValid = false;
        
        try
        {
            PrecisionMibDAO mibDAO = PrecisionMibDAO.getInstance();
            MibObject obj = mibDAO.doMibGet(variable, domain);
            isValid = (obj!=null);
        }
        // Don't care about any error => not a valid OID
        catch (Exception e) { }

        return isValid;            
    }

    /**
     * POST is handled identically to GET.
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException
    {
        //calls doGet
        doGet(request, response);
    }

    /**
     * Returns a fixed description for the container.
     */
    public String getServletInfo() 
    {
        return "The RetrieveMibInfo Servlet gets information for the mib variable and displays the information in a jsp page.";
    }
    
}
