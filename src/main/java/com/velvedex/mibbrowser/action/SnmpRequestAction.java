package com.velvedex.mibbrowser.action;

import com.velvedex.mibbrowser.bean.SnmpConfigBean;
import com.velvedex.mibbrowser.bean.SnmpRequestBean;
import com.velvedex.mibbrowser.datasource.MibObject;
import com.velvedex.mibbrowser.datasource.SnmpVersion;
import com.velvedex.mibbrowser.datasource.TableRowObjectInstance;
import com.velvedex.mibbrowser.datasource.TextRepObjectInstance;
import com.velvedex.mibbrowser.datasource.precision.CouldNotLocateHelperServer;
import com.velvedex.mibbrowser.datasource.precision.HelperServerRequest;
import com.velvedex.mibbrowser.datasource.precision.NoRequestOutputException;
import com.velvedex.mibbrowser.datasource.precision.PrecisionMibDAO;
import com.velvedex.mibbrowser.datasource.precision.RequestTimedOutException;
import com.velvedex.mibbrowser.datasource.precision.SnmpVersionAuto;
import com.velvedex.mibbrowser.message.ErrorMessageKeys;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Base for the MIB browser SNMP actions. Each helper records its outcome on the SnmpRequestBean as
 * an error key, or clears the key to null on success, and returns null whenever the request fails
 * or is refused.
 */
public abstract class SnmpRequestAction extends Action {


  /**
   *  Required Action Class method to execute this Action. Subclasses
   *  implement the actual processing.
   *  <p>
   *
   *  @param  mapping   The ActionMapping used to select this instance
   *  @param  form      The form bean for this request
   *  @param  request   The HTTP Request we are processing
   *  @param  response  The HTTP Response we are processing
   *  @return           A FORWARD instance describing where and how control
   *      should be forwarded
   *  @exception  Exception      if an exception occurs in performing
   *      SNMP operations
   */
  public abstract ActionForward execute(ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response) throws Exception;


  /**
   *  Execute an SNMP Get operation using the specified variable
   *  <p>
   *
   *  @param  mapping   The ActionMapping used to select this instance
   *  @param  requestBean      The bean representing the domain, host and variable
   *  @param  request   The HTTP Request we are processing
   *  @param  response  The HTTP Response we are processing
   *  @return           the retrieved object instance, or null if the
   *      request could not be performed
   *  @exception  Exception      if an exception occurs in performing
   *      SNMP Get operations
   */
  protected TextRepObjectInstance executeGet(ActionMapping mapping,
    SnmpRequestBean requestBean,
    HttpServletRequest request,
    HttpServletResponse response)
             throws Exception {

    String domain = requestBean.getDomain();
    String hostAddr = requestBean.getHost();
    String variable = requestBean.getVariable();


    TextRepObjectInstance result = null;
    try {

      PrecisionMibDAO mibDAO = PrecisionMibDAO.getInstance();

      // Only leaf nodes may be fetched with Get. A branch OID is refused before any request id is
      // allocated or any helper server is contacted.
      if (mibDAO.isLeafNode(variable, domain)) {
        HttpSession session = request.getSession();
        int requestId = HelperServerRequest.nextKey();
        // The id is stored in the session as the current request before the DAO call, so it is
        // already in place while a long-running request is still in progress.
        session.setAttribute("MIBBROWSER_CURRENT_REQUEST", new Integer(requestId));

        SnmpVersion snmpVersion = getSnmpVersion(session);

        result = mibDAO.doSnmpGet(domain, hostAddr, snmpVersion, variable, requestId);
        // The request id and the cleared error key are set only after the DAO call returns
        // normally. Any exception leaves the bean's earlier request id unchanged.
        requestBean.setRequestId(requestId);
        requestBean.setErrorKey(null);
      } else {
        requestBean.setErrorKey(ErrorMessageKeys.ERROR_MESSAGE_GET_BRANCH);
      }
    }catch(RequestTimedOutException rtoe){
      System.err.println("SnmpRequestAction - Get request timed out on OID "
        + variable + " for host " + hostAddr + ", domain " + domain + " : " + rtoe);
      requestBean.setErrorKey(ErrorMessageKeys.ERROR_MESSAGE_REQUEST_TIMEOUT);
    }catch(NoRequestOutputException nroe){
      System.err.println("SnmpRequestAction - empty response received for Get request on OID "
        + variable + " for host " + hostAddr + ", domain " + domain + " : " + nroe);
      // An empty response is ambiguous, so the MIB is checked again. An OID unknown in this domain
      // is reported as invalid rather than as an empty result.
      if(!isValidOID(variable, domain)){
        requestBean.setErrorKey(ErrorMessageKeys.ERROR_MESSAGE_INVALID_OID);
      }else{
        requestBean.setErrorKey(ErrorMessageKeys.ERROR_MESSAGE_NO_REQUEST_OUTPUT);
      }      
    }catch(CouldNotLocateHelperServer cnlhs){
      // This message says "timed out", but this branch is reached when no helper server could be
      // located.
      System.err.println("SnmpRequestAction - Get request timed out on OID "
        + variable + " for host " + hostAddr + ", domain " + domain + " : " + cnlhs);
      requestBean.setErrorKey(ErrorMessageKeys.ERROR_MESSAGE_NO_HELPER_SERVER);
    } catch (Exception e) {
      System.err.println("SnmpRequestAction - error processing Get request on OID "
        + variable + " for host " + hostAddr + ", domain " + domain + " : " + e);
      requestBean.setErrorKey(ErrorMessageKeys.ERROR_MESSAGE_REQUEST_FAIL);
    }
    return result;
  }


