package com.newland.me.card.storage;

import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.me.card.codec.StringFieldCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's storage command: the number of records in a record file.
 */
@CommandDef(code = { 0x1B, 0x05 }, response = FetchRecordCountCommand.FetchRecordCountResponse.class)
public class FetchRecordCountCommand extends AbstractCommand {

    @FieldDef(name = "recordName", index = 0, maxLen = 32, codec = StringFieldCodec.class)
    public String recordName;

    public FetchRecordCountCommand(String recordName) {
        this.recordName = recordName;
    }

    @ResponseDef
    public static class FetchRecordCountResponse extends AbstractResponse {

        @FieldDef(name = "count", index = 0, maxLen = 2, minLen = 2, codec = IntFieldCodec.class)
        public int count;

        public int getCount() {
            return count;
        }
    }
}
