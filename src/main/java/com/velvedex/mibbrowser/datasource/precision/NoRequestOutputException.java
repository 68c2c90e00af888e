/*
 * Signals a helper reply with no usable request-output field. As an IOException it travels with
 * other I/O failures, and the message form appends caller detail after a colon.
 */
package com.velvedex.mibbrowser.datasource.precision;

import java.io.IOException;

public class NoRequestOutputException extends IOException {

    public NoRequestOutputException() {
	super(
            "Response from the Precision SNMP Helper contained " +
            "no RivHelperRequestOutput field");
    }

    public NoRequestOutputException(String message) {
	super(
            "Response from the Precision SNMP Helper contained " +
            "no RivHelperRequestOutput field: " + message);
    }

}
