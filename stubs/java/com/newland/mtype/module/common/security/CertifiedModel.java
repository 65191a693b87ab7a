package com.newland.mtype.module.common.security;

/**
 * Stand-in for the Newland terminal SDK's device certification models.
 */
public enum CertifiedModel {
    SYMMETRIC,
    ASYMMETRIC
}
