package com.velvedex.precision.common.servlets;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * Sets the request character encoding from the "encoding" init parameter before any parameter is
 * read.
 */
public class SetCharacterEncodingFilter implements Filter {

	/**
	 * Variable <I>m_Encoding</I> holds the encoding (known by the
	 * webapp server) for the request parameters.
	 */
	protected String m_Encoding     = null;

	/**
	 * Variable <I>m_FilterConfig</I>  holds the servlet filter configuration.
	 */
	protected FilterConfig m_FilterConfig   = null;

	/**
	 * Initializes this filter.
	 * Reads the filter initialization parameter from the config 
	 * object and sets them in class-variables.
	 */
	public void init(FilterConfig filterConfig) throws ServletException {

        setFilterConfig(filterConfig);
        // A missing init parameter leaves the encoding null, and the filter then passes requests
        // through unchanged.
        setEncoding(getFilterConfig().getInitParameter("encoding"));

	} // init(filterConfig): void

	/**
	 * Clean up resources for this filter.
	 */
	public void destroy() {

	    setEncoding(null);
        setFilterConfig(null);

	} // destroy(): void

	/**
     * The doFilter method of the Filter is called by the container
     * each time a request/response pair is passed through the chain due
     * to a client request for a resource at the end of the chain. The 
     * FilterChain passed in to this method allows the Filter to pass on 
     * the request and response to the next entity in the chain.
     *
     * @param chain the filter chain
     */
	
	public void doFilter(ServletRequest request, ServletResponse response,
    		FilterChain chain) throws IOException, ServletException
    {

        String encoding = getEncoding();
        // This must run before anything reads request parameters or the body, or the container's
        // default encoding is used.
        if (encoding != null)
            request.setCharacterEncoding(encoding);

		chain.doFilter(request, response);

    } // doFilter(request, response, chain): void

	/**
	 * Set the encoding for this servlet filter.
	 * @param encoding the encoding to know by the webapp server.
	 */
	protected void setEncoding (String encoding) {
		m_Encoding = encoding;
	}

	/**
	 * Return the encoding used by this servlet filter.
	 * @return The encoding used by this servlet filter.
	 */
	protected String getEncoding () {
		return m_Encoding;
	}

	/**
     * Set the filter configuration object for this servlet filter.
     * @param filterConfig the filter configuration object to set.
     */
    protected void setFilterConfig (FilterConfig filterConfig) {
        m_FilterConfig = filterConfig;
    }

    /**
     * Return the filter configuration object used by this servlet filter.
     * @return The filter configuration object used by this servlet filter.
     */
    protected FilterConfig getFilterConfig () {
        return m_FilterConfig;
    }
}
