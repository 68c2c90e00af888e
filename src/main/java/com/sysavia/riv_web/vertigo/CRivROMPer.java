package com.sysavia.riv_web.vertigo;

import java.util.Vector;

/**
 * The class representing the coder/decoder for the RPC Object Model data
 * stream.
 */
public class CRivROMPer {
	/**
	 * Constant, denoting integer type (0x01)
	 */
	public static final int RIV_ROMP_INT = 0x01;

	/**
	 * Constant, denoting string type (0x02)
	 */
	public static final int RIV_ROMP_STRING = 0x02;

	/**
	 * Constant, denoting abstract syntax (ASN.1) type (0x03)
	 */
	public static final int RIV_ROMP_ASN1 = 0x03;

	/**
	 * Constant, denoting float type (0x04)
	 */
	public static final int RIV_ROMP_FLOAT = 0x04;

	/**
	 * Constant, denoting long type (0x05)
	 */
	public static final int RIV_ROMP_LONG = 0x05;

	/**
	 * Constant, denoting longlong type (0x06)
	 */
	public static final int RIV_ROMP_LONGLONG = 0x06;

	/**
	 * Constant, denoting byte array type (0x07)
	 */
	public static final int RIV_ROMP_BYTE_ARRAY = 0x07;

	/**
	 * Constant, denoting undef/like null pointer (0x08)
	 */
	public static final int RIV_ROMP_UNDEFINED = 0x08;

	/**
	 * Constant, denoting list type (0x40)
	 */
	public static final int RIV_ROMP_LIST_TYPE = 0x40;

	/**
	 * Constant, denoting custom class type (0x80)
	 */
	public static final int RIV_ROMP_OBJECT_TYPE = 0x80;

	/**
	 * The endianness of the decoded data stream. Defaults to <code>true</code>.
	 */
	private boolean m_IsSentDataBigEndian = true;

	/**
	 * The byte array containing the encoded data.
	 */
	private byte[] m_Packet = null;

	/**
	 * The current read/write position in the packet.
	 */
	private int m_Cursor;

	/**
	 * Method CRivROMPer constructor.
	 */
	public CRivROMPer() {
		super();
	}

	/**
	 * Constructor to create a ROMPer from a valid ROMP encoded byte array. Note
	 * that the given data is attached directly to this object's private packet
	 * byte array. No parsing is done, just holds on to the byte array for use
	 * later via the <code>getRRNextAttrVal()</code> method.
	 * 
	 * @param packet
	 *            A byte array containing a valid ROMP object. Creator is
	 *            responsible for making sure it is valid.
	 * @param dataBigEndian
	 *            The endianness of the decoded data stream.
	 */
	public CRivROMPer(byte[] packet, boolean dataBigEndian) {
		m_Packet = packet;

		m_IsSentDataBigEndian = dataBigEndian;
	}

	/**
	 * Parses the next attribute/value pair by the current cursor position in
	 * the byte array.
	 *
	 * @return the next decoded attribute
	 */
	public CRivVarBind getRRNextAttrVal() {
		CRivVarBind vbAttrVal = null;
		if (m_Cursor >= m_Packet.length) {
			return vbAttrVal;
		}
		int iType = rrDecodeType(m_Packet, m_Cursor);
		String pzAttrName = rrDecodeName(m_Packet, m_Cursor);

		int iValLen = rrDecodeValueLength(m_Packet, m_Cursor);

		if (iValLen < 0 || iValLen > m_Packet.length - m_Cursor) {
			System.err.println("Error in CRivROMPer.getNextAttrVal()");
			throw new CRivException(-220566,
					"CRivROMPer.getRRNextAttrVal():  invalid value length");
		}

		CRivAtom avValue = null;

		switch (iType) {
		case RIV_ROMP_INT:
			avValue = rrDecodeInt(m_Packet, m_Cursor, iValLen);
			break;
		case RIV_ROMP_LONG: {
			long lVal = CRivTransport
					.getRTIntFromBytes(m_Packet, m_Cursor, m_IsSentDataBigEndian);
			avValue = new CRivAtom(lVal);
			m_Cursor += iValLen;
			break;
		}
		case RIV_ROMP_FLOAT:
			avValue = rrDecodeFloat(m_Packet, m_Cursor, iValLen);
			break;
		case RIV_ROMP_STRING:
			avValue = rrDecodeString(m_Packet, m_Cursor, iValLen);
			break;
		case RIV_ROMP_ASN1:
			avValue = rrDecodeASN1(m_Packet, m_Cursor, iValLen);
			break;
		case RIV_ROMP_BYTE_ARRAY:
			avValue = rrDecodeByteArray(m_Packet, m_Cursor, iValLen);
			break;
		case RIV_ROMP_LONGLONG:
			avValue = rrDecodeLong(m_Packet, m_Cursor, iValLen);
			break;
		case RIV_ROMP_LIST_TYPE: {
			Vector vb = new Vector();
			int iEndCurs = m_Cursor + iValLen;
			while (m_Cursor < iEndCurs) {
				vb.addElement(getRRNextAttrVal().getRVBValue());
			}
			avValue = new CRivAtom(vb);

			break;
		}
		case RIV_ROMP_OBJECT_TYPE: {
			CRivVarBindList vbl = new CRivVarBindList();
			int iEndCurs = m_Cursor + iValLen;
			while (m_Cursor < iEndCurs) {
				vbl.rvblAddElement(getRRNextAttrVal());
			}
			avValue = new CRivAtom(vbl);
			break;

		}
		default:
			avValue = new CRivAtom("");
			m_Cursor += iValLen;
		}

		CRivAtom avName = new CRivAtom(pzAttrName);

		vbAttrVal = new CRivVarBind(avName, avValue);
		return vbAttrVal;
	}

