package com.newland.me.card.storage;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.me.card.codec.StringFieldCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's storage command: a record read, found by number or key
 * fields.
 */
@CommandDef(code = { 0x1B, 0x04 }, response = FetchRecordCommand.FetchRecordResponse.class)
public class FetchRecordCommand extends AbstractCommand {

    @FieldDef(name = "recordName", index = 0, maxLen = 32, codec = StringFieldCodec.class)
    public String recordName;

    @FieldDef(name = "recordNo", index = 1, maxLen = 2, minLen = 2, codec = IntFieldCodec.class)
    public int recordNo;

    @FieldDef(name = "field1", index = 2, maxLen = 64, codec = StringFieldCodec.class)
    public String field1;

    @FieldDef(name = "field2", index = 3, maxLen = 64, codec = StringFieldCodec.class)
    public String field2;

    public FetchRecordCommand(String recordName, int recordNo, String field1, String field2) {
        this.recordName = recordName;
        this.recordNo = recordNo;
        this.field1 = field1;
        this.field2 = field2;
    }

    @ResponseDef
    public static class FetchRecordResponse extends AbstractResponse {

        @FieldDef(name = "record", index = 0, maxLen = 65535, codec = BytesFieldCodec.class)
        public byte[] record;

        public byte[] getRecord() {
            return record;
        }
    }
}
