package com.newland.me.card.emv.command;

import com.newland.device.instruction.codec.BytesFieldCodec;
import com.newland.device.instruction.codec.IntFieldCodec;
import com.newland.mtype.module.common.emv.EmvCardInfo;
import com.newland.mtype.module.common.emv.EmvTransInfo;
import com.newland.mtype.module.common.emv.EmvWorkingMode;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.FieldDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's EMV module command: the values of the given tags; the
 * reply holds them as tag data.
 */
@CommandDef(code = { (byte) 0xE1, 0x04 }, response = EmvFetchTagsCommand.Response.class)
public class EmvFetchTagsCommand extends AbstractCommand {

    @FieldDef(name = "mode", index = 0, maxLen = 1, minLen = 1, codec = IntFieldCodec.class)
    public int mode;

    @FieldDef(name = "tags", index = 1, maxLen = 65535, codec = BytesFieldCodec.class)
    public byte[] tags;

    public EmvFetchTagsCommand(EmvWorkingMode mode, byte[] tags) {
        this.mode = mode.ordinal();
        this.tags = tags;
    }

    @ResponseDef
    public static class Response extends AbstractResponse {

        @FieldDef(name = "data", index = 0, maxLen = 65535, codec = BytesFieldCodec.class)
        public byte[] data;

        public EmvCardInfo getCardInfo() {
            return EmvTransactionCommand.fill(new EmvCardInfo(), data);
        }

        public EmvTransInfo toTransInfo(EmvTransInfo transInfo) {
            return EmvTransactionCommand.fill(transInfo, data);
        }
    }
}
