package com.velvedex.mibbrowser.datasource.precision;

import com.sysavia.riv_web.vertigo.CRivRecord;

/*
 * This is the base-class for messages
 * to be sent to the Helper Server.
 *
 * It retains the data to be sent
 * as a CRivRecord, kept as a
 * field for use by descendant classes.
 */
abstract class HelperServerMessage {
    //
    // data

    CRivRecord data() {
        return m_Data;
    }

    //
    // data

    protected CRivRecord m_Data = new CRivRecord();
}
