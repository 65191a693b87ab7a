package com.newland.core.command.terminal;

import com.newland.me.card.codec.StringFieldCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's terminal unique serial number query; the reply holds
 * the answer code ("00": read) and the serial.
 */
@CommandDef(code = { 0x1A, 0x11 }, response = TusnRequest.TusnResponse.class)
public class TusnRequest extends AbstractCommand {

    @ResponseDef
    public static class TusnResponse extends AbstractResponse {

        @FieldDef(name = "answerCode", index = 0, maxLen = 2, minLen = 2, codec = StringFieldCodec.class)
        public String answerCode;

        @FieldDef(name = "tusn", index = 1, maxLen = 64, codec = StringFieldCodec.class)
        public String tusn;

        public String getAnswerCode() {
            return answerCode;
        }

        public String getTusn() {
            return tusn;
        }
    }
}
