package com.newland.mtype.module.common.emv;

/**
 * Stand-in for the Newland terminal SDK's online PIN settings of an EMV transaction.
 */
public class OnlinePinConfig {
}
