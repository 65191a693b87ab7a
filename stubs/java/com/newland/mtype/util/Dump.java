package com.newland.mtype.util;

/**
 * Stand-in for the Newland terminal SDK's hex dump helper used in log lines.
 */
public final class Dump {

    private Dump() {
    }

    /** Bytes as space-separated upper-case hex pairs, "null" for null. */
    public static String getHexDump(byte[] data) {
        if (data == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(data.length * 3);
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(ISOUtils.hexString(new byte[]{data[i]}));
        }
        return sb.toString();
    }
}
