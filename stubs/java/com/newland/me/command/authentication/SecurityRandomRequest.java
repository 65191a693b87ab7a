package com.newland.me.command.authentication;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's security command: a random from the security module.
 */
@CommandDef(code = { (byte) 0xF1, 0x01 }, response = SecurityRandomRequest.SecurityRandomResponse.class)
public class SecurityRandomRequest extends AbstractCommand {

    @ResponseDef
    public static class SecurityRandomResponse extends AbstractResponse {

        @FieldDef(name = "random", index = 0, maxLen = 64, codec = BytesFieldCodec.class)
        public byte[] random;

        public byte[] getRandom() {
            return random;
        }
    }
}
