package com.sysavia.riv_web.vertigo;

/**
 * Conversions between numbers and the bytes that carry them.
 */
public class CRivTransport {
	/**
	 * Reads a 4-byte int.
	 */
	public static int getRTIntFromBytes(byte[] b, int off, boolean bigEndian) {
		return (int) getRTNumber(b, off, 4, bigEndian);
	}

	/**
	 * Writes an int as 4 bytes.
	 */
	public static byte[] getRTBytesForInt(int v, boolean bigEndian) {
		return getRTBytes(v, 4, bigEndian);
	}

	/**
	 * Reads a 4-byte IEEE float.
	 */
	public static float getRTFloatFromBytes(byte[] b, int off, boolean bigEndian) {
		return Float.intBitsToFloat(getRTIntFromBytes(b, off, bigEndian));
	}

	/**
	 * Writes a float as 4 IEEE bytes.
	 */
	public static byte[] getRTBytesForFloat(float v, boolean bigEndian) {
		return getRTBytesForInt(Float.floatToIntBits(v), bigEndian);
	}

	/**
	 * Reads an 8-byte long.
	 */
	public static long getRTLongFromBytes(byte[] b, int off, boolean bigEndian) {
		return getRTNumber(b, off, 8, bigEndian);
	}

	/**
	 * Writes a long as 8 bytes.
	 */
	public static byte[] getRTBytesForLong(long v, boolean bigEndian) {
		return getRTBytes(v, 8, bigEndian);
	}

	private static long getRTNumber(byte[] b, int off, int len, boolean bigEndian) {
		long v = 0;
		for (int i = 0; i < len; i++) {
			v = (v << 8) | (b[off + (bigEndian ? i : len - 1 - i)] & 0xff);
		}
		return v;
	}

	private static byte[] getRTBytes(long v, int len, boolean bigEndian) {
		byte[] b = new byte[len];
		for (int i = 0; i < len; i++) {
			b[bigEndian ? len - 1 - i : i] = (byte) (v >>> (8 * i));
		}
		return b;
	}
}
