package com.velvedex.mibbrowser.datasource.precision;

import com.velvedex.mibbrowser.datasource.ObjectInstanceFactory;
import com.velvedex.mibbrowser.datasource.ObjectName;
import com.velvedex.mibbrowser.datasource.RetrieveResult;
import com.velvedex.mibbrowser.datasource.SnmpClient;
import com.velvedex.mibbrowser.datasource.SnmpVersion;

import java.io.StreamCorruptedException;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/**
 * SNMP client that sends requests through the data source's connection to the helper server and
 * honours stop marks recorded by request id.
 */
public class PrecisionSnmpClient extends SnmpClient {
  private PrecisionDataSource m_DataSource;
  private int m_RequestTimeout;

  //Store a vector of request ids for those requests that are to be cancelled
  private Vector m_StopRequests;

  public PrecisionSnmpClient(String ipAddr, SnmpVersion version,
      int timeout,
      ObjectInstanceFactory oiFactory, PrecisionDataSource dataSource) {
    super(ipAddr, version, oiFactory);

    m_DataSource = dataSource;
    m_RequestTimeout = timeout;

    // Vector is synchronized, so stopSnmpRequest can add ids while another thread waits for a
    // response.
    m_StopRequests = new Vector(10);
  }

  protected List retrieve(List getObjects, List walkObjects, int requestId)
    throws CouldNotLocateHelperServer, CouldNotConnectToHelperServer,
    HelperServerCommsFailure, RequestTimedOutException,
    NoRequestOutputException, StreamCorruptedException {
    List results = null;

    GetBulkRequest request = new GetBulkRequest(requestId,
        m_IPAddr, m_Version,
        getObjects, walkObjects,
        m_OIFactory);

    // Blocks until the response arrives or m_RequestTimeout elapses. The request is sent even if
    // it was already marked as stopped.
    GetBulkResponse response = (GetBulkResponse)m_DataSource
        .connection().sendRequest(request, m_RequestTimeout);

    //If this Snmp request hasn't been stopped, return the results:
    if (!(m_StopRequests.remove(new Integer(requestId))))
    {
      // Null is returned when the request was stopped, and callers treat that as no data.
      results = response.list();
    }

    return results;
  }

  public RetrieveResult get(ObjectName variable)
    throws CouldNotLocateHelperServer, CouldNotConnectToHelperServer,
    HelperServerCommsFailure, RequestTimedOutException,
    NoRequestOutputException, StreamCorruptedException {
    return get(variable, -1);
  }

  public RetrieveResult get(ObjectName variable, int requestId)
    throws CouldNotLocateHelperServer, CouldNotConnectToHelperServer,
    HelperServerCommsFailure, RequestTimedOutException,
    NoRequestOutputException, StreamCorruptedException {
    List results = retrieve(Arrays.asList(new ObjectName[] {variable}),
        null, requestId);
    RetrieveResult result = null;

    if (results != null)
    {
      // Only one object was requested, so only the first result is used.
      result = head(results);
    }

    return result;
  }

  public RetrieveResult walk(ObjectName variable)
    throws CouldNotLocateHelperServer, CouldNotConnectToHelperServer,
    HelperServerCommsFailure,
    RequestTimedOutException, NoRequestOutputException, StreamCorruptedException {
    return walk(variable, -1);
  }

  public RetrieveResult walk(ObjectName variable, int requestId)
    throws CouldNotLocateHelperServer, CouldNotConnectToHelperServer,
    HelperServerCommsFailure,
    RequestTimedOutException, NoRequestOutputException, StreamCorruptedException {
    List results = retrieve(null, Arrays.asList(new ObjectName[] {variable}),
        requestId);
    RetrieveResult result = null;

    if (results != null)
    {
      result = head(results);
    }

    return result;
  }

  public RetrieveResult getNext(ObjectName variable)
    throws CouldNotLocateHelperServer, CouldNotConnectToHelperServer,
    HelperServerCommsFailure,
    RequestTimedOutException, NoRequestOutputException, StreamCorruptedException {
    return getNext(variable, -1);
  }

  public RetrieveResult getNext(ObjectName variable, int requestId)
    throws CouldNotLocateHelperServer, CouldNotConnectToHelperServer,
    HelperServerCommsFailure, RequestTimedOutException,
    NoRequestOutputException, StreamCorruptedException {

    // GetNext goes through its own request type rather than the bulk retrieve path, but it applies
    // the same stop check.
    GetNextRequest request = new GetNextRequest(requestId, m_IPAddr, m_Version,
        variable,
        m_OIFactory);
    GetNextResponse response = (GetNextResponse)m_DataSource
        .connection().sendRequest(request, m_RequestTimeout);
    RetrieveResult result = null;

    //If this Snmp request hasn't been stopped, return the results:
    if (!(m_StopRequests.remove(new Integer(requestId))))
    {
      result = response.getResult();
    }

    return result;
  }

  /**
   * Marks an Snmp Request as stopped. Nothing is sent to the HelperServer;
   * the request id is kept in a list of stopped requests so that, when the
   * response arrives, its results are discarded instead of being returned.
   *
   * @param requestId id uniquely identifying the request to be stopped.
   */
  public void stopSnmpRequest(int requestId) {
    //Only valid request ids are added to the list of stopped requests
    if (requestId >= 0)
    {
      // A mark for a request that never completes stays in the vector, and would suppress a later
      // request that reuses the same id.
      m_StopRequests.add(new Integer(requestId));
    }
  }
}
