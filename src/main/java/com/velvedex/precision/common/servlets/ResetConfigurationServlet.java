/*
 * Servlet that, on GET or POST, reloads the PrecisionConfigStore properties and then resets the
 * ConnectionPool, writing nothing to the response.
 */
package com.velvedex.precision.common.servlets;

import com.velvedex.precision.common.ConnectionPool;
import com.velvedex.precision.common.PrecisionConfigStore;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ResetConfigurationServlet extends HttpServlet {

    public void doGet(HttpServletRequest req,
                      HttpServletResponse res) {

        PrecisionConfigStore.getInstance().reloadProps();
        
        //refresh the connection pool
        ConnectionPool.reset();
    }


    public void doPost(HttpServletRequest req,
                       HttpServletResponse res) {

        // Delegating here makes a POST trigger the same reload and pool reset as a GET.
        doGet(req, res);

    }

}
