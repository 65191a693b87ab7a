package com.newland.mtype;

/**
 * Stand-in for the Newland terminal SDK's device information (serial number).
 */
public class DeviceInfo {

    private String sn;

    public String getSN() {
        return sn;
    }

    public void setSN(String sn) {
        this.sn = sn;
    }
}
