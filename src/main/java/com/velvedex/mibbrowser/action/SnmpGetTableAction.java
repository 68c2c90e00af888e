package com.velvedex.mibbrowser.action;

import com.velvedex.mibbrowser.bean.SnmpTableRequestBean;
import com.velvedex.mibbrowser.datasource.TableRowObjectInstance;
import com.velvedex.precision.common.bean.DomainBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * SnmpGetTableAction - The SNMP get table struts action
 */
public final class SnmpGetTableAction extends SnmpRequestAction
{
	/**
	 * Do the snmp table get.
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
		
		// Cast the form to the table request bean.
		SnmpTableRequestBean requestForm = (SnmpTableRequestBean)form;
		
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
		
		// Now get the table.
		TableRowObjectInstance[] results = executeGetTable(mapping,
		                                                   requestForm,
		                                                   request,
		                                                   response);
		if (results != null)
			requestForm.setTableRows(results);
		
		// Forward back to the result.
		return mapping.findForward("success");
	}
}
