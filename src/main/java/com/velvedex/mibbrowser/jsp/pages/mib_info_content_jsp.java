/*
 * Renders an HTML page that describes one MIB variable, using attributes placed on the request
 * before this page runs. The service method sets the content type and obtains a page context. It
 * then loads the "mibbrowser" resource bundle into the request-scoped variable langset and writes
 * a head whose script can push an OID into a toolbar frame and can alert a localized error
 * message. The body is one of two tables chosen from the error attribute: a blank placeholder
 * table, or a table of name, OID, type, module and description with localized labels. Every tag
 * handler is borrowed from a pool built in _jspInit and returned after its end tag unless that tag
 * asks to skip the page; each helper then returns true so the caller stops writing at once.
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.BaseTag;
import org.apache.struts.taglib.html.HtmlTag;
import org.apache.taglibs.standard.tag.el.core.IfTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.taglibs.standard.tag.el.fmt.SetBundleTag;

/**
 * One instance serves all requests, so the pool fields below are shared between requests and
 * handlers are borrowed per use rather than kept in fields.
 */
public class mib_info_content_jsp extends HttpJspBase {

  private static Vector _jspx_includes;

  /**
   * One pool per distinct tag and attribute set used on the page; all five message tags set only
   * key and bundle, so they share the single message pool.
   */
  private TagHandlerPool _jspx_tagPool_fmt_setBundle_var_scope_basename;
  private TagHandlerPool _jspx_tagPool_html_html;
  private TagHandlerPool _jspx_tagPool_html_base;
  private TagHandlerPool _jspx_tagPool_c_if_test;
  private TagHandlerPool _jspx_tagPool_fmt_message_key_bundle;

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Must run before the first _jspService call, because the html tag and every helper borrow from
   * these pools and a pool never created here would fail with a NullPointerException on get.
   */
  public void _jspInit() {
    _jspx_tagPool_fmt_setBundle_var_scope_basename = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_html = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_base = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_fmt_message_key_bundle = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each of the five pools; serving another request afterwards would
   * need _jspInit to build them again.
   */
  public void _jspDestroy() {
    _jspx_tagPool_fmt_setBundle_var_scope_basename.release();
    _jspx_tagPool_html_html.release();
    _jspx_tagPool_html_base.release();
    _jspx_tagPool_c_if_test.release();
    _jspx_tagPool_fmt_message_key_bundle.release();
  }

  /**
   * Writes the page in document order through one JspWriter; any helper returning true, or the
   * html tag ending with SKIP_PAGE, ends output early, while the finally block still releases the
   * page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      // The default factory hands out page contexts and later takes them back in the finally
      // block, so it is kept in a local until the end.
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context creates its writer so the ISO-8859-1 charset governs the text
      // written below.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments are no error page URL, a session required, an 8192-byte buffer and autoflush on,
      // so output reaches the client in chunks once the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');
      out.write("\n");
      out.write("\n");
      out.write('\n');
      out.write('\n');
      // Must run before any message tag, since those look up their text through ${langset}, the
      // variable this tag stores.
      if (_jspx_meth_fmt_setBundle_0(pageContext))
        return;
      out.write('\n');
      out.write('\n');
      // The html tag is the outermost handler, so its parent is null and it becomes the parent of
      // the base, if and message tags below.
      HtmlTag _jspx_th_html_html_0 = (HtmlTag) _jspx_tagPool_html_html.get(HtmlTag.class);
      _jspx_th_html_html_0.setPageContext(pageContext);
      _jspx_th_html_html_0.setParent(null);
      int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
      // If doStartTag returns SKIP_BODY, neither the head nor either body table is written; only
      // the end tag and trailing newlines follow.
      if (_jspx_eval_html_html_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write('\n');
          out.write("<head>\n\t");
          // Nested inside the html tag, so it receives that handler as its parent.
          if (_jspx_meth_html_base_0(_jspx_th_html_html_0, pageContext))
            return;
          out.write("\n\t");
          out.write("<title>MIB Variable Description");
          out.write("</title>\n\t");
          out.write("<link rel=\"stylesheet\" type=\"text/css\" href=\"");
          out.write("../styles/master.css");
          out.write("\">\n\t");
          out.write("<script type=\"text/javascript\" language=\"JavaScript\" src=\"");
          out.write("../scripts/common.js");
          out.write("\">");
          out.write("</script>\n\t");
          out.write("<script type=\"text/javascript\" language=\"JavaScript\">\n\t");
          // SetOid forwards the OID to the toolbar frame only when the top window reports the
          // toolbar loaded; CheckForError is left open so the conditional tag below can write its
          // body.
          out.write("<!--\n\t\tfunction SetOid( oid )\n\t\t{\n\t\t\tif (top.window.IsMainToolbarLoaded() == true)\n\t\t\t{\n\t\t\t\tvar target = top.window.main_content.mibbrowser_main_toolbar;\n\t\t\t\ttarget.SetOidField( oid );\n\t\t\t}\n\t\t}\n\n\t\tfunction CheckForError()\n\t\t{\n\t\t        ");
          // Writes an alert statement into CheckForError only when an error attribute exists;
          // otherwise the function is emitted with an empty body.
          if (_jspx_meth_c_if_0(_jspx_th_html_html_0, pageContext))
            return;
          out.write("\n\t\t}\n\t-->\n\t");
          out.write("</script>\n");
          out.write("</head>\n\n");
          // The cast means a non-String error attribute throws ClassCastException, which the catch
          // block below passes on as a page exception.
          String err = (String)request.getAttribute("error");
          if ((err == null) || (err == "null") || (err.length() > 0))
          {
            out.write("\n");
            // This branch runs CheckForError on load, so an error message written into that
            // function appears as an alert.
            out.write("<body onLoad=\"CheckForError();\">\n\t");
            out.write("<table id=\"mib_var_desc_table\" cellpadding=\"3\" cellspacing=\"0\" border=\"0\" width=\"100%\">\n\t\t");
            out.write("<tr style=\"background-color: #CCCCCC;\">\n\t\t\t");
            out.write("<td colspan=\"2\">&nbsp;");
            out.write("</td>\n\t\t");
            out.write("</tr>\n\t\t");
            out.write("<tr>\n\t\t\t");
            out.write("<td colspan=\"2\">&nbsp;");
            out.write("</td>\n\t\t");
            out.write("</tr>\n\t\t");
            out.write("<tr class=\"TBLAltRow\">\n\t\t\t");
            out.write("<td colspan=\"2\">&nbsp;");
            out.write("</td>\n\t\t");
            out.write("</tr>\n\t");
            out.write("</table>\n");
            out.write("</body>\n");
          }
          else
          {
            out.write("\n");
            // The OID is printed inside single quotes as a JavaScript string argument; print
            // writes "null" for a missing attribute.
            out.write("<body onLoad=\"SetOid( '");
            out.print( request.getAttribute("oid") );
            out.write("' );\" >\n\t");
            out.write("<table id=\"mib_var_desc_table\" cellpadding=\"3\" cellspacing=\"0\" border=\"0\" width=\"100%\">\n\t\t");
            out.write("<tr style=\"background-color: #CCCCCC;\">\n\t\t\t");
            out.write("<td>");
            out.write("<b>");
            // Each left-hand cell is a localized label from the langset bundle, and the right-hand
            // cell prints the matching request attribute.
            if (_jspx_meth_fmt_message_1(_jspx_th_html_html_0, pageContext))
              return;
            out.write("</b>");
            out.write("</td>\n\t\t\t");
            out.write("<td>");
            out.write("<b>");
            out.print(request.getAttribute("name"));
            out.write("</b>");
            out.write("</td>\n\t\t");
            out.write("</tr>\n\t\t");
            out.write("<tr>\n\t\t\t");
            out.write("<td>");
            if (_jspx_meth_fmt_message_2(_jspx_th_html_html_0, pageContext))
              return;
            out.write("</td>\n\t\t\t");
            out.write("<td>");
            out.print( request.getAttribute("oid") );
            out.write("</td>\n\t\t");
            out.write("</tr>\n\t\t");
            out.write("<tr class=\"TBLAltRow\">\n\t\t\t");
            out.write("<td>");
            if (_jspx_meth_fmt_message_3(_jspx_th_html_html_0, pageContext))
              return;
            out.write("</td>\n\t\t\t");
            out.write("<td>");
            out.print( request.getAttribute("type") );
            out.write("</td>\n\t\t");
            out.write("</tr>\n\t\t");
            out.write("<tr>\n\t\t\t");
            out.write("<td>");
            if (_jspx_meth_fmt_message_4(_jspx_th_html_html_0, pageContext))
              return;
            out.write("</td>\n\t\t\t");
            out.write("<td>");
            out.print( request.getAttribute("moduleName") );
            out.write("</td>\n\t\t");
            out.write("</tr>\n\t\t");
            out.write("<tr>\n\t\t\t");
            out.write("<td colspan=\"2\">&nbsp;");
            out.write("</td>\n\t\t");
            out.write("</tr>\n\t\t");
            out.write("<tr>\n\t\t\t");
            out.write("<td colspan=\"2\">");
            out.print( request.getAttribute("description") );
            out.write("</td>\n\t\t");
            out.write("</tr>\n\t");
            out.write("</table>\n");
            out.write("</body>\n");
          }
          out.write('\n');
          // The body loop repeats only when doAfterBody asks for EVAL_BODY_AGAIN; any other value
          // ends it after one pass.
          int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // On SKIP_PAGE the method returns before the handler is put back in the pool and before the
      // trailing newlines are written.
      if (_jspx_th_html_html_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      // Handlers go back to the pool only after a normal end tag, so a handler still in use is
      // never handed to another caller.
      _jspx_tagPool_html_html.reuse(_jspx_th_html_html_0);
      out.write("\n\n");
    } catch (Throwable t) {
      // The catch restarts from the writer first taken from the page context.
      out = _jspx_out;
      // Discards buffered but unsent page text so the error output is not mixed with a
      // half-written page; with a zero-size buffer there is nothing to clear.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every path, including the early returns, so the page context is always handed back
      // to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Returns true when the tag ends with SKIP_PAGE so _jspService returns before writing anything
   * else.
   */
  private boolean _jspx_meth_fmt_setBundle_0(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    SetBundleTag _jspx_th_fmt_setBundle_0 = (SetBundleTag) _jspx_tagPool_fmt_setBundle_var_scope_basename.get(org.apache.taglibs.standard.tag.el.fmt.SetBundleTag.class);
    _jspx_th_fmt_setBundle_0.setPageContext(pageContext);
    _jspx_th_fmt_setBundle_0.setParent(null);
    // Loads the bundle with basename mibbrowser, stores it as langset in request scope, and so
    // makes it visible to every message tag on this request.
    _jspx_th_fmt_setBundle_0.setBasename("mibbrowser");
    _jspx_th_fmt_setBundle_0.setVar("langset");
    _jspx_th_fmt_setBundle_0.setScope("request");
    int _jspx_eval_fmt_setBundle_0 = _jspx_th_fmt_setBundle_0.doStartTag();
    if (_jspx_th_fmt_setBundle_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_fmt_setBundle_var_scope_basename.reuse(_jspx_th_fmt_setBundle_0);
    return false;
  }

  /**
   * Has no attributes; only its parent link to the html tag and its start and end tags are set
   * before it returns to the pool.
   */
  private boolean _jspx_meth_html_base_0(Tag _jspx_th_html_html_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    BaseTag _jspx_th_html_base_0 = (BaseTag) _jspx_tagPool_html_base.get(org.apache.struts.taglib.html.BaseTag.class);
    _jspx_th_html_base_0.setPageContext(pageContext);
    _jspx_th_html_base_0.setParent(_jspx_th_html_html_0);
    int _jspx_eval_html_base_0 = _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_base.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Writes an alert call only when the test holds; like the other helpers, it returns true to stop
   * the page when a nested or own end tag yields SKIP_PAGE.
   */
  private boolean _jspx_meth_c_if_0(Tag _jspx_th_html_html_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:if
    IfTag _jspx_th_c_if_0 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_0.setPageContext(pageContext);
    _jspx_th_c_if_0.setParent(_jspx_th_html_html_0);
    // The expression is evaluated by the tag at doStartTag, so the body is written when the
    // request carries any error attribute, including an empty string.
    _jspx_th_c_if_0.setTest("${requestScope.error ne null}");
    int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
    // A true test makes doStartTag return a value other than SKIP_BODY and the alert text is
    // written once.
    if (_jspx_eval_c_if_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n        \t\t\talert(\"");
        // The message is nested in the if tag, so its parent is the if handler rather than the
        // html tag.
        if (_jspx_meth_fmt_message_0(_jspx_th_c_if_0, pageContext))
          return true;
        out.write("\");\n        \t\t");
        // The loop exits unless doAfterBody asks for another pass, so the alert is written once
        // per request.
        int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
    return false;
  }

  /**
   * The lookup key comes from the error attribute itself, so that attribute must hold a bundle
   * key: an error of k alerts the langset text stored under k.
   */
  private boolean _jspx_meth_fmt_message_0(Tag _jspx_th_c_if_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_0 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_0.setPageContext(pageContext);
    _jspx_th_fmt_message_0.setParent(_jspx_th_c_if_0);
    _jspx_th_fmt_message_0.setKey("${requestScope.error}");
    // Every message tag reads its bundle from langset, so it depends on the setBundle call made at
    // the top of _jspService.
    _jspx_th_fmt_message_0.setBundle("${langset}");
    int _jspx_eval_fmt_message_0 = _jspx_th_fmt_message_0.doStartTag();
    if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_0);
    return false;
  }

  /**
   * This helper and the next three differ only in the key they look up; each writes its label
   * directly into the current table cell.
   */
  private boolean _jspx_meth_fmt_message_1(Tag _jspx_th_html_html_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_1 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_1.setPageContext(pageContext);
    _jspx_th_fmt_message_1.setParent(_jspx_th_html_html_0);
    // Label for the name row of the detail table.
    _jspx_th_fmt_message_1.setKey("mib_info.name");
    _jspx_th_fmt_message_1.setBundle("${langset}");
    int _jspx_eval_fmt_message_1 = _jspx_th_fmt_message_1.doStartTag();
    if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_1);
    return false;
  }

  /**
   * Writes the OID row label, read from the langset bundle.
   */
  private boolean _jspx_meth_fmt_message_2(Tag _jspx_th_html_html_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_2 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_2.setPageContext(pageContext);
    _jspx_th_fmt_message_2.setParent(_jspx_th_html_html_0);
    // Label for the row that prints the oid attribute.
    _jspx_th_fmt_message_2.setKey("mib_info.oid");
    _jspx_th_fmt_message_2.setBundle("${langset}");
    int _jspx_eval_fmt_message_2 = _jspx_th_fmt_message_2.doStartTag();
    if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_2);
    return false;
  }

  /**
   * Writes the type row label, read from the langset bundle.
   */
  private boolean _jspx_meth_fmt_message_3(Tag _jspx_th_html_html_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_3 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_3.setPageContext(pageContext);
    _jspx_th_fmt_message_3.setParent(_jspx_th_html_html_0);
    // Label for the row that prints the type attribute.
    _jspx_th_fmt_message_3.setKey("mib_info.type");
    _jspx_th_fmt_message_3.setBundle("${langset}");
    int _jspx_eval_fmt_message_3 = _jspx_th_fmt_message_3.doStartTag();
    if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_3);
    return false;
  }

  /**
   * Writes the module row label, read from the langset bundle.
   */
  private boolean _jspx_meth_fmt_message_4(Tag _jspx_th_html_html_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_4 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_4.setPageContext(pageContext);
    _jspx_th_fmt_message_4.setParent(_jspx_th_html_html_0);
    // Label for the row that prints the moduleName attribute.
    _jspx_th_fmt_message_4.setKey("mib_info.module");
    _jspx_th_fmt_message_4.setBundle("${langset}");
    int _jspx_eval_fmt_message_4 = _jspx_th_fmt_message_4.doStartTag();
    if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_4);
    return false;
  }
}
