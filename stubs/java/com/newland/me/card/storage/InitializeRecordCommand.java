package com.newland.me.card.storage;

import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.me.card.codec.StringFieldCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's storage command: a record file with its length and two
 * key fields.
 */
@CommandDef(code = { 0x1B, 0x01 }, response = InitializeRecordCommand.Response.class)
public class InitializeRecordCommand extends AbstractCommand {

    @FieldDef(name = "recordName", index = 0, maxLen = 32, codec = StringFieldCodec.class)
    public String recordName;

    @FieldDef(name = "recordLength", index = 1, maxLen = 2, minLen = 2, codec = IntFieldCodec.class)
    public int recordLength;

    @FieldDef(name = "field1Offset", index = 2, maxLen = 2, minLen = 2, codec = IntFieldCodec.class)
    public int field1Offset;

    @FieldDef(name = "field1Length", index = 3, maxLen = 2, minLen = 2, codec = IntFieldCodec.class)
    public int field1Length;

    @FieldDef(name = "field2Offset", index = 4, maxLen = 2, minLen = 2, codec = IntFieldCodec.class)
    public int field2Offset;

    @FieldDef(name = "field2Length", index = 5, maxLen = 2, minLen = 2, codec = IntFieldCodec.class)
    public int field2Length;

    public InitializeRecordCommand(String recordName, int recordLength, int field1Offset, int field1Length, int field2Offset,
                int field2Length) {
        this.recordName = recordName;
        this.recordLength = recordLength;
        this.field1Offset = field1Offset;
        this.field1Length = field1Length;
        this.field2Offset = field2Offset;
        this.field2Length = field2Length;
    }

    @ResponseDef
    public static class Response extends AbstractResponse {
    }
}
