/*
 * Renders the accumulated results of SNMP append requests held in a session-scoped
 * SnmpAppendRequestBean as HTML, one table for each entry of its resultRows. _jspService finds or
 * creates that bean under the session lock and loads the mibbrowser message bundle. It then writes
 * the page head with its JavaScript and walks results, columns, rows and cells with nested forEach
 * tags, handing each small conditional or counter tag to a private render helper. The helpers
 * share the page-scope counters idx, lastIndex, rowIdx and cellIdx, so they must run in the order
 * _jspService calls them. Each helper returns true when its tag asks to skip the rest of the page,
 * and every caller then returns at once.
 */
package com.velvedex.mibbrowser.jsp.pages;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * One instance serves every request, so per-request state lives only in the PageContext and in
 * local variables, while the tag handler pools below are shared across requests.
 */
public class mib_main_appenddisplay_jsp extends org.apache.jasper.runtime.HttpJspBase {


  /**
   * Shared by every instance of the class; getIncludes hands out this same object rather than a
   * copy.
   */
  private static java.util.Vector _jspx_includes;

  public java.util.List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Each pool hands out handlers of one tag class through get and takes them back through reuse,
   * so handlers are recycled across requests. The setScope pool holds the c:set handlers that name
   * scope page, while the plain set pool holds those that leave the scope unset.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_setBundleTagPool;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_htmlTagPool;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_baseTagPool;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_messageTagPool;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_ifTagPool;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_setScopeTagPool;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_forEachTagPool;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_chooseTagPool;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_whenTagPool;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_otherwiseTagPool;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_outTagPool;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_setTagPool;

