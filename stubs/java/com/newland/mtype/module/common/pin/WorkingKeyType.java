package com.newland.mtype.module.common.pin;

/**
 * Stand-in for the Newland terminal SDK's working key types.
 */
public enum WorkingKeyType {
    PININPUT,
    MAC,
    DATAENCRYPT
}
