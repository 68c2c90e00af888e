package com.sysavia.riv_web.vertigo;

/**
 * An object identifier held in its dotted string form; the root is the empty
 * address.
 */
public class CRivASN1Address {
	/**
	 * The dotted form, e.g. "1.3.6.1".
	 */
	private String m_Address;

	/**
	 * Creates the root (empty) address.
	 */
	public CRivASN1Address() {
		this("");
	}

	/**
	 * @param dotted
	 *            the address in dotted form
	 */
	public CRivASN1Address(String dotted) {
		m_Address = dotted;
	}

	/**
	 * @return the number of sub-identifiers; 0 for the root
	 */
	public int getRAADepth() {
		return m_Address.length() == 0 ? 0 : m_Address.split("\\.").length;
	}

	public String toString() {
		return m_Address;
	}

	public boolean equals(Object o) {
		return o instanceof CRivASN1Address
				&& m_Address.equals(((CRivASN1Address) o).m_Address);
	}

	public int hashCode() {
		return m_Address.hashCode();
	}
}
