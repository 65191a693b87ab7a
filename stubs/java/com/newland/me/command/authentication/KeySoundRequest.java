package com.newland.me.command.authentication;

import com.newland.device.instruction.codec.ByteFieldCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's security command: the key tone on (1) or off (0).
 */
@CommandDef(code = { (byte) 0xF1, 0x08 }, response = KeySoundRequest.Response.class)
public class KeySoundRequest extends AbstractCommand {

    @FieldDef(name = "on", index = 0, maxLen = 1, minLen = 1, codec = ByteFieldCodec.class)
    public byte on;

    KeySoundRequest(byte on) {
        this.on = on;
    }

    public static KeySoundRequest turnOn() {
        return new KeySoundRequest((byte) 1);
    }

    public static KeySoundRequest turnOff() {
        return new KeySoundRequest((byte) 0);
    }

    @ResponseDef
    public static class Response extends AbstractResponse {
    }
}