	/**
	 * Adds an atribute-value pair into the ROMP object
	 *
	 * @param objvb
	 *            The attribute-value pair to add.
	 * @return the RTI specific error code value
	 */
	public int rrAddAttrVal(CRivVarBind objvb) {
		int iRetn = 1;
		byte[] byPacket = null;
		String pzAttrValue = null;

		if (objvb == null) {
			return -220566;
		}

		CRivAtom avVBName = objvb.getRVBName();
		if (avVBName == null) {
			return -220566;
		}
		String pzAttrName = avVBName.toString();

		CRivAtom avVBValue = objvb.getRVBValue();

		if (avVBValue == null) {
			int iSize = 0;
			rrEncodeHeader(RIV_ROMP_UNDEFINED, pzAttrName, iSize);
			return iRetn;
		} else {
			switch (avVBValue.getRAType()) {
			case 2: // string
				pzAttrValue = objvb.getRVBValAsString();
				rrEncodeHeader(RIV_ROMP_STRING, pzAttrName, pzAttrValue
						.getBytes().length);
				rrEncodeString(pzAttrValue);
				return iRetn;
			case 0: // int
				rrEncodeHeader(RIV_ROMP_INT, pzAttrName, 4);
				rrEncodeInt(avVBValue.getRAIntValue());
				return iRetn;
			case 6: { // vector of atoms
				Vector vValue = avVBValue.getRAVector();
				CRivAtom avValue = null;
				CRivROMPer obPer = new CRivROMPer();
				CRivVarBind objVB = null;
				for (int i = 0; i < vValue.size(); i++) {
					avValue = (CRivAtom) vValue.elementAt(i);
					objVB = new CRivVarBind(new CRivAtom(new String("i")),
							new CRivAtom(avValue));
					obPer.rrAddAttrVal(objVB);
				}
				rrEncodeHeader(RIV_ROMP_LIST_TYPE, pzAttrName, obPer
						.getRRPacketLength());
				iRetn = rrAppendFrom(obPer);
				if (iRetn != 1) {
					throw new CRivException(iRetn,
							"CRivROMPer.rrAddAttrVal():  encoding List Type");
				}
				return iRetn;
			}
			case 7: { // var bind list
				CRivROMPer obPer = new CRivROMPer();
				CRivVarBindList vbl = avVBValue.getRAObject();
				for (int i = 0; i < vbl.getRVBLSize(); i++) {
					obPer.rrAddAttrVal(vbl.getRVBLElementAt(i));
				}
				rrEncodeHeader(RIV_ROMP_OBJECT_TYPE, pzAttrName, obPer
						.getRRPacketLength());
				iRetn = rrAppendFrom(obPer);
				if (iRetn != 1) {
					throw new CRivException(iRetn,
							"CRivROMPer.rrAddAttrVal():  encoding List Type");
				}
				return iRetn;
			}
			case 3: // float
				rrEncodeHeader(RIV_ROMP_FLOAT, pzAttrName, 4);
				rrEncodeFloat(avVBValue.getRAFloatValue());
				return iRetn;

			case 1: // longlong
				rrEncodeHeader(RIV_ROMP_LONGLONG, pzAttrName, 8);
				rrEncodeLong(avVBValue.getRALongValue());
				return iRetn;
			case 4: // byte array
				byPacket = avVBValue.getRAByteArray();
				rrEncodeHeader(RIV_ROMP_BYTE_ARRAY, pzAttrName,
						byPacket.length);
				rrEncodeByteArray(byPacket);
				return iRetn;
			case 5: // ASN.1 address
				pzAttrValue = objvb.getRVBValAsString();
				rrEncodeHeader(RIV_ROMP_ASN1, pzAttrName, pzAttrValue
						.getBytes().length);
				rrEncodeASN1(pzAttrValue); // pzAttrValue is ASN1String!
				return iRetn;
			default:
				rrEncodeHeader(RIV_ROMP_UNDEFINED, pzAttrName, 0);
				return iRetn;
			}
		}

	}

