package com.velvedex.mibbrowser.action;

import com.velvedex.mibbrowser.bean.SnmpGetRequestBean;
import com.velvedex.mibbrowser.datasource.precision.PrecisionMibDAO;
import com.velvedex.precision.common.DomainDAO;
import com.velvedex.precision.common.bean.DomainBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Decides what to run depending on what is obtained from the request.
 * If the variable is a table, then the SNMP get request is made for the
 * entire table. Otherwise an SNMP get (for a leaf) or an SNMP walk (for a
 * node with children) is run.
 */
public final class ConstructContentAction extends Action
{
    /**
     * Process the specified HTTP request, and create the corresponding HTTP
     * response (or forward to another web component that will create it).
     * Return an <code>ActionForward</code> instance describing where and how
     * control should be forwarded, or <code>null</code> if the response has
     * already been completed.
     *
     * @param request The HTTP request we are processing
     * @param response The HTTP response we are creating
     *
     * @exception Exception If an input/output error or servlet exception occurs
     */

    public ActionForward execute(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws Exception
    {
        HttpSession session = request.getSession();
        SnmpGetRequestBean requestBean = (SnmpGetRequestBean)form;

        // Get the domain first since it's used in other logic

        String domain = requestBean.getDomain();

        // The session domain is the fallback when the request names no domain.
        DomainBean domainBean = (DomainBean)session.getAttribute("currentDomain");
        String reqDomainParam = request.getParameter("domain");

        // Treat the request as a menu selection only if the domain parameter is
        // explicitly set in the request

        if (reqDomainParam != null) // This means it came from a menu selection
        {
            // A domain parameter means a menu selection, and it takes priority over the form and
            // session.
            domain = reqDomainParam;
            requestBean.setDomain(domain);  // Store the new domain

            // Now do the DAO query to obtain the domain details if there are none yet, or if
            // the domain changed

            if (domainBean == null || !(domain.equals(domainBean.getDomain())))
            {
                try
                {
                    // The session bean is replaced only on a successful lookup that returns a
                    // domain; on failure the old bean stays.
                    domainBean = DomainDAO.getDomainDetailsFromDomain(domain);

                    if (domainBean != null && domainBean.getDomain() != null)
                        session.setAttribute("currentDomain", domainBean);
                }
                catch (Exception e)
                {
                    System.err.println("ConstructContentAction : error obtaining domain details"
                            + "for domain " + domain + " : " + e);
                }
            }
        }
        else // If this is not a menu selection, then we only set the domain
            // with the domain bean already in the session, if the bean is not null
            // This domain may be a null string however
        {
            if (domainBean != null)
            {
                // The domain from the session may be null, which sends the request to no_request
                // below.
                domain = domainBean.getDomain();
                requestBean.setDomain(domain);  // Store the new domain
            }
        }

        String host = requestBean.getHost();
        String variable = requestBean.getVariable();

        // First check if domain, host or variable are null. If so, then send back
        // using the no_request key

        if (domain == null || host == null || variable == null)
            return mapping.findForward("no_request");

        String reqTypeParam = request.getParameter("requestType");
        // Now check the requestType parameter to determine what to do next

        if (reqTypeParam == null) // This means it's a full refresh request
        {
            // Determine the request type using the variable name
            // If it is a table, then do a SnmpGetTable
            // If it is a node with leaves, then do a SnmpWalk
            // If it is a leaf already, then do an SnmpGet

            boolean isTable = isTableOID(variable, domain);

            if (isTable)
            {
                // Only the get-table type (11) selects a different forward; the bean's request
                // type is left unchanged here.
                reqTypeParam = "11";
            }
            else
            {
                boolean isLeaf = isLeafOID(variable, domain);

                if (isLeaf)
                {
                    // 0 is an SNMP get, used for a leaf variable.
                    reqTypeParam = "0";
                    requestBean.setRequestType(0);
                }
                else
                {
                    // 10 is an SNMP walk, used for a node with children.
                    reqTypeParam = "10";
                    requestBean.setRequestType(10);
                }
            }
        }
        else
        {
            try
            {
                requestBean.setRequestType(Integer.parseInt(reqTypeParam));
            }
            catch (NumberFormatException nfe)
            {
                // A non-numeric type keeps the bean's previous request type, and the raw parameter
                // still picks the forward below.
                System.err.println("MIBBrowser ConstructContentAction - invalid requestType "
                        + "parameter : " + reqTypeParam);
            }

        }

        // Any value other than "11", including unknown ones, goes to the plain SNMP get forward.
        if (reqTypeParam.equals("11")) // This means SNMP Get Table request
            return mapping.findForward("run_snmp_get_table");
        else
            return mapping.findForward("run_snmp_get");
    }

    /**
     * Utility method to determine if the passed variable is a table variable.
     */

    private boolean isTableOID(String variable, String domain)
    {
        boolean isTable = false;

        try
        {
            PrecisionMibDAO mibDAO = PrecisionMibDAO.getInstance();
            // Lookup errors are swallowed, so the variable is then treated as not a table.
            isTable = mibDAO.isTableVariable(variable, domain);
        }
        catch (Exception e)
        {
        }

        return isTable;
    }

    /**
     * Utility method to determine if the passed variable is a leaf.
     */

    private boolean isLeafOID(String variable, String domain)
    {
        boolean isLeaf = false;

        try
        {
            PrecisionMibDAO mibDAO = PrecisionMibDAO.getInstance();
            // Lookup errors are swallowed, so the variable is then treated as a node and walked.
            isLeaf = mibDAO.isLeafNode(variable, domain);
        }
        catch (Exception e)
        {
        }

        return isLeaf;
    }
}
