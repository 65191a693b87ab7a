package com.newland.mtype.module.common.pin;

/**
 * Stand-in for the Newland terminal SDK's peripheral watched during a PIN entry.
 */
public class PeripheralMonitor {
}
