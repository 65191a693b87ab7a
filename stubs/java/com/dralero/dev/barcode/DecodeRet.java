package com.dralero.dev.barcode;

/**
 * Stand-in for the smart-POS device SDK's decoded code: its bytes and its format.
 */
public class DecodeRet {
    public final byte[] decodeData;
    public final int decodeFormat;

    public DecodeRet(byte[] decodeData, int decodeFormat) {
        this.decodeData = decodeData;
        this.decodeFormat = decodeFormat;
    }

    public byte[] getDecodeData() {
        return decodeData;
    }

    public int getDecodeFormat() {
        return decodeFormat;
    }
}
