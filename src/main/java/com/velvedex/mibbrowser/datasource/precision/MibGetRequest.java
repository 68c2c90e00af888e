package com.velvedex.mibbrowser.datasource.precision;

import com.velvedex.mibbrowser.datasource.MibObjectFactory;
import com.velvedex.mibbrowser.datasource.ObjectName;
import com.sysavia.riv_web.vertigo.CRivAtom;
import com.sysavia.riv_web.vertigo.CRivVarBind;

/**
 * class which can be `completed' with data from the Precision SNMP
 * Helper
 */
class MibGetRequest extends HelperServerRequest {

    private MibObjectFactoryController m_FactoryController;

    /**
     * The body differs from MibGetChildrenRequest only in the request type.
     */
    MibGetRequest(ObjectName name, MibObjectFactory factory) {
	m_FactoryController = new MibObjectFactoryController(factory);
	m_Data.rrAddValue(
                new CRivAtom(DiscoHelperConstants.HELPER_REQUEST_INPUT),
		buildHelperInput(name)
	);
        m_Data.rrAddValue(
                new CRivAtom(DiscoHelperConstants.AGENT_DATA_REQUEST),
		new CRivAtom(DiscoHelperConstants.HELPER_SNMP)
	);
    }

    /**
     * Wraps the current m_ResponseData, which is null until setResponseData has run.
     */
    HelperServerResponse response() {
	return new MibGetResponse(m_ResponseData, m_FactoryController);
    }

    /**
     * The name visits the list first, adding m_OID, and then the request type is appended.
     */
    private static CRivAtom buildHelperInput(ObjectName name) {
	MibRequestList contents = new MibRequestList();
	// visits itself
        name.accept(contents);
	/*
	 * we are filling out a CRivVarBindList thus:
	 * a CRivVarBind with a CRivAtom name "m_RequestType" and a value 
	 * which is a CRivAtom of int 4
	 */
	contents.rvblAdd( 
	    new CRivVarBind(
		new CRivAtom(DiscoHelperConstants.SNMP_REQUEST_TYPE),
		new CRivAtom(PrecisionRequestTypes.MIB_GET)
		// MUST use CRivAtom(4) (int) NOT CRivAtom("4") (string) !
	    )
	);
	return new CRivAtom(contents);
    }

}
