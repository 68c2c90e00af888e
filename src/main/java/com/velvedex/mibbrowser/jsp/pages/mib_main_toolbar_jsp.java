/*
 * Renders the MIB browser's main toolbar as an HTML page: a form with host and OID text fields, a
 * request-type dropdown and Go, Stop, Append and Clear image buttons, plus inline JavaScript that
 * picks the form's submit action before each submit. _jspService writes the page top to bottom. It
 * sends static markup and script straight to the writer and hands each localized label or Struts
 * form control to a small write helper, which borrows a tag handler from a pool, runs it and gives
 * it back. Every helper returns true when its tag asks to skip the rest of the page, and the
 * caller then returns at once. writeSetBundle must run before any message helper, because each
 * message tag finds its text through the langset bundle that writeSetBundle stores in request
 * scope. The pools live as long as the servlet instance and are emptied by _jspDestroy.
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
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
 * HttpJspBase passes each request to _jspService, so one instance serves many requests and its
 * pool fields are shared by all of them.
 */
public class mib_main_toolbar_jsp extends HttpJspBase
{
	private static Vector includes;

	public List getIncludes()
	{
		return includes;
	}

	/**
	 * One pool per tag handler type. A handler is taken with get, given its page context, parent
	 * and attributes, run through doStartTag and doEndTag, and then given back with reuse so later
	 * tags and requests can use it again. A handler is given back only when its doEndTag returned
	 * something other than SKIP_PAGE; on SKIP_PAGE the early return skips the reuse call.
	 */
	private TagHandlerPool setBundleTagPool;
	private TagHandlerPool baseTagPool;
	private TagHandlerPool messageTagPool;
	private TagHandlerPool formTagPool;
	private TagHandlerPool textTagPool;
	private TagHandlerPool selectTagPool;
	private TagHandlerPool optionTagPool;
	private TagHandlerPool hiddenTagPool;

