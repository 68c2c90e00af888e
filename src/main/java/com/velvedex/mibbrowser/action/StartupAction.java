package com.velvedex.mibbrowser.action;

import com.velvedex.mibbrowser.bean.SnmpRequestBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.DynaActionForm;

/**
 * Entry action for the MIB browser. It prepares a fresh session state and chooses between the full
 * view and the results-only view.
 */
public final class StartupAction extends Action
{

  /**
   * If a domain is specified as a request parameter, remember it,
   * clear any previous request values and results, and then forward
   * to the full browser or the results-only view
   *
   * @param mapping The ActionMapping used to select this instance
   * @param form The optional ActionForm bean for this request (if any)
   * @param request The HTTP request we are processing
   * @param response The HTTP response we are creating
   *
   * @exception Exception if business logic throws an exception
   */
  public ActionForward execute(ActionMapping mapping,
                               ActionForm   form,
                               HttpServletRequest    request,
                               HttpServletResponse   response)    
    throws Exception {
      
        DynaActionForm selectDomainForm = (DynaActionForm) form;
       
        String domainParam = request.getParameter("domain");
        // A missing or empty domain parameter leaves the form's current domain unchanged.
        if(domainParam != null && domainParam.length() > 0){
            selectDomainForm.set("domain", domainParam);
        }
        
        
        HttpSession session = request.getSession();
        SnmpRequestBean snmpRequestBean = (SnmpRequestBean)session.getAttribute("snmpRequestBean");
        // The bean is cleared in place rather than removed, so a later request sees empty values
        // and results instead of stale ones. When no bean exists yet, nothing is done.
        if(snmpRequestBean != null){
            snmpRequestBean.clearValues();
            snmpRequestBean.clearResults();
        }
        
        
        String resultsOnlyParam = request.getParameter("resultsOnly");
        // Boolean parsing is case-insensitive and treats null or any other text as false. Only
        // "true" selects the results-only forward; everything else goes to the full browser.
        Boolean resultsOnly = new Boolean(resultsOnlyParam);

        if(!resultsOnly.booleanValue()){
            return (mapping.findForward("full_mib_browser"));
        }
      return (mapping.findForward("results_only"));
    }

}
