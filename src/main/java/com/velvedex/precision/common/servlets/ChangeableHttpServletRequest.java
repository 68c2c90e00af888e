/*
 * Wraps a request with its own mutable copy of the parameter map. setParameter can then add or
 * replace values, and every parameter getter answers from that copy instead of the wrapped
 * request.
 */
package com.velvedex.precision.common.servlets;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

public class ChangeableHttpServletRequest extends HttpServletRequestWrapper {

	/**
	 * Variable <I>m_Parameters</I> holds the replacement request parameters.
	 */
	private HashMap m_Parameters    = new HashMap();

/**
 * Copies the parameters of the wrapped request.
 */
public ChangeableHttpServletRequest(HttpServletRequest nested)
{
   super(nested);
   // Copied once here, so parameters the wrapped request reports later are not seen.
   m_Parameters.putAll(super.getParameterMap());

}

public void setParameter(String name, String value)
{
   // A one-element array keeps the String[] shape the map holds and replaces every earlier value
   // for that name.
   String [] params = new String[1];
   params[0] = value;
   m_Parameters.put(name, params);
}

/**
 * Override HttpServletRequesteWrapper method.
 */
public String getParameter(String name) {

  String val = null;

  String [] paramValues = (String [])m_Parameters.get(name);
  // An empty array gives null, the same as a name that is missing.
  if(paramValues != null && paramValues.length > 0)
     val = paramValues[0];
  return val;
}

/**
 * Override HttpServletRequesteWrapper method.
 */
public String[] getParameterValues(String name) {
  return (String [])m_Parameters.get(name);
}

/**
 * Override HttpServletRequesteWrapper method.
 */
public Enumeration getParameterNames() {
  return Collections.enumeration(m_Parameters.keySet());
}
	/**
	 * Override HttpServletRequesteWrapper method.
	 */
	public Map getParameterMap() {
		return m_Parameters;
	}
}
