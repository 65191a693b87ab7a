package com.newland.ndk;

import com.newland.ndk.h.EM_PORT_NUM;

/**
 * Stand-in for the Newland NDK's serial port calls; without the NDK each answers -1.
 */
public class PortN {

    public int NDK_PortOpen(EM_PORT_NUM port, byte[] attr) {
        return -1;
    }

    public int NDK_PortRead(EM_PORT_NUM port, int length, byte[] buffer, int timeoutMs, int[] readLength) {
        return -1;
    }

    public int NDK_PortWrite(EM_PORT_NUM port, int length, byte[] data) {
        return -1;
    }

    public int NDK_PortClrBuf(EM_PORT_NUM port) {
        return -1;
    }

    public int NDK_PortTxSendOver(EM_PORT_NUM port) {
        return -1;
    }
}
