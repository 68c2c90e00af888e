/*
 * Struts action that looks up the form's "domain" value in the session's "domainList" and stores
 * the matching DomainBean as "currentDomain". The list must already be in the session, as
 * NavigationToolbarAction puts it there.
 */
package com.velvedex.precision.common.action;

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



    public ActionForward execute(
      ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response
      ) {

        DynaActionForm dynaActionForm = (DynaActionForm)form;
        String domainId = (String) dynaActionForm.get("domain");
        DomainBean domainBean = null;
        HttpSession session = request.getSession(false);

        if (session == null) {
            return mapping.findForward("success");
        }

        // Precondition: "domainList" must be present in the session.
        ListBean listBean = (ListBean) session.getAttribute("domainList");
        Iterator iter = listBean.getList().iterator();

        while (iter.hasNext()) {
            domainBean = (DomainBean) iter.next();
            if (domainBean.getDomain().equals(domainId)) {
                break;
            }

            // Clearing the bean on each miss makes the loop yield null when no domain matches,
            // including a null form value.
            domainBean = null;
        }

        // Unlike NavigationToolbarAction, a failed match stores null, which the servlet API treats
        // as removing "currentDomain".
        session.setAttribute("currentDomain", domainBean);

        return mapping.findForward("success");
    }

}
