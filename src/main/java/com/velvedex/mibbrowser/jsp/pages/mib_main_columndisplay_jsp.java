/*
 * Renders an HTML page that lists the name/value rows held in a session-scoped SnmpGetRequestBean
 * as a two-column table. _jspService sets up the page context, fetches or creates the bean while
 * holding the session lock, and loads the "mibbrowser" resource bundle into the request variable
 * langset. It then writes the head, a header row and one table row per entry of resultRows. Each
 * tag handler is borrowed from a per-type TagHandlerPool, attached to its parent, driven through
 * doStartTag, doAfterBody and doEndTag, and then returned to the pool. The page-scoped counters
 * idx and lastIndex decide row striping and which row is marked as the latest.
 */
package com.velvedex.mibbrowser.jsp.pages;

import com.velvedex.mibbrowser.bean.SnmpGetRequestBean;

import java.beans.Beans;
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.BaseTag;
import org.apache.struts.taglib.html.HtmlTag;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.el.core.ForEachTag;
import org.apache.taglibs.standard.tag.el.core.IfTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.core.SetTag;
import org.apache.taglibs.standard.tag.el.core.WhenTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.taglibs.standard.tag.el.fmt.SetBundleTag;

public class mib_main_columndisplay_jsp extends HttpJspBase {
  private static Vector _jspx_includes;

  public List getIncludes() { 
    return _jspx_includes; 
  }

  /**
   * One pool per tag handler type lets handlers be reused across requests instead of being created
   * each time. c:set tags that carry a scope attribute use _jspx_setScopePool, and the one without
   * a scope uses _jspx_setPool, so handlers configured differently are never mixed.
   */
  private TagHandlerPool _jspx_setBundlePool;
  private TagHandlerPool _jspx_htmlPool;
  private TagHandlerPool _jspx_basePool;
  private TagHandlerPool _jspx_messagePool;
  private TagHandlerPool _jspx_ifPool;
  private TagHandlerPool _jspx_setScopePool;
  private TagHandlerPool _jspx_forEachPool;
  private TagHandlerPool _jspx_choosePool;
  private TagHandlerPool _jspx_whenPool;
  private TagHandlerPool _jspx_otherwisePool;
  private TagHandlerPool _jspx_outPool;
  private TagHandlerPool _jspx_setPool;

