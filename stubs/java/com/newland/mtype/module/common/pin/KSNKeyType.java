package com.newland.mtype.module.common.pin;

/**
 * Stand-in for the Newland terminal SDK's DUKPT key types; the code names no constant.
 */
public enum KSNKeyType {
}