	public void _jspInit() {
		setBundleTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		baseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		messageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		formTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		textTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		selectTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		optionTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		hiddenTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Releases the handlers held by all eight pools, one call per pool. A pool added to the fields
	 * above also needs its own release call here.
	 */
	public void _jspDestroy()
	{
		setBundleTagPool.release();
		baseTagPool.release();
		messageTagPool.release();
		formTagPool.release();
		textTagPool.release();
		selectTagPool.release();
		optionTagPool.release();
		hiddenTagPool.release();
	}

	/**
	 * Writes the whole toolbar page for one request. A SKIP_PAGE from any tag ends the response
	 * early with a plain return. The finally block still runs in that case, so the page context is
	 * always handed back to the factory. Any exception, including those the helpers declare as
	 * Throwable, is caught below and passed to the page context.
	 */
	public void _jspService(HttpServletRequest request,HttpServletResponse response)
		throws java.io.IOException, ServletException
	{
		// Every local starts as null so the catch and finally blocks can tell how far setup got
		// before a failure.
		JspFactory _jspFactory = null;
		PageContext pageContext =null;
		HttpSession session = null;
		ServletContext application =null;
		ServletConfig config =null;
		JspWriter out=null;
		Object page=this;
		JspWriter _jspx_out =null;


		try
		{       
			_jspFactory = JspFactory.getDefaultFactory();
			// The content type and UTF-8 charset are set before getPageContext creates the writer
			// and before anything is written, so the encoding applies to all output.
			response.setContentType("text/html; charset=UTF-8");
			// No error page URL, session required, an 8192-byte buffer and autoflush on. Because
			// output is buffered, the catch block can still throw away what was written so far.
			pageContext=_jspFactory.getPageContext(this,request,response,
			null, true, 8192, true);
			application =pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session =pageContext.getSession();
			out=pageContext.getOut();
			// _jspx_out keeps the page's top-level writer. out is later switched to body-content
			// buffers while the select and option tags run, and the catch block must clear the
			// real response buffer rather than a nested one.
			_jspx_out=out;

			out.write("\n");
			out.write("\n");
			out.write("\n");
			out.write("\n\n");
			// This call must come first. It stores the mibbrowser bundle as the request attribute
			// langset, and every later message tag reads it back through the expression
			// ${langset}.
			if(writeSetBundle(pageContext))
				return;
			out.write("\n\n");
			out.write("<html>\n");
			out.write("<head>\n\t");
			// The html:base tag writes a base element inside head, before the stylesheet and
			// script links whose relative ../ paths the browser resolves against it.
			if(writeBase(pageContext))
				return;
			out.write("\n\t");
			out.write("<title>");
			out.write("Toolbar");
			out.write("</title>\n\t");
			out.write("<link rel=\"stylesheet\" type=\"text/css\" href=\"../styles/master.css\">\n\t");
			out.write("<script type=\"text/javascript\" language=\"JavaScript\" src=\"../scripts/common.js\">");
			out.write("</script>\n\t");
			out.write("<script language=\"JavaScript\">\n\t");
			// Inline script. RunRequest will not submit when the host or OID box is blank, as
			// tested by isBlank from common.js. In that case it shows an alert whose text is the
			// localized message the next helper writes directly into the string literal.
			// m_SeparateResults starts false on every page load.
			out.write("<!--\n\n\tvar m_SeparateResults = false;\n\n\tfunction NotifyLoaded(loaded)\n\t{\n\t\tvar topFrame = top.window;\n\t\tif (topFrame != null)\n\t\t{\n\t\t\ttopFrame.SetMainToolbarLoaded(loaded);\n\t\t}\n\t}\n\n\n\n\tfunction RunRequest()\n\t{\n\t\tvar hostVal = document.forms[0].host.value;\n\t\tif (isBlank(hostVal) == true)\n\t\t{\n\t\t\talert(\"");
			if(writeMessageEmptyHost(pageContext))
				return;
			out.write("\");\n\t\t\treturn;\n\t\t}\n\t\tvar oidVal = document.forms[0].variable.value;\n\t\tif (isBlank(oidVal) == true)\n\t\t{\n\t\t\talert(\"");
			if(writeMessageEmptyOid(pageContext))
				return;
			// The numbers printed between these fragments become the literals the script compares
			// requestType against. They must stay equal to the option values set on the dropdown
			// further down: 0, 1, 10 and 11.
			out.write("\");\n\t\t\treturn;\n\t\t}\n\n\t\tEnableStopButtons();\n\n\t\tif (m_SeparateResults == false)\n\t\t{\n\t\t\tvar requestOption = document.forms[0].requestType.value;\n\t\t\tif (requestOption == ");
			out.print(0);
			out.write(")\n\t\t\t{\n\t\t\t\tdocument.forms[0].action = \"/mibbrowser/snmpget.do\";\n\t\t\t}\n\t\t\telse if (requestOption == ");
			out.print(1);
			out.write(")\n\t\t\t{\n\t\t\t\tdocument.forms[0].action = \"/mibbrowser/snmpget.do\";\n\t\t\t}\n\t\t\telse if (requestOption == ");
			out.print(10);
			out.write(")\n\t\t\t{\n\t\t\t\tdocument.forms[0].action = \"/mibbrowser/snmpget.do\";\n\t\t\t}\n\t\t\telse if (requestOption == ");
			// Only value 11 goes to snmpgetTable.do; 0, 1 and 10 all go to snmpget.do. For
			// example, choosing the option with value 10 sets the action to
			// /mibbrowser/snmpget.do, while with m_SeparateResults true any value goes to
			// snmpRequestAppend.do. EnableStopButtons runs before submit, so the Stop button is
			// already showing while the request is running.
			out.print(11);
			// EnableRunButtons and EnableStopButtons each switch three pairs of divs by id,
			// showing one div of each enabled/disabled pair and hiding the other. The ids must
			// match the div ids written in the button cells below, or getElementById returns null
			// and the script fails.
			out.write(")\n\t\t\t{\n\t\t\t\tdocument.forms[0].action = \"/mibbrowser/snmpgetTable.do\";\n\t\t\t}\n\t\t}\n\t\telse\n\t\t{\n\t\t\tdocument.forms[0].action = \"/mibbrowser/snmpRequestAppend.do\";\n\t\t}\n\t\tdocument.forms[0].submit();\n\t}\n\n\n\tfunction EnableRunButtons()\n\t{\n\t\tvar runEnabledButtonElement = document.getElementById(\"runEnabledButton\");\n\t\trunEnabledButtonElement.style.display = \"\";\n\t\tvar runDisabledButtonElement = document.getElementById(\"runDisabledButton\");\n\t\trunDisabledButtonElement.style.display = \"none\";\n\n\t\tvar stopEnabledButtonElement = document.getElementById(\"stopEnabledButton\");\n\t\tstopEnabledButtonElement.style.display = \"none\";\n\t\tvar stopDisabledButtonElement = document.getElementById(\"stopDisabledButton\");\n\t\tstopDisabledButtonElement.style.display = \"\";\n\n\t\tvar clearEnabledButtonElement = document.getElementById(\"clearEnabledButton\");\n\t\tclearEnabledButtonElement.style.display = \"\";\n\t\tvar clearDisabledButtonElement = document.getElementById(\"clearDisabledButton\");\n\t\tclearDisabledButtonElement.style.display = \"none\";\n\t}\n\n\n\tfunction EnableStopButtons()\n");
			// ClearTable uses the same choice as RunRequest: value 11 posts to
			// clearResultsTable.do, every other value to clearResults.do, and append mode to
			// clearAppendResults.do.
			out.write("\t{\n\t\tvar runEnabledButtonElement = document.getElementById(\"runEnabledButton\");\n\t\trunEnabledButtonElement.style.display = \"none\";\n\t\tvar runDisabledButtonElement = document.getElementById(\"runDisabledButton\");\n\t\trunDisabledButtonElement.style.display = \"\";\n\n\t\tvar stopEnabledButtonElement = document.getElementById(\"stopEnabledButton\");\n\t\tstopEnabledButtonElement.style.display = \"\";\n\t\tvar stopDisabledButtonElement = document.getElementById(\"stopDisabledButton\");\n\t\tstopDisabledButtonElement.style.display = \"none\";\n\n\t\tvar clearEnabledButtonElement = document.getElementById(\"clearEnabledButton\");\n\t\tclearEnabledButtonElement.style.display = \"none\";\n\t\tvar clearDisabledButtonElement = document.getElementById(\"clearDisabledButton\");\n\t\tclearDisabledButtonElement.style.display = \"\";\n\t}\n\n\n\tfunction ClearTable()\n\t{\n\t\tif (m_SeparateResults == false)\n\t\t{\n\t\t\tvar requestOption = document.forms[0].requestType.value;\n\t\t\tif (requestOption == ");
			out.print(11);
			out.write(")\n\t\t\t{\n\t\t\t\tdocument.forms[0].action = \"/mibbrowser/clearResultsTable.do\";\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tdocument.forms[0].action = \"/mibbrowser/clearResults.do\";\n\t\t\t}\n\t\t}\n\t\telse\n\t\t{\n\t\t\tdocument.forms[0].action = \"/mibbrowser/clearAppendResults.do\";\n\t\t}\n\t\tdocument.forms[0].submit();\n\t}\n\n\n\tfunction StopRequest()\n\t{\n\t\tif (m_SeparateResults == false)\n\t\t{\n\t\t\tvar requestOption = document.forms[0].requestType.value;\n\t\t\tif (requestOption == ");
			// StopRequest follows the same pattern: 11 gives stopSnmpTableRequest.do, other values
			// give stopSnmpRequest.do, and append mode gives stopAppendRequest.do.
			out.print(11);
			// ToggleAppendDisplay flips m_SeparateResults, redraws the append button image for the
			// new state, and copies the flag into the hidden separateResults field. That field is
			// how the choice reaches the server with the next submit. SetOidField writes its
			// argument straight into the variable text box.
			out.write(")\n\t\t\t{\n\t\t\t\tdocument.forms[0].action = \"/mibbrowser/stopSnmpTableRequest.do\";\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tdocument.forms[0].action = \"/mibbrowser/stopSnmpRequest.do\";\n\t\t\t}\n\t\t}\n\t\telse\n\t\t{\n\t\t\tdocument.forms[0].action = \"/mibbrowser/stopAppendRequest.do\";\n\t\t}\n\t\tdocument.forms[0].submit();\n\t}\n\n\n\tfunction ToggleAppendDisplay()\n\t{\n\t\tm_SeparateResults = !m_SeparateResults;\n\t\tAppendDisplayMouseOut();\n\t\tdocument.forms[0].separateResults.value = m_SeparateResults;\n\t}\n\n\n\tfunction AppendDisplayMouseOut()\n\t{\n\t\tif (m_SeparateResults)\n\t\t{\n\t\t\tSwapImage('snmp_table_append', '../images/button_toolbar_new_row_selected.png');\n\t\t}\n\t\telse\n\t\t{\n\t\t\tSwapImage('snmp_table_append', '../images/button_toolbar_new_row.png');\n\t\t}\n\n\t\treturn true;\n\t}\n\n\n\tfunction SetOidField( oid )\n\t{\n\t\tdocument.forms[0].variable.value = oid;\n\t}\n\n\t-->\n\t");
			out.write("</script>\n");
			out.write("</head>\n\n\n");
			// NotifyLoaded passes true on load and false on unload to SetMainToolbarLoaded on the
			// top window, but only when top.window is not null.
			out.write("<body onload=\"NotifyLoaded(true);\" onunload=\"NotifyLoaded(false);\">\n");
			// The Class object is looked up once and cached in a static field. The ternary calls
			// classForName only while that field is still null.
			FormTag _jspx_th_html_form_0 = (FormTag) formTagPool.get(formTagClass == null ? (formTagClass = classForName("org.apache.struts.taglib.html.FormTag")) : formTagClass);
			_jspx_th_html_form_0.setPageContext(pageContext);
			_jspx_th_html_form_0.setParent(null);
			// GET puts the host, variable, requestType and separateResults fields in the query
			// string. The script overwrites form.action before each of its own submits, so
			// /snmpget is used only by a submit that does not go through those functions.
			_jspx_th_html_form_0.setMethod("get");
			_jspx_th_html_form_0.setAction("/snmpget");
			// Responses load into the window or frame named mibbrowser_main_content, so the
			// toolbar page itself stays in place.
			_jspx_th_html_form_0.setTarget("mibbrowser_main_content");
			// The form body has no pushBody, so it is written straight to the page writer. The
			// loop repeats the body only while doAfterBody returns EVAL_BODY_AGAIN.
			int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
			if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
				do {
					out.write("\n");
					out.write("<table class=\"TBLHeader\" width=\"100%\" height=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\"\n\tstyle=\"padding: 4 8 4 4;\">\n\t");
					out.write("<!-- the controls for this area -->\n\t");
					out.write("<tr>\n\t\t");
					out.write("<td align=\"left\">\n\t\t");
					out.write("<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n\t\t");
					out.write("<tr>\n\t\t\t");
					out.write("<!-- Hostname / IP -->\n\t\t\t");
					out.write("<td>");
					if(writeMessageHost(_jspx_th_html_form_0, pageContext))
						return;
					out.write("</td>");
					out.write("<td>\n\t\t\t");
					out.write("<td>&nbsp;");
					out.write("</td>\n\t\t\t");
					out.write("<td>");
					if(writeHostTextField(_jspx_th_html_form_0, pageContext))
						return;
					out.write("</td>\n\t\t\t");
					out.write("<td>&nbsp;&nbsp;");
					out.write("</td>\n\n\t\t\t");
					out.write("<!-- OID -->\n\t\t\t");
					out.write("<td>");
					if(writeMessageOid(_jspx_th_html_form_0, pageContext))
						return;
					out.write("<td>\n\t\t\t");
					out.write("<td>&nbsp;");
					out.write("</td>\n\t\t\t");
					out.write("<td>");
					if(writeVariableTextField(_jspx_th_html_form_0, pageContext))
						return;
					out.write("</td>\n\t\t\t");
					out.write("<td>&nbsp;&nbsp;");
					out.write("</td>\n\n\t\t\t");
					out.write("<!-- Request Type -->\n\t\t\t");
					out.write("<td>");
					if(writeMessageMethod(_jspx_th_html_form_0, pageContext))
						return;
					out.write("<td>\n\t\t\t");
					out.write("<td>&nbsp;");
					out.write("</td>\n\t\t\t");
					out.write("<td>\n\t\t\t\t");
					// requestType is the field the script reads to choose an action. A size of 1
					// makes the select render as a single-line dropdown.
					SelectTag _jspx_th_html_select_0 = (SelectTag) selectTagPool.get(selectTagClass == null ? (selectTagClass = classForName("org.apache.struts.taglib.html.SelectTag")) : selectTagClass);
					_jspx_th_html_select_0.setPageContext(pageContext);
					_jspx_th_html_select_0.setParent(_jspx_th_html_form_0);
					_jspx_th_html_select_0.setProperty("requestType");
					_jspx_th_html_select_0.setSize("1");
					int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
					// When doStartTag asks for buffering, meaning it returned neither SKIP_BODY
					// nor EVAL_BODY_INCLUDE, out is swapped for a BodyContent so the options are
					// captured in the select's buffer. The matching popBody after the loop
					// restores the outer writer; the two calls must stay paired under the same
					// test.
					if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
						if (_jspx_eval_html_select_0 != BodyTag.EVAL_BODY_INCLUDE) {
							out = pageContext.pushBody();
							_jspx_th_html_select_0.setBodyContent((BodyContent) out);
							_jspx_th_html_select_0.doInitBody();
						}
						do {
							out.write("\n\t\t\t\t\t");
							// Each option borrows a handler and gives it back before the next
							// option borrows one, so a single pooled OptionTag can serve all four.
							OptionTag _jspx_th_html_option_0 = (OptionTag) optionTagPool.get(optionTagClass == null ? (optionTagClass = classForName("org.apache.struts.taglib.html.OptionTag")) : optionTagClass);
							_jspx_th_html_option_0.setPageContext(pageContext);
							_jspx_th_html_option_0.setParent(_jspx_th_html_select_0);
							// Option values are the decimal strings 0, 1, 10 and 11, and must
							// match the numbers printed into the script above.
							_jspx_th_html_option_0.setValue(String.valueOf(0));
							int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
							if (_jspx_eval_html_option_0 != Tag.SKIP_BODY) {
								if (_jspx_eval_html_option_0 != BodyTag.EVAL_BODY_INCLUDE) {
									out = pageContext.pushBody();
									_jspx_th_html_option_0.setBodyContent((BodyContent) out);
									_jspx_th_html_option_0.doInitBody();
								}
								do {
									out.write("\n\t\t\t\t\t\t");
									// The message helper gets its writer from pageContext, which
									// pushBody has redirected. Its text therefore lands in this
									// option's body content, which the option tag uses as its
									// visible label.
									if(writeMessageGetRequest(_jspx_th_html_option_0, pageContext))
										return;
									int _jspx_eval_html_option_0_after = _jspx_th_html_option_0.doAfterBody();
									if (_jspx_eval_html_option_0_after != BodyTag.EVAL_BODY_AGAIN)
										break;
								} while (true);
								// popBody runs under exactly the same test as the pushBody above,
								// so the writer stack stays balanced.
								if (_jspx_eval_html_option_0 != BodyTag.EVAL_BODY_INCLUDE)
									out = pageContext.popBody();
							}
							// doEndTag writes the finished option element into the select's body;
							// SKIP_PAGE ends the response.
							if (_jspx_th_html_option_0.doEndTag() == Tag.SKIP_PAGE)
								return;
							optionTagPool.reuse(_jspx_th_html_option_0);
							out.write("\n\t\t\t\t\t");
							OptionTag _jspx_th_html_option_1 = (OptionTag) optionTagPool.get(optionTagClass == null ? (optionTagClass = classForName("org.apache.struts.taglib.html.OptionTag")) : optionTagClass);
							_jspx_th_html_option_1.setPageContext(pageContext);
							_jspx_th_html_option_1.setParent(_jspx_th_html_select_0);
							// The second option, value 1, is labeled by the get-next message key.
							_jspx_th_html_option_1.setValue(String.valueOf(1));
							int _jspx_eval_html_option_1 = _jspx_th_html_option_1.doStartTag();
							if (_jspx_eval_html_option_1 != Tag.SKIP_BODY) {
								if (_jspx_eval_html_option_1 != BodyTag.EVAL_BODY_INCLUDE) {
									out = pageContext.pushBody();
									_jspx_th_html_option_1.setBodyContent((BodyContent) out);
									_jspx_th_html_option_1.doInitBody();
								}
								do {
									out.write("\n\t\t\t\t\t\t");
									if(writeMessageGetNextRequest(_jspx_th_html_option_1, pageContext))
										return;
									int _jspx_eval_html_option_1_after = _jspx_th_html_option_1.doAfterBody();
									if (_jspx_eval_html_option_1_after != BodyTag.EVAL_BODY_AGAIN)
										break;
								} while (true);
								if (_jspx_eval_html_option_1 != BodyTag.EVAL_BODY_INCLUDE)
									out = pageContext.popBody();
							}
							if (_jspx_th_html_option_1.doEndTag() == Tag.SKIP_PAGE)
								return;
							optionTagPool.reuse(_jspx_th_html_option_1);
							out.write("\n\t\t\t\t\t");
							OptionTag _jspx_th_html_option_2 = (OptionTag) optionTagPool.get(optionTagClass == null ? (optionTagClass = classForName("org.apache.struts.taglib.html.OptionTag")) : optionTagClass);
							_jspx_th_html_option_2.setPageContext(pageContext);
							_jspx_th_html_option_2.setParent(_jspx_th_html_select_0);
							// The third option, value 10, is labeled by the walk message key and,
							// like 0 and 1, sends RunRequest to snmpget.do.
							_jspx_th_html_option_2.setValue(String.valueOf(10));
							int _jspx_eval_html_option_2 = _jspx_th_html_option_2.doStartTag();
							if (_jspx_eval_html_option_2 != Tag.SKIP_BODY) {
								if (_jspx_eval_html_option_2 != BodyTag.EVAL_BODY_INCLUDE) {
									out = pageContext.pushBody();
									_jspx_th_html_option_2.setBodyContent((BodyContent) out);
									_jspx_th_html_option_2.doInitBody();
								}
								do {
									out.write("\n\t\t\t\t\t\t");
									if(writeMessageWalkRequest(_jspx_th_html_option_2, pageContext))
										return;
									int _jspx_eval_html_option_2_after = _jspx_th_html_option_2.doAfterBody();
									if (_jspx_eval_html_option_2_after != BodyTag.EVAL_BODY_AGAIN)
										break;
								} while (true);
								if (_jspx_eval_html_option_2 != BodyTag.EVAL_BODY_INCLUDE)
									out = pageContext.popBody();
							}
							if (_jspx_th_html_option_2.doEndTag() == Tag.SKIP_PAGE)
								return;
							optionTagPool.reuse(_jspx_th_html_option_2);
							out.write("\n\t\t\t\t\t");
							OptionTag _jspx_th_html_option_3 = (OptionTag) optionTagPool.get(optionTagClass == null ? (optionTagClass = classForName("org.apache.struts.taglib.html.OptionTag")) : optionTagClass);
							_jspx_th_html_option_3.setPageContext(pageContext);
							_jspx_th_html_option_3.setParent(_jspx_th_html_select_0);
							// The fourth option, value 11, is the only one that sends Run, Clear
							// and Stop to their table-specific actions.
							_jspx_th_html_option_3.setValue(String.valueOf(11));
							int _jspx_eval_html_option_3 = _jspx_th_html_option_3.doStartTag();
							if (_jspx_eval_html_option_3 != Tag.SKIP_BODY) {
								if (_jspx_eval_html_option_3 != BodyTag.EVAL_BODY_INCLUDE) {
									out = pageContext.pushBody();
									_jspx_th_html_option_3.setBodyContent((BodyContent) out);
									_jspx_th_html_option_3.doInitBody();
								}
								do {
									out.write("\n\t\t\t\t\t\t");
									if(writeMessageGetTableRequest(_jspx_th_html_option_3, pageContext))
										return;
									int _jspx_eval_html_option_3_after = _jspx_th_html_option_3.doAfterBody();
									if (_jspx_eval_html_option_3_after != BodyTag.EVAL_BODY_AGAIN)
										break;
								} while (true);
								if (_jspx_eval_html_option_3 != BodyTag.EVAL_BODY_INCLUDE)
									out = pageContext.popBody();
							}
							if (_jspx_th_html_option_3.doEndTag() == Tag.SKIP_PAGE)
								return;
							optionTagPool.reuse(_jspx_th_html_option_3);
							out.write("\n\t\t\t\t");
							// The select body is repeated only while doAfterBody returns
							// EVAL_BODY_AGAIN. Any other result leaves the loop after one pass.
							int _jspx_eval_html_select_0_after = _jspx_th_html_select_0.doAfterBody();
							if (_jspx_eval_html_select_0_after != BodyTag.EVAL_BODY_AGAIN)
								break;
						} while (true);
						if (_jspx_eval_html_select_0 != BodyTag.EVAL_BODY_INCLUDE)
							out = pageContext.popBody();
					}
					// The select's doEndTag writes the select element together with the options
					// collected in its body.
					if (_jspx_th_html_select_0.doEndTag() == Tag.SKIP_PAGE)
						return;
					selectTagPool.reuse(_jspx_th_html_select_0);
					out.write("\n\t\t\t");
					out.write("</td>\n\t\t\t");
					out.write("<td>&nbsp;&nbsp;");
					out.write("</td>\n\n\t\t\t");
					out.write("<!-- Go, Stop and Clear buttons -->\n\t\t\t");
					out.write("<td>\n\t\t");
					// Initial button state: Go is visible and its disabled twin hidden, Stop shows
					// only its disabled image, and Clear is enabled. This is the same state
					// EnableRunButtons produces, so the first change comes from RunRequest calling
					// EnableStopButtons.
					out.write("<div id=\"runEnabledButton\">\n\t\t\t\t");
					out.write("<a onclick=\"javascript:RunRequest();\"\n\t\t\t\tonMouseOver=\"javascript:SwapImage('snmp_get','../images/button_toolbar_debug_start_over.png'); return true;\"\n\t\t\t\tonMouseOut=\"javascript:SwapImage('snmp_get','../images/button_toolbar_debug_start.png'); return true;\"\n\t\t\t\tonMouseDown=\"javascript:SwapImage('snmp_get','../images/button_toolbar_debug_start_click.png');\"\n\t\t\t\tonMouseUp=\"javascript:SwapImage('snmp_get','../images/button_toolbar_debug_start_over.png');\">\n\t\t\t\t\t");
					// The localized tooltip is written straight into the title attribute by the
					// next helper.
					out.write("<img name=\"snmp_get\" src=\"../images/button_toolbar_debug_start.png\" border=\"0\" width=\"26\" height=\"26\" title=\"");
					if(writeMessageGoButton(_jspx_th_html_form_0, pageContext))
						return;
					out.write("\">");
					out.write("</a>\n\t\t");
					out.write("</div>\n\t\t");
					out.write("<div id=\"runDisabledButton\" style=\"display:none;\">\n\t\t\t\t");
					// The disabled image has no surrounding link, so clicking it triggers nothing.
					out.write("<img name=\"snmp_get_disabled\" src=\"../images/button_toolbar_debug_start_disabled.png\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
					if(writeMessageGoButtonDisabled(_jspx_th_html_form_0, pageContext))
						return;
					out.write("\">\n\t\t");
					out.write("</div>\n\t\t\t");
					out.write("</td>\n\t\t\t");
					out.write("<td>&nbsp;");
					out.write("</td>\n\t\t\t");
					out.write("<td>\n\t\t");
					// The Stop link starts hidden and becomes visible only through
					// EnableStopButtons.
					out.write("<div id=\"stopEnabledButton\" style=\"display:none;\">\n\t\t\t\t");
					out.write("<a onclick=\"javascript:StopRequest();\"\n\t\t\tonMouseOver=\"javascript:SwapImage('snmp_get_stop','../images/button_toolbar_debug_stop_over.png'); return true;\"\n\t\t\tonMouseOut=\"javascript:SwapImage('snmp_get_stop','../images/button_toolbar_debug_stop.png'); return true;\"\n\t\t\tonMouseDown=\"javascript:SwapImage('snmp_get_stop','../images/button_toolbar_debug_stop_click.png');\"\n\t\t\tonMouseUp=\"javascript:SwapImage('snmp_get_stop','../images/button_toolbar_debug_stop_over.png');\">\n\t\t\t\t");
					out.write("<img name=\"snmp_get_stop\" src=\"../images/button_toolbar_debug_stop.png\" border=\"0\" width=\"26\" height=\"26\" title=\"");
					if(writeMessageStopButton(_jspx_th_html_form_0, pageContext))
						return;
					out.write("\">");
					out.write("</a>\n\t\t");
					out.write("</div>\n\t\t");
					out.write("<div id=\"stopDisabledButton\">\n\t\t \t\t");
					out.write("<img name=\"snmp_get_stop_disabled\" src=\"../images/button_toolbar_debug_stop_disabled.png\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
					if(writeMessageStopButtonDisabled(_jspx_th_html_form_0, pageContext))
						return;
					out.write("\">\n\t\t");
					out.write("</div>\n\t\t\t");
					out.write("</td>\n\t\t\t");
					out.write("<td>&nbsp;");
					out.write("</td>\n\t\t\t");
					out.write("<td>");
					// The append button has no enabled/disabled pair. On mouse out,
					// AppendDisplayMouseOut picks the selected or plain image from
					// m_SeparateResults, so the image keeps showing the current mode after the
					// hover image.
					out.write("<a onclick=\"javascript:ToggleAppendDisplay(); return true;\"\n\t\t\tonMouseOver=\"javascript:SwapImage('snmp_table_append','../images/button_toolbar_new_row_over.png'); return true;\"\n\t\t\tonMouseOut=\"javascript:AppendDisplayMouseOut();\"\n\t\t\tonMouseDown=\"javascript:SwapImage('snmp_table_append','../images/button_toolbar_new_row_click.png');\"\n\t\t\tonMouseUp=\"javascript:SwapImage('snmp_table_append','../images/button_toolbar_new_row_over.png');\">\n\t\t\t\t");
					out.write("<img name=\"snmp_table_append\" src=\"../images/button_toolbar_new_row.png\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
					if(writeMessageAppendButton(_jspx_th_html_form_0, pageContext))
						return;
					out.write("\">");
					out.write("</a>\n\t\t\t");
					out.write("</td>\n\t\t\t");
					out.write("<td>&nbsp;");
					out.write("</td>\n\t\t\t");
					out.write("<td>\n\t\t");
					// The Clear link starts visible and is hidden by EnableStopButtons while a
					// request is running.
					out.write("<div id=\"clearEnabledButton\">\n\t\t\t\t");
					out.write("<a onclick=\"javascript:ClearTable();\"\n\t\t\tonMouseOver=\"javascript:SwapImage('snmp_table_clear','../images/button_toolbar_delete_all_rows_over.png'); return true;\"\n\t\t\tonMouseOut=\"javascript:SwapImage('snmp_table_clear','../images/button_toolbar_delete_all_rows.png'); return true;\"\n\t\t\tonMouseDown=\"javascript:SwapImage('snmp_table_clear','../images/button_toolbar_delete_all_rows_click.png');\"\n\t\t\tonMouseUp=\"javascript:SwapImage('snmp_table_clear','../images/button_toolbar_delete_all_rows_over.png');\">\n\t\t\t\t");
					out.write("<img name=\"snmp_table_clear\" src=\"../images/button_toolbar_delete_all_rows.png\" border=\"0\" width=\"26\" height=\"26\" title=\"");
					if(writeMessageClearButton(_jspx_th_html_form_0, pageContext))
						return;
					out.write("\">");
					out.write("</a>\n\t\t");
					out.write("</div>\n\t\t");
					out.write("<div id=\"clearDisabledButton\" style=\"display:none;\">\n\t\t\t\t");
					out.write("<img name=\"snmp_table_clear_disabled\" src=\"../images/button_toolbar_delete_all_rows_disabled.png\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
					if(writeMessageClearButtonDisabled(_jspx_th_html_form_0, pageContext))
						return;
					out.write("\">\n\t\t");
					out.write("</div>\n\t\t\t");
					out.write("</td>\n\t\t");
					out.write("</tr>\n\t\t");
					out.write("</table>\n\t\t");
					out.write("</td>\n\t");
					out.write("</tr>\n");
					out.write("</table>\n");
					// The hidden field sits inside the form, so its value goes with every submit.
					// The script overwrites it whenever the append button is toggled.
					if(writeSeparateResultsHidden(_jspx_th_html_form_0, pageContext))
						return;
					out.write("\n");
					int _jspx_eval_html_form_0_after = _jspx_th_html_form_0.doAfterBody();
					if (_jspx_eval_html_form_0_after != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			// The form's doEndTag closes the form element; SKIP_PAGE ends the response before the
			// closing body and html tags.
			if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
				return;
			formTagPool.reuse(_jspx_th_html_form_0);
			out.write("\n\n");
			out.write("</body>\n");
			out.write("</html>\n\n");
		}

		catch (Throwable t)
		{
			// Output still held in the buffer is thrown away so the error handling does not start
			// after half a toolbar. The size test skips clearing when the writer has no buffer.
			if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
				_jspx_out.clearBuffer();
			// The page context is null only if setup failed before getPageContext returned. In
			// that case the failure is not passed on here.
			if (pageContext != null) pageContext.handlePageException(t);
		}
		finally {
			// Runs on normal completion, on every early SKIP_PAGE return and after an exception,
			// handing the page context back to the factory.
			if (_jspFactory != null) _jspFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Stores the mibbrowser resource bundle under the request-scoped variable langset. Request
	 * scope makes it visible to every message tag in this page. Returns true only when doEndTag
	 * returns SKIP_PAGE, and in that case the handler is not given back to the pool.
	 */
	private boolean writeSetBundle(PageContext pageContext)
				throws Throwable
	{
			pageContext.getOut();
			//  fmt:setBundle
			SetBundleTag _jspx_th_fmt_setBundle_0 = (SetBundleTag) setBundleTagPool.get(setBundleTagClass == null ? (setBundleTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.SetBundleTag")) : setBundleTagClass);
			_jspx_th_fmt_setBundle_0.setPageContext(pageContext);
			_jspx_th_fmt_setBundle_0.setParent(null);
			_jspx_th_fmt_setBundle_0.setBasename("mibbrowser");
			_jspx_th_fmt_setBundle_0.setVar("langset");
			_jspx_th_fmt_setBundle_0.setScope("request");
			// The doStartTag result is not checked because this tag is used without a body.
			_jspx_th_fmt_setBundle_0.doStartTag();
			if (_jspx_th_fmt_setBundle_0.doEndTag() == Tag.SKIP_PAGE)
				return true;
			setBundleTagPool.reuse(_jspx_th_fmt_setBundle_0);
			return false;
	}

	/**
	 * Runs the Struts base tag at top level with no parent and no attributes. Returns true only on
	 * SKIP_PAGE, which makes the caller stop before any head content is written.
	 */
	private boolean writeBase(PageContext pageContext)
				throws Throwable
	{
			pageContext.getOut();
			//  html:base
			BaseTag _jspx_th_html_base_0 = (BaseTag) baseTagPool.get(baseTagClass == null ? (baseTagClass = classForName("org.apache.struts.taglib.html.BaseTag")) : baseTagClass);
			_jspx_th_html_base_0.setPageContext(pageContext);
			_jspx_th_html_base_0.setParent(null);
			_jspx_th_html_base_0.doStartTag();
			if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE)
				return true;
			baseTagPool.reuse(_jspx_th_html_base_0);
			return false;
	}

	/**
	 * Writes the localized text for key mib_main_toolbar.emptyhost into the first alert string of
	 * RunRequest. It has no parent tag because it sits in the head, outside the form. The
	 * form-nested helpers below take the form handler as their parent instead.
	 */
	private boolean writeMessageEmptyHost(PageContext pageContext)
				throws Throwable
	{
			pageContext.getOut();
			//  fmt:message
			MessageTag _jspx_th_fmt_message_0 = (MessageTag) messageTagPool.get(messageTagClass == null ? (messageTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
			_jspx_th_fmt_message_0.setPageContext(pageContext);
			_jspx_th_fmt_message_0.setParent(null);
			_jspx_th_fmt_message_0.setKey("mib_main_toolbar.emptyhost");
			_jspx_th_fmt_message_0.setBundle("${langset}");
			_jspx_th_fmt_message_0.doStartTag();
			if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE)
				return true;
			messageTagPool.reuse(_jspx_th_fmt_message_0);
			return false;
	}

	/**
	 * Writes the text for key mib_main_toolbar.emptyoid into the second alert string, the one
	 * shown when the OID box is blank. It follows the same SKIP_PAGE and pooling rules as the
	 * other message helpers.
	 */
	private boolean writeMessageEmptyOid(PageContext pageContext)
				throws Throwable
	{
			pageContext.getOut();
			//  fmt:message
			MessageTag _jspx_th_fmt_message_1 = (MessageTag) messageTagPool.get(messageTagClass == null ? (messageTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
			_jspx_th_fmt_message_1.setPageContext(pageContext);
			_jspx_th_fmt_message_1.setParent(null);
			_jspx_th_fmt_message_1.setKey("mib_main_toolbar.emptyoid");
			_jspx_th_fmt_message_1.setBundle("${langset}");
			_jspx_th_fmt_message_1.doStartTag();
			if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE)
				return true;
			messageTagPool.reuse(_jspx_th_fmt_message_1);
			return false;
	}

	/**
	 * Writes the label for the host box, key mib_content.host, with the form handler passed in as
	 * parent. The text is looked up through the langset bundle, so writeSetBundle must already
	 * have run for this request.
	 */
	private boolean writeMessageHost(Tag _jspx_th_html_form_0,PageContext pageContext)
				throws Throwable
	{
			pageContext.getOut();
			//  fmt:message
			MessageTag _jspx_th_fmt_message_2 = (MessageTag) messageTagPool.get(messageTagClass == null ? (messageTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
			_jspx_th_fmt_message_2.setPageContext(pageContext);
			_jspx_th_fmt_message_2.setParent(_jspx_th_html_form_0);
			_jspx_th_fmt_message_2.setKey("mib_content.host");
			_jspx_th_fmt_message_2.setBundle("${langset}");
			_jspx_th_fmt_message_2.doStartTag();
			if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE)
				return true;
			messageTagPool.reuse(_jspx_th_fmt_message_2);
			return false;
	}

	/**
	 * Renders a text input named host, 20 characters wide, which the script reads as
	 * document.forms[0].host. Struts fills its initial value from the form bean of the enclosing
	 * form.
	 */
	private boolean writeHostTextField(Tag _jspx_th_html_form_0,PageContext pageContext)
				throws Throwable
	{
			pageContext.getOut();
			//  html:text
			TextTag _jspx_th_html_text_0 = (TextTag) textTagPool.get(textTagClass == null ? (textTagClass = classForName("org.apache.struts.taglib.html.TextTag")) : textTagClass);
			_jspx_th_html_text_0.setPageContext(pageContext);
			_jspx_th_html_text_0.setParent(_jspx_th_html_form_0);
			_jspx_th_html_text_0.setProperty("host");
			_jspx_th_html_text_0.setSize("20");
			_jspx_th_html_text_0.doStartTag();
			if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE)
				return true;
			textTagPool.reuse(_jspx_th_html_text_0);
			return false;
	}

	/**
	 * Writes the OID label, key mib_content.oid, nested in the form. The caller follows it with an
	 * opening cell tag for the spacer.
	 */
	private boolean writeMessageOid(Tag _jspx_th_html_form_0,PageContext pageContext)
				throws Throwable
	{
			pageContext.getOut();
			//  fmt:message
			MessageTag _jspx_th_fmt_message_3 = (MessageTag) messageTagPool.get(messageTagClass == null ? (messageTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
			_jspx_th_fmt_message_3.setPageContext(pageContext);
			_jspx_th_fmt_message_3.setParent(_jspx_th_html_form_0);
			_jspx_th_fmt_message_3.setKey("mib_content.oid");
			_jspx_th_fmt_message_3.setBundle("${langset}");
			_jspx_th_fmt_message_3.doStartTag();
			if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE)
				return true;
			messageTagPool.reuse(_jspx_th_fmt_message_3);
			return false;
	}

	/**
	 * Renders the 25-character input named variable. RunRequest checks it for blank and
	 * SetOidField overwrites it.
	 */
	private boolean writeVariableTextField(Tag _jspx_th_html_form_0,PageContext pageContext)
				throws Throwable
	{
			pageContext.getOut();
			//  html:text
			TextTag _jspx_th_html_text_1 = (TextTag) textTagPool.get(textTagClass == null ? (textTagClass = classForName("org.apache.struts.taglib.html.TextTag")) : textTagClass);
			_jspx_th_html_text_1.setPageContext(pageContext);
			_jspx_th_html_text_1.setParent(_jspx_th_html_form_0);
			_jspx_th_html_text_1.setProperty("variable");
			_jspx_th_html_text_1.setSize("25");
			_jspx_th_html_text_1.doStartTag();
			if (_jspx_th_html_text_1.doEndTag() == Tag.SKIP_PAGE)
				return true;
			textTagPool.reuse(_jspx_th_html_text_1);
			return false;
	}

	/**
	 * Writes the label for the request-type dropdown, key mib_content.method.
	 */
	private boolean writeMessageMethod(Tag _jspx_th_html_form_0,PageContext pageContext)
				throws Throwable
	{
			pageContext.getOut();
			//  fmt:message
			MessageTag _jspx_th_fmt_message_4 = (MessageTag) messageTagPool.get(messageTagClass == null ? (messageTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
			_jspx_th_fmt_message_4.setPageContext(pageContext);
			_jspx_th_fmt_message_4.setParent(_jspx_th_html_form_0);
			_jspx_th_fmt_message_4.setKey("mib_content.method");
			_jspx_th_fmt_message_4.setBundle("${langset}");
			_jspx_th_fmt_message_4.doStartTag();
			if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE)
				return true;
			messageTagPool.reuse(_jspx_th_fmt_message_4);
			return false;
	}

	/**
	 * Writes the label text inside the option with value 0. Its parent is that option handler, and
	 * its output goes to that option's buffered body when one was pushed.
	 */
	private boolean writeMessageGetRequest(Tag _jspx_th_html_option_0,PageContext pageContext)
				throws Throwable
	{
			pageContext.getOut();
			//  fmt:message
			MessageTag _jspx_th_fmt_message_5 = (MessageTag) messageTagPool.get(messageTagClass == null ? (messageTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
			_jspx_th_fmt_message_5.setPageContext(pageContext);
			_jspx_th_fmt_message_5.setParent(_jspx_th_html_option_0);
			_jspx_th_fmt_message_5.setKey("mib_content.getrequest");
			_jspx_th_fmt_message_5.setBundle("${langset}");
			_jspx_th_fmt_message_5.doStartTag();
			if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE)
				return true;
			messageTagPool.reuse(_jspx_th_fmt_message_5);
			return false;
	}

	/**
	 * Writes the label for the option with value 1, key mib_content.getnextrequest, with the
	 * option handler as parent.
	 */
	private boolean writeMessageGetNextRequest(Tag _jspx_th_html_option_1,PageContext pageContext)
				throws Throwable
	{
			pageContext.getOut();
			//  fmt:message
			MessageTag _jspx_th_fmt_message_6 = (MessageTag) messageTagPool.get(messageTagClass == null ? (messageTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
			_jspx_th_fmt_message_6.setPageContext(pageContext);
			_jspx_th_fmt_message_6.setParent(_jspx_th_html_option_1);
			_jspx_th_fmt_message_6.setKey("mib_content.getnextrequest");
			_jspx_th_fmt_message_6.setBundle("${langset}");
			_jspx_th_fmt_message_6.doStartTag();
			if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE)
				return true;
			messageTagPool.reuse(_jspx_th_fmt_message_6);
			return false;
	}

	/**
	 * Writes the label for the option with value 10, key mib_content.walkrequest, with the option
	 * handler as parent.
	 */
	private boolean writeMessageWalkRequest(Tag _jspx_th_html_option_2,PageContext pageContext)
				throws Throwable
	{
			pageContext.getOut();
			//  fmt:message
			MessageTag _jspx_th_fmt_message_7 = (MessageTag) messageTagPool.get(messageTagClass == null ? (messageTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
			_jspx_th_fmt_message_7.setPageContext(pageContext);
			_jspx_th_fmt_message_7.setParent(_jspx_th_html_option_2);
			_jspx_th_fmt_message_7.setKey("mib_content.walkrequest");
			_jspx_th_fmt_message_7.setBundle("${langset}");
			_jspx_th_fmt_message_7.doStartTag();
			if (_jspx_th_fmt_message_7.doEndTag() == Tag.SKIP_PAGE)
				return true;
			messageTagPool.reuse(_jspx_th_fmt_message_7);
			return false;
	}

	/**
	 * Writes the label for the option with value 11, key mib_content.gettablerequest, the request
	 * type that switches every button to its table action.
	 */
	private boolean writeMessageGetTableRequest(Tag _jspx_th_html_option_3,PageContext pageContext)
				throws Throwable
	{
			pageContext.getOut();
			//  fmt:message
			MessageTag _jspx_th_fmt_message_8 = (MessageTag) messageTagPool.get(messageTagClass == null ? (messageTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
			_jspx_th_fmt_message_8.setPageContext(pageContext);
			_jspx_th_fmt_message_8.setParent(_jspx_th_html_option_3);
			_jspx_th_fmt_message_8.setKey("mib_content.gettablerequest");
			_jspx_th_fmt_message_8.setBundle("${langset}");
			_jspx_th_fmt_message_8.doStartTag();
			if (_jspx_th_fmt_message_8.doEndTag() == Tag.SKIP_PAGE)
				return true;
			messageTagPool.reuse(_jspx_th_fmt_message_8);
			return false;
	}

	/**
	 * Writes the tooltip for the enabled Go image, key mib_main_toolbar.button.go.
	 */
	private boolean writeMessageGoButton(Tag _jspx_th_html_form_0,PageContext pageContext)
				throws Throwable
	{
			pageContext.getOut();
			//  fmt:message
			MessageTag _jspx_th_fmt_message_9 = (MessageTag) messageTagPool.get(messageTagClass == null ? (messageTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
			_jspx_th_fmt_message_9.setPageContext(pageContext);
			_jspx_th_fmt_message_9.setParent(_jspx_th_html_form_0);
			_jspx_th_fmt_message_9.setKey("mib_main_toolbar.button.go");
			_jspx_th_fmt_message_9.setBundle("${langset}");
			_jspx_th_fmt_message_9.doStartTag();
			if (_jspx_th_fmt_message_9.doEndTag() == Tag.SKIP_PAGE)
				return true;
			messageTagPool.reuse(_jspx_th_fmt_message_9);
			return false;
	}

	/**
	 * Uses the same key as the enabled Go image, so both images of the pair show the same tooltip.
	 * A separate handler run is still needed because each image has its own title attribute.
	 */
	private boolean writeMessageGoButtonDisabled(Tag _jspx_th_html_form_0,PageContext pageContext)
				throws Throwable
	{
			pageContext.getOut();
			//  fmt:message
			MessageTag _jspx_th_fmt_message_10 = (MessageTag) messageTagPool.get(messageTagClass == null ? (messageTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
			_jspx_th_fmt_message_10.setPageContext(pageContext);
			_jspx_th_fmt_message_10.setParent(_jspx_th_html_form_0);
			_jspx_th_fmt_message_10.setKey("mib_main_toolbar.button.go");
			_jspx_th_fmt_message_10.setBundle("${langset}");
			_jspx_th_fmt_message_10.doStartTag();
			if (_jspx_th_fmt_message_10.doEndTag() == Tag.SKIP_PAGE)
				return true;
			messageTagPool.reuse(_jspx_th_fmt_message_10);
			return false;
	}

	/**
	 * Writes the tooltip for the enabled Stop image, key mib_main_toolbar.button.stop.
	 */
	private boolean writeMessageStopButton(Tag _jspx_th_html_form_0,PageContext pageContext)
				throws Throwable
	{
			pageContext.getOut();
			//  fmt:message
			MessageTag _jspx_th_fmt_message_11 = (MessageTag) messageTagPool.get(messageTagClass == null ? (messageTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
			_jspx_th_fmt_message_11.setPageContext(pageContext);
			_jspx_th_fmt_message_11.setParent(_jspx_th_html_form_0);
			_jspx_th_fmt_message_11.setKey("mib_main_toolbar.button.stop");
			_jspx_th_fmt_message_11.setBundle("${langset}");
			_jspx_th_fmt_message_11.doStartTag();
			if (_jspx_th_fmt_message_11.doEndTag() == Tag.SKIP_PAGE)
				return true;
			messageTagPool.reuse(_jspx_th_fmt_message_11);
			return false;
	}

	/**
	 * Shares the stop key with the enabled Stop image, so the disabled image shows the same
	 * tooltip text.
	 */
	private boolean writeMessageStopButtonDisabled(Tag _jspx_th_html_form_0,PageContext pageContext)
				throws Throwable
	{
			pageContext.getOut();
			//  fmt:message
			MessageTag _jspx_th_fmt_message_12 = (MessageTag) messageTagPool.get(messageTagClass == null ? (messageTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
			_jspx_th_fmt_message_12.setPageContext(pageContext);
			_jspx_th_fmt_message_12.setParent(_jspx_th_html_form_0);
			_jspx_th_fmt_message_12.setKey("mib_main_toolbar.button.stop");
			_jspx_th_fmt_message_12.setBundle("${langset}");
			_jspx_th_fmt_message_12.doStartTag();
			if (_jspx_th_fmt_message_12.doEndTag() == Tag.SKIP_PAGE)
				return true;
			messageTagPool.reuse(_jspx_th_fmt_message_12);
			return false;
	}

	/**
	 * Writes the tooltip for the append toggle image, key mib_main_toolbar.button.append. The
	 * image has only one title, whichever mode is active.
	 */
	private boolean writeMessageAppendButton(Tag _jspx_th_html_form_0,PageContext pageContext)
				throws Throwable
	{
			pageContext.getOut();
			//  fmt:message
			MessageTag _jspx_th_fmt_message_13 = (MessageTag) messageTagPool.get(messageTagClass == null ? (messageTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
			_jspx_th_fmt_message_13.setPageContext(pageContext);
			_jspx_th_fmt_message_13.setParent(_jspx_th_html_form_0);
			_jspx_th_fmt_message_13.setKey("mib_main_toolbar.button.append");
			_jspx_th_fmt_message_13.setBundle("${langset}");
			_jspx_th_fmt_message_13.doStartTag();
			if (_jspx_th_fmt_message_13.doEndTag() == Tag.SKIP_PAGE)
				return true;
			messageTagPool.reuse(_jspx_th_fmt_message_13);
			return false;
	}

	/**
	 * Writes the tooltip for the enabled Clear image, key mib_main_toolbar.button.clear.
	 */
	private boolean writeMessageClearButton(Tag _jspx_th_html_form_0,PageContext pageContext)
				throws Throwable
	{
			pageContext.getOut();
			//  fmt:message
			MessageTag _jspx_th_fmt_message_14 = (MessageTag) messageTagPool.get(messageTagClass == null ? (messageTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
			_jspx_th_fmt_message_14.setPageContext(pageContext);
			_jspx_th_fmt_message_14.setParent(_jspx_th_html_form_0);
			_jspx_th_fmt_message_14.setKey("mib_main_toolbar.button.clear");
			_jspx_th_fmt_message_14.setBundle("${langset}");
			_jspx_th_fmt_message_14.doStartTag();
			if (_jspx_th_fmt_message_14.doEndTag() == Tag.SKIP_PAGE)
				return true;
			messageTagPool.reuse(_jspx_th_fmt_message_14);
			return false;
	}

	/**
	 * Shares the clear key with the enabled Clear image. Like the other disabled variants, its
	 * text goes into the title of an image that has no link.
	 */
	private boolean writeMessageClearButtonDisabled(Tag _jspx_th_html_form_0,PageContext pageContext)
				throws Throwable
	{
			pageContext.getOut();
			//  fmt:message
			MessageTag _jspx_th_fmt_message_15 = (MessageTag) messageTagPool.get(messageTagClass == null ? (messageTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
			_jspx_th_fmt_message_15.setPageContext(pageContext);
			_jspx_th_fmt_message_15.setParent(_jspx_th_html_form_0);
			_jspx_th_fmt_message_15.setKey("mib_main_toolbar.button.clear");
			_jspx_th_fmt_message_15.setBundle("${langset}");
			_jspx_th_fmt_message_15.doStartTag();
			if (_jspx_th_fmt_message_15.doEndTag() == Tag.SKIP_PAGE)
				return true;
			messageTagPool.reuse(_jspx_th_fmt_message_15);
			return false;
	}

	/**
	 * Renders the hidden input named separateResults inside the form. Its first value comes from
	 * the form bean, and the script replaces it with true or false on each toggle.
	 */
	private boolean writeSeparateResultsHidden(Tag _jspx_th_html_form_0,PageContext pageContext)
				throws Throwable
	{
			pageContext.getOut();
			//  html:hidden
			HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) hiddenTagPool.get(hiddenTagClass == null ? (hiddenTagClass = classForName("org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass);
			_jspx_th_html_hidden_0.setPageContext(pageContext);
			_jspx_th_html_hidden_0.setParent(_jspx_th_html_form_0);
			_jspx_th_html_hidden_0.setProperty("separateResults");
			_jspx_th_html_hidden_0.doStartTag();
			if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE)
				return true;
			hiddenTagPool.reuse(_jspx_th_html_hidden_0);
			return false;
	}

	/**
	 * Cached Class objects for the tag handler types, filled on first use by the ternaries at each
	 * pool lookup. They are static, so one lookup serves every instance and request.
	 */
	static Class formTagClass;
	static Class selectTagClass;
	static Class optionTagClass;
	static Class setBundleTagClass;
	static Class baseTagClass;
	static Class messageTagClass;
	static Class textTagClass;
	static Class hiddenTagClass;

	// Loads a tag handler class by name
	static Class classForName(String className)
	{
		try
		{
			// Class.forName with one argument loads through the class loader of this class, so the
			// tag libraries must be visible to that loader.
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// A missing tag class becomes NoClassDefFoundError, an unchecked Error, so the pool
			// lookups need no checked-exception handling. The catch of Throwable in _jspService
			// still receives it.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
