package com.newland.mtype;

/**
 * Stand-in for the Newland terminal SDK's device information (serial number).
 */
public class DeviceInfo {

    private final String sn;

    public DeviceInfo(String sn) {
        this.sn = sn;
    }

    public String getSN() {
        return sn;
    }
}
