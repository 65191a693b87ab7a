package com.dralero.dev.error;

/**
 * Stand-in for the smart-POS device SDK's device error.
 */
public class DeviceBaseException extends Exception {
    public DeviceBaseException(String message) {
        super(message);
    }
}
