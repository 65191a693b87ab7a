package com.newland.mtype.module.common.pin;

/**
 * Stand-in for the Newland terminal SDK's account input types of a PIN entry.
 */
public enum AccountInputType {
    UNUSE_ACCOUNT
}
