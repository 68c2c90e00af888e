/*
 * Checks the MIB look-ups and the SNMP get, get-next, walk and table requests of the shared
 * PrecisionMibDAO against domain TESTDOMAIN and host 127.0.0.1. SNMP results are compared with a
 * direct SNMPv2c walk of the same agent, made through SNMP4J in agentWalk. The DAO names each
 * instance as label plus suffix, so the walk test maps each label back to its OID through doMibGet
 * before comparing it with the agent's dotted OIDs. Other tests cover stopping a running request
 * by key, parallel look-ups from three threads, unknown names, and a domain whose helper-server
 * port has nothing listening.
 */
package com.velvedex.mibbrowser.datasource.precision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.velvedex.mibbrowser.datasource.MibObject;
import com.velvedex.mibbrowser.datasource.TableRowObjectInstance;
import com.velvedex.mibbrowser.datasource.TextRepMibObject;
import com.velvedex.mibbrowser.datasource.TextRepObjectInstance;
import com.velvedex.mibbrowser.datasource.TimeTicks;
import com.velvedex.mibbrowser.server.MibBrowserConfigStore;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.Test;
import org.snmp4j.CommunityTarget;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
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
 * MIB look-ups and SNMP requests through PrecisionMibDAO with the settings in nchome (the helper
 * server on 127.0.0.1), compared with what the agent on 127.0.0.1:161 itself answers.
 */
public class PrecisionMibDAOTest {
	/**
	 * Domain given to every DAO call; noHelperServerListening shows that the settings store keys
	 * the helper-server type, address and port by such a name.
	 */
	private static final String DOMAIN = "TESTDOMAIN";

	/**
	 * The DAO requests and agentWalk both use this address, so both sides query the same agent.
	 */
	private static final String HOST = "127.0.0.1";

	/**
	 * One instance from getInstance serves every test, including the threads of the stop and
	 * concurrency tests.
	 */
	private final PrecisionMibDAO dao = PrecisionMibDAO.getInstance();

	@Test
	public void mibLookups() throws Exception {
		// doMibGet takes a label here and a dotted OID for ifTable below, and resolves both to a
		// MIB object.
		TextRepMibObject sysDescr = (TextRepMibObject) dao.doMibGet("sysDescr", DOMAIN);
		assertEquals("1.3.6.1.2.1.1.1", sysDescr.oid().toString());
		assertEquals("OCTET_STRING", sysDescr.getTypeName());
		assertEquals("SNMPv2-MIB", sysDescr.getModule());
		assertEquals("ifTable", dao.doMibGet("1.3.6.1.2.1.2.2", DOMAIN).label().toString());
		// iso has a single child, org; labels turns the array into a list whose toString gives the
		// bracketed form.
		assertEquals("[org]", labels(dao.doMibGetChildren("iso", DOMAIN)).toString());
		// The 22 columns of ifEntry; snmpGetTableOfIfTable expects the same count in each row.
		assertEquals(22, dao.doMibGetChildren("ifEntry", DOMAIN).length);

		assertTrue(dao.isLeafNode("sysDescr", DOMAIN));
		assertFalse(dao.isLeafNode("system", DOMAIN));
		assertTrue(dao.isTableVariable("ifTable", DOMAIN));
		assertFalse(dao.isTableVariable("ifDescr", DOMAIN));
		// an object, a table, a group of objects and tables: yes; a group of groups: no
		assertTrue(dao.isSnmpWalkAllowed("sysDescr", DOMAIN));
		assertTrue(dao.isSnmpWalkAllowed("ifTable", DOMAIN));
		assertTrue(dao.isSnmpWalkAllowed("system", DOMAIN));
		assertFalse(dao.isSnmpWalkAllowed("mib-2", DOMAIN));
	}

	@Test
	public void snmpGetAndGetNext() throws Exception {
		// The expected text comes straight from the agent: walking 1.3.6.1.2.1.1.1 yields
		// sysDescr.0 as its first binding.
		String agentSysDescr = agentWalk("1.3.6.1.2.1.1.1").get(0).getVariable().toString();
		// Every test passes -1 as the request key except stoppedRequestGivesNoResult, which takes
		// a key from HelperServerRequest.nextKey so it can stop that request.
		TextRepObjectInstance get = dao.doSnmpGet(DOMAIN, HOST, new SnmpVersionAuto(), "sysDescr", -1);
		assertEquals("sysDescr.0", get.getName());
		assertEquals(agentSysDescr, String.valueOf(get.getValue()));
		assertEquals("OCTET_STRING", get.getTypeName());

		// Get-next on the object name returns the first instance after it, sysDescr.0, so it must
		// match the get above.
		TextRepObjectInstance[] next = dao.doSnmpGetNext(DOMAIN, HOST, new SnmpVersionAuto(), "sysDescr", -1);
		assertEquals(1, next.length);
		assertEquals("sysDescr.0", next[0].getName());
		assertEquals(agentSysDescr, String.valueOf(next[0].getValue()));

		// sysUpTime comes back as the module's TimeTicks type, not as plain text.
		assertTrue(dao.doSnmpGet(DOMAIN, HOST, new SnmpVersionAuto(), "sysUpTime", -1).getValue() instanceof TimeTicks);
	}

