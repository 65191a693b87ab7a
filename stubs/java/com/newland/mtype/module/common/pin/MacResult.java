package com.newland.mtype.module.common.pin;

/**
 * Stand-in for the Newland terminal SDK's MAC result (the MAC and its check value).
 */
public class MacResult {

    private final byte[] mac;
    private final byte[] checkValue;

    public MacResult(byte[] mac, byte[] checkValue) {
        this.mac = mac;
        this.checkValue = checkValue;
    }
}
