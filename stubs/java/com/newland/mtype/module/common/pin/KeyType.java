package com.newland.mtype.module.common.pin;

/**
 * Stand-in for the Newland terminal SDK's pin pad key types checked by checkKeyIsExist; the code
 * names no constant.
 */
public enum KeyType {
}