  /**
   *  Execute an SNMP GetNext operation using the specified variable
   *
   *  @param  mapping   The ActionMapping used to select this instance
   *  @param  requestBean      The bean representing the domain, host and variable
   *  @param  request   The HTTP Request we are processing
   *  @param  response  The HTTP Response we are processing
   *  @return           the retrieved object instances, or null if the
   *      request could not be performed
   *  @exception  Exception    if an exception occurs in performing
   *      SNMP GetNext operations
   *
   */
  protected TextRepObjectInstance[] executeGetNext(ActionMapping mapping,
    SnmpRequestBean requestBean,
    HttpServletRequest request,
    HttpServletResponse response)
             throws Exception {

    String domain = requestBean.getDomain();
    String hostAddr = requestBean.getHost();
    String variable = requestBean.getVariable();

    TextRepObjectInstance[] results = null;

    try {

      PrecisionMibDAO mibDAO = PrecisionMibDAO.getInstance();

      // GetNext is gated by the same walk permission check as executeSnmpWalk, not by a separate
      // GetNext check.
      if (mibDAO.isSnmpWalkAllowed(variable, domain)) {
        HttpSession session = request.getSession();

        int requestId = HelperServerRequest.nextKey();
        session.setAttribute("MIBBROWSER_CURRENT_REQUEST", new Integer(requestId));

        SnmpVersion snmpVersion = getSnmpVersion(session);

        results = mibDAO.doSnmpGetNext(domain, hostAddr, snmpVersion, variable, requestId);
        requestBean.setRequestId(requestId);
        requestBean.setErrorKey(null);
      } else {
        requestBean.setErrorKey(ErrorMessageKeys.ERROR_MESSAGE_GET_NEXT_DISALLOWED);
      }
    }catch(RequestTimedOutException rtoe){
      System.err.println("SnmpRequestAction - Get Next request timed out on OID "
        + variable + " for host " + hostAddr + ", domain " + domain + " : " + rtoe);
      requestBean.setErrorKey(ErrorMessageKeys.ERROR_MESSAGE_REQUEST_TIMEOUT);
    }catch(NoRequestOutputException nroe){
      System.err.println("SnmpRequestAction - empty response received for Get Next request on OID "
        + variable + " for host " + hostAddr + ", domain " + domain + " : " + nroe);
      if(!isValidOID(variable, domain)){
        requestBean.setErrorKey(ErrorMessageKeys.ERROR_MESSAGE_INVALID_OID);
      }else{
        requestBean.setErrorKey(ErrorMessageKeys.ERROR_MESSAGE_NO_REQUEST_OUTPUT);
      }      
    }catch(CouldNotLocateHelperServer cnlhs){
      System.err.println("SnmpRequestAction - Get Next request timed out on OID "
        + variable + " for host " + hostAddr + ", domain " + domain + " : " + cnlhs);
      requestBean.setErrorKey(ErrorMessageKeys.ERROR_MESSAGE_NO_HELPER_SERVER);
    }catch (Exception e) {
      System.err.println("SnmpRequestAction - error processing Get Next on OID "
        + variable + " for host " + hostAddr + ", domain " + domain + " : " + e);
      // Of the four request helpers, only GetNext also prints the stack trace for unexpected
      // failures.
      e.printStackTrace();
      requestBean.setErrorKey(ErrorMessageKeys.ERROR_MESSAGE_REQUEST_FAIL);
    }
    return results;
  }


