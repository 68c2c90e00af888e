package com.sysavia.riv_web.vertigo;

import java.util.Vector;

/**
 * A typed value. getRAType() gives 0 int, 1 long, 2 String, 3 float, 4 byte
 * array, 5 CRivASN1Address, 6 Vector of CRivAtom, 7 CRivVarBindList.
 */
public class CRivAtom {
	private int m_Type;

	private Object m_Value;

	public CRivAtom(int v) {
		this(0, new Integer(v));
	}

	public CRivAtom(long v) {
		this(1, new Long(v));
	}

	public CRivAtom(String v) {
		this(2, v);
	}

	public CRivAtom(float v) {
		this(3, new Float(v));
	}

	public CRivAtom(byte[] v) {
		this(4, v);
	}

	public CRivAtom(CRivASN1Address v) {
		this(5, v);
	}

	public CRivAtom(Vector v) {
		this(6, v);
	}

	public CRivAtom(CRivVarBindList v) {
		this(7, v);
	}

	/**
	 * Copies the type and value of another atom.
	 */
	public CRivAtom(CRivAtom other) {
		this(other.m_Type, other.m_Value);
	}

	private CRivAtom(int type, Object value) {
		m_Type = type;
		m_Value = value;
	}

	public int getRAType() {
		return m_Type;
	}

	public int getRAIntValue() {
		return ((Number) m_Value).intValue();
	}

	public long getRALongValue() {
		return ((Number) m_Value).longValue();
	}

	public float getRAFloatValue() {
		return ((Number) m_Value).floatValue();
	}

	public byte[] getRAByteArray() {
		return (byte[]) m_Value;
	}

	public CRivASN1Address getRAASN1Address() {
		return (CRivASN1Address) m_Value;
	}

	public Vector getRAVector() {
		return (Vector) m_Value;
	}

	/**
	 * @return the list for an object value, otherwise null
	 */
	public CRivVarBindList getRAObject() {
		return m_Type == 7 ? (CRivVarBindList) m_Value : null;
	}

	/**
	 * @return the value as text: byte arrays in hex, the rest as their own
	 *         string form
	 */
	public String toString() {
		if (m_Type == 4) {
			StringBuffer sb = new StringBuffer();
			byte[] b = (byte[]) m_Value;
			for (int i = 0; i < b.length; i++) {
				sb.append(i == 0 ? "" : " ").append(
						Integer.toHexString((b[i] & 0xff) | 0x100).substring(1));
			}
			return sb.toString();
		}
		return String.valueOf(m_Value);
	}

	public boolean equals(Object o) {
		if (!(o instanceof CRivAtom)) {
			return false;
		}
		CRivAtom a = (CRivAtom) o;
		return m_Type == a.m_Type && toString().equals(a.toString());
	}

	public int hashCode() {
		return m_Type * 31 + toString().hashCode();
	}
}
