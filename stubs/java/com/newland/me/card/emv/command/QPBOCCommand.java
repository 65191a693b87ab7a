package com.newland.me.card.emv.command;

import com.newland.me.module.emv.EmvKernelParams;
import com.newland.mtype.module.common.emv.EmvTransInfo;
import com.newland.mtype.module.common.emv.EmvWorkingMode;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's quick contactless (qPBOC) transaction, laid out as
 * EmvTransactionCommand.
 */
@CommandDef(code = { (byte) 0xE1, 0x08 }, response = QPBOCCommand.Response.class)
public class QPBOCCommand extends EmvTransactionCommand {

    public QPBOCCommand(EmvWorkingMode mode, EmvKernelParams params) {
        super(mode, params);
    }

    @ResponseDef
    public static class Response extends EmvTransactionCommand.Response {

        public EmvTransInfo getTransInfo() {
            return toTransInfo(new EmvTransInfo());
        }
    }
}
