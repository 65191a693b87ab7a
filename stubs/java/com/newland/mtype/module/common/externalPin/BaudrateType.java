package com.newland.mtype.module.common.externalPin;

/**
 * Stand-in for the Newland terminal SDK's serial baud rates of an external pin pad.
 */
public enum BaudrateType {
    BPS300,
    BPS1200,
    BPS2400,
    BPS4800,
    BPS7200,
    BPS9600,
    BPS19200,
    BPS38400,
    BPS57600,
    BPS115200
}
