package com.newland.me.card.storage;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.me.card.codec.StringFieldCodec;
import com.newland.mtype.module.common.storage.ReadFileResult;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's storage command: part of a file read; the reply holds the
 * result (0: read), the length read and the data.
 */
@CommandDef(code = { 0x1B, 0x06 }, response = ReadFileCommand.ReadFileResponse.class)
public class ReadFileCommand extends AbstractCommand {

    @FieldDef(name = "fileName", index = 0, maxLen = 64, codec = StringFieldCodec.class)
    public String fileName;

    @FieldDef(name = "offset", index = 1, maxLen = 4, minLen = 4, codec = IntFieldCodec.class)
    public int offset;

    @FieldDef(name = "readLength", index = 2, maxLen = 2, minLen = 2, codec = IntFieldCodec.class)
    public int readLength;

    public ReadFileCommand(String fileName, int offset, int readLength) {
        this.fileName = fileName;
        this.offset = offset;
        this.readLength = readLength;
    }

    @ResponseDef
    public static class ReadFileResponse extends AbstractResponse {

        @FieldDef(name = "resultCode", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
        public int resultCode;

        @FieldDef(name = "length", index = 1, maxLen = 2, minLen = 2, codec = IntFieldCodec.class)
        public int length;

        @FieldDef(name = "data", index = 2, maxLen = 65535, codec = BytesFieldCodec.class)
        public byte[] data;

        public ReadFileResult.ReadFileResultCode getResultCode() {
            ReadFileResult.ReadFileResultCode[] codes = ReadFileResult.ReadFileResultCode.values();
            return resultCode < codes.length ? codes[resultCode] : ReadFileResult.ReadFileResultCode.CMD_READFILE_FAILED;
        }

        public int getLength() {
            return length;
        }

        public byte[] getData() {
            return data;
        }
    }
}
