package com.newland.core.command.key;

import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's DUKPT KSN increase of a key index.
 */
@CommandDef(code = { 0x1A, 0x10 }, response = KsnIncreaseRequest.Response.class)
public class KsnIncreaseRequest extends AbstractCommand {

    @FieldDef(name = "keyIndex", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int keyIndex;

    public KsnIncreaseRequest(int keyIndex) {
        this.keyIndex = keyIndex;
    }

    @ResponseDef
    public static class Response extends AbstractResponse {
    }
}
