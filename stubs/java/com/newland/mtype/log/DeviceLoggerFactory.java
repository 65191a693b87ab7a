package com.newland.mtype.log;

/**
 * Stand-in for the Newland terminal SDK's logger factory.
 */
public final class DeviceLoggerFactory {

    private DeviceLoggerFactory() {
    }

    public static DeviceLogger getLogger(Class<?> type) {
        return new DeviceLogger(type.getSimpleName());
    }

    public static DeviceLogger getLogger(String name) {
        return new DeviceLogger(name);
    }
}
