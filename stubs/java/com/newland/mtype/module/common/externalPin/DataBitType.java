package com.newland.mtype.module.common.externalPin;

/**
 * Stand-in for the Newland terminal SDK's serial data bits of an external pin pad (8 when none of
 * these).
 */
public enum DataBitType {
    DATA_BIT_5,
    DATA_BIT_6,
    DATA_BIT_7
}
