package com.newland.ndk;

/**
 * Stand-in for the Newland NDK's system calls; without the NDK each answers -1.
 */
public class SysN {

    public int NDK_Getlibver(byte[] version) {
        return -1;
    }
}
