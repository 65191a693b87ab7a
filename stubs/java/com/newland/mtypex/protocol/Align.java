package com.newland.mtypex.protocol;

/**
 * Stand-in for the Newland terminal SDK's alignment of a short value in a fixed-length field.
 */
public enum Align {
    LEFT,
    RIGHT
}
