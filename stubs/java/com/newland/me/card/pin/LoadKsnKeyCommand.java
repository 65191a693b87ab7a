package com.newland.me.card.pin;

import com.newland.device.request.pin.LoadIpekCommand;
import com.newland.mtype.module.common.pin.KSNKeyType;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's DUKPT key load command under its other name (see
 * LoadIpekCommand).
 */
@CommandDef(code = { 0x1A, 0x04 }, response = LoadKsnKeyCommand.LoadKsnKeyResult.class)
public class LoadKsnKeyCommand extends LoadIpekCommand {

    public LoadKsnKeyCommand(KSNKeyType ksnKeyType, int ksnIndex, byte[] ksn, byte[] ipek, int loadIndex, byte[] checkValue) {
        super(ksnKeyType, ksnIndex, ksn, ipek, loadIndex, checkValue);
    }

    @ResponseDef
    public static class LoadKsnKeyResult extends LoadIpekResponse {
    }
}
