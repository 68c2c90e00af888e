/*
 * Handles a Struts request that stops the SNMP request whose id is stored in the user's session,
 * then forwards to the "success" mapping.
 */
package com.velvedex.mibbrowser.action;

import com.velvedex.mibbrowser.datasource.precision.PrecisionMibDAO;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class StopSnmpRequestAction extends Action {
    //~ Methods ///////////////////////////////////////////////////////////////

    /* (non-Javadoc)
     * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // The session attribute must hold an Integer or the cast fails; it is read but not removed
        // here.
        Integer snmpRequestId = (Integer) request.getSession().getAttribute("MIBBROWSER_CURRENT_REQUEST");
        
        // With no stored id nothing is stopped, yet the request still forwards normally.
        if (snmpRequestId != null) {
        PrecisionMibDAO mibDao = PrecisionMibDAO.getInstance();
        mibDao.stopSnmpRequest(snmpRequestId);
        }
        
        // "success" is returned on both branches.
        return (mapping.findForward("success"));
    }
}
