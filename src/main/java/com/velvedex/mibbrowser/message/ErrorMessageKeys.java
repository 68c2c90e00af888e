package com.velvedex.mibbrowser.message;

/**
 *   Error message keys
 */
public interface ErrorMessageKeys
{
	/**
	 *   errorMessages key for the message that is returned for a MibGetBranch request error.
	 */
	public static final String ERROR_MESSAGE_GET_BRANCH = "mib_browser_error.getbranch";

	/**
	 *   errorMessages key for the message that is returned when a MibGetNext request is
	 *   not allowed for the mib variable.
	 */
	public static final String ERROR_MESSAGE_GET_NEXT_DISALLOWED = "mib_browser_error.getnextdisallowed";

	/**
	 *   errorMessages key for the message that is returned when a MibGetTable request is
	 *   not allowed for the mib variable table.
	 */
	public static final String ERROR_MESSAGE_GET_TABLE_DISALLOWED = "mib_browser_error.gettabledisallowed";

	/**
	 *   errorMessages key for the message that is returned in a MibGet... request when
	 *   the mib variable does not exist.
	 */
	public static final String ERROR_MESSAGE_INVALID_OID = "mib_browser_error.invalidoid";

	/**
	 *   errorMessages key for the message that is returned in a MibGet... request when
	 *   the request generated no output.
	 */
	public static final String ERROR_MESSAGE_NO_REQUEST_OUTPUT = "mib_browser_error.norequestoutput";

	/**
	 *   errorMessages key for the message that is returned in a MibGet... request when
	 *   the request fails.
	 */
	public static final String ERROR_MESSAGE_REQUEST_FAIL = "mib_browser_error.requestfail";

	/**
	 *   errorMessages key for the message that is returned in a MibGet... request when
	 *   the mib server request times out.
	 */
	public static final String ERROR_MESSAGE_REQUEST_TIMEOUT = "mib_browser_error.requesttimeout";

	/**
	 *   errorMessages key for the message that is returned when a MibWalk request is
	 *   not allowed for the mib variable.
	 */
	public static final String ERROR_MESSAGE_WALK_DISALLOWED = "mib_browser_error.walkdisallowed";

	/**
	 *   errorMessages key for the message that is returned in a MibGet request when
	 *   there is no information for the oid of the variable that has been selected
	 *   by the user.
	 */
	public static final String ERROR_MESSAGE_NO_INFORMATION = "mib_browser_error.noinformation";

	/**
	 *   errorMessages key for the message that is returned if no valid Webtop Helper Server
	 *   is available for the Mib Browser helper server requests.
	 */
	public static final String ERROR_MESSAGE_NO_HELPER_SERVER = "mib_browser_error.nohelperserver";

}
