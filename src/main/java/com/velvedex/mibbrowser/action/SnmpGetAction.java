package com.velvedex.mibbrowser.action;

import com.velvedex.mibbrowser.bean.SnmpGetRequestBean;
import com.velvedex.mibbrowser.datasource.TextRepObjectInstance;
import com.velvedex.precision.common.bean.DomainBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * SnmpGetAction.java - The SNMP get struts action
 */
public final class SnmpGetAction extends SnmpRequestAction
{
	/**
	 * Do the snmp get.
	 *
	 * @param mapping Struts action mapping.
	 * @param form Struts action form.
	 * @param request The servlet request.
	 * @param response The servlet response.
	 */
	public ActionForward execute(ActionMapping mapping,
	                             ActionForm form,
	                             HttpServletRequest request,
	                             HttpServletResponse response)
		throws Exception
	{
		// Get our session. If it doesnt exist, create.
		HttpSession session = request.getSession();
		
		// First get the domain bean from the session.
		String domain = null;
		DomainBean domainBean = (DomainBean)session.getAttribute("currentDomain");
		
		// Cast the form to the get request bean.
		SnmpGetRequestBean requestForm = (SnmpGetRequestBean)form;
		
		if (domainBean != null)
		{
			// If the domain is derived from the session,
			// then store in the form.
			domain = domainBean.getDomain();
			requestForm.setDomain(domain);
		}
		else
		{
			// If it is not in the session, then get it
			// from the form.
			domain = requestForm.getDomain();
		}
		
		// Now evaluate the type of request.
		int reqType = requestForm.getRequestType();
		if (reqType == 0)
		{
			// If this is a get, then get the single value and place
			// it in the rows.
			TextRepObjectInstance result = executeGet(mapping,
			                                          requestForm,
			                                          request,
			                                          response);
			if (result != null)
				requestForm.addResultRow(result);
		}
		else if (reqType == 1)
		{
			// If this is a get next, then get the values and place
			// them in the rows.
			TextRepObjectInstance[] results = executeGetNext(mapping,
			                                          requestForm,
			                                          request,
			                                          response);
			if (results != null)
				requestForm.addResultRows(results);
		}
		else if (reqType == 10)
		{
			// If this is a walk, then get the values and place
			// them in the rows.
			TextRepObjectInstance[] results = executeSnmpWalk(mapping,
			                                          requestForm,
			                                          request,
			                                          response);
			if (results != null)
				requestForm.addResultRows(results);
		}
		
		// Forward back to the result.
		return mapping.findForward("success");
	}
}
