package com.newland.core.command.key;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's DUKPT KSN query of a key index.
 */
@CommandDef(code = { 0x1A, 0x0F }, response = GetDukptKsnRequest.GetDukptKsnResponse.class)
public class GetDukptKsnRequest extends AbstractCommand {

    @FieldDef(name = "keyIndex", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int keyIndex;

    public GetDukptKsnRequest(int keyIndex) {
        this.keyIndex = keyIndex;
    }

    @ResponseDef
    public static class GetDukptKsnResponse extends AbstractResponse {

        @FieldDef(name = "ksn", index = 0, maxLen = 10, codec = BytesFieldCodec.class)
        public byte[] ksn;

        public byte[] getKsn() {
            return ksn;
        }
    }
}
