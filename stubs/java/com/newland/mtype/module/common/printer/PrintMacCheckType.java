package com.newland.mtype.module.common.printer;

/**
 * Stand-in for the Newland terminal SDK's MAC check of printed data.
 */
public enum PrintMacCheckType {
    MAC_NONE,
    MAC_X99
}
