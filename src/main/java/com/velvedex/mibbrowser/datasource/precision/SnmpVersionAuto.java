/*
 * Describes the automatic choice, named Auto. It carries only a Suffix parameter and has no Port
 * or Community entry.
 */
package com.velvedex.mibbrowser.datasource.precision;

import com.velvedex.mibbrowser.datasource.Parameter;
import com.velvedex.mibbrowser.datasource.SnmpVersion;

/**
 * Specification of "automatic" parameters required for authentication
 * with remote precision agents.
 */
public class SnmpVersionAuto extends SnmpVersion {

    /**
     * Constructs a default SnmpVersionAuto object.
     */
    public SnmpVersionAuto() {
	// The default suffix is the empty string. It is passed false, as Suffix is in the other
	// versions.
	super("Auto",
	      new Parameter[] {
		  new Parameter("Suffix", false,
				"The community string suffix",
				"")
	      }
	      );
    }

    /**
     * Constructs a SnmpVersionAuto object with the specified community suffix.
     * @param suffix The community string suffix.
     */
    public SnmpVersionAuto(String suffix) {
	// The suffix from the caller is stored unchanged, null included. It is still the only entry in
	// the array.
	super("Auto",
	      new Parameter[] {
		  new Parameter("Suffix", false,
				"The community string suffix",
				suffix)
	      }
	      );
    }
}
