package com.newland.mtype.module.common.externalPin;

/**
 * Stand-in for the Newland terminal SDK's serial parity of an external pin pad.
 */
public enum OddEvenCheckType {
    EVEN,
    ODD
}