	@Test
	public void snmpWalkOfTheSystemGroup() throws Exception {
		// The agent's bindings for the whole system subtree, in walk order, set the expected
		// count, order and values.
		List<VariableBinding> agent = agentWalk("1.3.6.1.2.1.1");
		TextRepObjectInstance[] walk = dao.doSnmpWalk(DOMAIN, HOST, new SnmpVersionAuto(), "system", -1);
		assertEquals(agent.size(), walk.length);
		for (int i = 0; i < walk.length; i++) {
			String name = walk[i].getName();
			// Names look like sysDescr.0: the part before the first dot resolves to
			// 1.3.6.1.2.1.1.1, and appending the suffix .0 gives 1.3.6.1.2.1.1.1.0, which is
			// compared with the agent's OID.
			int dot = name.indexOf('.');
			String oid = dao.doMibGet(name.substring(0, dot), DOMAIN).oid() + name.substring(dot);
			assertEquals(agent.get(i).getOid().toDottedString(), oid);
			// sysUpTime.0 is left out of the value check because the clock moves on between the
			// agent walk and the DAO walk.
			if (!name.equals("sysUpTime.0")) {
				// text brings both sides to one form, since the DAO and SNMP4J use different types
				// for ticks, OIDs and unsigned numbers.
				assertEquals(name, text(agent.get(i).getVariable()), text(walk[i].getValue()));
			}
		}
	}

	@Test
	public void snmpGetTableOfIfTable() throws Exception {
		// There is one ifDescr binding per interface, so its count is the expected row count and
		// its last sub-identifier is the row's ifIndex.
		List<VariableBinding> agentIfDescr = agentWalk("1.3.6.1.2.1.2.2.1.2");
		TableRowObjectInstance[] rows = dao.doSnmpGetTable(DOMAIN, HOST, new SnmpVersionAuto(), "ifTable", -1);
		assertEquals(agentIfDescr.size(), rows.length);
		for (int i = 0; i < rows.length; i++) {
			TextRepObjectInstance[] row = rows[i].getObjectInstances();
			// Each row holds all 22 ifEntry columns in column order, with ifIndex at index 0 and
			// ifDescr at index 1.
			assertEquals(22, row.length);
			assertEquals("ifDescr", row[1].getName());
			assertEquals(agentIfDescr.get(i).getVariable().toString(), String.valueOf(row[1].getValue()));
			// For ifDescr.3 the last sub-identifier is 3, which must equal the row's ifIndex, so
			// the rows have to arrive in the agent's index order.
			assertEquals(agentIfDescr.get(i).getOid().last(), Integer.parseInt(String.valueOf(row[0].getValue())));
		}
	}

	@Test
	public void stoppedRequestGivesNoResult() throws Exception {
		// The key is taken before the thread starts, so the main thread can stop the request
		// without learning the key from the thread.
		final int id = HelperServerRequest.nextKey();
		// Starts from a value the walk never returns, so assertNull fails if the thread set
		// nothing; an exception is stored too, so it fails the assertion instead of being lost.
		final Object[] result = { "not returned" };
		Thread walk = new Thread() {
			public void run() {
				try {
					result[0] = dao.doSnmpWalk(DOMAIN, HOST, new SnmpVersionAuto(), "interfaces", id);
				} catch (Exception e) {
					result[0] = e;
				}
			}
		};
		walk.start();
		// Stops are sent over and over until the walk thread ends, so a stop arrives however late
		// the request starts; the stopped walk must then return null, not data or an exception.
		while (walk.isAlive()) {
			dao.stopSnmpRequest(id);
		}
		assertNull(result[0]);
	}

