package com.newland.mtype.module.common.emv;

/**
 * Stand-in for the Newland terminal SDK's description of an EMV tag the kernel supports.
 */
public class EmvTagRef {
}
