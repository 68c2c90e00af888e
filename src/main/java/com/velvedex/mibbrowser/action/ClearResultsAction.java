package com.velvedex.mibbrowser.action;

import com.velvedex.mibbrowser.bean.SnmpRequestBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Clears the SNMP results and error held in the request form.
 */
public final class ClearResultsAction extends Action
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
        // The form is expected to be the SNMP request bean; a different form type throws
        // ClassCastException.
        SnmpRequestBean requestBean = (SnmpRequestBean)form;

        // With no form bound there is nothing to clear, and control still goes to success.
        if (requestBean != null)
        {
            requestBean.clearResults();
            // Clearing the error key stops an earlier error being shown with the emptied results.
            requestBean.setErrorKey(null);
        }

        // Forward control to the specified success URI

        return mapping.findForward("success");

    }
}
