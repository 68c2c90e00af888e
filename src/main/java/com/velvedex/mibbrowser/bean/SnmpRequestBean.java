package com.velvedex.mibbrowser.bean;

import org.apache.struts.action.ActionForm;

/**
 * This abstract class is used as a base class for classes which contain
 * information about GET like SNMP requests. It allows the UI to be
 * independent of the type of request that represents its results.
 *
 */
public abstract class SnmpRequestBean extends ActionForm
{
    /**
     * This is the name of the domain
     */
    private String m_Domain;

    /**
     * This is the name or ip-address of the host
     */
    private String m_Host;

    /**
     * This is the oid or name of the mib variable to be 'examined' (wrt
     * host)
     */
    private String m_Variable;

    /**
     * This is -1 after clearValues; 11 marks a table request.
     */
    private int m_RequestType;

    private int m_RequestId;

    private boolean m_Contracted;

    private boolean m_ResultsOnly;

    private boolean m_SeparateResults;

    private String m_ErrorKey;

    /**
     * This method sets the name of the domain
     *
     * @param domain the name of the domain
     */
    public void setDomain( String domain )
    {
        m_Domain = domain;
    }

    /**
     * This method returns the name of the domain
     *
     * @return the name of the domain
     */
    public String getDomain()
    {
        return m_Domain;
    }

    /**
     * This method sets the name or ip-address of the host
     *
     * @param host the name or ip-address of the host
     */
    public void setHost( String host )
    {
        m_Host = host;
    }

    /**
     * This method returns the name or ip-address of the host
     *
     * @return the name or ip-address of the host
     */
    public String getHost()
    {
        return m_Host;
    }

    /**
     * This method sets the oid or name of the mib variable to be
     * 'examined' (wrt host)
     *
     * @param variable the oid or name of the mib variable to be
     *                 'examined' (wrt host)
     */
    public void setVariable( String variable )
    {
        m_Variable = variable;
    }

    /**
     * This method returns the oid or name of the mib variable to be
     * 'examined' (wrt host)
     *
     * @return the oid or name of the mib variable to be
     *         'examined' (wrt host)
     */
    public String getVariable()
    {
        return m_Variable;
    }

    public void setRequestType( int type )
    {
        m_RequestType = type;
    }

    public int getRequestType()
    {
        return m_RequestType;
    }

    public void setRequestId( int requestId )
    {
        m_RequestId = requestId;
    }

    public int getRequestId()
    {
        return m_RequestId;
    }

    public void setContracted( boolean contracted )
    {
        m_Contracted = contracted;
    }

    public boolean isContracted()
    {
        return m_Contracted;
    }

    /**
     * Only the type value decides this, not the class of the bean.
     */
    public boolean isTableRequest()
    {
        // 11 is the table request type
        return ( m_RequestType == 11 );
    }

    public void setResultsOnly( boolean resultsOnly )
    {
        m_ResultsOnly = resultsOnly;
    }

    public boolean getResultsOnly()
    {
        return m_ResultsOnly;
    }

    public void setSeparateResults( boolean separateResults )
    {
        m_SeparateResults = separateResults;
    }

    public boolean getSeparateResults()
    {
        return m_SeparateResults;
    }

    public void setErrorKey( String errKey )
    {
        m_ErrorKey = errKey;
    }

    public String getErrorKey()
    {
        return m_ErrorKey;
    }

    /**
     * This method clears out the results of this bean
     *
     */
    public abstract void clearResults();

    /**
     * This method clears out the request fields of this bean
     * (not the results)
     *
     */
    public void clearValues()
    {
        // The flags for contracted, results only and separate results are kept, and the results
        // are left for clearResults.
        m_Domain = null;
        m_Host = null;
        m_Variable = null;
        // -1 is used as the unset value for the type and the id, not 0.
        m_RequestType = -1;
        m_RequestId = -1;
        m_ErrorKey = null;
    }

    /**
     * This method returns a textual representation of this bean
     *
     * @return a textual representation of this bean
     */
    public String toString()
    {
        StringBuffer str = new StringBuffer( "SnmpRequestBean=> " );

        str.append( "Domain: " + m_Domain + ", " );
        str.append( "Host: " + m_Host + ", " );
        str.append( "Variable: " + m_Variable + ", " );
        str.append( "RequestType: " + m_RequestType + ", " );
        str.append( "RequestId: " + m_RequestId + ", " );
        str.append( "Contracted: " + m_Contracted + ", " );
        str.append( "ResultsOnly: " + m_ResultsOnly + ", " );
        str.append( "SeparateResults: " + m_SeparateResults + ", " );
        str.append( "ErrorKey: " + m_ErrorKey );

        return str.toString();
    }
}
