package com.newland.mtype.module.common.pin;

/**
 * Stand-in for the Newland terminal SDK's public key load types; the code names no constant.
 */
public enum LoadPKType {
}
