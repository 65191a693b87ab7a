package com.newland.mtype.util;

import com.newland.mtypex.module.common.emv.EmvPackager;

/**
 * Stand-in for the Newland terminal SDK's byte helpers: hex, BCD and big/little-endian integers.
 * BCD lengths count digits (two per byte); an odd count is padded with one nibble on the left
 * when padLeft is set, else on the right.
 */
public final class ISOUtils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private ISOUtils() {
    }

    public static String hexString(byte[] b) {
        if (b == null) {
            return "";
        }
        char[] out = new char[b.length * 2];
        for (int i = 0; i < b.length; i++) {
            out[2 * i] = HEX[(b[i] >> 4) & 0x0F];
            out[2 * i + 1] = HEX[b[i] & 0x0F];
        }
        return new String(out);
    }

    public static byte[] hex2byte(String s) {
        if (s.length() % 2 != 0) {
            s = "0" + s;
        }
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    public static String padleft(String s, int len, char c) {
        s = s.trim();
        if (s.length() > len) {
            throw new IllegalArgumentException("invalid len " + s.length() + "/" + len);
        }
        StringBuilder sb = new StringBuilder(len);
        for (int i = len - s.length(); i > 0; i--) {
            sb.append(c);
        }
        return sb.append(s).toString();
    }

    public static byte[] str2bcd(String s, boolean padLeft) {
        int len = s.length();
        byte[] out = new byte[(len + 1) / 2];
        int start = (len % 2 == 1 && padLeft) ? 1 : 0;
        for (int i = start; i < len + start; i++) {
            int nibble = Character.digit(s.charAt(i - start), 16) & 0x0F;
            out[i / 2] |= (byte) (nibble << ((i % 2 == 1) ? 0 : 4));
        }
        return out;
    }

    public static String bcd2str(byte[] b, int offset, int len, boolean padLeft) {
        StringBuilder sb = new StringBuilder(len);
        int start = (len % 2 == 1 && padLeft) ? 1 : 0;
        for (int i = start; i < len + start; i++) {
            int shift = (i % 2 == 1) ? 0 : 4;
            sb.append(HEX[(b[offset + (i / 2)] >> shift) & 0x0F]);
        }
        return sb.toString();
    }

    public static int bcdToInt(byte[] b, int offset, int len, boolean padLeft) {
        return Integer.parseInt(bcd2str(b, offset, len, padLeft));
    }

    public static byte[] intToBCD(int value, int len, boolean padLeft) {
        return str2bcd(padleft(Integer.toString(value), len, '0'), padLeft);
    }

    public static byte[] intToBytes(int value, int len, boolean bigEndian) {
        byte[] out = new byte[len];
        for (int i = 0; i < len; i++) {
            int shift = 8 * (bigEndian ? len - 1 - i : i);
            out[i] = (byte) (shift < 32 ? value >>> shift : 0);
        }
        return out;
    }

    public static int bytesToInt(byte[] b, int offset, int len, boolean bigEndian) {
        int value = 0;
        for (int i = 0; i < len; i++) {
            int shift = 8 * (bigEndian ? len - 1 - i : i);
            value |= (b[offset + i] & 0xFF) << shift;
        }
        return value;
    }

    public static EmvPackager newEmvPackager() {
        return new EmvPackager();
    }
}
