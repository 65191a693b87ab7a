package com.newland.mtype.module.common.pin;

/**
 * Stand-in for the Newland terminal SDK's PIN encryption result. The two callers hand the PIN
 * block and the KSN in opposite orders; this keeps them as given.
 */
public class PinInputResult {

    private final byte[] first;
    private final byte[] second;

    public PinInputResult(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
