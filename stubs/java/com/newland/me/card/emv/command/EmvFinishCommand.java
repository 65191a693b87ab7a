package com.newland.me.card.emv.command;

import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.mtype.module.common.emv.EmvWorkingMode;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's EMV module command: the end of the transaction (1:
 * replay).
 */
@CommandDef(code = { (byte) 0xE1, 0x05 }, response = EmvFinishCommand.Response.class)
public class EmvFinishCommand extends AbstractCommand {

    @FieldDef(name = "mode", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int mode;

    @FieldDef(name = "replay", index = 1, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int replay;

    public EmvFinishCommand(EmvWorkingMode mode, boolean replay) {
        this.mode = mode.ordinal();
        this.replay = replay ? 1 : 0;
    }

    @ResponseDef
    public static class Response extends AbstractResponse {
    }
}
