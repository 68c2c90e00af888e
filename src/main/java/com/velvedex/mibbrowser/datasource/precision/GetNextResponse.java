package com.velvedex.mibbrowser.datasource.precision;

import com.velvedex.mibbrowser.datasource.ObjectInstanceFactory;
import com.velvedex.mibbrowser.datasource.ObjectName;
import com.velvedex.mibbrowser.datasource.RetrieveResult;
import com.sysavia.riv_web.vertigo.CRivRecord;

import java.util.Vector;

/*
 * This is the response that will be created and used to
 * give back to the client the results from a specific
 * getnext request to the Helper Server.
 *
 * The data sent back from the Helper Server is used
 * to create a RetrieveResult.
 */
public class GetNextResponse
    extends HelperServerResponse
{
    public GetNextResponse(
        GetNextRequest request,
        CRivRecord responseData,
        ObjectInstanceFactory factory) {
        super(responseData);
        m_Request = request;
        m_Factory = factory;
    }

    public RetrieveResult getResult() {
        //
        // these will be the
        // rivatom<->CRivRecord pairings

        Vector responses = getResponseVector();

        //
        // we process those into the
        // retrieve result so that it
        // can be used by the client.

        ObjectName reqOid = m_Request.getRequestVariable();

        return new PrecisionRetrieveResult(reqOid, responses, m_Factory);
    }

    private GetNextRequest m_Request;
    private ObjectInstanceFactory m_Factory;
}