  public void _jspInit() {
    _jspx_setBundleTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_htmlTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_baseTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_messageTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_ifTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_setScopeTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_forEachTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_chooseTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_whenTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_otherwiseTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_outTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_setTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers still held by all twelve pools when the page is taken out of service;
   * any pool added above must also be released here.
   */
  public void _jspDestroy() {
    _jspx_setBundleTagPool.release();
    _jspx_htmlTagPool.release();
    _jspx_baseTagPool.release();
    _jspx_messageTagPool.release();
    _jspx_ifTagPool.release();
    _jspx_setScopeTagPool.release();
    _jspx_forEachTagPool.release();
    _jspx_chooseTagPool.release();
    _jspx_whenTagPool.release();
    _jspx_otherwiseTagPool.release();
    _jspx_outTagPool.release();
    _jspx_setTagPool.release();
  }

  /**
   * Builds the page for one request through the buffered JspWriter. Any Throwable from the body
   * clears unsent output and goes to handlePageException. The page context is released in the
   * finally block on every exit, including the early returns taken when a tag answers SKIP_PAGE.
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
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before any output exists, so the ISO-8859-1 charset applies to the writer the page
      // context obtains next.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments: no error page, a session is required (so the session fetched below is present),
      // an 8192-character buffer and auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Saved so the catch block can go back to the top-level writer even if out was replaced by a
      // pushed body.
      _jspx_out = out;

      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      // Lookup and creation happen under the session lock so that two concurrent requests of one
      // session cannot each create and store a bean; without it the second store would replace the
      // first bean and lose its results.
      synchronized (session) {
        com.velvedex.mibbrowser.bean.SnmpAppendRequestBean snmpAppendRequestBean = null;
        snmpAppendRequestBean = (com.velvedex.mibbrowser.bean.SnmpAppendRequestBean) pageContext.getAttribute("snmpAppendRequestBean", PageContext.SESSION_SCOPE);
        // Only a missing attribute leads to creation; an existing bean, with whatever results it
        // has gathered, is used as it is.
        if (snmpAppendRequestBean == null){
          try {
            // Beans.instantiate resolves the class through this page's class loader and either
            // reads a serialized instance of that name or calls the public no-argument
            // constructor.
            snmpAppendRequestBean = (com.velvedex.mibbrowser.bean.SnmpAppendRequestBean) java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.velvedex.mibbrowser.bean.SnmpAppendRequestBean");
          } catch (ClassNotFoundException exc) {
            // A missing class surfaces as java.lang.InstantiationException, which the outer catch
            // passes to handlePageException; any other failure is wrapped in a ServletException
            // naming the bean class.
            throw new InstantiationException(exc.getMessage());
          } catch (Exception exc) {
            throw new ServletException("Cannot create bean of class " + "com.velvedex.mibbrowser.bean.SnmpAppendRequestBean", exc);
          }
          // Session scope lets later requests of the same session, and every EL expression below
          // that names snmpAppendRequestBean, reach this same instance.
          pageContext.setAttribute("snmpAppendRequestBean", snmpAppendRequestBean, PageContext.SESSION_SCOPE);
        }
      }
      out.write("\n");
      out.write("\n");
      // Must run before any fmt:message tag: it stores the mibbrowser bundle in the request
      // attribute langset that every message tag below reads.
      if (renderSetBundle(pageContext)) return;
      out.write("\n");
      out.write("\n");
      // The Struts html tag writes the opening html element in doStartTag and the closing one in
      // doEndTag, so everything written in the loop below sits between them.
      org.apache.struts.taglib.html.HtmlTag _jspx_th_html_html_0 = (org.apache.struts.taglib.html.HtmlTag) _jspx_htmlTagPool.get(org.apache.struts.taglib.html.HtmlTag.class);
      _jspx_th_html_html_0.setPageContext(pageContext);
      _jspx_th_html_html_0.setParent(null);
      int _jspx_eval_html_html_0 = _jspx_th_html_html_0.doStartTag();
      // This loop body runs once, since the html tag does not answer EVAL_BODY_AGAIN from
      // doAfterBody.
      if (_jspx_eval_html_html_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n\t");
          // Written first inside html so the relative stylesheet, script and image URLs that
          // follow resolve against the base element it emits.
          if (renderBase(_jspx_th_html_html_0, pageContext)) return;
          out.write("\n\t");
          out.write("<title>");
          // Title text comes from key mib_main_appenddisplay.title in langset; an unknown key
          // makes the message tag write its not-found marker instead.
          if (renderTitleMessage(_jspx_th_html_html_0, pageContext)) return;
          out.write("</title>\n\t");
          out.write("<link rel=\"stylesheet\" type=\"text/css\" href=\"../styles/master.css\">\n\t");
          out.write("<script type=\"text/javascript\" language=\"JavaScript\" src=\"../scripts/common.js\">");
          out.write("</script>\n\t");
          out.write("<script language=\"JavaScript\">\n\t");
          // The body of CheckForError is filled in on the server: it stays empty unless
          // renderErrorIf writes an alert call into it.
          out.write("<!--\n\n    function CheckForError()\n    {\n        ");
          if (renderErrorIf(_jspx_th_html_html_0, pageContext)) return;
          // EnableRunMode reaches the main_content frame of the top window and calls
          // EnableRunButtons on its toolbar only when IsMainToolbarLoaded reports it loaded.
          // FocusLastRow scrolls to the element with id latestRow, which only the header row of
          // the newest result carries, and does nothing if no row has that id.
          out.write("\n    }\n\n\n\tfunction EnableRunMode()\n\t{\n\t\tvar mainContentFrame = top.window.main_content;\n\t\tif (mainContentFrame != null)\n\t\t{\n\t\t\tif (top.window.IsMainToolbarLoaded())\n\t\t\t{\n\t\t\t\tvar target = mainContentFrame.mibbrowser_main_toolbar;\n\t\t\t\ttarget.EnableRunButtons();\n\t\t\t}\n\t\t}\n\t}\n\n\n\tfunction FocusLastRow()\n\t{\n\t\tvar latestElement = document.getElementById(\"latestRow\");\n\t\tif (latestElement != null)\n\t\t{\n        \tlatestElement.scrollIntoView();\n\t\t}\n\t}\n\n\t-->\n\t");
          out.write("</script>\n");
          out.write("</head>\n\n\n");
          // The onload order is deliberate: any error alert shows first, the run buttons are then
          // enabled, and scrolling to the newest result happens last.
          out.write("<body background=\"../images/white_scan_lines.png\" style=\"margin: 0px\"\n\t\tonload=\"CheckForError(); EnableRunMode(); self.focus(); FocusLastRow();\">\n\n\t");
          // idx numbers the result tables from 0 and is compared with lastIndex to mark the newest
          // one; both live in page scope so the helpers read them by name.
          if (renderIdxSet(_jspx_th_html_html_0, pageContext)) return;
          out.write("\n\t");
          if (renderLastIndexSet(_jspx_th_html_html_0, pageContext)) return;
          out.write("\n\n\t");
          // Outer loop: one table for each entry of snmpAppendRequestBean.resultRows, each exposed
          // as resultBean. A null or empty collection gives no iterations and so an empty body.
          org.apache.taglibs.standard.tag.el.core.ForEachTag _jspx_th_c_forEach_0 = (org.apache.taglibs.standard.tag.el.core.ForEachTag) _jspx_forEachTagPool.get(org.apache.taglibs.standard.tag.el.core.ForEachTag.class);
          _jspx_th_c_forEach_0.setPageContext(pageContext);
          _jspx_th_c_forEach_0.setParent(_jspx_th_html_html_0);
          _jspx_th_c_forEach_0.setVar("resultBean");
          _jspx_th_c_forEach_0.setItems("${snmpAppendRequestBean.resultRows}");
          // Counts bodies pushed inside this loop so the catch block can pop them; no tag in this
          // body pushes one, so it stays 0.
          int _jspx_push_body_count_c_forEach_0 = 0;
          try {
            int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
            if (_jspx_eval_c_forEach_0 != Tag.SKIP_BODY) {
              do {
                out.write("\n\t");
                // Every result gets its own table, and every such table carries the same id
                // snmp_data_table.
                out.write("<table id=\"snmp_data_table\" cellpadding=\"3\" cellspacing=\"0\" border=\"0\" width=\"100%\">\n\t\t");
                //  c:choose
                org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_choose_0 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) _jspx_chooseTagPool.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
                // Chooses between two header layouts: a table request gets one header cell per
                // column name, any other result gets a fixed name and value header.
                _jspx_th_c_choose_0.setPageContext(pageContext);
                _jspx_th_c_choose_0.setParent(_jspx_th_c_forEach_0);
                int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
                if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
                  do {
                    out.write("\n\t\t\t");
                    //  c:when
                    org.apache.taglibs.standard.tag.el.core.WhenTag _jspx_th_c_when_0 = (org.apache.taglibs.standard.tag.el.core.WhenTag) _jspx_whenTagPool.get(org.apache.taglibs.standard.tag.el.core.WhenTag.class);
                    _jspx_th_c_when_0.setPageContext(pageContext);
                    _jspx_th_c_when_0.setParent(_jspx_th_c_choose_0);
                    // Compared as a boolean in EL, so a tableRequest that is false or null selects
                    // the otherwise branch below.
                    _jspx_th_c_when_0.setTest("${resultBean.tableRequest == true}");
                    int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
                    if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
                      do {
                        out.write("\n\t\t\t\t");
                        // Opens the header tr, with id latestRow when this is the newest result;
                        // the row stays open for the column cells and is closed after this loop.
                        if (renderHeaderChoose(_jspx_th_c_when_0, pageContext, _jspx_push_body_count_c_forEach_0)) return;
                        out.write("\n\t\t\t\t\t");
                        org.apache.taglibs.standard.tag.el.core.ForEachTag _jspx_th_c_forEach_1 = (org.apache.taglibs.standard.tag.el.core.ForEachTag) _jspx_forEachTagPool.get(org.apache.taglibs.standard.tag.el.core.ForEachTag.class);
                        _jspx_th_c_forEach_1.setPageContext(pageContext);
                        _jspx_th_c_forEach_1.setParent(_jspx_th_c_when_0);
                        _jspx_th_c_forEach_1.setVar("columnName");
                        // One bold header cell per entry of columnNames, in iteration order; an
                        // empty list leaves the header row without cells.
                        _jspx_th_c_forEach_1.setItems("${resultBean.columnNames}");
                        int _jspx_push_body_count_c_forEach_1 = 0;
                        try {
                          int _jspx_eval_c_forEach_1 = _jspx_th_c_forEach_1.doStartTag();
                          if (_jspx_eval_c_forEach_1 != Tag.SKIP_BODY) {
                            do {
                              out.write("\n\t\t\t\t\t\t");
                              out.write("<td>");
                              out.write("<b>");
                              if (renderColumnNameOut(_jspx_th_c_forEach_1, pageContext, _jspx_push_body_count_c_forEach_1)) return;
                              out.write("</b>");
                              out.write("</td>\n\t\t\t\t\t");
                              // forEach answers EVAL_BODY_AGAIN while items remain, so the loop
                              // writes one cell per column and stops after the last.
                              int evalDoAfterBody = _jspx_th_c_forEach_1.doAfterBody();
                              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                          }
                          // A SKIP_PAGE answer abandons the page; the finally block below still
                          // runs doFinally and puts the handler back in its pool.
                          if (_jspx_th_c_forEach_1.doEndTag() == Tag.SKIP_PAGE) return;
                        } catch (Throwable _jspx_exception) {
                          // Restores the enclosing writer by popping any bodies pushed inside this
                          // loop, then hands the throwable to the tag's doCatch.
                          while (_jspx_push_body_count_c_forEach_1-- > 0)
                            out = pageContext.popBody();
                          _jspx_th_c_forEach_1.doCatch(_jspx_exception);
                        } finally {
                          // Runs on normal exit, on the early return above and after an exception,
                          // so this handler always goes back to the pool.
                          _jspx_th_c_forEach_1.doFinally();
                          _jspx_forEachTagPool.reuse(_jspx_th_c_forEach_1);
                        }
                        out.write("\n\t\t\t\t\t");
                        renderContractLink(pageContext);
                        // Closes the header row opened by renderHeaderChoose.
                        out.write("</tr>\n\t\t\t");
                        int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                    }
                    // c:when and c:otherwise run their bodies once, and the enclosing ChooseTag
                    // lets only the first child whose condition holds write, so one result shows
                    // either the column header or the name/value header, never both.
                    if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) return;
                    _jspx_whenTagPool.reuse(_jspx_th_c_when_0);
                    out.write("\n\t\t\t");
                    // Writes the name/value header only when the tableRequest test above failed.
                    if (renderRowOtherwise(_jspx_th_c_choose_0, pageContext, _jspx_push_body_count_c_forEach_0)) return;
                    out.write("\n\t\t");
                    int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                }
                if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) return;
                _jspx_chooseTagPool.reuse(_jspx_th_c_choose_0);
                out.write("\n\t\t");
                // The row and cell counters restart for every result, so striping and the
                // first-cell highlight begin again in each table.
                if (renderRowIdxReset(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0)) return;
                out.write("\n\t\t");
                // cellIdx must be 0 before the first data row; renderCellIdxRowReset only resets
                // it after each row is finished.
                if (renderCellIdxReset(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0)) return;
                out.write("\n\t\t");
                org.apache.taglibs.standard.tag.el.core.ForEachTag _jspx_th_c_forEach_2 = (org.apache.taglibs.standard.tag.el.core.ForEachTag) _jspx_forEachTagPool.get(org.apache.taglibs.standard.tag.el.core.ForEachTag.class);
                _jspx_th_c_forEach_2.setPageContext(pageContext);
                _jspx_th_c_forEach_2.setParent(_jspx_th_c_forEach_0);
                _jspx_th_c_forEach_2.setVar("row");
                // Data rows: one tr for each entry of tableRows, exposed as row; none are written
                // when the collection is empty or the result set is contracted.
                _jspx_th_c_forEach_2.setItems("${resultBean.tableRows}");
                int _jspx_push_body_count_c_forEach_2 = 0;
                try {
                  int _jspx_eval_c_forEach_2 = _jspx_th_c_forEach_2.doStartTag();
                  if (_jspx_eval_c_forEach_2 != Tag.SKIP_BODY && !((com.velvedex.mibbrowser.bean.SnmpTableRequestBean) pageContext.getAttribute("resultBean")).isContracted()) {
                    do {
                      out.write("\n\t\t\t");
                      // Opens the data row with class TBLrow or TBLaltRow according to the parity
                      // of rowIdx.
                      if (renderRowIdxChoose(_jspx_th_c_forEach_2, pageContext, _jspx_push_body_count_c_forEach_2)) return;
                      out.write("\n\t\t\t\t");
                      org.apache.taglibs.standard.tag.el.core.ForEachTag _jspx_th_c_forEach_3 = (org.apache.taglibs.standard.tag.el.core.ForEachTag) _jspx_forEachTagPool.get(org.apache.taglibs.standard.tag.el.core.ForEachTag.class);
                      _jspx_th_c_forEach_3.setPageContext(pageContext);
                      _jspx_th_c_forEach_3.setParent(_jspx_th_c_forEach_2);
                      _jspx_th_c_forEach_3.setVar("cell");
                      // One td for each entry of the row's objectInstances, exposed as cell.
                      _jspx_th_c_forEach_3.setItems("${row.objectInstances}");
                      int _jspx_push_body_count_c_forEach_3 = 0;
                      try {
                        int _jspx_eval_c_forEach_3 = _jspx_th_c_forEach_3.doStartTag();
                        if (_jspx_eval_c_forEach_3 != Tag.SKIP_BODY) {
                          do {
                            out.write("\n\t\t\t\t\t");
                            // Must come before renderCellIdxIncrement so the first cell is tested
                            // while cellIdx is still 0.
                            if (renderCellChoose(_jspx_th_c_forEach_3, pageContext, _jspx_push_body_count_c_forEach_3)) return;
                            out.write("\n\t\t\t\t\t");
                            if (renderCellIdxIncrement(_jspx_th_c_forEach_3, pageContext, _jspx_push_body_count_c_forEach_3)) return;
                            out.write("\n\t\t\t\t");
                            int evalDoAfterBody = _jspx_th_c_forEach_3.doAfterBody();
                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                              break;
                          } while (true);
                        }
                        // Same SKIP_PAGE handling as the column loop; the finally below returns
                        // this handler to the pool on every path.
                        if (_jspx_th_c_forEach_3.doEndTag() == Tag.SKIP_PAGE) return;
                      } catch (Throwable _jspx_exception) {
                        while (_jspx_push_body_count_c_forEach_3-- > 0)
                          out = pageContext.popBody();
                        _jspx_th_c_forEach_3.doCatch(_jspx_exception);
                      } finally {
                        _jspx_th_c_forEach_3.doFinally();
                        _jspx_forEachTagPool.reuse(_jspx_th_c_forEach_3);
                      }
                      out.write("\n\t\t\t");
                      // Closes the row opened by renderRowIdxChoose before the counters advance.
                      out.write("</tr>\n\t\t\t");
                      // Trace for three rows: rowIdx runs 0, 1, 2, giving TBLrow, TBLaltRow,
                      // TBLrow, and cellIdx returns to 0 before each next row.
                      if (renderRowIdxIncrement(_jspx_th_c_forEach_2, pageContext, _jspx_push_body_count_c_forEach_2)) return;
                      out.write("\n\t\t\t");
                      if (renderCellIdxRowReset(_jspx_th_c_forEach_2, pageContext, _jspx_push_body_count_c_forEach_2)) return;
                      out.write("\n\t\t");
                      int evalDoAfterBody = _jspx_th_c_forEach_2.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                  }
                  if (_jspx_th_c_forEach_2.doEndTag() == Tag.SKIP_PAGE) return;
                } catch (Throwable _jspx_exception) {
                  // Pops any bodies pushed during the row loop before doCatch, so output after the
                  // catch goes to the right writer.
                  while (_jspx_push_body_count_c_forEach_2-- > 0)
                    out = pageContext.popBody();
                  _jspx_th_c_forEach_2.doCatch(_jspx_exception);
                } finally {
                  _jspx_th_c_forEach_2.doFinally();
                  _jspx_forEachTagPool.reuse(_jspx_th_c_forEach_2);
                }
                out.write("\n\t");
                // Closes this result's table; the p element written after it separates consecutive
                // tables.
                out.write("</table>\n\t");
                out.write("<p>\n\t");
                // Advanced only after the whole table is written, so the next result's header
                // compares the next index with lastIndex.
                if (renderIdxIncrement(_jspx_th_c_forEach_0, pageContext, _jspx_push_body_count_c_forEach_0)) return;
                out.write("\n\t");
                int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
            }
            if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE) return;
          } catch (Throwable _jspx_exception) {
            // An exception from anywhere in the result loop lands here after the inner loops have
            // run their own catch and finally blocks.
            while (_jspx_push_body_count_c_forEach_0-- > 0)
              out = pageContext.popBody();
            _jspx_th_c_forEach_0.doCatch(_jspx_exception);
          } finally {
            _jspx_th_c_forEach_0.doFinally();
            _jspx_forEachTagPool.reuse(_jspx_th_c_forEach_0);
          }
          out.write("\n\n");
          out.write("</body>\n");
          int evalDoAfterBody = _jspx_th_html_html_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // On SKIP_PAGE the method returns before the handler is reused; otherwise it goes back to
      // its pool.
      if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE) return;
      _jspx_htmlTagPool.reuse(_jspx_th_html_html_0);
      out.write("\n");
    } catch (Throwable t) {
      // Goes back to the saved top-level writer, then drops whatever is still buffered so the
      // error handling does not follow a half-written page; output already flushed from the
      // 8192-character buffer cannot be taken back.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Passed to the page context, which handles it according to the page's error page setting;
      // none was given when the context was obtained.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every exit, including the early SKIP_PAGE returns, so the page context and its
      // writer always go back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Loads the resource bundle with basename mibbrowser for the current localization context and
   * stores it as langset. Returns true only when the tag asks to skip the page.
   */
  private boolean renderSetBundle(PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  fmt:setBundle
    org.apache.taglibs.standard.tag.el.fmt.SetBundleTag _jspx_th_fmt_setBundle_0 = (org.apache.taglibs.standard.tag.el.fmt.SetBundleTag) _jspx_setBundleTagPool.get(org.apache.taglibs.standard.tag.el.fmt.SetBundleTag.class);
    _jspx_th_fmt_setBundle_0.setPageContext(pageContext);
    _jspx_th_fmt_setBundle_0.setParent(null);
    _jspx_th_fmt_setBundle_0.setBasename("mibbrowser");
    _jspx_th_fmt_setBundle_0.setVar("langset");
    // Request scope makes langset visible to every fmt:message tag that names ${langset}, in this
    // page and in any page that shares the request.
    _jspx_th_fmt_setBundle_0.setScope("request");
    int _jspx_eval_fmt_setBundle_0 = _jspx_th_fmt_setBundle_0.doStartTag();
    if (_jspx_th_fmt_setBundle_0.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_setBundleTagPool.reuse(_jspx_th_fmt_setBundle_0);
    return false;
  }

  /**
   * Emits the base element for the current page inside the html element; returns true only on
   * SKIP_PAGE, in which case the handler is not returned to its pool.
   */
  private boolean renderBase(Tag _jspx_th_html_html_0,PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  html:base
    org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) _jspx_baseTagPool.get(org.apache.struts.taglib.html.BaseTag.class);
    _jspx_th_html_base_0.setPageContext(pageContext);
    _jspx_th_html_base_0.setParent(_jspx_th_html_html_0);
    int _jspx_eval_html_base_0 = _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_baseTagPool.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Writes the localized page title from key mib_main_appenddisplay.title in the langset bundle,
   * so renderSetBundle must already have run.
   */
  private boolean renderTitleMessage(Tag _jspx_th_html_html_0,PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_0 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_messageTagPool.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_0.setPageContext(pageContext);
    _jspx_th_fmt_message_0.setParent(_jspx_th_html_html_0);
    _jspx_th_fmt_message_0.setKey("mib_main_appenddisplay.title");
    _jspx_th_fmt_message_0.setBundle("${langset}");
    int _jspx_eval_fmt_message_0 = _jspx_th_fmt_message_0.doStartTag();
    if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_messageTagPool.reuse(_jspx_th_fmt_message_0);
    return false;
  }

  /**
   * Writes the body of the CheckForError script function. When the bean's errorKey is not null it
   * emits an alert with the localized message. Otherwise it writes nothing, the function stays
   * empty and the onload call to it has no effect.
   */
  private boolean renderErrorIf(Tag _jspx_th_html_html_0,PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:if
    org.apache.taglibs.standard.tag.el.core.IfTag _jspx_th_c_if_0 = (org.apache.taglibs.standard.tag.el.core.IfTag) _jspx_ifTagPool.get(org.apache.taglibs.standard.tag.el.core.IfTag.class);
    _jspx_th_c_if_0.setPageContext(pageContext);
    _jspx_th_c_if_0.setParent(_jspx_th_html_html_0);
    _jspx_th_c_if_0.setTest("${snmpAppendRequestBean.errorKey ne null}");
    int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
    if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
      do {
        // Opens the alert argument; renderErrorMessage supplies the text that goes between the
        // quotes.
        out.write("\n            alert(\"");
        if (renderErrorMessage(_jspx_th_c_if_0, pageContext)) return true;
        out.write("\");\n        ");
        int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_ifTagPool.reuse(_jspx_th_c_if_0);
    return false;
  }

  /**
   * The message key is errorKey itself, so the bean must hold a key of the mibbrowser bundle
   * rather than finished text; an unknown key shows as the message tag's not-found marker.
   */
  private boolean renderErrorMessage(Tag _jspx_th_c_if_0,PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_1 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_messageTagPool.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_1.setPageContext(pageContext);
    _jspx_th_fmt_message_1.setParent(_jspx_th_c_if_0);
    _jspx_th_fmt_message_1.setKey("${snmpAppendRequestBean.errorKey}");
    _jspx_th_fmt_message_1.setBundle("${langset}");
    int _jspx_eval_fmt_message_1 = _jspx_th_fmt_message_1.doStartTag();
    if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_messageTagPool.reuse(_jspx_th_fmt_message_1);
    return false;
  }

  /**
   * Sets page-scoped idx to the text 0 before the outer loop; the EL arithmetic in
   * renderIdxIncrement turns it into a number, so after the first table idx is 1.
   */
  private boolean renderIdxSet(Tag _jspx_th_html_html_0,PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_0 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_setScopeTagPool.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
    _jspx_th_c_set_0.setPageContext(pageContext);
    _jspx_th_c_set_0.setParent(_jspx_th_html_html_0);
    _jspx_th_c_set_0.setVar("idx");
    _jspx_th_c_set_0.setValue("0");
    _jspx_th_c_set_0.setScope("page");
    int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
    if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_setScopeTagPool.reuse(_jspx_th_c_set_0);
    return false;
  }

  /**
   * Reads the bean's latestResultsIndex once, before any table is written, and keeps it in page
   * scope as lastIndex for every header test.
   */
  private boolean renderLastIndexSet(Tag _jspx_th_html_html_0,PageContext pageContext)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_1 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_setScopeTagPool.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
    _jspx_th_c_set_1.setPageContext(pageContext);
    _jspx_th_c_set_1.setParent(_jspx_th_html_html_0);
    _jspx_th_c_set_1.setVar("lastIndex");
    _jspx_th_c_set_1.setValue("${snmpAppendRequestBean.latestResultsIndex}");
    _jspx_th_c_set_1.setScope("page");
    int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
    if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_setScopeTagPool.reuse(_jspx_th_c_set_1);
    return false;
  }

  /**
   * Opens the header row for the table-request layout by choosing between renderHeaderWhen and
   * renderHeaderOtherwise; ChooseTag lets only the first matching child write.
   */
  private boolean renderHeaderChoose(Tag _jspx_th_c_when_0,PageContext pageContext,int _jspx_push_body_count_c_forEach_0)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:choose
    org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_choose_1 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) _jspx_chooseTagPool.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
    _jspx_th_c_choose_1.setPageContext(pageContext);
    _jspx_th_c_choose_1.setParent(_jspx_th_c_when_0);
    int _jspx_eval_c_choose_1 = _jspx_th_c_choose_1.doStartTag();
    if (_jspx_eval_c_choose_1 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t\t");
        if (renderHeaderWhen(_jspx_th_c_choose_1, pageContext, _jspx_push_body_count_c_forEach_0)) return true;
        out.write("\n\t\t\t\t\t");
        if (renderHeaderOtherwise(_jspx_th_c_choose_1, pageContext, _jspx_push_body_count_c_forEach_0)) return true;
        out.write("\n\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_choose_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_choose_1.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_chooseTagPool.reuse(_jspx_th_c_choose_1);
    return false;
  }

  /**
   * Plain grey header row for every result that is not the newest. Example: with three results and
   * lastIndex 2, idx 0 and 1 take this branch.
   */
  private boolean renderHeaderWhen(Tag _jspx_th_c_choose_1,PageContext pageContext,int _jspx_push_body_count_c_forEach_0)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:when
    org.apache.taglibs.standard.tag.el.core.WhenTag _jspx_th_c_when_1 = (org.apache.taglibs.standard.tag.el.core.WhenTag) _jspx_whenTagPool.get(org.apache.taglibs.standard.tag.el.core.WhenTag.class);
    _jspx_th_c_when_1.setPageContext(pageContext);
    _jspx_th_c_when_1.setParent(_jspx_th_c_choose_1);
    // EL != coerces both sides to numbers, so the text 0 held in idx equals a numeric
    // latestResultsIndex of 0.
    _jspx_th_c_when_1.setTest("${idx != lastIndex}");
    int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
    if (_jspx_eval_c_when_1 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t\t\t");
        out.write("<tr style=\"background-color: #CCCCCC;\">\n\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_when_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_1.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_whenTagPool.reuse(_jspx_th_c_when_1);
    return false;
  }

  /**
   * Header row of the newest result, carrying the id latestRow that FocusLastRow scrolls to; with
   * three results and lastIndex 2 only idx 2 ends up here. If lastIndex matches no idx, no row
   * gets the id.
   */
  private boolean renderHeaderOtherwise(Tag _jspx_th_c_choose_1,PageContext pageContext,int _jspx_push_body_count_c_forEach_0)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:otherwise
    org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_otherwise_1 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) _jspx_otherwiseTagPool.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
    _jspx_th_c_otherwise_1.setPageContext(pageContext);
    _jspx_th_c_otherwise_1.setParent(_jspx_th_c_choose_1);
    int _jspx_eval_c_otherwise_1 = _jspx_th_c_otherwise_1.doStartTag();
    if (_jspx_eval_c_otherwise_1 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t\t\t");
        out.write("<tr style=\"background-color: #CCCCCC;\" id=\"latestRow\">\n\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_otherwise_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_otherwise_1.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_otherwiseTagPool.reuse(_jspx_th_c_otherwise_1);
    return false;
  }

  /**
   * Writes the current columnName through c:out, which escapes XML markup characters by default,
   * so a name containing a less-than sign shows as text.
   */
  private boolean renderColumnNameOut(Tag _jspx_th_c_forEach_1,PageContext pageContext,int _jspx_push_body_count_c_forEach_1)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_out_0 = (org.apache.taglibs.standard.tag.el.core.OutTag) _jspx_outTagPool.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
    _jspx_th_c_out_0.setPageContext(pageContext);
    _jspx_th_c_out_0.setParent(_jspx_th_c_forEach_1);
    _jspx_th_c_out_0.setValue("${columnName}");
    int _jspx_eval_c_out_0 = _jspx_th_c_out_0.doStartTag();
    if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_outTagPool.reuse(_jspx_th_c_out_0);
    return false;
  }

  /**
   * Writes the last header cell of the current resultBean: a link that contracts it, or expands it
   * when it is contracted, through contractResults.do in this same frame. It runs no tag, so it
   * never asks to skip the page.
   */
  private void renderContractLink(PageContext pageContext)
        throws IOException {
    JspWriter out = pageContext.getOut();
    com.velvedex.mibbrowser.bean.SnmpTableRequestBean resultBean = (com.velvedex.mibbrowser.bean.SnmpTableRequestBean) pageContext.getAttribute("resultBean");
    String contractAction = resultBean.isContracted() ? "expand" : "contract";
    out.write("<td align=\"right\">");
    out.write("<a href=\"");
    out.print(((HttpServletRequest) pageContext.getRequest()).getContextPath() + "/contractResults.do?requestId=" + resultBean.getRequestId() + "&amp;contractAction=" + contractAction);
    out.write("\" target=\"_self\">");
    out.print(contractAction);
    out.write("</a>");
    out.write("</td>\n\t\t\t\t");
  }

  /**
   * Name/value layout for results that are not table requests. It fixes the two columns at 25% and
   * 75% of the table width, opens the header row and writes localized name and value headings.
   * Unlike the table layout, whose header row _jspService closes, it closes the row itself.
   */
  private boolean renderRowOtherwise(Tag _jspx_th_c_choose_0,PageContext pageContext,int _jspx_push_body_count_c_forEach_0)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:otherwise
    org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_otherwise_0 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) _jspx_otherwiseTagPool.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
    _jspx_th_c_otherwise_0.setPageContext(pageContext);
    _jspx_th_c_otherwise_0.setParent(_jspx_th_c_choose_0);
    int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
    if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t");
        out.write("<colgroup>\n\t\t\t\t\t");
        out.write("<col width=\"25%\"/>\n\t\t\t\t\t");
        out.write("<col width=\"75%\"/>\n\t\t\t\t");
        out.write("</colgroup>\n\t\t\t\t");
        if (renderFallbackChoose(_jspx_th_c_otherwise_0, pageContext, _jspx_push_body_count_c_forEach_0)) return true;
        out.write("\n\t\t\t\t\t");
        out.write("<td>");
        out.write("<b>");
        if (renderNameColumnMessage(_jspx_th_c_otherwise_0, pageContext, _jspx_push_body_count_c_forEach_0)) return true;
        out.write("</b>");
        out.write("</td>\n\t\t\t\t\t");
        out.write("<td>");
        out.write("<b>");
        if (renderValueColumnMessage(_jspx_th_c_otherwise_0, pageContext, _jspx_push_body_count_c_forEach_0)) return true;
        out.write("</b>");
        out.write("</td>\n\t\t\t\t");
        renderContractLink(pageContext);
        out.write("</tr>\n\t\t\t");
        int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_otherwiseTagPool.reuse(_jspx_th_c_otherwise_0);
    return false;
  }

