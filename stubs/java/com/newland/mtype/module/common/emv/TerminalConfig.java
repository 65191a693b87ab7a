package com.newland.mtype.module.common.emv;

/**
 * Stand-in for the Newland terminal SDK's terminal parameters of the EMV kernel, as EMV tag data.
 */
public class TerminalConfig extends AbstractEmvPackage {
}
