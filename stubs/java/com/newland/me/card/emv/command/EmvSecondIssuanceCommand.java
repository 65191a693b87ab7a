package com.newland.me.card.emv.command;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.mtype.module.common.emv.EmvTransInfo;
import com.newland.mtype.module.common.emv.EmvWorkingMode;
import com.newland.mtype.module.common.emv.SecondIssuanceRequest;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's EMV module command: the issuer's answer as tag data; the reply holds the
 * step result and the card data.
 */
@CommandDef(code = { (byte) 0xE1, 0x07 }, response = EmvSecondIssuanceCommand.Response.class)
public class EmvSecondIssuanceCommand extends AbstractCommand {

    @FieldDef(name = "mode", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int mode;

    @FieldDef(name = "request", index = 1, maxLen = 65535, codec = BytesFieldCodec.class)
    public byte[] request;

    public EmvSecondIssuanceCommand(EmvWorkingMode mode, SecondIssuanceRequest request) {
        this.mode = mode.ordinal();
        this.request = request.pack();
    }

    @ResponseDef
    public static class Response extends AbstractResponse {

        @FieldDef(name = "executeRslt", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
        public int executeRslt;

        @FieldDef(name = "data", index = 1, maxLen = 65535, codec = BytesFieldCodec.class)
        public byte[] data;

        public EmvTransInfo toTransInfo(EmvTransInfo transInfo) {
            return EmvTransactionCommand.fill(transInfo, executeRslt, data);
        }
    }
}
