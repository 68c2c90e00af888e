/*
 * Renders an HTML page describing one MIB variable from request attributes set earlier in the
 * request (error, oid, name, type, moduleName, description). _jspService writes the head and
 * script, then picks one of two bodies from the error attribute. Each localized label or
 * conditional block is handled by a small helper that borrows a tag handler from one of five
 * pools, runs it and hands it back. Every helper returns true when its tag asks to skip the rest
 * of the page, and the caller then returns at once. The pools exist only between _jspInit and
 * _jspDestroy, and the bundle tag must run before any message tag because they all read the
 * request attribute langset it sets.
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

public final class mib_005finfo_005fcontent_jsp extends HttpJspBase implements JspSourceDependent {
        /**
         * Tag library descriptors this page uses, listed so the container can track them through
         * getDependants.
         */
        private static Vector dependants = new Vector(3);
    static {
      dependants.add("/WEB-INF/fmt.tld");
      dependants.add("/WEB-INF/c.tld");
      dependants.add("/WEB-INF/struts-html.tld");
    }
 public List getDependants() {return dependants;}
    /**
     * One pool per tag handler class, shared by all requests to this page; a handler goes back to
     * its pool only when its end tag does not return SKIP_PAGE.
     */
    private TagHandlerPool setBundleTagPool;
    private TagHandlerPool htmlTagPool;
    private TagHandlerPool baseTagPool;
    private TagHandlerPool ifTagPool;
    private TagHandlerPool messageTagPool;
    /**
     * Handler classes, loaded through classForName the first time a helper needs them and cached
     * here; two threads racing on first use both load the same Class object.
     */
    static Class htmlTagClass;
    static Class setBundleTagClass;
    static Class baseTagClass;
    static Class ifTagClass;
    static Class messageTagClass;
  
    public void _jspInit() {
// Each pool is built from this servlet's config, so these calls must run before any request
// reaches _jspService.
setBundleTagPool=TagHandlerPool.getTagHandlerPool(getServletConfig());
htmlTagPool=TagHandlerPool.getTagHandlerPool(getServletConfig());
baseTagPool=TagHandlerPool.getTagHandlerPool(getServletConfig());
ifTagPool=TagHandlerPool.getTagHandlerPool(getServletConfig());
messageTagPool=TagHandlerPool.getTagHandlerPool(getServletConfig());
}

    public void _jspDestroy() {
// Hands the pooled handlers back so they can be released when the servlet is taken out of service.
setBundleTagPool.release();
htmlTagPool.release();
baseTagPool.release();
ifTagPool.release();
messageTagPool.release();
}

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
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Arguments are: no error page URL, a session is needed, an 8192-byte buffer, and
            // auto-flush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the first writer so the catch block clears that buffer even if out has changed
            // by then.
            _jspx_out = out;

               out.write("\n\n\n\n\n");
      // Runs first because every later message tag looks up its text in the bundle this tag stores
      // under langset.
      if (doSetBundleTag(pageContext))
        return;
      out.write("\n\n");
      //org.apache.struts.taglib.html.HtmlTag
      org.apache.struts.taglib.html.HtmlTag htmlTag = (org.apache.struts.taglib.html.HtmlTag) htmlTagPool.get(htmlTagClass == null ? (htmlTagClass = classForName("org.apache.struts.taglib.html.HtmlTag")) : htmlTagClass);
      htmlTag.setPageContext(pageContext);
      htmlTag.setParent(null);
      // The body loop runs once for each EVAL_BODY_AGAIN the html tag returns from doAfterBody,
      // and is skipped entirely on SKIP_BODY.
      int _jspx_eval_html_0 = htmlTag.doStartTag();
      if (_jspx_eval_html_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n<head>\n\t");
          // Writes a base element inside head; under HTML rules this sets the base for the
          // relative stylesheet and script paths that follow.
          if (doBaseTag((JspTag) htmlTag,pageContext))
            return;
          // SetOid copies an OID into the main toolbar's field two frames up, but only once that
          // toolbar reports it has loaded. CheckForError's body is whatever doIfAlert writes next.
          out.write("\n\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n\t<title>MIB Variable Description</title>\n\t<link rel=\"stylesheet\" type=\"text/css\" href=\"../styles/master.css\">\n\t<script type=\"text/javascript\" language=\"JavaScript\" src=\"../scripts/common.js\"></script>\n\t<script type=\"text/javascript\" language=\"JavaScript\">\n\t<!--\n\t\tfunction SetOid( oid )\n\t\t{\n\t\t\tif (parent.parent.window.IsMainToolbarLoaded() == true)\n\t\t\t{\n\t\t\t\tvar target = parent.parent.window.main_content.mibbrowser_main_toolbar;\n\t\t\t\ttarget.SetOidField( oid );\n\t\t\t}\n\t\t}\n\n\t\tfunction CheckForError()\n\t\t{\n\t\t        ");
          // Fills CheckForError with an alert only when an error attribute exists, so with no
          // error the function is empty.
          if (doIfAlert((JspTag) htmlTag,pageContext))
            return;
          out.write("\n\t\t}\n\t-->\n\t</script>\n</head>\n\n");

	// A non-String error attribute throws ClassCastException here, which reaches
	// handlePageException through the catch below.
	String err = (String) request.getAttribute( "error" );
	// the variable details are shown only when the error attribute is present and empty
	if( (err != null) && ( err != "null" ) && (err.length() <= 0) ) {

        // Example: error "" gives this branch, and onLoad pushes the oid into the toolbar. Error
        // null gives the placeholder body with an empty CheckForError. Error "someKey" gives the
        // placeholder body, and its onLoad alert shows the bundle text for someKey.
        out.write("\n<body onLoad=\"SetOid( '");
        // JspWriter.print(Object) writes the text "null" when the attribute is missing, here and
        // in each other printed attribute.
        out.print( request.getAttribute("oid") );
        out.write("' );\" >\n\t<table id=\"mib_var_desc_table\" cellpadding=\"3\" cellspacing=\"0\" border=\"0\" width=\"100%\">\n\t\t<tr class=\"TBLfirstRow\">\n\t\t\t<td><b>");
        if (doNameMessage((JspTag) htmlTag,pageContext))
          return;
        out.write("</b></td>\n\t\t\t<td><b>");
        out.print( request.getAttribute("name") );
        out.write("</b></td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td>");
        if (doOidMessage((JspTag) htmlTag,pageContext))
          return;
        out.write("</td>\n\t\t\t<td>");
        out.print( request.getAttribute("oid") );
        out.write("</td>\n\t\t</tr>\n\t\t<tr class=\"TBLAltRow\">\n\t\t\t<td>");
        if (doTypeMessage((JspTag) htmlTag,pageContext))
          return;
        out.write("</td>\n\t\t\t<td>\n\t\t\t\t");
        // Leaves the type cell empty unless the type attribute is non-empty.
        if (doIfType((JspTag) htmlTag,pageContext))
          return;
        out.write("\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td>");
        if (doModuleMessage((JspTag) htmlTag,pageContext))
          return;
        out.write("</td>\n\t\t\t<td>");
        out.print( request.getAttribute("moduleName") );
        out.write("</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td colspan=\"2\">&nbsp;</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td colspan=\"2\">");
        out.print( request.getAttribute("description") );
        out.write("</td>\n\t\t</tr>\n\t</table>\n</body>\n");
 } else { 
        // Three empty rows keep the table's layout. onLoad calls CheckForError, which alerts only
        // if doIfAlert wrote an alert.
        out.write("\n<body onLoad=\"CheckForError();\">\n\t<table id=\"mib_var_desc_table\" cellpadding=\"3\" cellspacing=\"0\" border=\"0\" width=\"100%\">\n\t\t<tr class=\"TBLfirstRow\">\n\t\t\t<td colspan=\"2\">&nbsp;</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td colspan=\"2\">&nbsp;</td>\n\t\t</tr>\n\t\t<tr class=\"TBLAltRow\">\n\t\t\t<td colspan=\"2\">&nbsp;</td>\n\t\t</tr>\n\t</table>\n</body>\n");
 } 
        out.write('\n');
        // doAfterBody decides whether the html body is written again; any result but
        // EVAL_BODY_AGAIN ends the loop.
        int evalDoAfterBody = htmlTag.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // Returning here skips reuse and the trailing output; the finally block still releases the
    // page context.
    if (htmlTag.doEndTag() == Tag.SKIP_PAGE)
      return;
    htmlTagPool.reuse(htmlTag);
    out.write("\n\n");
          } catch (Throwable t) {
            // SkipPageException only signals that a tag stopped the page, so it is dropped without
            // error handling.
            if (!(t instanceof SkipPageException)){
              out = _jspx_out;
              // Discards buffered partial HTML so the error page output is not appended to half a
              // page; a zero-size buffer has nothing to clear.
              if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
              if (pageContext != null) pageContext.handlePageException(t);
            }
          } finally {
            // Runs on every exit, including the early returns on SKIP_PAGE, so the page context is
            // always given back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
          }
        }

        /**
         * Sets the "mibbrowser" bundle as request-scoped variable langset. Returns true only when
         * the end tag asks to skip the page, and then the handler is not reused.
         */
        private boolean doSetBundleTag(PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          //  org.apache.taglibs.standard.tag.el.fmt.SetBundleTag
          org.apache.taglibs.standard.tag.el.fmt.SetBundleTag _jspx_th_fmt_setBundle_0 = (org.apache.taglibs.standard.tag.el.fmt.SetBundleTag) setBundleTagPool.get(setBundleTagClass == null ? (setBundleTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.SetBundleTag")) : setBundleTagClass);
          _jspx_th_fmt_setBundle_0.setPageContext(pageContext);
          _jspx_th_fmt_setBundle_0.setParent(null);
          _jspx_th_fmt_setBundle_0.setBasename("mibbrowser");
          _jspx_th_fmt_setBundle_0.setVar("langset");
          _jspx_th_fmt_setBundle_0.setScope("request");
          _jspx_th_fmt_setBundle_0.doStartTag();
          if (_jspx_th_fmt_setBundle_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
          setBundleTagPool.reuse(_jspx_th_fmt_setBundle_0);
          return false;
        }

        /**
         * The html tag is passed as parent so the base tag runs nested inside it; returns true to
         * stop the page.
         */
        private boolean doBaseTag(JspTag __jspx_parent,PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          //  org.apache.struts.taglib.html.BaseTag
          org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) baseTagPool.get(baseTagClass == null ? (baseTagClass = classForName("org.apache.struts.taglib.html.BaseTag")) : baseTagClass);
          _jspx_th_html_base_0.setPageContext(pageContext);
          _jspx_th_html_base_0.setParent((Tag) __jspx_parent);
          _jspx_th_html_base_0.doStartTag();
          if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
          baseTagPool.reuse(_jspx_th_html_base_0);
          return false;
        }

        /**
         * The test is "error ne null", so an empty error also passes and the alert is still
         * written into CheckForError. In that case the detail body's onLoad calls SetOid instead,
         * so the alert never runs.
         */
        private boolean doIfAlert(JspTag __jspx_parent,PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          //  org.apache.taglibs.standard.tag.el.core.IfTag
          org.apache.taglibs.standard.tag.el.core.IfTag _jspx_th_c_if_0 = (org.apache.taglibs.standard.tag.el.core.IfTag) ifTagPool.get(ifTagClass == null ? (ifTagClass = classForName("org.apache.taglibs.standard.tag.el.core.IfTag")) : ifTagClass);
          _jspx_th_c_if_0.setPageContext(pageContext);
          _jspx_th_c_if_0.setParent((Tag) __jspx_parent);
          _jspx_th_c_if_0.setTest("${requestScope.error ne null}");
          int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
          if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
            do {
              out.write("\n        \t\t\talert(\"");
              // The message is written inside a JavaScript string literal between alert(" and ").
              if (doAlertMessage((JspTag) _jspx_th_c_if_0,pageContext))
                return true;
              out.write("\");\n        \t\t");
              int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                break;
              }
            } while (true);
          }
          if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
          ifTagPool.reuse(_jspx_th_c_if_0);
          return false;
        }

        /**
         * The error attribute is used as the message key itself, so it holds a bundle key rather
         * than display text. Under the JSTL fmt rules, a key not in the bundle is shown wrapped in
         * question marks.
         */
        private boolean doAlertMessage(JspTag __jspx_parent,PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          //  org.apache.taglibs.standard.tag.el.fmt.MessageTag
          org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_0 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messageTagPool.get(messageTagClass == null ? (messageTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
          _jspx_th_fmt_message_0.setPageContext(pageContext);
          _jspx_th_fmt_message_0.setParent((Tag) __jspx_parent);
          // Key and bundle are EL expressions that the tag evaluates against the current page
          // context.
          _jspx_th_fmt_message_0.setKey("${requestScope.error}");
          _jspx_th_fmt_message_0.setBundle("${langset}");
          _jspx_th_fmt_message_0.doStartTag();
          if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
          messageTagPool.reuse(_jspx_th_fmt_message_0);
          return false;
        }

        /**
         * Label for the name row, looked up under mib_info.name in the langset bundle.
         */
        private boolean doNameMessage(JspTag __jspx_parent,PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          //  org.apache.taglibs.standard.tag.el.fmt.MessageTag
          org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_1 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messageTagPool.get(messageTagClass == null ? (messageTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
          _jspx_th_fmt_message_1.setPageContext(pageContext);
          _jspx_th_fmt_message_1.setParent((Tag) __jspx_parent);
          _jspx_th_fmt_message_1.setKey("mib_info.name");
          _jspx_th_fmt_message_1.setBundle("${langset}");
          _jspx_th_fmt_message_1.doStartTag();
          if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE)
            return true;
          messageTagPool.reuse(_jspx_th_fmt_message_1);
          return false;
        }

        /**
         * Label for the OID row, looked up under mib_info.oid.
         */
        private boolean doOidMessage(JspTag __jspx_parent,PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          //  org.apache.taglibs.standard.tag.el.fmt.MessageTag
          org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_2 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messageTagPool.get(messageTagClass == null ? (messageTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
          _jspx_th_fmt_message_2.setPageContext(pageContext);
          _jspx_th_fmt_message_2.setParent((Tag) __jspx_parent);
          _jspx_th_fmt_message_2.setKey("mib_info.oid");
          _jspx_th_fmt_message_2.setBundle("${langset}");
          _jspx_th_fmt_message_2.doStartTag();
          if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE)
            return true;
          messageTagPool.reuse(_jspx_th_fmt_message_2);
          return false;
        }

        /**
         * Label for the type row, looked up under mib_info.type.
         */
        private boolean doTypeMessage(JspTag __jspx_parent,PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          //  org.apache.taglibs.standard.tag.el.fmt.MessageTag
          org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_3 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messageTagPool.get(messageTagClass == null ? (messageTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
          _jspx_th_fmt_message_3.setPageContext(pageContext);
          _jspx_th_fmt_message_3.setParent((Tag) __jspx_parent);
          _jspx_th_fmt_message_3.setKey("mib_info.type");
          _jspx_th_fmt_message_3.setBundle("${langset}");
          _jspx_th_fmt_message_3.doStartTag();
          if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE)
            return true;
          messageTagPool.reuse(_jspx_th_fmt_message_3);
          return false;
        }

        /**
         * Writes the localized type only when the test passes. Under EL rules, comparing with a
         * String coerces null to "", so a missing type attribute fails the test just like an empty
         * one.
         */
        private boolean doIfType(JspTag __jspx_parent,PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          //  org.apache.taglibs.standard.tag.el.core.IfTag
          org.apache.taglibs.standard.tag.el.core.IfTag _jspx_th_c_if_1 = (org.apache.taglibs.standard.tag.el.core.IfTag) ifTagPool.get(ifTagClass == null ? (ifTagClass = classForName("org.apache.taglibs.standard.tag.el.core.IfTag")) : ifTagClass);
          _jspx_th_c_if_1.setPageContext(pageContext);
          _jspx_th_c_if_1.setParent((Tag) __jspx_parent);
          // Example: type "INTEGER" passes the test, and doTypeValueMessage then looks up key
          // mib_variable_type.INTEGER.
          _jspx_th_c_if_1.setTest("${requestScope.type != \"\"}");
          int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
          if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
            do {
              out.write("\n\t\t\t\t\t");
              if (doTypeValueMessage((JspTag) _jspx_th_c_if_1,pageContext))
                return true;
              out.write("\n\t\t\t\t");
              int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                break;
              }
            } while (true);
          }
          if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE)
            return true;
          ifTagPool.reuse(_jspx_th_c_if_1);
          return false;
        }

        /**
         * Builds the message key from the type attribute, so every type value shown needs a
         * mib_variable_type.<type> entry in the bundle.
         */
        private boolean doTypeValueMessage(JspTag __jspx_parent,PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          //  org.apache.taglibs.standard.tag.el.fmt.MessageTag
          org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_4 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messageTagPool.get(messageTagClass == null ? (messageTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
          _jspx_th_fmt_message_4.setPageContext(pageContext);
          _jspx_th_fmt_message_4.setParent((Tag) __jspx_parent);
          _jspx_th_fmt_message_4.setKey("mib_variable_type.${requestScope.type}");
          _jspx_th_fmt_message_4.setBundle("${langset}");
          _jspx_th_fmt_message_4.doStartTag();
          if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE)
            return true;
          messageTagPool.reuse(_jspx_th_fmt_message_4);
          return false;
        }

        /**
         * Label for the module row, looked up under mib_info.module.
         */
        private boolean doModuleMessage(JspTag __jspx_parent,PageContext pageContext)
            throws Throwable {
          JspWriter out = pageContext.getOut();
          //  org.apache.taglibs.standard.tag.el.fmt.MessageTag
          org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_5 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messageTagPool.get(messageTagClass == null ? (messageTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
          _jspx_th_fmt_message_5.setPageContext(pageContext);
          _jspx_th_fmt_message_5.setParent((Tag) __jspx_parent);
          _jspx_th_fmt_message_5.setKey("mib_info.module");
          _jspx_th_fmt_message_5.setBundle("${langset}");
          _jspx_th_fmt_message_5.doStartTag();
          if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE)
            return true;
          messageTagPool.reuse(_jspx_th_fmt_message_5);
          return false;
        }
    /**
     * Turns the checked ClassNotFoundException into an Error so it can be thrown from the pool
     * lookups in the helpers. Inside _jspService it is caught as a Throwable and passed to
     * handlePageException.
     */
    static Class classForName(String name) {
      try {return Class.forName(name);} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
      }
  }
