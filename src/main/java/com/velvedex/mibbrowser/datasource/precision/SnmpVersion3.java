/*
 * Describes the SNMPv3 settings as the name SNMPv3 with Port, Community and Suffix, followed by
 * four more entries: Level, SecurityName, AuthPwd and PrivPwd. Both constructors build the seven
 * entries in this fixed order.
 */
package com.velvedex.mibbrowser.datasource.precision;

import com.velvedex.mibbrowser.datasource.Parameter;
import com.velvedex.mibbrowser.datasource.SnmpVersion;

/**
 * Specification of SNMPv3 parameters required for authentication with
 * remote precision agents.
 */
public class SnmpVersion3 extends SnmpVersion {

    /**
     * Constructs a default SnmpVersion3 object.
     */
    public SnmpVersion3() {
	// The defaults are port 161, community public, an empty suffix, level 0, and an empty security
	// name and passwords. Level is the only entry that holds an Integer rather than a String, so
	// code that reads it must expect that type.
	super("SNMPv3",
	      new Parameter[] {
		  new Parameter("Port", true,
				"The port to use",
				"161"),
		  new Parameter("Community", true,
				"The community string",
				"public"),
		  new Parameter("Suffix", false,
				"The community suffix",
				""),
		  new Parameter("Level", true,
				"The security level",
				new Integer(0)),
		  new Parameter("SecurityName", true,
				"The security name",
				""),
		  new Parameter("AuthPwd", true,
				"The auth password",
				""),
		  new Parameter("PrivPwd", true,
				"The private password",
				"")
	      }
	      );
    }

    /**
     * Constructs a new SnmpVersion3 object with the specified parameters.
     * @param port The snmp port.
     * @param community The community string.
     * @param suffix The community suffix.
     * @param level The security level.
     * @param name The security name.
     * @param auth The auth password.
     * @param priv The private password.
     */
    public SnmpVersion3(String port, String community, String suffix,
			int level, String name, String auth, String priv) {
	// The int level is boxed into an Integer to match the default constructor. The string
	// arguments, the passwords included, are stored exactly as the caller passes them, with no
	// checks for null or empty values.
	super("SNMPv3",
	      new Parameter[] {
		  new Parameter("Port", true,
				"The port to use",
				port),
		  new Parameter("Community", true,
				"The community string",
				community),
		  new Parameter("Suffix", false,
				"The community suffix",
				suffix),
		  new Parameter("Level", true,
				"The security level",
				new Integer(level)),
		  new Parameter("SecurityName", false,
				"The security name",
				name),
		  new Parameter("AuthPwd", false,
				"The auth password",
				auth),
		  new Parameter("PrivPwd", false,
				"The private password",
				priv)
	      }
	      );
    }
}
