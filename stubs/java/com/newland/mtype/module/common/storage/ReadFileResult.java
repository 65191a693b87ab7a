package com.newland.mtype.module.common.storage;

/**
 * Stand-in for the Newland terminal SDK's file read result: the result code, the length read and
 * the data.
 */
public class ReadFileResult {

    /** Result code 0, 1. */
    public enum ReadFileResultCode {
        CMD_READFILE_SUCCESS,
        CMD_READFILE_FAILED
    }

    private final ReadFileResultCode resultCode;
    private final int length;
    private final byte[] data;

    public ReadFileResult(ReadFileResultCode resultCode, int length, byte[] data) {
        this.resultCode = resultCode;
        this.length = length;
        this.data = data;
    }
}
