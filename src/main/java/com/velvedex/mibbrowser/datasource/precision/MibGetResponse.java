/*
 * Turns the helper's reply to a single get into one MibObject, using the shared process routine
 * that the children response also uses.
 */
package com.velvedex.mibbrowser.datasource.precision;

import com.velvedex.mibbrowser.datasource.MibObject;
import com.velvedex.mibbrowser.datasource.ObjectAtomMap;
import com.sysavia.riv_web.vertigo.CRivAtom;
import com.sysavia.riv_web.vertigo.CRivRecord;

/**
 * class which processes a HelperServerResponse for a MibGetRequest
 */
class MibGetResponse extends HelperServerResponse {

    private MibObjectFactoryController m_Controller;

    MibGetResponse(
        CRivRecord responseData,
        MibObjectFactoryController controller) {
	super(responseData);
	m_Controller = controller;
    }

    MibObject var() {
        CRivRecord responseRecord = getResponseRecord();
        CRivAtom responseOutput = null;
        if(responseRecord != null) {
            // With no record the output stays null and is still passed to process.
            responseOutput = responseRecord.getRRValueOf(DiscoHelperConstants.HELPER_REQUEST_OUTPUT);
        }
        return process(responseOutput, m_Controller);
    }

    public static MibObject process(
            CRivAtom responseAtom,
            MibObjectFactoryController controller) {
        // Each remove call takes its field out of objMap, so toProperties afterwards holds only
        // the fields other than OID, Name and Type.
        ObjectAtomMap objMap = new ObjectAtomMap(responseAtom);
        CRivAtom oid = objMap.removeTypedAtom("OID", 5);
        CRivAtom label = objMap.removeTypedAtom("Name", 2);
        ObjectAtomMap typeInfoMap = new ObjectAtomMap(objMap.removeAtom("Type"));
        // The controller picks which factory method builds the object, based on the type info.
        return controller.create(oid, label, typeInfoMap, objMap.toProperties());
    }

}
