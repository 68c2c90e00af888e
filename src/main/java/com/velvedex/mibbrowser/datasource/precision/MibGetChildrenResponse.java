/*
 * Turns the helper's reply to a children request into a list of MibObjects. It produces one object
 * per element of the output vector, each built by MibGetResponse.process with the request's
 * controller.
 */
package com.velvedex.mibbrowser.datasource.precision;

import com.sysavia.riv_web.vertigo.CRivAtom;
import com.sysavia.riv_web.vertigo.CRivRecord;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

class MibGetChildrenResponse extends HelperServerResponse {

    private MibObjectFactoryController m_Controller;

    MibGetChildrenResponse(
        CRivRecord responseData,
        MibObjectFactoryController controller) {
        super(responseData);
        m_Controller = controller;
    }

    List list() throws NoRequestOutputException {
        List results = new Vector();

        Vector responses = getResponseVector();
        // A missing or non-vector output field means nothing usable came back. An empty vector
        // instead gives an empty list.
        if (responses == null) {
            throw new NoRequestOutputException("check call to MibGetChildren is for valid OID/host");
        }

        for (Iterator respIter = responses.iterator(); respIter.hasNext();) {
            CRivAtom responseAtom = (CRivAtom) respIter.next();
            // Results keep the order of the helper's vector.
            results.add(MibGetResponse.process(responseAtom, m_Controller));
        }

        return results;
    }

}
