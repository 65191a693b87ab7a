package com.newland.mtype.module.common.emv.level2;

/**
 * Stand-in for the Newland terminal SDK's cardholder certificate types; the code names no
 * constant.
 */
public enum EmvCardholderCertType {
}
