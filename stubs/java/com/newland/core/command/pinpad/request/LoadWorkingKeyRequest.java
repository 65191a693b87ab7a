package com.newland.core.command.pinpad.request;

import com.newland.device.request.pin.LoadWorkingKeyCommand;
import com.newland.mtype.module.common.pin.KeyWorkingMode;
import com.newland.mtype.module.common.pin.WorkingKeyType;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's working key load under the K21 pin pad's names (see
 * LoadWorkingKeyCommand).
 */
@CommandDef(code = { 0x1A, 0x07 }, response = LoadWorkingKeyRequest.LoadWorkingKeyResponse.class)
public class LoadWorkingKeyRequest extends LoadWorkingKeyCommand {

    public LoadWorkingKeyRequest(KeyWorkingMode mode, WorkingKeyType keyType, int keyIndex, int mainKeyIndex,
                byte[] keyData, byte[] checkValue) {
        super(mode, keyType, keyIndex, mainKeyIndex, keyData, checkValue);
    }

    public LoadWorkingKeyRequest(KeyWorkingMode mode, WorkingKeyType keyType, int keyIndex, int mainKeyIndex,
                byte[] keyData, byte[] checkValue, byte[] mksk) {
        super(mode, keyType, keyIndex, mainKeyIndex, keyData, checkValue, mksk);
    }

    @ResponseDef
    public static class LoadWorkingKeyResponse extends LoadWorkingKeyCommand.Response {
    }
}
