package com.newland.me;

/**
 * Stand-in for the Newland terminal SDK's access to its one device manager.
 */
public final class ConnUtils {

    private static final DeviceManager MANAGER = new DeviceManager();

    private ConnUtils() {
    }

    public static DeviceManager getDeviceManager() {
        return MANAGER;
    }
}
