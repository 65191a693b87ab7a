package com.newland.me.card.emv.command;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.mtype.module.common.emv.EmvWorkingMode;
import com.newland.mtype.module.common.emv.TerminalConfig;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's EMV module command: the terminal parameters, as tag data.
 */
@CommandDef(code = { (byte) 0xE1, 0x03 }, response = TerminalConfigCommand.Response.class)
public class TerminalConfigCommand extends AbstractCommand {

    @FieldDef(name = "mode", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int mode;

    @FieldDef(name = "data", index = 1, maxLen = 65535, codec = BytesFieldCodec.class)
    public byte[] data;

    public TerminalConfigCommand(EmvWorkingMode mode, TerminalConfig config) {
        this(mode, config.pack());
    }

    public TerminalConfigCommand(EmvWorkingMode mode, byte[] data) {
        this.mode = mode.ordinal();
        this.data = data;
    }

    @ResponseDef
    public static class Response extends AbstractResponse {
    }
}
