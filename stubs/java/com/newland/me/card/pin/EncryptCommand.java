package com.newland.me.card.pin;

import com.newland.device.request.pin.DataCipherCommand;
import com.newland.mtype.module.common.pin.EncryptType;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's data cipher command under its other name (see
 * DataCipherCommand).
 */
@CommandDef(code = { 0x1A, 0x02 }, response = EncryptCommand.EncryptResult.class)
public class EncryptCommand extends DataCipherCommand {

    public EncryptCommand(WorkingKey workingKey, EncryptType type, byte[] data, byte[] initVector) {
        super(workingKey, type, data, initVector);
    }

    public EncryptCommand(WorkingKey workingKey, byte mode, byte[] data, byte[] initVector) {
        super(workingKey, mode, data, initVector);
    }

    @ResponseDef
    public static class EncryptResult extends EncryptDataResponse {
    }
}
