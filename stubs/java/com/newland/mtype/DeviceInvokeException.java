package com.newland.mtype;

/**
 * Stand-in for the Newland terminal SDK's error for a device call that was refused or failed.
 */
public class DeviceInvokeException extends DeviceRTException {

    public DeviceInvokeException(String message) {
        super(-1, message);
    }
}
