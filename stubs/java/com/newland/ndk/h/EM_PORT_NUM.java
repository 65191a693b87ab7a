package com.newland.ndk.h;

/**
 * Stand-in for the Newland NDK's serial port numbers.
 */
public enum EM_PORT_NUM {
    PORT_NUM_COM2
}
