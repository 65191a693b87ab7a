package com.newland.mtype.module.common.externalPin;

/**
 * Stand-in for the Newland terminal SDK's external pin pad models.
 */
public enum ExternalPinpadType {
    PP60,
    SP10,
    SP100_OVERSEAS
}