	/**
	 * This method appends a ROMPer to an existing one. If the dynamic array
	 * isn't big enough it will reallocate a piece that will be big enough.
	 * 
	 * @param obPerIn
	 *            The object to append.
	 *
	 * @see #rrUpPacketSize(int)
	 * @return the RTI specific error code value
	 */
	public int rrAppendFrom(CRivROMPer obPerIn) {
		int iBytesInPacket, iRetn = 1;

		if (obPerIn == null)
			return -220566;

		iBytesInPacket = obPerIn.getRRPacketLength();

		int iBytesLeft = this.getRRPacketLength() - m_Cursor;

		// if there is not enough room then up the packet size
		if (iBytesInPacket > iBytesLeft) {
			rrUpPacketSize(iBytesInPacket - iBytesLeft);
		}

		byte[] byPacket = obPerIn.getRRPacket();

		for (int i = 0; i < iBytesInPacket; i++) {
			m_Packet[m_Cursor] = byPacket[i];
			m_Cursor++;
		}

		return iRetn;
	}

	/**
	 * Get the ROMP packet
	 *
	 * @return byte[] containing the ROMP packet
	 */
	public byte[] getRRPacket() {
		return m_Packet;
	}

	/**
	 * Extracts an int from the byte array.
	 *
	 * @param byPacket
	 *            The byte array to extract the int from.
	 * @param pos
	 *            The offset in the byte array to extract from.
	 * @param valLen
	 *            the length of the value in the byte array.
	 *
	 * @return the int contained within the byte array
	 */
	protected CRivAtom rrDecodeInt(byte[] byPacket, int pos, int valLen) {
		int iReturn = CRivTransport.getRTIntFromBytes(byPacket, pos,
				m_IsSentDataBigEndian);
		CRivAtom avReturn = new CRivAtom(iReturn);
		m_Cursor += valLen; //set position of the current
		// decoding position
		return avReturn;
	}

	/**
	 * Encoding the given int into an array of bytes
	 *
	 * @param iInt
	 *            the int to encode.
	 */
	protected void rrEncodeInt(int iInt) {
		byte by[] = CRivTransport.getRTBytesForInt(iInt, true); // always big-endian

		for (int i = 0; i < by.length; i++) {
			m_Packet[m_Cursor] = by[i];
			m_Cursor++;
		}

	}

	/**
	 * Parses/decodes the float value
	 *
	 * @param byPacket
	 *            the byte array to decode.
	 * @param pos
	 *            the position in the byte array to start.
	 * @param valLen
	 *            the length of the segment to parse.
	 *
	 * @return the encoded float contained within the byte array
	 */
	protected CRivAtom rrDecodeFloat(byte[] byPacket, int pos, int valLen) {

		float flReturn = CRivTransport.getRTFloatFromBytes(byPacket, pos,
				m_IsSentDataBigEndian);

		CRivAtom avReturn = new CRivAtom(flReturn);
		m_Cursor += valLen; //set position of the current
		// decoding position
		return avReturn;

	}

	/**
	 * Encoding the given float into an array of bytes
	 *
	 * @param flData
	 *            the float to encode.
	 */
	protected void rrEncodeFloat(float flData) {
		byte by[] = CRivTransport.getRTBytesForFloat(flData, true); // always big-endian

		for (int i = 0; i < by.length; i++) {
			m_Packet[m_Cursor] = by[i];
			m_Cursor++;
		}

	}

