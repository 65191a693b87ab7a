package com.newland.mtype.module.common.printer;

/**
 * Stand-in for the Newland terminal SDK's printer font type; the code names no constant.
 */
public enum FontType {
}
