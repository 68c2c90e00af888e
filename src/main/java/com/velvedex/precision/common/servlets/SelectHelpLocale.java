/*
 * Redirects a help request to the best localized copy of a help file. getHelpPath tries
 * /help/language/country/name, then /help/language/name, checking each by opening it through the
 * servlet context, and otherwise uses /help/name without a check. A non-empty anchor is appended
 * after #. doGet answers 404 when isInsideHelpFolder finds a line break or a .. that climbs out of
 * the top folder, and otherwise redirects. POST is handled the same way as GET.
 */
package com.velvedex.precision.common.servlets;

import java.io.IOException;
import java.net.URL;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SelectHelpLocale extends HttpServlet
{

    public void doGet(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException
    {
        // A missing helpFileName is appended by StringBuffer as the text null, so the fallback
        // becomes /help/null.
        String name = request.getParameter("helpFileName");
        String anchor = request.getParameter("helpAnchorName");
        if(anchor == null)
            anchor = "";
        
        // The locale country may be empty, which puts // in the first candidate;
        // isInsideHelpFolder skips empty segments, so such paths still pass.
        String path = getHelpPath(getServletContext(), name, anchor, request.getLocale().getLanguage(), request.getLocale().getCountry());
        if (!isInsideHelpFolder(path))
        {
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        
        // The context path prefix makes the redirect point inside this web application.
        String redirect = new StringBuffer().append(request.getContextPath()).append(path).toString();
       
        response.sendRedirect(redirect); 
    }
    
    
    public String getHelpPath(ServletContext context, String name, String anchor, String language, String country)    
    { 
        boolean isValid = false;    
    
           //gets the resource file relative to the context given
           //tries help/lang/country/resource
           String url = "/help";
           String urlToTest = new StringBuffer().append(url).append("/").append(language).append("/").append(country).append("/").append(name).toString();
           isValid = validateURL(urlToTest, context);
           if (isValid)
           {
               //uses this name
               url = urlToTest;
           }
           else
           {    
                //tries help/lang/resource
                urlToTest = new StringBuffer().append(url).append("/").append(language).append("/").append(name).toString();
                isValid = validateURL(urlToTest, context);
                if (isValid)
                {  
                   url = urlToTest;
                }
                else
                {
                  //tries help/baseResource
                  url = new StringBuffer().append(url).append("/").append(name).toString();  
                }  
           } 
                 
           if (!anchor.equals(""))
           { 
               url = new StringBuffer().append(url).append("#").append(anchor).toString();    
           }    
           return url;    
    }
             
    private static boolean isInsideHelpFolder(String path)
    {
        // A CR or LF in the path would break the Location header that sendRedirect writes, so
        // those paths are refused.
        if (path.indexOf('\r') >= 0 || path.indexOf('\n') >= 0)
            return false;
        int end = path.indexOf('#');
        String location = (end >= 0) ? path.substring(0, end) : path;
        String[] segments = location.replace('\\', '/').split("/");
        int depth = 0;
        // Trace: /help/en/../a gives help 1, en 2, .. 1, a 2 and passes, while /help/../x drops to
        // 0 at .. and fails, so no path may climb out of its first folder. %2e in either case
        // counts as a dot, and backslashes count as separators.
        for (int i = 0; i < segments.length; i++)
        {
            String segment = segments[i].replaceAll("(?i)%2e", ".");
            if (segment.equals(".."))
            {
                if (--depth < 1)
                    return false;
            }
            else if (segment.length() > 0 && !segment.equals("."))
            {
                depth++;
            }
        }
        return true;
    }

    public boolean validateURL(String url, ServletContext context)    
    {    
        boolean isValid = true;    
            
        try 
        {
           // getResource returns null for a missing resource, so the NullPointerException from
           // openStream lands in the catch and marks the URL invalid. Opening and closing the
           // stream checks that the resource can be read.
           URL myURL =context.getResource(url);
           myURL.openStream().close();
        }
         
        catch (Exception e)
        {
           isValid = false;
        }
        return isValid;   
    }
      
	/**
	 * Handles POST requests the same way as GET requests.
	 */
	public void
	doPost(HttpServletRequest request, HttpServletResponse response)
      throws	ServletException, IOException
	{
		doGet(request, response);
	}

	/**
	 * Called by the server when the servlet's info is needed.
	 * @returns a String containing servlet information.
	 */
	public String
	getServletInfo()
	{
		return "The SelectHelpLocale Servlet determines the I18n content for help files.";
	}

}
