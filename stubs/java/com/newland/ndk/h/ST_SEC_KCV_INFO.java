package com.newland.ndk.h;

/**
 * Stand-in for the Newland NDK's key check value structure.
 */
public class ST_SEC_KCV_INFO {

    public int nCheckMode;
    public byte[] sCheckBuf = new byte[128];
}
