package com.newland.ndk;

/**
 * Stand-in for the Newland terminal's native development kit (NDK) entry point. A terminal
 * without the NDK answers every call with the error -1.
 */
public final class NdkApiManager {

    private static final NdkApiManager INSTANCE = new NdkApiManager();

    private NdkApiManager() {
    }

    public static NdkApiManager getNdkApiManager() {
        return INSTANCE;
    }

    public SecN getSecN() {
        return new SecN();
    }

    public SysN getSysN() {
        return new SysN();
    }

    public PortN getSerialPort() {
        return new PortN();
    }
}
