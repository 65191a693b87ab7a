package com.newland.mtype.module.common.pin;

/**
 * Stand-in for the Newland terminal SDK's working key: its index on the pin pad, or its cipher
 * bytes when the key comes from outside.
 */
public class WorkingKey {

    private final int index;
    private final byte[] wk;

    public WorkingKey(int index) {
        this(index, null);
    }

    public WorkingKey(int index, byte[] wk) {
        this.index = index;
        this.wk = wk;
    }

    public int getIndex() {
        return index;
    }

    public byte[] getWk() {
        return wk;
    }

    public boolean isUsingOutWK() {
        return wk != null;
    }
}