	/**
	 * Parses/decodes the long value
	 *
	 * @return the decoded long value
	 */
	protected CRivAtom rrDecodeLong(byte[] byPacket, int pos, int valLen) {
		long ll = CRivTransport.getRTLongFromBytes(byPacket, pos,
				m_IsSentDataBigEndian);
		CRivAtom avReturn = new CRivAtom(ll);

		m_Cursor += valLen; //set position of the current
		// decoding position
		return avReturn;

	}

	/**
	 * Encoding the given long into an array of bytes
	 */
	protected void rrEncodeLong(long iPacket) {
		byte by[] = CRivTransport.getRTBytesForLong(iPacket, true); // always big-endian

		for (int i = 0; i < by.length; i++) {
			m_Packet[m_Cursor] = by[i];
			m_Cursor++;
		}

	}

	/**
	 * Parses the given set of bytes into a string. m_Cursor is respectively
	 * increased to the current position .
	 *
	 * @param byPacket
	 *            the byte array to parse.
	 * @param pos
	 *            the starting position in the byte array.
	 * @param valLen
	 *            the length of the value contained within the byte array to be
	 *            parsed.
	 *
	 * @return the string value decoded within the byte array.
	 */
	protected CRivAtom rrDecodeString(byte[] byPacket, int pos, int valLen) {
		String str = null;
		CRivAtom avReturn = null;

		str = new String(byPacket, pos, valLen);

		avReturn = new CRivAtom(str);
		m_Cursor += valLen; //set position of the current decoding
		// position
		return avReturn;
	}

	/**
	 * Encoding the given string into an array of bytes
	 *
	 * @param pzString
	 *            the string to be encoded.
	 */
	protected void rrEncodeString(String pzString) {

		byte[] by = pzString.getBytes();
		for (int i = 0; i < by.length; i++) {
			m_Packet[m_Cursor] = by[i];
			m_Cursor++;
		}

	}

	/**
	 * Parses the given set of bytes into a ASN1Address value. m_Cursor is
	 * respectively increased to the current position.
	 *
	 * @param byPacket
	 *            the byte array to parse.
	 * @param pos
	 *            the starting position in the byte array.
	 * @param valLen
	 *            the length of the value contained within the byte array to be
	 *            parsed.
	 * @return the CRivASN1Address decoded out of the byte array.
	 */
	protected CRivAtom rrDecodeASN1(byte[] byPacket, int pos, int valLen) {
		CRivAtom avReturn = null;
		CRivASN1Address objASN1Address = null;

		String str = new String(byPacket, pos, valLen);

		objASN1Address = new CRivASN1Address(str);
		avReturn = new CRivAtom(objASN1Address);
		m_Cursor += valLen; //set position of the current
		// decoding position
		return avReturn;
	}

	/**
	 * Encoding the given ASN.1 address string into an array of bytes
	 *
	 * @param pzAddress
	 *            the address string to be encoded.
	 */
	protected void rrEncodeASN1(String pzAddress) {
		byte[] by = pzAddress.getBytes();
		for (int i = 0; i < by.length; i++) {
			m_Packet[m_Cursor] = by[i];
			m_Cursor++;
		}
	}

	/**
	 * Parses/decodes the byte array
	 *
	 * @param byPacket
	 *            the byte array to parse.
	 * @param pos
	 *            the position in the byte array to start.
	 * @param valLen
	 *            the length of the segment to parse.
	 *
	 * @return the decoded byte array
	 */
	protected CRivAtom rrDecodeByteArray(byte[] byPacket, int pos, int valLen) {
		CRivAtom avReturn = null;
		byte[] byArray = new byte[valLen];

		for (int i = 0; i < byArray.length; i++) {
			byArray[i] = byPacket[pos + i];
		}

		avReturn = new CRivAtom(byArray);
		m_Cursor += valLen; //set position of the current decoding
		// position

		return avReturn;

	}

	/**
	 * Encoding the given byte array into an array of bytes
	 *
	 * @param byPacket
	 *            the byte array to be encoded.
	 */
	protected void rrEncodeByteArray(byte[] byPacket) {
		for (int i = 0; i < byPacket.length; i++) {
			m_Packet[m_Cursor] = byPacket[i];
			m_Cursor++;
		}

	}

