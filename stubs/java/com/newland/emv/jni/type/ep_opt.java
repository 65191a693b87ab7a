package com.newland.emv.jni.type;

/**
 * Stand-in for the Newland native EMV kernel's contactless entry point options structure.
 */
public class ep_opt {
}