  public void _jspInit() {
    _jspx_setBundlePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_htmlPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_basePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_messagePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_ifPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_setScopePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_forEachPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_choosePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_whenPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_otherwisePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_outPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_setPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Runs when the page is taken out of service and releases the handlers held by every pool. Any
   * new pool field needs a matching release call here.
   */
  public void _jspDestroy() {
    _jspx_setBundlePool.release();
    _jspx_htmlPool.release();
    _jspx_basePool.release();
    _jspx_messagePool.release();
    _jspx_ifPool.release();
    _jspx_setScopePool.release();
    _jspx_forEachPool.release();
    _jspx_choosePool.release();
    _jspx_whenPool.release();
    _jspx_otherwisePool.release();
    _jspx_outPool.release();
    _jspx_setPool.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // These are declared null outside the try so the catch and finally blocks can test what was
    // actually obtained before a failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context hands out a writer, so the ISO-8859-1
      // charset covers the whole page.
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments mean no error page URL, a session is required, the buffer is 8192 bytes and
      // it flushes automatically. Because a session is required, the session used for locking
      // below is never null.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level writer, because tags that push bodies can replace out, and the catch
      // block must write through the original one.
      _jspx_out = out;

      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");

	// mibbrowser server side data bean
	SnmpGetRequestBean snmpRequestBean = null;
	// Locking on the session makes the look-up-or-create step atomic for concurrent requests in
	// one session. The second request therefore finds the bean the first one stored instead of
	// replacing it with a fresh one.
	synchronized (session) {
	    snmpRequestBean = (SnmpGetRequestBean) pageContext.getAttribute("snmpRequestBean", PageContext.SESSION_SCOPE);
	    if (snmpRequestBean == null) {
	        try {
	            // Beans.instantiate uses this class's loader, so the bean class must be visible to
	            // the loader that loaded the page.
	            snmpRequestBean = (SnmpGetRequestBean) Beans.instantiate(this.getClass().getClassLoader(), "com.velvedex.mibbrowser.bean.SnmpGetRequestBean");
	        }
	        catch (ClassNotFoundException exc) {
	            // A missing bean class becomes an InstantiationException and any other failure
	            // becomes a ServletException. Both land in the outer catch and are passed to
	            // handlePageException.
	            throw new InstantiationException(exc.getMessage());
	        }
	        catch (Exception exc) {
	            throw new ServletException("Cannot create bean of class com.velvedex.mibbrowser.bean.SnmpGetRequestBean", exc);
	        }
	        // The new bean is stored in session scope, so later requests in the same session reuse
	        // it and the EL expressions below find it as snmpRequestBean.
	        pageContext.setAttribute("snmpRequestBean", snmpRequestBean, PageContext.SESSION_SCOPE);
	    }
	}

      out.write("\n\n");
      // The bundle must be set first, because every fmt:message below reads it through ${langset}.
      // A true result means a tag asked to skip the rest of the page, so nothing more is written.
      if (_jspx_meth_fmt_setBundle_0(pageContext))
        return;
      out.write("\n\n");
      // The tag class is loaded on first use and cached in a static field, so later requests skip
      // the Class.forName lookup.
      HtmlTag _jspx_th_html_0 = (HtmlTag) _jspx_htmlPool.get(htmlTagClass == null ? (htmlTagClass = classForName("org.apache.struts.taglib.html.HtmlTag")) : htmlTagClass);
      _jspx_th_html_0.setPageContext(pageContext);
      _jspx_th_html_0.setParent(null);
      int _jspx_eval_html_0 = _jspx_th_html_0.doStartTag();
      // Each tag body here runs once unless doAfterBody asks for EVAL_BODY_AGAIN.
      if (_jspx_eval_html_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n");
          out.write("<head>\n\t");
          if (_jspx_meth_html_base_0(_jspx_th_html_0, pageContext))
            return;
          out.write("\n\t");
          out.write("<title>");
          if (_jspx_meth_fmt_message_0(_jspx_th_html_0, pageContext))
            return;
          out.write("</title>\n\t");
          out.write("<link rel=\"stylesheet\" type=\"text/css\" href=\"../styles/master.css\">\n\t");
          out.write("<script type=\"text/javascript\" language=\"JavaScript\" src=\"../scripts/common.js\">");
          out.write("</script>\n\t");
          out.write("<script language=\"JavaScript\">\n\t");
          // The body of CheckForError comes from the c:if below: it contains an alert only when
          // the bean holds an error key, and is empty otherwise.
          out.write("<!--\n\n\n    function CheckForError()\n    {\n        ");
          if (_jspx_meth_c_if_0(_jspx_th_html_0, pageContext))
            return;
          out.write("\n    }\n\n\n\tfunction EnableRunMode()\n\t{\n\t\tvar mainContentFrame = top.window.main_content;\n\t\tif (mainContentFrame != null)\n\t\t{\n\t\t\tif (top.window.IsMainToolbarLoaded())\n\t\t\t{\n\t\t\t\tvar target = mainContentFrame.mibbrowser_main_toolbar;\n\t\t\t\ttarget.EnableRunButtons();\n\t\t\t}\n\t\t}\n\t}\n\n\n\tfunction FocusLastRow()\n\t{\n\t\tvar latestElement = document.getElementById(\"latestRow\");\n\t\tif (latestElement != null)\n\t\t{\n        \tlatestElement.scrollIntoView();\n\t\t}\n\t}\n\n\t-->\n\t");
          out.write("</script>\n");
          out.write("</head>\n\n");
          // On load the page first reports any error, then enables the toolbar run buttons, takes
          // focus, and finally scrolls to the element with id latestRow.
          out.write("<body background=\"../images/white_scan_lines.png\" style=\"margin: 0px\"\n\t\tonload=\"CheckForError(); EnableRunMode(); self.focus(); FocusLastRow();\">\n\t");
          out.write("<table id=\"snmp_data_table\" cellpadding=\"3\" cellspacing=\"0\" border=\"0\" width=\"100%\">\n\t");
          out.write("<colgroup>\n\t\t");
          out.write("<col width=\"25%\"/>\n\t\t");
          out.write("<col width=\"75%\"/>\n\t");
          out.write("</colgroup>\n\t\t");
          out.write("<tr style=\"background-color: #CCCCCC;\">\n\t\t\t");
          out.write("<td>");
          out.write("<b>");
          if (_jspx_meth_fmt_message_2(_jspx_th_html_0, pageContext))
            return;
          out.write("</b>");
          out.write("</td>\n\t\t\t");
          out.write("<td>");
          out.write("<b>");
          if (_jspx_meth_fmt_message_3(_jspx_th_html_0, pageContext))
            return;
          out.write("</b>");
          out.write("</td>\n\t\t");
          out.write("</tr>\n\n\t\t");
          // idx and lastIndex must be set before the loop, because the row-class tests inside
          // c:choose read both of them.
          if (_jspx_meth_c_set_0(_jspx_th_html_0, pageContext))
            return;
          out.write("\n\t\t");
          if (_jspx_meth_c_set_1(_jspx_th_html_0, pageContext))
            return;
          out.write("\n\n\t\t");
          // Iterates over resultRows, binding each entry to row. Each pass opens a <tr> through
          // c:choose, writes the name and value cells, closes the row and increments idx. For
          // example, with three rows and lastIndex 2, the classes are TBLrow, then TBLaltRow, then
          // TBLrow with id latestRow.
          ForEachTag _jspx_th_c_forEach_0 = (ForEachTag) _jspx_forEachPool.get(forEachTagClass == null ? (forEachTagClass = classForName("org.apache.taglibs.standard.tag.el.core.ForEachTag")) : forEachTagClass);
          _jspx_th_c_forEach_0.setPageContext(pageContext);
          _jspx_th_c_forEach_0.setParent(_jspx_th_html_0);
          _jspx_th_c_forEach_0.setVar("row");
          _jspx_th_c_forEach_0.setItems("${snmpRequestBean.resultRows}");
          // Counts the bodies pushed inside the loop so the catch can pop exactly that many and
          // restore out.
          int _jspx_push_body_count_c_forEach_0 = 0;
          try {
            int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
            if (_jspx_eval_c_forEach_0 != Tag.SKIP_BODY) {
              do {
                out.write("\n\t\t");
                if (_jspx_meth_c_choose_0(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0))
                  return;
                out.write("\n\t\t\t");
                out.write("<td>");
                if (_jspx_meth_c_out_0(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0))
                  return;
                out.write("</td>\n\t\t\t");
                out.write("<td>");
                if (_jspx_meth_c_out_1(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0))
                  return;
                out.write("</td>\n\t\t");
                out.write("</tr>\n\t\t");
                if (_jspx_meth_c_set_2(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0))
                  return;
                out.write("\n\t\t");
                int evalForEachAfterBody = _jspx_th_c_forEach_0.doAfterBody();
                if (evalForEachAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
            }
            // On SKIP_PAGE the method returns at once, but the finally block still runs, so the
            // forEach handler always goes back to its pool.
            if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE)
              return;
          } catch (Throwable _jspx_exception) {
            // unwind any bodies pushed inside the loop
            while (_jspx_push_body_count_c_forEach_0-- > 0)
              out = pageContext.popBody();
            // The failure is handed to the tag's doCatch, and whatever that rethrows reaches the
            // outer catch.
            _jspx_th_c_forEach_0.doCatch(_jspx_exception);
          } finally {
            _jspx_th_c_forEach_0.doFinally();
            _jspx_forEachPool.reuse(_jspx_th_c_forEach_0);
          }
          out.write("\n\n\t");
          out.write("</table>\n");
          out.write("</body>\n");
          int evalDoAfterBody = _jspx_th_html_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The html handler goes back to the pool only after a normal end. A SKIP_PAGE return or a
      // thrown exception leaves it out of the pool.
      if (_jspx_th_html_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_htmlPool.reuse(_jspx_th_html_0);
      out.write("\n");
    } catch (Throwable t) {
      // Restores the top-level writer and discards buffered output that has not yet been sent, so
      // partial HTML does not come before the error handling done by handlePageException.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0) {
        out.clearBuffer();
      }
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Always runs, pairing with getPageContext whether the page finished, returned early or
      // failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Stores the "mibbrowser" bundle in request scope as langset. Like every helper below, it
   * returns true when doEndTag answers SKIP_PAGE, and in that case it does not return the handler
   * to the pool.
   */
  private boolean _jspx_meth_fmt_setBundle_0(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    SetBundleTag _jspx_th_fmt_setBundle_0 = (SetBundleTag) _jspx_setBundlePool.get(setBundleTagClass == null ? (setBundleTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.SetBundleTag")) : setBundleTagClass);
    _jspx_th_fmt_setBundle_0.setPageContext(pageContext);
    _jspx_th_fmt_setBundle_0.setParent(null);
    _jspx_th_fmt_setBundle_0.setBasename("mibbrowser");
    _jspx_th_fmt_setBundle_0.setVar("langset");
    _jspx_th_fmt_setBundle_0.setScope("request");
    _jspx_th_fmt_setBundle_0.doStartTag();
    if (_jspx_th_fmt_setBundle_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_setBundlePool.reuse(_jspx_th_fmt_setBundle_0);
    return false;
  }

  /**
   * Writes the Struts base element inside the head, so relative paths such as ../styles and
   * ../scripts resolve against this page's location.
   */
  private boolean _jspx_meth_html_base_0(Tag _jspx_th_html_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    BaseTag _jspx_th_html_base_0 = (BaseTag) _jspx_basePool.get(baseTagClass == null ? (baseTagClass = classForName("org.apache.struts.taglib.html.BaseTag")) : baseTagClass);
    _jspx_th_html_base_0.setPageContext(pageContext);
    _jspx_th_html_base_0.setParent(_jspx_th_html_0);
    _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_basePool.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Writes the page title, looked up in the langset bundle under the key
   * mib_main_columndisplay.title.
   */
  private boolean _jspx_meth_fmt_message_0(Tag _jspx_th_html_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_fmt_message_0 = (MessageTag) _jspx_messagePool.get(messageTagClass == null ? (messageTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
    _jspx_th_fmt_message_0.setPageContext(pageContext);
    _jspx_th_fmt_message_0.setParent(_jspx_th_html_0);
    _jspx_th_fmt_message_0.setKey("mib_main_columndisplay.title");
    _jspx_th_fmt_message_0.setBundle("${langset}");
    _jspx_th_fmt_message_0.doStartTag();
    if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_messagePool.reuse(_jspx_th_fmt_message_0);
    return false;
  }

  /**
   * Writes alert("...") into CheckForError only when the bean's errorKey is not null. When
   * errorKey is null, the body is skipped and the script function stays empty.
   */
  private boolean _jspx_meth_c_if_0(Tag _jspx_th_html_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    IfTag _jspx_th_c_if_0 = (IfTag) _jspx_ifPool.get(ifTagClass == null ? (ifTagClass = classForName("org.apache.taglibs.standard.tag.el.core.IfTag")) : ifTagClass);
    _jspx_th_c_if_0.setPageContext(pageContext);
    _jspx_th_c_if_0.setParent(_jspx_th_html_0);
    _jspx_th_c_if_0.setTest("${snmpRequestBean.errorKey ne null}");
    int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
    if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n            alert(\"");
        // A true result from the nested message tag is passed straight up, so the caller stops the
        // page as well.
        if (_jspx_meth_fmt_message_1(_jspx_th_c_if_0, pageContext))
          return true;
        out.write("\");\n        ");
        int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_ifPool.reuse(_jspx_th_c_if_0);
    return false;
  }

  /**
   * The key is an EL expression, so the message is resolved when the page runs. For example, an
   * errorKey of "x" shows the bundle text stored under "x".
   */
  private boolean _jspx_meth_fmt_message_1(Tag _jspx_th_c_if_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_fmt_message_1 = (MessageTag) _jspx_messagePool.get(messageTagClass == null ? (messageTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
    _jspx_th_fmt_message_1.setPageContext(pageContext);
    _jspx_th_fmt_message_1.setParent(_jspx_th_c_if_0);
    _jspx_th_fmt_message_1.setKey("${snmpRequestBean.errorKey}");
    _jspx_th_fmt_message_1.setBundle("${langset}");
    _jspx_th_fmt_message_1.doStartTag();
    if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_messagePool.reuse(_jspx_th_fmt_message_1);
    return false;
  }

  /**
   * Writes the heading of the first column, which holds the row names.
   */
  private boolean _jspx_meth_fmt_message_2(Tag _jspx_th_html_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_fmt_message_2 = (MessageTag) _jspx_messagePool.get(messageTagClass == null ? (messageTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
    _jspx_th_fmt_message_2.setPageContext(pageContext);
    _jspx_th_fmt_message_2.setParent(_jspx_th_html_0);
    _jspx_th_fmt_message_2.setKey("mib_main_columndisplay.namecolumn");
    _jspx_th_fmt_message_2.setBundle("${langset}");
    _jspx_th_fmt_message_2.doStartTag();
    if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_messagePool.reuse(_jspx_th_fmt_message_2);
    return false;
  }

  /**
   * Writes the heading of the second column, which holds the row values.
   */
  private boolean _jspx_meth_fmt_message_3(Tag _jspx_th_html_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    MessageTag _jspx_th_fmt_message_3 = (MessageTag) _jspx_messagePool.get(messageTagClass == null ? (messageTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
    _jspx_th_fmt_message_3.setPageContext(pageContext);
    _jspx_th_fmt_message_3.setParent(_jspx_th_html_0);
    _jspx_th_fmt_message_3.setKey("mib_main_columndisplay.valuecolumn");
    _jspx_th_fmt_message_3.setBundle("${langset}");
    _jspx_th_fmt_message_3.doStartTag();
    if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_messagePool.reuse(_jspx_th_fmt_message_3);
    return false;
  }

  /**
   * Starts the page-scoped row counter at 0. EL coerces the string "0" to a number when idx is
   * used in arithmetic.
   */
  private boolean _jspx_meth_c_set_0(Tag _jspx_th_html_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    SetTag _jspx_th_c_set_0 = (SetTag) _jspx_setScopePool.get(setTagClass == null ? (setTagClass = classForName("org.apache.taglibs.standard.tag.el.core.SetTag")) : setTagClass);
    _jspx_th_c_set_0.setPageContext(pageContext);
    _jspx_th_c_set_0.setParent(_jspx_th_html_0);
    _jspx_th_c_set_0.setVar("idx");
    _jspx_th_c_set_0.setValue("0");
    _jspx_th_c_set_0.setScope("page");
    _jspx_th_c_set_0.doStartTag();
    if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_setScopePool.reuse(_jspx_th_c_set_0);
    return false;
  }

  /**
   * Copies the bean's latestResultsIndex into page scope, so the row tests compare idx against one
   * fixed value for the whole loop.
   */
  private boolean _jspx_meth_c_set_1(Tag _jspx_th_html_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    SetTag _jspx_th_c_set_1 = (SetTag) _jspx_setScopePool.get(setTagClass == null ? (setTagClass = classForName("org.apache.taglibs.standard.tag.el.core.SetTag")) : setTagClass);
    _jspx_th_c_set_1.setPageContext(pageContext);
    _jspx_th_c_set_1.setParent(_jspx_th_html_0);
    _jspx_th_c_set_1.setVar("lastIndex");
    _jspx_th_c_set_1.setValue("${snmpRequestBean.latestResultsIndex}");
    _jspx_th_c_set_1.setScope("page");
    _jspx_th_c_set_1.doStartTag();
    if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_setScopePool.reuse(_jspx_th_c_set_1);
    return false;
  }

  /**
   * Picks the opening <tr> for the current row: only the first c:when whose test holds, or else
   * c:otherwise, writes its body. The four cases cover even rows that are not the latest, the even
   * latest row, odd rows that are not the latest, and the odd latest row.
   */
  private boolean _jspx_meth_c_choose_0(Tag _jspx_th_c_forEach_0, PageContext pageContext, int _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    ChooseTag _jspx_th_c_choose_0 = (ChooseTag) _jspx_choosePool.get(chooseTagClass == null ? (chooseTagClass = classForName("org.apache.taglibs.standard.tag.common.core.ChooseTag")) : chooseTagClass);
    _jspx_th_c_choose_0.setPageContext(pageContext);
    _jspx_th_c_choose_0.setParent(_jspx_th_c_forEach_0);
    int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
    if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t");
        // The c:when branches are tried in this order, and c:otherwise must come last.
        if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, pageContext, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t\t\t");
        if (_jspx_meth_c_when_1(_jspx_th_c_choose_0, pageContext, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t\t\t");
        if (_jspx_meth_c_when_2(_jspx_th_c_choose_0, pageContext, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t\t\t");
        if (_jspx_meth_c_otherwise_0(_jspx_th_c_choose_0, pageContext, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t\t");
        int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_choosePool.reuse(_jspx_th_c_choose_0);
    return false;
  }

  /**
   * Covers an even row that is not the latest, for example idx 0 with lastIndex 3, and writes a
   * plain TBLrow.
   */
  private boolean _jspx_meth_c_when_0(Tag _jspx_th_c_choose_0, PageContext pageContext, int _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    WhenTag _jspx_th_c_when_0 = (WhenTag) _jspx_whenPool.get(whenTagClass == null ? (whenTagClass = classForName("org.apache.taglibs.standard.tag.el.core.WhenTag")) : whenTagClass);
    _jspx_th_c_when_0.setPageContext(pageContext);
    _jspx_th_c_when_0.setParent(_jspx_th_c_choose_0);
    _jspx_th_c_when_0.setTest("${(idx % 2 == 0) && (idx != lastIndex)}");
    int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
    if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t");
        out.write("<tr class=\"TBLrow\">\n\t\t\t");
        int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_whenPool.reuse(_jspx_th_c_when_0);
    return false;
  }

  /**
   * Covers an even row that is the latest, for example idx 2 with lastIndex 2. It adds id
   * latestRow, which FocusLastRow scrolls into view.
   */
  private boolean _jspx_meth_c_when_1(Tag _jspx_th_c_choose_0, PageContext pageContext, int _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    WhenTag _jspx_th_c_when_1 = (WhenTag) _jspx_whenPool.get(whenTagClass == null ? (whenTagClass = classForName("org.apache.taglibs.standard.tag.el.core.WhenTag")) : whenTagClass);
    _jspx_th_c_when_1.setPageContext(pageContext);
    _jspx_th_c_when_1.setParent(_jspx_th_c_choose_0);
    _jspx_th_c_when_1.setTest("${(idx % 2 == 0) && (idx == lastIndex)}");
    int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
    if (_jspx_eval_c_when_1 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t");
        out.write("<tr class=\"TBLrow\" id=\"latestRow\">\n\t\t\t");
        int evalDoAfterBody = _jspx_th_c_when_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_whenPool.reuse(_jspx_th_c_when_1);
    return false;
  }

  /**
   * Covers an odd row that is not the latest, for example idx 1 with lastIndex 3, and writes the
   * alternate TBLaltRow stripe.
   */
  private boolean _jspx_meth_c_when_2(Tag _jspx_th_c_choose_0, PageContext pageContext, int _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    WhenTag _jspx_th_c_when_2 = (WhenTag) _jspx_whenPool.get(whenTagClass == null ? (whenTagClass = classForName("org.apache.taglibs.standard.tag.el.core.WhenTag")) : whenTagClass);
    _jspx_th_c_when_2.setPageContext(pageContext);
    _jspx_th_c_when_2.setParent(_jspx_th_c_choose_0);
    _jspx_th_c_when_2.setTest("${(idx % 2 != 0) && (idx != lastIndex)}");
    int _jspx_eval_c_when_2 = _jspx_th_c_when_2.doStartTag();
    if (_jspx_eval_c_when_2 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t");
        out.write("<tr class=\"TBLaltRow\">\n\t\t\t");
        int evalDoAfterBody = _jspx_th_c_when_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_whenPool.reuse(_jspx_th_c_when_2);
    return false;
  }

  /**
   * Reached when no c:when matched, meaning an odd idx equal to lastIndex, for example 3 and 3. It
   * writes TBLaltRow with id latestRow.
   */
  private boolean _jspx_meth_c_otherwise_0(Tag _jspx_th_c_choose_0, PageContext pageContext, int _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag) _jspx_otherwisePool.get(otherwiseTagClass == null ? (otherwiseTagClass = classForName("org.apache.taglibs.standard.tag.common.core.OtherwiseTag")) : otherwiseTagClass);
    _jspx_th_c_otherwise_0.setPageContext(pageContext);
    _jspx_th_c_otherwise_0.setParent(_jspx_th_c_choose_0);
    int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
    if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t");
        out.write("<tr class=\"TBLaltRow\" id=\"latestRow\">\n\t\t\t");
        int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_otherwisePool.reuse(_jspx_th_c_otherwise_0);
    return false;
  }

  /**
   * Writes the current row's name into the first cell. c:out escapes XML characters by default, so
   * markup inside a name is shown as text.
   */
  private boolean _jspx_meth_c_out_0(Tag _jspx_th_c_forEach_0, PageContext pageContext, int _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    OutTag _jspx_th_c_out_0 = (OutTag) _jspx_outPool.get(outTagClass == null ? (outTagClass = classForName("org.apache.taglibs.standard.tag.el.core.OutTag")) : outTagClass);
    _jspx_th_c_out_0.setPageContext(pageContext);
    _jspx_th_c_out_0.setParent(_jspx_th_c_forEach_0);
    _jspx_th_c_out_0.setValue("${row.name}");
    _jspx_th_c_out_0.doStartTag();
    if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_outPool.reuse(_jspx_th_c_out_0);
    return false;
  }

  /**
   * Writes the current row's value into the second cell, escaped in the same way as the name.
   */
  private boolean _jspx_meth_c_out_1(Tag _jspx_th_c_forEach_0, PageContext pageContext, int _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    OutTag _jspx_th_c_out_1 = (OutTag) _jspx_outPool.get(outTagClass == null ? (outTagClass = classForName("org.apache.taglibs.standard.tag.el.core.OutTag")) : outTagClass);
    _jspx_th_c_out_1.setPageContext(pageContext);
    _jspx_th_c_out_1.setParent(_jspx_th_c_forEach_0);
    _jspx_th_c_out_1.setValue("${row.value}");
    _jspx_th_c_out_1.doStartTag();
    if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_outPool.reuse(_jspx_th_c_out_1);
    return false;
  }

  /**
   * Advances idx after each row. For example, ${idx+1} turns 0 into 1. No scope is set, so the tag
   * uses page scope and overwrites the counter created before the loop.
   */
  private boolean _jspx_meth_c_set_2(Tag _jspx_th_c_forEach_0, PageContext pageContext, int _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    SetTag _jspx_th_c_set_2 = (SetTag) _jspx_setPool.get(setTagClass == null ? (setTagClass = classForName("org.apache.taglibs.standard.tag.el.core.SetTag")) : setTagClass);
    _jspx_th_c_set_2.setPageContext(pageContext);
    _jspx_th_c_set_2.setParent(_jspx_th_c_forEach_0);
    _jspx_th_c_set_2.setVar("idx");
    _jspx_th_c_set_2.setValue("${idx+1}");
    _jspx_th_c_set_2.doStartTag();
    if (_jspx_th_c_set_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_setPool.reuse(_jspx_th_c_set_2);
    return false;
  }

  /**
   * Class caches filled on first use by the lookups in each helper. setTagClass serves both set
   * pools. If two threads fill a field at once, both store the same class.
   */
  static Class htmlTagClass;
  static Class forEachTagClass;
  static Class setBundleTagClass;
  static Class baseTagClass;
  static Class messageTagClass;
  static Class ifTagClass;
  static Class setTagClass;
  static Class chooseTagClass;
  static Class whenTagClass;
  static Class otherwiseTagClass;
  static Class outTagClass;

  /**
   * Turns a missing tag class into NoClassDefFoundError, an unchecked Error, so the field
   * initialisers in the ternaries need no checked-exception handling.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
