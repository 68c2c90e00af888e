/*
 * Describes the SNMPv1 settings as the name SNMPv1 plus an ordered Parameter array of Port,
 * Community and Suffix. The array is filled either with defaults or with values from the caller.
 */
package com.velvedex.mibbrowser.datasource.precision;

import com.velvedex.mibbrowser.datasource.Parameter;
import com.velvedex.mibbrowser.datasource.SnmpVersion;

/**
 * Specification of SNMPv1 parameters required for authentication with
 * remote precision agents.
 */
public class SnmpVersion1 extends SnmpVersion {

    /**
     * Constructs a default SnmpVersion1 object.
     */
    public SnmpVersion1() {
	// The defaults are port 161, which is the standard SNMP port, community public and an empty
	// suffix. Port and Community are passed true and Suffix false.
	super("SNMPv1",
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
	      }
	      );
    }

    /**
     * Constructs a new SnmpVersion1 object with the specified parameters.
     * @param port The snmp port.
     * @param community The community string.
     * @param suffix The community suffix.
     */
    public SnmpVersion1(String port, String community, String suffix) {
	// The arguments go into the Parameter entries unchanged and in the same order as the defaults.
	// Nothing here checks them for null or for format.
	super("SNMPv1",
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
