package com.newland.emv.jni.service;

/**
 * Stand-in for the Newland terminal's native EMV kernel. A terminal without the kernel answers
 * every call with the error -1.
 */
public class EmvJNIService {

    public int jniEMVrunToFinalSel(int flag) {
        return -1;
    }

    public int jniSDKEPRunToFinalSel(int flag) {
        return -1;
    }

    public int jniemvsetcustomertaglist(int[] tags, int count) {
        return -1;
    }
}
