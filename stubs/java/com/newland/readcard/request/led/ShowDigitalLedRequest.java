package com.newland.readcard.request.led;

import com.newland.device.instruction.codec.ByteFieldCodec;
import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.command.CommandCode;
import com.newland.mtypex.command.CommandField;
import com.newland.mtypex.command.CommandResponse;
import com.newland.mtypex.command.ResponseEntity;

/**
 * Stand-in for the Newland terminal SDK's guest display command: the digits to show; the reply
 * holds 0 for success.
 */
@CommandCode(code = { 0x1D, 0x20 }, response = ShowDigitalLedRequest.Response.class)
public class ShowDigitalLedRequest extends AbstractCommand {

    @CommandField(description = "digits", index = 0, maxLen = 16, codec = BytesFieldCodec.class)
    public byte[] data;

    public ShowDigitalLedRequest(byte[] data) {
        this.data = data;
    }

    @ResponseEntity
    public static class Response extends CommandResponse {

        @CommandField(description = "result", index = 0, maxLen = 1, fixedLen = 1, codec = ByteFieldCodec.class)
        public byte result;

        public boolean isSuccess() {
            return result == 0;
        }
    }
}
