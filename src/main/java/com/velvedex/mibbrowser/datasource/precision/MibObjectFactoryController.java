package com.velvedex.mibbrowser.datasource.precision;

import com.velvedex.mibbrowser.datasource.MibObject;
import com.velvedex.mibbrowser.datasource.MibObjectFactory;
import com.velvedex.mibbrowser.datasource.ObjectAtomMap;
import com.velvedex.mibbrowser.datasource.ObjectID;
import com.velvedex.mibbrowser.datasource.ObjectLabel;
import com.sysavia.riv_web.vertigo.CRivAtom;

import java.util.Properties;

/**
 * Class to Create()s MibObjects based on the Factory your host
 * Application Supplies - rather than always creating straightforward
 * MibObjects
 */
class MibObjectFactoryController {

    private MibObjectFactory m_Factory;

    MibObjectFactoryController(MibObjectFactory factory) {
        m_Factory = factory;
    }

    /**
     * Dispatches on ASN1AttrType from the type info. 11 is further split by the ReferencedType
     * string.
     */
    MibObject create(
            CRivAtom oidAtom,
            CRivAtom labelAtom,
            ObjectAtomMap typeInfo,
            Properties info) {
        MibObject mibObj = null;
        // Assumes oidAtom and labelAtom are non-null; otherwise a NullPointerException is raised
        // here.
        ObjectID oid = new ObjectID(oidAtom.getRAASN1Address());
        ObjectLabel label = new ObjectLabel(labelAtom.toString());
        // Looks up ASN1AttrType with type code 0; the returned atom is read as an int below.
        CRivAtom asn1AttrTypeAtom = typeInfo.getTypedAtom(DiscoHelperConstants.TYPE_INFO_ASN1ATTR, 0);
        if (asn1AttrTypeAtom == null) { // only if not set in the type info
            mibObj = m_Factory.create(oid, label, typeInfo, info);
        } else {
	    // should call different CMibObjects directly for each of these
            // rather than adding the ASN1AttrType to the typeInfo
            // object. this way the object knows exactly what type of ASN1
            // it is and it won't have to be getting the ASN1AttrType
            // from the typeInfo all the time to know what type of object
            // it is. ie - instead of the following mess, no switch here
            // at all, just create the object.
            switch (asn1AttrTypeAtom.getRAIntValue()) {
                case ASN1AttrTypes.ASN1_TYPE_INTEGER: // integer
                    mibObj = m_Factory.createInteger(oid, label, typeInfo, info);
                    break;
                case ASN1AttrTypes.ASN1_TYPE_SEQUENCE_OF: // sequenceOf
                    mibObj = m_Factory.createSequenceOf(oid, label, typeInfo, info);
                    break;
                // Referenced types are application types such as Counter or Gauge, named by a
                // string.
                case ASN1AttrTypes.ASN1_TYPE_REFERENCED:
                    // referencedType
                    // the returned CRivAtom is a String
                    CRivAtom referencedTypeAtom =
                            typeInfo.getTypedAtom(DiscoHelperConstants.TYPE_INFO_REFERENCED, 2);
                    mibObj = createReferencedType(oid, label, referencedTypeAtom, typeInfo, info);
                    break;
                case ASN1AttrTypes.ASN1_TYPE_OCTET_STRING: // octetstring
                    mibObj = m_Factory.createOctetString(oid, label, typeInfo, info);
                    break;
                case ASN1AttrTypes.ASN1_TYPE_OBJECT_IDENTIFIER:
                    // some sort of ObjectID
                    mibObj = m_Factory.createObjectID(oid, label, typeInfo, info);
                    break;
                // Unknown codes fall back to a plain MibObject rather than failing.
                default:
                    // default - regular MibObject
                    mibObj = m_Factory.create(oid, label, typeInfo, info);
                    break;
            }
        }
        return mibObj;
    }

    private static final String REFTYPE_COUNTER = "Counter";
    private static final String REFTYPE_GAUGE = "Gauge";
    private static final String REFTYPE_TIMETICKS = "TimeTicks";
    private static final String REFTYPE_IPADDRESS = "IPAddress";
    private static final String REFTYPE_OPAQUE = "Opaque";

    /**
     * Matches the name exactly and case-sensitively, so "Ipaddress" would fall through to the
     * plain create.
     */
    private MibObject createReferencedType(
            ObjectID oid,
            ObjectLabel label,
            CRivAtom referencedTypeAtom,
            ObjectAtomMap typeInfo,
            Properties info) {
        // With no ReferencedType string, the plain factory method is used.
        if (referencedTypeAtom == null) {
            // default 
            return m_Factory.create(oid, label, typeInfo, info);
        }
        String referencedType = referencedTypeAtom.toString();
        if (referencedType.equals(REFTYPE_COUNTER)) {
            return m_Factory.createCounter(oid, label, typeInfo, info);
        } else if (referencedType.equals(REFTYPE_GAUGE)) {
            return m_Factory.createGauge(oid, label, typeInfo, info);
        } else if (referencedType.equals(REFTYPE_TIMETICKS)) {
            return m_Factory.createTimeTicks(oid, label, typeInfo, info);
        } else if (referencedType.equals(REFTYPE_IPADDRESS)) {
            return m_Factory.createIPAddress(oid, label, typeInfo, info);
        } else if (referencedType.equals(REFTYPE_OPAQUE)) {
            return m_Factory.createOpaque(oid, label, typeInfo, info);
        } else {
            return m_Factory.create(oid, label, typeInfo, info);
        }
    }

}
