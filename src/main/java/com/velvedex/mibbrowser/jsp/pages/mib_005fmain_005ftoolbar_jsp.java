/*
 * Renders the toolbar frame of the MIB browser: an HTML form with host and variable text fields, a
 * request-type drop-down, Go/Stop/Append/Clear/Help buttons, and inline JavaScript that checks the
 * fields and picks the form action from the request type. _jspInit creates one tag-handler pool
 * per tag and attribute set, _jspService writes the page in order, and _jspDestroy releases the
 * pools. _jspService calls one private helper per tag; each helper takes a handler from its pool,
 * configures and runs it, and returns true when the tag ends the page. All localized text comes
 * from the bundle the setBundle helper stores under the request attribute "langset", so that
 * helper must run before any message helper.
 */
package com.velvedex.mibbrowser.jsp.pages;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.BaseTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.OptionTag;
import org.apache.struts.taglib.html.SelectTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.taglibs.standard.tag.el.fmt.SetBundleTag;

/**
 * Page servlet for the toolbar; as a JspSourceDependent it reports the two tag library descriptors
 * it was built against, and it holds the tag pools shared by every request it serves.
 */
public final class mib_005fmain_005ftoolbar_jsp extends HttpJspBase 
                    implements JspSourceDependent {

  /**
   * Static list of descriptor paths, filled once by the static block and shared by every instance;
   * getDependants hands out this same object.
   */
  private static Vector _jspx_dependants;

  static {
    // The initial capacity of 2 matches the two descriptor paths added below, so the Vector does
    // not grow.
    _jspx_dependants = new Vector(2);
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/fmt.tld");
  }

  /**
   * Returns the static list itself, so it always holds the two paths added in the static block.
   */
  public List getDependants() {
    return _jspx_dependants;
  }

  /**
   * One pool per tag and attribute combination; a handler taken with get goes back with reuse only
   * after its doEndTag returns normally, so pool and handler state stay paired.
   */
  private TagHandlerPool _jspx_tagPool_fmt_setBundle_var_scope_basename;
  private TagHandlerPool _jspx_tagPool_html_base;
  private TagHandlerPool _jspx_tagPool_fmt_message_key_bundle;
  private TagHandlerPool _jspx_tagPool_html_form_target_method_action;
  private TagHandlerPool _jspx_tagPool_html_text_size_property;
  private TagHandlerPool _jspx_tagPool_html_select_size_property;
  private TagHandlerPool _jspx_tagPool_html_option_value;
  private TagHandlerPool _jspx_tagPool_html_hidden_property;

  /**
   * Creates every pool from the servlet config; it must run before _jspService, because the
   * service code and all helpers dereference these fields without null checks.
   */
  public void _jspInit() {
    _jspx_tagPool_fmt_setBundle_var_scope_basename = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_base = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_fmt_message_key_bundle = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_form_target_method_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_text_size_property = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_select_size_property = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_option_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_hidden_property = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each pool; no request may reach _jspService afterwards, since
   * the helpers would still draw from these pools.
   */
  public void _jspDestroy() {
    _jspx_tagPool_fmt_setBundle_var_scope_basename.release();
    _jspx_tagPool_html_base.release();
    _jspx_tagPool_fmt_message_key_bundle.release();
    _jspx_tagPool_html_form_target_method_action.release();
    _jspx_tagPool_html_text_size_property.release();
    _jspx_tagPool_html_select_size_property.release();
    _jspx_tagPool_html_option_value.release();
    _jspx_tagPool_html_hidden_property.release();
  }

  /**
   * Writes the whole toolbar page in document order; any helper or tag end that returns true or
   * SKIP_PAGE makes it return at once, and the finally block still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      // Each request fetches the default JspFactory, which also releases the page context in the
      // finally block; a null factory skips that release.
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context is created so the writer obtained from it encodes the page as
      // UTF-8, matching the meta tag written into the head.
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL, session participation on, an 8192-character buffer, and autoflush on;
      // the buffer is what lets the catch block clear partial output before handling an exception.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the outermost writer, because out is reassigned by pushBody and popBody during the
      // select and option tags; the catch block goes back to this writer.
      _jspx_out = out;


      out.write("\n\n\n\n\n");
      // Stores the "mibbrowser" bundle in request scope as "langset"; every later message helper
      // resolves its bundle from "${langset}", so this call has to come first.
      if (_jspx_meth_fmt_setBundle_0(pageContext))
        return;
      out.write("\n\n<html>\n<head>\n\t");
      // Emits the base element so the relative style, script and image paths written below resolve
      // against it.
      if (_jspx_meth_html_base_0(pageContext))
        return;
      // Starts the inline script; RunRequest reads the host and variable fields, and if the host
      // is blank it shows an alert whose text the next helper writes between the quotes.
      out.write("\n\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n\t<link rel=\"stylesheet\" type=\"text/css\" href=\"../styles/master.css\">\n\t<script type=\"text/javascript\" language=\"JavaScript\" src=\"../scripts/common.js\"></script>\n\t<script language=\"JavaScript\">\n\t<!--\n\n\tvar m_SeparateResults = false;\n\n\tfunction NotifyLoaded(loaded)\n\t{\n\t\tvar topFrame = parent.parent.window;\n\t\tif (topFrame != null)\n\t\t{\n\t\t\ttopFrame.SetMainToolbarLoaded(loaded);\n\t\t}\n\t}\n\n\n\tfunction RunRequest()\n\t{\n\t\tvar hostVal = document.forms[0].host.value;\n\t\tif (isBlank(hostVal) == true)\n\t\t{\n\t\t\talert(\"");
      if (_jspx_meth_fmt_message_0(pageContext))
        return;
      out.write("\");\n\t\t\treturn;\n\t\t}\n\t\tvar oidVal = document.forms[0].variable.value;\n\t\tif (isBlank(oidVal) == true)\n\t\t{\n\t\t\talert(\"");
      // Writes the localized empty-variable warning into the second alert, shown when the variable
      // field is blank.
      if (_jspx_meth_fmt_message_1(pageContext))
        return;
      // The numbers printed here must equal the option values set on the request-type options; for
      // example, a selected value "11" makes RunRequest post to snmpgetTable.do, while "0", "1" or
      // "10" all post to snmpget.do.
      out.write("\");\n\t\t\treturn;\n\t\t}\n\n\t\tEnableStopButtons();\n\n\t\tif (m_SeparateResults == false)\n\t\t{\n\t\t\tvar requestOption = document.forms[0].requestType.value;\n\t\t\tif (requestOption == ");
      out.print( 0 );
      out.write(")\n\t\t\t{\n\t\t\t\tdocument.forms[0].action = \"/ncp_mibbrowser/snmpget.do\";\n\t\t\t}\n\t\t\telse if (requestOption == ");
      out.print( 1 );
      out.write(")\n\t\t\t{\n\t\t\t\tdocument.forms[0].action = \"/ncp_mibbrowser/snmpget.do\";\n\t\t\t}\n\t\t\telse if (requestOption == ");
      out.print( 10 );
      out.write(")\n\t\t\t{\n\t\t\t\tdocument.forms[0].action = \"/ncp_mibbrowser/snmpget.do\";\n\t\t\t}\n\t\t\telse if (requestOption == ");
      out.print( 11 );
      // When m_SeparateResults is true the request type is ignored and the form goes to
      // snmpRequestAppend.do; EnableRunButtons and EnableStopButtons swap the display of the
      // paired enabled and disabled divs by the ids written further down, so those ids must not
      // change.
      out.write(")\n\t\t\t{\n\t\t\t\tdocument.forms[0].action = \"/ncp_mibbrowser/snmpgetTable.do\";\n\t\t\t}\n\t\t}\n\t\telse\n\t\t{\n\t\t\tdocument.forms[0].action = \"/ncp_mibbrowser/snmpRequestAppend.do\";\n\t\t}\n\t\tdocument.forms[0].submit();\n\t}\n\n\n\tfunction EnableRunButtons()\n\t{\n\t\tvar runEnabledButtonElement = document.getElementById(\"runEnabledButton\");\n\t\trunEnabledButtonElement.style.display = \"\";\n\t\tvar runDisabledButtonElement = document.getElementById(\"runDisabledButton\");\n\t\trunDisabledButtonElement.style.display = \"none\";\n\n\t\tvar stopEnabledButtonElement = document.getElementById(\"stopEnabledButton\");\n\t\tstopEnabledButtonElement.style.display = \"none\";\n\t\tvar stopDisabledButtonElement = document.getElementById(\"stopDisabledButton\");\n\t\tstopDisabledButtonElement.style.display = \"\";\n\n\t\tvar clearEnabledButtonElement = document.getElementById(\"clearEnabledButton\");\n\t\tclearEnabledButtonElement.style.display = \"\";\n\t\tvar clearDisabledButtonElement = document.getElementById(\"clearDisabledButton\");\n\t\tclearDisabledButtonElement.style.display = \"none\";\n\t}\n\n\n\tfunction EnableStopButtons()\n");
      // ClearTable branches on the same value: "11" posts to clearResultsTable.do, any other value
      // to clearResults.do, and separate-results mode to clearAppendResults.do.
      out.write("\t{\n\t\tvar runEnabledButtonElement = document.getElementById(\"runEnabledButton\");\n\t\trunEnabledButtonElement.style.display = \"none\";\n\t\tvar runDisabledButtonElement = document.getElementById(\"runDisabledButton\");\n\t\trunDisabledButtonElement.style.display = \"\";\n\n\t\tvar stopEnabledButtonElement = document.getElementById(\"stopEnabledButton\");\n\t\tstopEnabledButtonElement.style.display = \"\";\n\t\tvar stopDisabledButtonElement = document.getElementById(\"stopDisabledButton\");\n\t\tstopDisabledButtonElement.style.display = \"none\";\n\n\t\tvar clearEnabledButtonElement = document.getElementById(\"clearEnabledButton\");\n\t\tclearEnabledButtonElement.style.display = \"none\";\n\t\tvar clearDisabledButtonElement = document.getElementById(\"clearDisabledButton\");\n\t\tclearDisabledButtonElement.style.display = \"\";\n\t}\n\n\n\tfunction ClearTable()\n\t{\n\t\tif (m_SeparateResults == false)\n\t\t{\n\t\t\tvar requestOption = document.forms[0].requestType.value;\n\t\t\tif (requestOption == ");
      out.print( 11 );
      // StopRequest follows the same rule with the stop actions; ToggleAppendDisplay flips
      // m_SeparateResults and copies it into the hidden separateResults field so the server sees
      // the mode, and SetOidField lets another frame fill the variable field.
      out.write(")\n\t\t\t{\n\t\t\t\tdocument.forms[0].action = \"/ncp_mibbrowser/clearResultsTable.do\";\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tdocument.forms[0].action = \"/ncp_mibbrowser/clearResults.do\";\n\t\t\t}\n\t\t}\n\t\telse\n\t\t{\n\t\t\tdocument.forms[0].action = \"/ncp_mibbrowser/clearAppendResults.do\";\n\t\t}\n\t\tdocument.forms[0].submit();\n\t}\n\n\n\tfunction StopRequest()\n\t{\n\t\tif (m_SeparateResults == false)\n\t\t{\n\t\t\tvar requestOption = document.forms[0].requestType.value;\n\t\t\tif (requestOption == ");
      out.print( 11 );
      out.write(")\n\t\t\t{\n\t\t\t\tdocument.forms[0].action = \"/ncp_mibbrowser/stopSnmpTableRequest.do\";\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tdocument.forms[0].action = \"/ncp_mibbrowser/stopSnmpRequest.do\";\n\t\t\t}\n\t\t}\n\t\telse\n\t\t{\n\t\t\tdocument.forms[0].action = \"/ncp_mibbrowser/stopAppendRequest.do\";\n\t\t}\n\t\tdocument.forms[0].submit();\n\t}\n\n\n\tfunction ToggleAppendDisplay()\n\t{\n\t\tm_SeparateResults = !m_SeparateResults;\n\t\tAppendDisplayMouseOut();\n\t\tdocument.forms[0].separateResults.value = m_SeparateResults;\n\t}\n\n\n\tfunction AppendDisplayMouseOut()\n\t{\n\t\tvar appendButtonElement = document.getElementById('appendButton');\n\n\t\tif (m_SeparateResults)\n\t\t{\n\t\t\tappendButtonElement.className='toolbar_button_down';\n\t\t}\n\t\telse\n\t\t{\n\t\t\tappendButtonElement.className='toolbar_button';\n\t\t}\n\n\t\treturn true;\n\t}\n\n\n\tfunction SetOidField( oid )\n\t{\n\t\tdocument.forms[0].variable.value = oid;\n\t}\n\n\n\tfunction HelpClicked()\n\t{\n\t\tvar params = encodeURI(\"?helpFileName=xF645476736.html\");\n\t\tvar url = \"");
      // The help URL is built from the request's context path at render time, so it follows
      // wherever the application is mounted.
      out.print(request.getContextPath());
      // The body load and unload handlers call SetMainToolbarLoaded on parent.parent, so the page
      // expects to sit two frame levels below a window that defines that function.
      out.write("/SelectHelpLocale\" + params;\n\t\twindow.open(url);\n\t}\n\t-->\n\t</script>\n</head>\n\n\n<body onload=\"NotifyLoaded(true);\" onunload=\"NotifyLoaded(false);\">\n");
      //  html:form
      FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_target_method_action.get(FormTag.class);
      // The form has no parent tag, submits with GET to /snmpget, and loads its response into the
      // mibbrowser_main_content frame; the script changes the action before each submit.
      _jspx_th_html_form_0.setPageContext(pageContext);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setMethod("get");
      _jspx_th_html_form_0.setAction("/snmpget");
      _jspx_th_html_form_0.setTarget("mibbrowser_main_content");
      // Unlike the select and option tags, the form body is never pushed into a BodyContent:
      // whatever doStartTag returns except SKIP_BODY, the body goes straight to out.
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n<table class=\"toolbar\" width=\"100%\" height=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\"\n\tstyle=\"padding: 0 0 0 4;\">\n\t<!-- the controls for this area -->\n\t<tr>\n\t\t<td align=\"left\">\n\t\t<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n\t\t<tr>\n\t\t\t<!-- Hostname / IP -->\n\t\t\t<td NOWRAP>");
          // Helpers inside the form get the form handler as parent so the Struts field tags can
          // locate the form they belong to.
          if (_jspx_meth_fmt_message_2(_jspx_th_html_form_0, pageContext))
            return;
          out.write("</td><td>\n\t\t\t<td>&nbsp;</td>\n\t\t\t<td>");
          // Text field bound to property "host", size 20; the script reads it as
          // document.forms[0].host.
          if (_jspx_meth_html_text_0(_jspx_th_html_form_0, pageContext))
            return;
          out.write("</td>\n\t\t\t<td>&nbsp;&nbsp;</td>\n\n\t\t\t<!-- OID -->\n\t\t\t<td NOWRAP>");
          if (_jspx_meth_fmt_message_3(_jspx_th_html_form_0, pageContext))
            return;
          out.write("<td>\n\t\t\t<td>&nbsp;</td>\n\t\t\t<td>");
          // Text field bound to property "variable", size 25; RunRequest checks it for blanks and
          // SetOidField overwrites it.
          if (_jspx_meth_html_text_1(_jspx_th_html_form_0, pageContext))
            return;
          out.write("</td>\n\t\t\t<td>&nbsp;&nbsp;</td>\n\n\t\t\t<!-- Request Type -->\n\t\t\t<td NOWRAP>");
          if (_jspx_meth_fmt_message_4(_jspx_th_html_form_0, pageContext))
            return;
          out.write("<td>\n\t\t\t<td>&nbsp;</td>\n\t\t\t<td>\n\t\t\t\t");
          //  html:select
          SelectTag _jspx_th_html_select_0 = (SelectTag) _jspx_tagPool_html_select_size_property.get(SelectTag.class);
          // Drop-down bound to "requestType" with size "1", so it renders as a single-line list;
          // its value drives all three action choices in the script.
          _jspx_th_html_select_0.setPageContext(pageContext);
          _jspx_th_html_select_0.setParent(_jspx_th_html_form_0);
          _jspx_th_html_select_0.setProperty("requestType");
          _jspx_th_html_select_0.setSize("1");
          int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
          if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
            // When doStartTag returns anything other than EVAL_BODY_INCLUDE, the option output is
            // collected in a pushed BodyContent that the select tag receives, and the matching
            // popBody below restores out.
            if (_jspx_eval_html_select_0 != BodyTag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_html_select_0.setBodyContent((BodyContent)out);
              _jspx_th_html_select_0.doInitBody();
            }
            do {
              out.write("\n\t\t\t\t\t");
              //  html:option
              OptionTag _jspx_th_html_option_0 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
              _jspx_th_html_option_0.setPageContext(pageContext);
              _jspx_th_html_option_0.setParent((Tag) _jspx_th_html_select_0);
              // Option values are passed as strings; "0" is paired with the getrequest label
              // written by _jspx_meth_fmt_message_5.
              _jspx_th_html_option_0.setValue(String.valueOf( 0 ));
              int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
              if (_jspx_eval_html_option_0 != Tag.SKIP_BODY) {
                if (_jspx_eval_html_option_0 != BodyTag.EVAL_BODY_INCLUDE) {
                  out = pageContext.pushBody();
                  _jspx_th_html_option_0.setBodyContent((BodyContent)out);
                  _jspx_th_html_option_0.doInitBody();
                }
                do {
                  out.write("\n\t\t\t\t\t\t");
                  // The option label comes from a message tag whose parent is the option, so the
                  // text lands inside the option body.
                  if (_jspx_meth_fmt_message_5(_jspx_th_html_option_0, pageContext))
                    return;
                  // Repeats the body only while the tag asks for EVAL_BODY_AGAIN; any other result
                  // leaves the loop.
                  int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // Pops only when a body was pushed above; popping without a matching push would
                // unbalance the page context writer stack.
                if (_jspx_eval_html_option_0 != BodyTag.EVAL_BODY_INCLUDE)
                  out = pageContext.popBody();
              }
              // On SKIP_PAGE the method returns before reuse, so this handler is not handed back
              // to the pool.
              if (_jspx_th_html_option_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              // Returns the handler to the pool only after a normal end, ready for the next option
              // below.
              _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
              out.write("\n\t\t\t\t\t");
              //  html:option
              OptionTag _jspx_th_html_option_1 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
              _jspx_th_html_option_1.setPageContext(pageContext);
              _jspx_th_html_option_1.setParent((Tag) _jspx_th_html_select_0);
              // Value "1" pairs with the getnextrequest label; RunRequest sends it to snmpget.do.
              _jspx_th_html_option_1.setValue(String.valueOf( 1 ));
              int _jspx_eval_html_option_1 = _jspx_th_html_option_1.doStartTag();
              if (_jspx_eval_html_option_1 != Tag.SKIP_BODY) {
                if (_jspx_eval_html_option_1 != BodyTag.EVAL_BODY_INCLUDE) {
                  out = pageContext.pushBody();
                  _jspx_th_html_option_1.setBodyContent((BodyContent)out);
                  _jspx_th_html_option_1.doInitBody();
                }
                do {
                  out.write("\n\t\t\t\t\t\t");
                  if (_jspx_meth_fmt_message_6(_jspx_th_html_option_1, pageContext))
                    return;
                  int evalDoAfterBody = _jspx_th_html_option_1.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_html_option_1 != BodyTag.EVAL_BODY_INCLUDE)
                  out = pageContext.popBody();
              }
              if (_jspx_th_html_option_1.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_1);
              out.write("\n\t\t\t\t\t");
              //  html:option
              OptionTag _jspx_th_html_option_2 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
              _jspx_th_html_option_2.setPageContext(pageContext);
              _jspx_th_html_option_2.setParent((Tag) _jspx_th_html_select_0);
              // Value "10" pairs with the walkrequest label; RunRequest also sends it to
              // snmpget.do.
              _jspx_th_html_option_2.setValue(String.valueOf( 10 ));
              int _jspx_eval_html_option_2 = _jspx_th_html_option_2.doStartTag();
              if (_jspx_eval_html_option_2 != Tag.SKIP_BODY) {
                if (_jspx_eval_html_option_2 != BodyTag.EVAL_BODY_INCLUDE) {
                  out = pageContext.pushBody();
                  _jspx_th_html_option_2.setBodyContent((BodyContent)out);
                  _jspx_th_html_option_2.doInitBody();
                }
                do {
                  out.write("\n\t\t\t\t\t\t");
                  if (_jspx_meth_fmt_message_7(_jspx_th_html_option_2, pageContext))
                    return;
                  int evalDoAfterBody = _jspx_th_html_option_2.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_html_option_2 != BodyTag.EVAL_BODY_INCLUDE)
                  out = pageContext.popBody();
              }
              if (_jspx_th_html_option_2.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_2);
              out.write("\n\t\t\t\t\t");
              //  html:option
              OptionTag _jspx_th_html_option_3 = (OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
              _jspx_th_html_option_3.setPageContext(pageContext);
              _jspx_th_html_option_3.setParent((Tag) _jspx_th_html_select_0);
              // Value "11" pairs with the gettablerequest label and is the one value the script
              // routes to the table actions.
              _jspx_th_html_option_3.setValue(String.valueOf( 11 ));
              int _jspx_eval_html_option_3 = _jspx_th_html_option_3.doStartTag();
              if (_jspx_eval_html_option_3 != Tag.SKIP_BODY) {
                if (_jspx_eval_html_option_3 != BodyTag.EVAL_BODY_INCLUDE) {
                  out = pageContext.pushBody();
                  _jspx_th_html_option_3.setBodyContent((BodyContent)out);
                  _jspx_th_html_option_3.doInitBody();
                }
                do {
                  out.write("\n\t\t\t\t\t\t");
                  if (_jspx_meth_fmt_message_8(_jspx_th_html_option_3, pageContext))
                    return;
                  int evalDoAfterBody = _jspx_th_html_option_3.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_html_option_3 != BodyTag.EVAL_BODY_INCLUDE)
                  out = pageContext.popBody();
              }
              if (_jspx_th_html_option_3.doEndTag() == Tag.SKIP_PAGE)
                return;
              _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_3);
              out.write("\n\t\t\t\t");
              // After the four options the select tag decides whether to repeat its body; any
              // answer other than EVAL_BODY_AGAIN leaves the loop.
              int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Restores the outer writer if the select body was buffered, before doEndTag writes
            // the finished select element.
            if (_jspx_eval_html_select_0 != BodyTag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
          }
          if (_jspx_th_html_select_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          _jspx_tagPool_html_select_size_property.reuse(_jspx_th_html_select_0);
          // Initial button state: run-enabled shown, run-disabled hidden, stop-enabled hidden,
          // stop-disabled shown, which is the state EnableRunButtons also sets.
          out.write("&nbsp;\n\t\t\t</td>\n\t\t\t\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\n\t\t\t<!-- Go, Stop and Clear buttons -->\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t<div id=\"runEnabledButton\">\n\t\t\t\t<img name=\"snmp_get\" class=\"toolbar_button\" border=\"0\" width=\"26\" height=\"26\" \n\t\t\t\t\tsrc=\"../images/button_toolbar_debug_start.png\" \n\t\t\t\t\ttitle=\"");
          if (_jspx_meth_fmt_message_9(_jspx_th_html_form_0, pageContext))
            return;
          out.write("\"\n\t\t\t\t\tonClick=\"javascript:RunRequest();\"\n\t\t\t\t\tonMouseOver=\"this.className = 'toolbar_button_over';\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button';\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down';\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over';\">\n\t\t</div>\n\t\t<div id=\"runDisabledButton\" style=\"display:none;\">\n\t\t\t\t<img name=\"snmp_get_disabled\" class=\"toolbar_button\" border=\"0\" width=\"26\" height=\"26\" \n\t\t\t\t\tsrc=\"../images/button_toolbar_debug_start_disabled.png\" \n\t\t\t\t\ttitle=\"");
          // The disabled Go icon reuses the same "button.go" key as the enabled one, through a
          // separate helper.
          if (_jspx_meth_fmt_message_10(_jspx_th_html_form_0, pageContext))
            return;
          out.write("\">\n\t\t</div>\n\t\t\t</td>\n\t\t\t\n\t\t\t<td>&nbsp;</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t<div id=\"stopEnabledButton\" style=\"display:none;\">\n\t\t\t\t<img name=\"snmp_get_stop\" class=\"toolbar_button\" border=\"0\" width=\"26\" height=\"26\" \n\t\t\t\t\tsrc=\"../images/button_toolbar_debug_stop.png\" \n\t\t\t\t\ttitle=\"");
          if (_jspx_meth_fmt_message_11(_jspx_th_html_form_0, pageContext))
            return;
          out.write("\"\n\t\t\t\t\tonClick=\"javascript:StopRequest();\"\n\t\t\t\t\tonMouseOver=\"this.className = 'toolbar_button_over';\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button';\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down';\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over';\">\n\t\t</div>\n\t\t<div id=\"stopDisabledButton\">\n\t\t\t\t<img name=\"snmp_get_stop_disabled\" class=\"toolbar_button\" border=\"0\" width=\"26\" height=\"26\" \n\t\t\t\t\tsrc=\"../images/button_toolbar_debug_stop_disabled.png\" \n\t\t\t\t\ttitle=\"");
          // The visible-on-load disabled Stop icon reuses the "button.stop" key of the enabled
          // Stop icon.
          if (_jspx_meth_fmt_message_12(_jspx_th_html_form_0, pageContext))
            return;
          // The append image carries id "appendButton", which AppendDisplayMouseOut looks up to
          // show the pressed style while separate-results mode is on.
          out.write("\">\n\t\t</div>\n\t\t\t</td>\n\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img name=\"snmp_table_append\" id=\"appendButton\" class=\"toolbar_button\" border=\"0\" width=\"26\" height=\"26\" \n\t\t\t\t\tsrc=\"../images/button_toolbar_new_row.png\"\n\t\t\t\t\ttitle=\"");
          if (_jspx_meth_fmt_message_13(_jspx_th_html_form_0, pageContext))
            return;
          out.write("\"\n\t\t\t\t\tonClick=\"javascript:ToggleAppendDisplay();\"\n\t\t\t\t\tonMouseOver=\"this.className = 'toolbar_button_over';\"\n\t\t\t\t\tonMouseOut=\"javascript:AppendDisplayMouseOut();\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down';\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over';\">\n\t\t\t</td>\n\t\t\t\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t<div id=\"clearEnabledButton\">\n\t\t\t\t<img name=\"snmp_table_clear\" class=\"toolbar_button\" border=\"0\" width=\"26\" height=\"26\" \n\t\t\t\t\tsrc=\"../images/button_toolbar_delete_all_rows.png\"\n\t\t\t\t\ttitle=\"");
          if (_jspx_meth_fmt_message_14(_jspx_th_html_form_0, pageContext))
            return;
          out.write("\"\n\t\t\t\t\tonClick=\"javascript:ClearTable();\"\n\t\t\t\t\tonMouseOver=\"this.className = 'toolbar_button_over';\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button';\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down';\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over';\">\n\t\t</div>\n\t\t<div id=\"clearDisabledButton\" style=\"display:none;\">\n\t\t\t\t<img name=\"snmp_table_clear_disabled\" class=\"toolbar_button\" border=\"0\" width=\"26\" height=\"26\" \n\t\t\t\t\tsrc=\"../images/button_toolbar_delete_all_rows_disabled.png\" \n\t\t\t\t\ttitle=\"");
          // The clear-disabled div starts hidden; EnableStopButtons shows it while a request runs.
          if (_jspx_meth_fmt_message_15(_jspx_th_html_form_0, pageContext))
            return;
          out.write("\">\n\t\t</div>\n\t\t\t</td>\n\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img name=\"help\" class=\"toolbar_button\" border=\"0\" width=\"26\" height=\"26\" \n\t\t\t\t\tsrc=\"../images/button_toolbar_help.png\" \t\t\t\t\t\n\t\t\t\t\ttitle=\"");
          if (_jspx_meth_fmt_message_16(_jspx_th_html_form_0, pageContext))
            return;
          out.write("\"\n\t\t\t\t\tonClick=\"javascript:HelpClicked();\"\n\t\t\t\t\tonMouseOver=\"this.className = 'toolbar_button_over';\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button';\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down';\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over';\">\n\t\t\t</td>\n\t\t</tr>\n\t\t</table>\n\t\t</td>\n\t</tr>\n</table>\n");
          // The hidden "separateResults" field sits inside the form so every submit carries the
          // value that ToggleAppendDisplay sets.
          if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, pageContext))
            return;
          out.write('\n');
          // The form tag may ask to repeat its body; any answer other than EVAL_BODY_AGAIN leaves
          // the loop.
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // doEndTag writes the closing form markup; SKIP_PAGE stops the page without returning the
      // form handler to its pool.
      if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_html_form_target_method_action.reuse(_jspx_th_html_form_0);
      // Closes the body and html elements only after the form tag has finished.
      out.write("\n\n</body>\n</html>\n\n");
    } catch (Throwable t) {
      // A SkipPageException means a tag chose to stop the page, so it is swallowed without error
      // handling.
      if (!(t instanceof SkipPageException)){
        // Goes back to the outermost writer, since out may still point at a pushed BodyContent,
        // and discards its buffered output before the exception is handled.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Hands the exception to the page context's error handling; this is skipped if the failure
        // came before the context existed.
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on normal completion, on every early return and on exceptions, so the page context is
      // always released when the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Sets bundle base name "mibbrowser" into request-scope variable "langset"; the start result is
   * not used, only doEndTag decides whether the page stops.
   */
  private boolean _jspx_meth_fmt_setBundle_0(PageContext _jspx_page_context)
          throws Throwable {
    // The writer returned here is not used; the tag writes nothing itself.
    _jspx_page_context.getOut();
    //  fmt:setBundle
    SetBundleTag _jspx_th_fmt_setBundle_0 = (SetBundleTag) _jspx_tagPool_fmt_setBundle_var_scope_basename.get(SetBundleTag.class);
    _jspx_th_fmt_setBundle_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_setBundle_0.setParent(null);
    _jspx_th_fmt_setBundle_0.setBasename("mibbrowser");
    _jspx_th_fmt_setBundle_0.setVar("langset");
    _jspx_th_fmt_setBundle_0.setScope("request");
    int _jspx_eval_fmt_setBundle_0 = _jspx_th_fmt_setBundle_0.doStartTag();
    if (_jspx_th_fmt_setBundle_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    // Reuse happens only on a normal end; true tells _jspService to stop writing the page.
    _jspx_tagPool_fmt_setBundle_var_scope_basename.reuse(_jspx_th_fmt_setBundle_0);
    return false;
  }

  /**
   * Writes the base element with no attributes set and no parent; returns true only if its
   * doEndTag asks to skip the page.
   */
  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:base
    BaseTag _jspx_th_html_base_0 = (BaseTag) _jspx_tagPool_html_base.get(BaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent(null);
    int _jspx_eval_html_base_0 = _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_base.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Writes the empty-host warning into the script; it has no parent because it sits outside the
   * form, and "${langset}" is evaluated by the tag against the request attribute set earlier.
   */
  private boolean _jspx_meth_fmt_message_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_0 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(MessageTag.class);
    _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_0.setParent(null);
    _jspx_th_fmt_message_0.setKey("mib_main_toolbar.emptyhost");
    _jspx_th_fmt_message_0.setBundle("${langset}");
    int _jspx_eval_fmt_message_0 = _jspx_th_fmt_message_0.doStartTag();
    if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_0);
    return false;
  }

  /**
   * Writes the text for key "mib_main_toolbar.emptyoid" into RunRequest's second alert; like the
   * first, it has no parent tag.
   */
  private boolean _jspx_meth_fmt_message_1(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_1 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(MessageTag.class);
    _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_1.setParent(null);
    _jspx_th_fmt_message_1.setKey("mib_main_toolbar.emptyoid");
    _jspx_th_fmt_message_1.setBundle("${langset}");
    int _jspx_eval_fmt_message_1 = _jspx_th_fmt_message_1.doStartTag();
    if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_1);
    return false;
  }

  /**
   * Label for the host field, parented to the form; the form handler is passed as a JspTag and
   * cast back to Tag.
   */
  private boolean _jspx_meth_fmt_message_2(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_2 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(MessageTag.class);
    _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_2.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_2.setKey("mib_content.host");
    _jspx_th_fmt_message_2.setBundle("${langset}");
    int _jspx_eval_fmt_message_2 = _jspx_th_fmt_message_2.doStartTag();
    if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_2);
    return false;
  }

  /**
   * Configures the host input; only property and size are set, so the rendered value depends on
   * what the Struts tag resolves for property "host".
   */
  private boolean _jspx_meth_html_text_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_html_text_0 = (TextTag) _jspx_tagPool_html_text_size_property.get(TextTag.class);
    _jspx_th_html_text_0.setPageContext(_jspx_page_context);
    _jspx_th_html_text_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_0.setProperty("host");
    _jspx_th_html_text_0.setSize("20");
    int _jspx_eval_html_text_0 = _jspx_th_html_text_0.doStartTag();
    if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_text_size_property.reuse(_jspx_th_html_text_0);
    return false;
  }

  /**
   * Label for the variable field, using key "mib_content.oid".
   */
  private boolean _jspx_meth_fmt_message_3(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_3 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(MessageTag.class);
    _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_3.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_3.setKey("mib_content.oid");
    _jspx_th_fmt_message_3.setBundle("${langset}");
    int _jspx_eval_fmt_message_3 = _jspx_th_fmt_message_3.doStartTag();
    if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_3);
    return false;
  }

  /**
   * Configures the variable input with property "variable" and size "25"; the same pool as the
   * host field is used because both share the size-and-property attribute set.
   */
  private boolean _jspx_meth_html_text_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:text
    TextTag _jspx_th_html_text_1 = (TextTag) _jspx_tagPool_html_text_size_property.get(TextTag.class);
    _jspx_th_html_text_1.setPageContext(_jspx_page_context);
    _jspx_th_html_text_1.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_1.setProperty("variable");
    _jspx_th_html_text_1.setSize("25");
    int _jspx_eval_html_text_1 = _jspx_th_html_text_1.doStartTag();
    if (_jspx_th_html_text_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_text_size_property.reuse(_jspx_th_html_text_1);
    return false;
  }

  /**
   * Label for the request-type drop-down, key "mib_content.method".
   */
  private boolean _jspx_meth_fmt_message_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_4 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(MessageTag.class);
    _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_4.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_4.setKey("mib_content.method");
    _jspx_th_fmt_message_4.setBundle("${langset}");
    int _jspx_eval_fmt_message_4 = _jspx_th_fmt_message_4.doStartTag();
    if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_4);
    return false;
  }

  /**
   * Label for option "0", key "mib_content.getrequest"; its parent is that option tag, not the
   * form.
   */
  private boolean _jspx_meth_fmt_message_5(JspTag _jspx_th_html_option_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_5 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(MessageTag.class);
    _jspx_th_fmt_message_5.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_5.setParent((Tag) _jspx_th_html_option_0);
    _jspx_th_fmt_message_5.setKey("mib_content.getrequest");
    _jspx_th_fmt_message_5.setBundle("${langset}");
    int _jspx_eval_fmt_message_5 = _jspx_th_fmt_message_5.doStartTag();
    if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_5);
    return false;
  }

  /**
   * Label for option "1", key "mib_content.getnextrequest".
   */
  private boolean _jspx_meth_fmt_message_6(JspTag _jspx_th_html_option_1, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_6 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(MessageTag.class);
    _jspx_th_fmt_message_6.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_6.setParent((Tag) _jspx_th_html_option_1);
    _jspx_th_fmt_message_6.setKey("mib_content.getnextrequest");
    _jspx_th_fmt_message_6.setBundle("${langset}");
    int _jspx_eval_fmt_message_6 = _jspx_th_fmt_message_6.doStartTag();
    if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_6);
    return false;
  }

  /**
   * Label for option "10", key "mib_content.walkrequest".
   */
  private boolean _jspx_meth_fmt_message_7(JspTag _jspx_th_html_option_2, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_7 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(MessageTag.class);
    _jspx_th_fmt_message_7.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_7.setParent((Tag) _jspx_th_html_option_2);
    _jspx_th_fmt_message_7.setKey("mib_content.walkrequest");
    _jspx_th_fmt_message_7.setBundle("${langset}");
    int _jspx_eval_fmt_message_7 = _jspx_th_fmt_message_7.doStartTag();
    if (_jspx_th_fmt_message_7.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_7);
    return false;
  }

  /**
   * Label for option "11", key "mib_content.gettablerequest", the only option the script sends to
   * the table actions.
   */
  private boolean _jspx_meth_fmt_message_8(JspTag _jspx_th_html_option_3, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_8 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(MessageTag.class);
    _jspx_th_fmt_message_8.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_8.setParent((Tag) _jspx_th_html_option_3);
    _jspx_th_fmt_message_8.setKey("mib_content.gettablerequest");
    _jspx_th_fmt_message_8.setBundle("${langset}");
    int _jspx_eval_fmt_message_8 = _jspx_th_fmt_message_8.doStartTag();
    if (_jspx_th_fmt_message_8.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_8);
    return false;
  }

  /**
   * Title text for the enabled Go icon, written inside the title attribute quotes.
   */
  private boolean _jspx_meth_fmt_message_9(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_9 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(MessageTag.class);
    _jspx_th_fmt_message_9.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_9.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_9.setKey("mib_main_toolbar.button.go");
    _jspx_th_fmt_message_9.setBundle("${langset}");
    int _jspx_eval_fmt_message_9 = _jspx_th_fmt_message_9.doStartTag();
    if (_jspx_th_fmt_message_9.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_9);
    return false;
  }

  /**
   * Same key as the enabled Go title, used for the disabled Go icon so both show identical hover
   * text.
   */
  private boolean _jspx_meth_fmt_message_10(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_10 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(MessageTag.class);
    _jspx_th_fmt_message_10.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_10.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_10.setKey("mib_main_toolbar.button.go");
    _jspx_th_fmt_message_10.setBundle("${langset}");
    int _jspx_eval_fmt_message_10 = _jspx_th_fmt_message_10.doStartTag();
    if (_jspx_th_fmt_message_10.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_10);
    return false;
  }

  /**
   * Title text for the enabled Stop icon, key "mib_main_toolbar.button.stop".
   */
  private boolean _jspx_meth_fmt_message_11(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_11 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(MessageTag.class);
    _jspx_th_fmt_message_11.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_11.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_11.setKey("mib_main_toolbar.button.stop");
    _jspx_th_fmt_message_11.setBundle("${langset}");
    int _jspx_eval_fmt_message_11 = _jspx_th_fmt_message_11.doStartTag();
    if (_jspx_th_fmt_message_11.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_11);
    return false;
  }

  /**
   * Same stop key again, for the disabled Stop icon shown when no request runs.
   */
  private boolean _jspx_meth_fmt_message_12(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_12 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(MessageTag.class);
    _jspx_th_fmt_message_12.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_12.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_12.setKey("mib_main_toolbar.button.stop");
    _jspx_th_fmt_message_12.setBundle("${langset}");
    int _jspx_eval_fmt_message_12 = _jspx_th_fmt_message_12.doStartTag();
    if (_jspx_th_fmt_message_12.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_12);
    return false;
  }

  /**
   * Title text for the append toggle, key "mib_main_toolbar.button.append".
   */
  private boolean _jspx_meth_fmt_message_13(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_13 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(MessageTag.class);
    _jspx_th_fmt_message_13.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_13.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_13.setKey("mib_main_toolbar.button.append");
    _jspx_th_fmt_message_13.setBundle("${langset}");
    int _jspx_eval_fmt_message_13 = _jspx_th_fmt_message_13.doStartTag();
    if (_jspx_th_fmt_message_13.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_13);
    return false;
  }

  /**
   * Title text for the enabled Clear icon, key "mib_main_toolbar.button.clear".
   */
  private boolean _jspx_meth_fmt_message_14(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_14 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(MessageTag.class);
    _jspx_th_fmt_message_14.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_14.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_14.setKey("mib_main_toolbar.button.clear");
    _jspx_th_fmt_message_14.setBundle("${langset}");
    int _jspx_eval_fmt_message_14 = _jspx_th_fmt_message_14.doStartTag();
    if (_jspx_th_fmt_message_14.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_14);
    return false;
  }

  /**
   * Same clear key, for the Clear icon shown disabled while a request runs.
   */
  private boolean _jspx_meth_fmt_message_15(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_15 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(MessageTag.class);
    _jspx_th_fmt_message_15.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_15.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_15.setKey("mib_main_toolbar.button.clear");
    _jspx_th_fmt_message_15.setBundle("${langset}");
    int _jspx_eval_fmt_message_15 = _jspx_th_fmt_message_15.doStartTag();
    if (_jspx_th_fmt_message_15.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_15);
    return false;
  }

  /**
   * Title text for the Help icon, taken from the shared "mib_general.helpbuttontitle" key.
   */
  private boolean _jspx_meth_fmt_message_16(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_16 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(MessageTag.class);
    _jspx_th_fmt_message_16.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_16.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_fmt_message_16.setKey("mib_general.helpbuttontitle");
    _jspx_th_fmt_message_16.setBundle("${langset}");
    int _jspx_eval_fmt_message_16 = _jspx_th_fmt_message_16.doStartTag();
    if (_jspx_th_fmt_message_16.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_16);
    return false;
  }

  /**
   * Renders the hidden "separateResults" input inside the form; only the property is set, and true
   * is returned only when its doEndTag requests SKIP_PAGE.
   */
  private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) _jspx_tagPool_html_hidden_property.get(HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setProperty("separateResults");
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_0);
    return false;
  }
}