  /**
   * Repeats the latestRow choice of renderHeaderChoose for the name/value layout; both must use
   * the same test so the newest result is marked in either layout.
   */
  private boolean renderFallbackChoose(Tag _jspx_th_c_otherwise_0,PageContext pageContext,int _jspx_push_body_count_c_forEach_0)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:choose
    org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_choose_2 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) _jspx_chooseTagPool.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
    _jspx_th_c_choose_2.setPageContext(pageContext);
    _jspx_th_c_choose_2.setParent(_jspx_th_c_otherwise_0);
    int _jspx_eval_c_choose_2 = _jspx_th_c_choose_2.doStartTag();
    if (_jspx_eval_c_choose_2 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t\t");
        if (renderFallbackWhen(_jspx_th_c_choose_2, pageContext, _jspx_push_body_count_c_forEach_0)) return true;
        out.write("\n\t\t\t\t\t");
        if (renderFallbackOtherwise(_jspx_th_c_choose_2, pageContext, _jspx_push_body_count_c_forEach_0)) return true;
        out.write("\n\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_choose_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_choose_2.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_chooseTagPool.reuse(_jspx_th_c_choose_2);
    return false;
  }

  /**
   * Grey header row without an id, for results whose idx differs from lastIndex.
   */
  private boolean renderFallbackWhen(Tag _jspx_th_c_choose_2,PageContext pageContext,int _jspx_push_body_count_c_forEach_0)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:when
    org.apache.taglibs.standard.tag.el.core.WhenTag _jspx_th_c_when_2 = (org.apache.taglibs.standard.tag.el.core.WhenTag) _jspx_whenTagPool.get(org.apache.taglibs.standard.tag.el.core.WhenTag.class);
    _jspx_th_c_when_2.setPageContext(pageContext);
    _jspx_th_c_when_2.setParent(_jspx_th_c_choose_2);
    // Same comparison as renderHeaderWhen, with the same coercion of idx and lastIndex to numbers.
    _jspx_th_c_when_2.setTest("${idx != lastIndex}");
    int _jspx_eval_c_when_2 = _jspx_th_c_when_2.doStartTag();
    if (_jspx_eval_c_when_2 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t\t\t");
        out.write("<tr style=\"background-color: #CCCCCC;\">\n\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_when_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_2.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_whenTagPool.reuse(_jspx_th_c_when_2);
    return false;
  }

  /**
   * Grey header row with id latestRow, written only for the result whose idx equals lastIndex.
   */
  private boolean renderFallbackOtherwise(Tag _jspx_th_c_choose_2,PageContext pageContext,int _jspx_push_body_count_c_forEach_0)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:otherwise
    org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_otherwise_2 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) _jspx_otherwiseTagPool.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
    _jspx_th_c_otherwise_2.setPageContext(pageContext);
    _jspx_th_c_otherwise_2.setParent(_jspx_th_c_choose_2);
    int _jspx_eval_c_otherwise_2 = _jspx_th_c_otherwise_2.doStartTag();
    if (_jspx_eval_c_otherwise_2 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t\t\t");
        out.write("<tr style=\"background-color: #CCCCCC;\" id=\"latestRow\">\n\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_otherwise_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_otherwise_2.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_otherwiseTagPool.reuse(_jspx_th_c_otherwise_2);
    return false;
  }

  /**
   * First column heading, from key mib_main_columndisplay.namecolumn in langset.
   */
  private boolean renderNameColumnMessage(Tag _jspx_th_c_otherwise_0,PageContext pageContext,int _jspx_push_body_count_c_forEach_0)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_2 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_messageTagPool.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_2.setPageContext(pageContext);
    _jspx_th_fmt_message_2.setParent(_jspx_th_c_otherwise_0);
    _jspx_th_fmt_message_2.setKey("mib_main_columndisplay.namecolumn");
    _jspx_th_fmt_message_2.setBundle("${langset}");
    int _jspx_eval_fmt_message_2 = _jspx_th_fmt_message_2.doStartTag();
    if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_messageTagPool.reuse(_jspx_th_fmt_message_2);
    return false;
  }

  /**
   * Second column heading, from key mib_main_columndisplay.valuecolumn in langset.
   */
  private boolean renderValueColumnMessage(Tag _jspx_th_c_otherwise_0,PageContext pageContext,int _jspx_push_body_count_c_forEach_0)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_3 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_messageTagPool.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_3.setPageContext(pageContext);
    _jspx_th_fmt_message_3.setParent(_jspx_th_c_otherwise_0);
    _jspx_th_fmt_message_3.setKey("mib_main_columndisplay.valuecolumn");
    _jspx_th_fmt_message_3.setBundle("${langset}");
    int _jspx_eval_fmt_message_3 = _jspx_th_fmt_message_3.doStartTag();
    if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_messageTagPool.reuse(_jspx_th_fmt_message_3);
    return false;
  }

  /**
   * Starts row striping at 0 for every result, so each table's first data row gets TBLrow.
   */
  private boolean renderRowIdxReset(Tag _jspx_th_c_forEach_0,PageContext pageContext,int _jspx_push_body_count_c_forEach_0)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_2 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_setScopeTagPool.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
    _jspx_th_c_set_2.setPageContext(pageContext);
    _jspx_th_c_set_2.setParent(_jspx_th_c_forEach_0);
    _jspx_th_c_set_2.setVar("rowIdx");
    _jspx_th_c_set_2.setValue("0");
    _jspx_th_c_set_2.setScope("page");
    int _jspx_eval_c_set_2 = _jspx_th_c_set_2.doStartTag();
    if (_jspx_th_c_set_2.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_setScopeTagPool.reuse(_jspx_th_c_set_2);
    return false;
  }

  /**
   * Sets cellIdx to 0 before the first data row of each result, because the per-row reset only
   * runs after a row is finished.
   */
  private boolean renderCellIdxReset(Tag _jspx_th_c_forEach_0,PageContext pageContext,int _jspx_push_body_count_c_forEach_0)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_3 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_setScopeTagPool.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
    _jspx_th_c_set_3.setPageContext(pageContext);
    _jspx_th_c_set_3.setParent(_jspx_th_c_forEach_0);
    _jspx_th_c_set_3.setVar("cellIdx");
    _jspx_th_c_set_3.setValue("0");
    _jspx_th_c_set_3.setScope("page");
    int _jspx_eval_c_set_3 = _jspx_th_c_set_3.doStartTag();
    if (_jspx_th_c_set_3.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_setScopeTagPool.reuse(_jspx_th_c_set_3);
    return false;
  }

  /**
   * Picks the opening tr for a data row; exactly one of the two children writes, depending on the
   * parity of rowIdx.
   */
  private boolean renderRowIdxChoose(Tag _jspx_th_c_forEach_2,PageContext pageContext,int _jspx_push_body_count_c_forEach_2)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:choose
    org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_choose_3 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) _jspx_chooseTagPool.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
    _jspx_th_c_choose_3.setPageContext(pageContext);
    _jspx_th_c_choose_3.setParent(_jspx_th_c_forEach_2);
    int _jspx_eval_c_choose_3 = _jspx_th_c_choose_3.doStartTag();
    if (_jspx_eval_c_choose_3 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t");
        if (renderRowIdxWhen(_jspx_th_c_choose_3, pageContext, _jspx_push_body_count_c_forEach_2)) return true;
        out.write("\n\t\t\t");
        if (renderRowIdxOtherwise(_jspx_th_c_choose_3, pageContext, _jspx_push_body_count_c_forEach_2)) return true;
        out.write("\n\t\t\t");
        int evalDoAfterBody = _jspx_th_c_choose_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_choose_3.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_chooseTagPool.reuse(_jspx_th_c_choose_3);
    return false;
  }

  private boolean renderRowIdxWhen(Tag _jspx_th_c_choose_3,PageContext pageContext,int _jspx_push_body_count_c_forEach_2)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:when
    org.apache.taglibs.standard.tag.el.core.WhenTag _jspx_th_c_when_3 = (org.apache.taglibs.standard.tag.el.core.WhenTag) _jspx_whenTagPool.get(org.apache.taglibs.standard.tag.el.core.WhenTag.class);
    _jspx_th_c_when_3.setPageContext(pageContext);
    _jspx_th_c_when_3.setParent(_jspx_th_c_choose_3);
    // Even rowIdx values (0, 2, 4) give class TBLrow; odd ones fall through to
    // renderRowIdxOtherwise.
    _jspx_th_c_when_3.setTest("${rowIdx % 2 == 0}");
    int _jspx_eval_c_when_3 = _jspx_th_c_when_3.doStartTag();
    if (_jspx_eval_c_when_3 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t");
        out.write("<tr class=\"TBLrow\">\n\t\t\t");
        int evalDoAfterBody = _jspx_th_c_when_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_3.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_whenTagPool.reuse(_jspx_th_c_when_3);
    return false;
  }

  /**
   * Odd rows, such as rowIdx 1 and 3, get class TBLaltRow.
   */
  private boolean renderRowIdxOtherwise(Tag _jspx_th_c_choose_3,PageContext pageContext,int _jspx_push_body_count_c_forEach_2)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:otherwise
    org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_otherwise_3 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) _jspx_otherwiseTagPool.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
    _jspx_th_c_otherwise_3.setPageContext(pageContext);
    _jspx_th_c_otherwise_3.setParent(_jspx_th_c_choose_3);
    int _jspx_eval_c_otherwise_3 = _jspx_th_c_otherwise_3.doStartTag();
    if (_jspx_eval_c_otherwise_3 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t");
        out.write("<tr class=\"TBLaltRow\">\n\t\t\t");
        int evalDoAfterBody = _jspx_th_c_otherwise_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_otherwise_3.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_otherwiseTagPool.reuse(_jspx_th_c_otherwise_3);
    return false;
  }

  /**
   * Writes one cell: the highlighted form for the first cell of a table-request row, the plain
   * form in every other case.
   */
  private boolean renderCellChoose(Tag _jspx_th_c_forEach_3,PageContext pageContext,int _jspx_push_body_count_c_forEach_3)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:choose
    org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_choose_4 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) _jspx_chooseTagPool.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
    _jspx_th_c_choose_4.setPageContext(pageContext);
    _jspx_th_c_choose_4.setParent(_jspx_th_c_forEach_3);
    int _jspx_eval_c_choose_4 = _jspx_th_c_choose_4.doStartTag();
    if (_jspx_eval_c_choose_4 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t\t\t");
        if (renderCellWhen(_jspx_th_c_choose_4, pageContext, _jspx_push_body_count_c_forEach_3)) return true;
        out.write("\n\t\t\t\t\t\t");
        if (renderCellOtherwise(_jspx_th_c_choose_4, pageContext, _jspx_push_body_count_c_forEach_3)) return true;
        out.write("\n\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_choose_4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_choose_4.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_chooseTagPool.reuse(_jspx_th_c_choose_4);
    return false;
  }

  private boolean renderCellWhen(Tag _jspx_th_c_choose_4,PageContext pageContext,int _jspx_push_body_count_c_forEach_3)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:when
    org.apache.taglibs.standard.tag.el.core.WhenTag _jspx_th_c_when_4 = (org.apache.taglibs.standard.tag.el.core.WhenTag) _jspx_whenTagPool.get(org.apache.taglibs.standard.tag.el.core.WhenTag.class);
    _jspx_th_c_when_4.setPageContext(pageContext);
    _jspx_th_c_when_4.setParent(_jspx_th_c_choose_4);
    // Both parts must hold: in a table-request result a row's cells 0, 1, 2 come out grey, plain,
    // plain, while in any other result every cell is plain.
    _jspx_th_c_when_4.setTest("${(cellIdx == 0) && (resultBean.tableRequest == true)}");
    int _jspx_eval_c_when_4 = _jspx_th_c_when_4.doStartTag();
    if (_jspx_eval_c_when_4 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t\t\t\t");
        out.write("<td bgcolor=\"#CCCCCC\">");
        if (renderTableCellOut(_jspx_th_c_when_4, pageContext, _jspx_push_body_count_c_forEach_3)) return true;
        out.write("</td>\n\t\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_when_4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_4.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_whenTagPool.reuse(_jspx_th_c_when_4);
    return false;
  }

  /**
   * Writes cell.value escaped by c:out, the same value renderPlainCellOut writes; only the
   * surrounding td differs.
   */
  private boolean renderTableCellOut(Tag _jspx_th_c_when_4,PageContext pageContext,int _jspx_push_body_count_c_forEach_3)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_out_1 = (org.apache.taglibs.standard.tag.el.core.OutTag) _jspx_outTagPool.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
    _jspx_th_c_out_1.setPageContext(pageContext);
    _jspx_th_c_out_1.setParent(_jspx_th_c_when_4);
    _jspx_th_c_out_1.setValue("${cell.value}");
    int _jspx_eval_c_out_1 = _jspx_th_c_out_1.doStartTag();
    if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_outTagPool.reuse(_jspx_th_c_out_1);
    return false;
  }

  /**
   * Taken for every cell after the first in a table-request row, and for every cell of other
   * results.
   */
  private boolean renderCellOtherwise(Tag _jspx_th_c_choose_4,PageContext pageContext,int _jspx_push_body_count_c_forEach_3)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:otherwise
    org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_otherwise_4 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) _jspx_otherwiseTagPool.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
    _jspx_th_c_otherwise_4.setPageContext(pageContext);
    _jspx_th_c_otherwise_4.setParent(_jspx_th_c_choose_4);
    int _jspx_eval_c_otherwise_4 = _jspx_th_c_otherwise_4.doStartTag();
    if (_jspx_eval_c_otherwise_4 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t\t\t\t");
        out.write("<td>");
        if (renderPlainCellOut(_jspx_th_c_otherwise_4, pageContext, _jspx_push_body_count_c_forEach_3)) return true;
        out.write("</td>\n\t\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_otherwise_4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_otherwise_4.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_otherwiseTagPool.reuse(_jspx_th_c_otherwise_4);
    return false;
  }

  /**
   * Writes cell.value, XML-escaped by c:out, inside the plain td opened by renderCellOtherwise.
   */
  private boolean renderPlainCellOut(Tag _jspx_th_c_otherwise_4,PageContext pageContext,int _jspx_push_body_count_c_forEach_3)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_out_2 = (org.apache.taglibs.standard.tag.el.core.OutTag) _jspx_outTagPool.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
    _jspx_th_c_out_2.setPageContext(pageContext);
    _jspx_th_c_out_2.setParent(_jspx_th_c_otherwise_4);
    _jspx_th_c_out_2.setValue("${cell.value}");
    int _jspx_eval_c_out_2 = _jspx_th_c_out_2.doStartTag();
    if (_jspx_th_c_out_2.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_outTagPool.reuse(_jspx_th_c_out_2);
    return false;
  }

  /**
   * Advances cellIdx after each cell. No scope is named, so c:set uses page scope, the same place
   * the counter was first set; that is why this handler comes from the plain set pool.
   */
  private boolean renderCellIdxIncrement(Tag _jspx_th_c_forEach_3,PageContext pageContext,int _jspx_push_body_count_c_forEach_3)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_4 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_setTagPool.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
    _jspx_th_c_set_4.setPageContext(pageContext);
    _jspx_th_c_set_4.setParent(_jspx_th_c_forEach_3);
    _jspx_th_c_set_4.setVar("cellIdx");
    // Example: a row of three cells sees cellIdx 0, 1, 2 during the cell tests and ends at 3.
    _jspx_th_c_set_4.setValue("${cellIdx+1}");
    int _jspx_eval_c_set_4 = _jspx_th_c_set_4.doStartTag();
    if (_jspx_th_c_set_4.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_setTagPool.reuse(_jspx_th_c_set_4);
    return false;
  }

  /**
   * Advances rowIdx after each data row, which flips the TBLrow and TBLaltRow choice for the next
   * one.
   */
  private boolean renderRowIdxIncrement(Tag _jspx_th_c_forEach_2,PageContext pageContext,int _jspx_push_body_count_c_forEach_2)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_5 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_setTagPool.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
    _jspx_th_c_set_5.setPageContext(pageContext);
    _jspx_th_c_set_5.setParent(_jspx_th_c_forEach_2);
    _jspx_th_c_set_5.setVar("rowIdx");
    _jspx_th_c_set_5.setValue("${rowIdx+1}");
    int _jspx_eval_c_set_5 = _jspx_th_c_set_5.doStartTag();
    if (_jspx_th_c_set_5.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_setTagPool.reuse(_jspx_th_c_set_5);
    return false;
  }

  /**
   * Resets cellIdx after each row so the next row's first cell is again index 0 and keeps its
   * highlight in a table-request result.
   */
  private boolean renderCellIdxRowReset(Tag _jspx_th_c_forEach_2,PageContext pageContext,int _jspx_push_body_count_c_forEach_2)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_6 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_setTagPool.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
    _jspx_th_c_set_6.setPageContext(pageContext);
    _jspx_th_c_set_6.setParent(_jspx_th_c_forEach_2);
    _jspx_th_c_set_6.setVar("cellIdx");
    _jspx_th_c_set_6.setValue("0");
    int _jspx_eval_c_set_6 = _jspx_th_c_set_6.doStartTag();
    if (_jspx_th_c_set_6.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_setTagPool.reuse(_jspx_th_c_set_6);
    return false;
  }

  /**
   * Advances idx after each result table; the next header then compares the new value with
   * lastIndex.
   */
  private boolean renderIdxIncrement(Tag _jspx_th_c_forEach_0,PageContext pageContext,int _jspx_push_body_count_c_forEach_0)
        throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_set_7 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_setTagPool.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
    _jspx_th_c_set_7.setPageContext(pageContext);
    _jspx_th_c_set_7.setParent(_jspx_th_c_forEach_0);
    _jspx_th_c_set_7.setVar("idx");
    _jspx_th_c_set_7.setValue("${idx+1}");
    int _jspx_eval_c_set_7 = _jspx_th_c_set_7.doStartTag();
    if (_jspx_th_c_set_7.doEndTag() == Tag.SKIP_PAGE) return true;
    _jspx_setTagPool.reuse(_jspx_th_c_set_7);
    return false;
  }


}
