/*
 * Keeps its own copy of the wrapped request's parameters and answers every parameter lookup from
 * that copy. Values set through setParameter are therefore seen by later reads of this wrapper,
 * while the wrapped request itself is never changed.
 */
package com.velvedex.precision.common.servlets;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * The ChangeableHttpServletRequest
 * Allows Servlet parameter changes
 *
 */
public class ChangeableHttpServletRequest extends HttpServletRequestWrapper
{
    private HashMap m_Parameters;

    public ChangeableHttpServletRequest(HttpServletRequest request)
    {
        super(request);
        m_Parameters = new HashMap();
        // The copy is taken once, here, so later changes to the wrapped request's parameters are
        // not seen.
        m_Parameters.putAll(super.getParameterMap());
    }

    /**
     * Replaces any existing values for the key with a single-element array, so getParameterValues
     * then returns only val.
     */
    public void setParameter(String key, String val)
    {
        String[] valArr = new String[1];
        valArr[0]       = val;
        m_Parameters.put(key, valArr);
    }

    public String getParameter(String name)
    {
        String    param = null;
        String[] value = (String[])m_Parameters.get(name);
        if (value != null && value.length > 0)
        {
            param = value[0];
        }

        return param;
    }

    public String[] getParameterValues(String name)
    {
        return (String[])m_Parameters.get(name);
    }

    public Enumeration getParameterNames()
    {
        return Collections.enumeration(m_Parameters.keySet());
    }

    public Map getParameterMap()
    {
        // Returns the internal map itself, so callers who edit it change what the other getters
        // return.
        return m_Parameters;
    }
}
