package com.newland.mtype.module.common.storage;

/**
 * Stand-in for the Newland terminal SDK's file write result.
 */
public class WriteFileResult {

    /** Result code 0, 1. */
    public enum WriteFileResultCode {
        CMD_WRITE_SUCCESS,
        CMD_WRITE_FAILED
    }

    private final WriteFileResultCode resultCode;

    public WriteFileResult(WriteFileResultCode resultCode) {
        this.resultCode = resultCode;
    }
}
