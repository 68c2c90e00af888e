/*
 * A Struts action that reloads the domain list into the session on each request. When the form's
 * domain field is non-empty, it also stores the matching DomainBean as currentDomain.
 */
package com.velvedex.precision.action;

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
import org.apache.struts.action.DynaActionForm;

public class NavigationToolbarAction extends Action {

    public ActionForward execute(ActionMapping mapping,
	    ActionForm form,
	    HttpServletRequest request,
	    HttpServletResponse response) {
	DynaActionForm dyna = (DynaActionForm)form;
	// Passing false means no session is created, so without one nothing is stored and the request
	// still forwards to success.
	HttpSession session = request.getSession(false);
	if(session == null)
	    return mapping.findForward("success");
	// The list is stored before the domain check, so SelectDomainAction can find domainList even
	// when no domain was given.
	ListBean list = DomainDAO.getDomainList();
	session.setAttribute("domainList", list);
	String domain = (String)dyna.get("domain");
	if(domain == null || domain.equals("")) {
	    return mapping.findForward("success");
	}
	Iterator li = list.getList().iterator();
	// The first bean whose domain matches wins; if none matches, currentDomain keeps its previous
	// value.
	while(li.hasNext()) {
	    DomainBean b = (DomainBean)li.next();
	    if(b.getDomain().equals(domain)) {
		session.setAttribute("currentDomain", b);
		break;
	    }
	}

	return mapping.findForward("success");
    }
}
