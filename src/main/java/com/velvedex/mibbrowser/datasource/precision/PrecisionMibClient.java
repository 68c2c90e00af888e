package com.velvedex.mibbrowser.datasource.precision;

import com.velvedex.mibbrowser.datasource.MibClient;
import com.velvedex.mibbrowser.datasource.MibObject;
import com.velvedex.mibbrowser.datasource.MibObjectFactory;
import com.velvedex.mibbrowser.datasource.ObjectName;

import java.io.StreamCorruptedException;
import java.util.List;

/*
 * MibClient implementation for mibs obtained from sources using the Precision Mib Client library
 */

class PrecisionMibClient extends MibClient {

	private MibObjectFactory m_Factory;
	private PrecisionDataSource m_DataSource;
	private int m_RequestTimeout;

	/**
	 * The timeout is in milliseconds, as computed by the factory, and is applied to every request.
	 */
	PrecisionMibClient(MibObjectFactory factory, PrecisionDataSource dataSource, int timeout) {
		m_Factory = factory;
		m_DataSource = dataSource;
		m_RequestTimeout = timeout;
	}

	/*
	 * With the HelperServerConnection we send a MibGetRequest and receive a MibGetResponse.
	 * We return the MibObject from the MibGetResponse's var() method.
	 */
	public MibObject get(ObjectName oid) throws CouldNotLocateHelperServer, CouldNotConnectToHelperServer, HelperServerCommsFailure, RequestTimedOutException, NoRequestOutputException, StreamCorruptedException {
		MibGetRequest request = new MibGetRequest(oid, m_Factory);
		// The cast assumes the connection replies to a get request with a get response; any other
		// reply type throws ClassCastException.
		MibGetResponse response = (MibGetResponse) m_DataSource.connection().sendRequest(request, m_RequestTimeout);
		return response.var();
	}

	/*
	 * With the HelperServerConnection we send a MibGetChildrenRequest and receive a MibGetChildrenResponse.
	 * We return the list of MibObjects from the MibGetChildrenResponse's list() method.
	 */
	public List getChildrenOf(ObjectName oid) throws CouldNotLocateHelperServer, CouldNotConnectToHelperServer, HelperServerCommsFailure, RequestTimedOutException, NoRequestOutputException, StreamCorruptedException {
		MibGetChildrenRequest request = new MibGetChildrenRequest(oid, m_Factory);
		// Each call fetches the connection from the data source again rather than caching it here.
		MibGetChildrenResponse response = (MibGetChildrenResponse) m_DataSource.connection().sendRequest(request, m_RequestTimeout);
		return response.list();
	}
}
