package com.newland.ndk;

import com.newland.ndk.h.ST_SEC_KCV_INFO;

/**
 * Stand-in for the Newland NDK's security calls; without the NDK each answers -1.
 */
public class SecN {

    public int NDK_SecSetKeyOwner(String owner) {
        return -1;
    }

    public int NDK_SecGetKcv(byte keyType, byte keyIndex, ST_SEC_KCV_INFO kcvInfo) {
        return -1;
    }

    public int NDK_SecCalcDes(byte keyType, byte keyIndex, byte[] in, int inLen, byte[] out, byte mode) {
        return -1;
    }
}
