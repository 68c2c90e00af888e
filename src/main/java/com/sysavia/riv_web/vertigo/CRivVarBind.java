package com.sysavia.riv_web.vertigo;

/**
 * A name/value pair.
 */
public class CRivVarBind {
	private CRivAtom m_Name;

	private CRivAtom m_Value;

	public CRivVarBind(CRivAtom name, CRivAtom value) {
		m_Name = name;
		m_Value = value;
	}

	/**
	 * A null value gives a pair without a value.
	 */
	public CRivVarBind(String name, String value) {
		this(new CRivAtom(name), value == null ? null : new CRivAtom(value));
	}

	public CRivAtom getRVBName() {
		return m_Name;
	}

	public CRivAtom getRVBValue() {
		return m_Value;
	}

	/**
	 * @return the value as a string
	 */
	public String getRVBValAsString() {
		return String.valueOf(m_Value);
	}
}
