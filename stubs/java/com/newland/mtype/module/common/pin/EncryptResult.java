package com.newland.mtype.module.common.pin;

/**
 * Stand-in for the Newland terminal SDK's data cipher result (the data and the DUKPT KSN).
 */
public class EncryptResult {

    private final byte[] data;
    private final Object ksn;

    public EncryptResult(byte[] data, String ksn) {
        this.data = data;
        this.ksn = ksn;
    }

    public EncryptResult(byte[] data, byte[] ksn) {
        this.data = data;
        this.ksn = ksn;
    }
}
