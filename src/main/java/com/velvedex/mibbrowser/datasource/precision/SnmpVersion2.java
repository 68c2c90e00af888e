/*
 * Describes the SNMPv2 settings as the name SNMPv2 with the same three ordered entries, Port,
 * Community and Suffix, as the other versions. It offers a default constructor and one that takes
 * the values.
 */
package com.velvedex.mibbrowser.datasource.precision;

import com.velvedex.mibbrowser.datasource.Parameter;
import com.velvedex.mibbrowser.datasource.SnmpVersion;

/**
 * Specification of SNMPv2 parameters required for authentication with
 * remote precision agents.
 */
public class SnmpVersion2 extends SnmpVersion {

    /**
     * Constructs a default SnmpVersion2 object.
     */
    public SnmpVersion2() {
	// Gives port 161, community public and an empty suffix. Only the name passed to the superclass
	// differs from the SNMPv1 defaults.
	super("SNMPv2",
	      new Parameter[] {
		  new Parameter("Port", true,
				"The port to use",
				"161"),
		  new Parameter("Community", true,
				"The community string",
				"public"),
		  new Parameter("Suffix", false,
				"The community suffix",
				"")
	      }
	      );
    }

    /**
     * Constructs a new SnmpVersion2 object with the specified parameters.
     * @param port The snmp port.
     * @param community The community string.
     * @param suffix The community suffix.
     */
    public SnmpVersion2(String port, String community, String suffix) {
	// The three strings are stored as given, null included. Their order matches the default
	// constructor, so code reading the entries by position sees the same layout.
	super("SNMPv2",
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
	      }
	      );
    }
}
