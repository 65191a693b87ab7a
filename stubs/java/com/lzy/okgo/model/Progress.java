package com.lzy.okgo.model;

/** A stand-in for OkGo's download progress. */
public class Progress {
    public long currentSize;
    public long totalSize;
    /** currentSize / totalSize, 0 to 1 */
    public float fraction;
}
