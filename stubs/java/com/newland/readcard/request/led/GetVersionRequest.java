package com.newland.readcard.request.led;

import com.newland.me.card.codec.StringFieldCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.command.CommandCode;
import com.newland.mtypex.command.CommandField;
import com.newland.mtypex.command.CommandResponse;
import com.newland.mtypex.command.ResponseEntity;

/**
 * Stand-in for the Newland terminal SDK's guest display command: the display firmware version.
 */
@CommandCode(code = { 0x1D, 0x23 }, response = GetVersionRequest.Response.class)
public class GetVersionRequest extends AbstractCommand {

    @ResponseEntity
    public static class Response extends CommandResponse {

        @CommandField(description = "version", index = 0, maxLen = 32, codec = StringFieldCodec.class)
        public String version;

        public String getVersion() {
            return version;
        }
    }
}
