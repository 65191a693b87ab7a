package com.dralero.smartpos.util;

/**
 * Stand-in for the smart-POS SDK's byte helper: a short as two bytes, high byte first.
 */
public class HexUtil {
    public static short bytes2shortHigh(byte[] bytes) {
        return (short) (((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff));
    }

    public static byte[] shortToBytesHigh(short value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }
}
