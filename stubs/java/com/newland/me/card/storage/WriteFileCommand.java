package com.newland.me.card.storage;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.me.card.codec.StringFieldCodec;
import com.newland.mtype.module.common.storage.WriteFileResult;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's storage command: data written into a file at an offset;
 * the reply holds the result (0: written).
 */
@CommandDef(code = { 0x1B, 0x07 }, response = WriteFileCommand.WriteFileResponse.class)
public class WriteFileCommand extends AbstractCommand {

    @FieldDef(name = "fileName", index = 0, maxLen = 64, codec = StringFieldCodec.class)
    public String fileName;

    @FieldDef(name = "offset", index = 1, maxLen = 4, minLen = 4, codec = IntFieldCodec.class)
    public int offset;

    @FieldDef(name = "data", index = 2, maxLen = 65535, codec = BytesFieldCodec.class)
    public byte[] data;

    public WriteFileCommand(String fileName, int offset, byte[] data) {
        this.fileName = fileName;
        this.offset = offset;
        this.data = data;
    }

    @ResponseDef
    public static class WriteFileResponse extends AbstractResponse {

        @FieldDef(name = "resultCode", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
        public int resultCode;

        public WriteFileResult.WriteFileResultCode getResultCode() {
            WriteFileResult.WriteFileResultCode[] codes = WriteFileResult.WriteFileResultCode.values();
            return resultCode < codes.length ? codes[resultCode] : WriteFileResult.WriteFileResultCode.CMD_WRITE_FAILED;
        }
    }
}
