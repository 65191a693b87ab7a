package com.newland.mtype.module.common.printer;

/**
 * Stand-in for the Newland terminal SDK's paper feed units: by line, or by dot step.
 */
public enum ThrowType {
    BY_LINE,
    BY_STEP
}
