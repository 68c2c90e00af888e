package com.velvedex.mibbrowser.action;

import com.velvedex.precision.common.DomainDAO;
import com.velvedex.precision.common.bean.DomainBean;
import com.velvedex.precision.common.bean.ListBean;

import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Simple action to set the domain bean up properly in the session, so that it
 * can be used to select the initial MIB node to display in the tree component.
 */
public final class DomainStartupAction extends Action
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
        // No session is created here; without one the domain lookup is skipped and the failure
        // forward is used.
        HttpSession session = request.getSession(false);
        ActionForward forward = mapping.findForward("success");

        String domain = request.getParameter("domain");
        DomainBean currentDomain = null;

        if (session != null)
        {
            // Clear the status bean in the session

            session.removeAttribute("MIB_STATUS");

            // First get the domain list and place in session

            ListBean domainList = DomainDAO.getDomainList();

            // The full list is stored in the session even when no domain matches.
            session.setAttribute("domainList", domainList);

            // If the domain is not supplied within the request, we just set
            // the domain bean to the first one in the list

            Iterator i = domainList.getList().iterator();
            DomainBean domainBean = null;

            while (i.hasNext())
            {
                domainBean = (DomainBean)i.next();

                // With no requested domain the first listed domain is chosen.
                if (domain == null)
                {
                    currentDomain = domainBean;
                    session.setAttribute("currentDomain", currentDomain);
                    break;
                }
                // Matching is exact and case sensitive; the first equal entry wins.
                if (domainBean.getDomain().equals(domain))
                {
                    currentDomain = domainBean;
                    session.setAttribute("currentDomain", currentDomain);
                    break;
                }
            }
        }

        // Reached for no session, an empty list, or a requested domain not in the list.
        if (currentDomain == null)
        {
            if (session != null)
                session.setAttribute("MIB_STATUS", "domain_failure");
            forward = mapping.findForward("domain_failure");
        }

        // Forward control to the specified success URI

        return forward;

    }

}
