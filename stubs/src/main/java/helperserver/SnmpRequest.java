package helperserver;

import com.sysavia.riv_web.vertigo.CRivAtom;
import com.sysavia.riv_web.vertigo.CRivVarBind;
import com.sysavia.riv_web.vertigo.CRivVarBindList;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.snmp4j.CommunityTarget;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.Target;
import org.snmp4j.UserTarget;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.MPv3;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.security.AuthSHA;
import org.snmp4j.security.PrivAES128;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.USM;
import org.snmp4j.security.UsmUser;
import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.UnsignedInteger32;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;
import org.snmp4j.util.DefaultPDUFactory;
import org.snmp4j.util.TreeEvent;
import org.snmp4j.util.TreeUtils;

/**
 * Part of the stand-in helper server: runs one GetNext (request type 1) or GetBulk (2) request of
 * the client against the SNMP agent it names, through SNMP4J, and gives the replies in the
 * protocol's form. An agent that does not answer gives an IOException.
 */
class SnmpRequest {
	/**
	 * Milliseconds SNMP4J waits for each answer of the agent; it asks twice.
	 */
	private static final long TIMEOUT = 1500;

	static {
		SecurityProtocols.getInstance().addAuthenticationProtocol(new AuthSHA());
		SecurityProtocols.getInstance().addPrivacyProtocol(new PrivAES128());
	}

	private CRivVarBindList m_Input;

	private Mib m_Mib;

	private Snmp m_Snmp;

	private Target<UdpAddress> m_Target;

	private Vector<CRivAtom> m_Replies = new Vector<CRivAtom>();

	/**
	 * @param input
	 *            the request's RivHelperRequestInput
	 */
	SnmpRequest(CRivVarBindList input, Mib mib) {
		m_Input = input;
		m_Mib = mib;
	}

	/**
	 * @return the replies: a list atom of reply objects
	 */
	CRivAtom run() throws IOException {
		USM usm = new USM(SecurityProtocols.getInstance(), new OctetString(MPv3.createLocalEngineID()), 0);
		MessageDispatcherImpl dispatcher = new MessageDispatcherImpl();
		dispatcher.addMessageProcessingModel(new MPv1());
		dispatcher.addMessageProcessingModel(new MPv2c());
		dispatcher.addMessageProcessingModel(new MPv3(usm));
		m_Snmp = new Snmp(dispatcher, new DefaultUdpTransportMapping());
		try {
			m_Target = target(usm);
			m_Snmp.listen();
			if (m_Input.getRVBLValue("m_RequestType").getRAIntValue() == 1) {
				String name = m_Input.getRVBLValue("m_OID").toString();
				send(PDU.GETNEXT, name, oid(name));
			} else {
				CRivVarBindList oids = m_Input.getRVBLValue("m_OID").getRAObject();
				int scalars = m_Input.getRVBLValue("m_NonRepetitions").getRAIntValue();
				for (int i = 0; i < oids.getRVBLSize(); i++) {
					CRivVarBind vb = oids.getRVBLElementAt(i);
					String name = vb.getRVBName().toString();
					if (i < scalars) {
						send(PDU.GET, name, oid(name) + "." + vb.getRVBValAsString());
					} else {
						walk(name, oid(name));
					}
				}
			}
		} finally {
			m_Snmp.close();
		}
		return new CRivAtom(m_Replies);
	}

