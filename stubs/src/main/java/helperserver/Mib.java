package helperserver;

import com.sysavia.riv_web.vertigo.CRivASN1Address;
import com.sysavia.riv_web.vertigo.CRivAtom;
import com.sysavia.riv_web.vertigo.CRivVarBind;
import com.sysavia.riv_web.vertigo.CRivVarBindList;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Part of the stand-in helper server: the MIB nodes it knows, read from a data file (mib.txt) and
 * answered as the MIB node objects of the helper-server protocol.
 */
class Mib {
	/**
	 * Textual conventions and named types of the data file, with the syntax they stand for.
	 */
	private static final Map<String, String> BASE_SYNTAX = new HashMap<String, String>();

	static {
		BASE_SYNTAX.put("DisplayString", "OCTET STRING");
		BASE_SYNTAX.put("PhysAddress", "OCTET STRING");
		BASE_SYNTAX.put("Integer32", "INTEGER");
		BASE_SYNTAX.put("InterfaceIndex", "INTEGER");
		BASE_SYNTAX.put("IANAifType", "INTEGER");
		BASE_SYNTAX.put("TimeStamp", "TimeTicks");
		BASE_SYNTAX.put("SysOREntry", "SEQUENCE");
		BASE_SYNTAX.put("IfEntry", "SEQUENCE");
	}

	/**
	 * One line of the data file.
	 */
	static class Node {
		String oid, name, syntax, module, desc;
	}

	private List<Node> m_Nodes = new ArrayList<Node>();

	private Map<String, Node> m_ByOid = new HashMap<String, Node>();

	private Map<String, Node> m_ByName = new HashMap<String, Node>();

	Mib(File file) throws IOException {
		BufferedReader in = new BufferedReader(new FileReader(file));
		try {
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				if (line.trim().length() == 0 || line.startsWith("#")) {
					continue;
				}
				String[] f = line.split("\t");
				Node n = new Node();
				n.oid = f[0];
				n.name = f[1];
				n.syntax = f[2];
				n.module = f[3];
				n.desc = f[4];
				typeOf(n); // rejects a syntax it does not know
				m_Nodes.add(n);
				m_ByOid.put(n.oid, n);
				m_ByName.put(n.name, n);
			}
		} finally {
			in.close();
		}
	}

	/**
	 * @return the node named by a descriptor (string atom) or a dotted OID (ASN1 atom), else null
	 */
	Node find(CRivAtom id) {
		return id.getRAType() == 5 ? m_ByOid.get(id.toString()) : m_ByName.get(id.toString());
	}

	/**
	 * @return the children of the node with that OID ("" for the root), in OID order
	 */
	List<Node> children(String oid) {
		List<Node> list = new ArrayList<Node>();
		for (Node n : m_Nodes) {
			if (parent(n.oid).equals(oid)) {
				list.add(n);
			}
		}
		return list;
	}

	/**
	 * @return the dotted OID of a descriptor, a descriptor with an instance ("ifDescr.2") or a
	 *         dotted OID; null for an unknown descriptor
	 */
	String resolve(String name) {
		if (name.matches("[0-9.]+")) {
			return name;
		}
		int dot = name.indexOf('.');
		Node n = m_ByName.get(dot < 0 ? name : name.substring(0, dot));
		return n == null ? null : n.oid + (dot < 0 ? "" : name.substring(dot));
	}

	/**
	 * @return {object name, instance} of an OID the agent returned: the descriptor of the MIB
	 *         object it is an instance of, or else the OID without its last arc, and the rest
	 */
	String[] split(String oid) {
		for (String p = parent(oid); p.length() > 0; p = parent(p)) {
			Node n = m_ByOid.get(p);
			if (n != null) {
				if (!n.syntax.equals("-") && children(p).isEmpty()) {
					return new String[] { n.name, oid.substring(p.length() + 1) };
				}
				break;
			}
		}
		String p = parent(oid);
		return new String[] { p, oid.substring(p.length() + 1) };
	}

	/**
	 * @return the node as the protocol's MIB node object
	 */
	CRivAtom toAtom(Node n) {
		CRivVarBindList type = new CRivVarBindList();
		Object[] t = typeOf(n);
		if (t[0] != null) {
			type.rvblAdd(new CRivVarBind(new CRivAtom("ASN1AttrType"), new CRivAtom(((Integer) t[0]).intValue())));
		}
		if (t[1] != null) {
			type.rvblAdd(new CRivVarBind("ReferencedType", (String) t[1]));
		}
		type.rvblAdd(new CRivVarBind(new CRivAtom("ASN1AssignmentType"), new CRivAtom(n.syntax.equals("-") ? 1 : 2)));
		CRivVarBindList obj = new CRivVarBindList();
		obj.rvblAdd(new CRivVarBind(new CRivAtom("OID"), new CRivAtom(new CRivASN1Address(n.oid))));
		obj.rvblAdd(new CRivVarBind("Name", n.name));
		obj.rvblAdd(new CRivVarBind(new CRivAtom("Type"), new CRivAtom(type)));
		obj.rvblAdd(new CRivVarBind("Desc", n.desc));
		obj.rvblAdd(new CRivVarBind("ModuleLabel", n.module));
		return new CRivAtom(obj);
	}

	/**
	 * @return the nodes as a list atom of MIB node objects
	 */
	CRivAtom toAtom(List<Node> nodes) {
		Vector<CRivAtom> v = new Vector<CRivAtom>();
		for (Node n : nodes) {
			v.add(toAtom(n));
		}
		return new CRivAtom(v);
	}

	/**
	 * @return {ASN1AttrType or null, ReferencedType or null} of the node's syntax
	 */
	private static Object[] typeOf(Node n) {
		String s = BASE_SYNTAX.containsKey(n.syntax) ? BASE_SYNTAX.get(n.syntax) : n.syntax;
		if (s.equals("-")) {
			return new Object[] { null, null };
		} else if (s.startsWith("SEQUENCE OF ")) {
			return new Object[] { 8, null };
		} else if (s.equals("SEQUENCE")) {
			return new Object[] { 7, null };
		} else if (s.equals("INTEGER")) {
			return new Object[] { 5, null };
		} else if (s.equals("OCTET STRING")) {
			return new Object[] { 12, null };
		} else if (s.equals("OBJECT IDENTIFIER")) {
			return new Object[] { 13, null };
		} else if (s.equals("Counter32") || s.equals("Counter64")) {
			return new Object[] { 11, "Counter" };
		} else if (s.equals("Gauge32") || s.equals("Unsigned32")) {
			return new Object[] { 11, "Gauge" };
		} else if (s.equals("TimeTicks")) {
			return new Object[] { 11, "TimeTicks" };
		} else if (s.equals("IpAddress")) {
			return new Object[] { 11, "IPAddress" };
		} else if (s.equals("Opaque")) {
			return new Object[] { 11, "Opaque" };
		}
		throw new IllegalArgumentException("unknown syntax " + n.syntax + " of " + n.name);
	}

	private static String parent(String oid) {
		int dot = oid.lastIndexOf('.');
		return dot < 0 ? "" : oid.substring(0, dot);
	}
}
