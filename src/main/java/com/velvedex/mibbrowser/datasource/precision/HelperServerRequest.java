/*
 * Builds the part that every outgoing helper request shares. Each request gets an integer key,
 * either drawn from a process-wide counter or given by the caller. The inherited m_Data record
 * then gets an agent-info entry carrying that key. Subclasses add their own fields to m_Data and
 * supply response(), which wraps whatever setResponseData stored; setResponseData wakes a thread
 * waiting on this request's monitor.
 */
package com.velvedex.mibbrowser.datasource.precision;

import com.sysavia.riv_web.vertigo.CRivAtom;
import com.sysavia.riv_web.vertigo.CRivRecord;
import com.sysavia.riv_web.vertigo.CRivVarBind;
import com.sysavia.riv_web.vertigo.CRivVarBindList;

/**
 * Base class for all requests made from the Mib Browser to
 * the Precision SNMP Helper
 */
public abstract class HelperServerRequest extends HelperServerMessage {

    private Integer m_Key;

    private static int m_NextKey = 0;

    protected CRivRecord m_ResponseData;

    protected HelperServerRequest() {
        this(nextKey());
    }

    protected HelperServerRequest(int key) {
        // A key of -1 means "draw a fresh key", so this has the same effect as the no-argument
        // constructor.
        if(key == -1) {
	    m_Key = new Integer(nextKey());
	} else {
	    m_Key = new Integer(key);
	}
        // buildAgentInfo reads m_Key, so the key has to be assigned before this call.
        m_Data.rrAddValue(
            new CRivAtom(DiscoHelperConstants.AGENT_INFO),
            buildAgentInfo()
        );
    }

    Integer key() {
        return m_Key;
    }

    CRivRecord data() {
        return m_Data;
    }

    abstract HelperServerResponse response();

    synchronized void setResponseData(CRivRecord data) {
        m_ResponseData = data;
        // notify needs this object's lock, which the synchronized modifier provides; it wakes one
        // thread waiting on this request.
        notify();
    }

    private CRivAtom buildAgentInfo() {
        CRivVarBindList contents = new CRivVarBindList();
        contents.rvblAdd(
            new CRivVarBind(
                new CRivAtom(DiscoHelperConstants.AGENT_KEY),
                new CRivAtom(m_Key.intValue()) // NOT m_Key - the int value
            )
        );
        return new CRivAtom(contents);
    }

    /**
     * Being static and synchronized, concurrent requests never share a key. Keys start at 0 and go
     * up by one per call.
     */
    public static synchronized int nextKey() {
	return m_NextKey++;
    }

}