	/**
	 * The agent's address and the SNMP version and security of the request; with no version
	 * (Auto): SNMPv2c, port 161, community public.
	 */
	private Target<UdpAddress> target(USM usm) throws IOException {
		int version = number("m_SNMPVersion", 2);
		Target<UdpAddress> target;
		if (version == 3) {
			int level = number("m_SNMPVer3Level", 0);
			OctetString name = new OctetString(text("m_SecurityName", ""));
			usm.addUser(name, new UsmUser(name, level > 0 ? AuthSHA.ID : null,
					level > 0 ? new OctetString(text("m_AuthPswd", "")) : null, level == 2 ? PrivAES128.ID : null,
					level == 2 ? new OctetString(text("m_PrivPswd", "")) : null));
			UserTarget<UdpAddress> t = new UserTarget<UdpAddress>();
			t.setSecurityName(name);
			t.setSecurityLevel(level + 1);
			t.setVersion(SnmpConstants.version3);
			target = t;
		} else {
			CommunityTarget<UdpAddress> t = new CommunityTarget<UdpAddress>();
			t.setCommunity(new OctetString(text("m_Password", "public") + text("m_CommunitySuffix", "")));
			t.setVersion(version == 1 ? SnmpConstants.version1 : SnmpConstants.version2c);
			target = t;
		}
		target.setAddress(new UdpAddress(InetAddress.getByName(text("m_HostIp", "")), number("m_SnmpPort", 161)));
		target.setTimeout(TIMEOUT);
		target.setRetries(1);
		return target;
	}

	/**
	 * One GET or GETNEXT of an OID.
	 */
	private void send(int type, String name, String oid) throws IOException {
		PDU pdu = DefaultPDUFactory.createPDU(m_Target, type);
		pdu.add(new VariableBinding(new OID(oid)));
		ResponseEvent<UdpAddress> event = m_Snmp.send(pdu, m_Target);
		if (event.getResponse() == null) {
			throw new IOException("no answer from " + m_Target.getAddress());
		}
		if (event.getResponse().getErrorStatus() == PDU.noError) {
			add(name, event.getResponse().getVariableBindings());
		}
	}

	/**
	 * All instances in the subtree of an OID: GETBULKs, or GETNEXTs for SNMPv1.
	 */
	private void walk(String name, String oid) throws IOException {
		int type = m_Target.getVersion() == SnmpConstants.version1 ? PDU.GETNEXT : PDU.GETBULK;
		List<TreeEvent> events = new TreeUtils(m_Snmp, new DefaultPDUFactory(type)).getSubtree(m_Target, new OID(oid));
		for (TreeEvent event : events) {
			if (event.isError()) {
				throw new IOException(event.getErrorMessage());
			}
			add(name, Arrays.asList(event.getVariableBindings()));
		}
	}

	/**
	 * Adds a reply object for each value the agent returned.
	 */
	private void add(String name, List<? extends VariableBinding> vbs) {
		for (VariableBinding vb : vbs) {
			if (vb.isException()) {
				continue;
			}
			String[] split = m_Mib.split(vb.getOid().toDottedString());
			CRivVarBindList reply = new CRivVarBindList();
			reply.rvblAdd(new CRivVarBind("m_OID", name));
			reply.rvblAdd(new CRivVarBind("m_ReplyOid", split[0]));
			reply.rvblAdd(new CRivVarBind("m_SnmpReplyIndex", split[1]));
			reply.rvblAdd(new CRivVarBind(new CRivAtom("m_ReplyValue"), value(vb.getVariable())));
			m_Replies.add(new CRivAtom(reply));
		}
	}

	/**
	 * @return the value: INTEGER as int, unsigned numbers as plain decimal, OIDs dotted, the rest
	 *         (strings, hex of unprintable strings, addresses) as SNMP4J writes them
	 */
	private static CRivAtom value(Variable v) {
		if (v instanceof Integer32) {
			return new CRivAtom(v.toInt());
		} else if (v instanceof UnsignedInteger32 || v instanceof Counter64) {
			long l = v.toLong();
			return l < 0 ? new CRivAtom(Long.toUnsignedString(l)) : new CRivAtom(l);
		} else if (v instanceof OID) {
			return new CRivAtom(((OID) v).toDottedString());
		}
		return new CRivAtom(v.toString());
	}

	/**
	 * @return the OID of a requested variable
	 */
	private String oid(String name) throws IOException {
		String oid = m_Mib.resolve(name);
		if (oid == null) {
			throw new IOException("unknown variable " + name);
		}
		return oid;
	}

	private int number(String field, int absent) {
		CRivAtom a = m_Input.getRVBLValue(field);
		return a == null ? absent : a.getRAIntValue();
	}

	private String text(String field, String absent) {
		CRivAtom a = m_Input.getRVBLValue(field);
		return a == null ? absent : a.toString();
	}
}
