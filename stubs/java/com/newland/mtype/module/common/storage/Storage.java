package com.newland.mtype.module.common.storage;

import com.newland.mtype.Module;

/**
 * Stand-in for the Newland terminal SDK's record and file storage module interface.
 */
public interface Storage extends Module {

    boolean initializeRecord(String recordName, int recordLength, int field1Offset, int field1Length,
                             int field2Offset, int field2Length);

    StorageResult addRecord(String recordName, byte[] content);

    StorageResult updateRecord(String recordName, int recordNo, String field1, String field2, byte[] content);

    byte[] fetchRecord(String recordName, int recordNo, String field1, String field2);

    int fetchRecordCount(String recordName);

    ReadFileResult readFile(String fileName, int offset, int readLength);

    WriteFileResult writeFile(String fileName, int offset, byte[] bytes);
}
