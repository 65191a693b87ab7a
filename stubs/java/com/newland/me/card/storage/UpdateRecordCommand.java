package com.newland.me.card.storage;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.me.card.codec.StringFieldCodec;
import com.newland.mtype.module.common.storage.StorageResult;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's storage command: a record replaced, found by number or
 * key fields; the reply holds the result (0: done).
 */
@CommandDef(code = { 0x1B, 0x03 }, response = UpdateRecordCommand.UpdateRecordResponse.class)
public class UpdateRecordCommand extends AbstractCommand {

    @FieldDef(name = "recordName", index = 0, maxLen = 32, codec = StringFieldCodec.class)
    public String recordName;

    @FieldDef(name = "recordNo", index = 1, maxLen = 2, minLen = 2, codec = IntFieldCodec.class)
    public int recordNo;

    @FieldDef(name = "field1", index = 2, maxLen = 64, codec = StringFieldCodec.class)
    public String field1;

    @FieldDef(name = "field2", index = 3, maxLen = 64, codec = StringFieldCodec.class)
    public String field2;

    @FieldDef(name = "content", index = 4, maxLen = 65535, codec = BytesFieldCodec.class)
    public byte[] content;

    public UpdateRecordCommand(String recordName, int recordNo, String field1, String field2, byte[] content) {
        this.recordName = recordName;
        this.recordNo = recordNo;
        this.field1 = field1;
        this.field2 = field2;
        this.content = content;
    }

    @ResponseDef
    public static class UpdateRecordResponse extends AbstractResponse {

        @FieldDef(name = "result", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
        public int result;

        public StorageResult getResult() {
            return result < StorageResult.values().length ? StorageResult.values()[result] : StorageResult.FAILED;
        }
    }
}
