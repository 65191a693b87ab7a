package com.newland.mtype.module.common.storage;

/**
 * Stand-in for the Newland terminal SDK's record storage results (result code 0, 1).
 */
public enum StorageResult {
    SUCCESS,
    FAILED
}
