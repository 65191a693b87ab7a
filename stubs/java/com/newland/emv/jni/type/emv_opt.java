package com.newland.emv.jni.type;

/**
 * Stand-in for the Newland native EMV kernel's contact EMV kernel options structure.
 */
public class emv_opt {
}
