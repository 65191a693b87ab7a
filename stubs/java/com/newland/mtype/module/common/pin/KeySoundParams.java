package com.newland.mtype.module.common.pin;

/**
 * Stand-in for the Newland terminal SDK's key tone settings of a PIN entry.
 */
public class KeySoundParams {
}
