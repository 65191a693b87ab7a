package com.newland.me.command.authentication;

import com.newland.device.instruction.codec.ByteFieldCodec;
import com.newland.me.card.codec.StringFieldCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's security command: the device serial number, with its
 * type.
 */
@CommandDef(code = { (byte) 0xF1, 0x02 }, response = SetCsnRequest.Response.class)
public class SetCsnRequest extends AbstractCommand {

    @FieldDef(name = "type", index = 0, maxLen = 1, minLen = 1, codec = ByteFieldCodec.class)
    public byte type;

    @FieldDef(name = "sn", index = 1, maxLen = 64, codec = StringFieldCodec.class)
    public String sn;

    public SetCsnRequest(byte type, String sn) {
        this.type = type;
        this.sn = sn;
    }

    @ResponseDef
    public static class Response extends AbstractResponse {
    }
}
