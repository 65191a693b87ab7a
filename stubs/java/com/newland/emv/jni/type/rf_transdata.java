package com.newland.emv.jni.type;

/**
 * Stand-in for the Newland native EMV kernel's contactless transaction data structure.
 */
public class rf_transdata {
}
