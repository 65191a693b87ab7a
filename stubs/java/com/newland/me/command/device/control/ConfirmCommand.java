package com.newland.me.command.device.control;

import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's confirm command of the IM81 terminal.
 */
@CommandDef(code = { (byte) 0xF1, 0x09 }, response = ConfirmCommand.Response.class)
public class ConfirmCommand extends AbstractCommand {

    @ResponseDef
    public static class Response extends AbstractResponse {
    }
}
