package com.velvedex.mibbrowser.datasource.precision;

import com.velvedex.mibbrowser.datasource.ObjectInstanceFactory;
import com.velvedex.mibbrowser.datasource.ObjectName;
import com.sysavia.riv_web.vertigo.CRivRecord;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/*
 * This is the response that will be created and used to
 * give back to the client the results from a specific
 * getbulk request to the Helper Server.
 *
 * The data sent back from the Helper Server is used
 * to create a RetrieveResult for each requested variable.
 */
class GetBulkResponse
    extends HelperServerResponse
{
    GetBulkResponse(
        GetBulkRequest request,
        CRivRecord responseData,
        ObjectInstanceFactory factory) {
        super(responseData);
        m_Request = request;
        m_Factory = factory;
    }

    public List list() {
        List results = new Vector();

        //
        // these will be the
        // rivatom<->CRivRecord pairings

        Vector responses = getResponseVector();

        //
        // we process those into the
        // retrieve results so that they
        // can be used by the client.

        Iterator reqIter = m_Request.iterator();

        while(reqIter.hasNext()) {
            ObjectName reqOid = (ObjectName) reqIter.next();

            results.add(new PrecisionRetrieveResult(reqOid, responses, m_Factory));
        }

        return results;
    }

    private GetBulkRequest m_Request;
    private ObjectInstanceFactory m_Factory;
}
