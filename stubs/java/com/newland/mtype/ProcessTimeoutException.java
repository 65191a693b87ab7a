package com.newland.mtype;

/**
 * Stand-in for the Newland terminal SDK's error for a device step that ran out of time.
 */
public class ProcessTimeoutException extends DeviceRTException {

    public ProcessTimeoutException(String message) {
        super(-1, message);
    }
}
