package com.velvedex.mibbrowser.servlet;

import com.velvedex.common.util.Debug;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

/**
 *  This Servlet will initialise debugging output, set up any once only
 *  stuff required by the application.
 */

public class MibInitServlet extends HttpServlet
{
    // Public
    // ------

    /**
     * Initialises the Servlet.
     */

    public void init() throws ServletException
    {
        try
        {
            // Debug output must start before any other servlet logs through it.
            Debug.start( System.out );

            System.out.println( "[Initialising Mib Browser Server]" );
        }
        catch ( Exception ex )
        {
            System.err.println( ex.toString() );
            // Rethrown as ServletException so the container marks the servlet as failed to
            // initialise.
            throw new ServletException( ex.toString() );
        }
    }

    /**
     * Destroys the servlet.
     */

    public void destroy()
    {
        try
        {
            // Only logs; no resources are held by this servlet to release.
            System.out.println( "[Stopping Mib Browser Server]" );
        }
        catch ( Exception ex )
        {
            System.err.println( ex.toString() );
        }
    }
}
