package com.sysavia.riv_web.vertigo;

/**
 * The exception thrown when a record cannot be encoded or decoded.
 */
public class CRivException extends RuntimeException {
	/**
	 * The RTI specific error code.
	 */
	private int m_Code;

	/**
	 * @param code
	 *            the RTI specific error code
	 * @param msg
	 *            the error message
	 */
	public CRivException(int code, String msg) {
		super(msg);
		m_Code = code;
	}

	/**
	 * @return the RTI specific error code
	 */
	public int getCode() {
		return m_Code;
	}
}
