/*
 * Exposes the device's storage functions, meaning named records addressed by number or by two
 * field values and files read or written at a byte offset, by wrapping each request in a card
 * storage command and passing it to the inherited execute method. Each method builds one command,
 * casts the response to that command's response type and unpacks it, so calls share no state
 * beyond the device context given to the constructor. readFile and writeFile map a null response
 * to a failure code, and initializeRecord maps any exception to false; the other methods unwrap
 * the response directly.
 */
package com.newland.me.module.storage;

import com.newland.me.card.storage.AddRecordCommand;
import com.newland.me.card.storage.FetchRecordCommand;
import com.newland.me.card.storage.FetchRecordCountCommand;
import com.newland.me.card.storage.InitializeRecordCommand;
import com.newland.me.card.storage.ReadFileCommand;
import com.newland.me.card.storage.UpdateRecordCommand;
import com.newland.me.card.storage.WriteFileCommand;
import com.newland.mtype.ModuleType;
import com.newland.mtype.log.DeviceLogger;
import com.newland.mtype.log.DeviceLoggerFactory;
import com.newland.mtype.module.common.storage.ReadFileResult;
import com.newland.mtype.module.common.storage.Storage;
import com.newland.mtype.module.common.storage.StorageResult;
import com.newland.mtype.module.common.storage.WriteFileResult;
import com.newland.mtypex.DeviceContext;
import com.newland.mtypex.DeviceModule;

public class StorageModule extends DeviceModule implements Storage {
    public DeviceLogger logger = DeviceLoggerFactory.getLogger(StorageModule.class);

    public StorageModule(DeviceContext deviceContext) {
        super(deviceContext);
    }

    @Override
    public StorageResult addRecord(String recordName, byte[] content) {
        // Unwraps the StorageResult from the response; the cast relies on execute handing back an
        // AddRecordResponse for this command.
        return ((AddRecordCommand.AddRecordResponse) execute(new AddRecordCommand(recordName, content))).getResult();
    }

    @Override
    public byte[] fetchRecord(String recordName, int recordNo, String field1, String field2) {
        // Returns the byte array reference that getRecord gives, without copying or checking it.
        return ((FetchRecordCommand.FetchRecordResponse) execute(
                new FetchRecordCommand(recordName, recordNo, field1, field2))).getRecord();
    }

    @Override
    public int fetchRecordCount(String recordName) {
        return ((FetchRecordCountCommand.FetchRecordCountResponse) execute(
                new FetchRecordCountCommand(recordName))).getCount();
    }

    /**
     * The module reports itself as the standard COMMON_STORAGE type, so it has no extended type
     * name and returns null here.
     */
    @Override
    public String getExModuleType() {
        return null;
    }

    @Override
    public ModuleType getStandardModuleType() {
        return ModuleType.COMMON_STORAGE;
    }

    @Override
    public boolean initializeRecord(String recordName, int recordLength, int field1Offset, int field1Length,
                                    int field2Offset, int field2Length) {
        // Any exception from building or executing the command is caught and reported as false, so
        // callers learn only success or failure and not the cause; true means only that execute
        // returned without throwing.
        try {
            execute(new InitializeRecordCommand(recordName, recordLength, field1Offset, field1Length, field2Offset,
                    field2Length));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isStandardModule() {
        return true;
    }

    @Override
    public ReadFileResult readFile(String fileName, int offset, int readLength) {
        ReadFileCommand.ReadFileResponse resp = (ReadFileCommand.ReadFileResponse) execute(
                new ReadFileCommand(fileName, offset, readLength));
        // A null response becomes CMD_READFILE_FAILED with length -1 and no data, so callers get a
        // result object to check rather than null.
        if (resp != null) {
            return new ReadFileResult(resp.getResultCode(), resp.getLength(), resp.getData());
        } else {
            return new ReadFileResult(ReadFileResult.ReadFileResultCode.CMD_READFILE_FAILED, -1, null);
        }
    }

    @Override
    public StorageResult updateRecord(String recordName, int recordNo, String field1, String field2, byte[] content) {
        return ((UpdateRecordCommand.UpdateRecordResponse) execute(
                new UpdateRecordCommand(recordName, recordNo, field1, field2, content))).getResult();
    }

    @Override
    public WriteFileResult writeFile(String fileName, int offset, byte[] bytes) {
        WriteFileCommand.WriteFileResponse resp = (WriteFileCommand.WriteFileResponse) execute(
                new WriteFileCommand(fileName, offset, bytes));
        // A null write response likewise maps to CMD_WRITE_FAILED; otherwise the device's own
        // result code is passed through unchanged.
        if (resp != null) {
            return new WriteFileResult(resp.getResultCode());
        } else {
            return new WriteFileResult(WriteFileResult.WriteFileResultCode.CMD_WRITE_FAILED);
        }
    }

}