	@Test
	public void concurrentLookupsOverTheSharedConnection() throws Exception {
		// Each name is looked up 200 times on its own thread, and every answer must carry the
		// label that was asked for, so a reply handed to the wrong thread shows up as a mismatch.
		final String[] names = { "sysDescr", "ifTable", "system" };
		// Vector's add is synchronized, so all three threads can record mismatches and exceptions
		// in it.
		final List<String> wrong = new Vector<String>();
		Thread[] threads = new Thread[names.length];
		for (int t = 0; t < names.length; t++) {
			final String name = names[t];
			threads[t] = new Thread() {
				public void run() {
					for (int i = 0; i < 200; i++) {
						try {
							String label = dao.doMibGet(name, DOMAIN).label().toString();
							if (!label.equals(name)) {
								wrong.add(label + " for " + name);
							}
						} catch (Exception e) {
							wrong.add(e.toString());
						}
					}
				}
			};
			threads[t].start();
		}
		for (Thread t : threads) {
			t.join();
		}
		// Comparing with "[]" puts any collected errors into the failure message.
		assertEquals("[]", wrong.toString());
	}

	@Test
	public void unknownVariable() throws Exception {
		// Each of the three calls must throw NoRequestOutputException; any other exception fails
		// the test, and a normal return reaches fail with the call's number.
		for (int i = 0; i < 3; i++) {
			try {
				if (i == 0) {
					dao.doMibGet("noSuchVariable", DOMAIN);
				} else if (i == 1) {
					dao.isLeafNode("noSuchVariable", DOMAIN);
				} else {
					dao.doSnmpGet(DOMAIN, HOST, new SnmpVersionAuto(), "noSuchVariable", -1);
				}
				fail("no exception for an unknown variable, call " + i);
			} catch (NoRequestOutputException e) {
			}
		}
	}

	@Test
	public void noHelperServerListening() throws Exception {
		// Port 0 makes the system pick a free port, and closing the socket leaves that port with
		// no listener.
		ServerSocket s = new ServerSocket(0);
		int port = s.getLocalPort();
		s.close();
		// Settings for domain NOHELPER are added to the shared settings store at run time, so
		// doMibGet tries the closed port.
		MibBrowserConfigStore cs = MibBrowserConfigStore.getInstance();
		cs.setProperty("type.NOHELPER", "helperserver");
		cs.setProperty("address.NOHELPER", "127.0.0.1");
		cs.setProperty("port.NOHELPER", "" + port);
		try {
			dao.doMibGet("sysDescr", "NOHELPER");
			fail("no exception without a helper server");
		} catch (CouldNotConnectToHelperServer e) {
			// The message must name the domain and carry the port after a colon.
			assertTrue(e.getMessage(), e.getMessage().contains("NOHELPER") && e.getMessage().contains(":" + port));
		}
	}

	private static List<String> labels(MibObject[] objects) {
		List<String> list = new ArrayList<String>();
		for (MibObject o : objects) {
			list.add(o.label().toString());
		}
		return list;
	}

	/**
	 * Puts a value into the text form both sides share: TimeTicks through getTimeTicks, OID in
	 * dotted form, UnsignedInteger32 (and its SNMP4J subclasses Counter32 and Gauge32) as a
	 * number, and anything else through String.valueOf.
	 */
	private static String text(Object value) {
		if (value instanceof TimeTicks) {
			return ((TimeTicks) value).getTimeTicks();
		} else if (value instanceof OID) {
			return ((OID) value).toDottedString();
		} else if (value instanceof UnsignedInteger32) {
			return "" + ((Variable) value).toLong();
		}
		return String.valueOf(value);
	}

	/**
	 * @return the agent's own values in a subtree (SNMPv2c, community public)
	 */
	private static List<VariableBinding> agentWalk(String oid) throws Exception {
		// Each call opens a new SNMP4J session and closes it in finally, so its UDP socket is
		// released even when an assertion fails.
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
		try {
			snmp.listen();
			CommunityTarget<UdpAddress> target = new CommunityTarget<UdpAddress>(new UdpAddress(HOST + "/161"),
					new OctetString("public"));
			target.setVersion(SnmpConstants.version2c);
			List<VariableBinding> list = new ArrayList<VariableBinding>();
			// getSubtree returns the walk as a list of events; an error event fails the test with
			// its message.
			for (TreeEvent e : new TreeUtils(snmp, new DefaultPDUFactory()).getSubtree(target, new OID(oid))) {
				assertFalse(e.getErrorMessage(), e.isError());
				for (VariableBinding vb : e.getVariableBindings()) {
					list.add(vb);
				}
			}
			return list;
		} finally {
			snmp.close();
		}
	}
}
