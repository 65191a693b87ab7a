package com.newland.mtype.module.common.pin;

/**
 * Stand-in for the Newland terminal SDK's main key load modes (plain, or ciphered under the TMK or
 * a main key).
 */
public enum KekUsingType {
    PLAIN_KEY,
    PLAIN_KEY_SM4,
    ENCRYPT_TMK,
    MAIN_KEY
}
