package com.newland.mtype.module.common.security;

/**
 * Stand-in for the Newland terminal SDK's authentication types (make or check the data).
 */
public enum AuthenticationType {
    MAKE_DATA,
    CHECK_DATA
}
