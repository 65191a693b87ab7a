package com.newland.core.command.pinpad.request;

import com.newland.me.card.pin.command.Sm4PinInputCommand;
import com.newland.mtype.module.common.pin.AccountInputType;
import com.newland.mtype.module.common.pin.KeyManageType;
import com.newland.mtype.module.common.pin.KeySoundParams;
import com.newland.mtype.module.common.pin.PeripheralMonitor;
import com.newland.mtype.module.common.pin.PinConfirmType;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtypex.protocol.CommandDef;
import com.newland.mtypex.protocol.ResponseDef;

/**
 * Stand-in for the Newland terminal SDK's SM4 PIN entry under the K21 pin pad's names (see
 * Sm4PinInputCommand).
 */
@CommandDef(code = { 0x1A, 0x0C }, response = Sm4PinInputRequest.Sm4PinResult.class)
public class Sm4PinInputRequest extends Sm4PinInputCommand {

    public Sm4PinInputRequest(WorkingKey workingKey, KeyManageType keyManageType, AccountInputType accountInputType, String account,
                int pinLength, byte[] random, PinConfirmType confirm, String prompt, int timeout,
                KeySoundParams keySoundParams, PeripheralMonitor[] monitors, byte[] inputKey, int mode) {
        super(workingKey, keyManageType, accountInputType, account, pinLength, random, confirm, prompt, timeout,
                keySoundParams, monitors, inputKey, mode);
    }

    @ResponseDef
    public static class Sm4PinResult extends Sm4PinInputCommand.Result {

        public int getInputLength() {
            return pinLength;
        }

        public byte[] getPinBlock() {
            return pinData;
        }
    }

    public static class Sm4PinNotification extends Sm4PinInputCommand.Notification {

        public int getNotifyCode() {
            return code;
        }
    }
}
