package com.newland.me.card.pin.command;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.mtype.module.common.pin.KeyboardRandom;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's random keyboard command: the key coordinates go out,
 * the keyboard's layout comes back.
 */
@CommandDef(code = { 0x1A, 0x0E }, response = LoadRandomKeyboardCommand.Response.class)
public class LoadRandomKeyboardCommand extends AbstractCommand {

    @FieldDef(name = "coordinate", index = 0, maxLen = 1024, codec = BytesFieldCodec.class)
    public byte[] coordinate;

    public LoadRandomKeyboardCommand(KeyboardRandom keyboard) {
        this.coordinate = keyboard.getCoordinate();
    }

    @ResponseDef
    public static class Response extends AbstractResponse {

        @FieldDef(name = "coordinateData", index = 0, maxLen = 1024, codec = BytesFieldCodec.class)
        public byte[] coordinateData;

        public byte[] getCoordinateData() {
            return coordinateData;
        }
    }
}
