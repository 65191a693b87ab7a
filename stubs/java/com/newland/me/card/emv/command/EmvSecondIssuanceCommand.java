package com.newland.me.card.emv.command;

import com.newland.mtype.module.common.emv.EmvWorkingMode;
import com.newland.mtype.module.common.emv.SecondIssuanceRequest;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's second issuance: the issuer's answer as tag data, laid
 * out and answered as EmvTransactionCommand.
 */
@CommandDef(code = { (byte) 0xE1, 0x07 }, response = EmvSecondIssuanceCommand.Response.class)
public class EmvSecondIssuanceCommand extends EmvTransactionCommand {

    public EmvSecondIssuanceCommand(EmvWorkingMode mode, SecondIssuanceRequest request) {
        super(mode, request.pack());
    }

    @ResponseDef
    public static class Response extends EmvTransactionCommand.Response {
    }
}
