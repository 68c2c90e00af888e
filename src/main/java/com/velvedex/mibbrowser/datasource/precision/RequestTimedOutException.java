package com.velvedex.mibbrowser.datasource.precision;

import java.io.IOException;

/**
 * Signals that no response was received from the Precision SNMP Helper within the configured timeout.
 */
public class RequestTimedOutException
	extends IOException {
	  /**
	   * Subclass of IOException, so callers that catch IOException also handle timeouts.
	   */
	  public RequestTimedOutException() {
		    super("No response received from the Precision SNMP Helper within the configured timeout");
	  }
	  /**
	   * The given detail is appended after the standard timeout text.
	   */
	  public RequestTimedOutException(String message) {
		    super(
		      "No response received from the Precision SNMP Helper within the configured timeout: " +
		      message);
	  }
}
