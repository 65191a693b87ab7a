package com.newland.mtype.module.common.pin;

/**
 * Stand-in for the Newland terminal SDK's PIN confirm modes (whether the enter key ends the entry).
 */
public enum PinConfirmType {
    ENABLE_ENTER,
    DISABLE_ENTER
}
