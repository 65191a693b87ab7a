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
 * Stand-in for the Newland terminal SDK's storage command: a record added; the reply holds the
 * result (0: done).
 */
@CommandDef(code = { 0x1B, 0x02 }, response = AddRecordCommand.AddRecordResponse.class)
public class AddRecordCommand extends AbstractCommand {

    @FieldDef(name = "recordName", index = 0, maxLen = 32, codec = StringFieldCodec.class)
    public String recordName;

    @FieldDef(name = "content", index = 1, maxLen = 65535, codec = BytesFieldCodec.class)
    public byte[] content;

    public AddRecordCommand(String recordName, byte[] content) {
        this.recordName = recordName;
        this.content = content;
    }

    @ResponseDef
    public static class AddRecordResponse extends AbstractResponse {

        @FieldDef(name = "result", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
        public int result;

        public StorageResult getResult() {
            return result < StorageResult.values().length ? StorageResult.values()[result] : StorageResult.FAILED;
        }
    }
}
