package com.newland.mtype.module.common.pin;

/**
 * Stand-in for the Newland terminal SDK's data cipher types; the code names no constant.
 */
public enum EncryptType {
}
