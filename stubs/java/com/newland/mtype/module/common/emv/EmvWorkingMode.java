package com.newland.mtype.module.common.emv;

/**
 * Stand-in for the Newland terminal SDK's EMV module working modes.
 */
public enum EmvWorkingMode {
    GENERAL
}
