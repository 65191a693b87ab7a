package com.newland.mtype;

/**
 * Stand-in for the Newland terminal SDK's device error reported to listeners, with its code.
 */
public class DeviceException extends Exception {

    private final int code;

    public DeviceException(int code, String message) {
        super(message);
        this.code = code;
    }
}
