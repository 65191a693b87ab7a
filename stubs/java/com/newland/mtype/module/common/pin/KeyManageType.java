package com.newland.mtype.module.common.pin;

/**
 * Stand-in for the Newland terminal SDK's key management types of the pin pad.
 */
public enum KeyManageType {
    MKSK,
    FIXED,
    SM4
}
