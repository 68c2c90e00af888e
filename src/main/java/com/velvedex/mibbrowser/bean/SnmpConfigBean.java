/*
 * Holds the SNMP settings for a domain or host as a Struts form, whose setters receive request
 * fields by property name. Most of the per-host getters hand back "" in place of null, and the
 * timeout getter substitutes a default for zero. Two builders copy the settings into Hashtables
 * under their own key names: one for a whole domain, with timeout and datasource entries, and one
 * for a single host. clearHostInfo blanks only the host-level fields.
 */
package com.velvedex.mibbrowser.bean;

import com.velvedex.mibbrowser.datasource.SnmpVersion;
import com.velvedex.mibbrowser.datasource.precision.DiscoHelperConstants;

import java.util.Hashtable;

import org.apache.struts.action.ActionForm;

public class SnmpConfigBean extends ActionForm
{

    private String m_Domain;
    private String m_Host;
    private String m_SnmpVersion;
    private String m_CommunitySuffix;
    private String m_Port;
    private String m_CommunityString;
    private String m_Level;
    private String m_Security;
    private String m_AuthPwd;
    private String m_PrivPwd;
    /**
     * Zero is read as unset, and getRequestTimeout replaces it with the default.
     */
    private int m_RequestTimeout; // units are secs
    private String m_DatasourceType;
    private String m_DatasourceAddress;
    private String m_DatasourcePort;

    /**
     * Kept apart from the string m_SnmpVersion: neither setter updates the other, and toString
     * reports both.
     */
    private SnmpVersion m_Version;

    public void setDomain( String domain )
    {
        m_Domain = domain;
    }

    public String getDomain()
    {
        return m_Domain;
    }

    public void setHost( String host )
    {
        m_Host = host;
    }

    public String getHost()
    {
        return m_Host;
    }

    public void setSnmpVersion( String snmpVersion )
    {
        m_SnmpVersion = snmpVersion;
    }

    public String getSnmpVersion()
    {
        return m_SnmpVersion;
    }

    public void setCommunitySuffix( String communitySuffix )
    {
        m_CommunitySuffix = communitySuffix;
    }

    public String getCommunitySuffix()
    {
        return m_CommunitySuffix;
    }

    public void setPort( String port )
    {
        m_Port = port;
    }

    /**
     * Returns "" rather than null when unset, as the community, level, security and password
     * getters below also do, so Hashtable.put in the config tables never receives null for these
     * keys.
     */
    public String getPort()
    {
        if( m_Port == null )
        {
            return "";
        }
        else
        {
            return m_Port;
        }
    }

    public void setCommunityString( String communityString )
    {
        m_CommunityString = communityString;
    }

    public String getCommunityString()
    {
        if( m_CommunityString == null )
        {
            return "";
        }
        else
        {
            return m_CommunityString;
        }
    }

    public void setLevel( String level )
    {
        m_Level = level;
    }

    public String getLevel()
    {
        if( m_Level == null )
        {
            return "";
        }
        else
        {
            return m_Level;
        }
    }

    public void setSecurity( String security )
    {
        m_Security = security;
    }

    public String getSecurity()
    {
        if( m_Security == null )
        {
            return "";
        }
        else
        {
            return m_Security;
        }
    }

    public void setAuthPwd( String authPwd )
    {
        m_AuthPwd = authPwd;
    }

    public String getAuthPwd()
    {
        if( m_AuthPwd == null )
        {
            return "";
        }
        else
        {
            return m_AuthPwd;
        }
    }

    public void setPrivPwd( String privPwd )
    {
        m_PrivPwd = privPwd;
    }

    public String getPrivPwd()
    {
        if( m_PrivPwd == null )
        {
            return "";
        }
        else
        {
            return m_PrivPwd;
        }
    }

    public void setRequestTimeout( int requestTimeout )
    {
        m_RequestTimeout = requestTimeout;
    }

    /**
     * Returns the request timeout in seconds, falling back to the default
     * timeout when none has been set.
     *
     * @return the request timeout in seconds
     */
    public int getRequestTimeout()
    {
        // Zero means no timeout was set, so the default constant is divided by 1000 with integer
        // division: a constant of 5000 gives 5 and one of 1500 gives 1. Negative values pass
        // through unchanged.
        if( m_RequestTimeout == 0 )
        {
            return ( DiscoHelperConstants.SNMP_DEFAULT_TIMEOUT.intValue() / 1000 );
        }
        else
        {
            return m_RequestTimeout;
        }
    }

    public void setDatasourceType( String datasourceType )
    {
        m_DatasourceType = datasourceType;
    }

    public String getDatasourceType()
    {
        return m_DatasourceType;
    }

    public void setDatasourceAddress( String datasourceAddress )
    {
        m_DatasourceAddress = datasourceAddress;
    }

    public String getDatasourceAddress()
    {
        return m_DatasourceAddress;
    }

