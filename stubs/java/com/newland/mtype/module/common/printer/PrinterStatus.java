package com.newland.mtype.module.common.printer;

/**
 * Stand-in for the Newland terminal SDK's printer states (status byte 0, 1, ...).
 */
public enum PrinterStatus {
    NORMAL,
    BUSY
}
