package com.newland.mtype.event;

/**
 * Stand-in for the Newland terminal SDK's device event, the type every device callback carries.
 */
public interface DeviceEvent {
}