  /**
   *  Execute an SNMP Walk operation using the specified variable
   *
   *  @param  mapping   The ActionMapping used to select this instance
   *  @param  requestBean      The bean representing the domain, host and variable
   *  @param  request   The HTTP Request we are processing
   *  @param  response  The HTTP Response we are processing
   *  @return           the retrieved object instances, or null if the
   *      request could not be performed
   *  @exception  Exception    if an exception occurs in performing
   *      SNMP Walk operations
   *
   */
  protected TextRepObjectInstance[] executeSnmpWalk(ActionMapping mapping,
    SnmpRequestBean requestBean,
    HttpServletRequest request,
    HttpServletResponse response)
             throws Exception {

    String domain = requestBean.getDomain();
    String hostAddr = requestBean.getHost();
    String variable = requestBean.getVariable();

    TextRepObjectInstance[] results = null;

    try {

      PrecisionMibDAO mibDAO = PrecisionMibDAO.getInstance();

      // A walk that is not allowed for this OID and domain is refused before any request id is
      // allocated.
      if (mibDAO.isSnmpWalkAllowed(variable, domain)) {
        HttpSession session = request.getSession();

        int requestId = HelperServerRequest.nextKey();
        session.setAttribute("MIBBROWSER_CURRENT_REQUEST", new Integer(requestId));

        SnmpVersion snmpVersion = getSnmpVersion(session);

        results = mibDAO.doSnmpWalk(domain, hostAddr, snmpVersion, variable, requestId);
        requestBean.setRequestId(requestId);
        requestBean.setErrorKey(null);
      } else {
        requestBean.setErrorKey(ErrorMessageKeys.ERROR_MESSAGE_WALK_DISALLOWED);
      }
    }catch(RequestTimedOutException rtoe){
      System.err.println("SnmpRequestAction - SNMP walk request timed out on OID "
        + variable + " for host " + hostAddr + ", domain " + domain + " : " + rtoe);
      requestBean.setErrorKey(ErrorMessageKeys.ERROR_MESSAGE_REQUEST_TIMEOUT);
    }catch(NoRequestOutputException nroe){
      System.err.println("SnmpRequestAction - empty response received for SNMP Walk on OID "
        + variable + " for host " + hostAddr + ", domain " + domain + " : " + nroe);
      if(!isValidOID(variable, domain)){
        requestBean.setErrorKey(ErrorMessageKeys.ERROR_MESSAGE_INVALID_OID);
      }else{
        requestBean.setErrorKey(ErrorMessageKeys.ERROR_MESSAGE_NO_REQUEST_OUTPUT);
      }      
    }catch(CouldNotLocateHelperServer cnlhs){
      System.err.println("SnmpRequestAction - Get request timed out on OID "
        + variable + " for host " + hostAddr + ", domain " + domain + " : " + cnlhs);
      requestBean.setErrorKey(ErrorMessageKeys.ERROR_MESSAGE_NO_HELPER_SERVER);
    } catch (Exception e) {
      System.err.println("SnmpRequestAction - error processing SNMP Walk on OID "
        + variable + " for host " + hostAddr + ", domain " + domain + " : " + e);
      requestBean.setErrorKey(ErrorMessageKeys.ERROR_MESSAGE_REQUEST_FAIL);
    }
    return results;
  }


