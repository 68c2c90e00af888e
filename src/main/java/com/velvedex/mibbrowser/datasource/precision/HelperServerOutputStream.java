package com.velvedex.mibbrowser.datasource.precision;

import com.sysavia.riv_web.vertigo.CRivRecord;
import com.sysavia.riv_web.vertigo.CRivTransport;

import java.io.IOException;
import java.io.OutputStream;

/*
 * This should encode the record that is passed to it in the
 * correct format that the Precision SNMP Helper expects.
 */
class HelperServerOutputStream {

    private OutputStream m_Underlying;

    HelperServerOutputStream(OutputStream underlying) {
        m_Underlying = underlying;
    }

    /**
     * Writes one framed record: a length header from CRivTransport, then the rrEncode bytes. The
     * header must come first and its length must match the payload, since both go to the same
     * stream unbuffered.
     */
    synchronized void write(CRivRecord record) throws IOException {
        byte[] encodedRecord = record.rrEncode();
        byte[] header = CRivTransport.getRTBytesForInt(encodedRecord.length, true);
        m_Underlying.write(header);
        m_Underlying.write(encodedRecord);
    }

}
