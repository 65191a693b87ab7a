package com.newland.mtype.module.common.pin;

/**
 * Stand-in for the Newland terminal SDK's MAC algorithms; the code names no constant.
 */
public enum MacAlgorithm {
}
