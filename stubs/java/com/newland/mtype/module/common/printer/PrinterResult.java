package com.newland.mtype.module.common.printer;

/**
 * Stand-in for the Newland terminal SDK's print results, in the order of the printer's result
 * codes "00", "01", "02", "04", "08", "40", "80", "41".
 */
public enum PrinterResult {
    SUCCESS,
    BUSY,
    OUTOF_PAPER,
    HEAT_LIMITED,
    DATA_ERROR,
    DESTROYED,
    PPSERR,
    GENERAL_ERROR
}
