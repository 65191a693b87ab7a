package com.newland.core.command.pinpad.request;

import com.newland.me.card.pin.command.LoadRandomKeyboardCommand;
import com.newland.mtype.module.common.pin.KeyboardRandom;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's random keyboard command under the K21 pin pad's names
 * (see LoadRandomKeyboardCommand).
 */
@CommandDef(code = { 0x1A, 0x0E }, response = LoadRandomKeyboardRequest.LoadRandomKeyboardResponse.class)
public class LoadRandomKeyboardRequest extends LoadRandomKeyboardCommand {

    public LoadRandomKeyboardRequest(KeyboardRandom keyboard) {
        super(keyboard);
    }

    @ResponseDef
    public static class LoadRandomKeyboardResponse extends Response {

        public byte[] getData() {
            return coordinateData;
        }
    }
}
