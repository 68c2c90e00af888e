/*
 * Runs a daemon reader that takes records from the helper-server stream and hands each one to the
 * pending request whose key matches the integer in the record's agent-specific info. Callers
 * register a request with addActiveRequest and then wait in getResponse. Both threads share the
 * synchronized request map and the corrupt flag, and that flag stops reading after any read error.
 */
package com.velvedex.mibbrowser.datasource.precision;

import com.sysavia.riv_web.vertigo.CRivAtom;
import com.sysavia.riv_web.vertigo.CRivRecord;
import com.sysavia.riv_web.vertigo.CRivVarBindList;

import java.io.IOException;
import java.io.InputStream;
import java.io.StreamCorruptedException;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

class ResponseListener extends Thread {

    private HelperServerInputStream m_Input;
    /**
     * Keyed by req.key(). Callers write it and the listener thread reads it, so the map is wrapped
     * to be synchronized.
     */
    private Map m_ActiveRequests =
        Collections.synchronizedMap(new TreeMap());
    private boolean m_StreamCorrupt;

    ResponseListener(InputStream in) {
	m_Input = new HelperServerInputStream(in);
	setDaemon(true);
    }

    public void addActiveRequest(HelperServerRequest req) {
	m_ActiveRequests.put(req.key(), req);
    }

    public HelperServerResponse getResponse(HelperServerRequest req, long timeout)
	throws RequestTimedOutException, NoRequestOutputException,
	StreamCorruptedException {

	try {
	    // Object.wait treats a timeout of 0 as no limit. An interrupt only ends the wait early.
	    req.wait(timeout);
	} catch (InterruptedException e) {
	}
	HelperServerResponse resp = req.response();

	// The flag is checked before the response, so even a response that was delivered is discarded
	// once the stream is corrupt.
	if (m_StreamCorrupt) {
	    m_ActiveRequests.remove(req.key());
	    throw new StreamCorruptedException("Corrupt data received on input stream " +
					       "from the Helper Server");
	}

	if (resp == null) {
	    // No response arrived; stop tracking the request.
	    m_ActiveRequests.remove(req.key());
	}
	else {
	    // A response with no record is reported as a timeout. A response with a record but no
	    // output is reported as missing output.
	    if (resp.getResponseRecord() == null) {
		throw new RequestTimedOutException();
	    }
	    else if (resp.getHelperRequestOutput() == null) {
		throw new NoRequestOutputException();
	    }
	}
	return resp;
    }

    public void run() {
	CRivRecord record = null;
	Object key = null;

	while (!m_StreamCorrupt) {
	    try {
		record = m_Input.read();
	    }
	    catch (IOException e) {
		System.err.println("ResponseListener.run() error reading input "
				   + "from Helper Server : " + e);
		m_StreamCorrupt = true;
	    }
	    if (record != null) {
		key = getKey(record);
		HelperServerRequest req = null;
		if (key != null) {
		    // The request is removed on delivery, so a second record with the same key finds
		    // nothing and is dropped.
		    req = (HelperServerRequest)m_ActiveRequests.remove(key);
		}
		if (req != null) {
		    req.setResponseData(record);
		}
	    }
	}
    }

    /**
     * Returns null unless the info atom is a var bind list holding an integer RivAgentRequestKey.
     * run drops any record without a key.
     */
    private static Integer getKey(CRivRecord resp) {
	Integer key = null;
	CRivAtom agent_info = resp.getRRValueOf(DiscoHelperConstants.AGENT_INFO);

	// Type 7 holds a var bind list, type 0 an integer.
	if (agent_info != null && agent_info.getRAType() == 7) {
	    CRivVarBindList vbl = agent_info.getRAObject();
	    if (vbl == null) {
		return null;
	    }
	    CRivAtom atm = vbl.getRVBLValue(DiscoHelperConstants.AGENT_KEY);
	    if (atm != null && atm.getRAType() == 0) {
		key = new Integer(atm.getRAIntValue());
	    }
	}
	return key;
    }

    public boolean isInputStreamCorrupt() {
	return m_StreamCorrupt;
    }
}
