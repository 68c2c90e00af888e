/*
 * Serves the top-level frameset page of the MIB browser. It sets the content type, gets a buffered
 * page context, loads a message bundle into request scope, and then writes static HTML mixed with
 * calls to helper methods. Each helper takes a tag handler from a pool, sets it up, runs its start
 * and end callbacks, and returns true when the end callback asks to skip the rest of the page,
 * which makes _jspService return at once. The request parameters domain, host, variable and
 * requestType are copied into the query strings of the description frame and the main content
 * frame.
 */
package com.velvedex.mibbrowser.jsp.pages;

import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.BaseTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.taglibs.standard.tag.el.fmt.SetBundleTag;

/**
 * <p>
 * This JSP provides the frameset for the MIB Web Browser.
 * </p>
 *
 */



public class index_jsp extends HttpJspBase {


  private static java.util.Vector _jspx_includes;

  /**
   * There is one pool for each distinct tag and attribute set. The six out tags share one pool
   * because each of them sets only value. Every helper gives its handler back with reuse so that
   * later requests can take it again.
   */
  private TagHandlerPool _jspx_tagPool_fmt_setBundle_var_scope_basename;
  private TagHandlerPool _jspx_tagPool_html_base;
  private TagHandlerPool _jspx_tagPool_fmt_message_key_bundle;
  private TagHandlerPool _jspx_tagPool_c_out_value;


  public List getIncludes() {
    return _jspx_includes;
  }