    public void setDatasourcePort( String datasourcePort )
    {
        m_DatasourcePort = datasourcePort;
    }

    public String getDatasourcePort()
    {
        return m_DatasourcePort;
    }

    public void setVersion( SnmpVersion snmpVersion )
    {
        m_Version = snmpVersion;
    }

    public SnmpVersion getVersion()
    {
        return m_Version;
    }

    public String toString()
    {
        // Appends the raw fields rather than the getters, so unset values show as null and an
        // unset timeout shows as 0 rather than the default; domain and host are not included.
        StringBuffer buffer = new StringBuffer( "SnmpConfigBean[" );

        // basics...
        buffer.append( "m_SnmpVersion = " + m_SnmpVersion );
        buffer.append( ", " );
        buffer.append( "m_CommunitySuffix = " + m_CommunitySuffix );
        buffer.append( ", " );
        buffer.append( "m_Port = " + m_Port );
        buffer.append( ", " );
        buffer.append( "m_CommunityString = " + m_CommunityString );
        buffer.append( ", " );
        buffer.append( "m_Level = " + m_Level );
        buffer.append( ", " );
        buffer.append( "m_Security = " + m_Security );
        buffer.append( ", " );
        buffer.append( "m_AuthPwd = " + m_AuthPwd );
        buffer.append( ", " );
        buffer.append( "m_PrivPwd = " + m_PrivPwd );
        buffer.append( ", " );
        buffer.append( "ADVANCED[" );
        buffer.append( "m_RequestTimeout = " + m_RequestTimeout );
        buffer.append( ", " );
        buffer.append( "m_DatasourceType = " + m_DatasourceType );
        buffer.append( ", " );
        buffer.append( "m_DatasourceAddress = " + m_DatasourceAddress );
        buffer.append( ", " );
        buffer.append( "m_DatasourcePort = " + m_DatasourcePort );
        buffer.append( ", " );
        buffer.append( "m_Version = " + m_Version );
        buffer.append( "]" ); // End of ADVANCED
        buffer.append( "]" ); // End of this Bean.

        return buffer.toString();
    }

    /**
     * Method For Domain
     *
     * @return the domain configuration as a table
     */
    public Hashtable getDomainConfigHashTable()
    {
        // Starts at capacity 0 and grows as the twelve entries are put.
        Hashtable configHashtable = new Hashtable( 0 );

        // Hashtable.put throws NullPointerException on a null value, and the datasource, SNMP
        // version and community suffix getters return null when unset, so those five fields must
        // be set before this is called. The timeout goes in as a string, through the defaulting
        // getter.
        configHashtable.put( "m_RequestTimeout", "" + getRequestTimeout() );
        configHashtable.put( "m_DatasourceType", getDatasourceType() );
        configHashtable.put( "m_DatasourceAddress", getDatasourceAddress() );
        configHashtable.put( "m_DatasourcePort", getDatasourcePort() );
        configHashtable.put( "m_SNMPVersion", getSnmpVersion() );
        configHashtable.put( "m_CommunitySuffix", getCommunitySuffix() );
        // Key names differ from the fields: the port is stored under m_SnmpPort and the community
        // string under m_Password.
        configHashtable.put( "m_SnmpPort", getPort() );
        configHashtable.put( "m_Password", getCommunityString() );
        configHashtable.put( "m_SNMPVer3Level", getLevel() );
        configHashtable.put( "m_SecurityName", getSecurity() );
        configHashtable.put( "m_AuthPswd", getAuthPwd() );
        configHashtable.put( "m_PrivPswd", getPrivPwd() );

        return configHashtable;
    }

    /**
     * Method For Hosts
     *
     * @return the host configuration as a table
     */
    public Hashtable getHostConfigHashTable()
    {
        Hashtable configHashtable = new Hashtable( 0 );

        // Holds the same entries as the domain table, minus the timeout and datasource settings;
        // the SNMP version and community suffix must again be non-null.
        configHashtable.put( "m_SNMPVersion", getSnmpVersion() );
        configHashtable.put( "m_CommunitySuffix", getCommunitySuffix() );
        configHashtable.put( "m_SnmpPort", getPort() );
        configHashtable.put( "m_Password", getCommunityString() );
        configHashtable.put( "m_SNMPVer3Level", getLevel() );
        configHashtable.put( "m_SecurityName", getSecurity() );
        configHashtable.put( "m_AuthPswd", getAuthPwd() );
        configHashtable.put( "m_PrivPswd", getPrivPwd() );

        return configHashtable;
    }

    /**
     * Uses "" rather than null so the host table can still be built afterwards; domain, host,
     * timeout, datasource settings and the SnmpVersion object keep their values.
     */
    public void clearHostInfo()
    {
        setSnmpVersion( "" );
        setCommunitySuffix( "" );
        setPort( "" );
        setCommunityString( "" );
        setLevel( "" );
        setSecurity( "" );
        setAuthPwd( "" );
        setPrivPwd( "" );
    }
}
