/*
 * Serves a fixed HTML banner page with a dark top row, holding margin spacers, a logo image and a
 * help button, and two thin coloured stripe rows beneath it. The one request method gets a page
 * context from the default JSP factory, takes that context's buffered writer and writes the markup
 * piece by piece. The only output that depends on the request is the context path spliced into the
 * help link's script. On failure, buffered output is cleared before the page context handles the
 * error, and the page context is released on every path.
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

import org.apache.jasper.runtime.HttpJspBase;

public class logo_bar_jsp extends HttpJspBase {
	public logo_bar_jsp() {
	}
	
	/**
	 * Class-wide and shared by every instance; nothing in this class assigns it.
	 */
	private static Vector _jspx_includes;
	/**
	 * Hands back the static list itself, so callers see the same object on every call.
	 */
	public List getIncludes() {
		return _jspx_includes;
	}
	
	public void _jspService(HttpServletRequest request,
	HttpServletResponse response)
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
			// If this call throws, the factory stays null, so the finally block skips the release
			// and the catch block finds no writer to clear.
			_jspxFactory = JspFactory.getDefaultFactory();
			// Set before the page context is created, so the ISO-8859-1 charset applies to the
			// writer that context hands out.
			response.setContentType("text/html;charset=ISO-8859-1");
			// The arguments are no error page URL, a session that is created if needed, an
			// 8192-character buffer and auto-flush. A failure partway through the page can
			// therefore still discard its output until 8192 characters have been written.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			// Kept as a separate reference so the catch block can reach the page context's own
			// writer.
			_jspx_out = out;
			
			out.write("\n\n");
			out.write("<html>\n");
			out.write("<head>\n\t");
			out.write("<title>");
			out.write("LogoBar");
			out.write("</title>\n\t");
			out.write("<script language=\"JavaScript\" src=\"");
			out.write("../scripts/common.js");
			out.write("\">");
			out.write("</script>\n\t");
			out.write("<script language=\"Javascript\">\n\t\t");
			out.write("<!--\n\t\t\tfunction HelpClicked()\n\t\t\t{\n\t\t\t\tvar url = \"");
			// Makes the help URL absolute under the web application's root, so a context path of
			// "/app" yields "/app/help/...". The other links use "../" paths, which resolve
			// against this page's own location.
			out.print(request.getContextPath());
			out.write("/help/xF2492336.html#xF2492336\";\n\t\t\t\twindow.open(url);\n\t\t\t}\n\t\t-->\n\t");
			out.write("</script>\n\n\t");
			out.write("<link rel=\"stylesheet\" type=\"text/css\" href=\"");
			out.write("../styles/master.css");
			out.write("\">\n");
			out.write("</head>\n\n");
			out.write("<body bgcolor=\"#444444\" background=\"../images/scan_lines.png\">\n");
			out.write("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\n\t");
			out.write("<!-- the dark blue bit -->\n\t");
			out.write("<tr>\n\t\t");
			out.write("<!-- margin -->\n\t\t");
			out.write("<td bgcolor=\"#000033\" width=\"5\" nowrap>\n\t\t\t");
			out.write("<img src=\"../images/spacer.png\" width=\"5\" height=\"36\" border=\"0\">");
			out.write("</td>\n\n\t\t");
			out.write("<!-- product of Netcool logo -->\n\t\t");
			out.write("<td bgcolor=\"#000033\" valign=\"middle\" width=\"100%\" nowrap>\n\t\t\t");
			out.write("<img src=\"../images/netcool_precision_logo.png\" height=\"36\" width=\"297\" border=\"0\">");
			out.write("</td>\n\n\t\t");
			out.write("<!-- help button -->\n\t\t");
			out.write("<td bgcolor=\"#000033\" align=\"left\" nowrap valign=\"middle\" style=\"padding: 0 10 0 10;\">\n\t\t\t");
			out.write("<a href=\"javascript:HelpClicked();\"\n        onmouseover=\"SwapImage('help','../images/banner_help_button_over.png'); SetStatus('Netcool/Precision On-line Help'); return true;\"\n\t\t\t\tonmouseout=\"SwapImage('help','../images/banner_help_button.png'); SetStatus(''); return true;\"\n\t\t\t\tonmousedown=\"SwapImage('help','../images/banner_help_button_click.png')\"\n\t\t\t\tonmouseup=\"SwapImage('help','../images/banner_help_button_over.png')\">\n\t\t\t");
			out.write("<img name=\"help\" src=\"../images/banner_help_button.png\" border=\"0\" width=\"61\" height=\"25\">");
			out.write("</a>");
			out.write("</td>\n\n\t\t");
			out.write("<!-- margin -->\n\t\t");
			out.write("<td bgcolor=\"#000033\" nowrap width=\"5\" >\n\t\t\t");
			out.write("<img src=\"../images/spacer.png\" width=\"5\" height=\"36\" border=\"0\">");
			out.write("</td>\n\n\t\t");
			out.write("<!-- Velvedex M -->\n\t\t");
			out.write("<td bgcolor=\"#000033\" nowrap width=\"37\">");
			out.write("<img src=\"../images/logobar_right.png\" width=\"37\" height=\"40\" border=\"0\">");
			out.write("</td>\n\t");
			out.write("</tr>\n\n\t");
			out.write("<tr>\n\t\t");
			out.write("<!-- colspan corresponds to number of \"middle\" cells in top row -->\n\t\t");
			// Both stripe rows span the full table width, and their 1-pixel light and dark borders
			// give a bevelled edge.
			out.write("<td bgcolor=\"#FF0000\" colspan=\"7\" style=\"border-top: 1 solid #FF7777; border-bottom: 1 solid #660000;\">\n\t\t\t");
			out.write("<img src=\"../images/spacer.png\" width=\"1\" height=\"3\" border=\"0\">");
			out.write("</td>\n\t");
			out.write("</tr>\n\t");
			out.write("<tr>\n\t\t");
			out.write("<!-- colspan corresponds to number of \"middle\" cells in top row -->\n\t\t");
			out.write("<td bgcolor=\"#006699\" colspan=\"7\" style=\"border-bottom: 1 solid #003366; border-top: 1 solid #0088BB;\">\n\t\t\t");
			out.write("<img src=\"../images/spacer.png\" width=\"1\" height=\"3\" border=\"0\">");
			out.write("</td>\n\t");
			out.write("</tr>\n\n\t");
			out.write("<!-- navigation between the applications -->\n\n\n");
			out.write("</table>\n\n\n");
			out.write("</body>\n");
			out.write("</html>\n");
		} catch (Throwable t) {
			out = _jspx_out;
			// Drops partial HTML that has not yet been sent, so error output is not appended to
			// it. The check skips this step when the writer has no buffer.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			// Passes the failure to the page context's error handling. When no page context was
			// obtained, the throwable goes no further.
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Runs on success and on failure, returning the page context and its writer to the
			// factory that issued them.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
