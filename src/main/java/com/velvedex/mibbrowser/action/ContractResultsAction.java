package com.velvedex.mibbrowser.action;

import com.velvedex.mibbrowser.bean.SnmpAppendRequestBean;
import com.velvedex.mibbrowser.bean.SnmpTableRequestBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Receives a request from the user to either contract an SNMP result or to expand
 * it. In the actual action, this is a "toggle" state. Only the appendRequest
 * Form is currently used.
 */
public final class ContractResultsAction extends Action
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
        String requestId = request.getParameter("requestId");
        String action = request.getParameter("contractAction");

        // Missing parameters are ignored and the page is shown unchanged.
        if (requestId == null || action == null)
        {
            // Forward control to the specified success URI

            return mapping.findForward("success");
        }

        // -1 marks an unusable id, whether it failed to parse or was passed as -1.
        int reqId = -1;

        try
        {
            reqId = Integer.parseInt(requestId);
        }
        catch (NumberFormatException nfe)
        {
            System.err.println("ContractResultsAction - invalid requestId parameter : " + requestId);
        }

        if (reqId == -1)
        {
            // Forward control to the specified success URI

            return mapping.findForward("success");
        }

        SnmpAppendRequestBean requestBean = (SnmpAppendRequestBean)form;
        SnmpTableRequestBean[] rows = requestBean.getResultRows();

        for (int i = 0; i < rows.length; i++)
        {
            // Only the first row with a matching id is changed; the loop stops there whatever the
            // action.
            if (rows[i].getRequestId() == reqId)  // Okay work on this one
            {
                if (action.equals("contract"))
                {
                    rows[i].setContracted(true);
                    // Marks the toggled row as the latest results, so the view can focus on it.
                    requestBean.setLatestResultsIndex(i);

                    break;
                }
                else if (action.equals("expand"))
                {
                    rows[i].setContracted(false);
                    requestBean.setLatestResultsIndex(i);

                    break;
                }
                else
                {
                    // An unknown action changes no row and still forwards to success.
                    System.err.println("ContractResultsAction - invalid contractAction "
                            + "parameter : " + action);
                    break;
                }
            }
        }

        // Forward control to the specified success URI

        return mapping.findForward("success");

    }
}
