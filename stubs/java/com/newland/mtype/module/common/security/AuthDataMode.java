package com.newland.mtype.module.common.security;

/**
 * Stand-in for the Newland terminal SDK's authentication data modes.
 */
public enum AuthDataMode {
    ECB_TDES,
    PUBLIC_KEY,
    PRIVATE_KEY
}
