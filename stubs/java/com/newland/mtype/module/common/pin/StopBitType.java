package com.newland.mtype.module.common.pin;

/**
 * Stand-in for the Newland terminal SDK's serial stop bits.
 */
public enum StopBitType {
    STOP_BIT_ONE,
    STOP_BIT_ONE_POINT_FIVE,
    STOP_BIT_TWO
}
