package com.sysavia.riv_web.vertigo;

import java.util.Enumeration;
import java.util.Vector;

/**
 * An ordered list of name/value pairs.
 */
public class CRivVarBindList {
	protected Vector m_List = new Vector();

	public CRivVarBindList() {
	}

	/**
	 * Appends a pair.
	 */
	public void rvblAdd(CRivVarBind vb) {
		m_List.addElement(vb);
	}

	/**
	 * Appends a pair.
	 */
	public void rvblAddElement(CRivVarBind vb) {
		rvblAdd(vb);
	}

	public int getRVBLSize() {
		return m_List.size();
	}

	public CRivVarBind getRVBLElementAt(int i) {
		return (CRivVarBind) m_List.elementAt(i);
	}

	/**
	 * @return the pairs, as CRivVarBind
	 */
	public Enumeration getRVBLElements() {
		return m_List.elements();
	}

	/**
	 * @return the value of the first pair with that name, or null
	 */
	public CRivAtom getRVBLValue(String name) {
		for (int i = 0; i < m_List.size(); i++) {
			CRivVarBind vb = getRVBLElementAt(i);
			if (vb.getRVBName().toString().equals(name)) {
				return vb.getRVBValue();
			}
		}
		return null;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("{");
		for (int i = 0; i < m_List.size(); i++) {
			CRivVarBind vb = getRVBLElementAt(i);
			sb.append(i == 0 ? "" : ", ").append(vb.getRVBName()).append('=')
					.append(vb.getRVBValue());
		}
		return sb.append('}').toString();
	}
}
