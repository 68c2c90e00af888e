package com.velvedex.mibbrowser.servlet;

import com.velvedex.mibbrowser.datasource.precision.PrecisionMibDAO;
import com.velvedex.precision.common.DomainDAO;
import com.velvedex.precision.common.bean.DomainBean;
import com.velvedex.precision.common.servlets.ChangeableHttpServletRequest;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 *  Generic filter which populates domain and host parameters for Precision.
 *  Standard parameters used for Precision are:
 *    domain:    domain for this Precision Remote Access
 *    host:      host for this Precision Remote Access
 *    variable:  OID for this Precision Remote Access
 */

public class StartupFilter
    implements Filter
{

    public void init( FilterConfig config ) {}

    public void doFilter(ServletRequest  servletRequest,
                         ServletResponse servletResponse,
                         FilterChain     filterChain )
        throws IOException,
               ServletException
    {
        HttpServletRequest req = (HttpServletRequest)servletRequest;
        HttpSession session = req.getSession();

        // Wrapped so parameters can be added before passing the request down the chain.
        ChangeableHttpServletRequest changeableRequest = new ChangeableHttpServletRequest( req );

        // Row selection from the calling page supplies the server name used to find the domain.
        String serverNameParam = changeableRequest.getParameter("$selected_rows.ServerName");
        if ( serverNameParam != null )
        {	
            try
            {
                // Lookup failures only log; the request continues without a domain set.
                DomainBean domainBean = DomainDAO.getDomainDetailsFromObjectServer( serverNameParam );
                if ( (domainBean != null) && (domainBean.getDomain() != null) )
                {
                    changeableRequest.setParameter("domain", domainBean.getDomain());
                    // Session domain is read by the tree and info servlets, which fail without it.
                    session.setAttribute("currentDomain",domainBean);
                }
            }
            catch ( Exception e )
            {
                System.err.println("StartupFilter : error extracting domain for Webtop ServerName "+serverNameParam+" : "+e);
            }
        }
        
        String nodeParam = changeableRequest.getParameter("$selected_rows.Node");
        if ( nodeParam != null )
        {	
            // Host is taken from the selected row node and overrides any host parameter.
            changeableRequest.setParameter("host", nodeParam);
        }

        /*
         * If the requestType has not been set, work out what type of OID
         * we are examining, using the OID passed in this request,
         * and set requestType to the appropriate value.
         */
        String domain = changeableRequest.getParameter("domain");
        // Parameters set above are read back, so a derived domain or host counts here.
        String host = changeableRequest.getParameter("host");
        String variable = changeableRequest.getParameter("variable");
        // If the required parameters are set
        if (domain != null && host != null && variable != null)
        {
            String requestType = changeableRequest.getParameter("requestType");
            // An explicit requestType from the caller is never overridden.
            if (requestType == null)
            {
                // If this is a table
                boolean isTable = isTableOID(variable, domain);
                // Table is checked first, so an OID that is both table and leaf gets table type
                // 11.
                if (isTable)
                {
                    changeableRequest.setParameter("requestType", "11");
                }
                // If this is a leaf node
                else if (isLeafOID(variable, domain))
                {
                    changeableRequest.setParameter("requestType", "0");
                }
                // Otherwise, assume it is a tree node
                else
                {
                    // Falls back to 10 whenever both checks return false, including after DAO
                    // errors.
                    changeableRequest.setParameter("requestType", "10");
                }
            }
        }

        // Always passes on the wrapped request, even when domain lookup failed.
        filterChain.doFilter( changeableRequest, servletResponse );
    }


    public void destroy() {}
    
    // This method will examine an OID from the MIB and
    // search the database to see if it represents a table.
    // If it does the method will return true, otherwise false.
    private boolean isTableOID(String variable, String domain)
    {
        // DAO errors are swallowed and read as not a table.
        boolean isTable = false;
        
        try
        {
            PrecisionMibDAO mibDAO = PrecisionMibDAO.getInstance();
            isTable = mibDAO.isTableVariable(variable, domain);
        }
        // Don't care about any error => assume not a Table
        catch (Exception e) { }

        return isTable;
    }
    
    // This method will examine an OID from the MIB and
    // search the database to see if it represents a leaf node.
    // If it does the method will return true, otherwise false.
    private boolean isLeafOID(String variable, String domain)
    {
        // DAO errors are swallowed and read as not a leaf.
        boolean isLeaf = false;
        
        try
        {
            PrecisionMibDAO mibDAO = PrecisionMibDAO.getInstance();
            isLeaf = mibDAO.isLeafNode(variable, domain);
        }
        // Don't care about any error => assume not a Leaf node
        catch (Exception e) { }

        return isLeaf;
    }
}
