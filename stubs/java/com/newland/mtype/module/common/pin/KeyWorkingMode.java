package com.newland.mtype.module.common.pin;

/**
 * Stand-in for the Newland terminal SDK's working key modes.
 */
public enum KeyWorkingMode {
    ENCRYPT
}
