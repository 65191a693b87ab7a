package com.newland.mtype.module.common.emv;

/**
 * Stand-in for the Newland terminal SDK's card information read by the kernel, as EMV tag data.
 */
public class EmvCardInfo extends AbstractEmvPackage {
}
