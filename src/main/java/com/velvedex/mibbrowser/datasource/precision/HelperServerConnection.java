package com.velvedex.mibbrowser.datasource.precision;

import java.io.IOException;
import java.io.StreamCorruptedException;
import java.net.Socket;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/*
 * This represents the connection between the client and
 * a Helper Server : a helper server is found by companion
 * class HelperServerLocation.
 *
 * The asynchronous listener for responses is started up
 * and the client is identified to the server so that we
 * can be given information about, for instance,
 * dependency tree variables.
 */
class HelperServerConnection {
    //
    // get HSConnection to domain

    public static synchronized HelperServerConnection get(
        HelperServerLocation location)
        throws CouldNotConnectToHelperServer {
        //
        // reuse an existing connection to this location,
        // otherwise create and remember a new one.

        HelperServerConnection connection =
            (HelperServerConnection) m_Connections.get(location);

        if(connection == null) {
            connection = new HelperServerConnection(location);
            m_Connections.put(location, connection);
        }

        return connection;
    }

    //
    // constructor

    private HelperServerConnection(HelperServerLocation location)
        throws CouldNotConnectToHelperServer {
        try {
            m_Socket = new Socket(location.getAddress(), location.getPort());

            //
            // streams

            m_Output = new HelperServerOutputStream(m_Socket.getOutputStream());

            //
            // listener

            m_Listener = new ResponseListener(m_Socket.getInputStream());

            m_Listener.start();

            //
            // register with server allowing us
            // to receive things like dependency
            // trees etc....

            sendMessage(new ClientID());
        } catch(Exception e) {
            throw new CouldNotConnectToHelperServer(location.domain(),
                location, e);
        }
    }

    //
    // send the specified message over the connection

    public void sendMessage(
        HelperServerMessage message)
        throws HelperServerCommsFailure {
        try {
            m_Output.write(message.data());
        } catch(Exception e) {
            //
            // Remove the refs to helper server con objects from
            // the static map. They are dead.  This will allow GC
            // of helper server con objects associated with the
            // streams.
            
            Iterator keysIter = m_Connections.keySet().iterator();
            while (keysIter.hasNext()) {
                keysIter.next();
                keysIter.remove();
                
            }
            closeStreams();
            throw new HelperServerCommsFailure(e);
        }
    }
    
    //
    // send the specified request over the connection
    // and await a response

    public HelperServerResponse sendRequest(
        HelperServerRequest request,
        int timeout)
        throws
            HelperServerCommsFailure,
            RequestTimedOutException,
            NoRequestOutputException, StreamCorruptedException {
        //
        // ask listener to look out for responses
        // to that of the passed request : may not
        // have been sent just yet, but it's best
        // to do it this way round

        m_Listener.addActiveRequest(request);

        //
        // we synchronize on the request so that
        // we can wait on it if necessary

        HelperServerResponse response;

        synchronized(request) {
            //
            // write : this request will be asynchronous
            // generally, since the waiting is done in
            // the ResponseListener class.

            sendMessage(request);

            //
            // get a response

            try {
              response = m_Listener.getResponse(request, timeout);
            }catch (StreamCorruptedException sce) {
              //
              // Remove the refs to helper server con objects from
              // the static map. They are dead.  This will allow GC
              // of helper server con objects associated with the
              // streams.
              
              Iterator keysIter = m_Connections.keySet().iterator();
              while (keysIter.hasNext()) {
                  keysIter.next();
                  keysIter.remove();
                  
              }
              closeStreams();            
              throw sce;            
            }
        }

        return response;
    }

    protected void closeStreams() {
      if ((m_Socket != null)) {
      try {
	      m_Socket.getInputStream().close();
	      m_Socket.getOutputStream().close();
  	  m_Socket.close();      
      }
      catch (IOException ioe) {
        System.err.println("HelperServerConnection.closeStreams() - error closing socket to Helper Server : "+ioe);
      }
    }
    }

    public int helperServConnections() {
      int size = 0;
      if (m_Connections != null) {
        size = m_Connections.size();
      }
      return size;
    }
            
    //
    // data

    private Socket m_Socket;
    private HelperServerOutputStream m_Output;
    private ResponseListener m_Listener;
    private static Map m_Connections =
        new TreeMap(new Comparator() {
            public int compare(Object o1, Object o2) {
                return o1.toString().compareTo(o2.toString());
            }

            public boolean equals(Object obj) {
                return false;
            }
        });
}
