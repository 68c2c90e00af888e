/*
 * Switches the session's current domain to the one named by the form, looking it up in the
 * domainList that NavigationToolbarAction stored in the session.
 */
package com.velvedex.precision.action;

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
import org.apache.struts.action.DynaActionForm;

public class SelectDomainAction extends Action {

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {

	DynaActionForm dyna = (DynaActionForm)form;
	String domain = (String)dyna.get("domain");
	HttpSession session = request.getSession(false);
	if(session != null) {
	    DomainBean newDomainBean = null;
	    // This assumes NavigationToolbarAction already ran for this session; the list is read
	    // without a null check.
	    ListBean domainList = (ListBean)session.getAttribute("domainList");
	    Iterator li = domainList.getList().iterator();
	    while(li.hasNext()) {
		DomainBean b = (DomainBean)li.next();
		if(b.getDomain().equals(domain)) {
		    newDomainBean = b;
		    break;
		}
	    }
	    // Unlike NavigationToolbarAction, a name not found in the list, including a null domain,
	    // sets currentDomain to null instead of keeping the old bean.
	    session.setAttribute("currentDomain", newDomainBean);
	}
	return mapping.findForward("success");
    }
}
