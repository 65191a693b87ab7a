package com.newland.mtype;

import com.newland.mtype.event.DeviceEvent;

/**
 * Stand-in for the Newland terminal SDK's event sent when the device connection closes.
 */
public class ConnectionCloseEvent implements DeviceEvent {

    private final boolean success;

    public ConnectionCloseEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isFailed() {
        return !success;
    }
}
