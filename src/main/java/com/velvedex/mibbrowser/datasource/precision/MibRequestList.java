/*
 * A var-bind list that fills itself as a visitor. Whichever kind of ObjectName accepts it adds one
 * bind keyed by the SNMP OID atom. For a label the value is its text, for an OID an ASN.1 address
 * parsed from its string form, and for the root an empty address. The request classes then append
 * the request type.
 */
package com.velvedex.mibbrowser.datasource.precision;

import com.velvedex.mibbrowser.datasource.ObjectID;
import com.velvedex.mibbrowser.datasource.ObjectLabel;
import com.velvedex.mibbrowser.datasource.ObjectNameVisitor;
import com.velvedex.mibbrowser.datasource.RootObjectName;
import com.sysavia.riv_web.vertigo.CRivASN1Address;
import com.sysavia.riv_web.vertigo.CRivAtom;
import com.sysavia.riv_web.vertigo.CRivVarBind;
import com.sysavia.riv_web.vertigo.CRivVarBindList;

/**
 * CRivVarBindList used to hold requests for SnmpHelper agents which
 * makes use of the ObjectNameVisitor pattern to populate itself.
 */
class MibRequestList extends CRivVarBindList
                     implements ObjectNameVisitor {

    public void visit(ObjectLabel label) {
        // A label is sent as a plain string, not as an ASN.1 address.
        rvblAdd(new CRivVarBind(RIV_SNMP_OID, new CRivAtom(label.toString())));
    }

    public void visit(ObjectID oid) {
        CRivASN1Address asn1 = new CRivASN1Address(oid.toString());
        rvblAdd(new CRivVarBind(RIV_SNMP_OID, new CRivAtom(asn1)));
    }

    public void visit(RootObjectName rootName) {
        // The root is sent as an address made with the no-argument constructor.
        CRivASN1Address asn1 = new CRivASN1Address();
        rvblAdd(new CRivVarBind(RIV_SNMP_OID, new CRivAtom(asn1)));
    }

    /**
     * A single shared atom is used as the name of every bind. Static initialisation finishes
     * before any visit can run.
     */
    private static final CRivAtom RIV_SNMP_OID = new CRivAtom(DiscoHelperConstants.SNMP_OID);

}
