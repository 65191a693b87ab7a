package com.newland.mtype.module.common.pin;

/**
 * Stand-in for the Newland terminal SDK's key check result.
 */
public class CheckKeyResult {

    private final boolean success;
    private final byte[] checkValue;

    public CheckKeyResult(boolean success, byte[] checkValue) {
        this.success = success;
        this.checkValue = checkValue;
    }
}
