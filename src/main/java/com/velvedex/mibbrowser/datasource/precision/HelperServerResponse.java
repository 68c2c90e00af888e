/*
 * Wraps the record the helper returned and gives subclasses three views of it: the whole record,
 * its request-output atom, or that atom's vector contents. Each accessor returns null when the
 * record is null.
 */
package com.velvedex.mibbrowser.datasource.precision;

import com.sysavia.riv_web.vertigo.CRivAtom;
import com.sysavia.riv_web.vertigo.CRivRecord;

import java.util.Vector;

/**
 * Base class for all responses sent to the Mib Browser by the
 * Precision SNMP Helper.
 */
abstract class HelperServerResponse {

    private CRivRecord m_Data;

    protected HelperServerResponse(CRivRecord data) {
        m_Data = data;
    }

    protected Vector getResponseVector() {
        // A null record gives null, which callers treat the same as a missing output field.
        if(m_Data == null) return null;
        CRivAtom responseAtom = m_Data.getRRValueOf(DiscoHelperConstants.HELPER_REQUEST_OUTPUT);
        // type 6 is a vector atom
        if(responseAtom == null || responseAtom.getRAType() != 6) {
            return null;
        } else {
            return responseAtom.getRAVector();
        }
    }

    protected CRivRecord getResponseRecord() {
        return m_Data;
    }

    protected CRivAtom getHelperRequestOutput() {
        CRivAtom output = null;
        if(m_Data != null) {
            output = m_Data.getRRValueOf(DiscoHelperConstants.HELPER_REQUEST_OUTPUT);
        }
        return output;
    }

}
