package com.dralero.smartpos.aidl.qrscan;

/**
 * Stand-in for the smart-POS SDK's decoder type: decodes one grey image (one byte a pixel).
 */
public interface ScanDecoder {
    DecodeResult decode(int width, int height, byte[] data);
}
