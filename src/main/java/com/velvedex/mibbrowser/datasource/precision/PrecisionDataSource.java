/*
 * Reaches SNMP agents through the helper server. It is set up either with a multicast address,
 * used to find the helper, or with a direct helper address. The two setters switch between these
 * modes and drop the cached connection. Clients made by snmpClient and mibClient receive this
 * object and the current timeout, and get a connection lazily through connection(). The list of
 * supported versions is fixed at construction.
 */
package com.velvedex.mibbrowser.datasource.precision;

import com.velvedex.mibbrowser.datasource.DataSource;
import com.velvedex.mibbrowser.datasource.MibClient;
import com.velvedex.mibbrowser.datasource.MibObjectFactory;
import com.velvedex.mibbrowser.datasource.ObjectInstanceFactory;
import com.velvedex.mibbrowser.datasource.SnmpClient;
import com.velvedex.mibbrowser.datasource.SnmpVersion;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;

/**
 * Snmp Data Source implementation which works via Precision SNMP Helper
 * @see com.velvedex.mibbrowser.datasource.DataSource
 */
public class PrecisionDataSource implements DataSource {

    private List m_Versions;

    private String m_Domain;
    private InetSocketAddress m_MulticastAddress;
    private InetSocketAddress m_HelperServerAddress;
    private HelperServerConnection m_Connection;
    private int m_RequestTimeout;

    protected PrecisionDataSource(
            String domain,
            InetSocketAddress mcastAddr,
            int timeout) {
        // The shared constructor sets the domain and versions. The helper address stays null,
        // which is what connection() checks to choose a multicast lookup.
        this(domain);
        m_MulticastAddress = mcastAddr;
        m_RequestTimeout = timeout;
    }

    protected PrecisionDataSource(
            InetSocketAddress helpServAddr,
            String domain,
            int timeout) {
        this(domain);
        m_HelperServerAddress = helpServAddr;
        m_RequestTimeout = timeout;
    }

    private PrecisionDataSource(String domain) {
	m_Domain = domain;
        // Arrays.asList returns a fixed-size list, and this same list is returned to callers, so
        // adding or removing elements throws UnsupportedOperationException.
        m_Versions = Arrays.asList(
                new SnmpVersion[]{new SnmpVersionAuto(), new SnmpVersion1(), new SnmpVersion2(), new SnmpVersion3()});
    }

    public List supportedSnmpVersions() {
        return m_Versions;
    }

    public SnmpClient snmpClient(
        String ipAddr,
        SnmpVersion version,
        ObjectInstanceFactory factory) {
        return new PrecisionSnmpClient(
                ipAddr,
                version,
                m_RequestTimeout,
                factory,
                this);
    }

    public MibClient mibClient(
        MibObjectFactory factory) {
        return new PrecisionMibClient(factory, this, m_RequestTimeout);
    }

    synchronized HelperServerConnection connection()
    throws CouldNotLocateHelperServer,
           CouldNotConnectToHelperServer {
        // The connection is made on first use. The method is synchronized so that concurrent first
        // calls do not each locate the helper.
        if(m_Connection == null) {
	    HelperServerLocation location = null;
	    // A direct helper address takes priority; the multicast lookup runs only when none is set.
	    if(m_HelperServerAddress == null) {
		location =
		    HelperServerLocation.find(
			m_Domain, m_MulticastAddress);
	    } else {
		location = new HelperServerLocation(
			m_Domain, m_HelperServerAddress);
	    }
            m_Connection = HelperServerConnection.get(location);
        } else if(m_Connection.helperServConnections() < 1) {
	    // closed already
            m_Connection = null;
            m_Connection = connection();
        }
        return m_Connection;
    }

    public void setRequestTimeout(int timeout) {
        m_RequestTimeout = timeout;
    }

    public int getRequestTimeout() {
        return m_RequestTimeout;
    }

    public void setMultiCastAddress(String address, String port) {
        // new Integer throws NumberFormatException for a non-numeric port. InetSocketAddress
        // throws IllegalArgumentException for a port outside 0 to 65535.
        m_MulticastAddress =
            new InetSocketAddress(address, new Integer(port).intValue());
    // Clearing the helper address makes connection() use the multicast lookup, and dropping the
    // connection makes the next call rebuild it.
    m_HelperServerAddress = null;
    m_Connection = null;
    }

    public void setHelperServerAddress(String address, String port) {
        m_HelperServerAddress =
            new InetSocketAddress(address, new Integer(port).intValue());
    // Clearing the multicast address makes connection() go straight to this helper address, and
    // the dropped connection is rebuilt on the next call.
    m_MulticastAddress = null;
    m_Connection = null;
    }


}
