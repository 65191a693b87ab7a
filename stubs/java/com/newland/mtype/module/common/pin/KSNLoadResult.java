package com.newland.mtype.module.common.pin;

/**
 * Stand-in for the Newland terminal SDK's DUKPT key load result (its check value).
 */
public class KSNLoadResult {

    private byte[] checkValue;

    public KSNLoadResult(byte[] checkValue) {
        this.checkValue = checkValue;
    }

    public byte[] getCheckValue() {
        return checkValue;
    }

    public void setCheckValue(byte[] checkValue) {
        this.checkValue = checkValue;
    }
}
