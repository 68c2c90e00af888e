/*
 * Builds a helper request for the children of one MIB node. The request input holds the node's
 * name, which the name adds itself by visiting a MibRequestList, followed by the request type
 * MIB_GET_CHILDREN. The record also marks the agent data request as SNMP. The reply is wrapped
 * with the same factory controller, so the children are built by the caller's factory.
 */
package com.velvedex.mibbrowser.datasource.precision;

import com.velvedex.mibbrowser.datasource.MibObjectFactory;
import com.velvedex.mibbrowser.datasource.ObjectName;
import com.sysavia.riv_web.vertigo.CRivAtom;
import com.sysavia.riv_web.vertigo.CRivVarBind;

class MibGetChildrenRequest extends HelperServerRequest {

    private MibObjectFactoryController m_Controller;

    MibGetChildrenRequest(ObjectName oid, MibObjectFactory factory) {
        // The controller is created here and handed to the response in response(), so objects are
        // built with this request's factory.
        m_Controller = new MibObjectFactoryController(factory);
        m_Data.rrAddValue(
            new CRivAtom(DiscoHelperConstants.HELPER_REQUEST_INPUT),
            buildHelperInput(oid)
        );
        m_Data.rrAddValue(
            new CRivAtom(DiscoHelperConstants.AGENT_DATA_REQUEST),
            new CRivAtom(DiscoHelperConstants.HELPER_SNMP)
        );
    }

    HelperServerResponse response() {
        return new MibGetChildrenResponse(m_ResponseData, m_Controller);
    }

    private static CRivAtom buildHelperInput(ObjectName name) {
	MibRequestList contents = new MibRequestList();
	// visits itself
        name.accept(contents);
	// The request type is appended after the bind added by the visit, so the list holds the name
	// first and the type second.
	contents.rvblAdd( 
	    new CRivVarBind(
		new CRivAtom(DiscoHelperConstants.SNMP_REQUEST_TYPE),
		new CRivAtom(PrecisionRequestTypes.MIB_GET_CHILDREN)
		// MUST use CRivAtom(5) (int) NOT CRivAtom("5") (string) !
	    )
	);
	return new CRivAtom(contents);
    }

}
