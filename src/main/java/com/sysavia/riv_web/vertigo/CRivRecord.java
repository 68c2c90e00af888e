package com.sysavia.riv_web.vertigo;

/**
 * One message: a flat list of named values, encoded with CRivROMPer.
 */
public class CRivRecord extends CRivVarBindList {
	public CRivRecord() {
	}

	/**
	 * Appends a named value.
	 */
	public void rrAddValue(CRivAtom name, CRivAtom value) {
		rvblAdd(new CRivVarBind(name, value));
	}

	/**
	 * @return the value of the field with that name, or null
	 */
	public CRivAtom getRRValueOf(String name) {
		return getRVBLValue(name);
	}

	/**
	 * @return the value of the field with that name, or null
	 */
	public CRivAtom getRRValueOf(CRivAtom name) {
		return getRVBLValue(name.toString());
	}

	/**
	 * @return the fields, encoded in order
	 */
	public byte[] rrEncode() {
		CRivROMPer per = new CRivROMPer();
		for (int i = 0; i < getRVBLSize(); i++) {
			per.rrAddAttrVal(getRVBLElementAt(i));
		}
		byte[] packet = per.getRRPacket();
		return packet == null ? new byte[0] : packet;
	}

	/**
	 * Replaces the fields with those decoded from the bytes.
	 */
	public void rrDecode(byte[] data) {
		m_List.removeAllElements();
		CRivROMPer per = new CRivROMPer(data, true);
		for (CRivVarBind vb = per.getRRNextAttrVal(); vb != null; vb = per
				.getRRNextAttrVal()) {
			rvblAdd(vb);
		}
	}
}