	/**
	 * Decodes the type out of the byte array.
	 *
	 * @param byPacket
	 *            the byte array to decode.
	 * @param pos
	 *            the position of in the byte array to start decoding.
	 *
	 * @return the decoded int contained within the byte array
	 */
	protected int rrDecodeType(byte[] byPacket, int pos) {
		int iResult = 0;

		int iTemp = (new Byte(byPacket[pos])).intValue();
		iResult = (iTemp < 0) ? iTemp + 256 : iTemp;
		m_Cursor++; //a char
		return iResult;
	}

	/**
	 * Decodes the null-terminated name out of the byte array.
	 *
	 * @param byPacket
	 *            the byte array containing the packet
	 * @param pos
	 *            the current position in the byte array to decode
	 * @return the string value decoded within the byte array.
	 */
	protected String rrDecodeName(byte[] byPacket, int pos) {

		StringBuffer sb = new StringBuffer(40);
		byte[] byTemp = new byte[byPacket.length - 1];
		int iLen = -1;
		int i;

		int iNameLen = byPacket.length - pos;
		System.arraycopy(byPacket, pos, byTemp, 0, iNameLen - 1);
		for (i = 0; i < byTemp.length && byTemp[i] != 0; i++)
			;
		if (i < byTemp.length && byTemp[i] == 0)
			iLen = i;
		sb.setLength(0);

		// decoded with the platform charset that rrEncodeHeader encodes with
		if (iLen > 0)
			sb.append(new String(m_Packet, m_Cursor, iLen));

		m_Cursor += ((iLen > 0 ? iLen : 0) + 1);

		return sb.toString();

	}

	/**
	 * Parses the value length of the value out of the byte array.
	 *
	 * @param byPacket
	 *            the byte array to decode.
	 * @param pos
	 *            the position of in the byte array to start decoding.
	 *
	 * @return the decoded int contained within the byte array
	 */
	protected int rrDecodeValueLength(byte[] byPacket, int pos) {
		int iVLen = CRivTransport.getRTIntFromBytes(byPacket, pos,
				m_IsSentDataBigEndian);
		m_Cursor += 4; //four bytes
		return iVLen;
	}

	/**
	 * Encodes the elements of the given ROMP object header into an array of
	 * bytes
	 *
	 * @param iType
	 *            the type of the ROMP object.
	 * @param pzAttributeName
	 *            the name of the attribute to create within the byte array.
	 * @param iValLen
	 *            The length of the value associated with the attribute.
	 */
	protected void rrEncodeHeader(int iType, String pzAttributeName, int iValLen) {
		StringBuffer sb = new StringBuffer(pzAttributeName);
		sb.append('\0');
		byte[] bBuffer = sb.toString().getBytes();
		rrUpPacketSize(1 + bBuffer.length + 4 + iValLen);

		byte bType = (new Integer(iType)).byteValue();
		m_Packet[m_Cursor] = bType;
		m_Cursor++;

		for (int i = 0; i < bBuffer.length; i++) {
			m_Packet[m_Cursor] = bBuffer[i];
			m_Cursor++;
		}

		byte by[] = CRivTransport.getRTBytesForInt(iValLen, true); // always big-endian

		for (int i = 0; i < by.length; i++) {
			m_Packet[m_Cursor] = by[i];
			m_Cursor++;
		}
	}

	/**
	 * This will modify the packet to make it bigger.
	 *
	 * @param iAdditionalBytes
	 *            the number of additional bytes to add to the packet array. If
	 *            the byte array has not been allocated, it will allocate a new
	 *            one with the given number of bytes.
	 */
	public void rrUpPacketSize(int iAdditionalBytes) {
		if (m_Packet == null) {
			m_Packet = new byte[iAdditionalBytes];
		} else {
			byte[] buff = new byte[m_Packet.length + iAdditionalBytes];
			for (int i = 0; i < m_Packet.length; i++) {
				buff[i] = m_Packet[i];
			}
			m_Packet = buff;
		}
	}

	/**
	 * Returns the packet length.
	 *
	 * @return 0 if the packet has not been allocated. Otherwise, the size of
	 *         the packet array.
	 */
	public int getRRPacketLength() {
		if (m_Packet != null) {
			return m_Packet.length;
		} else {
			return 0;
		}
	}

}