  /**
   *  Execute an SNMP Get Table operation using the specified variable
   *
   *  @param  mapping   The ActionMapping used to select this instance
   *  @param  requestBean      The bean representing the domain, host and variable
   *  @param  request   The HTTP Request we are processing
   *  @param  response  The HTTP Response we are processing
   *  @return           the retrieved table rows, or null if the
   *      request could not be performed
   *  @exception  Exception    if an exception occurs in performing
   *      SNMP Get Table operations
   *
   */
  protected TableRowObjectInstance[] executeGetTable(ActionMapping mapping,
    SnmpRequestBean requestBean,
    HttpServletRequest request,
    HttpServletResponse response)
             throws Exception {

    // Here the session is obtained before the try block, so a failure in getSession is not
    // converted into an error key.
    HttpSession session = request.getSession();

    String domain = requestBean.getDomain();
    String hostAddr = requestBean.getHost();
    String variable = requestBean.getVariable();

    TableRowObjectInstance[] rows = null;

    try {

      PrecisionMibDAO mibDAO = PrecisionMibDAO.getInstance();

      // Only table variables may be fetched as a table. Any other OID is refused with its own
      // error key.
      if (mibDAO.isTableVariable(variable, domain)) {
        int requestId = HelperServerRequest.nextKey();
        session.setAttribute("MIBBROWSER_CURRENT_REQUEST", new Integer(requestId));
        SnmpVersion snmpVersion = getSnmpVersion(session);
        rows = mibDAO.doSnmpGetTable(domain, hostAddr, snmpVersion, variable, requestId);
        requestBean.setRequestId(requestId);
        requestBean.setErrorKey(null);
      } else {
        requestBean.setErrorKey(ErrorMessageKeys.ERROR_MESSAGE_GET_TABLE_DISALLOWED);
      }
    }catch(RequestTimedOutException rtoe){
      System.err.println("SnmpRequestAction - Get Table request timed out on OID "
        + variable + " for host " + hostAddr + ", domain " + domain + " : " + rtoe);
      requestBean.setErrorKey(ErrorMessageKeys.ERROR_MESSAGE_REQUEST_TIMEOUT);
    }catch(NoRequestOutputException nroe){
      System.err.println("SnmpRequestAction - empty response received for Get Table request on OID "
        + variable + " for host " + hostAddr + ", domain " + domain + " : " + nroe);
      if(!isValidOID(variable, domain)){
        requestBean.setErrorKey(ErrorMessageKeys.ERROR_MESSAGE_INVALID_OID);
      }else{
        requestBean.setErrorKey(ErrorMessageKeys.ERROR_MESSAGE_NO_REQUEST_OUTPUT);
      }      
    }catch(CouldNotLocateHelperServer cnlhs){
      System.err.println("SnmpRequestAction - unable to locate Helper Server  for domain "
      + domain + " : " + cnlhs);
      requestBean.setErrorKey(ErrorMessageKeys.ERROR_MESSAGE_NO_HELPER_SERVER);
    } catch (Exception e) {
      System.err.println("SnmpRequestAction - error processing Get Table request on OID "
        + variable + " for host " + hostAddr + ", domain " + domain + " : " + e);
      requestBean.setErrorKey(ErrorMessageKeys.ERROR_MESSAGE_REQUEST_FAIL);
    }
    return rows;
  }


  /**
   *  Retrieve the current {@link SnmpVersion} from the web session
   *  or provide a default {@link SnmpVersion} if none has been previously stored
   *
   *  @param  session      the web session
   *  @return    the {@link SnmpVersion} as provided above
   *
   */
  private SnmpVersion getSnmpVersion(HttpSession session) {
    // The session's "configBean" decides the version. If no config bean is stored, or it has no
    // version yet (settings opened but not saved), SnmpVersionAuto is used.
    SnmpConfigBean configBean = (SnmpConfigBean) session.getAttribute("configBean");
    SnmpVersion snmpVersion = null;

    if (configBean != null && configBean.getVersion() != null) {
      snmpVersion = configBean.getVersion();
    } else {
      snmpVersion = new SnmpVersionAuto();
    }
    return snmpVersion;
  }


  /**
   *  return whether or not an OID is valid for a given domain
   *
   *  @param  variable  the variable (OID) to check
   *  @param  domain    the domain for which to check 
   *  @return    true if the variable is valid in this domain
   *             false otherwise
   *
   */
  protected boolean isValidOID(String variable, String domain) {
    // Any exception from the MIB lookup is swallowed and counts as invalid. A lookup failure is
    // therefore reported as an invalid OID.
    boolean isValid = false;
    try {
      PrecisionMibDAO mibDAO = PrecisionMibDAO.getInstance();
      MibObject obj = mibDAO.doMibGet(variable, domain);
      isValid = (obj != null);
    } catch (Exception e) {
    }
    return isValid;
  }
}
