package com.newland.mtype.module.common.emv;

/**
 * Stand-in for the Newland terminal SDK's issuer answer (second issuance) handed back to the
 * kernel, as EMV tag data.
 */
public class SecondIssuanceRequest extends AbstractEmvPackage {
}
