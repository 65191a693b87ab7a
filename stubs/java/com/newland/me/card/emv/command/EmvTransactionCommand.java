package com.newland.me.card.emv.command;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.me.module.emv.EmvKernelParams;
import com.newland.mtype.module.common.emv.AbstractEmvPackage;
import com.newland.mtype.module.common.emv.EmvTransInfo;
import com.newland.mtype.module.common.emv.EmvWorkingMode;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's EMV module command: one kernel step with the kernel
 * parameters as tag data; the reply holds the step result and the card data as tag data.
 */
@CommandDef(code = { (byte) 0xE1, 0x06 }, response = EmvTransactionCommand.Response.class)
public class EmvTransactionCommand extends AbstractCommand {

    @FieldDef(name = "mode", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int mode;

    @FieldDef(name = "params", index = 1, maxLen = 65535, codec = BytesFieldCodec.class)
    public byte[] params;

    public EmvTransactionCommand(EmvWorkingMode mode, EmvKernelParams params) {
        this(mode, params.pack());
    }

    EmvTransactionCommand(EmvWorkingMode mode, byte[] params) {
        this.mode = mode.ordinal();
        this.params = params;
    }

    static <T extends AbstractEmvPackage> T fill(T pack, byte[] data) {
        pack.unpack(data);
        return pack;
    }

    @ResponseDef
    public static class Response extends AbstractResponse {

        @FieldDef(name = "executeRslt", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
        public int executeRslt;

        @FieldDef(name = "data", index = 1, maxLen = 65535, codec = BytesFieldCodec.class)
        public byte[] data;

        public EmvTransInfo toTransInfo(EmvTransInfo transInfo) {
            transInfo.setExecuteRslt(executeRslt);
            return fill(transInfo, data);
        }
    }
}
