package com.velvedex.mibbrowser.datasource.precision;

import com.sysavia.riv_web.vertigo.CRivRecord;
import com.sysavia.riv_web.vertigo.CRivTransport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StreamCorruptedException;

/*
 * We require this stream to read in
 * the data sent from the Helper Server
 * to rebuild into a CRivRecord.
 *
 * This class uses a pattern that the
 * size of the record will be put into
 * the 4 bytes before the record bytes
 * are put into the stream : this is done
 * by HelperServerOutputStream.
 */
public class HelperServerInputStream {
    //
    // Construction

    public HelperServerInputStream(
        InputStream underlying) {
        m_Underlying = underlying;
    }

    //
    // Reading in

    public CRivRecord read()
        throws IOException {
        //
        // read in the 4 bytes to tell us
        // the size of the record


        byte[] header = new byte[4];

        int bytesRead = m_Underlying.read(header);

        if(bytesRead != 4) {
            throw
                new StreamCorruptedException(
                    "unable to read first 4 bytes from the Helper Server " +
                    "to obtain the record length");
        }

        int recordLength = CRivTransport.getRTIntFromBytes(header, 0, true);

        //
        // read in the record contents
        //
        // we do this byte at a time, stopping early
        // if the server has closed the stream.

        ByteArrayOutputStream byteOutStream = new ByteArrayOutputStream();

        for(int numRead = 0; numRead < recordLength; numRead++) {
            //
            // we only work with ints resulting
            // from read().

            int b = m_Underlying.read();

            if(b == -1) {
                break;
            }

            byteOutStream.write(b);
        }

        byte[] encodedRecord = byteOutStream.toByteArray();

        //
        // the bytes read in from the stream should equal
        // that specified at the beginning


        bytesRead = encodedRecord.length;

        if(bytesRead != recordLength) {
            throw
                new StreamCorruptedException(
                    "bytes read in from Helper Server input stream (" +
                    bytesRead +
                    ") " +
                    "different to that stated in packet header (" +
                    recordLength +
                    ")");
        }

        //
        // otherwise we create the record


        CRivRecord decodedRecord = new CRivRecord();

        decodedRecord.rrDecode(encodedRecord);
        return decodedRecord;
    }

    //
    // Data

    private InputStream m_Underlying;
}
