package com.velvedex.mibbrowser.datasource.precision;

import com.velvedex.mibbrowser.datasource.ObjectAtomMap;
import com.velvedex.mibbrowser.datasource.ObjectInstanceFactory;
import com.velvedex.mibbrowser.datasource.ObjectName;
import com.velvedex.mibbrowser.datasource.RetrieveResult;
import com.sysavia.riv_web.vertigo.CRivAtom;

import java.util.Iterator;
import java.util.Vector;

/**
 * Collects instances whose requested or reply OID matches the target, and removes those responses
 * from the shared vector.
 */
class PrecisionRetrieveResult extends RetrieveResult {
	public String error() {
		return null;
	}
	
	/**
	 * Constructor that consumes all the OIDs/Varbinds in the response
	 */
	PrecisionRetrieveResult(ObjectName target, Vector responses,
			ObjectInstanceFactory factory)
	{
		super(target);
		
		// A null response vector gives an empty result.
		if (responses == null)
			return;
		
		Iterator respIter = responses.iterator();

		while (respIter.hasNext())
		{
			CRivAtom response = (CRivAtom)respIter.next();
			
			// Removal goes through the iterator so that other results built from the same vector
			// only see what is left.
			if (consumes(response, factory))
			{
				//Remove each Varbind from the Vector as we process each one
				respIter.remove();
			}
		}
	}

	/**
	 * Convert the OIDs into ObjectNames and Strings and see whether they match the
	 * target of this result.
	 */
	private boolean consumes(CRivAtom response, ObjectInstanceFactory factory)
	{
		//If it's not a valid SnmpReply then just return true so that it will be
		//removed from the collection of responses
		if (response == null || response.getRAType() != 7)
			return true;
		
		ObjectAtomMap objMap = new ObjectAtomMap(response);
		
		// Falls back to m_ReplyOid when m_OID is absent. If both are absent, the toString call
		// throws NullPointerException.
		CRivAtom oid = objMap.getTypedAtom(DiscoHelperConstants.SNMP_OID, 2);
		CRivAtom replyOid = objMap.getTypedAtom(DiscoHelperConstants.SNMP_REPLY_OID, 2);
		CRivAtom index = objMap.getAtom(DiscoHelperConstants.SNMP_REPLY_INDEX);
		CRivAtom value = objMap.getAtom(DiscoHelperConstants.SNMP_REPLY_VALUE);
		boolean matchesTarget = false;
		
		if (oid != null)
		{
			matchesTarget = target().equals(oid.toString());
		} else {
			matchesTarget = target().equals(replyOid.toString());
		}

		boolean consumed = false;
		
		if (matchesTarget)
		{
			consumed = true;
			
			// The instance name is the reply OID plus '.' plus the reply index, for example
			// "sysDescr.0".
			addInstance(factory.create(
					ObjectName.fromString(replyOid.toString() + "." + index.toString()), value));
		}
		
		//Return true only if the response matched the target and has been consumed
		return consumed;
	}
}
