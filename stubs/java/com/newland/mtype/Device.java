package com.newland.mtype;

/**
 * Stand-in for the Newland terminal SDK's device: the modules a connected terminal offers.
 */
public interface Device {

    Module getStandardModule(ModuleType type);

    Module getExModule(String type);

    DeviceInfo getDeviceInfo();

    boolean isAlive();
}