  public void _jspInit() {
    _jspx_tagPool_fmt_setBundle_var_scope_basename = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_base = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_fmt_message_key_bundle = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_out_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pooled handler when the page is taken out of service. Any new tag pool added
   * above must also be released here.
   */
  public void _jspDestroy() {
    _jspx_tagPool_fmt_setBundle_var_scope_basename.release();
    _jspx_tagPool_html_base.release();
    _jspx_tagPool_fmt_message_key_bundle.release();
    _jspx_tagPool_c_out_value.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // Set before the writer is obtained, so the charset applies to everything written
      // afterwards.
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments are: no error page URL, a session is needed, an 8192-byte buffer, and
      // autoflush on. The buffer is what lets the catch block discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n\n");
      // Must run before the title message, which reads the bundle through the langset variable
      // this tag stores in request scope. A true result means the tag asked to skip the rest of
      // the page, so nothing more is written.
      if (_jspx_meth_fmt_setBundle_0(pageContext))
        return;
      out.write("\n\n");
      out.write("<html>\n");
      out.write("<head>\n\t");
      // The Struts base tag writes a base element, so the relative frame sources below resolve
      // against this page's own location.
      if (_jspx_meth_html_base_0(pageContext))
        return;
      out.write("\n\t");
      out.write("<title>");
      if (_jspx_meth_fmt_message_0(pageContext))
        return;
      out.write("</title>\n\t");
      out.write("<script language=\"JavaScript\" src=\"../scripts/frame.js\">");
      out.write("</script>\n\t");
      out.write("<script language=\"JavaScript\">\n\t");
      // The inline script keeps a page-level flag, with one function that sets it and one that
      // reads it.
      out.write("<!--\n\t\tvar mainToolbarLoaded = false;\n\n\t\tfunction SetMainToolbarLoaded(loaded)\n\t\t{\n\t\t\tmainToolbarLoaded = loaded;\n\t\t}\n\n\t\tfunction IsMainToolbarLoaded()\n\t\t{\n\t\t\treturn mainToolbarLoaded;\n\t\t}\n\n\t-->\n\t");
      out.write("</script>\n");
      out.write("</head>\n\n");
      // Three rows in pixels: a 57-pixel logo bar, a flexible middle for navigation and content,
      // and an 8-pixel spacer at the bottom.
      out.write("<frameset rows=\"57,*,8\" border=\"0\" frameborder=\"no\">\n\n\t");
      out.write("<frame name=\"logo_bar\" src=\"logo_bar.jsp\" marginwidth=\"0\" marginheight=\"0\" scrolling=\"no\" noresize>\n\n\t");
      out.write("<!-- netscape tends to screw up frame resizing.  It will not resize the contents when the scrolling\n\t\t is turned off.  We want it to do this, as we are using scrollbars in iframes inside the navigation\n\t\t frames, and these will only show up in response to the contents changing size.  The following javascript\n\t\t does the trick on netscape -->\n\n\t");
      // Five columns: an 8-pixel spacer, a 306-pixel navigation stack, a 24-pixel
      // collapse_navigation frame, the flexible main content, and an 8-pixel spacer. The onResize
      // handler reloads the page with history.go(0), but only when window.netscape exists.
      out.write("<frameset id=\"navigation_frameset\" cols=\"8,306,24,*,8\" onResize=\"if(window.netscape){history.go(0)}\">\n\n\t\t");
      out.write("<frame name=\"spacer\" src=\"spacer.html\" marginwidth=\"0\" marginheight=\"0\" scrolling=\"no\" noresize>\n\n\t\t");
      // The navigation column is split into the user navigation frame at 80 percent, an 8-pixel
      // spacer, and a 180-pixel description frame.
      out.write("<frameset rows=\"80%,8,180\">\n\t\t\t");
      out.write("<frame name=\"mibbrowser_user_nav\" src=\"left_navigation_panel.html\" marginwidth=\"0\" marginheight=\"0\" scrolling=\"no\">\n\t\t\t");
      out.write("<frame name=\"spacer\" src=\"spacer.html\" marginwidth=\"0\" marginheight=\"0\" scrolling=\"no\" noresize>\n\t\t\t");
      // The query string is built in pieces. Each helper writes the value of one request parameter
      // between the literal name fragments. If a helper returns early, the src attribute is left
      // unclosed because the page stops there.
      out.write("<frame name=\"var_desc\" src=\"mib_info_panel.jsp?domain=");
      if (_jspx_meth_c_out_0(pageContext))
        return;
      out.write("&variable=");
      if (_jspx_meth_c_out_1(pageContext))
        return;
      out.write("\" marginwidth=\"0\" marginheight=\"0\" scrolling=\"yes\">\n\t\t");
      out.write("</frameset>\n\n\n    ");
      out.write("<!-- netscape can't support this functionality - prevents frame resizing -->\n\t\t");
      out.write("<frame name=\"collapse_navigation\" src=\"collapse_navigation.html\" marginwidth=\"0\" marginheight=\"0\" scrolling=\"no\" noresize>\n\t\t");
      // Same pattern for the main content frame, which carries domain, host, variable and
      // requestType in that order.
      out.write("<frame name=\"main_content\" src=\"mib_main_content.jsp?domain=");
      if (_jspx_meth_c_out_2(pageContext))
        return;
      out.write("&host=");
      if (_jspx_meth_c_out_3(pageContext))
        return;
      out.write("&variable=");
      if (_jspx_meth_c_out_4(pageContext))
        return;
      out.write("&requestType=");
      if (_jspx_meth_c_out_5(pageContext))
        return;
      out.write("\"\n\t\t\t\t\t\tmarginwidth=\"0\" marginheight=\"0\" scrolling=\"no\">\n\t\t");
      out.write("<frame name=\"spacer\" src=\"spacer.html\" marginwidth=\"0\" marginheight=\"0\" scrolling=\"no\" noresize>\n\n\t");
      out.write("</frameset>\n\n\t");
      out.write("<frame name=\"spacer\" src=\"spacer.html\" marginwidth=\"0\" marginheight=\"0\" scrolling=\"no\" noresize>\n\n");
      out.write("</frameset>\n\n");
      out.write("</html>\n\n");
    } catch (Throwable t) {
      // Any failure lands here, including a Throwable thrown by a tag helper. Clearing the buffer
      // drops the partial HTML. A buffer size of zero means output is unbuffered and there is
      // nothing to clear.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // pageContext is null only if the failure came before getPageContext returned. In that case
      // the Throwable is not passed on anywhere.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on normal completion, on early skip-page returns and on errors alike, so the page
      // context always goes back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Loads the mibbrowser bundle and stores it as langset in request scope, so that later tags on
   * the same request can refer to it by name.
   */
  private boolean _jspx_meth_fmt_setBundle_0(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    // The handler class is looked up once and cached in a static field. The pool for that class
    // hands out a free handler or makes a new one.
    SetBundleTag _jspx_th_fmt_setBundle_0 = (SetBundleTag) _jspx_tagPool_fmt_setBundle_var_scope_basename.get(setBundleTagClass == null ? (setBundleTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.SetBundleTag")) : setBundleTagClass);
    _jspx_th_fmt_setBundle_0.setPageContext(pageContext);
    _jspx_th_fmt_setBundle_0.setParent(null);
    _jspx_th_fmt_setBundle_0.setBasename("mibbrowser");
    _jspx_th_fmt_setBundle_0.setVar("langset");
    _jspx_th_fmt_setBundle_0.setScope("request");
    _jspx_th_fmt_setBundle_0.doStartTag();
    // The handler goes back to the pool only when the page continues. On skip-page the method
    // returns before reuse is reached.
    if (_jspx_th_fmt_setBundle_0.doEndTag() == BodyTag.SKIP_PAGE) return true;
    _jspx_tagPool_fmt_setBundle_var_scope_basename.reuse(_jspx_th_fmt_setBundle_0);
    return false;
  }

  /**
   * Same take, configure, run and reuse shape as the bundle helper, but with no attributes. The
   * parent is null because the tag sits at page level.
   */
  private boolean _jspx_meth_html_base_0(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    BaseTag _jspx_th_html_base_0 = (BaseTag) _jspx_tagPool_html_base.get(baseTagClass == null ? (baseTagClass = classForName("org.apache.struts.taglib.html.BaseTag")) : baseTagClass);
    _jspx_th_html_base_0.setPageContext(pageContext);
    _jspx_th_html_base_0.setParent(null);
    _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == BodyTag.SKIP_PAGE) return true;
    _jspx_tagPool_html_base.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Writes the localized page title for its key.
   */
  private boolean _jspx_meth_fmt_message_0(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    MessageTag _jspx_th_fmt_message_0 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(messageTagClass == null ? (messageTagClass = classForName("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
    _jspx_th_fmt_message_0.setPageContext(pageContext);
    _jspx_th_fmt_message_0.setParent(null);
    _jspx_th_fmt_message_0.setKey("mib_index.title");
    // Given as the expression ${langset}, which this EL variant of the tag evaluates at run time.
    // This makes the helper depend on _jspx_meth_fmt_setBundle_0 having run first in the same
    // request.
    _jspx_th_fmt_message_0.setBundle("${langset}");
    _jspx_th_fmt_message_0.doStartTag();
    if (_jspx_th_fmt_message_0.doEndTag() == BodyTag.SKIP_PAGE) return true;
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_0);
    return false;
  }

  /**
   * Writes the domain request parameter into the description frame URL. _jspx_meth_c_out_2 writes
   * it again for the main content frame.
   */
  private boolean _jspx_meth_c_out_0(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    OutTag _jspx_th_c_out_0 = (OutTag) _jspx_tagPool_c_out_value.get(outTagClass == null ? (outTagClass = classForName("org.apache.taglibs.standard.tag.el.core.OutTag")) : outTagClass);
    _jspx_th_c_out_0.setPageContext(pageContext);
    _jspx_th_c_out_0.setParent(null);
    _jspx_th_c_out_0.setValue("${param.domain}");
    _jspx_th_c_out_0.doStartTag();
    if (_jspx_th_c_out_0.doEndTag() == BodyTag.SKIP_PAGE) return true;
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_0);
    return false;
  }

  /**
   * Writes the variable request parameter into the description frame URL.
   */
  private boolean _jspx_meth_c_out_1(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    OutTag _jspx_th_c_out_1 = (OutTag) _jspx_tagPool_c_out_value.get(outTagClass == null ? (outTagClass = classForName("org.apache.taglibs.standard.tag.el.core.OutTag")) : outTagClass);
    _jspx_th_c_out_1.setPageContext(pageContext);
    _jspx_th_c_out_1.setParent(null);
    _jspx_th_c_out_1.setValue("${param.variable}");
    _jspx_th_c_out_1.doStartTag();
    if (_jspx_th_c_out_1.doEndTag() == BodyTag.SKIP_PAGE) return true;
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_1);
    return false;
  }

  /**
   * Second copy of the domain value, this one for the main content frame.
   */
  private boolean _jspx_meth_c_out_2(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    OutTag _jspx_th_c_out_2 = (OutTag) _jspx_tagPool_c_out_value.get(outTagClass == null ? (outTagClass = classForName("org.apache.taglibs.standard.tag.el.core.OutTag")) : outTagClass);
    _jspx_th_c_out_2.setPageContext(pageContext);
    _jspx_th_c_out_2.setParent(null);
    _jspx_th_c_out_2.setValue("${param.domain}");
    _jspx_th_c_out_2.doStartTag();
    if (_jspx_th_c_out_2.doEndTag() == BodyTag.SKIP_PAGE) return true;
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_2);
    return false;
  }

  /**
   * Writes the host request parameter. Only the main content frame receives it.
   */
  private boolean _jspx_meth_c_out_3(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    OutTag _jspx_th_c_out_3 = (OutTag) _jspx_tagPool_c_out_value.get(outTagClass == null ? (outTagClass = classForName("org.apache.taglibs.standard.tag.el.core.OutTag")) : outTagClass);
    _jspx_th_c_out_3.setPageContext(pageContext);
    _jspx_th_c_out_3.setParent(null);
    _jspx_th_c_out_3.setValue("${param.host}");
    _jspx_th_c_out_3.doStartTag();
    if (_jspx_th_c_out_3.doEndTag() == BodyTag.SKIP_PAGE) return true;
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_3);
    return false;
  }

  /**
   * Writes the variable request parameter into the main content frame URL.
   */
  private boolean _jspx_meth_c_out_4(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    OutTag _jspx_th_c_out_4 = (OutTag) _jspx_tagPool_c_out_value.get(outTagClass == null ? (outTagClass = classForName("org.apache.taglibs.standard.tag.el.core.OutTag")) : outTagClass);
    _jspx_th_c_out_4.setPageContext(pageContext);
    _jspx_th_c_out_4.setParent(null);
    _jspx_th_c_out_4.setValue("${param.variable}");
    _jspx_th_c_out_4.doStartTag();
    if (_jspx_th_c_out_4.doEndTag() == BodyTag.SKIP_PAGE) return true;
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_4);
    return false;
  }

  /**
   * Writes the requestType request parameter, the last value in the main content query string.
   */
  private boolean _jspx_meth_c_out_5(PageContext pageContext)
          throws Throwable {
    pageContext.getOut();
    OutTag _jspx_th_c_out_5 = (OutTag) _jspx_tagPool_c_out_value.get(outTagClass == null ? (outTagClass = classForName("org.apache.taglibs.standard.tag.el.core.OutTag")) : outTagClass);
    _jspx_th_c_out_5.setPageContext(pageContext);
    _jspx_th_c_out_5.setParent(null);
    _jspx_th_c_out_5.setValue("${param.requestType}");
    _jspx_th_c_out_5.doStartTag();
    if (_jspx_th_c_out_5.doEndTag() == BodyTag.SKIP_PAGE) return true;
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_5);
    return false;
  }


    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so the inline class
     * lookups in the helpers need no try block. If a tag library is absent from the classpath, the
     * first use of that tag fails this way.
     */
    static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
    }

	// Tag handler classes, loaded on first use.
	static Class setBundleTagClass;
	static Class baseTagClass;
	static Class messageTagClass;
	/**
	 * Shared by all six out-tag helpers, so only the first one that runs does the lookup. Every
	 * field here starts null until its first helper call.
	 */
	static Class outTagClass;
}
