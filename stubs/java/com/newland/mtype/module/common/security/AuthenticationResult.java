package com.newland.mtype.module.common.security;

/**
 * Stand-in for the Newland terminal SDK's authentication result: the result code, the data and
 * a check value.
 */
public class AuthenticationResult {

    /** In the order of the device's result codes "00", "02". */
    public enum ResultCode {
        SUCCESS,
        FAILED
    }

    private final ResultCode resultCode;
    private final byte[] data;
    private final byte[] checkValue;

    public AuthenticationResult(ResultCode resultCode, byte[] data) {
        this(resultCode, data, null);
    }

    public AuthenticationResult(ResultCode resultCode, byte[] data, byte[] checkValue) {
        this.resultCode = resultCode;
        this.data = data;
        this.checkValue = checkValue;
    }
}
