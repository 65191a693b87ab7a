/*
 * Converts bytes to upper-case hex text through two lookup tables built once at class load,
 * indexed by the unsigned byte value, so encoding a byte takes two array reads.
 */
package com.newland.hex;

public class HexUtil2
{
	public static final byte[] HIGH_HEX_CHARS;
	public static final byte[] LOW_HEX_CHARS;
	static
	{
		// For every i from 0 to 255 the high table holds the digit of the upper nibble and the low
		// table the digit of the lower nibble, e.g. i = 0xAB gives 'A' and 'B'.
		byte[] hexChars = new byte[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
		byte[] high = new byte[256], low = new byte[256];
		for (int i = 0; i < high.length; i++)
		{
			high[i] = hexChars[i >>> 4];
			low[i] = hexChars[i & 15];
		}
		HIGH_HEX_CHARS = high;
		LOW_HEX_CHARS = low;
	}

	public static String toHexString(byte[] bytes)
	{
		if (bytes == null || bytes.length == 0) return "";
		return toHexRange(bytes, 0, bytes.length);
	}

	/**
	 * The first byte is written with no separator and each later byte after a space, stopping
	 * after len bytes or at the array end, e.g. {0x0A, 0xFF}, offset 0, len 2 gives "0A FF"; len 0
	 * still yields the first byte.
	 */
	public static String toHexRange(byte[] bytes, int offset, int len)
	{
		if (bytes == null || bytes.length == 0) return "empty";
		if (offset >= bytes.length) return "out of length,totallen:" + bytes.length + ",offset:" + offset;
		StringBuffer sb = new StringBuffer();
		int b = bytes[offset] & 0xff;
		sb.append((char) HIGH_HEX_CHARS[b]).append((char) LOW_HEX_CHARS[b]);
		for(int i =offset+1;i<bytes.length;i++)
		{
			if((i-offset)>=len) break;
			int c = bytes[i] & 0xff;
			sb.append(' ').append((char) HIGH_HEX_CHARS[c]).append((char) LOW_HEX_CHARS[c]);
		}
		return sb.toString();
	}
}
