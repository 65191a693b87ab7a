package com.newland.mtype.module.common.emv;

/**
 * Stand-in for the Newland terminal SDK's a certification authority public key, as EMV tag data.
 */
public class CAPublicKey extends AbstractEmvPackage {
}
