package com.newland.mtype.module.common.emv;

/**
 * Stand-in for the Newland terminal SDK's an application (AID) the kernel accepts, as EMV tag data.
 */
public class AIDConfig extends AbstractEmvPackage {
}
