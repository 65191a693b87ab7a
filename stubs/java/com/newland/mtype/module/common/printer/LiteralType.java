package com.newland.mtype.module.common.printer;

/**
 * Stand-in for the Newland terminal SDK's printer character set (Chinese or Western); the code
 * names no constant.
 */
public enum LiteralType {
}
